/*
 * A string callback that hands each value to nothing.
 */
package com.gardenor.app.ui.home.profile.posts

import com.gardenor.app.util2.NoOpCallbacks.nothing

internal class TagPostsNothingFunction : (String) -> Unit {

        override fun invoke(info: String) {
            nothing(info)
        }
    }
