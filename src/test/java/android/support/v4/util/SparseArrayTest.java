/*
 * Exercises SparseArrayCompat through its letter-named methods. b(int, E) puts, a gets, b(int) and
 * c(int) remove, b() is the size, d and e read by index, f finds an index, c() clears and a()
 * copies.
 */
package android.support.v4.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SparseArrayTest {
	@Test
	public void putGetWithFallbackAndReplace () {
		SparseArrayCompat<String> map = new SparseArrayCompat<String>();
		map.b(5, "five");
		map.b(2, "two");
		map.b(5, "FIVE");
		assertEquals("FIVE", map.a(5));
		assertNull(map.a(3));
		assertEquals("none", map.a(3, "none"));
		map.b(7, null);
		assertNull("null is a value, not absence", map.a(7, "none"));
	}

	@Test
	public void removeLeavesASlotThatTheSameKeyReuses () {
		SparseArrayCompat<String> map = new SparseArrayCompat<String>();
		map.b(1, "a");
		map.b(2, "b");
		map.b(3, "c");
		map.c(2);
		map.b(2);
		assertEquals("gone", map.a(2, "gone"));
		map.b(2, "B");
		// A size of 3 shows that the re-put key reused its removed slot instead of adding a
		// fourth.
		assertEquals(3, map.b());
		assertEquals("{1=a, 2=B, 3=c}", map.toString());
	}

	@Test
	public void growsKeepsKeysSortedAndCompactsRemovedSlots () {
		SparseArrayCompat<Integer> map = new SparseArrayCompat<Integer>(0);
		for (int key = 100; key > 0; key -= 3)
			map.b(key, key * 10);
		for (int key = 100; key > 50; key -= 6)
			map.b(key);
		// Keys 100, 97, ..., 1 give 34 entries. Removing 100, 94, ..., 52 takes away 9, leaving
		// 25.
		assertEquals(34 - 9, map.b());
		for (int index = 1; index < map.b(); index++)
			assertTrue(map.d(index - 1) < map.d(index));
		int at = map.f(43);
		assertEquals(43, map.d(at));
		assertEquals(Integer.valueOf(430), map.e(at));
		assertTrue(map.f(100) < 0);
		// 100 was removed and 44 was never put, since every key is 1 more than a multiple of 3.
		assertTrue(map.f(44) < 0);
	}

	@Test
	public void clearEmptiesAndCloneIsIndependent () {
		SparseArrayCompat<Object> map = new SparseArrayCompat<Object>();
		map.b(1, "one");
		SparseArrayCompat<Object> copy = map.a();
		copy.b(2, "two");
		// Putting the map into itself reaches the "(this Map)" branch of toString; the copy made
		// earlier does not see it.
		map.b(3, map);
		assertEquals("{1=one, 3=(this Map)}", map.toString());
		assertEquals("{1=one, 2=two}", copy.toString());
		map.c();
		assertEquals(0, map.b());
		assertEquals("{}", map.toString());
		assertEquals("one", copy.a(1));
	}
}
