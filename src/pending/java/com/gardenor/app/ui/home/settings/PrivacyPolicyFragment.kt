/*
 * Shows the privacy policy text as HTML with tappable links inside the home activity, hiding the
 * bottom navigation and setting the toolbar title when the view is created. A Triple of hidden
 * flags for the bottom bars is applied to the host activity in p0 when it has been assigned. The
 * cast in p0 requires the host to be a HomeActivity.
 */
package com.gardenor.app.ui.home.settings

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity

import f.i.a.z

class PrivacyPolicyFragment : Fragment() {

    /**
     * Hidden flags in order: bottom navigation, bottom banner, player bar. While unassigned, p0
     * leaves all three as they are.
     */
    lateinit var bottomLayoutVisibility: Triple<Boolean, Boolean, Boolean>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                        savedInstanceState: Bundle?): View? {

        // The as? cast yields null under any other host, so the navigation and title calls below
        // are skipped rather than failing.
        val activity = activity as? HomeActivity
        z.f(requireContext()).e(PrivacyPolicyFragment::class.java.simpleName, null, null)
        activity?.setBottomNavigationHidden(true)
        activity?.setToolbarTitle(getString(R.string.title_pref_privacy_policy))

        return inflater.inflate(R.layout.fragment_privacy_policy, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val privacyPolicyTextView = requireView().findViewById<TextView>(R.id.privacy_policy_text)
        val privacyPolicyText = getString(R.string.text_privacy_policy)
        // The overload that takes flags exists only from API 24. Older versions use the
        // single-argument form, which parses the same way as FROM_HTML_MODE_LEGACY.
        privacyPolicyTextView.text = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
            Html.fromHtml(privacyPolicyText, Html.FROM_HTML_MODE_LEGACY)
        else Html.fromHtml(privacyPolicyText)
        // Without LinkMovementMethod, anchors in the HTML still render but do not respond to taps.
        privacyPolicyTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun p0() {
        super.p0()

        // The isInitialized check avoids UninitializedPropertyAccessException when no flags were
        // ever assigned.
        if (this::bottomLayoutVisibility.isInitialized) {
            val homeActivity = activity as HomeActivity
            homeActivity.setBottomNavigationHidden(bottomLayoutVisibility.first)
            homeActivity.setBottomBannerHidden(bottomLayoutVisibility.second)
            homeActivity.setPlayerBarHidden(bottomLayoutVisibility.third)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
