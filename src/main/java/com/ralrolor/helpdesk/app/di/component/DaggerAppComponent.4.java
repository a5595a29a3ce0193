package com.ralrolor.helpdesk.app.di.component;
import android.content.Context;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.PeriodicSyncHelper;
import com.ralrolor.helpdesk.app.UserManager;
import com.ralrolor.helpdesk.app.di.module.MobileOnBoardingChangeEmailActivityComponent;
import com.ralrolor.helpdesk.app.di.module.MobileOnBoardingComponent;
import com.ralrolor.helpdesk.app.di.module.MobileOnBoardingModule;
import com.ralrolor.helpdesk.app.di.module.MobileOnBoardingModule_ProvidesViewModelFactoryFactory;
import com.ralrolor.helpdesk.app.di.module.OBActivateEmailModule;
import com.ralrolor.helpdesk.app.di.module.OBActivateEmailModule_ProvidesActivateEmailAPIFactory;
import com.ralrolor.helpdesk.app.di.module.OBActivateEmailModule_ProvidesViewModelFactoryFactory;
import com.ralrolor.helpdesk.app.di.module.OBUpdateDetailsModule;
import com.ralrolor.helpdesk.app.di.module.OBUpdateDetailsModule_ProvidesUpdateDetailsAPIFactory;
import com.ralrolor.helpdesk.app.di.module.OBUpdateDetailsModule_ProvidesViewModelFactoryFactory;
import com.ralrolor.helpdesk.app.di.module.OnBoardingContributorActivateEmailFragmentComponent;
import com.ralrolor.helpdesk.app.di.module.OnBoardingContributorUpdateDetailsFragmentComponent;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.DateRangeSelectorModule;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskEditScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskEditScreenModule_ProvideEditTicketUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskEditScreenModule_ProvideErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskEditScreenModule_ProvideProgressUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskEditScreenModule_ViewModelFactory;
import com.ralrolor.helpdesk.dataSource.Cache;
import com.ralrolor.helpdesk.notifications.schedule.NotificationScheduleActivity;
import com.ralrolor.helpdesk.notifications.schedule.NotificationScheduleActivity_MembersInjector;
import com.ralrolor.helpdesk.notifications.schedule.NotificationScheduleScreenModule;
import com.ralrolor.helpdesk.notifications.schedule.NotificationScheduleScreenModule_ProvidesNotificationScheduleViewModel$ralrolor_app_playstoreProductionReleaseFactory;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.mobileonboarding.ChangeEmailActivityViewModelImpl;
import com.ralrolor.helpdesk.presentation.mobileonboarding.CompleteOnBoardStepsViewModelImpl;
import com.ralrolor.helpdesk.presentation.mobileonboarding.OnBoardingActivateEmailFragmentViewModelImpl;
import com.ralrolor.helpdesk.presentation.mobileonboarding.OnBoardingUpdateDetailsViewModelImpl;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketEditUiState;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.SignatureFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.SignatureFormField_MembersInjector;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.mobileonboarding.CompleteOnBoardStepsActivity;
import com.ralrolor.helpdesk.ui.mobileonboarding.CompleteOnBoardStepsActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.mobileonboarding.MobileOnBoardingChangeEmailActivity;
import com.ralrolor.helpdesk.ui.mobileonboarding.MobileOnBoardingChangeEmailActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.mobileonboarding.OnBoardingContributorActivateEmailFragment;
import com.ralrolor.helpdesk.ui.mobileonboarding.OnBoardingContributorActivateEmailFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.mobileonboarding.OnBoardingContributorUpdateDetailsFragment;
import com.ralrolor.helpdesk.ui.mobileonboarding.OnBoardingContributorUpdateDetailsFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskEditFragment;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskEditFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.servicetask.signature.SignatureBottomSheetFragment;
import com.ralrolor.helpdesk.ui.servicetask.signature.SignatureBottomSheetFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.servicetask.signature.SignatureController;
import com.ralrolor.helpdesk.ui.servicetask.signature.SignatureModule;
import com.ralrolor.helpdesk.ui.servicetask.signature.SignatureModule_ProvideViewModelFactory$ralrolor_app_playstoreProductionReleaseFactory;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.login.data.UserStore;
import com.dorvalin.ralrolor.backend.mobileonboarding.IActivateEmailAPI;
import com.dorvalin.ralrolor.backend.mobileonboarding.IProfileUpdateAPI;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController;
import com.dorvalin.ralrolor.backend.servicetask.ServiceTaskController;
import com.dorvalin.marketplace.MarketplaceStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * This is the root of the object graph and holds the application-wide providers. Nested components
 * reach them through DaggerAppComponent.this, so every screen draws on the same root bindings.
 */
@SuppressWarnings("ALL")
public final class DaggerAppComponent implements AppComponent {
    private Provider<Context> contextProvider;
    private Provider<DeviceDensity> deviceDensityProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<FdClient> fdClientProvider;
    private Provider<UserManager> fdUserManagerProvider2;
    private Provider<MobileOnBoardingController> providesMobileOnboardingControllerProvider;
    private Provider<SchedulerProvider> schedulerProvider;
    private Provider<UserStore> userStoreProvider;

    /**
     * This is the child graph for a logged-in session. Its bindings sit alongside the root ones,
     * so a screen component can use both levels. An instance of this class holds a reference to
     * its outer DaggerAppComponent.
     */
    private final class LoggedInComponentImpl implements LoggedInComponent {
        private Provider<PeriodicSyncHelper> fdPeriodicSyncHelperProvider;
        private Provider<AgentType> getAgentTypeProvider;
        private Provider<Cache> getCacheProvider;
        private Provider<CachedWebViewStore> getCachedWebViewStoreProvider;
        private Provider<MarketplaceStore> getStoreProvider;
        private Provider<ServiceTaskController> serviceTaskControllerProvider;
        private Provider<SignatureController> signatureControllerProvider;

        private final class DateRangeSelectorComponentImpl implements LoggedInComponent.DateRangeSelectorComponent {
            private Provider<ViewModelProvider.Factory> provideServiceTaskDateFilterViewModelProvider;

            private DateRangeSelectorComponentImpl(DateRangeSelectorModule module) {
                initialize(module);
            }

        }

        /**
         * This component serves the onboarding steps activity. It is also the parent of the two
         * onboarding fragment components that are created through plus().
         */
        private final class MobileOnBoardingComponentImpl implements MobileOnBoardingComponent {
            private Provider<CompleteOnBoardStepsViewModelImpl.Factory> providesViewModelFactoryProvider;

            private MobileOnBoardingComponentImpl(MobileOnBoardingModule mobileOnBoardingModule) {
                initialize(mobileOnBoardingModule);
            }

            /**
             * DoubleCheck memoizes the result. The first get() calls the module method, and later
             * calls on this component instance return that same Factory. A new
             * MobileOnBoardingComponentImpl starts with a fresh one.
             */
            @SuppressWarnings("unchecked")
            private void initialize(final MobileOnBoardingModule mobileOnBoardingModule) {
                this.providesViewModelFactoryProvider = DoubleCheck.provider(MobileOnBoardingModule_ProvidesViewModelFactoryFactory.create(mobileOnBoardingModule));
            }

            @Override
            public void inject(CompleteOnBoardStepsActivity completeOnBoardStepsActivity) {
                injectCompleteOnBoardStepsActivity(completeOnBoardStepsActivity);
            }

            /**
             * A null module is rejected here with a NullPointerException before any provider is
             * built. Without this check the failure would only appear later, on first use inside a
             * factory.
             */
            @Override
            public OnBoardingContributorUpdateDetailsFragmentComponent plus(OBUpdateDetailsModule oBUpdateDetailsModule) {
                Preconditions.checkNotNull(oBUpdateDetailsModule);
                return new OnBoardingContributorUpdateDetailsFragmentComponentImpl(oBUpdateDetailsModule);
            }

            /**
             * This overload follows the same null rule as the one above. A null
             * OBActivateEmailModule fails immediately.
             */
            @Override
            public OnBoardingContributorActivateEmailFragmentComponent plus(OBActivateEmailModule oBActivateEmailModule) {
                Preconditions.checkNotNull(oBActivateEmailModule);
                return new OnBoardingContributorActivateEmailFragmentComponentImpl(oBActivateEmailModule);
            }

            /**
             * Members of the LoggedInBaseActivity supertype are set before the activity's own
             * factory, so base-class fields are already present when subclass members arrive. Each
             * get() is resolved now, at injection time, not when the component was created.
             */
            private CompleteOnBoardStepsActivity injectCompleteOnBoardStepsActivity(CompleteOnBoardStepsActivity activity) {
                LoggedInBaseActivity_MembersInjector.injectUserManager(activity, DaggerAppComponent.this.fdUserManagerProvider2.get());
                LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(activity, DaggerAppComponent.this.schedulerProvider.get());
                LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(activity, LoggedInComponentImpl.this.fdPeriodicSyncHelperProvider.get());
                LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(activity, LoggedInComponentImpl.this.getStoreProvider.get());
                LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(activity, LoggedInComponentImpl.this.getCachedWebViewStoreProvider.get());
                CompleteOnBoardStepsActivity_MembersInjector.injectFactory(activity, this.providesViewModelFactoryProvider.get());
                // This returns the same instance it was given; inject() ignores the result.
                return activity;
            }

            /**
             * This is nested in MobileOnBoardingComponentImpl, so there is one per
             * plus(OBActivateEmailModule) call. Its memoized API object and factory last only as
             * long as that instance.
             */
            private final class OnBoardingContributorActivateEmailFragmentComponentImpl implements OnBoardingContributorActivateEmailFragmentComponent {
                private Provider<IActivateEmailAPI> providesActivateEmailAPIProvider;
                private Provider<OnBoardingActivateEmailFragmentViewModelImpl.Factory> providesViewModelFactoryProvider;

                private OnBoardingContributorActivateEmailFragmentComponentImpl(OBActivateEmailModule oBActivateEmailModule) {
                    initialize(oBActivateEmailModule);
                }

                @SuppressWarnings("unchecked")
                private void initialize(final OBActivateEmailModule oBActivateEmailModule) {
                    // This field must be assigned before line 155. The view-model factory receives
                    // it as a Provider reference, not as a value, so swapping the two lines would
                    // hand that factory a null provider.
                    this.providesActivateEmailAPIProvider = DoubleCheck.provider(OBActivateEmailModule_ProvidesActivateEmailAPIFactory.create(oBActivateEmailModule, DaggerAppComponent.this.providesMobileOnboardingControllerProvider));
                    // Scheduler, cache and client are passed as providers, not values. They are
                    // resolved only when this factory is first requested, and the memoized result
                    // is then kept for the life of this component.
                    this.providesViewModelFactoryProvider = DoubleCheck.provider(OBActivateEmailModule_ProvidesViewModelFactoryFactory.create(oBActivateEmailModule, this.providesActivateEmailAPIProvider, DaggerAppComponent.this.schedulerProvider, LoggedInComponentImpl.this.getCacheProvider, DaggerAppComponent.this.fdClientProvider));
                }

                @Override
                public void inject(OnBoardingContributorActivateEmailFragment onBoardingContributorActivateEmailFragment) {
                    injectOnBoardingContributorActivateEmailFragment(onBoardingContributorActivateEmailFragment);
                }

                /**
                 * Fragments get the LoggedInBaseFragment members first, scheduler then density,
                 * and then their own view-model factory.
                 */
                private OnBoardingContributorActivateEmailFragment injectOnBoardingContributorActivateEmailFragment(OnBoardingContributorActivateEmailFragment fragment) {
                    LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(fragment, DaggerAppComponent.this.schedulerProvider.get());
                    LoggedInBaseFragment_MembersInjector.injectDeviceDensity(fragment, DaggerAppComponent.this.deviceDensityProvider.get());
                    OnBoardingContributorActivateEmailFragment_MembersInjector.injectViewModelFactory(fragment, this.providesViewModelFactoryProvider.get());
                    return fragment;
                }
            }

            /**
             * Each plus(OBUpdateDetailsModule) call creates a new instance of this component. The
             * memoized profile-update API and factory are therefore not shared between separate
             * calls.
             */
            private final class OnBoardingContributorUpdateDetailsFragmentComponentImpl implements OnBoardingContributorUpdateDetailsFragmentComponent {
                private Provider<IProfileUpdateAPI> providesUpdateDetailsAPIProvider;
                private Provider<OnBoardingUpdateDetailsViewModelImpl.Factory> providesViewModelFactoryProvider;

                private OnBoardingContributorUpdateDetailsFragmentComponentImpl(OBUpdateDetailsModule oBUpdateDetailsModule) {
                    initialize(oBUpdateDetailsModule);
                }

                @SuppressWarnings("unchecked")
                private void initialize(final OBUpdateDetailsModule oBUpdateDetailsModule) {
                    // This must be assigned before line 182 for the same reason as line 154. The
                    // view-model factory captures this field as a Provider, so it has to be
                    // non-null at that point.
                    this.providesUpdateDetailsAPIProvider = DoubleCheck.provider(OBUpdateDetailsModule_ProvidesUpdateDetailsAPIFactory.create(oBUpdateDetailsModule, DaggerAppComponent.this.providesMobileOnboardingControllerProvider));
                    // Unlike the activate-email factory, this one takes only the API and the
                    // scheduler. It receives no cache or client.
                    this.providesViewModelFactoryProvider = DoubleCheck.provider(OBUpdateDetailsModule_ProvidesViewModelFactoryFactory.create(oBUpdateDetailsModule, this.providesUpdateDetailsAPIProvider, DaggerAppComponent.this.schedulerProvider));
                }

                @Override
                public void inject(OnBoardingContributorUpdateDetailsFragment onBoardingContributorUpdateDetailsFragment) {
                    injectOnBoardingContributorUpdateDetailsFragment(onBoardingContributorUpdateDetailsFragment);
                }

                private OnBoardingContributorUpdateDetailsFragment injectOnBoardingContributorUpdateDetailsFragment(OnBoardingContributorUpdateDetailsFragment fragment) {
                    LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(fragment, DaggerAppComponent.this.schedulerProvider.get());
                    LoggedInBaseFragment_MembersInjector.injectDeviceDensity(fragment, DaggerAppComponent.this.deviceDensityProvider.get());
                    OnBoardingContributorUpdateDetailsFragment_MembersInjector.injectViewModelFactory(fragment, this.providesViewModelFactoryProvider.get());
                    return fragment;
                }
            }
        }

        private final class MobileOnBoardingChangeEmailActivityComponentImpl implements MobileOnBoardingChangeEmailActivityComponent {
            private Provider<ChangeEmailActivityViewModelImpl.Factory> providesViewModelFactoryProvider;

            /**
             * This follows the same supertype-first order as the onboarding steps activity. The
             * user store is set last, after the view-model factory.
             */
            private MobileOnBoardingChangeEmailActivity injectMobileOnBoardingChangeEmailActivity(MobileOnBoardingChangeEmailActivity activity) {
                LoggedInBaseActivity_MembersInjector.injectUserManager(activity, DaggerAppComponent.this.fdUserManagerProvider2.get());
                LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(activity, DaggerAppComponent.this.schedulerProvider.get());
                LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(activity, LoggedInComponentImpl.this.fdPeriodicSyncHelperProvider.get());
                LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(activity, LoggedInComponentImpl.this.getStoreProvider.get());
                LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(activity, LoggedInComponentImpl.this.getCachedWebViewStoreProvider.get());
                MobileOnBoardingChangeEmailActivity_MembersInjector.injectFactory(activity, this.providesViewModelFactoryProvider.get());
                MobileOnBoardingChangeEmailActivity_MembersInjector.injectUserStore(activity, DaggerAppComponent.this.userStoreProvider.get());
                return activity;
            }
        }

        /**
         * The injector here sets only the view-model factory. None of the LoggedInBaseActivity
         * members are supplied through this path.
         */
        private final class NotificationScheduleScreenComponentImpl implements LoggedInComponent.NotificationScheduleScreenComponent {
            private Provider<ViewModelProvider.Factory> providesNotificationScheduleViewModel$ralrolor_app_playstoreProductionReleaseProvider;

            private NotificationScheduleScreenComponentImpl(NotificationScheduleScreenModule notificationScheduleScreenModule) {
                initialize(notificationScheduleScreenModule);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final NotificationScheduleScreenModule notificationScheduleScreenModule) {
                // Context and client are passed as providers and read when the view-model factory
                // is first built. After that, the same factory is returned for the life of this
                // component.
                this.providesNotificationScheduleViewModel$ralrolor_app_playstoreProductionReleaseProvider = DoubleCheck.provider(NotificationScheduleScreenModule_ProvidesNotificationScheduleViewModel$ralrolor_app_playstoreProductionReleaseFactory.create(notificationScheduleScreenModule, DaggerAppComponent.this.fdClientProvider, DaggerAppComponent.this.contextProvider));
            }

            @Override
            public void inject(NotificationScheduleActivity notificationScheduleActivity) {
                injectNotificationScheduleActivity(notificationScheduleActivity);
            }

            private NotificationScheduleActivity injectNotificationScheduleActivity(NotificationScheduleActivity activity) {
                NotificationScheduleActivity_MembersInjector.injectFactory(activity, this.providesNotificationScheduleViewModel$ralrolor_app_playstoreProductionReleaseProvider.get());
                return activity;
            }
        }

        /**
         * One component serves two targets, the signature bottom sheet and the signature form
         * field, through the two inject overloads.
         */
        private final class SignatureComponentImpl implements LoggedInComponent.SignatureComponent {
            private Provider<ViewModelProvider.Factory> provideViewModelFactory$ralrolor_app_playstoreProductionReleaseProvider;

            private SignatureComponentImpl(SignatureModule signatureModule) {
                initialize(signatureModule);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final SignatureModule signatureModule) {
                // Both inject overloads read this one memoized provider. A bottom sheet and a form
                // field injected from the same SignatureComponentImpl therefore share a single
                // ViewModelProvider.Factory.
                this.provideViewModelFactory$ralrolor_app_playstoreProductionReleaseProvider = DoubleCheck.provider(SignatureModule_ProvideViewModelFactory$ralrolor_app_playstoreProductionReleaseFactory.create(signatureModule, DaggerAppComponent.this.contextProvider, LoggedInComponentImpl.this.signatureControllerProvider, DaggerAppComponent.this.schedulerProvider));
            }

            @Override
            public void inject(SignatureBottomSheetFragment signatureBottomSheetFragment) {
                injectSignatureBottomSheetFragment(signatureBottomSheetFragment);
            }

            @Override
            public void inject(SignatureFormField signatureFormField) {
                injectSignatureFormField(signatureFormField);
            }

            /**
             * The factory is set before the agent type. Both values come from providers that
             * return the same instance for repeated calls within this component.
             */
            private SignatureBottomSheetFragment injectSignatureBottomSheetFragment(SignatureBottomSheetFragment fragment) {
                SignatureBottomSheetFragment_MembersInjector.injectFactory(fragment, this.provideViewModelFactory$ralrolor_app_playstoreProductionReleaseProvider.get());
                SignatureBottomSheetFragment_MembersInjector.injectAgentType(fragment, LoggedInComponentImpl.this.getAgentTypeProvider.get());
                return fragment;
            }

            /**
             * A form field receives exactly the same two members as the bottom sheet, drawn from
             * the same providers.
             */
            private SignatureFormField injectSignatureFormField(SignatureFormField field) {
                SignatureFormField_MembersInjector.injectFactory(field, this.provideViewModelFactory$ralrolor_app_playstoreProductionReleaseProvider.get());
                SignatureFormField_MembersInjector.injectAgentType(field, LoggedInComponentImpl.this.getAgentTypeProvider.get());
                return field;
            }
        }

        /**
         * This is the component for the service task edit screen. Its UI state objects are scoped
         * to one instance of this class, not to the session.
         */
        private final class ServiceTaskEditComponentImpl implements LoggedInComponent.ServiceTaskEditComponent {
            private Provider<ErrorUiState> provideErrorUiStateProvider;
            private Provider<TicketEditUiState> provideEditTicketUiStateProvider;
            private Provider<ProgressUiState> provideProgressUiStateProvider;
            private Provider<ViewModelProvider.Factory> viewModelProvider;

            private ServiceTaskEditComponentImpl(ServiceTaskEditScreenModule serviceTaskEditScreenModule) {
                initialize(serviceTaskEditScreenModule);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final ServiceTaskEditScreenModule serviceTaskEditScreenModule) {
                // These four providers do not refer to one another, so their order here is free.
                // Each one is memoized, so every fragment injected through one
                // ServiceTaskEditComponentImpl receives the same TicketEditUiState,
                // ProgressUiState and ErrorUiState objects. A second fragment injected here would
                // share UI state with the first.
                this.viewModelProvider = DoubleCheck.provider(ServiceTaskEditScreenModule_ViewModelFactory.create(serviceTaskEditScreenModule, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.eventBusProvider, LoggedInComponentImpl.this.serviceTaskControllerProvider, DaggerAppComponent.this.schedulerProvider, DaggerAppComponent.this.fdClientProvider));
                this.provideEditTicketUiStateProvider = DoubleCheck.provider(ServiceTaskEditScreenModule_ProvideEditTicketUiStateFactory.create(serviceTaskEditScreenModule));
                this.provideProgressUiStateProvider = DoubleCheck.provider(ServiceTaskEditScreenModule_ProvideProgressUiStateFactory.create(serviceTaskEditScreenModule));
                this.provideErrorUiStateProvider = DoubleCheck.provider(ServiceTaskEditScreenModule_ProvideErrorUiStateFactory.create(serviceTaskEditScreenModule));
            }

            @Override
            public void inject(ServiceTaskEditFragment serviceTaskEditFragment) {
                injectServiceTaskEditFragment(serviceTaskEditFragment);
            }

            /**
             * Base fragment members come first, then the event bus and view-model factory, then
             * the three UI states, and finally the agent type and web view store. The event bus
             * here is the root instance, the same one passed to the view-model factory at line
             * 284.
             */
            private ServiceTaskEditFragment injectServiceTaskEditFragment(ServiceTaskEditFragment fragment) {
                LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(fragment, DaggerAppComponent.this.schedulerProvider.get());
                LoggedInBaseFragment_MembersInjector.injectDeviceDensity(fragment, DaggerAppComponent.this.deviceDensityProvider.get());
                ServiceTaskEditFragment_MembersInjector.injectEventBus(fragment, DaggerAppComponent.this.eventBusProvider.get());
                ServiceTaskEditFragment_MembersInjector.injectViewModelFactory(fragment, this.viewModelProvider.get());
                ServiceTaskEditFragment_MembersInjector.injectUiState(fragment, this.provideEditTicketUiStateProvider.get());
                ServiceTaskEditFragment_MembersInjector.injectProgressUiState(fragment, this.provideProgressUiStateProvider.get());
                ServiceTaskEditFragment_MembersInjector.injectErrorUiState(fragment, this.provideErrorUiStateProvider.get());
                ServiceTaskEditFragment_MembersInjector.injectAgentType(fragment, LoggedInComponentImpl.this.getAgentTypeProvider.get());
                ServiceTaskEditFragment_MembersInjector.injectCachedWebViewStore(fragment, LoggedInComponentImpl.this.getCachedWebViewStoreProvider.get());
                return fragment;
            }
        }
    }
}
