package com.gardenor.app.ui.home.feed.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.gardenor.app.R
import com.gardenor.app.domain.model.CreatorStatus
import com.gardenor.app.domain.model.CreatorStatus.APPROVED
import com.gardenor.app.domain.model.CreatorStatus.NOT_APPLIED
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.utils.creatorStatusOf
import app.databinding.PlaylistDetailsBinding
import app.home.listeners.HiltFeedActionsFragment

/**
 * Bottom-sheet actions gated by the current creator's status; the status is read once per view
 * creation, not observed.
 */
class FeedActions : HiltFeedActionsFragment() {

    private lateinit var binding: PlaylistDetailsBinding
    val homeViewModel by viewModels<HomeViewModel>()
    /**
     * Activity-scoped, so liveSummary is shared with the host activity, while homeViewModel
     * belongs to this fragment.
     */
    private val mediaViewModel by activityViewModels<MediaViewModel>()

    override fun getTheme(): Int = R.style.FeedActionsTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PlaylistDetailsBinding.inflate(inflater).apply {
            lifecycleOwner = this@FeedActions
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val creator = homeViewModel.getUserAccount()
        // A missing creator record is treated as NOT_APPLIED, so the user is offered the
        // become-a-creator entry.
        val status = if (creator != null) creatorStatusOf(creator.creatorStatus) else NOT_APPLIED
        // With no creator, appealed is false.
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

        binding.layoutYoutube.apply {
            // This row only closes the sheet.
            setOnClickListener { dismiss() }
            isEnabled = status == APPROVED
        }

        // The rows of the live and creator parts wait in FeedActions.2.kt (src/pending).
        binding.layoutCreate.setOnClickListener {
            HomeFeedRoutes.open(this@FeedActions, FeedPaths.JOURNEY_SELECT_MUSIC)
        }

    }
}
