/*
 * Casts its target to Profile and its payload to String, then opens Profile's page index 1 with
 * that string; any other types throw ClassCastException.
 */
package com.gardenor.app.navigation.actions

import android.view.View
import com.gardenor.app.ui.home.profile.Profile

/** The profile's second count (following): opens the followers screen on its second page, as the first count opens its first. */
class SecondStatClickListener(val target: Any, val kind: Int, val payload: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        (target as Profile).navigateToPage(1, payload as String)
    }
}
