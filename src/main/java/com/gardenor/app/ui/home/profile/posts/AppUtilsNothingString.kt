/*
 * A function object that forwards each String it receives to NoOpCallbacks.nothing.
 */
package com.gardenor.app.ui.home.profile.posts

import com.gardenor.app.util2.NoOpCallbacks.nothing

internal class AppUtilsNothingString : (String) -> Unit {
    override fun invoke(p0: String) {
        nothing(p0)
    }
}
