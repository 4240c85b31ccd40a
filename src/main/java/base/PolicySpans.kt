/*
 * Two clickable spans, one per word of a text, that each open a fixed web page. A tap builds an
 * ACTION_VIEW intent for the page's address and starts it from the given fragment.
 */
package base

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.Fragment

/**
 * The "Terms" word of the sign-in screen's consent line: opens the terms of service in the browser
 * (the page that the settings' terms row opens).
 */
class TermsSpan(private val fragment: Fragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The tapped widget is ignored; only the fragment is used, to start the activity.
        fragment.startActivity(Intent(Intent.ACTION_VIEW, "https://docs.example/Terms-of-Service".toUri()))
    }
}

/**
 * The "Privacy" word of the sign-in screen's consent line: opens the privacy policy in the browser
 * (the page that the settings' privacy row opens).
 */
class PrivacySpan(private val fragment: Fragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, "https://company.example/privacy/".toUri()))
    }
}
