/*
 * Holds the live record setting screen's arguments and rebuilds them from a navigation Bundle.
 */
package com.gardenor.app.ui.home.settings.app.live

import android.os.Bundle

data class LiveRecordSettingFragmentArgs(
    val settingId: String,
    val settingName: String,
    val settingThumbnail: String?,
    val settingRoundedThumbnail: Boolean,
    val settingOption: Int
) {
    /**
     * Reads the keys that ToLiveRecordSettingAction puts.
     */
    companion object {
        /**
         * Missing settingId or settingName throws IllegalArgumentException; a missing thumbnail
         * stays null, and missing flag and option default to false and 0.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = LiveRecordSettingFragmentArgs(
            requireNotNull(bundle.getString("settingId")) { "Required argument \"settingId\" is missing" },
            requireNotNull(bundle.getString("settingName")) { "Required argument \"settingName\" is missing" },
            bundle.getString("settingThumbnail"),
            bundle.getBoolean("settingRoundedThumbnail"),
            bundle.getInt("settingOption")
        )
    }
}
