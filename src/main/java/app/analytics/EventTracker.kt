/*
 * Declares tracking calls for opened, received and influence-open events.
 */
package app.analytics

interface EventTracker {
  fun trackOpenedEvent(noviceTier: String, entry: String)

  fun trackReceivedEvent(noviceTier: String, entry: String)

  fun trackInfluenceOpenEvent()
}
