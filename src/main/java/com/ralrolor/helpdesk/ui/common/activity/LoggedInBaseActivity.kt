/*
 * Base for screens shown to a signed-in user: without a logged-in component it goes to splash,
 * otherwise it injects fields, lets the subclass build content and checks app migration. While
 * resumed it either finishes a logout recorded in preferences or listens to application error
 * events that can start one. Logging out cancels notifications, clears repository caches and picks
 * a plain or org-v2 logout from the domain, with the Rx work held until onDestroy.
 */
package com.ralrolor.helpdesk.ui.common.activity

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ralrolor.helpdesk.ConnectionListener
import com.ralrolor.helpdesk.OperationResult
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.app.UserSession
import com.ralrolor.helpdesk.ui.SplashActivity
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.agentsgroups.repository.AgentsGroupsRepository
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository
import com.dorvalin.ralrolor.backend.ticketFilter.repository.TicketFilterRepository
import com.dorvalin.freshid.FreshId
import com.dorvalin.freshid.FreshIdUrlConfig
import com.dorvalin.marketplace.MarketplaceAppStore
import com.dorvalin.migration.AppMigration
import com.dorvalin.migration.views.AppMigrationActivity
import com.dorvalin.migration.views.AppMigrationDialogFragment
import com.dorvalin.ui.showToast
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import io.reactivex.Single
import com.dorvalin.rx.scheduler.SchedulerProvider
import timber.log.Timber
import kotlinx.coroutines.launch
import utils.LocaleHelper
import network.NetworkUtils
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore as WebViewStore

abstract class LoggedInBaseActivity : AppCompatActivity() {

    @Inject
    lateinit var userManager: UserSession

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    @JvmField
    var sessionHandler: ConnectionListener? = null

    @Inject
    lateinit var marketplaceStore: MarketplaceAppStore

    @Inject
    lateinit var cachedWebViewStore: WebViewStore

    @JvmField
    @Inject
    var appMigration: AppMigration? = null

    @Inject
    open lateinit var client: FdClient

    @Inject
    lateinit var agentsGroupsRepository: AgentsGroupsRepository

    @Inject
    lateinit var bootstrapRepository: BootstrapRepository

    @Inject
    lateinit var ticketFilterRepository: TicketFilterRepository

    /**
     * Holds the logout chain's subscription so onDestroy can cancel it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Kept as one instance so onPause removes exactly the observer onResume added.
     */
    private val stateObserver = Observer<OperationResult> { state ->
        handleLogoutState(state)
    }



    protected abstract fun setupContent(savedInstance: Bundle?)

    /**
     * Empties the agent-group, bootstrap and filter-value caches; handleLogout calls it before the
     * logout chain starts.
     */
    fun clearRepositoryCaches() {
        agentsGroupsRepository.clearAgentsGroupsCache()
        bootstrapRepository.clearBootStrapCache()
        ticketFilterRepository.clearFilterValuesCache()
    }

    /**
     * Wraps the base context with the language saved in the application, so this screen's
     * resources load in that locale.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(
            LocaleHelper.wrap(
                base,
                FdApplication.getInstance(base).getLanguage()
            )
        )
    }

    protected fun getFontInformation() {
        // Runs in lifecycleScope, so the request is cancelled when the activity is destroyed;
        // subclasses get the result through applyFontSettings, which does nothing by default.
        lifecycleScope.launch {
            client.getCurrentUserInfo().apply {
                applyFontSettings(fontFamily, fontSize)
            }
        }
    }

    open fun applyFontSettings(fontFamily: String, fontSize: String) {
    }

    private fun checkAppMigration() {
        // A reached deadline opens the migration screen and logs out through the migrator; before
        // it, the dialog appears only when the migration asks for it. The migrator's showDialog
        // runs in either case.
        if (appMigration?.isDeadlineReached() == true) {
            startActivity(AppMigrationActivity.createIntent(this))
            appMigration?.migrator?.logout()
        } else if (appMigration?.shouldShowDialog() == true) {
            showAppMigrationDialog()
        }
        appMigration?.migrator?.showDialog()
    }

    private fun handleLogoutState(state: OperationResult?) {
        // Only a result whose success flag is true starts a logout, passing on its throwable.
        state?.takeIf { it.success }?.also {
            handleLogout(it.throwable)
        }
    }

    protected fun handleLogout(throwable: Throwable) {
        Timber.tag("LoggedInBaseActivity").i("Logging out")
        if (NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.logging_out))
        }
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        clearRepositoryCaches()
        performAccountTypeBasedLogout(throwable)
    }

    private fun performAccountTypeBasedLogout(throwable: Throwable) {
        // The analytics user is forgotten first, so nothing after the logout is tracked under it.
        com.heapanalytics.android.Heap.resetIdentity()
        // Emits the org domain when org v2 is enabled, else an empty string, and passes it on only
        // after the abilities call completes.
        val orgId = userManager
            .isOrgV2Enabled
            .flatMap { resolveOrgUrl(it) }
            .flatMap { resolveAccountLogoutUrl(it) }
            .observeOn(schedulerProvider.ui())
            .doOnError { Timber.e(throwable) }
        // Any error in the chain shows a failure toast and the session stays; an empty URL means a
        // plain logout, so org v2 disabled gives "" and performLogout runs.
        orgId.subscribeBy({
            showToast(getString(R.string.logout_failure))
        }, { orgLogoutUrl ->
            when (orgLogoutUrl.isEmpty()) {
                true -> performLogout()
                false -> performOrgV2Logout(orgLogoutUrl)
            }
        }).addTo(disposables)
    }

    private fun resolveOrgUrl(orgV2Enabled: Boolean) =
        if (orgV2Enabled) userManager.observeDomain() else Single.just("")

    private fun resolveAccountLogoutUrl(url: String) =
        userManager.observeAbilities().toSingle { url }

    private fun performLogout() {
        Timber.tag("LoggedInBaseActivity").i("Perform Logout")
        showToast(getString(R.string.logout_success))
        sessionHandler?.onDisconnected()
        userManager.clearSession()
        navigateToSplash()
    }

    private fun performOrgV2Logout(url: String) {
        Timber.tag("LoggedInBaseActivity").i("Perform OrgV2 Logout")
        sessionHandler?.onDisconnected()
        Timber.tag("LoggedInBaseActivity").i("Unregistering receivers")
        userManager.clearSession()
        // Instead of going to splash, this calls FreshId.loginUnchecked with the org URL and the
        // auth token as read after clearSession.
        FreshId.loginUnchecked(this, FreshIdUrlConfig(url, userManager.getAuthToken()))
    }

    /**
     * commit is used instead of apply so the write finishes before returning and a failure can be
     * logged.
     */
    @SuppressLint("ApplySharedPref")
    private fun resetFreshIDLogoutFlag(pref: SharedPreferences) {
        val edit = pref.edit()
        edit.putBoolean("isLoggedOut", false)
        if (!edit.commit()) {
            Timber.e(Exception("resetFreshIDLogoutFlag() was not able to commit data successfully"))
        }
    }

    private fun isLoggedOutFlagSet(pref: SharedPreferences) =
        pref.getBoolean("isLoggedOut", false)

    private fun showAppMigrationDialog() {
        // The tag check stops a second copy of the dialog when this runs while one is already
        // shown.
        if (supportFragmentManager.findFragmentByTag("app_migration_dialog") == null) {
            AppMigrationDialogFragment().show(supportFragmentManager, "app_migration_dialog")
        }
    }

    /**
     * Final, so subclasses build their views in setupContent, which runs only after injection has
     * filled the lateinit fields.
     */
    final override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        Timber.tag("State").i("Activity : " + javaClass.name)
        if (FdApplication.getInstance(this).getLoggedInComponent() == null) {
            Timber.tag("State").i("Activity : " + "LoggedInComponent null")
            navigateToSplash()
        } else {
            FdApplication.getInstance(this).getLoggedInComponent()?.injectLoggedInBaseActivity(this)
            setupContent(savedInstance)
            checkAppMigration()
        }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        FdApplication.getInstance(this).errorEvents.removeObserver(stateObserver)
    }

    override fun onResume() {
        super.onResume()
        val pref = getSharedPreferences("agent_deleted_pref", MODE_PRIVATE)
        // A set flag marks a pending FreshId logout whose stored URL is opened before the flag is
        // reset; with an empty URL the flag stays set, so the next onResume tries again, and error
        // events go unobserved either way.
        if (isLoggedOutFlagSet(pref)) {
            val url = pref.getString("logoutUrl", "")!!
            Timber.d("Logout URL: $url")
            if (url.length > 0) {
                Timber.d("Logging out from FreshId.")
                FreshId.loginUnchecked(this, FreshIdUrlConfig(url, userManager.getAuthToken()))
                resetFreshIDLogoutFlag(pref)
                sessionHandler?.onDisconnected()
            } else {
                Timber.e(Exception("Not able to read logout URL from prefs. Maybe it was not written properly."))
            }
        } else {
            FdApplication.getInstance(this).errorEvents.observe(this, stateObserver)
        }
    }

    fun navigateToSplash() {
        val intent = SplashActivity.launcher.createIntent(this)
        // CLEAR_TASK with NEW_TASK drops every activity of the current task, and finishAffinity
        // closes this one's affinity group too.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finishAffinity()
    }
}
