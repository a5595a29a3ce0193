package app.labels

import app.analytics.Analytics
import tracking.EventTracker

class AnalyticsTracker: Analytics.EventListener {
    /**
     * Every event is forwarded unchanged, and a null map passes through as null.
     */
    override fun onEvent(eventName: String, map: Map<String, String>?) {
        EventTracker.track(eventName, map)
    }
}
