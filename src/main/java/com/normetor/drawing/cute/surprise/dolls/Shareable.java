/*
 * Lets GameScreen hold and trigger the host's share action without depending on Android types.
 */
package com.normetor.drawing.cute.surprise.dolls;

public interface Shareable {
    void share();
}
