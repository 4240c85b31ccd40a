/*
 * A callback given to the permission dialog. Invoking it either asks again for the fragment's
 * required permissions, always under the camera permission request code, or opens this app's
 * system settings page in a new task so permissions can be granted there. Any other action code
 * throws IllegalStateException.
 */
package com.gardenor.app.ui.home.station.create

import android.content.Intent
import android.net.Uri
import android.provider.Settings

internal class PermissionAction(private val action: Int, private val fragment: CreateStationFragment) : () -> Unit {
    companion object {
        const val REQUEST_PERMISSIONS = 0
        const val SHOW_PERMISSION_DETAILS_SCREEN = 1
    }
    override fun invoke() {
        when(action) {
            REQUEST_PERMISSIONS -> {
                fragment.checkAndRequestPermissions(CreateStationFragment.CAMERA_PERMISSION_REQUEST_CODE)
            }
            SHOW_PERMISSION_DETAILS_SCREEN -> {
                fragment.apply {
                    requireContext().let { context ->
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(this)
                        }
                    }
                }
            }
            else -> throw IllegalStateException()
        }
    }
}
