/*
 * Holds a key-value map seeded from the given map. put stores a value and pushes it to any primary
 * or secondary StateValue registered under that key.
 */
package state

import observable.StateValue

class MediaRequest(map: Map<String, Any?>) {

    val values: MutableMap<String, Any?> = map.toMutableMap()
    val states: LinkedHashMap<String, Any?> = LinkedHashMap()
    val primaryStates: LinkedHashMap<String, StateValue> = LinkedHashMap()
    val secondaryStates: LinkedHashMap<String, StateValue> = LinkedHashMap()

    val actions = ActionDao(this)

    fun put(value: Any?, key: String) {
        values[key] = value
        primaryStates[key]?.setValue(value)
        secondaryStates[key]?.setValue(value)
    }
}
