// Stand-in for OneSignal's InAppMessageActionUrlType (com.onesignal:OneSignal, not served here): where the
// URL of a tapped in-app message opens.
package com.onesignal.inAppMessages

enum class InAppMessageActionUrlType {
    IN_APP_WEBVIEW,
    BROWSER,
    REPLACE_CONTENT,
}
