// Stand-in for libGDX's Rectangle: an area that only a renderer reads.
package com.badlogic.gdx.math;

public class g {
}
