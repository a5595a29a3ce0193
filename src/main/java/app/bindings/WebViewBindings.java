/*
 * Binding adapters for WebViews that load HTML with zoom and JavaScript settings, route link taps,
 * and fill an editor. Both loading methods pass a null base URL, so loaded pages have no origin of
 * their own.
 */
package app.bindings;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorvalin.editor.EditableWebView;

import app.ticketdetail.StringCallback;
import app.ui2.SystemUtils;
import app.ui2.ViewUtils;

public class WebViewBindings {
    @SuppressLint("SetJavaScriptEnabled")
    public static void loadHtmlWithSettings(WebView view,
                                            String data,
                                            boolean isLoadable,
                                            boolean isTemplated,
                                            String styleHeader,
                                            String styleFooter) {
        // Pinch zoom works without on-screen zoom buttons, and the transparent background lets the
        // layout behind show through. These settings apply on every call, even when nothing is
        // loaded.
        WebSettings settings = view.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        view.setBackgroundColor(Color.TRANSPARENT);

        // Only links that begin exactly with href="//www get the http scheme. With a null base
        // URL, a scheme-relative link has no page scheme to inherit.
        if (data != null && data.contains("href=\"//www")) {
            data = data.replace("href=\"//www", "href=\"http://www");
        }

        // Content loads only when all three conditions hold; otherwise the view keeps what it
        // showed before.
        if (data != null && isLoadable && isTemplated) {
            view.loadDataWithBaseURL(null, ViewUtils.buildHtml(data, styleHeader, styleFooter), "text/html; charset=utf-8", "utf-8", null);
        }
    }

    /**
     * Loads the string exactly as given, with no null check, link rewrite or style wrapping.
     */
    public static void loadHtmlData(WebView view, String data) {
        view.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    public static void setLinkHandler(WebView view, StringCallback linkHandler) {
        view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links containing the ticket path go to the callback. All other links, including
                // a null URL, go to the browser. Returning true keeps the WebView itself from
                // navigating.
                if (url != null && url.contains("helpdesk/tickets/")) {
                    linkHandler.onResult(url);
                } else {
                    SystemUtils.Companion.openUrlInBrowser(view.getContext(), url);
                }
                return true;
            }
        });
    }

    public static void setEditorContent(EditableWebView view, String content) {
        // The comparison ignores case, so "NULL" also becomes empty content.
        if (content == null || content.equalsIgnoreCase("null")) {
            // Use empty content when the body is null or the text "null"
            content = "";
        }
        view.setContent(content);
    }
}
