/*
 * Static helpers in the companion object: one opens a URL through an ACTION_VIEW intent, logging
 * instead of throwing when the URL is null or no activity can handle it, and one puts plain text
 * on the system clipboard.
 */
package com.ralrolor.helpdesk.ui.common.utils

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.content.ContextCompat

class SystemUtils {
    companion object {
        val TAG: String = SystemUtils::class.java.name

        fun openUrlInBrowser(context: Context, url: String?) {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            if (url != null) {
                browserIntent.data = Uri.parse(url)
                try {
                    context.startActivity(browserIntent)
                } catch (e: ActivityNotFoundException) {
                    Log.wtf(TAG, e)
                }
            } else {
                Log.e(TAG, "Unable to open url in browser")
            }
        }

        /**
         * Being an extension declared inside the companion, callers need it in scope through an
         * import of SystemUtils.Companion.copyToClipboard; a missing clipboard service makes the
         * call a silent no-op, and the clip carries a null label.
         */
        fun Context.copyToClipboard(text: String) {
            val clipboard: ClipboardManager? = ContextCompat.getSystemService(this, ClipboardManager::class.java)
            val clip = ClipData.newPlainText(null, text)
            clipboard?.setPrimaryClip(clip)
        }
    }
}
