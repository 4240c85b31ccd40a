/*
 * Declares suspend calls that report a notification as opened or received to the server,
 * identified by app, notification, device and device type.
 */
package app.notification

import com.onesignal.common.exceptions.BackendException
import com.onesignal.core.internal.device.IDeviceService
import org.json.JSONException

/**
 * Functions for making requests to the server which interact with notifications.
 */
interface NotificationBackend {
    /**
     * Opened reports can also throw JSONException, so callers must handle it as well as
     * BackendException.
     */
    @Throws(BackendException::class, JSONException::class)
    suspend fun updateNotificationAsOpened(
        appId: String,
        notificationId: String,
        deviceId: String,
        deviceType: IDeviceService.DeviceType,
    )

    @Throws(BackendException::class)
    suspend fun updateNotificationAsReceived(
            appId: String,
            notificationId: String,
            deviceId: String,
            deviceType: IDeviceService.DeviceType,
    )
}
