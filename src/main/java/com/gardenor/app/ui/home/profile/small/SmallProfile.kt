/*
 * Shows a user's details in a sheet, first from the navigation arguments and then from a fresh
 * load through HomeViewModel. onCreateView inflates the binding and fills it straight from the
 * arguments, so the sheet has content before any load finishes. onViewCreated then starts the load
 * by username and observes the details and the load status. It also takes the follow state from
 * the activity-scoped PostActionsViewModel and wires the edit button and the email text.
 */
package com.gardenor.app.ui.home.profile.small

import app.navigation.actions.ProfileActionClickListener
import app.navigation.actions.ProfileLinkClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import collectors.PostActionsViewModel
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import app.databinding.UserDetailsBinding2
import app.hilt.fragments.ViewModelObserver
import sheet.BaseSheetFragment
import app.audio.support.ActionHandler

class SmallProfile : BaseSheetFragment() {

    /**
     * Assigned in onCreateView; onViewCreated relies on that having run first, otherwise the
     * lateinit read throws.
     */
    lateinit var binding: UserDetailsBinding2

    /**
     * Scoped to this fragment, so each sheet gets its own HomeViewModel, while the shared model
     * below lives as long as the host activity.
     */
    val viewModel : HomeViewModel by viewModels<HomeViewModel>()
    private val sharedViewModel: PostActionsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = UserDetailsBinding2.inflate(inflater)
        this.binding.lifecycleOwner = this
        // fromBundle throws IllegalArgumentException when "user_details" is missing or null, so
        // the sheet cannot open without a user.
        val smallProfileArgs: SmallProfileArgs = SmallProfileArgs.fromBundle(this.requireArguments())
        val userDetails = smallProfileArgs.userDetails
        // The data bound here comes only from the arguments; fresher values arrive later through
        // the observers in onViewCreated.
        this.binding.setUser(userDetails)
        this.binding.containerUserStats.setUserDetails(userDetails)
        val view: View? = this.binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val smallProfileArgs: SmallProfileArgs = SmallProfileArgs.fromBundle(this.requireArguments())
        val viewModel: HomeViewModel = this.viewModel
        // A null username throws NullPointerException here, before any load starts.
        val str: String = smallProfileArgs.userDetails.username!!
        viewModel.loadProfile(str)
        // Bound to viewLifecycleOwner so the observers are dropped when the view is destroyed,
        // even if the fragment instance survives.
        this.viewModel.userDetails.observe(
            viewLifecycleOwner,
            ViewModelObserver(2, this)::invoke
        )
        this.viewModel.userDetailsStatus.observe(
            viewLifecycleOwner,
            ActionHandler(2, this)::invoke
        )
        binding.btnEdit.setOnClickListener(
            ProfileActionClickListener(1, this)
        )
        // A profile under this sheet reloads once a follow or unfollow has reached the server.
        this.viewModel.followState = sharedViewModel.followState
        // The listener gets the user from the arguments, not the reloaded details, so it sees the
        // values the sheet was opened with.
        binding.containerUserStats.emailText.setOnClickListener(
            ProfileLinkClickListener(
                smallProfileArgs.userDetails, 1, this
            )
        )
    }

}
