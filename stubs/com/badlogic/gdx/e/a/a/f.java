// Stand-in for libGDX's scene2d Label: a line of text in a font and colour. Drawing it is a
// renderer's work.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.Actor;

public class f extends Actor {
	private final a_2 style;
	private String text;
	private int labelAlign = 8, lineAlign = 8;
	private float fontScale = 1;

	public f (String text, a_2 style) {
		this.text = text;
		this.style = style;
	}

	/** Sets the text. */
	public void a (String text) {
		this.text = text;
	}

	public String getText () {
		return text;
	}

	/** Sets how the text is aligned in the label and its lines are aligned to each other; 1 is the centre. */
	public void a (int labelAlign, int lineAlign) {
		this.labelAlign = labelAlign;
		this.lineAlign = lineAlign;
	}

	public a_2 getStyle () {
		return style;
	}

	/** Sets the font scale. */
	public void c (float fontScale) {
		this.fontScale = fontScale;
	}

	/** The label's font and colour. */
	public static class a_2 {
		public final com.badlogic.gdx.graphics.g2d.b_2 font;
		private final com.badlogic.gdx.graphics.b_2 color;

		public a_2 (com.badlogic.gdx.graphics.g2d.b_2 font, com.badlogic.gdx.graphics.b_2 color) {
			this.font = font;
			this.color = color;
		}
	}
}
