/*
 * Looks up a reaction's icon resource in one of two icon tables of LiveNotificationHelper.
 */
package reactions

import app.util2.LiveNotificationHelper

/**
 * The icon of a live reaction by its id: the reaction icons of [LiveNotificationHelper], or their
 * alternate set; null for an id that has no icon.
 */
object ReactionIcons {
    /**
     * Static so that Java callers reach it without INSTANCE.
     */
    @JvmStatic
    fun getIcon(reactionId: Int, alternate: Boolean): Int? =
        (if (alternate) LiveNotificationHelper.notificationIconsAlt else LiveNotificationHelper.notificationIcons)[reactionId]
}
