/*
 * Sets up the process at launch. It turns on crash reporting, builds and injects the Dagger graph,
 * pushes feature flags to the backend client, starts analytics, and sets the language. It then
 * keeps a biometric app lock in step with activity and process lifecycle events. The flags
 * skipLock, unlockInProgress and pendingResumeCheck are shared between the activity callbacks, the
 * process observer and checkBiometricLock, and together they decide whether a resume shows the
 * lock. It also owns the logged-in and pre-login subcomponents and the thread injectors, which are
 * all built from appComponent, so they can only be made after onCreate has built it.
 */
package com.ralrolor.helpdesk.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import androidx.biometric.BiometricManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import app.analytics.Analytics
import analyticssdk.AnalyticsSdk
import com.ralrolor.helpdesk.ConnectivityLiveData
import com.ralrolor.helpdesk.OperationResult
import com.ralrolor.helpdesk.UiUtils
import com.ralrolor.helpdesk.app.featureflags.AbstractFeatureFlagManager
import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader
import com.ralrolor.helpdesk.biometric.BiometricAuth
import com.ralrolor.helpdesk.biometric.BiometricPrefs
import com.ralrolor.helpdesk.biometric.ScheduleItem
import com.ralrolor.helpdesk.biometric.activities.AppUnLockActivity
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.ralrolor.helpdesk.ui.SplashActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import com.dorvalin.attachment.camera.view.impl.WeldaFenActivity
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.FeatureFlag
import com.dorvalin.ralrolor.backend.FeatureFlags
import com.dorvalin.ralrolor.backend.UserAbilities
import com.dorvalin.ralrolor.backend.toModel
import com.dorvalin.migration.AppMigration
import com.dorvalin.migration.AppMigrationUpgradeReceiver
import com.dorvalin.threads.model.ThreadType
import compat.CompatFlags
import app.di6.AppComponent
import app.di6.AuthComponent
import com.ralrolor.helpdesk.app.di.component.DaggerAppComponent
import app.di6.UiComponent
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import com.bralelio.errors.FdBackendException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.di2.BackendModule
import logging.Logger
import app.di.login.LoginModule
import app.di.AppModule
import featureflag.FeatureFlagStore
import rxhooks.RxHooks
import app.threads.ThreadDetailListener
import app.threads.ThreadDetailViewModelFactory
import app.threads.ThreadListInjector
import app.threads.ThreadSource
import app.threads.ThreadsListViewModelFactory
import app.labels.AnalyticsTracker
import utils.LocaleHelper
import network.NetworkUtils
import livedata.SingleLiveEvent

open class FdApplication : MultiDexApplication(), LifecycleObserver,
    AppMigration.MigrationProvider, ThreadSource {

    private lateinit var biometricManager: BiometricManager
    /**
     * Null until the first process ON_START, ON_STOP or ON_PAUSE event sets it.
     */
    var inBackground: Boolean? = null
        private set
    /**
     * Overwritten on every activity start, so it stays true only while the last started activity
     * is a deep link or WeldaFenActivity.
     */
    private var skipLock: Boolean = false
    @JvmField
    var unlockInProgress: Boolean = false
    /**
     * True from onCreate until the first process pause, so only the first resume after launch can
     * take the delayed offline path in onResume.
     */
    private var pendingResumeCheck: Boolean = false
    private val job = Job()

    lateinit var appScope: CoroutineScope
    private lateinit var appComponent: AppComponent
    /**
     * Non-null only between createLoggedInComponent and releaseLoggedInComponent.
     */
    private var loggedInComponent: UiComponent? = null
    var preLoginComponent: AuthComponent? = null
        private set
    private var language: String? = null
    internal var connectivityListener: ConnectivityLiveData? = null
        private set

    /**
     * None of these is assigned in this class. onCreate reads them right after
     * appComponent.injectApplication(this), and reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var featureFlagManager: AbstractFeatureFlagManager
    lateinit var remoteConfig: RemoteConfigReader
    override lateinit var appMigration: AppMigration
    lateinit var fdClient: FdClient
    lateinit var userManager: UserSession
    lateinit var bioMetricStore: BiometricPrefs
    lateinit var featureFlagPreference: FeatureFlagStore

    val errorEvents = SingleLiveEvent<OperationResult>()

    private fun initCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        Logger.plant(CrashlyticsTree())
    }

    private fun initHook() {
        initCrashlytics()
        registerLifecycleCallbacks()
    }

    /**
     * Runs inside the feature flag fetch callback, so the remote switch is read only after the
     * fetch finishes. The analytics SDK starts only when the remote boolean is true.
     */
    private fun initAnalytics() {
        val isAnalyticsEnabled = remoteConfig.getRemoteBoolean("android_heap_enabled")
        if (isAnalyticsEnabled) {
            Logger.tag("Analytics").info("Analytics enabled")
            AnalyticsSdk.initialize(applicationContext, "YOUR_ANALYTICS_APP_ID")
            AnalyticsSdk.setTrackingEnabled(true)
            Analytics.setListener(AnalyticsTracker())
        } else {
            Logger.tag("Analytics").info("Analytics disabled")
        }

    }


    private fun setupRxErrorHandler() {
        RxHooks.setErrorHandler { throwable ->
            handleRxError(throwable)
        }
    }

    /**
     * The ORed authenticators make canAuthenticate succeed if either weak biometrics or a device
     * credential is available. When the feature is off, or the device can do neither,
     * resetFeatureFlags runs instead of prompting.
     */
    private fun checkBiometricLock() {
        if (!skipLock && !unlockInProgress) {
            if (bioMetricStore.isBiometricFeatureEnabled && biometricManager.canAuthenticate(
                    (BiometricManager.Authenticators.BIOMETRIC_WEAK
                            or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                ) == BiometricManager.BIOMETRIC_SUCCESS
            ) {
                BiometricAuth.authenticate(
                    this@FdApplication,
                    bioMetricStore.currentScheduledItemTime
                )
            } else {
                bioMetricStore.resetFeatureFlags()
            }
        }
    }

    /**
     * Registered in onCreate before injection, but the callbacks read bioMetricStore and
     * biometricManager only when activities run, after onCreate has set both.
     */
    private fun registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                // Checked on every activity resume, so removing all biometrics or the screen lock
                // in system settings resets the stored biometric settings on the next screen
                // shown.
                if (bioMetricStore.isBiometricFeatureEnabled) {
                    if(biometricManager.canAuthenticate(
                            (BiometricManager.Authenticators.BIOMETRIC_WEAK
                                    or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                        ) != BiometricManager.BIOMETRIC_SUCCESS) {
                        bioMetricStore.resetFeatureFlags()
                    }
                }
                // FLAG_SECURE blocks screenshots and hides the window content in the recent-apps
                // view unless the user allowed content to show there.
                if(!bioMetricStore.isShowContentSwitchingApp){
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }else{
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            }

            override fun onActivityStarted(activity: Activity) {
                setSkipLock(
                    activity is com.ralrolor.helpdesk.ui.DeepLinkActivity
                            || activity is WeldaFenActivity
                )
                // Brackets the unlock screen's visible life so that a resume while it is up does
                // not start a second prompt.
                if (activity is AppUnLockActivity)
                    unlockInProgress = true
            }

            override fun onActivityStopped(activity: Activity) {
                if (activity is AppUnLockActivity)
                    unlockInProgress = false
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun setSkipLock(value: Boolean) {
        skipLock = value
    }

    /**
     * postValue lets this be called from any thread, and observers receive it on the main thread.
     */
    fun postError(throwable: Throwable) {
        errorEvents.postValue(OperationResult(success = true, throwable = throwable))
    }

    /**
     * Afterwards getLoggedInComponent and uiComponent return null until createLoggedInComponent
     * runs again.
     */
    fun releaseLoggedInComponent() {
        Logger.tag("FdApplication").info("Release loggedInComponent")
        loggedInComponent = null
    }

    fun releasePreLoginComponent() {
        Logger.tag("FdApplication").info("Release preLoginComponent")
        preLoginComponent = null
    }

    fun getLanguage(): String? = language

    /** The signed-in agent's language, else the one set last. */
    val agentLanguage: String?
        get() = (userManager as? FdUserManager)?.agentLanguage ?: language

    /**
     * onCreate calls this after injection because it writes to appMigration, which is lateinit.
     */
    fun setLanguage(language: String?) {
        this.language = language
        LocaleHelper.updateLocale(this, language)
        appMigration.savedDate = language
    }

    open fun getAppComponent(): AppComponent = appComponent

    open fun getLoggedInComponent(): UiComponent? = loggedInComponent

    fun uiComponent(): UiComponent? = loggedInComponent

    /**
     * Logs the user out after an error the session cannot recover from (an unauthorized answer),
     * and starts again from the splash screen.
     */
    fun logoutUser(throwable: Throwable) {
        Logger.tag("FdApplication").info("Logout: " + throwable.message)
        FirebaseCrashlytics.getInstance().recordException(throwable)
        // onErrorComplete turns a failed logout request into completion, so the session is still
        // cleared and the splash screen still starts. NEW_TASK is needed to start an activity from
        // the application context, and CLEAR_TASK drops the old back stack.
        userManager.logoutUser()
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                userManager.clearSession()
                startActivity(
                    SplashActivity.createIntent(this)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
    }

    /**
     * Each call builds a new subcomponent from appComponent with a factory holding parentId.
     */
    override fun fetchThread(parentId: String?): ThreadListInjector {
        return appComponent.plus(ThreadsListViewModelFactory(parentId))
    }

    override fun createThread(
        parentTicketId: String?,
        type: ThreadType?,
        anchorId: String?,
        ticketId: String?
    ): ThreadDetailListener {
        return appComponent.plus(
            ThreadDetailViewModelFactory(
                parentTicketId,
                type,
                anchorId,
                ticketId
            )
        )
    }

    /**
     * Needs onCreate to have built appComponent. Each call replaces both the previous logged-in
     * component and the connectivity listener.
     */
    fun createLoggedInComponent(
        userAbilities: UserAbilities,
        currentAgent: Agent,
        agentType: AgentType
    ) {
        Logger.tag("FdApplication").info("Create loggedInComponent")
        Logger.debug("Registering for connectivity")
        connectivityListener = ConnectivityLiveData(this)
        val backendModule = BackendModule(
            userAbilities,
            currentAgent,
            agentType
        )
        // Goes through the open getter, so a subclass that overrides getAppComponent supplies the
        // parent graph.
        loggedInComponent = getAppComponent().plus(backendModule)
    }

    fun createPreLoginComponent() {
        Logger.tag("FdApplication").info("Create preLoginComponent")
        preLoginComponent = getAppComponent().plus(LoginModule())
    }

    /**
     * Order matters: appScope and hooks first, then biometricManager and the injected graph. Only
     * after injection are featureFlagManager, fdClient, remoteConfig, appMigration and the
     * biometric store read.
     */
    override fun onCreate() {
        super.onCreate()
        pendingResumeCheck = true
        appScope = CoroutineScope(Dispatchers.Default + job)
        initHook()
        Logger.tag("FdApplication").info("Application created")
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        biometricManager = BiometricManager.from(applicationContext)
        val appModule = AppModule(this)
        appComponent = DaggerAppComponent.builder()
            .appModule(appModule)
            .build()
        appComponent.injectApplication(this)
        // In debug builds the backend receives only "ff_threads", taken from the local preference.
        // Release builds send the whole fetched flag set. Analytics starts after either.
        featureFlagManager.fetchFeatureFlags(null) {
            if (UiUtils.isDebugBuild()) {
                fdClient.setFeatureFlag(
                    FeatureFlags(
                        listOf(
                            FeatureFlag(
                                "ff_threads",
                                featureFlagPreference.isThreadFeatureEnabled()
                            )
                        )
                    ).toModel().encode()
                )
            } else {
                fdClient.setFeatureFlag(featureFlagManager.getFeatureFlags().toModel().encode())
            }
            initAnalytics()
        }
        CompatFlags.setEnabled(true)
        setupRxErrorHandler()
        setLanguage(Locale.getDefault().language)
        AppMigrationUpgradeReceiver.register(this)
    }

    /**
     * ProcessLifecycleOwner reports these for the app as a whole, not per activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        inBackground = true
        unlockInProgress = false
        if (bioMetricStore.isBiometricFeatureEnabled) {
            // Stores a new ScheduleItem carrying the current item's duration each time the app
            // goes to the background.
            bioMetricStore.setCurrentScheduledItem(
                ScheduleItem(
                    timeDurationInMinutes = bioMetricStore.currentScheduledItemTime.scheduledTimeDuration
                )
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        inBackground = false
    }

    /**
     * Setting unlockInProgress here means a pause followed by a resume with no stop in between
     * skips the lock check. Pause, stop, start, resume clears it on stop, so the check runs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        Logger.tag("FdApplication").info("App onPause")
        inBackground = false
        pendingResumeCheck = false
        unlockInProgress = true
    }

    /**
     * Nothing happens for a signed-out user. An offline first resume after launch defers the check
     * by 500 ms on the main thread, and every other resume checks at once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        Logger.tag("FdApplication").info("App onResume")
        if (userManager.isLoggedIn()) {
            if (!NetworkUtils.isOnline(this) && pendingResumeCheck) {
                Handler(mainLooper).postDelayed(
                    { postBiometricCheck(this@FdApplication) },
                    500L
                )
            } else {
                checkBiometricLock()
            }
        }
    }

    companion object {
        /**
         * All five accessors return the same cast application context, and the cast throws
         * ClassCastException if the application class is not an FdApplication.
         */
        @JvmStatic
        operator fun get(context: Context): FdApplication =
            context.applicationContext as FdApplication

        @JvmStatic
        fun getInstance(context: Context): FdApplication = get(context)

        @JvmStatic
        fun from(context: Context): FdApplication = get(context)

        @JvmStatic
        fun from2(context: Context): FdApplication = get(context)

        @JvmStatic
        fun app(context: Context): FdApplication = get(context)

        /**
         * Lets the delayed lambda in onResume reach the private checkBiometricLock.
         */
        private fun postBiometricCheck(application: FdApplication) {
            application.checkBiometricLock()
        }

        /**
         * RxJava wraps errors it cannot deliver, so the cause is unwrapped when present. Backend,
         * IO and interruption errors are dropped. Any other error goes to the current thread's
         * uncaught exception handler, if it has one.
         */
        private fun handleRxError(throwable: Throwable) {
            val error: Throwable =
                if (throwable is io.reactivex.exceptions.UndeliverableException
                    || throwable is io.reactivex.exceptions.OnErrorNotImplementedException
                ) {
                    (throwable.cause ?: throwable)
                } else throwable
            if (error !is FdBackendException && error !is IOException && error !is InterruptedException) {
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(
                    Thread.currentThread(),
                    error
                )
            }
        }
    }
}
