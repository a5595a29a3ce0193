/*
 * Declares the application-level injection graph that FdApplication holds. It fills fields in a
 * few long-lived classes through inject overloads. It also hands out narrower injectors through
 * the plus methods and two methods with other names. Each of these takes a module or factory and
 * returns a child injector, often one of the single-method interfaces nested here, that fills
 * exactly one screen or service.
 */
package app.di6;

import app.di.BiometricModule;
import app.di.DeepLinkModule;
import app.di.login.ForgotUrlModule;
import app.di.login.LoginModule;
import app.di2.BackendModule;
import app.threads.ThreadDetailListener;
import app.threads.ThreadDetailViewModelFactory;
import app.threads.ThreadListInjector;
import app.threads.ThreadsListViewModelFactory;

import com.ralrolor.helpdesk.app.di.module.DynamicLinkInterceptorActivityComponent;
import com.ralrolor.helpdesk.app.di.module.DynamicLinkInterceptorActivityModule;

import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.biometric.activities.AppUnLockActivity;
import com.ralrolor.helpdesk.ui.DeepLinkActivity;
import com.ralrolor.helpdesk.ui.login.PreLoginBaseActivity;
import com.ralrolor.helpdesk.ui.notification.DeviceRegistrationWorker;
import com.ralrolor.helpdesk.ui.onboarding.activity.ForgotHelpDeskURLActivity;
import com.ralrolor.helpdesk.ui.notification.NotificationActionHandler;
import com.ralrolor.helpdesk.ui.notification.service.FDFirebaseMessagingService;

import di.notification.NotificationViewModelFactory;
import app.di.SplashViewModelModule;
import com.ralrolor.helpdesk.ui.SplashActivity;

/**
 * Application-wide graph. The pre-login and logged-in graphs (AuthComponent, UiComponent) are
 * built from it with plus(), and live until FdApplication releases them.
 */
public interface AppComponent {

    /**
     * Fills every injected field of the application; must run before onCreate reads them.
     */
    void injectApplication(FdApplication application);

    /**
     * Java picks among the inject overloads by the argument's static type, so a caller holding a
     * subclass reference reaches the overload of the listed supertype.
     */
    void inject(DeviceRegistrationWorker worker);

    void inject(NotificationActionHandler handler);

    void inject(AppUnLockActivity activity);

    void inject(PreLoginBaseActivity activity);

    /**
     * The plus overloads are told apart only by their parameter type, so no two may take the same
     * module or factory type.
     */
    AuthComponent plus(LoginModule module);

    UiComponent plus(BackendModule module);

    /**
     * Here a view model factory, not a module, is the argument that selects the thread list
     * injector.
     */
    ThreadListInjector plus(ThreadsListViewModelFactory module);

    ThreadDetailListener plus(ThreadDetailViewModelFactory factory);

    SplashActivityComponent plus(SplashViewModelModule module);

    /**
     * An injector with a single inject method, returned by the plus above it, for a screen that
     * needs only one child graph.
     */
    interface SplashActivityComponent {
        void inject(SplashActivity activity);
    }

    DeepLinkActivityInjector plus(DeepLinkModule module);

    interface DeepLinkActivityInjector {
        void inject(DeepLinkActivity activity);
    }

    DynamicLinkInterceptorActivityComponent plus(DynamicLinkInterceptorActivityModule module);

    /**
     * Named notificationComponent rather than plus, though it likewise returns a child injector
     * chosen by its argument.
     */
    FirebaseMessagingServiceInjector notificationComponent(NotificationViewModelFactory factory);

    interface FirebaseMessagingServiceInjector {
        void inject(FDFirebaseMessagingService service);
    }

    /**
     * The returned type is declared inside UiComponent but is obtained from this graph, so a
     * caller needs only the application graph, not a UiComponent, to get it.
     */
    UiComponent.BioMetricActivityInjector plusBiometricComponent(BiometricModule module);

    ForgotHelpDeskURLActivityInjector plus(ForgotUrlModule module);

    interface ForgotHelpDeskURLActivityInjector {
        void inject(ForgotHelpDeskURLActivity activity);
    }
}
