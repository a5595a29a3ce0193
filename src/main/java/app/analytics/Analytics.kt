/*
 * Forwards each tracked event to at most one listener; with no listener set, `track` does nothing,
 * and `setListener` replaces any earlier listener.
 */
package app.analytics

object Analytics {
    interface EventListener {
        fun onEvent(action: String, keyValues: Map<String, String>?)
    }

    private var listener: EventListener? = null

    fun setListener(listener: EventListener?) {
        this.listener = listener
    }

    fun track(eventName: String, keyValues: Map<String, String>? = null) {
        listener?.onEvent(eventName, keyValues)
    }
}
