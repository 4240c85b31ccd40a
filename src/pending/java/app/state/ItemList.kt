/*
 * Holds a mutable list of ActionDao entries, exposed as a plain field.
 */
package app.state

class ItemList {
    @JvmField
    val items: ArrayList<ActionDao> = ArrayList<ActionDao>()
}
