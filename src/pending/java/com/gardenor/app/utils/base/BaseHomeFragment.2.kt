// Piece of BaseHomeFragment.kt: the branches of onStart's `when (this)` for the screens
// Profile, AudioFiles, AddCaption, Station and SinglePost, each of which posts
// HomeActivity.unregisterListenerIfSelected() once the activity's binding is there. The screens are in the build, but
// HomeActivity holds no unregisterListenerIfSelected and its binding is not nullable. Each branch goes back into the
// `when` (before `else`) with it, together with its import; then this file is deleted.

// imports
import com.gardenor.app.ui.home.post.SinglePost
import com.gardenor.app.ui.home.post.add.AddCaption
import com.gardenor.app.ui.home.post.add.audio.imported.AudioFiles
import com.gardenor.app.ui.home.profile.Profile
import com.gardenor.app.ui.home.profile.ProfileArgs
import com.gardenor.app.ui.home.station.Station

            is Profile -> {
                // The ProfileArgs class loader is set before any key is read from the arguments.
                val args =
                    requireArguments().apply { classLoader = ProfileArgs::class.java.classLoader }

                // A missing key gives null, which skips the post below.
                val userId = if (args.containsKey("userId"))
                    // getString can still return null for a key stored with a null value; the
                    // isNullOrBlank check below also catches that, as well as an empty or
                    // whitespace-only id.
                    args.getString("userId")
                else
                    null

                // A missing key gives false.
                val openFollowersScreen = if (args.containsKey("openFollowersScreen")) {
                    args.getBoolean("openFollowersScreen")
                } else {
                    false
                }

                // For Profile the post happens only when a non-blank userId was passed.
                if (!userId.isNullOrBlank()) {
                    // If the activity binding is still null, onStart returns from the whole
                    // function and nothing is posted. Posting to the root view defers the call
                    // until after the current frame.
                    homeActivity?.apply { binding ?: return }?.run {
                        // Reached only when homeActivity is non-null and its binding was non-null
                        // at the check, the same guard every branch below uses.
                        requireBinding().root.post {
                            // Runs later from the root view's queue on the main thread, so it sees
                            // the activity as it is then, not as it was during onStart.
                            unregisterListenerIfSelected()
                        }
                    }
                }
            }
            is AudioFiles -> {
                // Unlike Profile, this branch checks no arguments. A null homeActivity makes both
                // ?.apply and ?.run skip, so nothing is posted and onStart carries on past the
                // when.
                homeActivity?.apply { binding ?: return }?.run {
                    requireBinding().root.post {
                        unregisterListenerIfSelected()
                    }
                }
            }
            is AddCaption -> {
                // Same guard and post as the AudioFiles branch, every time this screen starts.
                homeActivity?.apply { binding ?: return }?.run {
                    requireBinding().root.post {
                        unregisterListenerIfSelected()
                    }
                }
            }
            is Station -> {
                // Same as AudioFiles: no argument check, one post per start while the binding
                // exists.
                homeActivity?.apply { binding ?: return }?.run {
                    requireBinding().root.post {
                        unregisterListenerIfSelected()
                    }
                }
            }
            is SinglePost -> {
                // Same guard and post as the branches above.
                homeActivity?.apply { binding ?: return }?.run {
                    requireBinding().root.post {

                        unregisterListenerIfSelected()

                    }
                }
            }
