// Piece of FeedActions.kt (see WORKFLOW.md, 'Pieces A.2'): the sheet's rows of the live and creator parts, which are
// not in the build yet. In onViewCreated, after the binding.apply block that activates the buttons:
//   - the creator status banner (btnPending) and the become-a-creator / request-review entry (btnBecome, which opens
//     CreatorBottomSheet) come back with the creator part (job 39);
//   - the live row (layoutLive, BaseActivity.actions.stationActions()) comes back with the live part (job 35);
// and before the layoutCreate row:
//   - the AI row (layoutAi, HomeFeedRoutes.open with FeedPaths.AI_JOURNEY, a destination that no file names);
// and at the end of onViewCreated:
//   - the observer of MediaViewModel.liveSummary (linearLayout2 / cardView) comes back with the live part.
// Each block goes back with its views in PlaylistDetailsBinding and layout_playlist_details, together with the
// imports it uses; then this file is deleted.

// imports
import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.gardenor.app.domain.model.CreatorStatus.DEACTIVATED
import com.gardenor.app.domain.model.CreatorStatus.PENDING
import com.gardenor.app.domain.model.CreatorStatus.SUSPENDED
import com.gardenor.app.utils.icon
import com.gardenor.app.utils.stringValue
import themes.color

        // The status banner shows only for SUSPENDED, DEACTIVATED and PENDING; APPROVED and
        // NOT_APPLIED hide it.
        binding.btnPending.apply {
            when (status) {
                SUSPENDED -> {
                    isVisible = true
                    text = stringValue(2132017188)
                    setTextColor(requireContext().color(R.attr.colorError, Color.BLACK))
                    setCompoundDrawablesWithIntrinsicBounds(
                        icon(R.attr.iconSuspension),
                        null,
                        null,
                        null
                    )
                    setBackgroundResource(R.drawable.bg_suspended)
                }

                DEACTIVATED -> {
                    isVisible = true
                    text = stringValue(2132017187)
                    setTextColor(requireContext().color(R.attr.colorOnPrimaryContainer, Color.BLACK))
                    setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_deactivated, null),
                        null,
                        null,
                        null
                    )
                    setBackgroundResource(R.drawable.bg_deactivated)
                }

                // Only the text changes here; color, icon and background stay as the layout
                // declares them.
                PENDING -> {
                    isVisible = true
                    text = stringValue(R.string.pending)
                }

                else -> isVisible = false
            }
        }

        binding.btnBecome.apply {
            when (status) {
                SUSPENDED -> {
                    // A suspended creator can ask for review once; after an appeal the button is
                    // hidden.
                    isVisible = !appealed
                    text = stringValue(R.string.request_review)
                    setOnClickListener {
                        CreatorBottomSheet(SUSPENDED)
                            .show(requireFragmentManager(), CreatorBottomSheet.TAG)
                    }
                }

                NOT_APPLIED -> {
                    isVisible = true
                    text = stringValue(R.string.become_a_creator)
                    setOnClickListener {
                        CreatorBottomSheet(status).show(
                            requireFragmentManager(),
                            CreatorBottomSheet.TAG
                        )
                    }
                }

                // These statuses get neither an application nor a review entry.
                APPROVED, PENDING, DEACTIVATED -> isVisible = false
            }
        }

        binding.layoutLive.apply {
            setOnClickListener { ((requireView().context as BaseActivity).actions.stationActions()) }
            // A disabled view swallows touches without calling its click listener, so the live
            // action fires only for APPROVED creators.
            isEnabled = status == APPROVED
        }


        binding.layoutAi.setOnClickListener {
            HomeFeedRoutes.open(this@FeedActions, FeedPaths.AI_JOURNEY)
        }

        // Exactly one of the two views is visible: cardView when the summary is empty,
        // linearLayout2 otherwise.
        mediaViewModel.liveSummary.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.linearLayout2.isVisible = false
                binding.cardView.isVisible = true
            } else {
                binding.linearLayout2.isVisible = true
                binding.cardView.isVisible = false
            }
        }
