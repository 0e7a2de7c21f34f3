// Stand-in for the support library's container helpers, used by SparseArrayCompat.
package android.support.v4.util;

class ContainerHelpers {
	/** The shared empty key array. */
	static final int[] a = new int[0];
	/** The shared empty value array. */
	static final Object[] c = new Object[0];

	/**
	 * The array length to allocate for at least need ints: the largest count that fits in a block
	 * of 2^k bytes less 12 (an array's header), so that allocations come in a few sizes.
	 */
	static int a (int need) {
		for (int bits = 4; bits < 32; bits++)
			if (need * 4 <= (1 << bits) - 12) return ((1 << bits) - 12) / 4;
		return need;
	}

	/** Binary search over the first size keys: the key's index, or ~insertionPoint when absent. */
	static int a (int[] keys, int size, int key) {
		int low = 0, high = size - 1;
		while (low <= high) {
			int mid = (low + high) >>> 1;
			if (keys[mid] < key) low = mid + 1;
			else if (keys[mid] > key) high = mid - 1;
			else return mid;
		}
		return ~low;
	}
}
