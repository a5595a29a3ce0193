/*
 * Supplies the app-wide objects that the rest of the app is injected with. The single Application
 * passed to the constructor backs the Context and Application bindings, and it is also handed
 * directly to the stores, the encryption and the communicator built here. Every provider method is
 * marked @Singleton, so within a component that uses this module each binding is built once and
 * then shared. Several controllers take FdClient or DeviceStore as parameters, so the container
 * must resolve those first; this class has no provider method for FdClient. The nested
 * RemoteConfigModule maps three interfaces onto the one RemoteConfigManager binding.
 */
package com.ralrolor.helpdesk.app.di.module;

import android.app.Application;
import android.content.Context;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.app.di.FdCommunicator;
import com.ralrolor.helpdesk.app.featureflags.AbstractFeatureFlagManager;
import com.ralrolor.helpdesk.app.featureflags.IForcedUpdateVersionProvider;
import com.ralrolor.helpdesk.app.featureflags.IRemoteConfigValuesProvider;
import com.ralrolor.helpdesk.app.featureflags.MinimumVersionProvider;
import com.ralrolor.helpdesk.app.featureflags.RemoteConfigManager;
import com.ralrolor.helpdesk.ui.onboarding.OnBoardingUtility;
import com.ralrolor.helpdesk.ui.onboarding.OnBoardingUtilityImpl;
import com.ralrolor.helpdesk.ui.update.AppUpdate;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.common.device.DeviceController;
import com.dorvalin.ralrolor.backend.common.device.DeviceControllerImpl;
import com.dorvalin.ralrolor.backend.common.device.DeviceStore;
import com.dorvalin.ralrolor.backend.common.domain.DomainController;
import com.dorvalin.ralrolor.backend.common.domain.DomainControllerImpl;
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.login.data.UserStore;
import com.dorvalin.ralrolor.backend.login.encryption.Encryption;
import com.dorvalin.ralrolor.backend.login.encryption.RsaEncryption;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingControllerImpl;
import com.dorvalin.ralrolor.backend.notification.NotificationController;
import com.dorvalin.ralrolor.backend.notification.NotificationControllerImpl;
import com.dorvalin.ralrolor.backend.prelogin.LoginDomainPreference;
import com.dorvalin.ralrolor.backend.settings.SettingStore;
import com.dorvalin.ralrolor.backend.settings.SettingsController;
import com.dorvalin.ralrolor.backend.settings.SettingsControllerImpl;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import com.dorvalin.rx.scheduler.SchedulerProviderImpl;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Defines objects to provide globally required objects.
 */
@Module
public class AppModule {

    /**
     * Stores the Application object.
     */
    private Application app;

    /**
     * Initializes the module component and store the application object.
     *
     * @param application the Applications object.
     */
    public AppModule(Application application) {
        // app is only set here, and every provider below reads it. A null application would make
        // context() and application() fail in the null check applied to provider results.
        app = application;
    }

    /**
     * Provides application level context.
     *
     * @return A Context object.
     */
    @Provides
    @Singleton
    Context context() {
        // Returns the same object as application(), exposed under the Context type; it is the
        // Context that appUpdate, deviceDensity and domainUrlStore receive.
        return app;
    }

    /**
     * Provides application object.
     *
     * @return An Application object.
     */
    @Provides
    @Singleton
    Application application() {
        return app;
    }

    /**
     * Provides EventBus instance for the entire application.
     *
     * @return A EventBus object.
     */
    @Provides
    @Singleton
    EventBus eventBus() {
        // Builds a separate bus instead of using EventBus.getDefault(), so subscribers registered
        // on the default bus do not receive events posted to this one, and the reverse.
        return EventBus.builder().build();
    }

    @Provides
    @Singleton
    SchedulerProvider schedulerProvider() {
        return new SchedulerProviderImpl();
    }

    /**
     * Provides a shared Gson object for the entire application.
     *
     * @return A Gson object.
     */
    @Provides
    @Singleton
    Gson gson() {
        // Field names are written as lower case with underscores, so a field userName maps to the
        // JSON key user_name. Models read or written with this Gson must expect that naming.
        return new GsonBuilder().setFieldNamingStrategy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    }

    @Provides
    @Singleton
    Encryption encryption() {
        // The same Encryption singleton built here is the one injected into userStore() below.
        return new RsaEncryption(app);
    }

    @Provides
    @Singleton
    UserStore userStore(Encryption encryption) {
        // UserStore depends on the Encryption binding, so the container builds encryption() before
        // this method runs.
        return new UserStore(encryption, app);
    }

    @Provides
    @Singleton
    FdCommunicator fdCommunicator() {
        return new FdCommunicator(app);
    }

    @Provides
    @Singleton
    DeviceStore deviceStore() {
        return new DeviceStore(app);
    }

    @Provides
    @Singleton
    RemoteConfigManager remoteConfigManager() {
        return new RemoteConfigManager();
    }

    @Provides
    @Singleton
    SettingStore settingStore() {
        return new SettingStore(app);
    }

    @Provides
    @Singleton
    DeviceController provideDeviceController(DeviceStore deviceStore, FdClient fdClient) {
        // The DeviceStore passed in here is the singleton from deviceStore(), and
        // provideOnboardingUtility() receives the same object.
        return new DeviceControllerImpl(deviceStore, fdClient);
    }

    @Provides
    @Singleton
    SettingsController settingsController(SettingStore settingStore, DeviceController deviceController
    , FdClient fdClient, LoginDomainPreference loginDomainPreference) {
        // SettingsControllerImpl needs the DeviceController from provideDeviceController. That
        // means DeviceStore and FdClient must both resolve before settings can be built.
        return new SettingsControllerImpl(settingStore, deviceController, fdClient, loginDomainPreference);
    }

    @Provides
    @Singleton
    DomainController domainController() {
        return new DomainControllerImpl();
    }

    @Provides
    @Singleton
    NotificationController notificationController(FdClient fdClient) {
        return new NotificationControllerImpl(fdClient);
    }

    @Provides
    @Singleton
    OnBoardingUtility provideOnboardingUtility(DeviceStore deviceStore) {
        // Shares the DeviceStore singleton with the device controller, so state written by one is
        // seen by the other.
        return new OnBoardingUtilityImpl(deviceStore);
    }

    /**
     * IForcedUpdateVersionProvider resolves through RemoteConfigModule to the RemoteConfigManager
     * singleton. AppUpdate reads the same two minimum version codes as a MinimumVersionProvider.
     */
    @Provides
    @Singleton
    AppUpdate appUpdate(Context context, IForcedUpdateVersionProvider versionProvider) {
        // AppUpdateManagerFactory.create builds the Play Core update manager from the context.
        // Each method of the anonymous provider queries versionProvider when it is called, so
        // AppUpdate sees whatever values versionProvider returns at that moment rather than a copy
        // taken here.
        return new AppUpdate(AppUpdateManagerFactory.create(context), new MinimumVersionProvider() {
            @Override
            public int getMinimumVersionAll() {
                return versionProvider.getMinSupportedVersionAll();
            }

            @Override
            public int getMinimumVersion() {
                return versionProvider.getMinSupportedVersionV21Above();
            }
        });
    }

    @Provides
    @Singleton
    DeviceDensity deviceDensity(Context context) {
        // density is the display scale factor; on a screen where one dp is two pixels it is 2.0.
        // Under singleton scope it is read once and kept in DeviceDensity.
        float density = context.getResources().getDisplayMetrics().density;
        return new DeviceDensity(density);
    }

    @Provides
    @Singleton
    MobileOnBoardingController providesMobileOnboardingController(FdClient fdClient) {
        return new MobileOnBoardingControllerImpl(fdClient);
    }

    @Module
    public interface RemoteConfigModule {
        @Binds
        AbstractFeatureFlagManager bindFeatureFlagManager(RemoteConfigManager remoteConfigManager);

        @Binds
        IRemoteConfigValuesProvider bindRemoteConfigProvider(RemoteConfigManager remoteConfigManager);

        @Binds
        IForcedUpdateVersionProvider bindForcedUpdateProvider(RemoteConfigManager remoteConfigManager);
    }

    @Provides
    @Singleton
    DomainUrlStore domainUrlStore(Context context) {
        // This store takes the Context binding as a parameter instead of reading app directly;
        // both resolve to the same Application object.
        return new DomainUrlStore(context);
    }
}
