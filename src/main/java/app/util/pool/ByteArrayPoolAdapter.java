/*
 * Supplies byte arrays to an ArrayPool by plain allocation, with a fixed pool name.
 */
package app.util.pool;

public final class ByteArrayPoolAdapter implements ArrayPool<byte[]> {
    @Override
    public final int getBytesPerElement() {
        // One byte per element, so a length in elements equals its size in bytes.
        return 1;
    }

    @Override
    public final int getLength(byte[] array) {
        return array.length;
    }

    @Override
    public final String getPoolName() {
        return "ByteArrayPool";
    }

    @Override
    public final byte[] newArray(int length) {
        return new byte[length];
    }
}
