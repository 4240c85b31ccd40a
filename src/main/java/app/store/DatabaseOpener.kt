/*
 * Opens a closeable Database identified by the given name string.
 */
package app.store

interface DatabaseOpener {

    fun open(name: String): Database
}
