/*
 * Keeps a growable list of Int values in a primitive array, doubling the capacity whenever an add
 * finds it full.
 */
package app.util2

class IntList {
    var elements: IntArray = IntArray(0)
    var size: Int = 0

    /**
     * Capacity goes 0, 1, 2, 4, 8 and so on: adding a fifth value to a full array of four copies
     * it into an array of eight. Slots past size hold zeros.
     */
    fun add(element: Int) {
        val currentElements = elements
        // Grow the backing array when it is full
        if (currentElements.size == size) {
            elements = IntArray(maxOf(size * 2, 1))
            for (i in currentElements.indices) {
                elements[i] = currentElements[i]
            }
        }

        val itemIndex = size
        elements[itemIndex] = element
        size = itemIndex + 1
    }
}
