/*
 * Stores live room connections in the live_connections table and answers which one is still
 * active. The active connection is the row with leave_live=0. queryActive finds it and is shared
 * by the Flow in observeLiveConnections and by the blocking getLiveConnection, while
 * getAllLiveConnections lists rows already left. Every read goes through readRow, so the column
 * mapping changes in one place. leave_live and recording are stored as 0 or 1.
 */
package app.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.gardenor.app.data.db.Converters
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.gardenor.app.domain.model.LiveType
import app.model.LiveConnected
import kotlinx.coroutines.flow.Flow

internal class LiveConnectionDaoImpl(
    val database: RoomDatabase
) : LiveConnectionDao {

    @JvmField val converter = Converters()
    /**
     * INSERT OR REPLACE: a row that conflicts on a key or unique column is removed and the new one
     * written, so a second insert that conflicts overwrites the first.
     */
    @JvmField val insertAdapter = object : EntityInsertAdapter<LiveConnected>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `live_connections` (`roomId`,`privilege`,`title`,`live_type`,`private_key`,`leave_live`,`recording`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: LiveConnected) {
            val activity = entity
            statement.bindText(1, activity.roomId)
            statement.bindLong(2, activity.privilege.toLong())
            statement.bindText(3, activity.title)
            // Live type is written by enum name to match LiveType.valueOf in readRow; renaming a
            // constant leaves rows holding the old name unreadable.
            statement.bindText(4, activity.liveType.name)
            statement.bindText(5, activity.joiningKey)
            statement.bindLong(6, if (activity.leave) 1L else 0L)
            statement.bindLong(7, if (activity.isRecording) 1L else 0L)
        }
    }

    @JvmField val deleteAdapter = LiveConnectionDeleteAdapter()

    override fun observeLiveConnections(): Flow<LiveConnected?> {
        // Re-runs queryActive whenever live_connections changes and emits null while no connection
        // is active.
        return createFlow(database, false, arrayOf("live_connections")) { _connection -> queryActive(_connection) }
    }

    override fun getLiveConnection(): LiveConnected? {
        // Runs the same query as the Flow once, on a read-only connection, blocking the caller
        // until it returns.
        return performBlocking(database, true, false) { _connection -> queryActive(_connection) }
    }

    /**
     * Only one row with leave_live=0 is read; which row is first is not ordered. None gives null.
     */
    private fun queryActive(_connection: SQLiteConnection): LiveConnected? {
        val statement = _connection.prepare("SELECT * FROM live_connections WHERE leave_live=0 LIMIT 1")
        try {
            return if (statement.step()) readRow(statement) else null
        } finally {
            statement.close()
        }
    }

    /**
     * Reads the current row by column name. Live type is stored by enum name, so valueOf throws
     * IllegalArgumentException for text that names no LiveType; nonzero integers read as true.
     */
    private fun readRow(statement: SQLiteStatement): LiveConnected = LiveConnected(
        statement.getText(getColumnIndexOrThrow(statement, "roomId")),
        statement.getLong(getColumnIndexOrThrow(statement, "privilege")).toInt(),
        statement.getText(getColumnIndexOrThrow(statement, "title")),
        LiveType.valueOf(statement.getText(getColumnIndexOrThrow(statement, "live_type"))),
        statement.getText(getColumnIndexOrThrow(statement, "private_key")),
        statement.getLong(getColumnIndexOrThrow(statement, "leave_live")).toInt() != 0,
        statement.getLong(getColumnIndexOrThrow(statement, "recording")).toInt() != 0,
    )


    /**
     * Deletes by roomId only; the other fields of the passed connection are ignored.
     */
    class LiveConnectionDeleteAdapter : EntityDeleteOrUpdateAdapter<LiveConnected>() {
        override fun createQuery(): String =
            "DELETE FROM `live_connections` WHERE `roomId` = ?"

        override fun bind(statement: SQLiteStatement, entity: LiveConnected) {
            val activity = entity
            statement.bindText(1, activity.roomId)
        }
    }

    override fun insert(live: LiveConnected){
        // Inserted inline through insertAdapter within a write transaction.
        performBlocking(database, false, true) { _connection -> insertAdapter.insert(_connection, live) }
    }


    override fun delete(live: LiveConnected){
        performBlocking(database, false, true, LiveConnectionWriteLambda(this, live))
    }


    override fun getAllLiveConnections(): List<LiveConnected> {
        return performBlocking(database, true, false) { _connection ->
            // Rows that the user has left (leave_live set).
            val statement = _connection.prepare("SELECT * FROM live_connections WHERE leave_live=1")
            try {
                val result = ArrayList<LiveConnected>()
                // Reads every left row; the order is whatever SQLite returns, since the query has
                // no ORDER BY.
                while (statement.step()) {
                    result.add(readRow(statement))
                }
                result
            } finally {
                statement.close()
            }
        }
    }

}
