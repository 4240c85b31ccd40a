/*
 * Fixed-size array of untraced atomic references, with every slot starting as null.
 */
package atomic

class AtomicRefArray<T>(size: Int) {
    val slots = Array(size) { AtomicFactory.createRef<T?>(null) }
}
