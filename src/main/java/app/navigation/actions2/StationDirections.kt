/*
 * Navigation directions from the station screen, one data class per destination. Each carries only
 * the values the caller must supply and adds any fixed arguments itself. Every read of arguments
 * builds a fresh Bundle through bundleOf, which stores each value by its runtime type. bundleOf
 * throws IllegalArgumentException for a type a Bundle cannot hold, so the model types passed here
 * must be Parcelable or Serializable. A null value is stored as a null entry under its key. The
 * keys must match the argument names the destinations read.
 */
package app.navigation.actions2

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.gardenor.app.R
import com.gardenor.app.data.db.entities.PostUploadSource
import com.gardenor.app.ui.home.player.description.DescriptionType
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.StationType
import com.gardenor.app.domain.model.UserDetails
import com.gardenor.app.ui.home.post.actions.PostMenuActionType

// The station screen's actions, with the arguments their destinations read.

/** The station's uploads in progress (ongoingPosts). */
data class ActionStationToPostUpload(val source: PostUploadSource, val stationData: StationData?, val userDetails: UserDetails) : NavDirections {
    override val actionId get() = R.id.action_station_to_ongoing_posts
    /**
     * stationData may be null here; it is stored under "stationDetails" as a null entry, so the
     * upload screen must accept a missing station.
     */
    override val arguments get() = bundleOf("source" to source, "stationDetails" to stationData, "userDetails" to userDetails)
}

/** The owner's join requests (stationRequests). */
data class StationSlugDirections(val stationSlug: String, val isUserStation: Boolean) : NavDirections {
    /**
     * The id here is a destination rather than an action, so NavController goes straight to that
     * destination with these arguments and no action options.
     */
    override val actionId get() = R.id.stationRequestsFragment
    override val arguments get() = bundleOf("stationSlug" to stationSlug, "isUserStation" to isUserStation)
}

/** The station's full description. */
data class ActionStationToPlayerDescription(val description: String, val type: DescriptionType) : NavDirections {
    override val actionId get() = R.id.action_station_to_player_description
    override val arguments get() = bundleOf("description" to description, "type" to type)
}

/** Another station, from a post's content. */
data class ActionStationSelf(val stationId: String, val category: StationType) : NavDirections {
    override val actionId get() = R.id.action_station_self
    /**
     * A station reached from a post's content always opens as not owned, whatever the user's
     * relation to it.
     */
    override val arguments get() = bundleOf("stationId" to stationId, "category" to category, "isOwner" to false)
}

/** A store playlist, from a post's content. */
data class ActionStationToPlaylist(val playlistSlug: String) : NavDirections {
    override val actionId get() = R.id.action_station_to_playlist
    /**
     * Both flags are fixed to false, so the playlist opens without starting a purchase or acting
     * as if a payment had just succeeded.
     */
    override val arguments get() = bundleOf("playlistSlug" to playlistSlug, "automaticBuy" to false, "paymentSuccessful" to false)
}

/** The users who liked a post. */
data class ActionStationToPostLikedBy(val postId: String) : NavDirections {
    override val actionId get() = R.id.action_station_to_post_liked_by
    override val arguments get() = bundleOf("postId" to postId)
}

/** A post's actions sheet. */
data class ActionStationToPostActions(
    val isOwner: Boolean, val actionType: PostMenuActionType, val userDetails: UserDetails?,
    val stationDetails: StationData, val displayPost: DisplayPost, val source: PostUploadSource
) : NavDirections {
    override val actionId get() = R.id.action_station_to_post_actions
    /**
     * removePostOnAction is always false from this screen, so the sheet's action leaves the post
     * in the station's list.
     */
    override val arguments get() = bundleOf(
        "isOwner" to isOwner, "actionType" to actionType, "userDetails" to userDetails, "stationDetails" to stationDetails,
        "displayPost" to displayPost, "source" to source, "removePostOnAction" to false
    )
}

/** A commenter's small profile. */
data class ActionStationToSmallProfile(val userDetails: UserDetails) : NavDirections {
    override val actionId get() = R.id.action_station_to_small_profile
    /**
     * This destination reads its user under the snake_case key "user_details", unlike the
     * camelCase keys elsewhere. openedFromLiveScreen is false because the station is not the live
     * screen.
     */
    override val arguments get() = bundleOf("user_details" to userDetails, "openedFromLiveScreen" to false)
}

/** The owner's actions on the station (stationActions). */
data class ActionStationToStationActions(val stationDetails: StationData) : NavDirections {
    override val actionId get() = R.id.action_station_to_stationActions
    override val arguments get() = bundleOf("stationDetails" to stationDetails)
}

/** A post's comments. */
data class ActionStationToCommentsContainer(val postId: String) : NavDirections {
    override val actionId get() = R.id.action_station_to_comments_container
    /**
     * Apart from postId the values are fixed: 90 as heightPercentage, not opened from the player,
     * with the background shadow shown.
     */
    override val arguments: Bundle
        get() = bundleOf("postId" to postId, "heightPercentage" to 90, "openedFromPlayer" to false, "showBackgroundShadow" to true)
}
