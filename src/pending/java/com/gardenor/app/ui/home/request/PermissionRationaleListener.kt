/*
 * Handles the action button of the permission snackbar. The positive action runs checkPermissions
 * again, which asks for any permissions still missing. The settings action opens this app's
 * details screen in system settings. Any other button id throws.
 */
package com.gardenor.app.ui.home.request

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity

class PermissionRationaleListener(
    private val buttonId: Int,
    private val messageId: Int,
    private val fragment: RequestFragment,
    private val activity: FragmentActivity,
    private val permanentlyDenied: Boolean
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (buttonId) {
            RequestFragment.BUTTON_POSITIVE -> {
                RequestFragment.checkPermissions(fragment)
            }
            RequestFragment.BUTTON_GOTO_SETTINGS -> {
                val uri = Uri.fromParts("package", activity.packageName, null)
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                // Starts settings only while the fragment is attached, because startActivity on a
                // detached fragment throws.
                if (fragment.isAdded) {
                    fragment.startActivity(intent)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
