// Piece of ViewClickListener.kt (see WORKFLOW.md, 'Pieces A.2'): the types 0 and 2 (else) of ViewClickListener, whose
// targets (PostImageAdapter's view holder, Saved) are not in the build yet. Each branch goes back into the `when` with
// its screen (type 1, AudioRecorder, is the `else` there now and takes back `1 ->`), together with the imports it uses;
// then this file is deleted.

// imports
import android.widget.ImageView
import com.gardenor.app.ui.home.player.media.MediaId

            0 -> {
                val viewHolder = target as PostImageAdapter.PostImageViewHolder
                // adapterPosition is read at click time, so it follows the row after inserts or
                // removals; it can be NO_POSITION while a layout is pending.
                val position = viewHolder.adapterPosition
                val imageView = view as ImageView
                viewHolder.onImageClicked(position, imageView)
            }

            else -> {
                run {
                    val fragment = target as com.gardenor.app.ui.home.profile.posts.Saved
                    // Any type other than 0 or 1 is treated as the saved-posts fragment.
                    val mediaId = MediaId(6, "/saved", null, null)
                    fragment.mediaViewModel.navigate(mediaId.buildPath(), null)
                }
            }
