// Stand-in for libGDX's Array: an ordered, growing list.
package com.badlogic.gdx.utils;

import java.util.Arrays;

public class Array<T> {
	/** The number of items. */
	public int b;
	private Object[] items;

	public Array () {
		this(16);
	}

	public Array (int capacity) {
		items = new Object[capacity];
	}

	public void add (T value) {
		// Doubles; libGDX's Array grows by 1.75 times, minimum 8.
		if (b == items.length) items = Arrays.copyOf(items, Math.max(8, b * 2));
		items[b++] = value;
	}

	/** The item at the index. */
	@SuppressWarnings("unchecked")
	public T a (int index) {
		if (index >= b) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
		return (T)items[index];
	}

	/** Removes all items. */
	public void d () {
		Arrays.fill(items, 0, b, null);
		b = 0;
	}
}
