/*
 * Shows a player dialog whose view pager is bound to the activity-scoped `MediaViewModel`. Events
 * from that view model and clicks on the avatar and action button are all passed on to a
 * `HomeViewModel`. That `HomeViewModel` is scoped to this fragment, so its state lasts only as
 * long as the fragment does. The observers are tied to `viewLifecycleOwner` and stop when the view
 * is destroyed. The dialog adds a `DialogShowListener` and turns off dimming of the content behind
 * it.
 */
package com.gardenor.app.ui.home.player

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.gardenor.app.R
import collectors.PostActionsViewModel
import com.gardenor.app.databinding.PlayerBinding
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Player(

) : HiltPlayerFragment() {

    private lateinit var binding: PlayerBinding
    val mediaViewModel: MediaViewModel by activityViewModels()
    /**
     * Scoped with viewModels(), not activityViewModels(), so this instance is separate from any
     * `HomeViewModel` the activity holds.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    private val channelViewModel: PostActionsViewModel by activityViewModels()

    @SuppressLint("ResourceType")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PlayerBinding.inflate(inflater)
        binding.lifecycleOwner = this
        binding.viewpager.viewmodel = mediaViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each channel pager update from the shared media state is handed to the fragment's
        // `HomeViewModel`.
        mediaViewModel.channelPagerUpdate.observe(viewLifecycleOwner) {
            homeViewModel.handleChannelEvent(it)
        }

        binding.navigation.avatar.setOnClickListener {
            homeViewModel.handleProfileAction(it)
        }

        binding.action.actionLayoutButton.setOnClickListener {
            homeViewModel.handleShareAction(it)
        }

        binding.action.secondaryTextView.text = getString(R.string.swipe_to_navigate)
        binding.viewpager.buttonsGroup.visibility = View.VISIBLE

        mediaViewModel.loadCarouselEvent.observe(viewLifecycleOwner) {
            homeViewModel.loadCarousel(it)
        }

        mediaViewModel.catchAllEvent.observe(viewLifecycleOwner) {
            homeViewModel.catchAll(it)
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogShowListener(this))
        // A dim amount of 0 leaves the screen behind undarkened; when the dialog has no window,
        // this call is skipped.
        dialog.window?.setDimAmount(0F)
        return dialog
    }
}
