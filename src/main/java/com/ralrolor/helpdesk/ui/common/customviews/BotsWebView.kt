/*
 * Hosts a chat bot widget page inside a WebView, built from an inline HTML template whose script
 * loads the widget and passes it the user's email and responder id. Construction turns on the
 * JavaScript and window settings the script needs and makes the view focusable. loadBotWidget then
 * formats the template and loads it. The touch and text-editor overrides work together so that
 * tapping into the widget gives this view focus and lets the soft keyboard attach to it.
 */
package com.ralrolor.helpdesk.ui.common.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

class BotsWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): WebView(context, attrs, defStyle) {

    init {
        configureSettings()
        setupFocus()
    }

    /**
     * Fills the positional placeholders: userEmail goes into %1$s and responderId into %2$s,
     * inside the client parameters object the script returns to the widget.
     */
    private fun buildHtml(userEmail: String, responderId: String) = String.format(htmlTemplate, userEmail, responderId)

    private fun setupFocus() {
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus(FOCUS_DOWN)
        setOnTouchListener { view, event -> onTouch(view, event) }
    }

    /**
     * Requests focus on press and release if the view has lost it, then returns false so the
     * WebView still receives and handles the touch itself.
     */
    private fun onTouch(view: View, event: MotionEvent): Boolean {
        when(event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                if(!view.hasFocus()) view.requestFocusFromTouch()
            }
        }
        return false
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureSettings() {
        settings.apply {
            useWideViewPort = true
            javaScriptEnabled = true
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
        }
    }

    fun loadBotWidget(userEmail: String, responderId: String) {
        // The asset base URL makes relative references in the page resolve against the app's
        // assets folder; no history URL is kept.
        loadDataWithBaseURL("file:///android_asset/", buildHtml(userEmail, responderId), "text/html", "utf-8", null)
    }

    /**
     * Reporting a text editor lets the input method connect to this view, so fields inside the
     * widget can receive typed text.
     */
    override fun onCheckIsTextEditor(): Boolean = true

    companion object {
        // Do not change the order of these parameters, it is dependent on the code of the script
        private val htmlTemplate = "<html>\n" +
                "    <head>\n" +
                "        <script>\n" +
                "(function (d, w, c) { \n" +
                "                if(!d.getElementById(\"spd-busns-spt\")) { \n" +
                "                var n = d.getElementsByTagName('script')[0], s = d.createElement('script'); \n" +
                "                var loaded = false; s.id = \"spd-busns-spt\"; s.async = \"async\"; \n" +
                "                if (\"opt\" === \"opt\") { \n" +
                "                        s.setAttribute(\"data-self-init\", \"false\"); \n" +
                "                        s.setAttribute(\"data-init-type\", \"opt\"); \n" +
                "                    } \n" +
                "                    s.src = 'https://cdn.freshbots.ai/assets/share/js/freshbots.min.js'; \n" +
                "                    s.setAttribute(\"data-client\", \"YOUR_FRESHBOTS_CLIENT_ID\"); \n" +
                "                    s.setAttribute(\"data-bot-hash\", \"YOUR_FRESHBOTS_BOT_HASH\"); \n" +
                "                    s.setAttribute(\"data-env\", \"prod\");\n" +
                "                    s.setAttribute(\"data-region\", \"us\"); \n" +
                "                    if (c) { \n" +
                "                        s.onreadystatechange = s.onload = function () {\n" +
                "                             if (!loaded) { \n" +
                "                                 c(); \n" +
                "                             } \n" +
                "                             loaded = true; \n" +
                "                             }; \n" +
                "                    } \n" +
                "                    n.parentNode.insertBefore(s, n); \n" +
                "                    } \n" +
                "            }) (document, window, function () { \n" +
                "                if (\"opt\" === \"opt\") { \n" +
                "                    Freshbots.initiateWidget({ autoInitChat: false, getClientParams: function () { \n" +
                "                        return {\"user_email\":\"%1\$s\",\"responder_id\":\"%2\$s\"}; \n" +
                "                        } }, function(successResponse) { Freshbots.showWidget(true); }, function(errorResponse) { }); \n" +
                "                } });           </script>\n" +
                "    </head>\n" +
                "</html>\n"
    }
}
