package app.notifications.tracking

import app.analytics.EventTracker

/**
 * No-op implementation of the [EventTracker] interface.
 *
 * All notification-related tracking calls are accepted and ignored.
 *
 * @see EventTracker
 */
internal class NotificationEventTracker : EventTracker {

    /**
     * No-op implementation of trackOpenedEvent.
     * 
     * @param notificationId The ID of the opened notification
     * @param campaign The campaign associated with the notification
     */
    override fun trackOpenedEvent(notificationId: String, campaign: String) {
        // No-op
    }

    /**
     * No-op implementation of trackInfluenceOpenEvent.
     */
    override fun trackInfluenceOpenEvent() {
        // No-op
    }
    
    /**
     * No-op implementation of trackReceivedEvent.
     * 
     * @param notificationId The ID of the received notification
     * @param campaign The campaign associated with the notification
     */
    override fun trackReceivedEvent(notificationId: String, campaign: String) {
        // No-op
    }
}
