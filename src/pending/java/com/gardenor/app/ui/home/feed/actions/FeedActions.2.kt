// Piece of FeedActions.kt: the sheet's rows that are not in the build yet. In
// onViewCreated, before the layoutCreate row:
//   - the AI row (layoutAi, HomeFeedRoutes.open with FeedPaths.AI_JOURNEY, a destination that no file names);
// and at the end of onViewCreated:
//   - the observer of MediaViewModel.liveSummary (linearLayout2 / cardView): nothing in the tree holds or sets a
//     live summary.
// Each block goes back with its views in PlaylistDetailsBinding and feed_actions.xml, together with the
// imports it uses; then this file is deleted.

// imports
import androidx.core.view.isVisible

        /**
         * A tap on layoutAi routes from this sheet to FeedPaths.AI_JOURNEY through
         * HomeFeedRoutes.open, with the sheet as the origin.
         */
        binding.layoutAi.setOnClickListener {
            HomeFeedRoutes.open(this@FeedActions, FeedPaths.AI_JOURNEY)
        }

        // Exactly one of the two views is visible: cardView when the summary is empty,
        // linearLayout2 otherwise.
        mediaViewModel.liveSummary.observe(viewLifecycleOwner) {
            // The observer runs again for each new value while the view's lifecycle is active, so
            // visibility always follows the latest summary.
            if (it.isEmpty()) {
                binding.linearLayout2.isVisible = false
                binding.cardView.isVisible = true
            } else {
                // The isVisible setter sets GONE when false, so the hidden view takes no space in
                // the layout.
                binding.linearLayout2.isVisible = true
                binding.cardView.isVisible = false
            }
        }
