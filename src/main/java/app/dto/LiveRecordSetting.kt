/*
 * Holds a live recording setting with its name, optional thumbnail and chosen option; withOption
 * swaps only the option.
 */
package app.dto

import com.gardenor.app.domain.model.LiveRecordOption

data class LiveRecordSetting(
    val id: String,
    val name: String,
    val thumbnail: String?,
    val roundedThumbnail: Boolean,
    val option: LiveRecordOption
) {
    companion object {
        @JvmStatic
        fun withOption(
            setting: LiveRecordSetting, option: LiveRecordOption
        ) = LiveRecordSetting(
            setting.id,
            setting.name,
            setting.thumbnail,
            setting.roundedThumbnail,
            option
        )
    }
}
