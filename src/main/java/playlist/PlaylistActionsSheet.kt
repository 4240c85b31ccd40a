package playlist

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.databinding.PlaylistItemBindingBase
import com.gardenor.app.R
import com.gardenor.app.domain.model.Playlist
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sheet for a playlist's actions; playlist must be assigned before onViewCreated, which binds it
 * straight away. Its title's action (viewState) is the caller's: for a pending order, writing to
 * the purchases address.
 */
class PlaylistActionsSheet : BottomSheetDialogFragment(R.layout.playlist_item_base) {
    lateinit var binding: PlaylistItemBindingBase
    var viewState: (() -> Any?)? = null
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
        binding.setPlaylist(playlist)
        binding.title.setOnClickListener {
            // A null viewState drops the click.
            viewState?.invoke()
        }
    }
}
