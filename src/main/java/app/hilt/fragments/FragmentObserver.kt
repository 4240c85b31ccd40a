package app.hilt.fragments

import androidx.fragment.app.Fragment
import com.gardenor.app.ui.home.profile.posts.TagPosts

/** Observer shared by several fragments; [id] selects the fragment handled. */
class FragmentObserver(val id: Int, val fragment: Fragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                // The add-to-queue dialog's answer: with its box checked, later adds no longer ask.
                val checked = value as Boolean
                (fragment as TagPosts).homeViewModel.askBeforeQueue = !checked
            }
        }
    }
}
