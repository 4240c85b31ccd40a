// Stand-in for OneSignal's internal InAppMessage (com.onesignal:OneSignal, not served here): the tree's copy
// of a trigger controller interface names it as a type only.
package com.onesignal.inAppMessages.internal

class InAppMessage(val messageId: String)
