package io.sentry.android.core

import analytics.AnalyticsListener
import io.sentry.L_2
import io.sentry.Session
import io.sentry.d1_2
import listeners.ListenerSet
import media.MediaLoadData
import java.io.Serializable
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * Shared callback. Kind 0 sets the [AtomicBoolean] payload when the scope holds a started session,
 * any other scope kind copies the scope's breadcrumbs into the [Ref.ObjectRef] payload, and kind 2
 * hands the load data payload to an analytics listener.
 */
class j0_2 : d1_2, ListenerSet.Event {
    /**
     * Only kind 0 and kind 2 have a fixed payload type; every other kind is treated as a
     * breadcrumb holder, so a wrong payload fails with a ClassCastException.
     */
    private val kind: Int
    private val payload: Any

    constructor(kind: Int, payload: Serializable) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * The event time is not stored; only the load data reaches the listener.
     */
    constructor(eventTime: AnalyticsListener.EventTime, loadData: MediaLoadData) {
        kind = 2
        payload = loadData
    }

    override fun f(scope: L_2) {
        when (kind) {
            0 -> {
                val session: Session? = scope.session
                if (session != null) {
                    val started = session.a
                    // The flag is set only when the session has a start date; a null start date
                    // leaves it unchanged.
                    if ((started?.clone() as Date?) != null) {
                        (payload as AtomicBoolean).set(true)
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val crumbs = payload as Ref.ObjectRef<Any?>
                // Copies the breadcrumbs so the holder keeps a snapshot that later scope changes
                // do not alter.
                crumbs.element = ArrayList(scope.r())
            }
        }
    }

    /**
     * Assumes the payload is load data, so it works only for instances built with kind 2.
     */
    override fun invoke(listener: Any?) {
        val analyticsListener = listener as AnalyticsListener
        val loadData = payload as MediaLoadData
        analyticsListener.onMediaLoadData(loadData)
    }
}
