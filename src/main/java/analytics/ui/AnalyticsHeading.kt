/*
 * Models the two analytics headings as a sealed pair of singletons, each turning a context into
 * its own localized title from the app's string resources.
 */
package analytics.ui

import android.content.Context
import com.ralrolor.helpdesk.R

sealed class AnalyticsHeading {

    abstract fun resolveTitle(context: Context): String

    object AnalyticsTitleHeading : AnalyticsHeading() {
        override fun resolveTitle(context: Context): String {
            return context.resources.getString(R.string.title_analytics)
        }
    }

    object GoodDataHeading : AnalyticsHeading() {
        override fun resolveTitle(context: Context): String {
            return context.resources.getString(R.string.good_data)
        }
    }
}
