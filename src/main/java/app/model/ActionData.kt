/*
 * Holds one action on a target, with its extra data kept as a JSON string that the parse methods
 * decode with Gson, either into a PostActionStatusBody or into a three-value triple.
 */
package app.model

import app.dto.PostActionStatusBody
import com.gardenor.app.domain.model.ActionUpdateType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class ActionData(
    val id: Int?,
    val targetId: String,
    val action: ActionUpdateType,
    val extras: String,
) {
    /**
     * Leaves the id null; extras default to empty.
     */
    constructor(targetId: String, action: ActionUpdateType, extras: String = "") : this(
        null, targetId, action, extras
    )

    fun parseExtras(): PostActionStatusBody = Gson().fromJson(extras, PostActionStatusBody::class.java)
    fun parseExtrasTriple(): Triple<Boolean, String, Boolean> =
        Gson().fromJson(extras, object : TypeToken<Triple<Boolean, String, Boolean>>() {}.type)
}
