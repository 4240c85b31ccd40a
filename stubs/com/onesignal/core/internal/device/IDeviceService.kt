// Stand-in for OneSignal's IDeviceService (com.onesignal:OneSignal, not served here): only its DeviceType,
// which the tree's copy of a notification backend interface takes as a parameter.
package com.onesignal.core.internal.device

interface IDeviceService {
    enum class DeviceType {
        Android,
    }
}
