/*
 * URL span that draws its link text without an underline.
 */
package com.gardenor.app.utils

import android.text.TextPaint
import android.text.style.URLSpan

class LinkSpanWithoutUnderline(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // This must come after the super call, which turns the underline on.
        ds.isUnderlineText = false
    }
}
