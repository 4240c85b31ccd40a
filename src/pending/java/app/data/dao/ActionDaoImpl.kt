package app.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.DBUtil
import app.store.Cursor2
import app.core.EntityDeletionOrUpdateAdapter
import app.core.EntityInserter
import app.model.ActionData
import com.gardenor.app.domain.model.ActionUpdateType
import com.google.android.gms.internal.measurement.I2_2

/**
 * Room DAO over the `actions_data` table; every call runs through DBUtil.d against the given
 * database, with the two flags marking read or write use.
 */
class ActionDaoImpl(
    val database: RoomDatabase,
) : ActionDao {
    val converter: I2_2 = I2_2()

    /**
     * INSERT OR REPLACE means a row whose id already exists is deleted and rewritten, so inserting
     * the same action twice keeps one row with the newer values.
     */
    val insertAdapter =
        object : EntityInserter<ActionData>() {
            override fun getSql(): String =
                "INSERT OR REPLACE INTO `actions_data` (`id`,`target_id`,`action_type`,`extras`) VALUES (?,?,?,?)"

            override fun bind(
                statement: Cursor2,
                entity: ActionData,
            ) {
                val _tmpId: Int? = entity.id
                // A null id is bound as NULL, which lets SQLite assign the key on insert.
                if (_tmpId == null) {
                    statement.remove(1)
                } else {
                    statement.writeLong(1, _tmpId.toLong())
                }
                statement.writeString(2, entity.targetId)
                // The action enum is stored as text via the converter, so reads must decode it
                // with the matching converter call.
                statement.writeString(3, I2_2.c(entity.action))
                statement.writeString(4, entity.extras)
            }
        }

    /**
     * Deletes match only on `id`; an entity with a null id binds NULL and `id = NULL` never
     * matches, so nothing is deleted.
     */
    val deleteAdapter = ActionDeleteAdapter()

    /**
     * Read-only query: flags are (true, false), unlike the writes below which pass (false, true).
     */
    override suspend fun getAll(): List<ActionData> = DBUtil.d(ActionsQueryCallback(0, this), database, true, false)

    override suspend fun updateAction(
        action: ActionUpdateType,
        targetId: String,
    ) = DBUtil.d(UpdateActionCallable(this, action, targetId, 0), database, true, false)

    override suspend fun deleteAction(
        action: ActionUpdateType,
        targetId: String,
    ) {
        DBUtil.d(DeleteActionsByTypeCallable(this, action, targetId), database, false, true)
    }

    override suspend fun updatePayload(
        action: ActionUpdateType,
        targetId: String,
        payload: String,
    ) {
        DBUtil.d(UpdatePayloadCallable(this, action, payload, targetId), database, false, true)
    }

    override suspend fun findAction(
        action: ActionUpdateType,
        targetId: String,
        payload: String,
    ): ActionData? = DBUtil.d(FindActionCallable(this, action, payload, targetId), database, true, false)

    override suspend fun getByType(type: ActionUpdateType): ActionData? = DBUtil.d(GetByTypeCallable(this, type), database, true, false)

    override suspend fun deleteByType(
        type: ActionUpdateType,
        targetId: String,
    ) = DBUtil.d(DeleteByTypeCallable(this, type, targetId), database, true, false)

    override suspend fun hasAction(
        action: ActionUpdateType,
        targetId: String,
    ) {
        DBUtil.d(HasActionCallable(this, action, targetId), database, false, true)
    }

    override suspend fun insert(proxy: ActionData) {
        DBUtil.d(InsertActionCallback(this, proxy), database, false, true)
    }

    override suspend fun delete(proxy: ActionData) {
        DBUtil.d(DeleteActionCallback(this, proxy), database, false, true)
    }

    /**
     * Binds a single parameter, the primary key, for the DELETE statement.
     */
    class ActionDeleteAdapter : EntityDeletionOrUpdateAdapter<ActionData>() {
        override fun getSql(): String = "DELETE FROM `actions_data` WHERE `id` = ?"

        override fun bind(
            statement: Cursor2,
            entity: ActionData,
        ) {
            val _tmpId: Int? = entity.id
            if (_tmpId == null) {
                statement.remove(1)
            } else {
                statement.writeLong(1, _tmpId.toLong())
            }
        }
    }
}
