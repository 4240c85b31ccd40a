// Stand-in for OneSignal's ShortcutBadgeException (com.onesignal:OneSignal, not served here): the failure of
// setting a launcher badge, which the tree's copy of a launcher badger interface declares.
package com.onesignal.notifications.internal.badges.impl.shortcutbadger

class ShortcutBadgeException(message: String) : Exception(message)
