/*
 * Shows the Ralrolor analytics page in a WebView, using a URL supplied by the view model, and
 * swaps in an error view on failure. onLoggedInCreated injects the factory and builds the view
 * model, onCreateView subscribes to its URL and error state, and onViewCreated requests the data.
 * Each URL loads with JavaScript and DOM storage on and a bridge that records an authentication
 * failure. The WebView client turns that failure into an app error once the page finishes. Back
 * presses walk the WebView history before leaving.
 */
package com.ralrolor.helpdesk.analytics.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import analytics.ui.AnalyticsModule
import com.ralrolor.helpdesk.analytics.viewmodel.AnalyticsViewModel
import com.ralrolor.helpdesk.analytics.viewmodel.RalroLorAnalyticsViewModelImpl
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment
import com.ralrolor.helpdesk.ui.home.activity.HomeActivity2
import com.bralelio.errors.FdErrorType
import com.dorvalin.ui.setVisible
import app.databinding.FragmentAnalyticsBinding
import com.bralelio.errors.ErrorUiState
import com.bralelio.errors.ErrorViewBindings
import org.json.JSONObject
import javax.inject.Inject

class RalroLorAnalyticsFragment : LoggedInBaseFragment(), ErrorUiState.RetryHandler {

    /**
     * Assigned in onLoggedInCreated, which must therefore run before onCreateView reads it to
     * attach observers.
     */
    private lateinit var ralroLorAnalyticsViewModel: AnalyticsViewModel

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var binding: FragmentAnalyticsBinding

    /**
     * Set by the JavaScript bridge, then read and reset in onPageFinished, so one failure produces
     * one error display.
     */
    private var authenticationFailed = false

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadAnalyticsUrl(url: String) {
        val webView = binding.webView
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Exposes the bridge to page script as the AnalyticsJSBridge object, which is how
        // postMessage gets called.
        webView.addJavascriptInterface(AnalyticsJsBridge(requireContext()), "AnalyticsJSBridge")
        webView.loadUrl(url)
        binding.progressBar.setVisible(true)
        binding.webView.setVisible(true)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.progressBar.setVisible(false)
                // The failure is reported only after loading ends, because page script sets the
                // flag while the page is running.
                if (authenticationFailed) {
                    authenticationFailed = false
                    showError(FdErrorType.APP_ERROR)
                    webView.loadUrl("")
                }
            }
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only a failed host lookup maps to the no-network error; other load errors leave
                // the WebView as it is.
                if (error?.errorCode == ERROR_HOST_LOOKUP) {
                    showError(FdErrorType.NO_NETWORK)
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAnalyticsBinding.inflate(inflater, container, false)
        // Each emitted URL reloads the WebView and hides any earlier error, so a retry that
        // succeeds brings the page back.
        ralroLorAnalyticsViewModel.getAnalyticsUrl().observe(viewLifecycleOwner) {
            loadAnalyticsUrl(it.url)
            binding.errorView.setVisible(false)
        }
        // An error state hides the WebView and shows the matching error, with this fragment as
        // retry handler.
        ralroLorAnalyticsViewModel.getState().observe(viewLifecycleOwner) {
            ErrorViewBindings.showError(binding.errorView, it.err, null, this)
            binding.errorView.setVisible(true)
            binding.webView.setVisible(false)
        }
        return binding.root
    }

    /**
     * Handles errors detected by the WebView itself, which never pass through the view model's
     * state.
     */
    fun showError(fdErrorType: FdErrorType) {
        ErrorViewBindings.showError(binding.errorView, fdErrorType, null, this)
        binding.webView.setVisible(false)
        binding.errorView.setVisible(true)
    }

    override fun onClickRetry() {
        // A successful reload sends a new URL back through the observer set up in onCreateView.
        ralroLorAnalyticsViewModel.loadAnalyticsData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ralroLorAnalyticsViewModel.loadAnalyticsData()

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The callback is tied to viewLifecycleOwner, so it goes away with the view.
                    // Back steps through pages first, then hands off to the host activity, which
                    // must implement HomeActivity2.NavigationHandler for the cast to succeed.
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else {
                        (requireActivity() as HomeActivity2.NavigationHandler).navigateBack()
                    }
                }
            })
    }

    override fun onLoggedInCreated(savedInstanceState: Bundle?) {
        FdApplication.getInstance(requireContext()).getLoggedInComponent()
            ?.ralroLorAnalyticsInjector(AnalyticsModule())?.inject(this)
        ralroLorAnalyticsViewModel = ViewModelProvider(
            this,
            factory
        )[RalroLorAnalyticsViewModelImpl::class.java]
    }

    // Receives messages posted by the analytics page; a failed authentication is reported on page finish
    inner class AnalyticsJsBridge(context: Context) {

        @JavascriptInterface
        fun postMessage(message: String) {
            // JavaScript bridge methods run off the main thread, so this only sets the flag. The
            // message must be a JSON object with a data key, or JSONObject or get throws
            // JSONException. For example, data equal to AUTHENTICATION_FAILED sets the flag, and
            // any other value is ignored.
            val jsonObject = JSONObject(message)
            val dataValue = jsonObject.get("data")
            if (dataValue.toString() == "AUTHENTICATION_FAILED") {
                authenticationFailed = true
            }
        }
    }

    companion object
}
