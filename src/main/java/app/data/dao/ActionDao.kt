/*
 * Declares suspending access to stored ActionData, where most lookups, deletes and updates take an
 * ActionUpdateType, alone or with a string id. Every member suspends, so callers need a coroutine.
 */
package app.data.dao

import app.model.ActionData
import com.gardenor.app.domain.model.ActionUpdateType

interface ActionDao {

    suspend fun getAll(): List<ActionData>

    suspend fun getByType(postId: ActionUpdateType): ActionData?

    suspend fun hasAction(postId: ActionUpdateType, action: String)

    suspend fun findAction(id : ActionUpdateType, stringId: String, action: String) : ActionData?

    suspend fun insert(actionData: ActionData)

    suspend fun delete(actionData: ActionData)

    suspend fun deleteByType(type: ActionUpdateType, stringId: String): ActionData?

    suspend fun deleteAction(type: ActionUpdateType, stringId: String)

    suspend fun updatePayload(type: ActionUpdateType, stringId: String, extras: String)

    /**
     * Returns ActionData?, so callers must handle null.
     */
    suspend fun updateAction(type: ActionUpdateType, stringId: String): ActionData?

}
