/*
 * Shows a remote "what's new" page in a WebView, with an error view and a retry path when there is
 * no network. The URL comes from navigation arguments when a NavController is found, and otherwise
 * from the bundle key set by newInstance. Once the page finishes loading, an injected script
 * listens for a 'hide' message and calls the JsBridge, which closes the screen the same way the
 * back button does. Every link navigation is intercepted: links to other URLs are handed to
 * openUrl, and the WebView itself never leaves the loaded page.
 */
package com.ralrolor.helpdesk.ui.settings.whatsnew.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.bralelio.errors.ErrorUiState
import com.bralelio.errors.ErrorViewBindings
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.findNavController
import com.ralrolor.helpdesk.openUrl
import com.ralrolor.helpdesk.ui.home.activity.AbstractHomeActivity
import com.ralrolor.helpdesk.ui.home.activity.HomeActivity
import com.bralelio.errors.FdErrorType
import navargs.UrlResolver
import com.ralrolor.helpdesk.isNetworkAvailable

class WhatsNewFragment : Fragment(R.layout.fragment_whats_new), ErrorUiState.RetryHandler {
    private var url: String? = null
    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    private lateinit var back: ImageView
    private var navController: NavController? = null
    private var homeActivity: HomeActivity? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        webView = view.findViewById(R.id.whatsNewWebView)
        progressBar = view.findViewById(R.id.whatsNewProgressBar)
        errorView = view.findViewById(R.id.errorView)
        back = view.findViewById(R.id.whatsNewBack)
        navController = view.findNavController()
        // Null when the host activity is not a HomeActivity, in which case the navigation toggles
        // below are skipped.
        homeActivity = requireActivity() as? HomeActivity
        // onResume runs after this and sets the value to false, so it is false while the fragment
        // is resumed.
        homeActivity?.showNavigation?.setValue(true)
        // Which source is read depends on whether a NavController was found, so newInstance only
        // works where no NavController exists.
        url =
            if (navController != null) UrlResolver.from(requireArguments()).resolve() else requireArguments().getString(
                "EXTRA_WHATS_NEW_URL"
            )
        back.setOnClickListener(::onBackClicked)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed;
        // unlike onBackClicked, it always pops the fragment back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().supportFragmentManager.popBackStack()
                }
            })
        checkNetworkAndLoad()
    }

    override fun onResume() {
        super.onResume()
        AbstractHomeActivity.liveData.value = 0L
        homeActivity?.showNavigation?.setValue(false)
    }

    private fun onBackClicked(v: View?) {
        if (navController != null) {
            navController!!.navigateUp()
        } else {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * Declared here but assigned in onViewCreated before checkNetworkAndLoad reads it.
     */
    private lateinit var errorView: FrameLayout

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView() {
        // JavaScript is required both by the page's bridge calls and by the message-listener
        // script injected in onPageFinished.
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(JsBridge(), "AndroidInterface")
        // With a null URL nothing is loaded and the progress bar stays hidden, although the client
        // below is still installed.
        if (url != null) {
            webView.loadUrl(url!!)
            progressBar.visibility = View.VISIBLE
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar.visibility = View.GONE

                // Closes the screen when the page posts a 'hide' message
                webView.loadUrl(
                    "javascript:(function() {" +
                            "window.onmessage = (event) => { " +
                            "if (event.data === 'hide') {AndroidInterface.close();}" +
                            "};" +
                            "})()"
                )
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning true for every request keeps the WebView on its page; a request for
                // the already-loaded URL is dropped, and any other URL goes to openUrl.
                if (request != null && request.url != null && request.url.toString() != url) openUrl(
                    webView.context,
                    request.url
                )
                return true
            }
        }
    }

    private fun checkNetworkAndLoad() {
        // Retry comes back here, so each successful check reloads the page and adds the bridge
        // again.
        if (requireContext().isNetworkAvailable()) {
            errorView.visibility = View.GONE
            loadWebView()
        } else {
            // This fragment is passed as the retry handler, so the error view's retry button calls
            // onClickRetry.
            ErrorViewBindings.showError(errorView, FdErrorType.NO_NETWORK, null, this)
            errorView.visibility = View.VISIBLE
        }
    }

    override fun onClickRetry() {
        checkNetworkAndLoad()
    }

    /**
     * close() is called from page script on the WebView's JavaScript thread, not the main thread,
     * so it posts its work to the main thread.
     */
    private inner class JsBridge {

        @JavascriptInterface
        fun close() {
            webView.post {
                if (navController != null) {
                    navController?.navigateUp()
                } else {
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
        }
    }

    companion object {
        /**
         * The URL is stored under the key that onViewCreated reads when no NavController is found.
         */
        fun newInstance(whatsNewUrl: String): WhatsNewFragment {
            return WhatsNewFragment().apply {
                arguments = Bundle().apply {
                    putString("EXTRA_WHATS_NEW_URL", whatsNewUrl)
                }
            }
        }
    }
}
