/*
 * Reads the followers container's arguments from a Bundle; username is required and page is
 * optional.
 */
package app.ui.listeners

import android.os.Bundle

/** FollowersContainer's arguments: whose lists, and the tab to open (0 followers, else following). */
data class FollowersContainerArgs(val username: String, val page: Int = 0) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FollowersContainerArgs {
            // Set before any read, so any Parcelable in the bundle unmarshals with this app's
            // class loader.
            bundle.classLoader = FollowersContainerArgs::class.java.classLoader
            // A missing or null username throws IllegalArgumentException with this message. A
            // missing page falls back to 0, the followers tab.
            val username = requireNotNull(bundle.getString("username")) { "Argument \"username\" is missing and does not have an android:nullable=\"true\" attribute." }
            return FollowersContainerArgs(username, bundle.getInt("page", 0))
        }
    }
}
