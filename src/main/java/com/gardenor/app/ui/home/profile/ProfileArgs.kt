/*
 * Holds the profile screen's two arguments and reads them from a Bundle. A missing key gives a
 * null userId or false.
 */
package com.gardenor.app.ui.home.profile

import android.os.Bundle

data class ProfileArgs(
    val userId: String? = null,
    val openFollowersScreen: Boolean = false
) {
    companion object {
        /**
         * Sets the class loader before reading; a "userId" key that is present but holds null
         * still yields null.
         */
        fun fromBundle(bundle: Bundle): ProfileArgs {
            return ProfileArgs(
                userId = if (bundle.apply { classLoader = ProfileArgs::class.java.classLoader }.containsKey("userId"))
                    bundle.getString("userId") else null,
                openFollowersScreen = if (bundle.containsKey("openFollowersScreen"))
                    bundle.getBoolean("openFollowersScreen") else false
            )
        }
    }
}
