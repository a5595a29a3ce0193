package app.datetime

import android.annotation.SuppressLint
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.ralrolor.helpdesk.openUrl
import com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings

/**
 * Binds a thread user's avatar: the picture at avatarUrl, with the initial of name while it loads
 * (or instead of it). size is the initial's font size; 0 takes the default.
 */
fun ImageView.bindAvatar(id: String, avatarUrl: String?, name: String, size: Int) {
    contentDescription = name
    ImageViewBindings.setImageUrl(this, avatarUrl, null, name, size)
}

/**
 * Shows the sender's name, clickable through onEmailLabelClickListener, followed by the email and
 * the status caption when they are given. A disabled sender is shown disabled.
 */
fun TextView.bindSender(
    name: String,
    statusText: String?,
    email: String,
    isSupportAgent: Boolean,
    enabled: Boolean,
    onEmailLabelClickListener: ClickableSpan
) {
    val text = SpannableStringBuilder(name)
    text.setSpan(onEmailLabelClickListener, 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (email.isNotEmpty() && !isSupportAgent) text.append(" <").append(email).append(">")
    if (!statusText.isNullOrEmpty()) text.append(" \u2022 ").append(statusText)
    this.text = text
    movementMethod = LinkMovementMethod.getInstance()
    isEnabled = enabled
}

/**
 * Loads an HTML body into the view. With clickLinks, a tapped link opens in the browser instead of
 * inside the view; with disableLinksPreview, long presses (the link preview) are swallowed.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.bindHtml(html: String, clickLinks: Boolean, disableLinksPreview: Boolean) {
    webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (clickLinks) openUrl(view.context, Uri.parse(url))
            return true
        }
    }
    if (disableLinksPreview) {
        setOnLongClickListener { true }
        isLongClickable = false
    }
    loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "utf-8", null)
}
