/*
 * Navigation directions that carry one live-record setting to the setting screen. arguments packs
 * the five fields into a Bundle under their property names, and actionId names the navigation
 * action. equals and hashCode compare all five fields, so two actions with equal values are
 * interchangeable.
 */
package app.ui.live

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gardenor.app.R

class ToLiveRecordSettingAction(
    val settingId: String,
    val settingName: String,
    val settingThumbnail: String?,
    val settingRoundedThumbnail: Boolean,
    val settingOption: Int
) : NavDirections {
    /**
     * A new Bundle is built on every read, so a caller that changes it does not affect later
     * reads; settingThumbnail may be stored as null.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putString("settingId", settingId)
        putString("settingName", settingName)
        putString("settingThumbnail", settingThumbnail)
        putBoolean("settingRoundedThumbnail", settingRoundedThumbnail)
        putInt("settingOption", settingOption)
    }

    override val actionId: Int = R.id.action_liveRecordSettingsFragment_to_liveRecordSettingFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToLiveRecordSettingAction) return false

        if (settingId != other.settingId) return false
        if (settingName != other.settingName) return false
        if (settingThumbnail != other.settingThumbnail) return false
        if (settingRoundedThumbnail != other.settingRoundedThumbnail) return false
        if (settingOption != other.settingOption) return false

        return true
    }

    override fun hashCode(): Int {
        var result = settingId.hashCode()
        result = 31 * result + settingName.hashCode()
        // A null thumbnail adds 0 to the hash, matching equals, which treats two nulls as equal.
        result = 31 * result + (settingThumbnail?.hashCode() ?: 0)
        result = 31 * result + settingRoundedThumbnail.hashCode()
        result = 31 * result + settingOption
        return result
    }

    override fun toString(): String {
        return "ActionLiveRecordSettingsFragmentToLiveRecordSettingFragment(" +
                "settingId=$settingId, " +
                "settingName=$settingName, " +
                "settingThumbnail=$settingThumbnail, " +
                "settingRoundedThumbnail=$settingRoundedThumbnail, " +
                "settingOption=$settingOption)"
    }
}
