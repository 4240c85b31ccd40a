/*
 * Bottom sheet that shows a playlist through data binding. playlist must be assigned before the
 * view is created, because onViewCreated binds it at once and an unset lateinit throws. Tapping
 * the cover button passes this sheet to viewState, and onStart sets the host activity's window to
 * match-parent width and wrap-content height.
 */
package playlist

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.databinding.PlaylistItemBinding2
import app.ui.base2.PlaylistNavigator
import com.gardenor.app.R
import com.gardenor.app.domain.model.Playlist
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PlaylistSheet : BottomSheetDialogFragment(R.layout.playlist_item2) {
    lateinit var binding: PlaylistItemBinding2
    var viewState: PlaylistNavigator? = null
    lateinit var playlist: Playlist

    override fun onStart() {
        super.onStart()
        val window = requireActivity().window!!
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        requireActivity().window!!.attributes = layoutParams
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = PlaylistItemBinding2.bind(view)
        binding.playlist = playlist
        binding.coverButton.setOnClickListener {
            // A null viewState drops the click.
            viewState?.invoke(this)
        }
    }
}
