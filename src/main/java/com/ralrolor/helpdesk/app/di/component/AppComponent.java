/*
 * Root Dagger graph of the app: a singleton-scoped component built from four modules, one of them
 * the nested RemoteConfigModule of AppModule. It injects long-lived framework objects directly and
 * opens child subcomponents through plus methods. Each plus method takes a module instance and
 * returns a graph that sees every parent binding plus that module's own. Screens and services
 * served by a subcomponent must get it from this component before they can be injected.
 */
package com.ralrolor.helpdesk.app.di.component;

import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.app.di.module.AppModule;
import com.ralrolor.helpdesk.app.di.module.AuthModule;
import com.ralrolor.helpdesk.app.di.module.DeepLinkActivityModule;
import com.ralrolor.helpdesk.app.di.module.DynamicLinkInterceptorActivityComponent;
import com.ralrolor.helpdesk.app.di.module.DynamicLinkInterceptorActivityModule;
import com.ralrolor.helpdesk.app.di.module.FdClientModule;
import app.di.SplashViewModelModule;
import app.di.login.ForgotUrlModule;
import app.di.login.LoginModule;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule;
import com.ralrolor.helpdesk.app.di.module.user.notification.FDFirebaseMessagingServiceModule;
import com.ralrolor.helpdesk.ui.DeepLinkActivity;
import com.ralrolor.helpdesk.ui.SplashActivity;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.BaseViewFormField;
import com.ralrolor.helpdesk.ui.login.PreLoginBaseActivity;
import com.ralrolor.helpdesk.ui.notification.DeviceRegistrationWorker;
import com.ralrolor.helpdesk.ui.notification.NotificationActionHandler;
import com.ralrolor.helpdesk.ui.notification.service.FDFirebaseMessagingService;
import com.ralrolor.helpdesk.ui.onboarding.activity.ForgotHelpDeskURLActivity;
import com.ralrolor.helpdesk.ui.ticket.fragment.CloseTicketsBottomSheetFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                AppModule.class,
                AppModule.RemoteConfigModule.class,
                AuthModule.class,
                FdClientModule.class
        }
)
public interface AppComponent {
    // Field injection for the application goes through FdApplication_MembersInjector, which sets
    // its feature flag manager and remote config reader.
    void inject(FdApplication application);

    void inject(PreLoginBaseActivity baseActivity);

    void inject(DeviceRegistrationWorker worker);

    void inject(BaseViewFormField baseViewFormField);

    // These two methods reuse the parameter name baseViewFormField, but their parameter types
    // differ, and Dagger chooses the injector by parameter type, not by name.
    void inject(NotificationActionHandler baseViewFormField);

    void inject(CloseTicketsBottomSheetFragment baseViewFormField);

    // PreLoginComponent and LoggedInComponent are declared in their own files. The subcomponents
    // nested below are declared inline, and each lists exactly the module its plus method takes.
    PreLoginComponent plus(LoginModule module);

    LoggedInComponent plus(LoggedInModule module);

    SplashActivityComponent plus(SplashViewModelModule module);

    DeepLinkActivityComponent plus(DeepLinkActivityModule module);

    FDFirebaseMessagingServiceComponent plus(FDFirebaseMessagingServiceModule module);

    @dagger.Subcomponent(modules = {FDFirebaseMessagingServiceModule.class})
    interface FDFirebaseMessagingServiceComponent {
        void inject(FDFirebaseMessagingService service);
    }

    ForgetHelpDeskURLComponent plus(ForgotUrlModule module);

    @dagger.Subcomponent(modules = {ForgotUrlModule.class})
    interface ForgetHelpDeskURLComponent {
        void inject(ForgotHelpDeskURLActivity activity);
    }

    // DynamicLinkInterceptorActivityComponent is imported from the module package rather than
    // nested in this interface.
    DynamicLinkInterceptorActivityComponent plus(DynamicLinkInterceptorActivityModule module);

    @dagger.Subcomponent(modules = {DeepLinkActivityModule.class})
    interface DeepLinkActivityComponent {
        void inject(DeepLinkActivity deepLinkActivity);
    }

    @dagger.Subcomponent(modules = {SplashViewModelModule.class})
    interface SplashActivityComponent {
        void inject(SplashActivity splashActivity);
    }
}
