/*
 * Holds Settings' navigation directions; the private constructor leaves only the companion's
 * factory.
 */
package com.gardenor.app.ui.home.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gardenor.app.R

/** Settings' actions that the code navigates by directions. */
class SettingsDirections private constructor() {
    companion object {
        /**
         * Carries no arguments, only the id of the self action.
         */
        fun actionSettingsSelf(): NavDirections = ActionOnlyNavDirections(R.id.action_settings_self)
    }
}
