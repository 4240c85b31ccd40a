/*
 * Forwards a click on any view it is attached to to HomeActivity.openHome, whichever view was
 * clicked.
 */
package com.gardenor.app.ui.home.radio.recommended

import android.view.View
import com.gardenor.app.ui.home.HomeActivity

class OpenHomeClickListener(private val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.openHome()
    }
}
