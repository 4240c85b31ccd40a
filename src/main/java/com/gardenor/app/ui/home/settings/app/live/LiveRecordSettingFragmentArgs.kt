package com.gardenor.app.ui.home.settings.app.live

data class LiveRecordSettingFragmentArgs(
    val settingId: String,
    val settingName: String,
    val settingThumbnail: String?,
    val settingRoundedThumbnail: Boolean,
    val settingOption: Int
) {
    /**
     * Empty companion gives a target for extension functions on the companion.
     */
    companion object
}
