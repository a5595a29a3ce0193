package com.dorvalin.marketplace

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.net.Uri
import android.os.Handler
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore
import logging.Logger
import org.json.JSONArray
import org.json.JSONObject

/**
 * Loads Marketplace in a WebView and forwards the calls its JavaScript makes through the
 * "Android" interface to the registered listeners.
 */
class MarketplaceWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private val jsBridge: JsBridge

    init {
        this.isFocusable = true
        this.isFocusableInTouchMode = true
        configureSettings()
        jsBridge = JsBridge()
        addJsBridge()
    }

    var listener: MarketplaceListener? = null

    var backgroundListener: BackgroundListener? = null
    var appLoadListener: AppLoadListener? = null
    var goodDataAppLoadListener: GoodDataAppLoadListener? = null

    // Set once Marketplace has posted its first set of apps
    private var initialized = false

    enum class Location(val label: String) {
        TICKET_SIDEBAR("ticket_sidebar"),
        TICKET_BACKGROUND("ticket_background"),
        NEW_TICKET_BACKGROUND("new_ticket_background"),
        FULL_PAGE_APP("full_page_app")
    }

    var marketplaceUrl: String? = null

    @Suppress("Unused")
    @SuppressLint("AddJavascriptInterface") private fun addJsBridge() {
        this.addJavascriptInterface(jsBridge, "Android")
    }

    @SuppressLint("SetJavaScriptEnabled") private fun configureSettings() {
        val webSettings = this.settings
        // Disable zoom
        webSettings.setSupportZoom(false)
        // Honour the page's viewport
        webSettings.useWideViewPort = true
        // Enable JavaScript execution
        webSettings.javaScriptEnabled = true
        // Enable DOM storage
        webSettings.domStorageEnabled = true
        this.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Use Marketplace specific callbacks
        this.webViewClient = AppWebViewClient()
        this.webChromeClient = WebChromeClient()
        this.settings.cacheMode = WebSettings.LOAD_DEFAULT
    }

    /**
     * Asks Marketplace for the apps at the given location, once it has been initialized.
     */
    fun loadApps(location: Location) {
        if (!initialized) {
            Logger.tag("MarketplaceWebView").info("Marketplace not initialized")
            return
        }
        loadUrl("javascript:getApps('" + location.label + "')")
    }

    /**
     * Loads the Marketplace page at the given url and remembers it as the Marketplace url.
     */
    fun loadMarketplace(url: String) {
        marketplaceUrl = url
        loadUrl(url)
    }

    /**
     * Re-initializes Marketplace and opens the app with the given id.
     */
    fun showApp(id: String) {
        loadUrl("javascript:reinitialize()")
        loadUrl("javascript:showApp(" + id + ")")
    }

    /**
     * Asks Marketplace to navigate back.
     */
    fun navigateBack() {
        loadUrl("javascript:goBack()")
    }

    /**
     * Sends the result of an interface request back to Marketplace.
     */
    fun sendInterfaceCallback(uuid: String, error: String, data: String) {
        loadUrl(
            "javascript:interfaceCallback(" + JSONObject.quote(uuid) + ", " + JSONObject.quote(error) + ", " +
                JSONObject.quote(data) + ")"
        )
    }

    /**
     * Sends the result of a data request back to Marketplace.
     */
    fun sendDataCallback(uuid: String, attribute: String, result: String) {
        loadUrl("javascript:dataAPICallback(" + JSONObject.quote(uuid) + ", " + JSONObject.quote(attribute) + ", " + result + ")")
    }

    /**
     * Logs urls before loading them.
     */
    override fun loadUrl(url: String) {
        Logger.tag("MarketplaceWebView").info("load url = $url")
        super.loadUrl(url)
    }

    /**
     * Sets the title shown by Marketplace.
     */
    fun setTitle(title: String) {
        loadUrl("javascript:setTitle(" + JSONObject.quote(title) + ")")
    }

    inner class AppWebViewClient : WebViewClient() {
        /**
         * Notifies the listener when the Marketplace page has loaded.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Logger.tag("MarketplaceWebView").debug("Page Loaded $url")
            if (url == marketplaceUrl) {
                listener?.onPageLoaded()
            }
        }

        // Urls on a host other than the Marketplace url's open in an external app
        private fun openExternally(uri: Uri): Boolean {
            val openHost = marketplaceUrl?.let { Uri.parse(it).authority }
            val targetHost = uri.authority
            return if (openHost != targetHost) {
                val openIntent = Intent(Intent.ACTION_VIEW, uri)
                ContextCompat.startActivity(context, openIntent, null)
                // Handled by an external activity
                true
            } else {
                false
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            val uri = Uri.parse(url)
            return openExternally(uri)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
            val uri = request.url
            // A different host always opens in the default app.
            return openExternally(uri)
        }
    }

    private enum class InterfaceMethods(val label: String) {
        HIDE("hide"), DISABLE("disable"), SHOW_NOTIFY("showNotify"), SHOW_CONFIRM("showConfirm");

        companion object {
            fun fromName(name: String): InterfaceMethods? {
                return when (name) {
                    HIDE.label -> HIDE
                    DISABLE.label -> DISABLE
                    SHOW_NOTIFY.label -> SHOW_NOTIFY
                    SHOW_CONFIRM.label -> SHOW_CONFIRM
                    else -> null
                }
            }
        }
    }

    // Methods called by Marketplace JavaScript through the "Android" interface
    @Suppress("Unused")
    inner class JsBridge {
        private val handler = Handler()

        /**
         * Receives the apps Marketplace loaded for a location.
         */
        @JavascriptInterface @Suppress("Unused") fun postApps(json: String, location: String) {
            Logger.tag("MarketplaceWebView").info("postApps $json")
            val jsonArray = JSONArray(json)
            val currentApps = ArrayList<MarketplaceApp>()
            var i = 0
            val appCount = jsonArray.length()
            if (appCount > 0) {
                do {
                    var jsonApp = jsonArray.getJSONObject(i++)
                    val id = jsonApp.getString("id")
                    var iconUrl = ""
                    if (jsonApp.has("iconURL")) iconUrl = jsonApp.getString("iconURL")
                    val name = jsonApp.getString("displayName")
                    currentApps.add(MarketplaceApp(name, iconUrl, id))
                } while (i < appCount)
            }
            // WebView delegate callback invocation. Marshall to the UI thread.
            handler.post {
                listener?.onAppsLoaded(currentApps)
                appLoadListener?.onAppsLoaded(currentApps)
                if (location == Location.FULL_PAGE_APP.label) goodDataAppLoadListener?.onAppsLoaded(currentApps)
                if (!initialized) {
                    // The background listener only gets the first set of apps.
                    backgroundListener?.onAppsLoaded(currentApps)
                }
                initialized = true
            }
        }

        @JavascriptInterface @Suppress("Unused") fun postCloseWindow() {
            Logger.tag("MarketplaceWebView").info("postCloseWindow")
            // WebView delegate callback invocation. Marshall to the UI thread.
            handler.post { listener?.onCloseWindow() }
        }

        @JavascriptInterface @Suppress("Unused") fun postData(msg: String) {
            Logger.tag("MarketplaceWebView").info("postData = $msg")
            val jason = JSONObject(msg)
            val attribute = jason.getString("attribute")
            val uuid = jason.getString("uniqueUUID")
            // WebView delegate callback invocation. Marshall to the UI thread.
            handler.post {
                listener?.onDataResponse(uuid, attribute)
                backgroundListener?.onDataResponse(uuid, attribute)
                appLoadListener?.onDataResponse(uuid, attribute)
            }
        }

        @JavascriptInterface @Suppress("Unused") fun postInterface(msg: String) {
            Logger.tag("MarketplaceWebView").info("postInterface = $msg")
            val jsonObject = JSONObject(msg)
            val method = jsonObject.getString("method")
            when (InterfaceMethods.fromName(method)) {
                InterfaceMethods.SHOW_NOTIFY -> {
                    val showNotifyMsg = jsonObject.getJSONObject("options").getString("message")
                    handler.post { listener?.onShowNotify(showNotifyMsg) }
                }
                InterfaceMethods.SHOW_CONFIRM -> {
                    val uuid = jsonObject.getString("uniqueUUID")
                    val jsonSHow = jsonObject.getJSONObject("options")
                    val showConfirmMsg = jsonSHow.getString("message")
                    val showConfirmNo = jsonSHow.getString("cancelLabel")
                    val showConfirmYes = jsonSHow.getString("saveLabel")
                    val showConfirmTitle = jsonSHow.getString("title")
                    // WebView delegate callback invocation. Marshall to the UI thread.
                    handler.post {
                        listener?.onShowConfirm(
                            showConfirmTitle, showConfirmMsg, showConfirmYes, showConfirmNo, uuid
                        )
                    }
                }
                InterfaceMethods.HIDE -> {
                    val jsonOptions = jsonObject.getJSONObject("options")
                    handler.post { backgroundListener?.onAppHidden(jsonOptions.getString("id")) }
                }
                InterfaceMethods.DISABLE -> {
                    val jsonOptions = jsonObject.getJSONObject("options")
                    handler.post { backgroundListener?.onAppDisabled(jsonOptions.getString("id")) }
                }
                else -> { } // Unknown methods are ignored.
            }
        }
    }

    class Factory : CachedWebViewStore.Factory<MarketplaceWebView> {
        override fun create(appContext: Context): MarketplaceWebView {
            return MarketplaceWebView(MutableContextWrapper(appContext))
        }
    }
}
