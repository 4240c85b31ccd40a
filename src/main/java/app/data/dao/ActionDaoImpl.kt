/*
 * Maps ActionData objects to rows of actions_data and back for the ActionDao methods. Reads
 * prepare a statement on the connection that performSuspending supplies, resolve column indices
 * once, step through the rows and close the statement in a finally block. Writes pass a callback
 * object, built from this DAO and the arguments, to performSuspending with the transaction flag
 * set, while the two adapter fields hold the insert and delete-by-id statements. The action type
 * is written as the converter's text but read back with ActionUpdateType.valueOf.
 */
package app.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.gardenor.app.data.db.Converters
import androidx.room.RoomDatabase
import app.model.ActionData
import com.gardenor.app.domain.model.ActionUpdateType

/**
 * Room DAO over the `actions_data` table; every call runs through performSuspending against the given
 * database, with the two flags marking read or write use.
 */
class ActionDaoImpl(
    val database: RoomDatabase,
) : ActionDao {
    /**
     * One Converters instance per DAO; it turns an ActionUpdateType into the text bound for
     * action_type, both in the insert adapter and in the type filter of updateAction.
     */
    @JvmField val converter: Converters = Converters()

    /**
     * With INSERT OR REPLACE, a row that breaks a uniqueness constraint replaces the existing row
     * instead of making the statement fail.
     */
    @JvmField val insertAdapter =
        object : EntityInsertAdapter<ActionData>() {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `actions_data` (`id`,`target_id`,`action_type`,`extras`) VALUES (?,?,?,?)"

            // Placeholders are 1-based and follow the column list in createQuery (id, target_id,
            // action_type, extras), so changing one means changing the other in the same position.
            override fun bind(
                statement: SQLiteStatement,
                entity: ActionData,
            ) {
                val _tmpId: Int? = entity.id
                // A null id is bound as SQL NULL rather than a number; an id of 7 is bound as 7L.
                if (_tmpId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, _tmpId.toLong())
                }
                statement.bindText(2, entity.targetId)
                statement.bindText(3, converter.fromActionUpdateType(entity.action))
                statement.bindText(4, entity.extras)
            }
        }

    @JvmField val deleteAdapter = ActionDeleteAdapter()

    /**
     * Flags true, false make this a read-only call outside a transaction; an empty table yields an
     * empty list.
     */
    override suspend fun getAll(): List<ActionData> = performSuspending(database, true, false) { _connection ->
        val statement = _connection.prepare("SELECT * FROM actions_data")
        try {
            // Indices are looked up by name once, before the loop; getColumnIndexOrThrow fails
            // when a column is missing, so a renamed column breaks the query instead of filling
            // the wrong fields.
            val columnIndexOfId = getColumnIndexOrThrow(statement, "id")
            val columnIndexOfTargetId = getColumnIndexOrThrow(statement, "target_id")
            val columnIndexOfActionType = getColumnIndexOrThrow(statement, "action_type")
            val columnIndexOfExtras = getColumnIndexOrThrow(statement, "extras")
            val result = ArrayList<ActionData>()
            // step() returns false after the last row, which ends the loop.
            while (statement.step()) {
                // A NULL id maps to a null Int rather than 0.
                val id = if (statement.isNull(columnIndexOfId)) null else statement.getLong(columnIndexOfId).toInt()
                // valueOf throws IllegalArgumentException when the stored action_type text is not
                // exactly the name of an ActionUpdateType constant.
                result.add(ActionData(id, statement.getText(columnIndexOfTargetId),
                    ActionUpdateType.valueOf(statement.getText(columnIndexOfActionType)), statement.getText(columnIndexOfExtras)))
            }
            result
        } finally {
            // Closing in finally releases the statement even when a column lookup or valueOf
            // throws.
            statement.close()
        }
    }

    /**
     * Despite its name this reads: the first row of that type for that target, or null.
     */
    override suspend fun updateAction(
        action: ActionUpdateType,
        targetId: String,
    ): ActionData? = performSuspending(database, true, false) { _connection ->
        val statement = _connection.prepare("SELECT * FROM actions_data WHERE action_type=? AND target_id=? LIMIT 1")
        try {
            // Bind order matches the placeholders: action type first, target id second.
            statement.bindText(1, converter.fromActionUpdateType(action))
            statement.bindText(2, targetId)
            val columnIndexOfId = getColumnIndexOrThrow(statement, "id")
            val columnIndexOfTargetId = getColumnIndexOrThrow(statement, "target_id")
            val columnIndexOfActionType = getColumnIndexOrThrow(statement, "action_type")
            val columnIndexOfExtras = getColumnIndexOrThrow(statement, "extras")
            // LIMIT 1 plus a single step() means only the first matching row is read; with no
            // match the result is null.
            if (statement.step()) {
                val id = if (statement.isNull(columnIndexOfId)) null else statement.getLong(columnIndexOfId).toInt()
                ActionData(id, statement.getText(columnIndexOfTargetId),
                    ActionUpdateType.valueOf(statement.getText(columnIndexOfActionType)), statement.getText(columnIndexOfExtras))
            } else {
                null
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Flags false, true make this a write that runs inside a transaction; nothing is returned.
     */
    override suspend fun deleteAction(
        action: ActionUpdateType,
        targetId: String,
    ) {
        performSuspending(database, false, true, DeleteActionsByTypeCallback(this, action, targetId))
    }

    /**
     * Despite its name this deletes the rows of that type, payload and target.
     */
    override suspend fun updatePayload(
        action: ActionUpdateType,
        targetId: String,
        payload: String,
    ) {
        performSuspending(database, false, true, DeleteActionsByExtrasCallback(this, action, payload, targetId))
    }

    /**
     * Read-only call whose result from ActionByExtrasQuery is cast to ActionData?.
     */
    override suspend fun findAction(
        action: ActionUpdateType,
        targetId: String,
        payload: String,
    ): ActionData? = performSuspending(database, true, false, ActionByExtrasQuery(this, action, payload, targetId)) as ActionData?

    override suspend fun getByType(type: ActionUpdateType): ActionData? = performSuspending(database, true, false, ActionByTypeQuery(this, type)) as ActionData?

    /**
     * Despite its name this reads: the first row of that target and type, or null.
     */
    override suspend fun deleteByType(
        type: ActionUpdateType,
        targetId: String,
    ): ActionData? = performSuspending(database, true, false, ActionByTargetQuery(this, type, targetId)) as ActionData?

    /**
     * Despite its name this deletes the rows of that target and type.
     */
    override suspend fun hasAction(
        action: ActionUpdateType,
        targetId: String,
    ) {
        performSuspending(database, false, true, DeleteActionsByTargetCallback(this, action, targetId))
    }

    /**
     * Write inside a transaction; the entity and this DAO are handed to InsertActionCallback.
     */
    override suspend fun insert(proxy: ActionData) {
        performSuspending(database, false, true, InsertActionCallback(this, proxy))
    }

    /**
     * Write inside a transaction; the entity and this DAO are handed to ActionWriter.
     */
    override suspend fun delete(proxy: ActionData) {
        performSuspending(database, false, true, ActionWriter(this, proxy))
    }

    /**
     * Deletes by id only; an entity with a null id binds NULL, and because id = NULL is never true
     * in SQL, that call matches no row.
     */
    class ActionDeleteAdapter : EntityDeleteOrUpdateAdapter<ActionData>() {
        override fun createQuery(): String = "DELETE FROM `actions_data` WHERE `id` = ?"

        override fun bind(
            statement: SQLiteStatement,
            entity: ActionData,
        ) {
            val _tmpId: Int? = entity.id
            if (_tmpId == null) {
                statement.bindNull(1)
            } else {
                statement.bindLong(1, _tmpId.toLong())
            }
        }
    }
}
