/*
 * Maps int keys to values with two parallel arrays: c holds the keys in ascending order, d holds
 * each key's value at the same index, and e counts the slots in use. Gets, puts and removes all
 * locate a key with ContainerHelpers.a over the first e keys. A remove only writes the private
 * marker a into the value slot and sets b. Size, index access, index lookup and growth therefore
 * call d() first to squeeze those slots out. Positions read through d(int) and e(int) hold only
 * until the next change, because a later compaction can shift every entry after a removed one.
 */
package android.support.v4.util;

/**
 * This class mimics the behavior of
 * {@link java.util.Map Map&lt;Integer, Object&gt;}, and provides a map
 * data structure whose keys are {@code int}s and whose values are {@code Object}s.
 *
 * <p>It is intended to be more memory efficient than using a HashMap to map Integers to Objects,
 * both because it avoids auto-boxing keys and values and its data structure doesn't rely on an
 * extra entry object for each mapping.</p>
 *
 * <p>Note that this container keeps its mappings in an array data structure,
 * using a binary search to find keys.  The implementation is not intended to be appropriate for
 * data structures
 * that may contain large numbers of items.  It is generally slower than a traditional
 * HashMap, since lookups require a binary search and adds and removes require inserting
 * and deleting entries in the array.</p>
 *
 * <p>To help with performance, the container includes an optimization when removing
 * keys: instead of compacting its array immediately, it leaves the removed entry marked
 * as deleted.  The entry can then be re-used for the same key, or compacted later in
 * a single garbage collection step of all removed entries.  This garbage collection will
 * need to be performed at any time the array needs to be grown or the the map size or
 * entry values are retrieved.</p>
 *
 * @param <E> The type of the values.
 */
public class SparseArrayCompat<E> implements Cloneable
{
    /**
     * Marks a removed slot. It is private and compared by identity, so no caller's value can ever
     * match it.
     */
    private static final Object a = new Object();
    /**
     * True while some slot holds the marker. Until d() runs, e also counts those removed slots.
     */
    private boolean b;

    /**
     * Creates a new map containing no mappings.
     */
    public SparseArrayCompat()
    {
        // Asks for capacity 10. The actual array length is whatever ContainerHelpers.a gives for
        // that request.
        this(10);
    }

    /**
     * Creates a new map containing no mappings that will not
     * require any additional memory allocation to store the specified
     * number of mappings.  If you supply an initial capacity of 0, the
     * map will be initialized with a light-weight representation
     * not requiring any additional array allocations.
     */
    public SparseArrayCompat(int initialCapacity)
    {
        super();

        // With zero capacity, no arrays are allocated here; the fields take shared arrays from ContainerHelpers
        // instead.
        if (initialCapacity == 0)
        {
            c = ContainerHelpers.a;
            d = ContainerHelpers.c;
        }
        else
        {
            // The allocated length is whatever ContainerHelpers.a returns for the requested capacity.
            initialCapacity = ContainerHelpers.a(initialCapacity);
            c = new int[initialCapacity];
            d = new Object[initialCapacity];
        }
        // e starts at 0 in both branches, so a new map is empty whatever its capacity.
        e = 0;
    }

    /**
     * Compacts live entries to the front in their existing order, so keys stay sorted. For
     * example, values [x, marker, y] with e = 3 become [x, y] with e = 2.
     */
    private void d()
    {
        // n is the slot count before compaction, removed slots included. o is the next write
        // position and ends as the number of live entries.
        int n = e;
        int o = 0;
        int[] keys = c;
        Object[] values = d;

        for (int i = 0; i < n; i++)
        {
            Object val = values[i];

            if (val != a)
            {
                // Moved-from value slots are nulled so they hold no reference. Keys beyond e are
                // left stale, since lookups only look at the first e entries.
                if (i != o)
                {
                    keys[o] = keys[i];
                    values[o] = val;
                    // 不处理Key
                    values[i] = null;
                }

                o++;
            }
        }

        // After the pass no slot below e holds the marker, so the flag can be cleared.
        b = false;
        e = o;
    }

    /**
     * super.clone copies b and e as they are, so the copy keeps any pending removed slots and
     * compacts them on its own later. If super.clone threw, null would be returned, but the class
     * implements Cloneable.
     */
    @SuppressWarnings(
    {
        "unchecked", "rawtypes"
    })
    public SparseArrayCompat<E> a()
    {
        SparseArrayCompat map = null;
        try
        {
            // The key and value arrays are copied so the two maps can change independently. The
            // stored values themselves are shared.
            map = (SparseArrayCompat)super.clone();
            map.c = c.clone();
            map.d = d.clone();
        }
        catch (CloneNotSupportedException cnse)
        {
            // 不可能
        }
        return map;
    }

    /**
     * Gets the Object mapped from the specified key, or <code>null</code>
     * if no such mapping has been made.
     */
    public E a(int key)
    {
        // Uses a null fallback, so an absent key and a key mapped to null both return null here.
        return this.a(key, null);
    }

    /**
     * Gets the Object mapped from the specified key, or the specified Object
     * if no such mapping has been made.
     */
    @SuppressWarnings("unchecked")
    public E a(int key, E valueIfKeyNotFound)
    {
        // Removed keys stay in c, so the search can land on a removed slot; the marker check below
        // treats that slot as absent.
        int i = ContainerHelpers.a(c, e, key);
        // A removed slot counts as absent. A key explicitly mapped to null returns null, not the
        // fallback.
        if (i < 0 || d[i] == a)
        {
            return valueIfKeyNotFound;
        }
        else
        {
            return (E)d[i];
        }
    }

    /**
     * Removes the mapping from the specified key, if there was any.
     */
    public void b(int key)
    {
        // Nothing moves on removal, so it costs only the search.
        int i = ContainerHelpers.a(c, e, key);
        if (i >= 0)
        {
            // Removal only swaps in the marker and leaves the key in place, so a later put of that
            // key can reuse the slot. Removing the same key twice changes nothing.
            if (d[i] != a)
            {
                d[i] = a;
                b = true;
            }
        }
    }

    /**
     * Removes the mapping from the specified key, if there was any.
     */
    public void c(int key)
    {
        // Behaves exactly like b(int).
        b(key);
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there
     * was one.
     */
    public void b(int key, E value)
    {
        int i = ContainerHelpers.a(c, e, key);
        if (i >= 0)
        {
            // Overwrites in place. This also revives a slot that was removed.
            d[i] = value;
        }
        else
        {
            // A negative search result is the complement of the insertion point. For keys [2, 5,
            // 9], putting 7 gives an insertion point of 2.
            i = ~i;
            // A removed slot at the insertion point can take the new key without shifting, because
            // the key still fits between its neighbours.
            if (i < e && d[i] == a)
            {
                // Reuse leaves e unchanged, and b stays set because other removed slots may
                // remain. For keys [2, 5, 9] with 5 removed, putting 4 gives insertion point 1,
                // which holds the removed 5, so the keys become [2, 4, 9].
                c[i] = key;
                d[i] = value;
                return;
            }

            // Compaction happens only when the arrays are full and there are removed slots to
            // reclaim. It moves entries, so the insertion point must be found again.
            if (b && e >= c.length)
            {
                // With length 10, e = 10 and three removed slots, compaction leaves e = 7, so the
                // growth branch below is skipped.
                d();
                
                // Search again because indices may have changed.
                i = ~ContainerHelpers.a(c, e, key);
            }

            // This can still hold after compaction when nothing was reclaimed. b may stay set
            // after a put overwrites a removed slot in place, and then d() finds no marker to
            // drop.
            if (e >= c.length)
            {
                // Grows to the size ContainerHelpers.a gives for one more entry and copies the old contents
                // over.
                int n = ContainerHelpers.a(e + 1);
                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];
                // Copying the whole old arrays keeps all e entries at their indices; the new tail
                // stays 0 and null.
                System.arraycopy(c, 0, nkeys, 0, c.length);
                System.arraycopy(d, 0, nvalues, 0, d.length);
                c = nkeys;
                d = nvalues;
            }

            // Shifts the tail right by one to open the slot. In the example above, 9 moves from
            // index 2 to index 3.
            if (e - i != 0)
            {
                // System.arraycopy copies overlapping ranges within one array as if through a
                // temporary copy, so the tail can shift right in place.
                System.arraycopy(c, i, c, i + 1, e - i);
                System.arraycopy(d, i, d, i + 1, e - i);
            }
            c[i] = key;
            d[i] = value;
            // e grows only on this path; an in-place overwrite or a reused removed slot leaves it
            // unchanged.
            e++;
        }
    }

    /**
     * Returns the number of key-value mappings that this map
     * currently stores.
     */
    public int b()
    {
        // Compacting first makes the count exclude removed slots.
        if (b)
        {
            d();
        }

        return e;
    }

    /**
     * Given an index in the range <code>0...size-1</code>, returns
     * the key from the <code>index</code>th key-value mapping that this
     * map stores.
     */
    public int d(int index)
    {
        // Positions only match b() after compaction. The index must be below b().
        if (b)
        {
            d();
        }

        return c[index];
    }

    /**
     * Given an index in the range <code>0...size-1</code>, returns
     * the value from the <code>index</code>th key-value mapping that this
     * map stores.
     */
    @SuppressWarnings("unchecked")
    public E e(int index)
    {
        if (b)
        {
            d();
        }

        // The value at an index belongs to the key that d(int) returns for the same index.
        return (E)d[index];
    }

    /**
     * Returns the index for which {@link #d(int)} would return the
     * specified key, or a negative number if the specified
     * key is not mapped.
     */
    public int f(int key)
    {
        // The result is an index usable with d(int) and e(int), or negative when the key is
        // absent.
        if (b)
        {
            d();
        }

        // Compacting first removes removed keys from c, so a removed key is reported as absent
        // instead of returning its old slot.
        return ContainerHelpers.a(c, e, key);
    }

    /**
     * Removes all key-value mappings from this map.
     */
    public void c()
    {
        // Values are nulled so they can be collected. The arrays keep their capacity and the keys
        // are not cleared.
        int n = e;
        Object[] values = d;

        for (int i = 0; i < n; i++)
        {
            values[i] = null;
        }

        // With e at 0 no search looks at the old keys. b is cleared because no slot in the live
        // range holds the marker any more.
        e = 0;
        b = false;
    }

    @Override
    public Object clone()
    {
        // Returns the same copy as a(), typed as Object to match Object.clone.
        return a();
    }

    /**
     * Returns a string representation of this map in the form of
     * a set of entries surrounded by curly braces.
     */
    @Override
    public String toString()
    {
        // Calling b() compacts, so the loop over e never meets a removed slot.
        if (b() <= 0)
        {
            return "{}";
        }
        // Sizes the buffer at 28 characters per entry; the StringBuilder grows if entries are
        // longer.
        StringBuilder sbf = new StringBuilder(e * 28);
        sbf.append('{');
        for (int i = 0; i < e; i++)
        {
            if (i > 0)
            {
                sbf.append(", ");
            }
            // d(i) and e(i) check b again, but b() above has already compacted, so they only read
            // the arrays.
            int key = d(i);
            sbf.append(key);
            sbf.append('=');
            E value = e(i);
            // Prevents endless recursion when the map contains itself.
            if (value != this)
            {
                sbf.append(value);
            }
            else
            {
                sbf.append("(this Map)");
            }
        }
        sbf.append('}');
        return sbf.toString();
    }

    /**
     * Keys in ascending order. Only indices below e are meaningful.
     */
    private int[] c;
    /**
     * Values parallel to c. A slot holding a is a removed entry.
     */
    private Object[] d;
    /**
     * Number of used slots, live or removed, until d() runs.
     */
    private int e;
}
