/*
 * Forwards each analytics event, with its optional property map, to Heap's tracker.
 */
package app.labels

import app.analytics.Analytics
import com.heapanalytics.android.Heap

class AnalyticsTracker: Analytics.EventListener {
    override fun onEvent(eventName: String, map: Map<String, String>?) {
        Heap.track(eventName, map)
    }
}
