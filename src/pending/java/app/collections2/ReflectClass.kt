/*
 * Nameable type that also exposes its underlying Java Class.
 */
package app.collections2

import app.functional.types.Nameable

interface ReflectClass : Nameable {
    val javaClass: Class<*>
}
