package com.dorvalin.freshid.ui.login;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the login pages inside the web view until the page goes to the app's deep link; that link
 * is handed to the app and the web view screen closes.
 */
class DeeplinkWebViewClient extends WebViewClient {
    private final Activity activity;
    private final String deeplinkUrl;

    DeeplinkWebViewClient(Activity activity, String deeplinkUrl) {
        this.activity = activity;
        this.deeplinkUrl = deeplinkUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || !url.startsWith(deeplinkUrl)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(activity.getPackageName());
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            freshid.Logger.error("FreshId", "No screen takes " + url);
        }
        activity.finish();
        return true;
    }
}
