/*
 * Opens the configured login URL in a WebView. onCreate binds the view, then readUrlConfig takes
 * the FreshIdUrlConfig from the intent and throws IllegalArgumentException if the config, its URL
 * or its deeplink URL is missing, before loadWebPage runs. loadWebPage enables JavaScript and DOM
 * storage, applies a custom user agent when one is given, and installs DeeplinkWebViewClient with
 * the deeplink URL before loading the start URL.
 */
package com.dorvalin.freshid.ui.login;

import android.os.Bundle;
import com.ralrolor.helpdesk.R;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.dorvalin.freshid.FreshIdUrlConfig;

import base.BaseActivity;
import freshid.Strings;
import resources.Layouts;
import resources.StringResources;

public class WebviewActivity extends BaseActivity {
    private FreshIdUrlConfig urlConfig;
    private WebView webView;

    private void readUrlConfig() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            urlConfig = getIntent().getExtras().getParcelable("EXTRA_URL_CONFIG");
        }

        if (urlConfig == null) {
            throw new IllegalArgumentException("urlConfig can not be null while loading webview");
        }

        if (Strings.isEmpty(urlConfig.getUrl())) {
            throw new IllegalArgumentException("url can not be null while loading webview");
        }

        if (Strings.isEmpty(urlConfig.getDeeplinkUrl())) {
            throw new IllegalArgumentException("deeplinkUrl can not be null while loading webview");
        }
    }

    private void loadWebPage() {
        final String deeplinkUrl = urlConfig.getDeeplinkUrl();
        final WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (Strings.isNotEmpty(urlConfig.getUserAgent())) {
            settings.setUserAgentString(urlConfig.getUserAgent());
        }
        // The client is set before loadUrl, so it already receives the first page load.
        webView.setWebViewClient(new DeeplinkWebViewClient(this, deeplinkUrl));
        webView.loadUrl(urlConfig.getUrl());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activityWebview);

        webView = findViewById(R.id.webView);
        readUrlConfig();
        loadWebPage();
        Toast.makeText(this, StringResources.webviewToast, Toast.LENGTH_LONG).show();
    }
}
