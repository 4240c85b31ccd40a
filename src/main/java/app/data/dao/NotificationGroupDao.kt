/*
 * Declares blocking reads and writes of notification groups, plus a Flow of the list; delete takes
 * only the group enum.
 */
package app.data.dao

import app.model.NotificationGroup as NotificationGroupInfo
import com.gardenor.app.domain.model.NotificationGroup
import kotlinx.coroutines.flow.Flow

interface NotificationGroupDao {

    fun observeGroups(): Flow<List<NotificationGroupInfo>>

    fun getAllGroups(): List<NotificationGroupInfo>

    fun insert(notificationGroup: NotificationGroupInfo)

    fun delete(id: NotificationGroup)
}
