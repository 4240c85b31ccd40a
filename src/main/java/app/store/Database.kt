/*
 * Turns an SQL string into a Cursor2, and the database itself can be closed.
 */
package app.store

interface Database : AutoCloseable {

    fun prepare(sql: String): Cursor2
}
