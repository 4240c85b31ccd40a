/*
 * Groups pooled values by key in a circular doubly linked list around a sentinel head, with a
 * HashMap from key to node. get moves its key's node to the front and pops that node's newest
 * value. put adds unseen keys at the back and appends there. removeLast evicts from the back, so
 * keys read by get last longest.
 */
package app.util.pool;

import java.util.ArrayList;
import java.util.HashMap;

public final class LruGroupedMap<K extends PoolKey, V> {
    /**
     * Sentinel with a null key: head.next is the front, head.prev the back.
     */
    public final Node<K, V> head = new Node<>(null);
    public final HashMap nodesByKey = new HashMap();

    public static final class Node<K, V> {
        public final PoolKey key;
        public Node<K, V> next;
        public Node<K, V> prev;
        /**
         * Created on the first put, so null and empty both mean no values.
         */
        public ArrayList values;

        public Node() {
            this(null);
        }

        public Node(PoolKey key) {
            this.prev = this;
            this.next = this;
            this.key = key;
        }
    }

    public final V get(K key) {
        HashMap map = this.nodesByKey;
        Node node = (Node) map.get(key);
        if (node == null) {
            // A miss still creates and links a node; it returns null now and stays until
            // removeLast drops it.
            node = new Node(key);
            map.put(key, node);
        } else {
            // The map keeps the key it already stores, so the caller's equal key goes back to its
            // pool.
            key.recycle();
        }
        Node<K, V> head = this.head;
        // Unlink, then splice in after head. After put(A,x) and put(B,y) the order is A, B; get(B)
        // makes it B, A and returns y.
        Node<K, V> previous = node.prev;
        previous.next = node.next;
        node.next.prev = previous;
        node.next = head.next;
        node.prev = head;
        node.next.prev = node;
        node.prev.next = node;
        ArrayList values = node.values;
        int size = values != null ? values.size() : 0;
        if (size > 0) {
            return (V) values.remove(size - 1);
        }
        return null;
    }

    public final void put(K key, V value) {
        HashMap map = this.nodesByKey;
        Node node = (Node) map.get(key);
        if (node == null) {
            node = new Node(key);
            node.next = node;
            node.prev = node;
            Node<K, V> head = this.head;
            // New keys go just before head, where removeLast looks first.
            node.prev = head.prev;
            node.next = head;
            head.prev = node;
            node.prev.next = node;
            map.put(key, node);
        } else {
            key.recycle();
        }
        ArrayList values = node.values;
        if (values == null) {
            values = new ArrayList();
            node.values = values;
        }
        values.add(value);
    }

    public final V removeLast() {
        Node<K, V> head = this.head;
        // In the example, removeLast returns x from A; a second call finds A and B empty, unlinks
        // both, recycles their keys and returns null.
        for (Node<K, V> node = head.prev; !node.equals(head); node = node.prev) {
            ArrayList values = node.values;
            Object removed = null;
            int size = values != null ? values.size() : 0;
            if (size > 0) {
                removed = values.remove(size - 1);
            }
            if (removed != null) {
                return (V) removed;
            }
            Node<K, V> previous = node.prev;
            previous.next = node.next;
            node.next.prev = previous;
            this.nodesByKey.remove(node.key);
            node.key.recycle();
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean hasEntries = false;
        Node<K, V> head = this.head;
        for (Node node = head.next; !node.equals(head); node = node.next) {
            hasEntries = true;
            sb.append('{');
            sb.append(node.key);
            sb.append(':');
            ArrayList values = node.values;
            sb.append(values != null ? values.size() : 0);
            sb.append("}, ");
        }
        if (hasEntries) {
            // Drops the trailing ", ", giving e.g. GroupedLinkedMap( {A:1}, {B:2} ).
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }
}
