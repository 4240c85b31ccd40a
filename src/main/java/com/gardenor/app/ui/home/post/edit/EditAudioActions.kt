/*
 * Shows two text actions for an audio post, each wired to a listener that gets the same station
 * and user details from the fragment arguments. The view is inflated in onCreateView and the
 * listeners are attached in onViewCreated.
 */
package com.gardenor.app.ui.home.post.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TwoTextBindingBase
import editaudio.BaseEditFragment
import editaudio.PlayClickListener
import editaudio.ShareClickListener

class EditAudioActions : BaseEditFragment() {
    lateinit var binding: TwoTextBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TwoTextBindingBase.inflate(inflater, null, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // fromBundle throws when any of its three required keys is absent, so a bad navigation
        // call fails here and not inside a listener.
        val detailsArgs = EditAudioActionsArgs.Factory.fromBundle(requireArguments())
        val stationArgs = EditAudioActionsArgs.Factory.fromBundle(requireArguments())
        val stationDetails = stationArgs.stationDetails
        val userDetails = detailsArgs.userDetails
        binding.firstText.setOnClickListener(PlayClickListener(stationDetails, userDetails, this))
        binding.secondText.setOnClickListener(ShareClickListener(stationDetails, userDetails, this))

    }
}
