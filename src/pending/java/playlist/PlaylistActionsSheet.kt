package playlist

import I0.K_2
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.databinding.PlaylistItemBindingBase
import com.gardenor.app.R
import com.gardenor.app.domain.model.Playlist
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Sheet for a playlist's actions; playlist must be assigned before onViewCreated, which binds it
 * straight away.
 */
class PlaylistActionsSheet : BottomSheetDialog(R.layout.playlist_item_2) {
    lateinit var binding: PlaylistItemBindingBase
    var viewState: K_2? = null
    lateinit var playlist: Playlist

    override fun onStart() {
        super.onStart()
        // Resizes the host activity's window to full width and wrapped height on every start.
        val window = requireActivity().window!!
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        requireActivity().window!!.attributes = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = PlaylistItemBindingBase.bind(view)
        binding.viewModel = this
        binding.playlist = playlist
        binding.titleText.setOnClickListener {
            // Passes the whole playlist, not just its slug; a null viewState drops the click.
            viewState?.onPlaylistActionsClicked(it, playlist)
        }
    }
}
