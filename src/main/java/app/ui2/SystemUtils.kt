/*
 * System helpers: a Context extension that places plain text on the clipboard, and a function that
 * opens a URL with a view intent. That function logs instead of throwing when the URL is null or
 * no app can handle it.
 */
package app.ui2

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import logging.Logger

class SystemUtils {
    companion object {
        val className = SystemUtils::class.java.name

        fun Context.copyToClipboard(text: String) {
            val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
            val clip = ClipData.newPlainText(null, text)
            // If the clipboard service is unavailable, the copy quietly does nothing.
            clipboard?.setPrimaryClip(clip)
        }

        fun openUrlInBrowser(context: Context, url: String?) {
            val browserIntent = Intent(Intent.ACTION_VIEW)

            if (url == null) {
                Logger.instance.tag(className).debug("Unable to open url in browser")
                return
            }

            browserIntent.data = Uri.parse(url)

            try {
                context.startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
                Logger.instance.tag(className).error(e)
            }
        }
    }
}
