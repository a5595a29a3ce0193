/*
 * Builds the application-wide objects, most of them from the single Application passed to the
 * constructor, which also serves as the Context. Methods either wrap that Application directly or
 * take already-built collaborators such as FdClient, DeviceStore or SettingStore as arguments, so
 * whoever calls them must resolve those first and pass them in. Apart from getApplication and
 * getContext, every method constructs a new object on each call; the module caches nothing.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.app.featureflags.AbstractFeatureFlagManager;
import com.ralrolor.helpdesk.app.featureflags.MinimumVersionProvider;
import com.ralrolor.helpdesk.app.featureflags.NoSuchRemoteConfigException;
import com.ralrolor.helpdesk.app.featureflags.RemoteConfigFeatureFlagManager;
import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader;
import com.ralrolor.helpdesk.migration.MigratorImpl;
import com.ralrolor.helpdesk.ui.update.AppUpdate;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.common.device.DeviceController;
import com.dorvalin.ralrolor.backend.common.device.DeviceControllerImpl;
import com.dorvalin.ralrolor.backend.common.device.DeviceStore;
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.login.data.UserStore;
import com.dorvalin.ralrolor.backend.login.encryption.Encryption;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingControllerImpl;
import com.dorvalin.ralrolor.backend.notification.NotificationPreference;
import com.dorvalin.ralrolor.backend.notification.NotificationPreferenceImpl;
import com.dorvalin.ralrolor.backend.prelogin.LoginDomainPreference;
import com.dorvalin.ralrolor.backend.prelogin.LoginDomainPreferenceImpl;
import com.dorvalin.ralrolor.backend.settings.SettingStore;
import com.dorvalin.ralrolor.backend.settings.SettingsController;
import com.dorvalin.ralrolor.backend.settings.SettingsControllerImpl;
import com.dorvalin.migration.AppMigration;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.onboarding.OnboardingPreferences;
import app.onboarding.OnboardingPreferencesImpl;
import featureflag.FeatureFlagStore;
import featureflag.SharedPreferencesFeatureFlagStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import com.dorvalin.rx.scheduler.SchedulerProviderImpl;
import service.ClientService;

import java.util.Calendar;

public class AppModule {

    /**
     * Set once by the constructor; getApplication, getContext and every method that builds from
     * the Application without a Context parameter read this field, so it must not be null when
     * they run.
     */
    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    Application getApplication() {
        return application;
    }

    /**
     * Returns the same object as getApplication, typed as Context, so injecting Context yields the
     * application-wide context rather than any activity's.
     */
    Context getContext() {
        return application;
    }

    /**
     * density is the display's scale relative to a 160 dpi baseline, so a 480 dpi screen gives
     * 3.0; the float is read once, at this call.
     */
    DeviceDensity createDisplayDensity(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return new DeviceDensity(density);
    }

    DeviceStore createDeviceStore() {
        return new DeviceStore(application);
    }

    DomainUrlStore createDomainUrlStore(Context context) {
        return new DomainUrlStore(context);
    }

    /**
     * Each call builds a separate EventBus from default builder settings; posts on one bus reach
     * only subscribers registered on that same instance.
     */
    org.greenrobot.eventbus.EventBus createImageLoaderConfig() {
        return org.greenrobot.eventbus.EventBus.builder().build();
    }

    ClientService createTrackingClient(FdClient client) {
        return new ClientService(application, client);
    }

    /**
     * LOWER_CASE_WITH_UNDERSCORES maps a field such as ticketCount to the JSON key ticket_count
     * for both writing and reading.
     */
    Gson createGson() {
        return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    }

    DeviceController createDeviceController(DeviceStore store, FdClient client) {
        return new DeviceControllerImpl(store, client);
    }

    FeatureFlagStore createAnalyticsTracker() {
        return new SharedPreferencesFeatureFlagStore(getContext());
    }

    NotificationPreference createNotificationPreference() {
        return new NotificationPreferenceImpl(getContext());
    }

    OnboardingPreferences createPushTokenStore(DeviceStore deviceStore) {
        return new OnboardingPreferencesImpl(deviceStore);
    }

    LoginDomainPreference createLoginDomainPreference(Context context) {
        return new LoginDomainPreferenceImpl(context);
    }

    MobileOnBoardingController createMobileOnBoardingController(FdClient client) {
        return new MobileOnBoardingControllerImpl(client);
    }

    RemoteConfigFeatureFlagManager createFeatureFlagManager() {
        return new RemoteConfigFeatureFlagManager();
    }

    SchedulerProvider createUserPreference() {
        return new SchedulerProviderImpl();
    }

    /**
     * AppUpdateManagerFactory.create is the Play Core entry point; the manager it returns is
     * paired with the minimum-version source inside AppUpdate.
     */
    AppUpdate createAppUpdate(Context context, MinimumVersionProvider minimumVersionProvider) {
        return new AppUpdate(com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(context), minimumVersionProvider);
    }

    AppMigration createAppMigration(Context context,
                                    RemoteConfigReader remoteConfigReader,
                                    UserSession userSession,
                                    SchedulerProvider schedulerProvider,
                                    AbstractFeatureFlagManager featureFlagManager) {
        AppMigration.MigrationConfig migrationConfig = null;
        // Only NoSuchRemoteConfigException is handled; a malformed value parses to a null config.
        // Any other exception propagates, and no AppMigration is built.
        try {
            // The raw string for the key android_app_migration goes straight into the
            // MigrationConfig parser with no trimming or validation here.
            String config = remoteConfigReader.getRemoteString("android_app_migration");
            migrationConfig = AppMigration.MigrationConfig.parser.parse(config);
        } catch (NoSuchRemoteConfigException e) {
            // Without the remote config the migration runs with no config
            timber.log.Timber.e(e);
        }
        // Calendar.getInstance().getTime() is the moment this method runs; the label string, the
        // migrator and the config are passed alongside it, with null as the final argument.
        return new AppMigration(context, "Ticket Center",
                new MigratorImpl(context, userSession, schedulerProvider, featureFlagManager),
                migrationConfig, Calendar.getInstance().getTime(), null);
    }

    SettingStore createSettingStore() {
        return new SettingStore(application);
    }

    SettingsController createSettingsController(SettingStore settingStore, DeviceController deviceController,
                                                FdClient client, LoginDomainPreference loginDomainPreference) {
        return new SettingsControllerImpl(settingStore, deviceController, client, loginDomainPreference);
    }

    /**
     * Built from the given Encryption and the stored Application.
     */
    UserStore createUserStore(Encryption encryption) {
        return new UserStore(encryption, application);
    }
}
