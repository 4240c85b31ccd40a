/*
 * Iterates an array in order and turns a read past the end into NoSuchElementException.
 */
package app.collections2

import java.util.NoSuchElementException

class ArrayIterator<T>(private val array: Array<T>) : Iterator<T> {
    private var index: Int = 0

    override operator fun hasNext(): Boolean {
        return index < array.size
    }

    override operator fun next(): T {
        try {
            return array[index++]
        }
        catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so index stays at array.size after the failed read.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
