/*
 * Bottom sheet of moderator actions for one attendee taken from the fragment arguments. The first
 * text promotes or demotes depending on the attendee's role, the second mutes and the third opens
 * user details. The binding is inflated in onCreateView and must exist before onViewCreated
 * attaches the listeners.
 */
package com.gardenor.app.ui.home.live.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gardenor.app.R
import com.gardenor.app.domain.model.LiveRole
import app.beldetra.HomeActivityProvider
import app.beldetra.MuteUserClickListener
import app.beldetra.UserDetailsClickListener
import app.callbacks.ClickActionHandler
import app.ui.comments.OnClickAction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.TripleTextBinding

class LiveModeratorActions : BottomSheetDialogFragment() {

    lateinit var binding: TripleTextBinding
    @JvmField
    val lazyAdapter = lazy(HomeActivityProvider(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TripleTextBinding.inflate(inflater)
        // The lifecycle owner lets LiveData in the layout's bindings follow this fragment.
        return binding.apply { lifecycleOwner = this@LiveModeratorActions }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val attendee = LiveModeratorActionsArgs.fromBundle(requireArguments()).attendee
        attendee.apply {
            if (privilege == LiveRole.SPEAKER.role) {
                // A speaker who cannot speak gets no visibility change, so the second text keeps
                // whatever visibility the layout gives it.
                if (canSpeak)
                    binding.secondText.visibility = View.VISIBLE
                binding.firstText.apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.demote)
                    setOnClickListener(OnClickAction(this@LiveModeratorActions, attendee, 1))
                }

            } else {
                // Any role other than speaker gets promote, and mute is hidden.
                binding.secondText.visibility = View.GONE
                binding.firstText.apply {
                    visibility = View.VISIBLE
                    text = context.getString(R.string.promote)
                    setOnClickListener(ClickActionHandler(this@LiveModeratorActions, attendee, 1))
                }
            }
        }
        // The mute listener is attached in every case but can only be tapped while the second text
        // is visible.
        binding.secondText.setOnClickListener(MuteUserClickListener(attendee, this))
        binding.thirdText.setOnClickListener(UserDetailsClickListener(attendee, this))
    }
}
