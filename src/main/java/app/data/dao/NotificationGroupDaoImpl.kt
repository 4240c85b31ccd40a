/*
 * Persists notification groups in notification_groups, storing each NotificationGroup enum as
 * fixed text through toDbValue and reading it back through fromDbValue. queryAll serves both the
 * Flow in observeGroups, which re-runs on table changes, and the blocking getAllGroups. Inserts
 * replace a conflicting row, and insert and delete each run as write transactions.
 */
package app.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.model.NotificationGroup as NotificationGroupInfo
import com.gardenor.app.domain.model.NotificationGroup
import kotlinx.coroutines.flow.Flow

internal class NotificationGroupDaoImpl(
    val database: RoomDatabase
) : NotificationGroupDao {

    @JvmField val insertAdapter = object : EntityInsertAdapter<NotificationGroupInfo>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `notification_groups` (`group_id`,`group_name`,`categories`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: NotificationGroupInfo) {
            val activity = entity
            // group_id is written with toDbValue, the inverse of fromDbValue in queryAll, so the
            // two sets of texts must stay in step.
            statement.bindText(1, toDbValue(activity.id))
            statement.bindText(2, activity.name)
            statement.bindText(3, activity.categories)
        }
    }

    override fun delete(id: NotificationGroup){
        performBlocking(database, false, true, NotificationGroupDeleteLambda(this, id))
    }

    override fun insert(notificationGroup: NotificationGroupInfo){
        performBlocking(database, false, true, GroupWriteLambda(this, notificationGroup))
    }

    override fun observeGroups(): Flow<List<NotificationGroupInfo>> {
        return createFlow(database, false, arrayOf("notification_groups")) { _connection -> queryAll(_connection) }
    }

    override fun getAllGroups(): List<NotificationGroupInfo> {
        return performBlocking(database, true, false) { _connection -> queryAll(_connection) }
    }

    /**
     * Rows come back sorted by group_id ascending; the stored group_id text is turned back into a
     * NotificationGroup by fromDbValue.
     */
    private fun queryAll(_connection: SQLiteConnection): List<NotificationGroupInfo> {
        // Sorted as text, so the groups come back as COMMENT, NOTHING, POST, STATION, USER rather
        // than in enum order.
        val statement = _connection.prepare("SELECT * FROM notification_groups ORDER BY group_id ASC")
        try {
            val groupIdIndex = getColumnIndexOrThrow(statement, "group_id")
            val groupNameIndex = getColumnIndexOrThrow(statement, "group_name")
            val categoriesIndex = getColumnIndexOrThrow(statement, "categories")
            val list = ArrayList<NotificationGroupInfo>()
            while (statement.step()) {
                list.add(NotificationGroupInfo(fromDbValue(statement.getText(groupIdIndex)),
                    statement.getText(groupNameIndex), statement.getText(categoriesIndex)))
            }
            return list
        } finally {
            statement.close()
        }
    }



    companion object {
        @JvmStatic
        fun toDbValue(group: NotificationGroup): String = when (group) {
            NotificationGroup.STATION -> "STATION"
            NotificationGroup.COMMENT -> "COMMENT"
            NotificationGroup.NOTHING -> "NOTHING"
            NotificationGroup.POST -> "POST"
            NotificationGroup.USER -> "USER"
        }

        /**
         * Any text other than the five names, including a different case such as "post", throws
         * IllegalArgumentException, which propagates out of queryAll after its statement is
         * closed.
         */
        fun fromDbValue(value: String): NotificationGroup = when (value) {
            "STATION" -> NotificationGroup.STATION
            "NOTHING" -> NotificationGroup.NOTHING
            "COMMENT" -> NotificationGroup.COMMENT
            "POST" -> NotificationGroup.POST
            "USER" -> NotificationGroup.USER
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
        }
    }
}
