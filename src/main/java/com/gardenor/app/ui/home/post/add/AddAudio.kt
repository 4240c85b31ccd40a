/*
 * Sets up the audio add-post screen. It reads the author and station from the fragment arguments,
 * binds them to the author layout, and sends taps to click-listener objects. The action button
 * gets an AudioPostClickListener built from the user, the station and this fragment. While
 * LiveService reports a running service, the title is shown and the icon and subtitle are
 * disabled, with no library listener attached.
 */
package com.gardenor.app.ui.home.post.add

import android.os.Bundle
import android.view.View
import app.callbacks.AudioPostClickListener
import app.callbacks.FragmentClickListener
import app.callbacks.HomeFragmentClickListener
import app.callbacks.HomeFragmentClickListener2
import com.gardenor.app.R
import com.gardenor.app.domain.services.LiveService
import com.gardenor.app.utils.base.BaseHomeFragment
import app.databinding.AddPostBinding

class AddAudio: BaseHomeFragment(R.layout.add_post) {


    lateinit var binding: AddPostBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // fromBundle throws if userDetails or stationDetails is missing, so this fragment must be
        // opened with both keys in its arguments.
        val args = AddAudioArgs.fromBundle(requireArguments())
        val secondBundle = AddAudioArgs.fromBundle(this.requireArguments())

        binding = AddPostBinding.bind(view)
        binding.lifecycleOwner = this

        binding.authorLayout.user = args.userDetails
        binding.authorLayout.station = secondBundle.stationDetails

        binding.actionButton.setOnClickListener   (AudioPostClickListener(args.userDetails, secondBundle.stationDetails, this))


        // This is read once, when the view is created. A later change in the service state does
        // not update these views.
        if (LiveService.serviceRunning) {
            binding.titleText.visibility = View.VISIBLE
            binding.iconImage.isEnabled = false
            binding.subtitleText.isEnabled = false
        } else
            binding.iconImage.setOnClickListener {
                openLibrary()
            }

        binding.avatarImage.setOnClickListener {
            openProfile()
        }

        binding.toolbarLayout.favoriteButton.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                openAudio()
            }
        }
    }

    /** The device's audio library: import a file (AudioFiles). */
    fun openLibrary() = HomeFragmentClickListener(this, 0).onClick(binding.iconImage)

    /** The toolbar's action: record a new audio (AudioRecorder). */
    fun openAudio() = FragmentClickListener(this, 0).onClick(binding.toolbarLayout.favoriteButton)

    /** The author's avatar: back to where the post was started. */
    fun openProfile() = HomeFragmentClickListener2(this, 0).onClick(binding.avatarImage)
}
