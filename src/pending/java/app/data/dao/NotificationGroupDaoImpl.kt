package app.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.a_2
import app.core.EntityInserter
import app.model.NotificationGroupInfo
import app.store.Cursor2
import com.gardenor.app.domain.model.NotificationGroup
import kotlinx.coroutines.flow.Flow

internal class NotificationGroupDaoImpl(
    val database: RoomDatabase
) : NotificationGroupDao {

    val insertAdapter = object : EntityInserter() {
        override fun getSql(): String =
            "INSERT OR REPLACE INTO `notification_groups` (`group_id`,`group_name`,`categories`) VALUES (?,?,?)"

        override fun bind(statement: Cursor2, entity: Any?) {
            val activity = entity as NotificationGroupInfo
            // The group id is written through toDbValue, so the stored key is the enum's fixed
            // text, not its ordinal.
            statement.writeString(1, toDbValue(activity.id))
            statement.writeString(2, activity.name)
            statement.writeString(3, activity.categories)
        }
    }

    override fun delete(id: NotificationGroup){
        a_2.c(database, false, true, DeleteNotificationGroupCallable(this, id))
    }

    override fun insert(notificationGroup: NotificationGroupInfo){
        a_2.c(database, false, true, InsertNotificationGroupCallable(this, notificationGroup))
    }

    override fun observeGroups(): Flow<List<NotificationGroupInfo>> {
        // Emits a fresh list each time `notification_groups` changes.
        return database.k().c(
            arrayOf("notification_groups"),
           PostLookupAction(
               0,
               this
           )
        )
    }

    override fun getAllGroups(): List<NotificationGroupInfo> {
        return a_2.c(
            database,
            true,
            false,
            NotificationQueryLambda(0, this)
        ) as List<NotificationGroupInfo>
    }



    companion object {
        /**
         * Both mappings must list the same five names; stored text has to round-trip exactly.
         */
        fun toDbValue(group: NotificationGroup): String = when (group) {
            NotificationGroup.STATION -> "STATION"
            NotificationGroup.COMMENT -> "COMMENT"
            NotificationGroup.NOTHING -> "NOTHING"
            NotificationGroup.POST -> "POST"
            NotificationGroup.USER -> "USER"
        }

        /**
         * An unrecognised stored value throws IllegalArgumentException instead of falling back to
         * a default group.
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
