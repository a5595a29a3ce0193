/*
 * Receives callbacks from the marketplace background layer and turns them into effects in the app.
 * Data requests are answered asynchronously through the web view. Loaded apps are filtered by
 * remote configuration and then saved to the store. Hide or disable requests are posted on events
 * as (id, action) pairs. Filtering is skipped for domains listed as test accounts.
 */
package com.ralrolor.helpdesk.marketplace

import androidx.lifecycle.MutableLiveData
import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore
import com.dorvalin.marketplace.BackgroundListener
import com.dorvalin.marketplace.MarketplaceApp
import com.dorvalin.marketplace.MarketplaceAppStore
import com.dorvalin.marketplace.MarketplaceWebView
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray

class MarketplaceControllerImpl(
    private val client: FdClient,
    private val remoteConfig: RemoteConfigReader,
    private val store: MarketplaceAppStore,
    private val scope: CoroutineScope,
    private val webView: MarketplaceWebView?,
    private val domainStore: DomainUrlStore
) : BackgroundListener, MarketplaceEvents {

    override val events = MutableLiveData<Pair<String, String>>()

    override fun onDataResponse(uuid: String, attribute: String) {
        Timber.tag("MarketplaceBackground").i("onDataCallback: $attribute")
        Timber.tag("MarketplaceBackground").i("attr $attribute = $uuid")

        // The client call runs on the IO dispatcher. A null result sends no callback, and nothing
        // is sent when webView is null.
        scope.launch(Dispatchers.IO) {
            client.getMarketplaceData(attribute)?.let {
                webView?.sendDataCallback(uuid, attribute, it)
            }
        }
    }

    override fun onAppsLoaded(apps: List<MarketplaceApp>) {
        Timber.tag("MarketplaceBackground").i("onAppsLoaded: $apps")
        // Example: with a remote list ["a","c"] and apps a, b and c, a regular domain keeps a and
        // c, while a test-account domain keeps all three.
        val enabledApps = if (!isTestAccount()) {
            val remoteString = remoteConfig.getRemoteString("android_marketplace_apps")
            filterAppsByIds(apps, remoteString)
        } else {
            apps
        }
        store.apps = enabledApps
    }

    override fun onAppHidden(elementId: String) {
        Timber.tag("MarketplaceBackground").i("hide: $elementId")
        // postValue may be called from any thread, and observers may see only the latest of
        // several posts made in quick succession.
        events.postValue(elementId to "hide")
    }

    override fun onAppDisabled(elementId: String) {
        Timber.tag("MarketplaceBackground").d("disable: $elementId")
        events.postValue(elementId to "disable")
    }

    private fun isTestAccount(): Boolean {
        val accounts = remoteConfig.getRemoteString("android_test_accounts")
        return JSONArray(accounts).toStringList().contains(domainStore.getDomain())
    }

    private fun filterAppsByIds(apps: List<MarketplaceApp>, json: String): List<MarketplaceApp> {
        val ids = JSONArray(json).toStringList()
        return apps.filter { ids.contains(it.id) }
    }

    private fun JSONArray.toStringList(): List<String> {
        val result = mutableListOf<String>()
        // Entries that aren't strings are skipped, so ["x", 5] yields ["x"].
        for (i in 0 until length()) {
            when (val item = get(i)) {
                is String -> result.add(item)
            }
        }
        return result
    }
}
