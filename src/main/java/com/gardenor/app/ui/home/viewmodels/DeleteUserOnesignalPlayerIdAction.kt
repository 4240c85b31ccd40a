/*
 * Logs the device out of the OneSignal user session.
 */
package com.gardenor.app.ui.home.viewmodels

import com.onesignal.OneSignal

class DeleteUserOnesignalPlayerIdAction {
    suspend operator fun invoke() {
        OneSignal.logout()
    }
}
