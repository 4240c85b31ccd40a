/*
 * Navigation directions whose arguments Bundle is built anew on each read from the six fields,
 * plus a fixed removePostOnAction entry.
 */
package com.gardenor.app.navigation.playlist

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.data.db.entities.PostUploadSource
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import com.gardenor.app.ui.home.post.actions.PostMenuActionType

/** A playlist post's actions sheet. */
data class PlaylistToPostMenuAction(
    val isOwner: Boolean, val actionType: PostMenuActionType, val userDetails: UserDetails?,
    val stationDetails: StationData, val displayPost: DisplayPost, val source: PostUploadSource
) : NavDirections {
    override val actionId get() = R.id.action_playlist_to_postActions
    /**
     * removePostOnAction is always false on this route, and a null userDetails goes in as a null
     * entry. bundleOf throws IllegalArgumentException for a value type that a Bundle cannot hold.
     */
    override val arguments get() = bundleOf(
        "isOwner" to isOwner, "actionType" to actionType, "userDetails" to userDetails, "stationDetails" to stationDetails,
        "displayPost" to displayPost, "source" to source, "removePostOnAction" to false
    )
}
