package com.badlogic.gdx.utils.c;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.j;
import com.badlogic.gdx.math.Vector2;
import org.junit.Test;

public class ViewportTest {
	@Test
	public void fitLetterboxesCentresAndMapsWorldToScreen () {
		a_2 viewport = new a_2(480, 800, new j());
		viewport.a(960, 1200, true);
		assertEquals("800 tall at scale 1.5, 720 wide, centred", 120, viewport.d());
		assertEquals(0, viewport.e());
		assertEquals(720, viewport.f());
		assertEquals(1200, viewport.g());
		assertEquals(240, viewport.a().a.a, 0);
		assertEquals(400, viewport.a().a.b, 0);
		Vector2 point = viewport.a(new Vector2(480, 400));
		assertEquals(840, point.d, 0.01);
		assertEquals(600, point.e, 0.01);
	}

	@Test
	public void stretchFillsTheScreen () {
		c_2 viewport = new c_2(480, 800, new j());
		viewport.a(1000, 1000);
		assertEquals(0, viewport.d());
		assertEquals(1000, viewport.f());
		assertEquals(1000, viewport.g());
	}
}
