/*
 * Maps enums and Uri to the String and Int values SQLite can store, and back; where both
 * directions exist, they must stay inverse.
 */
package com.gardenor.app.data.db

import android.net.Uri
import com.gardenor.app.data.db.entities.AddPostStatus
import com.gardenor.app.domain.model.ActionUpdateType

/**
 * Room type converters of [AppDatabase]: each DAO implementation holds one instance and stores
 * these types through it.
 */
class Converters {
    /** `actions_data.action_type` holds the enum name, read back with ActionUpdateType.valueOf. */
    fun fromActionUpdateType(value: ActionUpdateType): String = value.name

    /**
     * Stores the Uri's text form, which toUri turns back into a Uri with Uri.parse, so the pair
     * round-trips the same string.
     */
    fun fromUri(value: Uri): String = value.toString()

    fun toUri(value: String): Uri = Uri.parse(value)

    /** `posts_added.add_status` holds [AddPostStatus.value]; an unknown number throws. */
    fun toAddPostStatus(value: Int): AddPostStatus = AddPostStatus.values().first { it.value == value }
}
