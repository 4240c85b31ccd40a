/*
 * A function object that takes a UserDetails and passes it straight to NoOpCallbacks.nothing.
 */
package com.gardenor.app.ui.home.profile.posts

import com.gardenor.app.domain.model.UserDetails
import com.gardenor.app.util2.NoOpCallbacks.nothing

internal class AppUtilsNothingUserDetails : (UserDetails) -> Unit {
    override fun invoke(p0: UserDetails) {
        nothing(p0)
    }
}
