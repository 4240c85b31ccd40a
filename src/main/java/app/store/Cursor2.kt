/*
 * Declares a row cursor over query results. It offers typed reads and writes by column index, null
 * checks, row removal, stepping forward with moveToNext, reset, a row count and closing.
 */
package app.store

interface Cursor2 : AutoCloseable {

    fun readLong(index: Int): Long

    fun writeString(index: Int, value: String)

    val isAtEnd: Boolean

    fun writeDouble(value: Double)

    fun moveToNext(): Boolean

    fun isNull(index: Int): Boolean

    fun readString(index: Int): String

    fun writeLong(index: Int, value: Long)

    fun remove(index: Int)

    fun reset()

    fun readText(index: Int): String

    fun getCount(): Int

    fun readDouble(index: Int): Double
}
