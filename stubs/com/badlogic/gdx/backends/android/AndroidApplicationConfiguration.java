// Stand-in for libGDX's AndroidApplicationConfiguration: the defaults are all there is.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
}
