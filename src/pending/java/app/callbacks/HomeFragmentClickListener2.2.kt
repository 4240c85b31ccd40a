// Piece of HomeFragmentClickListener2.kt: the types 2 and 3 (else) of
// HomeFragmentClickListener2 (types 0, AddAudio, and 1, Edit, are there now). Settings and Playlist are in the build,
// but type 2 calls Settings.onSettingClick, which Settings does not hold (it has settingClickLister), and type 3 reads
// Playlist.viewModel.details (the build's Playlist.viewModel is a HomeViewModel) and needs app.db.util.CommentItemMapper
// and app.sync.dispatch.PlaylistImageLoader, held by no file. Each branch goes back into the `when` with the imports it
// uses; then this file is deleted.

// imports
import app.db.util.CommentItemMapper
import app.sync.dispatch.PlaylistImageLoader
import android.widget.ImageView
import com.gardenor.app.ui.home.playlist.Playlist
import com.gardenor.app.ui.home.settings.Settings
import com.stfalcon.imageviewer.StfalconImageViewer

            /**
             * Type 2 hands the clicked view to Settings unchanged; a fragment that is not Settings
             * throws ClassCastException at the cast.
             */
            2 -> (fragment as Settings).onSettingClick(v)
            else -> {
                // Shows the playlist thumbnail in the image viewer
                val playlist = fragment as Playlist
                // A fragment that is not a Playlist throws at the cast before this read; the
                // thumbnail comes from the state's current value at click time, and the viewer
                // receives it through CommentItemMapper.toList, with a PlaylistImageLoader holding
                // the clicked view.
                val imageUrl = playlist.viewModel.details.state.value.thumbnail
                // A playlist without a thumbnail ignores the click.
                if (imageUrl != null) {
                    // The clicked view must be an ImageView, as it is also used as the transition
                    // origin.
                    StfalconImageViewer.Builder(fragment.requireContext(), CommentItemMapper.toList(imageUrl), PlaylistImageLoader(v))
                        .withTransitionFrom(v as ImageView)
                        .show()
                }
            }
