// Piece of Profile.kt (see WORKFLOW.md, 'Pieces A.2'): the two pages of Profile's pager, UserPosts and UserStations,
// which are not in the build yet. They go back into Profile.onCreateView's pages list (in place of its empty list)
// with their screens, together with the imports they use; then this file is deleted.

// imports
import com.gardenor.app.ui.home.profile.posts.UserPosts
import com.gardenor.app.ui.home.profile.stations.UserStations

        // Pages for the ViewPager
        val pages = listOf(
            UserPosts().apply {
                // Both pages read the same two keys, so the key names here must match what
                // UserPosts and UserStations expect.
                arguments = Bundle().apply {
                    putString("user_username", userId)
                    putBoolean("is_me", isMyProfile)
                }
            },
            UserStations().apply {
                arguments = Bundle().apply {
                    putString("user_username", userId)
                    putBoolean("is_me", isMyProfile)
                }
            }
        )
