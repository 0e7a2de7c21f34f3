/*
 * Checks how a 480x800 world is placed on the screen. Fit on 960x1200 takes the smaller scale,
 * min(960/480 = 2, 1200/800 = 1.5) = 1.5, which gives 720x1200 offset (960 - 720) / 2 = 120 px.
 * Project then maps x 480 to 120 + 720 = 840 and y 400 to 600. Stretch scales each axis on its
 * own, so it fills 1000x1000.
 */
package com.badlogic.gdx.utils.viewport;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.j;
import com.badlogic.gdx.math.Vector2;
import org.junit.Test;

public class ViewportTest {
	@Test
	public void fitLetterboxesCentresAndMapsWorldToScreen () {
		FitViewport viewport = new FitViewport(480, 800, new j());
		viewport.update(960, 1200, true);
		assertEquals("800 tall at scale 1.5, 720 wide, centred", 120, viewport.getScreenX());
		assertEquals(0, viewport.getScreenY());
		assertEquals(720, viewport.getScreenWidth());
		assertEquals(1200, viewport.getScreenHeight());
		assertEquals(240, viewport.getCamera().a.a, 0);
		assertEquals(400, viewport.getCamera().a.b, 0);
		Vector2 point = viewport.project(new Vector2(480, 400));
		assertEquals(840, point.d, 0.01);
		assertEquals(600, point.e, 0.01);
	}

	@Test
	public void stretchFillsTheScreen () {
		StretchViewport viewport = new StretchViewport(480, 800, new j());
		viewport.update(1000, 1000);
		assertEquals(0, viewport.getScreenX());
		assertEquals(1000, viewport.getScreenWidth());
		assertEquals(1000, viewport.getScreenHeight());
	}
}
