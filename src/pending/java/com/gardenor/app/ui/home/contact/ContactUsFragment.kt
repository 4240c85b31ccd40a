/*
 * Shows a contact screen with an email link and a phone link, and hides the host activity's bottom
 * navigation while it is shown. In onAttach the fragment starts observing the activity lifecycle.
 * At the activity's ON_CREATE event it gets the activity-scoped MediaViewModel and stops
 * observing. The phone click and onDestroy both read that model, so they rely on that event having
 * fired first. When bottomLayoutVisibility has been set, onDestroy uses it to restore the bottom
 * navigation, the bottom bar and the media layout.
 */
package com.gardenor.app.ui.home.contact

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider

import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.utils.ViewModelFactories

import f.i.a.z

import kotlinx.android.synthetic.main.fragment_contact_us.*

class ContactUsFragment : Fragment(), LifecycleObserver {
    /**
     * Handle to media view model
     */
    private lateinit var mediaViewModel: MediaViewModel

    /**
     * Returns the view for this fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The safe cast gives null under any other host activity, so the toolbar and navigation
        // calls are skipped instead of throwing.
        val homeActivity = activity as? HomeActivity
        z.f(requireContext()).e(
            ContactUsFragment::class.java.simpleName,
            null,
            null
        )

        // Make bottom navigation gone
        homeActivity?.hideBottomNavigation(true)
        homeActivity?.setToolbarTitle(getString(R.string.toolbar_contact_title))
        return inflater.inflate(R.layout.fragment_contact_us, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Apply click listeners for each action that allows the user to contact our team
        contact_email.apply {
            // The view's link colors are used as its text color, so the address is drawn like a
            // link.
            setTextColor(linkTextColors)
            setOnClickListener {
                // ACTION_SENDTO with the scheme URI from resources limits the targets to apps that
                // handle that scheme, and the recipient and subject go in as extras.
                val email = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse(getString(R.string.email_scheme))
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.contact_us_email)))
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject))
                }
                startActivity(Intent.createChooser(email, getString(R.string.email_intent_text)))
            }
        }
        contact_number.apply {
            setTextColor(linkTextColors)
            setOnClickListener {
                // The view model is told about the click before dialing, whether or not a dialer
                // exists.
                mediaViewModel.onContactCallClicked()
                val callTeam = Intent(Intent.ACTION_DIAL).apply {
                    // fromParts builds a "scheme:number" URI and treats the number as the
                    // scheme-specific part.
                    data = Uri.fromParts(getString(R.string.phone_number_scheme),
                        getString(R.string.contact_us_number), null)
                }

                // startActivity would throw if no app handles ACTION_DIAL, so without a handler
                // the click does nothing.
                if (callTeam.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(callTeam)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Observe the activity lifecycle so the view model is created once the activity is created
        requireActivity().lifecycle.addObserver(this)
    }

    // Removing the observer at the first ON_CREATE means the view model is fetched once, and the
    // activity as owner makes it the instance shared with that activity.
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreated() {
        // Only needed once
        requireActivity().lifecycle.removeObserver(this)

        // Share the media view model with the activity
        mediaViewModel = ViewModelProvider(requireActivity(), ViewModelFactories.provideMediaViewModelFactory(requireActivity()))
            .get(MediaViewModel::class.java)
    }

    // Holds first = bottom navigation hidden, second = bottom bar hidden, third = media layout
    // hidden; onDestroy restores nothing unless it has been set.
    lateinit var bottomLayoutVisibility: Triple<Boolean, Boolean, Boolean>

    override fun onDestroy() {
        super.onDestroy()
        if (::bottomLayoutVisibility.isInitialized) {
            val homeActivity = activity as HomeActivity
            homeActivity.hideBottomNavigation(bottomLayoutVisibility.first)
            homeActivity.hideBottomBar(bottomLayoutVisibility.second)
            // Restore the media layout, keeping it hidden when there is no media to show
            if (mediaViewModel.currentMedia.value != null) {
                val media = mediaViewModel.currentMedia.value!!
                // The media layout is forced hidden only for a non-local item whose mediaUrl is
                // the text "null" or blank, such as "  ". A local item, or one with a real URL,
                // uses the saved third flag.
                if (!media.isLocal && (media.isLocal || media.mediaUrl == "null" || media.mediaUrl.isBlank()))
                    homeActivity.hideMediaLayout(true)
                else
                    homeActivity.hideMediaLayout(bottomLayoutVisibility.third)
            } else {
                // With no current media, the layout is always hidden.
                homeActivity.hideMediaLayout(true)
            }
        }
    }
}
