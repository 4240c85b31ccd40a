/*
 * Describes one pooled array type: element size in bytes, length of an array, a pool name, and how
 * to allocate one.
 */
package app.util.pool;

public interface ArrayPool<T> {
    int getBytesPerElement();

    int getLength(T array);

    String getPoolName();

    T newArray(int length);
}
