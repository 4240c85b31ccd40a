// Piece of HomeFragmentClickListener2.kt (see WORKFLOW.md, 'Pieces A.2'): the types 0, 2 and else of
// HomeFragmentClickListener2, whose targets (AddAudio, Settings' onSettingClick, Playlist) are not in the build yet.
// Each branch goes back into its when with its screen, together with the imports it uses; then this file is deleted.

// imports
import app.db.util.CommentItemMapper
import app.navigation.fragment.FragmentHelper
import app.sync.dispatch.PlaylistImageLoader
import android.view.View
import android.widget.ImageView
import com.gardenor.app.ui.home.playlist.Playlist
import com.gardenor.app.ui.home.post.add.AddAudio
import com.gardenor.app.ui.home.profile.edit.Edit
import com.gardenor.app.ui.home.settings.Settings
import com.gardenor.app.utils.base.BaseHomeFragment
import com.stfalcon.imageviewer.StfalconImageViewer

            0 -> FragmentHelper.findController(fragment as AddAudio).navigateUp()
            2 -> (fragment as Settings).onSettingClick(v)
            else -> {
                // Shows the playlist thumbnail in the image viewer
                val playlist = fragment as Playlist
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
