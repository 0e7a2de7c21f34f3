// Stand-in for libGDX's Matrix4: a transform that only a renderer reads.
package com.badlogic.gdx.math;

public class Matrix4 {
}
