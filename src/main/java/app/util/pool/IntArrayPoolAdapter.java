/*
 * Supplies int arrays to an ArrayPool by plain allocation, with a fixed pool name.
 */
package app.util.pool;

public final class IntArrayPoolAdapter implements ArrayPool<int[]> {
    @Override
    public final int getBytesPerElement() {
        // Four bytes per element, the size of a Java int, so byte size is length times four.
        return 4;
    }

    @Override
    public final int getLength(int[] array) {
        return array.length;
    }

    @Override
    public final String getPoolName() {
        return "IntegerArrayPool";
    }

    @Override
    public final int[] newArray(int length) {
        return new int[length];
    }
}
