/*
 * Copies a collection into an array, either a new one or one the caller supplies, in one pass of
 * its iterator. The reported size only sets the starting capacity: both loops grow the array when
 * the iterator yields more elements, and trim or null-terminate it when the iterator yields fewer.
 */
package app.collections2

object CollectionUtils {
    /**
     * Shared zero-length result that the no-target overload returns for empty input, so nothing is
     * allocated.
     */
    @JvmField
    val EMPTY: Array<Any?> = arrayOf()

    @JvmStatic
    fun Collection<*>.toArray(): Array<Any?> {
        return collectionToArray(this)
    }

    /**
     * Fills the target when its length is at least size; otherwise fills a new array of the
     * target's component type.
     */
    @JvmStatic
    fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
        return collectionToArray(this, array)
    }

    private fun collectionToArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            return EMPTY
        }

        val iterator = collection.iterator()
        // A nonzero size with an exhausted iterator still counts as empty.
        if (!iterator.hasNext()) {
            return EMPTY
        }

        var array = arrayOfNulls<Any?>(size)
        var index = 0

        while (true) {
            array[index++] = iterator.next()
            if (index >= array.size) {
                if (!iterator.hasNext()) {
                    return array
                }
                // The collection yielded more elements than its size reported: grow by about half
                var newSize = (index * 3 + 1).ushr(1)
                // A newSize no larger than index means the arithmetic wrapped, so cap at
                // Int.MAX_VALUE - 2, or fail if already there. Normally index 10 grows to 31 ushr
                // 1 = 15.
                if (newSize <= index) {
                    if (index >= Int.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    }
                    newSize = Int.MAX_VALUE - 2
                }
                array = array.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // Fewer elements than size: a size of 5 with 3 yielded returns a length-3 copy.
                return array.copyOf(index)
            }
        }
    }

    private fun collectionToArray(collection: Collection<*>, target: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            val result = target
            // A non-empty target gets null in slot 0 to mark where the elements end.
            if (target.size > 0) {
                result[0] = null
            }
            return result
        }

        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            val result = target
            if (target.size > 0) {
                result[0] = null
            }
            return result
        }

        var array = if (size <= target.size) target else createArray(collection, target)
        var index = 0

        while (true) {
            array[index++] = iterator.next()
            if (index >= array.size) {
                if (!iterator.hasNext()) {
                    return array
                }
                // The collection yielded more elements than its size reported: grow by about half
                var newSize = (index * 3 + 1).ushr(1)
                if (newSize <= index) {
                    if (index >= Int.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    }
                    newSize = Int.MAX_VALUE - 2
                }
                array = array.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // The caller's array was not filled, so index is in bounds. A null after the last
                // element marks the end: 2 elements into a length-4 array set slot 2 to null.
                if (array === target) {
                    array[index] = null
                    return array
                }
                return array.copyOf(index)
            }
        }
    }

    private fun <T> createArray(collection: Collection<*>, array: Array<T>): Array<T> {
        val size = collection.size
        val newArray = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size)
        @Suppress("UNCHECKED_CAST")
        return newArray as Array<T>
    }
}
