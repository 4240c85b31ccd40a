package com.gardenor.app.ui.home.profile.small

import app.navigation.actions.ProfileActionClickListener
import app.navigation.actions.ProfileLinkClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import databinding.UserDetailsBinding
import app.hilt.fragments.ViewModelObserver
import smallprofile.BaseFragment
import app.audio.support.ActionHandler

class SmallProfile : BaseFragment() {

    lateinit var binding: UserDetailsBinding

    val viewModel : HomeViewModel by viewModels<HomeViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = UserDetailsBinding.inflate(inflater)
        this.binding.lifecycleOwner = this
        // Arguments are read again here and in onViewCreated; both throw if "user_details" is
        // missing or null, so the fragment cannot start without it.
        val smallProfileArgs: SmallProfileArgs = SmallProfileArgs.fromBundle(this.requireArguments())
        val userDetails = smallProfileArgs.userDetails
        this.binding.setUser(userDetails)
        // The stats layout is a separate included binding, so it needs the same user set on it
        // explicitly.
        this.binding.statsBinding.setUser(userDetails)
        val view: View? = this.binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val smallProfileArgs: SmallProfileArgs = SmallProfileArgs.fromBundle(this.requireArguments())
        val viewModel: HomeViewModel = this.viewModel
        // Throws if the passed user has no username; the profile cannot be loaded without one.
        val str: String = smallProfileArgs.userDetails.username!!
        viewModel.loadProfile(str)
        // Observers use viewLifecycleOwner so they are removed when the view is destroyed, not
        // only when the fragment is.
        this.viewModel.userLiveData.observe(
            viewLifecycleOwner,
            ActionHandler(2, this)
        )
        this.viewModel.statusLiveData.observe(
            viewLifecycleOwner,
            ViewModelObserver(2, this)
        )
        binding.actionButton.setOnClickListener(
            ProfileActionClickListener(1, this)
        )
        binding.statsBinding.websiteText.setOnClickListener(
            ProfileLinkClickListener(
                smallProfileArgs.userDetails, 1, this
            )
        )
    }

}
