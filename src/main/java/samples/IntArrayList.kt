/*
 * Collects int samples without boxing them.
 */
package samples

/** A growable list of ints kept in one array: [values] holds the first [size] entries (the recorder's amplitudes). */
class IntArrayList {
    @JvmField var values = IntArray(64)
    @JvmField var size = 0

    fun add(value: Int) {
        // Doubling when full keeps appends cheap on average: the 65th add grows the array from 64
        // to 128.
        if (size == values.size) values = values.copyOf(size * 2)
        values[size++] = value
    }

    fun clear() {
        size = 0
    }
}
