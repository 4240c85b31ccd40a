/*
 * One observer class covers three reactions in the expanded player, and kind picks which one runs.
 * Kind 0 switches controls for a loading state. Kind 1 turns off the heart button. Kind 2 warns
 * that downloads are still running. Each kind expects a Boolean value and casts owner to
 * ExpandedPlayerFragment, so owner must be that fragment. Any other kind does nothing.
 */
package com.gardenor.app.ui.home.player

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.gardenor.app.R

class FragmentValueObserver<T>(private val kind: Int, private val owner: Any) :
    Observer<T> {
    override fun onChanged(p0: T) {
        when (kind) {
            // A null value is ignored here. While loading, both counts are hidden, the download,
            // comment and heart controls are disabled, and the bottom bar is removed.
            0 -> {
                val isLoading = p0 as Boolean?
                if (isLoading != null) {
                    val fragment = owner as ExpandedPlayerFragment
                    if (isLoading) {
                        fragment.expandedPlayerBinding.songPlayingLayout.listenCountContainer.visibility =
                            View.INVISIBLE
                        fragment.expandedPlayerBinding.songDetailsAndControllerLayout.heartsCount.visibility =
                            View.INVISIBLE

                    } else {
                        fragment.expandedPlayerBinding.songPlayingLayout.listenCountContainer.visibility =
                            if (fragment.listenCount > 9) View.VISIBLE else View.INVISIBLE
                        fragment.expandedPlayerBinding.songDetailsAndControllerLayout.heartsCount.visibility =
                            if (fragment.heartsShown) View.VISIBLE else View.INVISIBLE
                    }
                    fragment.expandedPlayerBinding.songDetailsAndControllerLayout.apply {
                        download.isEnabled = isLoading.not()

                        // Download progress is hidden only when loading starts. Once loading ends,
                        // it keeps whatever visibility it already had.
                        if (isLoading) {
                            downloadProgressText.visibility = View.GONE
                            downloadProgressBar.visibility = View.GONE
                        }
                        commentBox.isEnabled = isLoading.not()
                        heart.isEnabled = isLoading.not()
                        bottomBar.visibility =
                            if (isLoading) View.GONE else View.VISIBLE
                    }
                }
            }
            // This cast needs a non-null value. True unchecks and disables the heart and swaps its
            // icon, while false leaves the heart as it is.
            1 -> {
                val yes = p0 as Boolean
                if (yes)
                    (owner as ExpandedPlayerFragment).expandedPlayerBinding.songDetailsAndControllerLayout.heart.apply {
                        isChecked = false
                        isEnabled = false
                        setIconResource(R.drawable.ic_heart_off)
                    }
            }
            2 -> {
                val completed = p0 as Boolean?
                if (completed != null && completed == false) {
                    val fragment = owner as ExpandedPlayerFragment
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.wait_for_the_ongoing_downloads_to_complete),
                        Toast.LENGTH_LONG
                    ).show()
                    fragment.mediaViewModel.resetDownloadsFinished()
                }
            }
        }
    }

}
