/*
 * Supplies argument-free NavDirections for two global actions; each call builds a new
 * ActionOnlyNavDirections that holds only the action id and no arguments.
 */
package com.gardenor.app

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/** The home graph's global actions: the creator program's entry and the suspension appeal. */
object NavigationDirections {
    fun navigateToOnboarding(): NavDirections = ActionOnlyNavDirections(R.id.navigateToOnboarding)

    fun navigateToSuspensionScreen(): NavDirections = ActionOnlyNavDirections(R.id.navigateToSuspensionScreen)
}
