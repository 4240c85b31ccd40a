/*
 * Fragment for one station action row whose look and clickability depend on the signed-in user's
 * creator status, read through HomeViewModel. onCreateView inflates the binding, then
 * onViewCreated reads the required StationData from StationActionsArgs. It derives the status and
 * the appeal flag, and uses them to set the activated state, the subtitle, the action button and
 * the two click targets. Navigation goes to onboarding, the suspension screen or the edit-station
 * screen, and the last two carry the arguments' stationDetails.
 */
package com.gardenor.app.ui.home.station.actions

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import app.listeners.ActionEditToEditStation
import app.ui.station.BaseStationFragment
import com.gardenor.app.NavigationDirections
import com.google.android.material.color.MaterialColors as ColorUtils
import com.gardenor.app.R
import com.gardenor.app.domain.model.CreatorStatus
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.creatorStatusOf
import com.gardenor.app.utils.getStringFromView
import com.gardenor.app.utils.getThemeDrawable
import com.gardenor.app.utils.navigateFromFragment
import navigation.PlayPauseClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractItemActionBinding

@AndroidEntryPoint
class StationActions : BaseStationFragment() {

    private val viewModel by viewModels<HomeViewModel>()
    /**
     * Assigned in onCreateView and used in onViewCreated; reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractItemActionBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractItemActionBinding.inflate(
            inflater
        ).apply {
            lifecycleOwner = this@StationActions
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws IllegalArgumentException when the fragment was opened without stationDetails.
        val args = StationActionsArgs.fromBundle(requireArguments())
        val userAccount = viewModel.getUserAccount()
        // With no user account the status counts as NOT_APPLIED, so the row shows the
        // become-creator button and stays disabled.
        val status = if (userAccount != null) creatorStatusOf(userAccount.creatorStatus) else CreatorStatus.NOT_APPLIED
        // A null account counts as not appealed.
        val appealed = userAccount?.hasAppealed ?: false

        // One flag drives the activated state of all six views below, so state-based drawables and
        // colors switch between approved and inactive looks together.
        val isApproved = status == CreatorStatus.APPROVED
        binding.apply {
            topDivider.isActivated = isApproved
            iconImage.isActivated = isApproved
            titleText.isActivated = isApproved
            bottomDivider.isActivated = isApproved
            countText.isActivated = isApproved
            badgeIcon.isActivated = isApproved

            with(subtitleText) {
                // The subtitle is shown only for SUSPENDED, DEACTIVATED and PENDING. PENDING
                // changes only the text and keeps the layout's own color, icon and background.
                when (status) {
                    CreatorStatus.APPROVED, CreatorStatus.NOT_APPLIED -> visibility = View.GONE
                    CreatorStatus.SUSPENDED -> {
                        visibility = View.VISIBLE
                        // The appeal flag picks the message: the reinstatement-requested text once
                        // appealed, otherwise the not-receiving-donations text.
                        text = getStringFromView(
                            if (appealed) R.string.text_standard_reinstatement_requested_info
                            else R.string.text_standard_not_receiving_any_donation_request
                        )
                        // Falls back to black when the theme lacks the attribute.
                        setTextColor(ColorUtils.getColor(requireContext(), R.attr.customTextColor, Color.BLACK))
                        setCompoundDrawablesWithIntrinsicBounds(
                            getThemeDrawable(R.attr.deactivateBadge), null, null, null
                        )
                        setBackgroundResource(R.drawable.item_background_red)
                    }
                    CreatorStatus.DEACTIVATED -> {
                        visibility = View.VISIBLE
                        text = getStringFromView(R.string.text_standard_com_deactivated)
                        setTextColor(ColorUtils.getColor(requireContext(), R.attr.customCardsColor, Color.BLACK))
                        setCompoundDrawablesWithIntrinsicBounds(
                            ResourcesCompat.getDrawable(resources, R.drawable.ic_admin, null), null, null, null
                        )
                        setBackgroundResource(R.drawable.item_background_blue)
                    }
                    CreatorStatus.PENDING -> {
                        visibility = View.VISIBLE
                        text = getStringFromView(R.string.text_standard_your_application_is_under_review)
                    }
                }
            }

            with(actionButton) {
                // Only NOT_APPLIED and unappealed SUSPENDED show a button. For example, SUSPENDED
                // with hasAppealed true hides the button while the subtitle shows the
                // reinstatement text.
                when (status) {
                    CreatorStatus.NOT_APPLIED -> {
                        visibility = View.VISIBLE
                        text = getStringFromView(R.string.title_standard_become_creator)
                        setOnClickListener {
                            navigateFromFragment(NavigationDirections.navigateToOnboarding())
                        }
                    }
                    CreatorStatus.PENDING, CreatorStatus.DEACTIVATED, CreatorStatus.APPROVED -> visibility = View.GONE
                    CreatorStatus.SUSPENDED -> {
                        // Text and listener are still assigned when hidden, so the button is ready
                        // if its visibility changes later.
                        visibility = if (appealed) View.GONE else View.VISIBLE
                        text = getStringFromView(R.string.text_standard_appeal_suspension_title)
                        setOnClickListener {
                            navigateFromFragment(NavigationDirections.navigateToSuspensionScreen())
                        }
                    }
                }
            }

            with(contentLayout) {
                // A new live session of the station is scheduled (LiveSchedule).
                setOnClickListener(PlayPauseClickListener(args.stationDetails, 1, this@StationActions))
                // The listener is attached for every status, but a disabled view ignores clicks,
                // so only APPROVED users can trigger it.
                isEnabled = status == CreatorStatus.APPROVED
            }

            with(rootLayout) {
                setOnClickListener {
                    // Opens the edit screen with the same StationData passed in the arguments.
                    navigateFromFragment(ActionEditToEditStation(args.stationDetails))
                }
                // Same gating as contentLayout: the row opens the editor only for APPROVED users.
                isEnabled = status == CreatorStatus.APPROVED
            }
        }
    }
}
