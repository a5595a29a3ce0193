/*
 * Binding adapters that let layout XML set up WebViews. One applies zoom, JavaScript and a
 * transparent background, then loads a draft as HTML. One feeds text into an editable web view,
 * one loads raw HTML, and one installs a client that sends link taps either to an in-app handler
 * or to the external browser. Each method runs whenever its bound attributes change, so each call
 * replaces what the view showed or which client it used.
 */
package com.ralrolor.helpdesk.ui.common.bindings;

import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.BindingAdapter;

import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketConversationWebViewActionHandler;
import com.dorvalin.editor.EditableWebView;
import com.ralrolor.helpdesk.ui.common.utils.SystemUtils;
import com.ralrolor.helpdesk.ui.common.utils.UiUtils;

public class WebViewBindings {

    @BindingAdapter({"draftContent", "originalContent", "isDraft"})
    public static void populateWebview(WebView webView, String draftContent, boolean hasOriginalContent, boolean isDraft) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Draft HTML is loaded only when both flags are true; otherwise the view keeps what it
        // already showed, though the settings above are still applied.
        if (hasOriginalContent && isDraft) {
            webView.loadDataWithBaseURL(null, UiUtils.getHtmlForDraft(draftContent), "text/html; charset=utf-8", "utf-8", null);
        }
    }

    @BindingAdapter("content")
    public static void setWebViewContent(EditableWebView webView, String content) {
        // A literal "null" string, in any letter case, is treated like a real null, so the editor
        // is cleared rather than showing the word.
        if (content == null || content.equalsIgnoreCase("null")) {
            content = "";
        }
        webView.setContent(content);
    }


    @BindingAdapter("loadData")
    public static void loadData(WebView webView, String data) {
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    @BindingAdapter("actionHandler")
    public static void handleHyperLink(WebView webView, TicketConversationWebViewActionHandler handler) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // URLs containing "helpdesk/tickets/" go to the handler, so ticket links stay
                // inside the app; every other URL opens in the browser.
                if (url != null && url.contains("helpdesk/tickets/")) {
                    handler.onHyperLinkClicked(url);
                } else {
                    SystemUtils.Companion.openUrlInBrowser(view.getContext(), url);
                }
                // Returning true for every URL stops the WebView from navigating by itself in
                // either branch.
                return true;
            }
        });
    }
}
