/*
 * Routes the record controls. Start/stop toggles recording only when checkPermissions reports
 * every permission granted. Cancel resets the request view model only after permissions were
 * granted once. Any other id throws.
 */
package com.gardenor.app.ui.home.request

import android.view.View

class RecordControlClickListener(private val button: Int, private val fragment: RequestFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (button) {
            RequestFragment.BUTTON_START_STOP -> {
                if (RequestFragment.checkPermissions(fragment)) fragment.toggleRecording()
            }
            RequestFragment.BUTTON_CANCEL -> {
                if (fragment.permissionsGranted) fragment.requestViewModel.reset()
            }
            else -> throw NullPointerException()
        }
    }

}
