/*
 * Shows one marketplace app for a ticket in a web view and answers the page's requests.
 * setupContent reads four required extras, starts entering the ticket scope in the background and
 * loads the URL; the web view then calls back through MarketplaceListener. The app is shown only
 * after the scope call finishes and returns true, and dialog choices and data go back to the page
 * tagged with the request's uuid.
 */
package com.ralrolor.helpdesk.marketplace

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.marketplace.MarketplaceApp
import com.dorvalin.marketplace.MarketplaceListener
import com.dorvalin.ui.showToast
import app.databinding.FragmentMarketplaceBinding
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class MarketplaceActivity : LoggedInBaseActivity(), MarketplaceListener {
    private lateinit var marketPlaceBinding: FragmentMarketplaceBinding
    private lateinit var marketPlaceUrl: String
    private lateinit var appId: String
    private lateinit var title: String
    private lateinit var ticketId: String
    /**
     * Started in setupContent and awaited in onAppsLoaded; lifecycleScope cancels it when the
     * activity is destroyed.
     */
    private lateinit var enterScope: Deferred<Boolean>

    @Inject
    override lateinit var client: FdClient

    override fun setupContent(savedInstance: Bundle?) {
        marketPlaceBinding = FragmentMarketplaceBinding.inflate(layoutInflater)
        setContentView(marketPlaceBinding.root)

        // Injection must come before the async block that reads client; it happens only when
        // getLoggedInComponent returns non-null.
        FdApplication.get(this).getLoggedInComponent()?.injectMarketplace(this)

        // Each extra is required and !! throws if it is missing, so start this activity through
        // createIntent.
        marketPlaceUrl = intent.getStringExtra(URL)!!
        appId = intent.getStringExtra(APP_ID)!!
        title = intent.getStringExtra(TITLE)!!
        ticketId = intent.getStringExtra(TICKET_ID)!!
        // async starts at once, so scope entry runs while the page loads.
        enterScope =
            lifecycleScope.async {
                client.enterMarketplaceTicketScope(ticketId)
            }
        // The listener is set before loading so callbacks fired during the load reach this
        // activity.
        marketPlaceBinding.webView.run {
            listener = this@MarketplaceActivity
            loadMarketplace(marketPlaceUrl)
        }
    }

    override fun onPageLoaded() {
        marketPlaceBinding.webView.setTitle(title)
    }

    override fun onAppsLoaded(apps: List<MarketplaceApp>) {
        Timber.tag("MARKET").d("onPageLoaded - loading appId $appId")
        lifecycleScope.launch {
            // Suspends until the scope result is ready, or returns at once if it already is; the
            // apps list itself is not used.
            if (enterScope.await()) {
                Timber.tag("MARKET")
                    .d("enteredScope")
                marketPlaceBinding.webView.showApp(appId)
            } else {
                Timber.tag("MARKET").d("scope entering failed")
            }
        }
    }

    override fun onShowConfirm(
        title: String,
        message: String,
        positive: String,
        negative: String,
        uuid: String
    ) {
        // The tag check keeps a second dialog from stacking, and a request arriving while one is
        // open gets no reply.
        if (supportFragmentManager.findFragmentByTag("marketplace_confirm_dialog") == null) {
            MarketplaceDialogFragment().run {
                arguments =
                    Bundle().apply {
                        putString(TITLE, title)
                        putString("MESSAGE", message)
                    }
                // Each button replies with the request's uuid and its own label, so the page tells
                // the choice apart by text.
                positiveButton = MarketplaceDialogFragment.DialogButton.PositiveButton(positive) {
                    marketPlaceBinding.webView.sendInterfaceCallback(uuid, "", positive)
                }
                neutralButton = MarketplaceDialogFragment.DialogButton.NeutralButton(negative) {
                    marketPlaceBinding.webView.sendInterfaceCallback(uuid, "", negative)
                }
                show(supportFragmentManager, "marketplace_confirm_dialog")
            }
        }
    }

    override fun onShowNotify(msg: String) {
        showToast(msg)
    }

    override fun onDataResponse(uuid: String, attribute: String) {
        Timber.tag("MARKET").i("attr $attribute = $uuid")
        lifecycleScope.launch {
            val response = client.getMarketplaceData(attribute)
            Timber.tag("MARKET").d("DATA = $response")
            // A null response sends nothing, leaving that uuid's request unanswered.
            if (response != null) {
                marketPlaceBinding.webView.sendDataCallback(uuid, attribute, response)
            }
        }
    }

    override fun onCloseWindow() = finish()

    /**
     * Back moves within the web view; the activity finishes only through onCloseWindow.
     */
    override fun onBackPressed() = marketPlaceBinding.webView.navigateBack()

    companion object {
        private const val URL = "URL"
        private const val APP_ID = "APP_ID"
        private const val TITLE = "TITLE"
        private const val TICKET_ID = "TICKET_ID"
        fun createIntent(
            context: Context,
            url: String,
            appId: String,
            title: String,
            ticketId: String
        ) = Intent(context, MarketplaceActivity::class.java).apply {
            putExtra(URL, url)
            putExtra(APP_ID, appId)
            putExtra(TITLE, title)
            putExtra(TICKET_ID, ticketId)
        }
    }
}
