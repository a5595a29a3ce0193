package analyticssdk

import android.content.Context
import com.heapanalytics.android.Heap

/**
 * The product-analytics SDK (Heap) as the app starts it: set up with the app id, then started when
 * tracking is enabled. Events reach it through Heap.track.
 */
object AnalyticsSdk {

    private var context: Context? = null
    private var appId: String? = null
    private var started = false

    fun initialize(context: Context, appId: String) {
        this.context = context.applicationContext
        this.appId = appId
    }

    fun setTrackingEnabled(enabled: Boolean) {
        val context = context ?: return
        val appId = appId ?: return
        if (enabled && !started) {
            Heap.init(context, appId)
            started = true
        }
    }
}
