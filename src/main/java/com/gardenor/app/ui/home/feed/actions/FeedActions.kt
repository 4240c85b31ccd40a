/*
 * Builds a panel of feed actions and shapes it around the signed-in user's creator status.
 * onCreateView inflates the layout and stores the binding, and onViewCreated then reads that
 * binding, so it relies on running after onCreateView. onViewCreated takes the account from
 * HomeViewModel once, maps it to a status, and uses that status to drive button activation, the
 * status badge, the "become" button and which rows accept taps. Click handlers open
 * CreatorBottomSheet, call the host activity's station actions, dismiss, or open a feed route.
 */
package com.gardenor.app.ui.home.feed.actions

import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.gardenor.app.R
import com.gardenor.app.domain.model.CreatorStatus
import com.gardenor.app.domain.model.CreatorStatus.APPROVED
import com.gardenor.app.domain.model.CreatorStatus.DEACTIVATED
import com.gardenor.app.domain.model.CreatorStatus.NOT_APPLIED
import com.gardenor.app.domain.model.CreatorStatus.PENDING
import com.gardenor.app.domain.model.CreatorStatus.SUSPENDED
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.utils.creatorStatusOf
import com.gardenor.app.utils.icon
import com.gardenor.app.utils.stringValue
import app.databinding.PlaylistDetailsBinding
import app.home.listeners.HiltFeedActionsFragment
import themes.color

class FeedActions : HiltFeedActionsFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: PlaylistDetailsBinding
    val homeViewModel by viewModels<HomeViewModel>()
    /**
     * Activity-scoped, so it is shared with other fragments in the same activity, unlike
     * homeViewModel.
     */
    private val mediaViewModel by activityViewModels<MediaViewModel>()

    override fun getTheme(): Int = R.style.FeedActionsTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PlaylistDetailsBinding.inflate(inflater).apply {
            // Lets binding expressions observe LiveData tied to this fragment's lifecycle.
            lifecycleOwner = this@FeedActions
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val creator = homeViewModel.getUserAccount()
        // With no account the status falls back to NOT_APPLIED, so a user without an account sees
        // the "become a creator" button.
        val status = if (creator != null) creatorStatusOf(creator.creatorStatus) else NOT_APPLIED
        // A missing account counts as not appealed.
        val appealed = creator?.hasAppealed ?: false
        val isApproved = status == CreatorStatus.APPROVED

        binding.apply {
            // creator-only actions follow the approval, the others are always active
            btnLive.isActivated = isApproved
            btnYoutube.isActivated = isApproved
            btnFacebook.isActivated = isApproved
            btnSomethingElse.isActivated = isApproved
            btnAi.isActivated = true
            btnTheme.isActivated = true
            btnCreate.isActivated = true
            btnRepost.isActivated = true
        }

        binding.btnPending.apply {
            // SUSPENDED and DEACTIVATED each set text, colour, icon and background; any status
            // other than those and PENDING hides the badge.
            when (status) {
                SUSPENDED -> {
                    isVisible = true
                    text = stringValue(2132017188)
                    // Falls back to Color.BLACK when the theme attribute cannot be resolved.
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

                // Only the text is set here, so colour, icon and background stay as the layout
                // defines them.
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
                    // Once an appeal exists the review button is hidden, e.g. hasAppealed true
                    // leaves a suspended user with the badge only.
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
                        // In this branch status is always NOT_APPLIED.
                        CreatorBottomSheet(status).show(
                            requireFragmentManager(),
                            CreatorBottomSheet.TAG
                        )
                    }
                }

                APPROVED, PENDING, DEACTIVATED -> isVisible = false
            }
        }

        binding.layoutLive.apply {
            // Needs the host activity to be a BaseActivity, otherwise the cast throws on tap.
            setOnClickListener { ((requireActivity() as BaseActivity).actions.stationActions()) }
            // For any status but APPROVED the row is disabled, so taps do not reach the listener.
            isEnabled = status == APPROVED
        }


        binding.layoutYoutube.apply {
            setOnClickListener { dismiss() }
            isEnabled = status == APPROVED
        }

        // The AI row waits in FeedActions.2.kt (src/pending).
        binding.layoutCreate.setOnClickListener {
            // No status check, so every user can open this route.
            HomeFeedRoutes.open(this@FeedActions, FeedPaths.JOURNEY_SELECT_MUSIC)
        }

    }
}
