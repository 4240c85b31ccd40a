// Piece of ViewClickListener.kt: the type 2 (else) of ViewClickListener, whose
// target (Saved) is not in the build yet. Each branch goes back into the `when` with
// its screen (type 1, AudioRecorder, is the `else` there now and takes back `1 ->`), together with the imports it uses;
// then this file is deleted.

// imports
import com.gardenor.app.ui.home.player.media.MediaId

            else -> {
                // The else branch treats the target as a Saved fragment and asks its media view
                // model to navigate. The path comes from a MediaId built with 6 and "/saved", with
                // no id, and null is passed as the second argument.
                run {
                    // A target of any other type throws ClassCastException here.
                    val fragment = target as com.gardenor.app.ui.home.profile.posts.Saved
                    // Any type other than 0 or 1 is treated as the saved-posts fragment.
                    val mediaId = MediaId(6, "/saved", null, null)
                    fragment.mediaViewModel.navigate(mediaId.buildPath(), null)
                }
            }
