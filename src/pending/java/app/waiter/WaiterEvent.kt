/*
 * Wraps a single event value and prints it inside a labelled toString.
 */
package app.waiter

import Na.I0_2

class WaiterEvent(val event: I0_2) {
    override fun toString(): String {
        return "WaiterEB($event)"
    }
}
