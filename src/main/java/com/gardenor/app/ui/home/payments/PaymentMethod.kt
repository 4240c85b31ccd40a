/*
 * Shows a dialog of payment options for a playlist, bound to a `PlaylistItemBinding`. Callers set
 * `playlist`, `isSubscribed` and `gatewayListener`, and `playlist` must be set before the view is
 * inflated. Once the view exists, a billing flag read from app preferences and `isSubscribed`
 * together decide whether the Google Play button is active. A tap on that button reports
 * `GOOGLE_PLAY` through `gatewayListener`. The terms text has its link spans replaced, and
 * `groupView` is revealed when buying is not possible.
 */
package com.gardenor.app.ui.home.payments

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

import com.gardenor.app.databinding.PlaylistItemBinding
import com.gardenor.app.domain.model.PaymentGateway
import com.gardenor.app.domain.model.Playlist
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.removeLinksUnderline
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentMethod : DialogFragment() {

    private lateinit var binding: PlaylistItemBinding
    /**
     * Defaults to a no-op, so a tap made before the caller assigns a listener does nothing.
     */
    var gatewayListener: (PaymentGateway) -> Unit = {}
    /**
     * Read in onCreateView, so it must be assigned before the dialog is shown, or the lateinit
     * access throws.
     */
    lateinit var playlist: Playlist
    var isSubscribed: Boolean = false

    // The activity's: this dialog has no Hilt base of its own to build a HomeViewModel with.
    private val viewModel : HomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = PlaylistItemBinding.inflate(inflater)
        binding.lifecycleOwner = this
        binding.playlist = playlist
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // HomeActivity stores whether Google Play's billing set up on this device.
        val isBillingAvailable = viewModel.generalSource.preferences.appPreferences.getBoolean("google_play_billing_available", false)

        // With billing available and no subscription the alpha is 1f; if billing is unavailable or
        // the user is already subscribed, the button is dimmed to 0.5f.
        val alpha = if (isBillingAvailable && !isSubscribed) {
            1f
        } else {
            0.5f
        }

        binding.googlePayButton.apply {
            this.alpha = alpha
            this.isEnabled = isBillingAvailable && !isSubscribed
            setOnClickListener {
                gatewayListener(PaymentGateway.GOOGLE_PLAY)
            }
        }

        // Without this movement method the TextView would not react to taps on its URL spans.
        binding.termsAndNoticeTextView.movementMethod = LinkMovementMethod.getInstance()
        val spannable = SpannableString(binding.termsAndNoticeTextView.text)

        // Swap every link span for one that is drawn without an underline
        spannable.getSpans(0, spannable.length, URLSpan::class.java).iterator()
            .forEach {
                val end = spannable.getSpanEnd(it)
                val start = spannable.getSpanStart(it)
                val url = it.url

                val noUnderlineSpan = removeLinksUnderline(url)

                // A flags value of 0 keeps the span on the same start and end range as the link it
                // copies.
                spannable.setSpan(noUnderlineSpan, start, end, 0)
            }
        binding.termsAndNoticeTextView.text = spannable

        // This is the exact negation of the enable condition above, so `groupView` appears
        // whenever the button is disabled and otherwise keeps its layout visibility.
        if (isSubscribed || !isBillingAvailable) {
            binding.groupView.visibility = View.VISIBLE
        }
    }

}
