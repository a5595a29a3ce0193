/*
 * Shows the selected marketplace app full page in a logged-in fragment and handles its navigation,
 * file exports and data requests. onViewCreated shows a progress bar, calls loadApp and installs a
 * WebViewClient; when the web view reports its apps loaded, showWebView either reveals the app or
 * shows the no-network error. The client sends ticket links to the ticket detail screen and other
 * outside links to UiUtils.openUrl. It turns export results into DownloadManager downloads, using
 * fields that it shares between intercepted requests. Data requests from the page are answered on
 * lifecycleScope through FdClient.
 */
package com.ralrolor.helpdesk.analytics.fragment

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import app.databinding.GoodDataFragmentBinding
import com.bralelio.errors.ErrorViewBindings
import errors.ErrorView
import com.ralrolor.helpdesk.UiUtils
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivityKt
import com.bralelio.errors.FdErrorType
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.toModel
import com.dorvalin.ralrolor.backend.ticket.model.Ticket
import com.dorvalin.marketplace.AppLoadListener
import com.dorvalin.marketplace.MarketplaceApp
import com.dorvalin.marketplace.MarketplaceAppStore
import com.dorvalin.marketplace.MarketplaceWebView
import com.dorvalin.ui.setVisible
import logging.Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.ralrolor.helpdesk.isNetworkAvailable

class GoodDataAnalyticsFragment : LoggedInBaseFragment(), AppLoadListener, ErrorView.ActionsHandler {

    private lateinit var binding: GoodDataFragmentBinding

    /**
     * These three fields carry state from one intercepted request to the next, so the request that
     * follows an export result can start its download; shouldInterceptRequest, which WebView calls
     * off the main thread, writes all three.
     */
    private var lastRequestPath: String? = null
    private var requestHeaders: Map<String, String>? = null
    private var downloadUrl: String? = null

    @Inject
    lateinit var marketplaceStore: MarketplaceAppStore

    @Inject
    lateinit var client: FdClient

    override fun onLoggedInCreated(savedInstanceState: Bundle?) {
        // Injection must happen before onViewCreated uses marketplaceStore and client; if there is
        // no logged-in component, nothing is injected.
        FdApplication.from(requireContext()).getLoggedInComponent()?.injectGoodDataAnalytics(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GoodDataFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs once the apps are loaded: the progress bar is hidden in both cases, and the app is
     * shown only when the device reports a network; otherwise the no-network error view takes its
     * place.
     */
    private fun showWebView() {
        binding.goodDataProgressBar.setVisible(visible = false)
        if (requireContext().isNetworkAvailable()) {
            binding.goodDataErrorView.setVisible(visible = false)
            val appId = "47739"
            binding.goodDataWebView.showApp(appId.toString())
            binding.goodDataWebView.setVisible(visible = true)
        } else {
            showError(FdErrorType.NO_NETWORK)
        }

    }


    private fun loadApp() {
        val webView = binding.goodDataWebView
        // The listener is set before loading so that onAppsLoaded and onDataResponse reach this
        // fragment. If selectedAppId is null, nothing is loaded.
        webView.appLoadListener = this
        // Load the selected app in its full page location instead of the ticket sidebar
        marketplaceStore.selectedAppId?.replace(
            MarketplaceWebView.Location.TICKET_SIDEBAR.label, MarketplaceWebView.Location.FULL_PAGE_APP.label
        )?.let { webView.loadMarketplace(it) }

        // Allow third-party cookies within the web view
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress bar stays visible until onAppsLoaded calls showWebView.
        binding.goodDataProgressBar.setVisible(visible = true)
        loadApp()

        binding.goodDataWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // A URL whose path has neither marker is opened outside the web view. A null path
                // fails both checks and falls through. Because the method always returns true, no
                // URL is ever loaded by the web view itself.
                if (request.url.path?.contains("mobilemarketplace") == false && request.url.path?.contains("/a/tickets") == false) {
                    UiUtils.openUrl(requireContext(), request.url)
                    return true
                }

                if (request.url.path?.contains("/a/tickets") == true) {
                    // Everything after "/tickets/" becomes the id, so "/a/tickets/123" gives
                    // "123"; if "/tickets/" is absent, substringAfter returns the whole path.
                    val ticketId = request.url.path.toString().substringAfter("/tickets/")
                    val ticket = Ticket.Builder().id(ticketId).build().toModel()

                    requireContext().startActivity(
                        TicketDetailActivityKt.newIntent(
                            requireContext(),
                            ticket
                        )
                    )

                }
                return true
            }

            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest
            ): WebResourceResponse? {
                // An export result URL is only recorded here. The download starts on the next
                // intercepted request of any other path, and clearing downloadUrl there means each
                // recorded URL is enqueued once.
                if (request.url.path?.contains("/gdc/exporter/result") == true) {
                    downloadUrl = request.url.toString()
                    requestHeaders = request.requestHeaders
                } else if (lastRequestPath?.contains("/gdc/exporter/result") == true && downloadUrl != null) {
                    val url = downloadUrl!!
                    downloadUrl = null
                    val downloadRequest = DownloadManager.Request(Uri.parse(url))
                        .setDescription("requested $url downloading")
                        .setTitle("GoodData export file " + SimpleDateFormat.getDateTimeInstance().format(Calendar.getInstance().time))

                    // DownloadManager makes its own request, so the web view's cookies for the URL
                    // and the recorded User-Agent are copied onto it.
                    val cookie = CookieManager.getInstance().getCookie(url)
                    downloadRequest.addRequestHeader("User-Agent", requestHeaders?.get("User-Agent"))
                    downloadRequest.addRequestHeader("cookie", cookie)
                    downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    // The file goes to the public Downloads directory under a fixed name.
                    downloadRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "GoodDataFiles")

                    (context!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
                        .enqueue(downloadRequest)
                }
                // This is set after the check above, so on every call the check sees the path of
                // the previous request.
                lastRequestPath = request.url.path
                // Deferring to the default lets WebView load every request, including export
                // results, as usual.
                return super.shouldInterceptRequest(view, request)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Only host lookup failures switch to the no-network error; other load errors
                // leave the web view as it is.
                if (error?.errorCode == ERROR_HOST_LOOKUP)
                    showError(FdErrorType.NO_NETWORK)
            }
        }
    }

    fun showError(fdErrorType: FdErrorType) {
        // The error view's action calls reload.
        ErrorViewBindings.showError(binding.goodDataErrorView, fdErrorType, null) { reload() }
        binding.goodDataWebView.setVisible(visible = false)
        binding.goodDataErrorView.setVisible(visible = true)
    }

    /**
     * The page asks for an attribute under a uuid; the value is fetched through the client in
     * lifecycleScope and sent back with the same uuid and attribute. A null result sends nothing.
     */
    override fun onDataResponse(uuid: String, attribute: String) {
        Logger.tag("GoodDataAnalyticsFragment").info("attr $attribute = $uuid")
        lifecycleScope.launch {
            val data = client.getMarketplaceData(attribute)
            Logger.tag("GoodDataAnalyticsFragment").log("DATA = $data")
            if (data != null) {
                binding.goodDataWebView.sendDataCallback(uuid, attribute, data)
            }
        }
    }

    override fun onAppsLoaded(apps: List<MarketplaceApp>) {
        showWebView()
    }

    /**
     * The error view's reload (and its retry) loads the selected app again through loadApp.
     */
    override fun reload() {
        loadApp()
    }

    companion object
}
