/*
 * Keeps released items in a deque for reuse, holding at most 20.
 */
package app.util.pool;

import R3.l_2;

import java.util.ArrayDeque;

public abstract class PoolQueue<T extends PoolKey> {
    public final ArrayDeque freeObjects;

    public PoolQueue() {
        // Reading the field makes sure its class is initialized.
        char[] chars = l_2.a_6;
        this.freeObjects = new ArrayDeque(20);
    }

    public final void release(T item) {
        ArrayDeque arrayDeque = this.freeObjects;
        // Once 20 items are held, a released item is not kept.
        if (arrayDeque.size() < 20) {
            arrayDeque.offer(item);
        }
    }
}
