/*
 * Builds the app's object graph and injects screens, services and workers from it. A root
 * component holds the app-wide providers; a logged-in component is built per session from a
 * BackendModule; short-lived screen components and injector lambdas then set each screen's fields.
 * Every provider is created in an initialize method and mostly wrapped in DoubleCheck, so each
 * hands out one instance for the life of the component that owns it. Nested classes are inner
 * classes that read their enclosing instances' fields, so a screen sees the same root and session
 * objects as every other screen. Control runs from builder() and build() into the root's
 * initialize; callers then take a sub-graph from a plus or injector method and call inject on the
 * screen.
 */
package com.ralrolor.helpdesk.app.di.component;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.app.FdApplication_MembersInjector;
import com.ralrolor.helpdesk.app.FdUserManager;
import com.ralrolor.helpdesk.app.UserManager;
import com.ralrolor.helpdesk.app.di.FdCommunicator;
import app.di.AppMigrationProvider;
import app.di.AppModule;
import app.di.AppModule2;
import app.di.AppUpdateProvider;
import app.di.ApplicationProvider;
import app.di.ClientServiceFactory;
import app.di.ContextProvider;
import app.di.DeviceControllerFactory;
import app.di.DeviceSettingsFactory;
import app.di.DeviceStoreProvider;
import app.di.DisplayDensityProvider;
import app.di.DomainUrlStoreProvider;
import app.di.EncryptionFactory;
import app.di.EncryptionModule;
import app.di.FdClientFactory;
import app.di.FeatureFlagManagerFactory;
import app.di.GsonFactory;
import app.di.ImageLoaderConfigProvider;
import app.di.LoginDomainPreferenceFactory;
import app.di.MobileOnBoardingControllerFactory;
import app.di.SessionServiceFactory;
import app.di.SettingStoreFactory;
import app.di.SettingsControllerFactory;
import app.di.SplashNavigatorFactory;
import app.di.UserStoreFactory;
import app.di.login.LoginModule;
import app.di.login.LoginStateFactory;
import app.di.login.LoginControllerFactory;
import app.di.login.SsoCookieParserFactory;
import app.di2.BackendModule;
import app.di2.BackendModuleAgentFactory;
import app.di2.BackendModuleAgentTypeFactory;
import app.di2.BackendModuleUserAbilitiesFactory;
import app.di6.AppComponent;
import app.di6.AuthComponent;
import app.di6.UiComponent;
import app.di4.ScenarioModule;
import app.di4.ScenarioClientFactory;
import app.di4.ScenarioDataFactory;
import app.di4.ScenarioListAdapterFactory;
import app.di4.ScenarioPresenterFactory;
import app.di4.ScenarioRepositoryFactory;
import app.di4.ScenarioViewModelFactory;
import app.di4.TicketWatcherModule;
import app.di4.TicketWatcherRepositoryFactory;
import app.di4.TicketWatcherViewModelFactory;
import app.di4.WatcherApiFactory;
import app.di4.TimeEntryModule;
import app.di4.TimeEntryDialogFactory;
import app.di4.TimeEntryPresenterFactory;
import app.di4.TimeEntryStoreFactory;
import app.di4.TimeEntryUtilFactory;
import app.di4.TimeEntryViewModelFactory;
import app.di5.TicketDetailArgsFactory;
import app.settings.AgentProfileState;
import com.dorvalin.ralrolor.backend.network.RetrofitModule;
import com.dorvalin.ralrolor.backend.network.RetrofitModule_ProvideScenarioApiFactory;
import com.dorvalin.ralrolor.backend.scenario.ScenarioUseCase;
import com.dorvalin.ralrolor.backend.scenario.ScenarioUseCase_Factory;
import com.dorvalin.ralrolor.backend.watcher.useCase.TicketWatcherUseCase;
import com.dorvalin.ralrolor.backend.watcher.useCase.TicketWatcherUseCase_Factory;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivityFieldInjector;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketScenarioFieldInjector;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketTimeEntryListFieldInjector;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketWatchersFieldInjector;
import servicetask.factory.ServiceTaskListPresenterModule;
import com.ralrolor.helpdesk.app.FdApplicationInjector;
import com.ralrolor.helpdesk.app.FdUserManagerFactory;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.app.featureflags.RemoteConfigFeatureFlagManager;
import com.ralrolor.helpdesk.biometric.BiometricHelperFactory;
import com.ralrolor.helpdesk.biometric.BiometricPrefs;
import com.dorvalin.migration.AppMigration;
import com.dorvalin.ralrolor.backend.UserAbilitiesRepository_Factory;
import com.dorvalin.ralrolor.backend.prelogin.LoginDomainPreference;
import featureflag.FeatureFlagStore;
import service.ClientService;
import com.ralrolor.helpdesk.app.di.module.AppModule_DomainControllerFactory;
import com.ralrolor.helpdesk.app.di.module.AppModule_FdCommunicatorFactory;
import com.ralrolor.helpdesk.app.di.module.AppModule_NotificationControllerFactory;
import com.ralrolor.helpdesk.app.di.module.AppModule_RemoteConfigManagerFactory;
import com.ralrolor.helpdesk.app.di.module.DynamicLinkInterceptorActivityComponent;
import com.ralrolor.helpdesk.app.di.module.DynamicLinkInterceptorActivityModule;
import com.ralrolor.helpdesk.app.di.module.DynamicLinkInterceptorActivityModule_ProvidesActivateEmailAPIFactory;
import com.ralrolor.helpdesk.app.di.module.DynamicLinkInterceptorActivityModule_ProvidesViewModelFactoryFactory;
import app.di.SplashViewModelModule;
import app.di.login.ForgotUrlDomainRepositoryFactory;
import app.di.login.ForgotUrlDomainViewModelFactoryProvider;
import app.di.login.ForgotUrlModule;
import com.dorvalin.ralrolor.backend.prelogin.ForgotURLDomainRepository;
import com.dorvalin.ralrolor.backend.prelogin.ForgotURLDomainUseCase_Factory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule;
import com.ralrolor.helpdesk.app.featureflags.RemoteConfigManager;
import com.ralrolor.helpdesk.presentation.mobileonboarding.DynamicLinkInterceptorViewModel;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.BaseViewFormField;
import com.ralrolor.helpdesk.ui.login.PreLoginBaseActivity;
import com.ralrolor.helpdesk.ui.login.PreLoginBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.mobileonboarding.DynamicLinkInterceptorActivity;
import com.ralrolor.helpdesk.ui.mobileonboarding.DynamicLinkInterceptorActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.notification.DeviceRegistrationWorker;
import com.ralrolor.helpdesk.ui.notification.DeviceRegistrationWorker_MembersInjector;
import com.ralrolor.helpdesk.ui.notification.NotificationActionHandler;
import com.ralrolor.helpdesk.ui.notification.NotificationActionHandler_MembersInjector;
import com.ralrolor.helpdesk.ui.notification.service.FDFirebaseMessagingService;
import com.ralrolor.helpdesk.ui.notification.service.FDFirebaseMessagingService_MembersInjector;
import com.ralrolor.helpdesk.ui.notification.service.NotificationUtil;
import com.ralrolor.helpdesk.ui.onboarding.activity.ForgotHelpDeskURLActivity;
import com.ralrolor.helpdesk.ui.onboarding.activity.ForgotHelpDeskURLActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.fragment.CloseTicketsBottomSheetFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.CloseTicketsBottomSheetFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.update.AppUpdate;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.common.device.DeviceController;
import com.dorvalin.ralrolor.backend.common.device.DeviceStore;
import com.dorvalin.ralrolor.backend.common.domain.DomainController;
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.login.data.UserStore;
import com.dorvalin.ralrolor.backend.network.NetworkManager;
import com.dorvalin.ralrolor.backend.network.NetworkManagerImpl_Factory;
import com.dorvalin.ralrolor.backend.network.NetworkModule;
import com.dorvalin.ralrolor.backend.network.NetworkModule_ProvideGsonConvertorFactoryFactory;
import com.dorvalin.ralrolor.backend.network.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.dorvalin.ralrolor.backend.network.NetworkModule_ProvideOkHttpClientFactory;
import com.dorvalin.ralrolor.backend.login.encryption.Encryption;
import com.dorvalin.ralrolor.backend.mobileonboarding.IFistDeepLoginAPI;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController;
import com.dorvalin.ralrolor.backend.notification.NotificationController;
import com.dorvalin.ralrolor.backend.settings.SettingStore;
import com.dorvalin.ralrolor.backend.settings.SettingsController;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.ralrolor.backend.ticket.controller.data.AudioStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_AttachmentControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_AudioStoreFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_CompanyControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_CurrentAgentFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_CustomerActionsControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_CustomerControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_FdAttachmentHelperFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_GetAgentTypeFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_GetCacheFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_GetUserAbilitiesFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_HomeControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_OnBoardingStepsAPIFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_PlaybackPlayerControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_ResponseValidatorFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_ServiceTaskControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_ServiceTaskListHandlerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_SignatureControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_SocketManagerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_TicketActionsControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_TicketControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_TicketMergeControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_TicketResponseControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_TicketViewsControllerFactory;
import com.ralrolor.helpdesk.components.choice.AbstractChoiceBottomSheet;
import com.ralrolor.helpdesk.components.groupagentselection.GroupAgentBottomSheet;
import app.state.IntHolder;
import com.ralrolor.helpdesk.marketplace.MarketplaceActivity;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.TicketResponseValidator;
import com.ralrolor.helpdesk.presentation.common.util.FDAttachmentHelper;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity;
import com.ralrolor.helpdesk.ui.common.customviews.MediaView;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.DependentFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.SwitchFormField;
import com.ralrolor.helpdesk.ui.servicetask.signature.SignatureController;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketMergeSearchTypeBottomsheetFragment;
import com.dorvalin.ralrolor.backend.collision.socket.SocketManager;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.ralrolor.backend.company.CompanyController;
import com.dorvalin.ralrolor.backend.customer.controller.CustomerActionsController;
import com.dorvalin.ralrolor.backend.customer.controller.CustomerController;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.mobileonboarding.IOnBoardingStepsAPI;
import com.dorvalin.ralrolor.backend.servicetask.ServiceTaskController;
import com.dorvalin.ralrolor.backend.ticket.controller.PlaybackPlayerController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketActionsController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketMergeController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketViewsController;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStoreImpl;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStoreImpl_Factory;
import com.ralrolor.helpdesk.app.di.module.user.common.AttachmentFormFieldViewModule;
import com.ralrolor.helpdesk.app.di.module.user.common.PlaybackPlayerModule;
import com.ralrolor.helpdesk.app.di.module.user.common.SortScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.moreoption.MoreOptionScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskEditScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskListModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.ChildTicketListModule;
import com.ralrolor.helpdesk.components.choice.AbstractChoiceBottomSheet_MembersInjector;
import com.ralrolor.helpdesk.components.groupagentselection.GroupAgentBottomSheet_MembersInjector;
import com.ralrolor.helpdesk.marketplace.MarketplaceActivity_MembersInjector;
import com.ralrolor.helpdesk.search.SearchModule;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.common.customviews.MediaView_MembersInjector;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.DependentFormField_MembersInjector;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.SwitchFormField_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketMergeSearchTypeBottomsheetFragment_MembersInjector;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskEditScreenModule_ProvideEditTicketUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskEditScreenModule_ProvideErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskEditScreenModule_ProvideProgressUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskEditScreenModule_ViewModelFactory;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketEditUiState;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.SignatureFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.SignatureFormField_MembersInjector;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.mobileonboarding.CompleteOnBoardStepsActivity;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskEditFragment;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskEditFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.servicetask.signature.SignatureBottomSheetFragment;
import com.bralelio.errors.ErrorUiState;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskListModule_ErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskListModule_ProvideProgressUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskListModule_ServiceTaskListViewModelFactoryFactory;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskListModule_UserSettingUiStateFactory;
import com.ralrolor.helpdesk.presentation.settings.uistate.UserSettingUiState;
import com.ralrolor.helpdesk.ui.servicetask.fragment.DateRangeSelectorFragment;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskListFragment;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskListFragment_MembersInjector;
import androidx.databinding.ObservableInt;
import com.ralrolor.helpdesk.app.di.module.user.common.AttachmentFormFieldViewModule_AttachmentFormFieldUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.common.AttachmentFormFieldViewModule_ViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.common.PlaybackPlayerModule_ViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.moreoption.MoreOptionScreenModule_ProvideFactoryFactory;
import com.ralrolor.helpdesk.app.di.module.user.moreoption.MoreOptionScreenModule_ProvideUserSettingUiStateFactory;
import com.ralrolor.helpdesk.presentation.common.PlaybackPlayerViewModel;
import com.ralrolor.helpdesk.presentation.common.formfields.AttachmentFormFieldUiState;
import com.ralrolor.helpdesk.ui.attachment.activity.AttachmentActivity;
import com.ralrolor.helpdesk.ui.attachment.activity.RecentImagesAdapter;
import com.ralrolor.helpdesk.ui.common.customviews.PlaybackPlayer;
import com.ralrolor.helpdesk.ui.common.customviews.PlaybackPlayer_MembersInjector;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.AttachmentFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.AttachmentFormField_MembersInjector;
import com.ralrolor.helpdesk.ui.home.activity.AbstractHomeActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.more.fragment.MoreOptionFragment;
import com.ralrolor.helpdesk.ui.notification.NotificationListFragment;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.AutoCompleteFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.AutoCompleteFormField_MembersInjector;
import com.ralrolor.helpdesk.ui.company.activity.CompanyDetailActivity;
import com.ralrolor.helpdesk.ui.company.fragment.CompanyContactFragment;
import com.ralrolor.helpdesk.ui.customer.fragment.CustomerProfileFragment;
import com.ralrolor.helpdesk.ui.settings.notification.TicketNotificationSettingsActivity;
import com.ralrolor.helpdesk.search.ServiceTaskActionsViewModelImpl;
import com.ralrolor.helpdesk.ui.customer.activity.CustomerDetailFragment;
import com.ralrolor.helpdesk.ui.customer.fragment.CustomerListFragment;
import com.ralrolor.helpdesk.ui.customer.fragment.CustomerTicketsFragment;
import com.ralrolor.helpdesk.ui.ticket.activity.ChildTicketListActivity;
import com.ralrolor.helpdesk.app.di.module.user.common.SortScreenModule_FactoryFactory;
import com.ralrolor.helpdesk.app.di.module.user.common.SortScreenModule_SortListAdapterFactory;
import com.ralrolor.helpdesk.app.di.module.user.common.SortScreenModule_SortListUiStateFactory;
import com.ralrolor.helpdesk.presentation.customer.uistate.RequesterFormUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortListUiState;
import com.ralrolor.helpdesk.search.FsmSearchFragment;
import com.ralrolor.helpdesk.search.SearchFragment;
import com.ralrolor.helpdesk.search.ServiceTaskModule;
import com.ralrolor.helpdesk.search.section.ui.CustomerSearchSectionFragment;
import com.ralrolor.helpdesk.search.section.ui.ServiceTaskSearchSectionFragment;
import com.ralrolor.helpdesk.search.section.ui.SolutionSearchSectionFragment;
import com.ralrolor.helpdesk.search.section.ui.TicketSearchSectionFragment;
import com.ralrolor.helpdesk.ui.common.bottomsheet.sort.adapter.TicketSortListAdapter;
import com.ralrolor.helpdesk.ui.common.bottomsheet.sort.fragment.TicketSortBottomSheetFragment;
import com.ralrolor.helpdesk.ui.common.bottomsheet.sort.fragment.TicketSortBottomSheetFragment_MembersInjector;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketTagViewState;
import com.ralrolor.helpdesk.ui.ticket.adapter.FDTagsAutoCompleteAdapter;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketAddNoteFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketTwitterReplyFragment_MembersInjector;
import com.dorvalin.ralrolor.backend.agent_collision.controller.CollisionController;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketListFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketListFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.fragment.ViewsFragment;
import app.di.login.ForgotPasswordViewModelModule;
import app.di.login.ForgotPasswordViewModelProviderFactory;
import app.di.login.FreshIdLoginViewModelModule;
import app.di.login.FreshIdLoginViewModelProviderFactory;
import app.di.login.LoginCredentialsViewModelModule;
import app.di.login.LoginCredentialsViewModelProviderFactory;
import app.di.login.LoginDomainModule;
import app.di.login.LoginDomainViewModelProviderFactory;
import app.di.login.LoginRepositoryFactory;
import app.di.login.LoginSsoViewModelModule;
import app.di.login.LoginSsoViewModelProviderFactory;
import com.ralrolor.helpdesk.presentation.login.LoginValidator;
import com.ralrolor.helpdesk.ui.FreshIdRedirectionHandlerActivity;
import com.ralrolor.helpdesk.ui.FreshIdRedirectionHandlerActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.feedback.activity.AppFeedbackActivity;
import com.ralrolor.helpdesk.ui.home.activity.AbstractHomeActivity;
import com.ralrolor.helpdesk.ui.home.activity.HomeActivityKt;
import com.ralrolor.helpdesk.ui.home.activity.HomeActivityKt_MembersInjector;
import com.ralrolor.helpdesk.ui.servicetask.activity.MapsActivity_MembersInjector;
import com.dorvalin.ralrolor.backend.login.controller.LoginController;
import com.dorvalin.ralrolor.backend.login.sso.SsoCookieParser;
import app.di.SplashViewModelFactory;
import com.ralrolor.helpdesk.presentation.SplashActivityViewModelImpl;
import com.ralrolor.helpdesk.ui.DeepLinkActivity;
import com.ralrolor.helpdesk.ui.DeepLinkActivity_MembersInjector;
import app.di.DeepLinkModule;
import app.di.DeepLinkViewModelProvider;
import app.di.NavigatorProvider;
import app.di.ViewModelFactoryHelperProvider;
import com.ralrolor.helpdesk.ui.SplashActivity;
import com.ralrolor.helpdesk.ui.SplashActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.login.ForgotPasswordActivity;
import com.ralrolor.helpdesk.ui.login.ForgotPasswordActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.login.LoginCredentialsActivity;
import com.ralrolor.helpdesk.ui.login.LoginCredentialsActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.login.LoginDomainActivity;
import com.ralrolor.helpdesk.ui.login.LoginDomainActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.login.LoginSsoActivity;
import com.ralrolor.helpdesk.ui.login.LoginSsoActivity_MembersInjector;

/**
 * Root object graph of the app. Each provider wrapped in DoubleCheck hands out one instance for
 * the life of this component, and the nested component classes read these same fields, so what
 * they share with the root is the same object.
 *
 * Object graph for the application. It holds the application-wide providers and builds
 * LoggedInComponentImpl, whose cached objects live only as long as that instance does.
 *
 * Root component. Its providers are shared by every logged-in component and their children through
 * outer-instance references.
 *
 * This is the root of the object graph and holds the application-wide providers. Nested components
 * reach them through DaggerAppComponent.this, so every screen draws on the same root bindings.
 *
 * Holds the app-wide providers. Every nested component reads these same fields, so one EventBus,
 * SchedulerProvider and Context reach all the service-task screens built under it.
 *
 * Object graph for the whole app. The providers declared here live as long as this component and
 * are shared by every nested component below. Each nested class is an inner class rather than a
 * static one, so it reaches these providers through DaggerAppComponent.this.
 *
 * Top-level component. Its provider fields are read directly by the nested component classes, so
 * each one must be assigned before any nested component is built from them.
 *
 * Root component for the app. It holds the app-wide providers that every nested logged-in
 * component reads from. The nested classes are inner, not static, so each one reaches these fields
 * through the enclosing instance.
 *
 * Root component. Nested components never copy its providers; they read them through
 * DaggerAppComponent.this, so a nested component can only exist inside one root instance and
 * always sees that instance's current fields.
 *
 * Root component. Its four provider fields are read by the nested screen components below. Java
 * passes each field's value at the moment a factory is created, not the field itself. So these
 * fields must be assigned before any screen component is built, and reassigning one afterwards is
 * not seen by factories already made.
 *
 * Holds the app-wide providers that every nested component reads directly. Those fields must be
 * set before any nested component runs its initialize, because initialize copies the provider
 * references as they are at that moment.
 *
 * Wires up the dependency providers and member injectors for the subcomponents used by the
 * logged-in ticket and solution article screens.
 *
 * Root component. The nested components read its application-wide providers through
 * DaggerAppComponent.this, so each nested component instance always belongs to exactly one
 * DaggerAppComponent.
 *
 * Unchecked and raw-type warnings are silenced for the whole class because the provider wiring
 * passes typed Providers through factory methods that cast internally.
 *
 * Root component. Its provider fields are read directly by the nested non-static component classes
 * when those classes initialize, so each field must be assigned before any nested component is
 * created. Otherwise a null provider is wired into a factory.
 *
 * Root object graph. The nested component classes read these provider fields, so the fields must
 * hold their final values before any nested component is constructed.
 */
@SuppressWarnings({
    "ALL",
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class DaggerAppComponent implements AppComponent {
  // The app update helper over the context and the flag manager, cached once; the splash screen,
  // the ticket list and the service-task list all receive this one instance.
  private Provider<AppUpdate> appUpdateProvider;

  // The Application, cached once. Several injectors cast its value to FdApplication at injection
  // time to reach the current session's component.
  private Provider<Application> applicationProvider;

  // The app Context. Most factories take this provider object rather than a value, so they read
  // the Context only when their own get() runs.
  private Provider<Context> contextProvider;

  // Display density, handed to every LoggedInBaseFragment and to the service-task list fragment.
  private Provider<DeviceDensity> deviceDensityProvider;

  // Device data store. The device controller, the onboarding preferences, the splash factory and
  // the push tray's use case are all built over it.
  private Provider<DeviceStore> deviceStoreProvider;

  // Domain controller from the earlier module; only the More options factory takes it.
  private Provider<DomainController> domainControllerProvider;

  // Stores the signed-in domain URL. The session's Retrofit and the ticket list repository read
  // it, as do login, the push tray manager and the home screen.
  private Provider<DomainUrlStore> domainUrlStoreProvider;

  // Encryption over the Context; the user store is built over it.
  private Provider<Encryption> encryptionProvider;

  // The app-wide EventBus. Screens, sheets, form fields and views take it from here, so a post
  // from one reaches subscribers in the others. Search and service-task detail screens also get a
  // bus of their own.
  private Provider<EventBus> eventBusProvider;

  // The shared client most controllers, use cases and screens talk to the backend through, cached
  // once for the life of the root.
  private Provider<FdClient> fdClientProvider;

  // Communicator from the earlier module, cached once.
  private Provider<FdCommunicator> fdCommunicatorProvider;

  // The uncached FdUserManager factory. Only the dynamic-link view-model factory and the sign-in
  // redirection factory take this provider directly.
  private Provider<FdUserManager> fdUserManagerProvider;

  // DoubleCheck wrapper over fdUserManagerProvider. Every injection that reads this field shares
  // one manager: the application, pre-login screens, logged-in activities, the push service, login
  // and splash factories.
  private Provider<FdUserManager> fdUserManagerProvider2;

  // Gson, cached once; the push service's notification repository takes it.
  private Provider<Gson> gsonProvider;

  // Notification controller from the earlier module, over the shared client.
  private Provider<NotificationController> notificationControllerProvider;

  // Device controller over the device store and the client; settings, the device registration
  // worker and FdUserManager take it.
  private Provider<DeviceController> provideDeviceControllerProvider;

  // Onboarding preferences over the device store; the splash and dynamic-link factories read them.
  private Provider<app.onboarding.OnboardingPreferences> provideOnboardingUtilityProvider;

  // Onboarding controller over the client. Every onboarding and change-email API is narrowed from
  // this one instance.
  private Provider<MobileOnBoardingController> providesMobileOnboardingControllerProvider;

  // The flag manager. It is passed with a raw cast wherever a factory declares another type, so
  // each of those consumers gets this same instance.
  private Provider<RemoteConfigFeatureFlagManager> remoteConfigManagerProvider;

  /** The remote config values (asBoolean/asString...) the service-task list reads. */
  private Provider<RemoteConfigManager> remoteConfigValuesProvider;

  // Client service over the shared client; FdUserManager and the push service take it.
  private Provider<ClientService> clientServiceProvider;

  // Notification preference. The action handler gets it as its controller, and the push tray's
  // repository reads the tray list from it.
  private Provider<com.dorvalin.ralrolor.backend.notification.NotificationPreference> notificationPreferenceProvider;

  // Login domain preference over the Context; the settings controller and the login domain use
  // case read it.
  private Provider<LoginDomainPreference> loginDomainPreferenceProvider;

  // Feature flag store. The application, the More options screen and the ticket detail's eligible
  // actions read it.
  private Provider<FeatureFlagStore> featureFlagStoreProvider;

  // Biometric preferences over the Context. The application, the unlock screens and the deep-link
  // screen share this one instance.
  private Provider<BiometricPrefs> biometricPrefsProvider;

  // App migration. The application, logged-in activities, the ticket list and the login domain
  // screen share it.
  private Provider<AppMigration> appMigrationProvider;

  // The Rx scheduler provider, shared by nearly every view-model factory and by both base screen
  // classes.
  private Provider<SchedulerProvider> schedulerProvider;

  // Setting store; the settings controller, the device registration worker and the push service's
  // helpers read it.
  private Provider<SettingStore> settingStoreProvider;

  // Settings controller over the setting store, device controller, client and login domain
  // preference.
  private Provider<SettingsController> settingsControllerProvider;

  // User store over Encryption. FdUserManager, login, the session's Retrofit and the change-email
  // screen read it.
  private Provider<UserStore> userStoreProvider;
  // Network manager for calls made before login: the forgot-URL and login-domain repositories are
  // built over it.
  private Provider<NetworkManager> networkManagerProvider;

  // Private, so Builder.build() is the only way in. initialize runs before the instance is
  // returned, so every field is set before any nested component can read it.
  private DaggerAppComponent(AppModule appModuleParam, AppModule2 fdClientModuleParam) {
    initialize(appModuleParam, fdClientModuleParam);
  }

  // Callers must set appModule before build(); fdClientModule is optional.
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new FdUserManager on every call instead of reusing fdUserManagerProvider2.
   * DeviceRegistrationWorker and DynamicLinkInterceptorActivity therefore each get their own
   * instance. PreLoginBaseActivity and FDFirebaseMessagingService get the shared one. The arguments
   * still come from the cached providers, so the stores and controllers inside are shared.
   */
  private FdUserManager fdUserManager() {
    // The arguments follow the same order as FdUserManagerFactory.create in initialize:
    // application, user store, device store, client service, settings controller, device
    // controller, client.
    return new FdUserManager(applicationProvider.get(), userStoreProvider.get(), deviceStoreProvider.get(), clientServiceProvider.get(), settingsControllerProvider.get(), provideDeviceControllerProvider.get(), fdClientProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final AppModule2 fdClientModuleParam) {
    // DoubleCheck creates the value lazily on the first get(), under a lock, and returns that same
    // value afterwards. None of these module methods run while the graph is being wired.
    // The notification controller, domain controller and communicator are provided only by the
    // earlier module, built over the same Application.
    final com.ralrolor.helpdesk.app.di.module.AppModule legacyModule =
        new com.ralrolor.helpdesk.app.di.module.AppModule(ApplicationProvider.provideApplication(appModuleParam));
    // Assigned first because the client, the app update and the migration all receive this
    // provider object; if it were still null, null would be wired into them.
    this.remoteConfigManagerProvider = DoubleCheck.provider(FeatureFlagManagerFactory.create(appModuleParam));
    // Built by the earlier module's factory, not the app module.
    this.remoteConfigValuesProvider = DoubleCheck.provider(AppModule_RemoteConfigManagerFactory.create(legacyModule));
    // The bus comes from the app module's ImageLoaderConfigProvider factory and is cached once.
    this.eventBusProvider = DoubleCheck.provider(ImageLoaderConfigProvider.create(appModuleParam));
    // Set before FdUserManagerFactory and the login factories, which take this provider object.
    this.applicationProvider = DoubleCheck.provider(ApplicationProvider.create(appModuleParam));
    // Must come before encryption, login domain preference, domain URL store and the other
    // factories below that take contextProvider as an argument.
    this.contextProvider = DoubleCheck.provider(ContextProvider.create(appModuleParam));
    // A fresh EncryptionModule is made here; only the cached Encryption it yields is kept.
    this.encryptionProvider = DoubleCheck.provider(EncryptionFactory.create(new EncryptionModule(), contextProvider));
    // Needs encryptionProvider assigned on the line above; the user store keeps its data through
    // that Encryption.
    this.userStoreProvider = DoubleCheck.provider(UserStoreFactory.create(appModuleParam, encryptionProvider));
    // Assigned before the device controller and the onboarding preferences, which are built over
    // it.
    this.deviceStoreProvider = DoubleCheck.provider(DeviceStoreProvider.create(appModuleParam));
    // Same legacy module instance as the notification and domain controllers, so all three share
    // one Application.
    this.fdCommunicatorProvider = DoubleCheck.provider(AppModule_FdCommunicatorFactory.create(legacyModule));
    // Must precede the settings controller, which takes this provider.
    this.settingStoreProvider = DoubleCheck.provider(SettingStoreFactory.create(appModuleParam));
    // The flag manager goes in with a raw cast. The abilities repository factory is passed without
    // DoubleCheck, so nothing at this level caches it.
    this.fdClientProvider = DoubleCheck.provider(FdClientFactory.create(fdClientModuleParam, (Provider) remoteConfigManagerProvider, UserAbilitiesRepository_Factory.create()));
    // Needs both the device store and the client assigned above; settings and the registration
    // worker read it.
    this.provideDeviceControllerProvider = DoubleCheck.provider(DeviceControllerFactory.create(appModuleParam, deviceStoreProvider, fdClientProvider));
    // Assigned before the settings controller, which is its first consumer.
    this.loginDomainPreferenceProvider = DoubleCheck.provider(LoginDomainPreferenceFactory.create(appModuleParam, contextProvider));
    // Takes four providers that must all be assigned by now: setting store, device controller,
    // client and login domain preference.
    this.settingsControllerProvider = DoubleCheck.provider(SettingsControllerFactory.create(appModuleParam, settingStoreProvider, provideDeviceControllerProvider, fdClientProvider, loginDomainPreferenceProvider));
    // Client service over the shared client; FdUserManager and the push service read it.
    this.clientServiceProvider = DoubleCheck.provider(ClientServiceFactory.create(appModuleParam, fdClientProvider));
    // The push tray's repository and the notification action handler read this preference.
    this.notificationPreferenceProvider = DoubleCheck.provider(app.di.NotificationPreferenceFactory.create(appModuleParam));
    // Left unwrapped, so code holding this field does not share the cached manager.
    this.fdUserManagerProvider = FdUserManagerFactory.create(applicationProvider, userStoreProvider, deviceStoreProvider, clientServiceProvider, settingsControllerProvider, provideDeviceControllerProvider, fdClientProvider);
    // Wraps the factory so every reader of fdUserManagerProvider2 gets one manager. The raw cast
    // matches DoubleCheck.provider's generic signature.
    this.fdUserManagerProvider2 = DoubleCheck.provider((Provider) fdUserManagerProvider);
    // The scheduler provider comes from the app module's SplashNavigatorFactory.
    this.schedulerProvider = DoubleCheck.provider(SplashNavigatorFactory.create(appModuleParam));
    // Built by the legacy module over the shared client.
    this.notificationControllerProvider = DoubleCheck.provider(AppModule_NotificationControllerFactory.create(legacyModule, fdClientProvider));
    // Onboarding preferences over the device store assigned above.
    this.provideOnboardingUtilityProvider = DoubleCheck.provider(DeviceSettingsFactory.create(appModuleParam, deviceStoreProvider));
    // The flag manager again goes in with a raw cast; the context must already be set.
    this.appUpdateProvider = DoubleCheck.provider(AppUpdateProvider.create(appModuleParam, contextProvider, (Provider) remoteConfigManagerProvider));
    // Domain controller from the legacy module; only More options reads it.
    this.domainControllerProvider = DoubleCheck.provider(AppModule_DomainControllerFactory.create(legacyModule));
    // Domain URL store over the context; session Retrofit and login read it.
    this.domainUrlStoreProvider = DoubleCheck.provider(DomainUrlStoreProvider.create(appModuleParam, contextProvider));
    // Onboarding controller over the client; the onboarding screens narrow it to their own APIs.
    this.providesMobileOnboardingControllerProvider = DoubleCheck.provider(MobileOnBoardingControllerFactory.create(appModuleParam, fdClientProvider));
    // Display density from the context; the base fragment injection reads it.
    this.deviceDensityProvider = DoubleCheck.provider(DisplayDensityProvider.create(appModuleParam, contextProvider));
    // Gson from the app module; the push tray's repository takes it.
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModuleParam));
    // The flag store comes from the app module's SessionServiceFactory.
    this.featureFlagStoreProvider = DoubleCheck.provider(SessionServiceFactory.create(appModuleParam));
    // Biometric preferences over the context, shared by every unlock path.
    this.biometricPrefsProvider = DoubleCheck.provider(BiometricHelperFactory.create(contextProvider));
    // The migration reads the session, scheduler and flags above, so it is wired after them.
    final NetworkModule networkModule = new NetworkModule();
    // The network manager over an OkHttp client, which is built with a logging interceptor and the
    // Context, and over a Gson converter factory. The interceptor and converter factories are not
    // wrapped, so only the manager itself is cached.
    this.networkManagerProvider = DoubleCheck.provider((Provider) NetworkManagerImpl_Factory.create(
        NetworkModule_ProvideOkHttpClientFactory.create(networkModule, NetworkModule_ProvideHttpLoggingInterceptorFactory.create(networkModule), contextProvider),
        NetworkModule_ProvideGsonConvertorFactoryFactory.create(networkModule), contextProvider));
    // The shared session manager, the scheduler, the context and the flag manager must all be
    // assigned above, since each is passed here as a provider object.
    this.appMigrationProvider = DoubleCheck.provider(AppMigrationProvider.create(appModuleParam, contextProvider, (Provider) remoteConfigManagerProvider, (Provider) fdUserManagerProvider2, schedulerProvider, (Provider) remoteConfigManagerProvider));
  }

  @Override
  public void injectApplication(FdApplication application) {
    // The application's members are set by injectFdApplication below.
    injectFdApplication(application);
  }

  // The close-tickets sheet only gets the app bus; the logged-in component injects the same member
  // the same way.
  public void inject(CloseTicketsBottomSheetFragment fragment) {
    injectCloseTicketsBottomSheetFragment(fragment);
  }

  @Override
  public void inject(DeviceRegistrationWorker worker) {
    // The worker gets a fresh FdUserManager from fdUserManager(), not the cached one.
    injectDeviceRegistrationWorker(worker);
  }

  @Override
  public void inject(PreLoginBaseActivity activity) {
    // Pre-login base members only: the shared manager and the scheduler.
    injectPreLoginBaseActivity(activity);
  }

  @Override
  public void inject(NotificationActionHandler handler) {
    // The handler's member named controller is filled with the notification preference.
    injectNotificationActionHandler(handler);
  }

  public void inject(BaseViewFormField field) {
  }

  /** The unlock screen takes only the biometric store. */
  @Override
  public void inject(com.ralrolor.helpdesk.biometric.activities.AppUnLockActivity activity) {
    com.ralrolor.helpdesk.biometric.activities.AppUnLockActivityInjector.injectBiometricHelper(activity, biometricPrefsProvider.get());
  }

  /**
   * A ticket's thread list. Threads are read over the session's Retrofit, so the fragment is
   * injected from the current logged-in graph: the list repository over the thread-list API and
   * the list client over the session's response cache, agents and bootstrap data.
   */
  @Override
  public app.threads.ThreadListInjector plus(final app.threads.ThreadsListViewModelFactory module) {
    // A null module throws NullPointerException here, before an injector is returned.
    Preconditions.checkNotNull(module);
    // Nothing is read until a fragment is injected, so the lambda always sees the session that is
    // current at that moment.
    return fragment -> {
      // The cast gives access to the session's private providers. It holds as long as the
      // application keeps a component made by plus(BackendModule).
      final LoggedInComponentImpl session = (LoggedInComponentImpl) ((FdApplication) applicationProvider.get()).getLoggedInComponent();
      // With no session, nothing is set and the fragment keeps no factory.
      if (session != null) {
        // A new AppModule2 per injection. Its provide methods are called directly, so each
        // fragment gets its own repository and client, built over the session's cached Retrofit,
        // response cache, agent use case and bootstrap repository.
        final AppModule2 threadsModule = new AppModule2();
        // The list use case gets its repository from the thread-list API over session Retrofit,
        // and its client from the session's response cache, agents and bootstrap data.
        fragment.setFactory(module.createViewModel(applicationProvider.get(),
            new com.dorvalin.threads.list.domain.ThreadListUseCase(
                threadsModule.provideThreadListRepository(threadsModule.provideThreadListApi(session.retrofitProvider.get())),
                threadsModule.provideThreadListClient(session.threadResponseCacheProvider.get(), session.agentUseCaseProvider.get(),
                    session.bootstrapRepositoryProvider.get()))));
      }
    };
  }

  /**
   * One thread's detail, injected from the current logged-in graph: the threads client over the
   * app's client, the session's threads repository, avatar update and response cache.
   */
  @Override
  public app.threads.ThreadDetailListener plus(final app.threads.ThreadDetailViewModelFactory factory) {
    // A null factory throws NullPointerException before the injector exists.
    Preconditions.checkNotNull(factory);
    // The session is looked up at injection time, as for the thread list.
    return fragment -> {
      // Same cast as the list injector; it reaches the threads repository, the avatar update and
      // the response cache.
      final LoggedInComponentImpl session = (LoggedInComponentImpl) ((FdApplication) applicationProvider.get()).getLoggedInComponent();
      // Without a session the fragment is left untouched.
      if (session != null) {
        // A throwaway AppModule2 builds the threads client. Its inputs are the root client and
        // three session-cached objects, so two detail fragments in one session share the same
        // repository and cache.
        fragment.setFactory(factory.create(applicationProvider.get(), new AppModule2().provideThreadsClient(fdClientProvider.get(),
            session.threadsRepositoryProvider.get(), session.threadDetailAvatarUpdateProvider.get(),
            session.threadResponseCacheProvider.get())));
      }
    };
  }

  @Override
  public app.di6.AppComponent.SplashActivityComponent plus(SplashViewModelModule module) {
    // Each call builds a new splash component with its own cached factory.
    Preconditions.checkNotNull(module);
    return new SplashActivityComponentImpl(module);
  }

  @Override
  public app.di6.AppComponent.DeepLinkActivityInjector plus(DeepLinkModule module) {
    // Each call gives the deep-link screen new cached error and progress states.
    Preconditions.checkNotNull(module);
    return new DeepLinkActivityComponentImpl(module);
  }

  @Override
  public AuthComponent plus(LoginModule module) {
    // A new pre-login graph per call; its login controller is cached only inside that graph.
    Preconditions.checkNotNull(module);
    return new PreLoginComponentImpl(module);
  }

  /**
   * BioMetricActivity is a logged-in screen reached through the app component: it is injected by
   * the current session's graph, which sets the base activity's members too.
   */
  @Override
  public UiComponent.BioMetricActivityInjector plusBiometricComponent(app.di.BiometricModule module) {
    // The module is checked now and used only when an activity is injected.
    Preconditions.checkNotNull(module);
    return activity -> {
      // The session is looked up each time an activity is injected.
      final UiComponent session = ((com.ralrolor.helpdesk.app.FdApplication) applicationProvider.get()).getLoggedInComponent();
      if (session != null) {
        // Delegates to the session's bioMetricActivityInjector, which sets the base activity's
        // members before the biometric ones. With no session the activity is left as it is.
        session.bioMetricActivityInjector(module).inject(activity);
      }
    };
  }

  /**
   * The logged-in graph is built over the session's abilities, agent and agent type that the
   * BackendModule carries.
   */
  @Override
  public UiComponent plus(BackendModule module) {
    // A null BackendModule throws NullPointerException here.
    Preconditions.checkNotNull(module);
    // The three values are read out of the BackendModule once, now. Each call builds a new session
    // graph with its own caches, so values cached by an earlier session are not reused.
    return new LoggedInComponentImpl(new LoggedInModule(BackendModuleUserAbilitiesFactory.proxyProvideUserAbilities(module),
        BackendModuleAgentFactory.proxyProvideAgent(module), BackendModuleAgentTypeFactory.proxyProvideAgentType(module)));
  }

  /**
   * The push service's injector. The factory supplies the service's NotificationUtil (over the
   * service context) and its NotificationTrayManager; the tray manager's use case reads the tray
   * list kept in NotificationPreference and the cached agents.
   */
  @Override
  public app.di6.AppComponent.FirebaseMessagingServiceInjector notificationComponent(
      final di.notification.NotificationViewModelFactory factory) {
    // Everything below is built once per call, so one injector shares its cached helpers across
    // the services it injects.
    Preconditions.checkNotNull(factory);
    // The NotificationUtil is built by the factory over the setting store and cached for this
    // injector.
    final Provider<NotificationUtil> notificationUtilProvider =
        DoubleCheck.provider(di.notification.NotificationSettingsRepositoryFactory.create(factory, settingStoreProvider));
    // Left uncached: each get() builds a new use case over the notification preference, Gson, a
    // new agents-groups repository and the device store.
    final Provider<com.dorvalin.ralrolor.backend.notification.usecase.NotificationServiceUseCase> useCaseProvider =
        () -> new com.dorvalin.ralrolor.backend.notification.usecase.NotificationServiceUseCase(
            new com.dorvalin.ralrolor.backend.notification.repository.NotificationServiceRepositoryImpl(
                notificationPreferenceProvider.get(), gsonProvider.get()),
            new com.dorvalin.ralrolor.backend.agentsgroups.repository.AgentsGroupsRepository(),
            deviceStoreProvider.get());
    // The tray manager is cached, so it calls the use-case provider's get() at most once per
    // injector and keeps that one use case.
    final Provider<com.ralrolor.helpdesk.presentation.notification.viewmodel.NotificationTrayManager> trayManagerProvider =
        DoubleCheck.provider(di.notification.NotificationTrayManagerFactory.create(factory, settingStoreProvider,
            contextProvider, domainUrlStoreProvider, useCaseProvider));
    // create runs once here. The returned method reference injects each service with the shared
    // manager, the client, the client service, the setting store and the two cached helpers above.
    return FDFirebaseMessagingService_MembersInjector.create(fdUserManagerProvider2, fdClientProvider, notificationUtilProvider,
        clientServiceProvider, trayManagerProvider, settingStoreProvider)::injectMembers;
  }

  public app.di6.AppComponent.ForgotHelpDeskURLActivityInjector plus(ForgotUrlModule module) {
    // Each call gives the forgot-URL screen a new repository and factory.
    Preconditions.checkNotNull(module);
    return new ForgetHelpDeskURLComponentImpl(module);
  }

  public DynamicLinkInterceptorActivityComponent plus(
      DynamicLinkInterceptorActivityModule module) {
    // Each call yields a new component with its own cached API and factory.
    Preconditions.checkNotNull(module);
    return new DynamicLinkInterceptorActivityComponentImpl(module);
  }

  // Runs from injectApplication with the app's root-level members.
  private FdApplication injectFdApplication(FdApplication instance) {
    // The flag manager is cached, so this member and the remote config member below get the same
    // instance.
    FdApplication_MembersInjector.injectFeatureFlagManager(instance, remoteConfigManagerProvider.get());
    // Same instance as the feature flag manager above.
    FdApplication_MembersInjector.injectRemoteConfig(instance, remoteConfigManagerProvider.get());
    // The shared migration the logged-in activities also receive.
    FdApplicationInjector.injectAppMigration(instance, appMigrationProvider.get());
    // The same client every session component is built over.
    FdApplicationInjector.injectFdClient(instance, fdClientProvider.get());
    // The shared FdUserManager, handed over as a UserSession.
    FdApplicationInjector.injectSessionManager(instance, (UserSession) fdUserManagerProvider2.get());
    // Same biometric preferences as the unlock and deep-link screens.
    FdApplicationInjector.injectBiometricHelper(instance, biometricPrefsProvider.get());
    // The tracking helper member is filled with the feature flag store.
    FdApplicationInjector.injectTrackingHelper(instance, featureFlagStoreProvider.get());
    return instance;
  }

  private CloseTicketsBottomSheetFragment injectCloseTicketsBottomSheetFragment(
      CloseTicketsBottomSheetFragment instance) {
    // Only the app bus; the sheet needs nothing from a session.
    CloseTicketsBottomSheetFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  private DeviceRegistrationWorker injectDeviceRegistrationWorker(
      DeviceRegistrationWorker instance) {
    // A new manager on each call, over the same cached stores and controllers.
    DeviceRegistrationWorker_MembersInjector.injectUserManager(instance, fdUserManager());
    // Device controller over the device store and client.
    DeviceRegistrationWorker_MembersInjector.injectDeviceController(instance, provideDeviceControllerProvider.get());
    // The setting store is the same cached instance the settings controller reads.
    DeviceRegistrationWorker_MembersInjector.injectSettings(instance, settingStoreProvider.get());
    return instance;
  }

  private PreLoginBaseActivity injectPreLoginBaseActivity(PreLoginBaseActivity instance) {
    // The shared manager, so pre-login screens and logged-in screens see one session state.
    PreLoginBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
    // The shared scheduler provider.
    PreLoginBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  private NotificationActionHandler injectNotificationActionHandler(
      NotificationActionHandler instance) {
    // The notification preference goes into the handler's controller member.
    NotificationActionHandler_MembersInjector.injectController(instance, notificationPreferenceProvider.get());
    return instance;
  }

  // Forgot-helpdesk-URL screen component; its providers live as long as this one instance.
  private final class ForgetHelpDeskURLComponentImpl implements app.di6.AppComponent.ForgotHelpDeskURLActivityInjector {
    /**
     * The forgot-URL repository over the pre-login network manager, cached per component.
     */
    private Provider<ForgotURLDomainRepository> providesDeepLinkAPIProvider;

    /**
     * The screen's view-model factory, cached per component.
     */
    private Provider<ViewModelProvider.Factory> provideForgetURLHelpDesk$ralrolor_app_playstoreProductionReleaseProvider;

    private ForgetHelpDeskURLComponentImpl(ForgotUrlModule module) {

      // Providers are set once here and read only when the activity is injected.
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ForgotUrlModule module) {
      // Repository over the root's network manager, cached so the use case reuses it.
      this.providesDeepLinkAPIProvider = DoubleCheck.provider(ForgotUrlDomainRepositoryFactory.create(module, networkManagerProvider));
      // The use-case factory is not wrapped, but the factory's DoubleCheck means the use case is
      // built at most once per component.
      this.provideForgetURLHelpDesk$ralrolor_app_playstoreProductionReleaseProvider = DoubleCheck.provider(ForgotUrlDomainViewModelFactoryProvider.create(module, ForgotURLDomainUseCase_Factory.create(providesDeepLinkAPIProvider)));
    }

    @Override
    public void inject(ForgotHelpDeskURLActivity activity) {
      // Sets the one factory member.
      injectForgotHelpDeskURLActivity(activity);
    }

    private ForgotHelpDeskURLActivity injectForgotHelpDeskURLActivity(
        ForgotHelpDeskURLActivity instance) {
      // Hands over the cached factory; a second activity from this component gets the same one.
      ForgotHelpDeskURLActivity_MembersInjector.injectFactory(instance, provideForgetURLHelpDesk$ralrolor_app_playstoreProductionReleaseProvider.get());
      return instance;
    }
  }

  // Component for the dynamic-link interceptor screen.
  private final class DynamicLinkInterceptorActivityComponentImpl implements DynamicLinkInterceptorActivityComponent {
    /**
     * Onboarding API narrowed from the root's onboarding controller, cached per component.
     */
    private Provider<IFistDeepLoginAPI> providesActivateEmailAPIProvider;

    /**
     * The interceptor's view-model factory, cached per component.
     */
    private Provider<DynamicLinkInterceptorViewModel.DynamicLinkInterceptorViewModelFactory> providesViewModelFactoryProvider;

    private DynamicLinkInterceptorActivityComponentImpl(DynamicLinkInterceptorActivityModule module) {

      // Wires the two providers before any inject call.
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DynamicLinkInterceptorActivityModule module) {
      // The API must be assigned first, since the factory below takes this provider.
      this.providesActivateEmailAPIProvider = DoubleCheck.provider(DynamicLinkInterceptorActivityModule_ProvidesActivateEmailAPIFactory.create(module, providesMobileOnboardingControllerProvider));
      // Takes the uncached FdUserManager factory, so the view model's manager is not the cached
      // shared one.
      this.providesViewModelFactoryProvider = DoubleCheck.provider(DynamicLinkInterceptorActivityModule_ProvidesViewModelFactoryFactory.create(module, providesActivateEmailAPIProvider, fdUserManagerProvider, userStoreProvider, provideOnboardingUtilityProvider, domainUrlStoreProvider));
    }

    @Override
    public void inject(DynamicLinkInterceptorActivity activity) {
      // Sets the manager, the user store and the factory.
      injectDynamicLinkInterceptorActivity(activity);
    }

    private DynamicLinkInterceptorActivity injectDynamicLinkInterceptorActivity(
        DynamicLinkInterceptorActivity instance) {
      // Another fresh manager from fdUserManager(), separate from the view model's.
      DynamicLinkInterceptorActivity_MembersInjector.injectUserManager(instance, fdUserManager());
      // The root's cached user store.
      DynamicLinkInterceptorActivity_MembersInjector.injectUserStore(instance, userStoreProvider.get());
      // The cached factory for this component.
      DynamicLinkInterceptorActivity_MembersInjector.injectViewModelFactory(instance, providesViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Logged-in component. Each screen component below is an inner instance of it and reads the
   * controllers, user abilities, agent type, sync helper and marketplace stores through
   * LoggedInComponentImpl.this. A screen component cannot exist without an enclosing
   * LoggedInComponentImpl.
   */
  // Non-static inner class, so it can read the root's providers directly. The controller and store
  // providers held here belong to one logged-in component instance, and every screen component
  // created from it shares them.
  private final class LoggedInComponentImpl implements LoggedInComponent, UiComponent {
    /**
     * Attachment controller over the client and a deferred read of the attachment repository.
     */
    private Provider<AttachmentController> attachmentControllerProvider;

    /**
     * Audio store, cached per session; the playback controller is built over it.
     */
    private Provider<AudioStore> audioStoreProvider;

    /**
     * Offline sync scheduler, handed to logged-in activities and to the service-task list as the
     * sync helper.
     */
    private Provider<com.ralrolor.helpdesk.ConnectionListener> fdPeriodicSyncHelperProvider;

    /**
     * The session's marketplace app store.
     */
    private Provider<com.dorvalin.marketplace.MarketplaceAppStore> getStoreProvider;

    /**
     * Unscoped web-view store factory over the Context; only the cached wrapper below is handed
     * out.
     */
    private Provider<CachedWebViewStoreImpl> cachedWebViewStoreImplProvider;

    /**
     * DoubleCheck wrapper, so forms, logged-in activities and the service-task edit screen share
     * one web-view store.
     */
    private Provider<CachedWebViewStore> getCachedWebViewStoreProvider;

    /**
     * The session's agent type, read from the LoggedInModule.
     */
    private Provider<AgentType> getAgentTypeProvider;

    /**
     * Onboarding steps API narrowed from the root's onboarding controller.
     */
    private Provider<IOnBoardingStepsAPI> onBoardingStepsAPIProvider;

    /**
     * Home controller over the client and the onboarding steps API; the home, More options and
     * auto-complete factories take it.
     */
    private Provider<HomeController> homeControllerProvider;

    /**
     * The session's agent as the LoggedInModule holds it.
     */
    private Provider<Agent> currentAgentProvider;

    /**
     * The session's abilities as the LoggedInModule holds it.
     */
    private Provider<UserAbilities> getUserAbilitiesProvider;

    /** The session's agent and abilities as the Wire messages the home and More screens and the attachment field take. */
    private Provider<com.dorvalin.ralrolor.backend.bootstrap.model.Agent> currentAgentMessageProvider;

    /**
     * The abilities converted once through userAbilitiesMessage.
     */
    private Provider<com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities> userAbilitiesMessageProvider;

    /**
     * Ticket controller over the client and two deferred use cases.
     */
    private Provider<TicketController> ticketControllerProvider;

    /**
     * Ticket views controller from the LoggedInModule.
     */
    private Provider<TicketViewsController> ticketViewsControllerProvider;

    /**
     * Ticket actions controller over the ticket controller.
     */
    private Provider<TicketActionsController> ticketActionsControllerProvider;

    /**
     * Customer controller from the module.
     */
    private Provider<CustomerController> customerControllerProvider;

    /**
     * Attachment helper over the Context, the scheduler and the app bus.
     */
    private Provider<FDAttachmentHelper> fdAttachmentHelperProvider;

    /**
     * Socket manager; the collision controller of the response screen is built over it.
     */
    private Provider<SocketManager> socketManagerProvider;

    /**
     * Ticket response controller from the module.
     */
    private Provider<TicketResponseController> ticketResponseControllerProvider;

    /**
     * Response validator from the module.
     */
    private Provider<TicketResponseValidator> responseValidatorProvider;

    /**
     * Ticket merge controller from the module.
     */
    private Provider<TicketMergeController> ticketMergeControllerProvider;

    /**
     * Customer actions controller from the module.
     */
    private Provider<CustomerActionsController> customerActionsControllerProvider;

    /**
     * Company controller from the module.
     */
    private Provider<CompanyController> companyControllerProvider;

    /**
     * Playback controller over the audio store; each recording player's view model is built over
     * it.
     */
    private Provider<PlaybackPlayerController> playbackPlayerControllerProvider;

    /**
     * Service-task controller over the client; the edit screen's factory takes it.
     */
    private Provider<ServiceTaskController> serviceTaskControllerProvider;

    /** The service-task list's controller (presentation ServiceTaskControllerImpl over the client). */
    private Provider<com.ralrolor.helpdesk.presentation.servicetask.controller.ServiceTaskController> serviceTaskListHandlerProvider;

    /**
     * Ticket list use case, assigned near the end of initialize.
     */
    private Provider<com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketListUseCase> ticketListUseCaseProvider;

    /**
     * Attachment repository over the session's Retrofit, assigned last in initialize.
     */
    private Provider<com.dorvalin.ralrolor.backend.attachment.AttachmentRepository> attachmentRepositoryProvider;

    /**
     * Signature controller over the client; the signature sheet and field factories take it.
     */
    private Provider<SignatureController> signatureControllerProvider;

    /**
     * Cached IntHolder from the module; the activate-email view model receives it.
     */
    private Provider<IntHolder> getCacheProvider;

    /** Retrofit over the signed-in domain and token; a new session builds a new one. */
    private Provider<retrofit2.Retrofit> retrofitProvider;

    /**
     * Agents and groups cache; logged-in activities receive it so it can be cleared on logout.
     */
    private Provider<com.dorvalin.ralrolor.backend.agentsgroups.repository.AgentsGroupsRepository> agentsGroupsRepositoryProvider;

    /**
     * Ticket filter cache, likewise handed to logged-in activities.
     */
    private Provider<com.dorvalin.ralrolor.backend.ticketFilter.repository.TicketFilterRepository> ticketFilterRepositoryProvider;

    /**
     * Bootstrap repository over the bootstrap API.
     */
    private Provider<com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository> bootstrapRepositoryProvider;

    /**
     * Ticket action use case over an action repository built from Retrofit.
     */
    private Provider<com.dorvalin.ralrolor.backend.ticket.usecase.TicketActionUseCase> ticketActionUseCaseProvider;

    /**
     * Ticket REST API over the session's Retrofit.
     */
    private Provider<com.dorvalin.ralrolor.backend.ticket.api.TicketApi> ticketApiProvider;

    /**
     * Ticket views use case: stored views, the filter cache and the filter API.
     */
    private Provider<com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketViewsUseCase> ticketViewsUseCaseProvider;

    /**
     * Customer REST API over the session's Retrofit.
     */
    private Provider<com.dorvalin.ralrolor.backend.customer.api.CustomerApi> customerApiProvider;

    /**
     * Bootstrap REST API over the session's Retrofit.
     */
    private Provider<com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi> bootstrapApiProvider;

    /**
     * Agent use case over the agents cache and the bootstrap API and repository.
     */
    private Provider<com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.AgentUseCase> agentUseCaseProvider;

    /**
     * Customer views use case over the stored customer view preference.
     */
    private Provider<com.dorvalin.ralrolor.backend.customer.usecase.CustomerViewsUseCase> customerViewsUseCaseProvider;

    /**
     * Ticket field API over Retrofit.
     */
    private Provider<com.dorvalin.ralrolor.backend.ticketField.TicketFieldApi> ticketFieldApiProvider;

    /**
     * Ticket field cache.
     */
    private Provider<com.dorvalin.ralrolor.backend.ticketField.TicketFieldRepository> ticketFieldRepositoryProvider;

    /**
     * Status use case over the field cache and the field API.
     */
    private Provider<com.dorvalin.ralrolor.backend.ticketField.status.StatusUseCase> statusUseCaseProvider;

    /**
     * Account abilities from the bootstrap repository.
     */
    private Provider<com.dorvalin.ralrolor.backend.ticket.usecase.AccountAbilitiesUseCase> accountAbilitiesUseCaseProvider;

    /**
     * Agent abilities over bootstrap and account abilities.
     */
    private Provider<com.dorvalin.ralrolor.backend.ticket.usecase.AgentAbilitiesUseCase> agentAbilitiesUseCaseProvider;

    /**
     * Ticket abilities over agent abilities.
     */
    private Provider<com.dorvalin.ralrolor.backend.ticket.usecase.TicketAbilitiesUseCase> ticketAbilitiesUseCaseProvider;

    /**
     * TicketUseCase, read by the ticket list, customer tickets, child tickets and search.
     */
    private Provider<com.dorvalin.ralrolor.backend.TicketUseCase> ticketUseCaseProvider;

    /** The service-task list's source, shared by the list, the home screen and the detail pager. */
    private Provider<com.ralrolor.helpdesk.presentation.servicetask.controller.TaskListDataSource> taskListDataSourceProvider;

    /**
     * Response repository over the shared client.
     */
    private Provider<com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository> responseRepositoryProvider;

    /**
     * Threads REST repository over Retrofit.
     */
    private Provider<com.dorvalin.ralrolor.backend.threads.repository.ThreadsRepository> threadsRepositoryProvider;

    /**
     * Thread avatar update over a user cache and the threads repository.
     */
    private Provider<com.dorvalin.ralrolor.backend.common.ThreadDetailAvatarUpdate> threadDetailAvatarUpdateProvider;

    /**
     * Thread response cache over the avatar update; the thread list, thread detail and
     * conversation forward all read it.
     */
    private Provider<com.dorvalin.ralrolor.backend.common.ThreadResponseCache> threadResponseCacheProvider;

    private LoggedInComponentImpl(LoggedInModule loggedInModuleParam) {

      // All providers are set before the component is handed to anyone.
      initialize(loggedInModuleParam);

    }

    /** The Wire form of the session's abilities (the inverse of UserAbilities.toModel()). */
    private com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities userAbilitiesMessage(UserAbilities abilities) {
      // Each ability is copied by its getter into the builder. A flag missing here would not reach
      // the screens that read the message form: home, More options and the attachment field.
      return new com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities.Builder()
          .ticket_view_enabled(abilities.getTicketViewEnabled())
          .contact_view_enabled(abilities.getContactViewEnabled())
          .caller_view_enabled(abilities.getCallerViewEnabled())
          .solution_view_enabled(abilities.getSolutionViewEnabled())
          .compose_email_enabled(abilities.getComposeEmailEnabled())
          .manage_contacts_enabled(abilities.getManageContactsEnabled())
          .freshcaller_enabled(abilities.getFreshcallerEnabled())
          .attachmentDisabled(abilities.getAttachmentDisabled())
          .RTS_enabled(abilities.getRtsEnabled())
          .location_tagging_enabled(abilities.getLocationTaggingEnabled())
          .independent_service_task_enabled(abilities.getIndependentServiceTaskEnabled())
          .christmas_theme_enabled(abilities.getChristmasThemeEnabled())
          .whats_new_enabled(abilities.getWhatsNewEnabled())
          .create_ticket_enabled(abilities.getCreateTicketEnabled())
          .create_service_task_enabled(abilities.getCreateServiceTaskEnabled())
          .fabActions(com.dorvalin.ralrolor.backend.FdPresentationModelKt.toFdActionModelList(abilities.getFabActions()))
          .add_public_note(abilities.getAddPublicNote())
          .view_analytics_enabled(abilities.getViewAnalyticsEnabled())
          .forward_ticket_enabled(abilities.getForwardTicketEnabled())
          .build();
    }

    /**
     * Providers passed as arguments must be assigned before the line that passes them. Providers
     * assigned later are reached only through lambdas that read the field when get() runs.
     */
    private void initialize(final LoggedInModule loggedInModuleParam) {
      // The session's connection listener (the screens' sessionHandler/periodicSyncHelper) is
      // the offline sync scheduler, one per component: DoubleCheck creates it on the first get().
      final Provider<com.ralrolor.helpdesk.ConnectionListener> offlineSyncSchedulerProvider =
          () -> new com.ralrolor.helpdesk.OfflineSyncScheduler(contextProvider.get());
      // The scheduler is built on the first get(), over the root Context.
      this.fdPeriodicSyncHelperProvider = DoubleCheck.provider(offlineSyncSchedulerProvider);

      // The marketplace app store the screens share; one instance per component.
      final Provider<com.dorvalin.marketplace.MarketplaceAppStore> marketplaceAppStoreProvider =
          com.dorvalin.marketplace.MarketplaceDataSourceImpl::new;
      // A method reference to the constructor, cached so every screen of the session shares one
      // store.
      this.getStoreProvider = DoubleCheck.provider(marketplaceAppStoreProvider);

      // Not cached itself; each get() on it would build a new store.
      this.cachedWebViewStoreImplProvider = CachedWebViewStoreImpl_Factory.create(contextProvider);

      // Wrapping makes one web-view store per session; the raw cast matches DoubleCheck's
      // signature.
      this.getCachedWebViewStoreProvider = DoubleCheck.provider((Provider) cachedWebViewStoreImplProvider);

      // The agent type is taken from the module once and cached.
      this.getAgentTypeProvider = DoubleCheck.provider(LoggedInModule_GetAgentTypeFactory.create(loggedInModuleParam));

      // Narrowed from the root's cached onboarding controller.
      this.onBoardingStepsAPIProvider = DoubleCheck.provider(LoggedInModule_OnBoardingStepsAPIFactory.create(loggedInModuleParam, providesMobileOnboardingControllerProvider));

      // onBoardingStepsAPIProvider must already be assigned, since it is passed as an object here.
      this.homeControllerProvider = DoubleCheck.provider(LoggedInModule_HomeControllerFactory.create(loggedInModuleParam, fdClientProvider, onBoardingStepsAPIProvider));

      // The agent from the module, cached.
      this.currentAgentProvider = DoubleCheck.provider(LoggedInModule_CurrentAgentFactory.create(loggedInModuleParam));

      // The abilities from the module, cached.
      this.getUserAbilitiesProvider = DoubleCheck.provider(LoggedInModule_GetUserAbilitiesFactory.create(loggedInModuleParam));

      // Converted on the first get() and cached. For example, the home activity and More options
      // both receive the one converted agent.
      this.currentAgentMessageProvider = DoubleCheck.provider(
          () -> com.dorvalin.ralrolor.backend.FdPresentationModelKt.toModelAgent(currentAgentProvider.get()));

      // The same pattern as the agent: the first get() converts the cached abilities and later
      // calls reuse the result.
      this.userAbilitiesMessageProvider = DoubleCheck.provider(() -> userAbilitiesMessage(getUserAbilitiesProvider.get()));

      // fdClientProvider comes from the outer component. This controller and the ticket,
      // service-task and signature controllers below all receive that same provider.
      // The repository and the list use case are assigned at the end of initialize (they read the
      // session's Retrofit), so these controllers reach them through the fields at get() time.
      this.attachmentControllerProvider = DoubleCheck.provider(LoggedInModule_AttachmentControllerFactory.create(loggedInModuleParam, fdClientProvider,
          () -> attachmentRepositoryProvider.get()));

      // The ticket list and ticket views use cases are assigned further down. The lambdas read
      // those fields only when the controller is first built, so passing the fields directly here
      // would wire null.
      this.ticketControllerProvider = DoubleCheck.provider(LoggedInModule_TicketControllerFactory.create(loggedInModuleParam, fdClientProvider,
          () -> ticketListUseCaseProvider.get(), () -> ticketViewsUseCaseProvider.get()));

      // Views controller from the module alone.
      this.ticketViewsControllerProvider = DoubleCheck.provider(LoggedInModule_TicketViewsControllerFactory.create(loggedInModuleParam));

      // ticketControllerProvider is assigned just above, so it can be passed directly.
      this.ticketActionsControllerProvider = DoubleCheck.provider(LoggedInModule_TicketActionsControllerFactory.create(loggedInModuleParam, ticketControllerProvider));

      // Customer controller from the module.
      this.customerControllerProvider = DoubleCheck.provider(LoggedInModule_CustomerControllerFactory.create(loggedInModuleParam));

      // Takes the root Context, scheduler and bus.
      this.fdAttachmentHelperProvider = DoubleCheck.provider(LoggedInModule_FdAttachmentHelperFactory.create(loggedInModuleParam, contextProvider, schedulerProvider, eventBusProvider));

      // Socket manager from the module.
      this.socketManagerProvider = DoubleCheck.provider(LoggedInModule_SocketManagerFactory.create(loggedInModuleParam));

      // Response controller from the module.
      this.ticketResponseControllerProvider = DoubleCheck.provider(LoggedInModule_TicketResponseControllerFactory.create(loggedInModuleParam));

      // Validator from the module.
      this.responseValidatorProvider = DoubleCheck.provider(LoggedInModule_ResponseValidatorFactory.create(loggedInModuleParam));

      // Merge controller from the module.
      this.ticketMergeControllerProvider = DoubleCheck.provider(LoggedInModule_TicketMergeControllerFactory.create(loggedInModuleParam));

      // Customer actions controller from the module.
      this.customerActionsControllerProvider = DoubleCheck.provider(LoggedInModule_CustomerActionsControllerFactory.create(loggedInModuleParam));

      // Company controller from the module.
      this.companyControllerProvider = DoubleCheck.provider(LoggedInModule_CompanyControllerFactory.create(loggedInModuleParam));

      // Must come before the playback controller, which takes this provider.
      this.audioStoreProvider = DoubleCheck.provider(LoggedInModule_AudioStoreFactory.create(loggedInModuleParam));

      // Playback over the audio store assigned just above.
      this.playbackPlayerControllerProvider = DoubleCheck.provider(LoggedInModule_PlaybackPlayerControllerFactory.create(loggedInModuleParam, audioStoreProvider));

      // Service-task controller over the root client.
      this.serviceTaskControllerProvider = DoubleCheck.provider(LoggedInModule_ServiceTaskControllerFactory.create(loggedInModuleParam, fdClientProvider));

      // List handler over the scheduler and the client; the data-source field below reuses this
      // same provider.
      this.serviceTaskListHandlerProvider = DoubleCheck.provider(LoggedInModule_ServiceTaskListHandlerFactory.create(loggedInModuleParam, schedulerProvider, fdClientProvider));

      // Signature controller over the root client.
      this.signatureControllerProvider = DoubleCheck.provider(LoggedInModule_SignatureControllerFactory.create(loggedInModuleParam, fdClientProvider));

      // IntHolder from the module, cached.
      this.getCacheProvider = DoubleCheck.provider(LoggedInModule_GetCacheFactory.create(loggedInModuleParam));

      // One NetworkModule for this session's Retrofit.
      final NetworkModule networkModule = new NetworkModule();
      // The session's Retrofit is built on its first get() from the domain store, an OkHttp client
      // with a logging interceptor and the Context, a Gson converter and the user store. Every API
      // below is created from it.
      this.retrofitProvider = DoubleCheck.provider(com.dorvalin.ralrolor.backend.network.NetworkModule_ProvideRetrofitFactory.create(networkModule,
          domainUrlStoreProvider,
          NetworkModule_ProvideOkHttpClientFactory.create(networkModule, NetworkModule_ProvideHttpLoggingInterceptorFactory.create(networkModule), contextProvider),
          NetworkModule_ProvideGsonConvertorFactoryFactory.create(networkModule), userStoreProvider));
      // The lambda creates the TicketActionApi from Retrofit only when the use case is first
      // built.
      this.ticketActionUseCaseProvider = DoubleCheck.provider(com.dorvalin.ralrolor.backend.ticket.usecase.TicketActionUseCase_Factory.create(
          () -> new com.dorvalin.ralrolor.backend.ticket.repository.TicketActionRepositoryImpl(
              retrofitProvider.get().create(com.dorvalin.ralrolor.backend.ticket.api.TicketActionApi.class))));
      // The caches LoggedInBaseActivity clears on logout, one of each per session.
      this.agentsGroupsRepositoryProvider = DoubleCheck.provider(
          com.dorvalin.ralrolor.backend.agentsgroups.repository.AgentsGroupsRepository_Factory.create());
      // One filter cache per session, shared by the ticket views use case, the filter form and
      // logged-in activities.
      this.ticketFilterRepositoryProvider = DoubleCheck.provider(
          com.dorvalin.ralrolor.backend.ticketFilter.repository.TicketFilterRepository_Factory.create());
      // One AppModule2 per session. The threads lambdas below capture it, so the same module
      // builds the threads repository, the avatar update and the response cache.
      final AppModule2 bootstrapModule = new AppModule2();
      // One RetrofitModule serves every API factory in this method.
      final RetrofitModule retrofitModule = new RetrofitModule();
      // Bootstrap API over the session's Retrofit, assigned above.
      this.bootstrapApiProvider = DoubleCheck.provider(app.di.BootstrapApiFactory.create(bootstrapModule, retrofitProvider));
      // The repository needs bootstrapApiProvider assigned on the line above.
      this.bootstrapRepositoryProvider = DoubleCheck.provider(app.di.BootstrapRepositoryFactory.create(bootstrapModule,
          bootstrapApiProvider));
      // All three inputs are already assigned, so they are passed as provider objects.
      this.agentUseCaseProvider = DoubleCheck.provider(
          com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.AgentUseCase_Factory.create(
              agentsGroupsRepositoryProvider, bootstrapApiProvider, bootstrapRepositoryProvider));
      // The lambda builds the preference, the local repository and the use case once, on the first
      // get().
      this.customerViewsUseCaseProvider = DoubleCheck.provider(() -> new com.dorvalin.ralrolor.backend.customer.usecase.CustomerViewsUseCase(
          new com.dorvalin.ralrolor.backend.customer.repository.CustomerViewsLocalRepositoryImpl(
              new com.dorvalin.ralrolor.backend.customer.preference.CustomerViewsPreferenceImpl(contextProvider.get()))));
      // TicketUseCase (the list rows' status, source, SLA, agent, group, tags and eligible actions)
      // over the ticket-field API and the bootstrap data; one graph per session.
      // Threads: the REST repository, the avatar update over the user cache, and the response cache
      // both the thread list and a ticket's detail read.
      this.threadsRepositoryProvider = DoubleCheck.provider(
          () -> bootstrapModule.provideThreadsRepository(bootstrapModule.provideThreadsApi(retrofitProvider.get())));
      // A new user cache from the captured module, plus the session's threads repository.
      this.threadDetailAvatarUpdateProvider = DoubleCheck.provider(() -> new com.dorvalin.ralrolor.backend.common.ThreadDetailAvatarUpdate(
          bootstrapModule.provideUserApiResponseCache(), threadsRepositoryProvider.get()));
      // Built after its avatar update, which it wraps. The chain is threadResponseCache, then
      // avatar update, then threads repository, each cached once.
      this.threadResponseCacheProvider = DoubleCheck.provider(
          () -> bootstrapModule.provideThreadResponseCache(threadDetailAvatarUpdateProvider.get()));
      // The same provider object as the list handler, through a raw cast. The list, the home
      // screen and the detail pager therefore page the one list handler instance.
      this.taskListDataSourceProvider = (Provider) serviceTaskListHandlerProvider;
      // Response repository over the root client; the raw cast matches DoubleCheck's signature.
      this.responseRepositoryProvider = DoubleCheck.provider((Provider)
          com.dorvalin.ralrolor.backend.ticketResponse.repository.GoResponseRepositoryImpl_Factory.create(fdClientProvider));
      // Ticket field API from the session's Retrofit.
      this.ticketFieldApiProvider = DoubleCheck.provider(
          com.dorvalin.ralrolor.backend.network.RetrofitModule_ProvideTicketFieldApi$ralrolor_backend_releaseFactory.create(retrofitModule, retrofitProvider));
      // Field cache, assigned before its consumers below.
      this.ticketFieldRepositoryProvider = DoubleCheck.provider(com.dorvalin.ralrolor.backend.ticketField.TicketFieldRepository_Factory.create());
      // Status use case over the field cache and API assigned above.
      this.statusUseCaseProvider = DoubleCheck.provider((Provider) com.dorvalin.ralrolor.backend.ticketField.status.StatusUseCaseImpl_Factory.create(
          ticketFieldRepositoryProvider, ticketFieldApiProvider));
      // Reads the bootstrap repository.
      this.accountAbilitiesUseCaseProvider = DoubleCheck.provider(
          com.dorvalin.ralrolor.backend.ticket.usecase.AccountAbilitiesUseCase_Factory.create(bootstrapRepositoryProvider));
      // Agent abilities over bootstrap and account abilities, both already set.
      this.agentAbilitiesUseCaseProvider = DoubleCheck.provider(com.dorvalin.ralrolor.backend.ticket.usecase.AgentAbilitiesUseCase_Factory.create(
          bootstrapRepositoryProvider, accountAbilitiesUseCaseProvider));
      // Ticket abilities over agent abilities.
      this.ticketAbilitiesUseCaseProvider = DoubleCheck.provider(
          com.dorvalin.ralrolor.backend.ticket.usecase.TicketAbilitiesUseCase_Factory.create(agentAbilitiesUseCaseProvider));
      // Assembles the row use case from already assigned cached providers and several unwrapped
      // factories. The unwrapped inner factories, such as the tag chain status choices, then
      // status, then tags generator, then tags, run only when TicketUseCase is first built, since
      // the outer provider is cached.
      this.ticketUseCaseProvider = DoubleCheck.provider(com.dorvalin.ralrolor.backend.TicketUseCase_Factory.create(
          statusUseCaseProvider,
          com.dorvalin.ralrolor.backend.ticket.helper.TicketSourceUseCase_Factory.create(ticketFieldRepositoryProvider, ticketFieldApiProvider),
          (Provider) com.dorvalin.ralrolor.backend.ticket.helper.SlaStatusImpl_Factory.create(
              (Provider) com.dorvalin.ralrolor.backend.ticket.helper.StatusFinder_Factory.create(ticketFieldRepositoryProvider, ticketFieldApiProvider),
              fdClientProvider),
          agentUseCaseProvider,
          com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.GroupUseCase_Factory.create(agentsGroupsRepositoryProvider, bootstrapApiProvider),
          com.dorvalin.ralrolor.backend.ticket.usecase.TicketEligibleActionsUseCase_Factory.create(ticketAbilitiesUseCaseProvider),
          com.dorvalin.ralrolor.backend.ticket.usecase.TicketTagsUseCase_Factory.create(
              com.dorvalin.ralrolor.backend.ticket.usecase.TagGeneratorUseCase_Factory.create(
                  com.dorvalin.ralrolor.backend.ticket.usecase.TicketStatusUseCase_Factory.create(
                      com.dorvalin.ralrolor.backend.ticket.usecase.TicketStatusChoicesUseCase_Factory.create(statusUseCaseProvider, ticketFieldApiProvider)))),
          com.dorvalin.ralrolor.backend.ticket.usecase.SwipeAbleMenuEligibleActionsUseCase_Factory.create(ticketAbilitiesUseCaseProvider, agentAbilitiesUseCaseProvider),
          ticketAbilitiesUseCaseProvider));
      // The REST APIs and use cases the screens' view models share, over the session's Retrofit.
      this.ticketApiProvider = DoubleCheck.provider(
          com.dorvalin.ralrolor.backend.network.RetrofitModule_ProvideTicketApi$ralrolor_backend_releaseFactory.create(retrofitModule, retrofitProvider));
      // Customer API over the session's Retrofit; the list and tickets screens build their
      // repositories over it.
      this.customerApiProvider = DoubleCheck.provider(
          com.dorvalin.ralrolor.backend.network.RetrofitModule_ProvideCustomerApi$ralrolor_backend_releaseFactory.create(retrofitModule, retrofitProvider));
      // The first argument is a lambda, so the local views repository is built when the use case
      // is built. The preference factory is created and read inside it.
      this.ticketViewsUseCaseProvider = DoubleCheck.provider(com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketViewsUseCase_Factory.create(
          () -> new com.dorvalin.ralrolor.backend.ticketlist.repository.TicketViewsLocalRepositoryImpl(
              com.dorvalin.ralrolor.backend.ticketlist.preference.TicketViewsPreferenceImpl_Factory.create(contextProvider).get()),
          ticketFilterRepositoryProvider,
          com.dorvalin.ralrolor.backend.network.RetrofitModule_ProvideTicketFilterApi$ralrolor_backend_releaseFactory.create(retrofitModule, retrofitProvider)));
      // The ticket controller's list use case: the list API's repository, the stored sort and
      // views, the bootstrap data, ticket conversion, and the property and eligible actions.
      final Provider<com.dorvalin.ralrolor.backend.ticketlist.repository.TicketViewsLocalRepository> ticketViewsLocalRepositoryProvider =
          (Provider) com.dorvalin.ralrolor.backend.ticketlist.repository.TicketViewsLocalRepositoryImpl_Factory.create(
              (Provider) com.dorvalin.ralrolor.backend.ticketlist.preference.TicketViewsPreferenceImpl_Factory.create(contextProvider));
      // Every provider passed here, including ticketUseCaseProvider and
      // agentAbilitiesUseCaseProvider, is assigned above. The ticket controller's lambda reads
      // this field on its first get().
      this.ticketListUseCaseProvider = DoubleCheck.provider(com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketListUseCase_Factory.create(
          (Provider) com.dorvalin.ralrolor.backend.ticketlist.repository.TicketListRepositoryImpl_Factory.create(
              com.dorvalin.ralrolor.backend.network.RetrofitModule_ProvideTicketListApi$ralrolor_backend_releaseFactory.create(retrofitModule, retrofitProvider),
              domainUrlStoreProvider),
          ticketViewsLocalRepositoryProvider, bootstrapRepositoryProvider, ticketUseCaseProvider,
          com.dorvalin.ralrolor.backend.ticketlist.usecase.PropertyActionsUseCase_Factory.create(ticketViewsLocalRepositoryProvider, agentAbilitiesUseCaseProvider),
          agentAbilitiesUseCaseProvider,
          com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketListEligibleActionsUseCase_Factory.create(ticketViewsLocalRepositoryProvider, agentAbilitiesUseCaseProvider)));
      // Assigned last; the attachment controller's lambda reads this field when it is first asked
      // for the repository.
      this.attachmentRepositoryProvider = DoubleCheck.provider((Provider) com.dorvalin.ralrolor.backend.attachment.AttachmentRepositoryImpl_Factory.create(
          com.dorvalin.ralrolor.backend.network.RetrofitModule_ProvideAttachmentApiFactory.create(retrofitModule, retrofitProvider)));
    }

    @Override
    public void inject(CloseTicketsBottomSheetFragment closeTicketsBottomSheetFragment) {
      // Only the app bus, as the root's version also sets.
      injectCloseTicketsBottomSheetFragment(closeTicketsBottomSheetFragment);
    }

    @Override
    public void inject(DependentFormField dependentFormField) {
      // Only the app bus.
      injectDependentFormField(dependentFormField);
    }

    @Override
    public void inject(TicketMergeSearchTypeBottomsheetFragment ticketMergeSearchTypeBottomsheetFragment) {
      // Only the app bus.
      injectTicketMergeSearchTypeBottomsheetFragment(ticketMergeSearchTypeBottomsheetFragment);
    }

    @Override
    public void inject(LoggedInBaseActivity loggedInBaseActivity) {
      // The same base members injectLoggedInBaseActivity sets.
      injectLoggedInBaseActivityMembers(loggedInBaseActivity);
    }

    @Override
    public void inject(MarketplaceActivity marketplaceActivity) {
      // Base members first, then the client.
      injectMarketplaceActivity(marketplaceActivity);
    }

    @Override
    public void inject(SwitchFormField switchFormField) {
      // Only the agent type.
      injectSwitchFormField(switchFormField);
    }

    @Override
    public void inject(MediaView mediaView) {
      // Only the app bus.
      injectMediaView(mediaView);
    }

    @Override
    public void inject(GroupAgentBottomSheet groupAgentBottomSheet) {
      // Client, group use case and agent use case.
      injectGroupAgentBottomSheetMembers(groupAgentBottomSheet);
    }

    @Override
    public void inject(AbstractChoiceBottomSheet abstractChoiceBottomSheet) {
      // Client and agent use case.
      injectAbstractChoiceBottomSheet(abstractChoiceBottomSheet);
    }

    // --- UiComponent (the newer graph). Each injector below reads the providers of its
    // app.di4/app.di5 module (or the session's) and sets the screen's fields through its
    // FieldInjector/MembersInjector, base-class members first. ---

    @Override
    public void injectLoggedInBaseActivity(LoggedInBaseActivity activity) {
      // Both the LoggedInComponent and the UiComponent entry points land on the same helper.
      injectLoggedInBaseActivityMembers(activity);
    }

    /** The attachment picker a screen opens files and the camera with. */
    private com.dorvalin.attachment.util.AttachmentPicker newAttachmentPicker() {
      // A new picker on each call, over the root Context and scheduler; nothing caches it.
      return new com.dorvalin.attachment.util.AttachmentDownloader(contextProvider.get(), schedulerProvider.get());
    }

    /** LoggedInBaseFragment's two members, set before a fragment's own. */
    private void injectLoggedInBaseFragmentMembers(com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment instance) {
      // The shared scheduler provider.
      LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
      // The shared display density.
      LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
    }

    @Override
    public void injectGroupAgentBottomSheet(GroupAgentBottomSheet groupAgentBottomSheet) {
      // Same members as the LoggedInComponent entry point.
      injectGroupAgentBottomSheetMembers(groupAgentBottomSheet);
    }

    @Override
    public void injectChoiceBottomSheet(AbstractChoiceBottomSheet fragment) {
      // Same members as the LoggedInComponent entry point.
      injectAbstractChoiceBottomSheet(fragment);
    }

    @Override
    public void injectMarketplace(MarketplaceActivity activity) {
      // Base members, then the client.
      injectMarketplaceActivity(activity);
    }

    @Override
    public void injectFormField(SwitchFormField field) {
      // Only the agent type.
      injectSwitchFormField(field);
    }

    @Override
    public void injectCloseTicketsBottomSheet(CloseTicketsBottomSheetFragment fragment) {
      // Only the bus.
      injectCloseTicketsBottomSheetFragment(fragment);
    }

    @Override
    public void injectTicketMergeSearchType(TicketMergeSearchTypeBottomsheetFragment fragment) {
      // Only the bus.
      injectTicketMergeSearchTypeBottomsheetFragment(fragment);
    }

    /**
     * The list keeps the session graph's ServiceTaskListModule path (its view-model factory over
     * the list handler, domain, remote config and controllers); the fragment itself is the retry
     * handler it hands to ServiceTaskListPresenterModule.
     */
    @Override
    public UiComponent.ServiceTaskListFragmentInjector serviceTaskListInjector(
        ServiceTaskListPresenterModule module) {
      // Throws NullPointerException on a null module before returning.
      Preconditions.checkNotNull(module);
      // Each inject builds a fresh list component with the fragment as its module argument, so the
      // list's cached states and factory belong to that one call.
      return fragment -> new ServiceTaskListComponentImpl(new ServiceTaskListModule(fragment)).inject(fragment);
    }

    @Override
    public UiComponent.TicketScenarioActivityInjector ticketScenarioInjector(final ScenarioModule module) {
      Preconditions.checkNotNull(module);
      // Left uncached, so each get() builds a new use case over a new scenario repository and API
      // from the session's Retrofit.
      final Provider<ScenarioUseCase> scenarioUseCaseProvider = ScenarioUseCase_Factory.create(
          ScenarioRepositoryFactory.create(module,
              RetrofitModule_ProvideScenarioApiFactory.create(new RetrofitModule(), retrofitProvider)));
      // Cached per returned injector; every activity injected through it shares this factory.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          ScenarioViewModelFactory.create(module, contextProvider, eventBusProvider, schedulerProvider, scenarioUseCaseProvider));
      // Each injection sets the base activity members first, then the screen's own.
      return activity -> {
        // Base members first, so the screen's own fields are set over a fully prepared base.
        injectLoggedInBaseActivityMembers(activity);
        // A new adapter per injection, over the root Context.
        TicketScenarioFieldInjector.injectAdapter(activity, ScenarioListAdapterFactory.create(module, contextProvider).get());
        // The search member takes the module's client.
        TicketScenarioFieldInjector.injectSearchDependency(activity, ScenarioClientFactory.create(module).get());
        // The shared app bus.
        TicketScenarioFieldInjector.injectEventBusRegistry(activity, eventBusProvider.get());
        // The factory cached for this injector.
        TicketScenarioFieldInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
        // The module's scenario data.
        TicketScenarioFieldInjector.injectScenarioDependency(activity, ScenarioDataFactory.create(module).get());
        // The module's presenter.
        TicketScenarioFieldInjector.injectCommonDependency(activity, ScenarioPresenterFactory.create(module).get());
      };
    }

    @Override
    public UiComponent.TicketWatchersActivityInjector ticketWatchersInjector(final TicketWatcherModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      @SuppressWarnings("unchecked")
      final Provider<TicketWatcherUseCase> watcherUseCaseProvider = TicketWatcherUseCase_Factory.create(
          TicketWatcherRepositoryFactory.create(module, WatcherApiFactory.create(module, retrofitProvider)));
      // Cached for this injector, over the ticket controller and the use case above.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          TicketWatcherViewModelFactory.create(module, contextProvider, eventBusProvider, ticketControllerProvider,
              schedulerProvider, watcherUseCaseProvider));
      return activity -> {
        // Base members before the watcher screen's own.
        injectLoggedInBaseActivityMembers(activity);
        // Shared app bus.
        TicketWatchersFieldInjector.injectEventBusRegistry(activity, eventBusProvider.get());
        // A new AgentProfileState on every injection.
        TicketWatchersFieldInjector.injectWatchersDependency(activity, new AgentProfileState());
        // The cached factory.
        TicketWatchersFieldInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
      };
    }

    @Override
    public UiComponent.TicketTimeEntryListActivityInjector ticketTimeEntryListInjector(final TimeEntryModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector over the scheduler and client.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          TimeEntryViewModelFactory.create(module, schedulerProvider, fdClientProvider));
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // The session's agent type.
        TicketTimeEntryListFieldInjector.injectAgentType(activity, getAgentTypeProvider.get());
        // The module's store, created per injection.
        TicketTimeEntryListFieldInjector.injectSearchDependency(activity, TimeEntryStoreFactory.create(module).get());
        // The cached factory.
        TicketTimeEntryListFieldInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
        // The module's util.
        TicketTimeEntryListFieldInjector.injectTimeEntryDependency(activity, TimeEntryUtilFactory.create(module).get());
        // The module's presenter.
        TicketTimeEntryListFieldInjector.injectCommonDependency(activity, TimeEntryPresenterFactory.create(module).get());
        // The module's dialog.
        TicketTimeEntryListFieldInjector.injectTimeEntryViewModel(activity, TimeEntryDialogFactory.create(module).get());
      };
    }

    /**
     * The detail pager's factory comes from the args: the listed tickets (and a notification's
     * request) over the session's ticket controller and ticket actions.
     */
    @Override
    public UiComponent.TicketDetailActivityInjector ticketDetailActivityInjector(final TicketDetailArgsFactory args) {
      // Throws NullPointerException on null args.
      Preconditions.checkNotNull(args);
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // A new downloader for each activity. Detail page fragments later reuse this one through
        // getAttachmentHelper.
        TicketDetailActivityFieldInjector.injectAttachmentHelper(activity,
            new com.dorvalin.attachment.util.AttachmentDownloader(contextProvider.get(), schedulerProvider.get()));
        // The shared bus.
        TicketDetailActivityFieldInjector.injectEventBusRegistry(activity, eventBusProvider.get());
        // The args build the detail dependency from six current values: Context, ticket
        // controller, scheduler, bus, client and ticket action use case.
        TicketDetailActivityFieldInjector.injectTicketDetailDependency(activity, args.toViewModelArgs(
            contextProvider.get(), ticketControllerProvider.get(), schedulerProvider.get(), eventBusProvider.get(),
            fdClientProvider.get(), ticketActionUseCaseProvider.get()));
      };
    }

    /**
     * AbstractHomeActivity's members: the home view-model factory from HomeViewModelFactory over
     * the client and application, the bus, the remote config reader and the domain store.
     */
    @Override
    public UiComponent.AbstractHomeActivityInjector abstractHomeInjector(final app.di2.HomeViewModelFactory module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Not wrapped in DoubleCheck, so each injection asks the factory afresh.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider =
          app.di2.ViewModelFactoryProvider.create(module, fdClientProvider, applicationProvider);
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // The shared bus.
        AbstractHomeActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
        // The flag manager serves as the remote config reader.
        AbstractHomeActivity_MembersInjector.injectRemoteConfig(activity, remoteConfigManagerProvider.get());
        // Read on each injection from the unwrapped provider above.
        AbstractHomeActivity_MembersInjector.injectFactory(activity, viewModelFactoryProvider.get());
        // The shared client.
        AbstractHomeActivity_MembersInjector.injectClient(activity, fdClientProvider.get());
        // The domain store is set through AbstractHomeActivityInjector.
        com.ralrolor.helpdesk.ui.home.activity.AbstractHomeActivityInjector.setDomainUrlStore(activity, domainUrlStoreProvider.get());
      };
    }

    /**
     * HomeActivity2's own members after AbstractHomeActivity's: the home screen's view-model
     * factory (ActivityModule, over the tag the intent carries) replaces the abstract one, and the
     * loading flag, error state, marketplace store, agent and abilities of the session.
     */
    @Override
    public UiComponent.HomeActivityInjector homeActivityInjector(final app.di2.ActivityModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector; it replaces the factory abstractHomeInjector set earlier.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di2.ActivityModuleViewModelFactory.create(module, contextProvider, eventBusProvider, schedulerProvider,
              homeControllerProvider, fdClientProvider));
      return activity -> {
        // No base members here; this runs after the abstract home members, so this factory
        // overwrites theirs.
        AbstractHomeActivity_MembersInjector.injectFactory(activity, viewModelFactoryProvider.get());
        // The module's common helper serves as the loading flag.
        activity.setLoadingFlag(app.di2.ActivityModuleCommonFactory.proxyProvideCommonHelper(module));
        // The module's service serves as the error state.
        activity.setErrorState(app.di2.ActivityModuleServiceFactory.proxyProvideService(module));
        // The session's marketplace store.
        activity.setMarketplaceAppStore(getStoreProvider.get());
        // The plain agent, not the converted message form.
        activity.setCurrentAgent(currentAgentProvider.get());
        // The plain abilities.
        activity.setUserAbilities(getUserAbilitiesProvider.get());
      };
    }

    /**
     * The feedback screen's factory over the attachment uploader and AppFeedbackUseCase (the
     * feedback API through the session's Retrofit, and the bootstrap repository).
     */
    @Override
    public UiComponent.AppFeedbackActivityInjector appFeedbackInjector(final app.di2.AppFeedbackModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Repository over the feedback API from the session's Retrofit, through a new
      // RetrofitModule; uncached.
      final Provider<com.dorvalin.ralrolor.backend.feedback.AppFeedbackRepository> repositoryProvider =
          app.di2.AppFeedbackRepositoryFactory.create(module,
              com.dorvalin.ralrolor.backend.network.RetrofitModule_ProvideFeedbackApi$ralrolor_backend_releaseFactory.create(
                  new RetrofitModule(), retrofitProvider));
      // A new use case per get(); the cached factory below calls it at most once.
      final Provider<com.dorvalin.ralrolor.backend.feedback.AppFeedbackUseCase> useCaseProvider =
          () -> new com.dorvalin.ralrolor.backend.feedback.AppFeedbackUseCase(repositoryProvider.get(),
              bootstrapRepositoryProvider.get());
      // Cached per injector, over attachments, agent type and the use case.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di2.FeedbackViewModelFactory.create(module, contextProvider, schedulerProvider,
              attachmentControllerProvider, getAgentTypeProvider, useCaseProvider));
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // Shared bus.
        activity.setEventBus(eventBusProvider.get());
        // The cached factory.
        activity.setFactory(viewModelFactoryProvider.get());
        // The attachments state from the module, per injection.
        activity.setAttachmentsUiState(app.di2.FeedbackActivityFactory.create(module).get());
        // The session's agent type.
        activity.setAgentType(getAgentTypeProvider.get());
      };
    }

    /**
     * The ticket list: the app.di4 list module's adapter, load-more state, progress flag, error
     * state and view-model factory (over the ticket API and ticket views use case of the session),
     * with the app's migration, update and remote config.
     */
    @Override
    public UiComponent.TicketListFragmentInjector ticketListInjector(final app.di4.TicketListModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector over eleven session and root providers, all assigned before any
      // injector can be requested.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di4.TicketListViewModelFactory.create(module, contextProvider, ticketControllerProvider, eventBusProvider,
              schedulerProvider, fdClientProvider, ticketActionUseCaseProvider, ticketApiProvider, domainUrlStoreProvider,
              ticketViewsUseCaseProvider, currentAgentProvider));
      return fragment -> {
        // Base fragment members first: scheduler and density.
        injectLoggedInBaseFragmentMembers(fragment);
        // The plain abilities.
        TicketListFragment_MembersInjector.injectUserAbilities(fragment, getUserAbilitiesProvider.get());
        // The shared migration.
        TicketListFragment_MembersInjector.injectAppMigration(fragment, appMigrationProvider.get());
        // The shared app update.
        TicketListFragment_MembersInjector.injectAppUpdate(fragment, appUpdateProvider.get());
        // The sort order comes from the module's common presenter, created per injection.
        TicketListFragment_MembersInjector.injectSortOrder(fragment, app.di4.CommonPresenterFactory.create(module).get());
        // A new adapter per injection.
        TicketListFragment_MembersInjector.injectAdapter(fragment, app.di4.TicketListAdapterFactory.create(module, contextProvider).get());
        // The module's load-more list state.
        TicketListFragment_MembersInjector.injectListState(fragment, app.di4.TicketDataFactory.create(module).get());
        // The cached factory.
        TicketListFragment_MembersInjector.injectFactory(fragment, viewModelFactoryProvider.get());
        // The scheduler is set again on the list's own member.
        TicketListFragment_MembersInjector.injectSchedulerProvider(fragment, schedulerProvider.get());
        // Shared bus.
        TicketListFragment_MembersInjector.injectEventBus(fragment, eventBusProvider.get());
        // The module's client serves as the error state.
        TicketListFragment_MembersInjector.injectErrorState(fragment, app.di4.TicketClientFactory.create(module).get());
        // The flag manager as the remote config reader.
        TicketListFragment_MembersInjector.injectRemoteConfigReader(fragment, remoteConfigManagerProvider.get());
      };
    }

    /** The ticket / customer views list: one factory for either kind, chosen by the module's type. */
    @Override
    public UiComponent.ViewsFragmentInjector viewsInjector(final app.di4.TicketViewsModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // One cached factory covers both ticket and customer views; it receives both views use
      // cases.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di4.ViewModelFactoryProvider.create(module, contextProvider, eventBusProvider, schedulerProvider,
              fdClientProvider, customerViewsUseCaseProvider, ticketViewsUseCaseProvider));
      return fragment -> {
        // Base fragment members first.
        injectLoggedInBaseFragmentMembers(fragment);
        // A new views adapter per injection.
        com.ralrolor.helpdesk.ui.ticket.fragment.ViewsFragmentFieldSetter.injectViewsListAdapter(fragment,
            app.di4.TicketViewsAdapterFactory.create(module, contextProvider).get());
        // The module's common helper serves as the presenter.
        com.ralrolor.helpdesk.ui.ticket.fragment.ViewsFragmentFieldSetter.injectPresenter(fragment,
            app.di4.TicketViewsCommonFactory.create(module).get());
        // The module's customer API entry fills the reply composer state member.
        com.ralrolor.helpdesk.ui.ticket.fragment.ViewsFragmentFieldSetter.injectReplyComposerState(fragment,
            app.di4.CustomerApiFactory.create(module).get());
        // The cached factory.
        com.ralrolor.helpdesk.ui.ticket.fragment.ViewsFragmentFieldSetter.injectViewModelFactory(fragment,
            viewModelFactoryProvider.get());
      };
    }

    /**
     * The notification list: its factory over NotificationListUseCase (the Go client's list and
     * the session's agents), adapter, progress flag, error state and the bus.
     */
    @Override
    public UiComponent.NotificationListFragmentInjector notificationListInjector(final di.notification.NotificationModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Uncached, so each get() builds a new repository over the client and Context, and a use
      // case over the session's agent use case.
      final Provider<com.dorvalin.ralrolor.backend.notification.usecase.NotificationListUseCase> useCaseProvider =
          () -> new com.dorvalin.ralrolor.backend.notification.usecase.NotificationListUseCase(
              com.dorvalin.ralrolor.backend.notification.repository.NotificationListRepositoryImpl_Factory.create(
                  fdClientProvider, contextProvider).get(), agentUseCaseProvider.get());
      // Cached per injector; it calls the use-case provider at most once.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          di.notification.NotificationListViewModelFactory.create(module, contextProvider, eventBusProvider,
              schedulerProvider, fdClientProvider, useCaseProvider));
      return fragment -> {
        // Base fragment members first.
        injectLoggedInBaseFragmentMembers(fragment);
        // The module's adapter.
        com.ralrolor.helpdesk.ui.notification.NotificationListFragmentInjector.injectAdapter(fragment,
            di.notification.NotificationAdapterFactory.create(module).get());
        // The module's presenter.
        com.ralrolor.helpdesk.ui.notification.NotificationListFragmentInjector.injectPresenter(fragment,
            di.notification.NotificationPresenterFactory.create(module).get());
        // The app bus serves as the router.
        com.ralrolor.helpdesk.ui.notification.NotificationListFragmentInjector.injectRouter(fragment, eventBusProvider.get());
        // The cached factory.
        com.ralrolor.helpdesk.ui.notification.NotificationListFragmentInjector.injectViewModelFactory(fragment,
            viewModelFactoryProvider.get());
        // The module's view fills the use-case member.
        com.ralrolor.helpdesk.ui.notification.NotificationListFragmentInjector.injectUseCase(fragment,
            di.notification.NotificationViewFactory.create(module).get());
        // The module's mapper fills the data-source member.
        com.ralrolor.helpdesk.ui.notification.NotificationListFragmentInjector.injectDataSource(fragment,
            di.notification.NotificationMapperFactory.create(module).get());
      };
    }

    /**
     * The customer list: the list module's adapter, load-more state, progress flag and error state,
     * and its factory over the customer action, views and list use cases (customer API and the
     * stored customer view).
     */
    @Override
    public UiComponent.CustomerListFragmentInjector customerListInjector(final app.di3.CustomerListModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Each get() builds a new action repository and use case over the cached customer API.
      final Provider<com.dorvalin.ralrolor.backend.customer.usecase.CustomerActionUseCase> actionUseCaseProvider =
          () -> new com.dorvalin.ralrolor.backend.customer.usecase.CustomerActionUseCase(
              new com.dorvalin.ralrolor.backend.customer.repository.CustomerActionRepositoryImpl(customerApiProvider.get()));
      // Each get() builds one preference and shares it between the list repository and the views
      // repository, so both read the same stored view.
      final Provider<com.dorvalin.ralrolor.backend.customer.usecase.CustomerListUseCase> listUseCaseProvider = () -> {
        final com.dorvalin.ralrolor.backend.customer.preference.CustomerViewsPreferenceImpl preference =
            new com.dorvalin.ralrolor.backend.customer.preference.CustomerViewsPreferenceImpl(contextProvider.get());
        // Eligible actions come from a factory created and read inside this lambda.
        return new com.dorvalin.ralrolor.backend.customer.usecase.CustomerListUseCase(
            new com.dorvalin.ralrolor.backend.customer.repository.CustomerListRepositoryImpl(customerApiProvider.get(), preference),
            new com.dorvalin.ralrolor.backend.customer.repository.CustomerViewsLocalRepositoryImpl(preference),
            com.dorvalin.ralrolor.backend.customer.helper.CustomerEligibleActionsUseCase_Factory.create(
                bootstrapRepositoryProvider, bootstrapApiProvider).get());
      };
      // Cached per injector, so the two use-case lambdas run at most once for it.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di3.CustomerListViewModelFactory.create(module, contextProvider, eventBusProvider, schedulerProvider,
              actionUseCaseProvider, customerViewsUseCaseProvider, listUseCaseProvider));
      return fragment -> {
        // Base fragment members first.
        injectLoggedInBaseFragmentMembers(fragment);
        // Cached factory.
        fragment.setFactory(viewModelFactoryProvider.get());
        // The module's adapter.
        fragment.setAdapter(app.di3.CustomerListAdapterFactory.create(module).get());
        // The module's mapper serves as list state.
        fragment.setState(app.di3.ListMapperFactory.create(module).get());
        // The module's progress handler.
        fragment.setProgressState(app.di3.ListProgressHandlerFactory.create(module).get());
        // The module's source serves as the error state.
        fragment.setErrorState(app.di3.CustomerListSourceFactory.create(module).get());
        // Shared bus.
        fragment.setEventBus(eventBusProvider.get());
        // Plain abilities.
        fragment.setUserAbilities(getUserAbilitiesProvider.get());
      };
    }

    /** A customer's detail: its ui state, progress flag and factory over the client and abilities. */
    @Override
    public UiComponent.CustomerDetailFragmentInjector customerDetailInjector(final app.di3.CustomerDetailModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector over the bus, Context, scheduler, client and abilities.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di3.CustomerDetailViewModelFactory.create(module, eventBusProvider, contextProvider, schedulerProvider,
              fdClientProvider, getUserAbilitiesProvider));
      return fragment -> {
        // Base fragment members first.
        injectLoggedInBaseFragmentMembers(fragment);
        // Shared bus.
        fragment.setEventBus(eventBusProvider.get());
        // Cached factory.
        fragment.setFactory(viewModelFactoryProvider.get());
        // The module's use case serves as list state.
        fragment.setListState(app.di3.CustomerDetailUseCaseFactory.create(module).get());
        // The module's progress handler.
        fragment.setProgressState(app.di3.ProgressHandlerFactory.create(module).get());
        // Session agent type.
        fragment.setAgentType(getAgentTypeProvider.get());
      };
    }

    /** A customer's profile fields: factory, field list, bus, progress flag and error state. */
    @Override
    public UiComponent.CustomerProfileFragmentInjector customerProfileInjector(final app.di3.CustomerProfileModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector over Context, bus and scheduler only.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di3.CustomerProfileViewModelFactory.create(module, contextProvider, eventBusProvider, schedulerProvider));
      return fragment -> {
        // Base fragment members first.
        injectLoggedInBaseFragmentMembers(fragment);
        // Cached factory.
        fragment.setFactory(viewModelFactoryProvider.get());
        // The module's form fields.
        fragment.setItems(app.di3.FormFieldsFactory.create(module).get());
        // Shared bus.
        fragment.setEventBus(eventBusProvider.get());
        // Progress handler from the module.
        fragment.setProgressState(app.di3.ProfileProgressHandlerFactory.create(module).get());
        // The module's source serves as the error state.
        fragment.setErrorState(app.di3.CustomerProfileSourceFactory.create(module).get());
      };
    }

    /**
     * A customer's or company's tickets: the module picks the company or the customer list's
     * factory; the customer one reads CustomerTicketsUseCase (customer API and the session's
     * TicketUseCase).
     */
    @Override
    public UiComponent.CustomerTicketsFragmentInjector customerTicketsInjector(final app.di3.CustomerTicketsModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // The module wraps a lambda that builds a new tickets repository over the cached customer
      // API.
      final Provider<com.dorvalin.ralrolor.backend.customer.repository.CustomerTicketsRepository> repositoryProvider =
          app.di3.CustomerTicketsRepositoryFactory.create(module,
              () -> new com.dorvalin.ralrolor.backend.customer.repository.CustomerTicketsRepositoryImpl(customerApiProvider.get()));
      // Uncached: a new use case per get(), over the repository and the session's cached
      // TicketUseCase.
      final Provider<com.dorvalin.ralrolor.backend.customer.usecase.CustomerTicketsUseCase> useCaseProvider =
          () -> new com.dorvalin.ralrolor.backend.customer.usecase.CustomerTicketsUseCase(repositoryProvider.get(),
              ticketUseCaseProvider.get());
      // Cached per injector, so the use case is built at most once for it.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di3.CustomerTicketsViewModelFactory.create(module, eventBusProvider, schedulerProvider, fdClientProvider,
              useCaseProvider));
      return fragment -> {
        // Base fragment members first.
        injectLoggedInBaseFragmentMembers(fragment);
        // The module's service provider serves as the state.
        fragment.setState(app.di3.ServiceProviderFactory.create(module).get());
        // A new tickets adapter per injection.
        fragment.setAdapter(app.di3.TicketsAdapterFactory.create(module, contextProvider).get());
        // Cached factory.
        fragment.setFactory(viewModelFactoryProvider.get());
        // Shared bus.
        fragment.setEventBus(eventBusProvider.get());
        // The module's presenter serves as the progress state.
        fragment.setProgressState(app.di3.PresenterFactory.create(module).get());
        // The module's binding serves as the error state.
        fragment.setErrorState(app.di3.ModuleBindingFactory.create(module).get());
        // Session agent type.
        fragment.setAgentType(getAgentTypeProvider.get());
      };
    }

    /** A company's contacts: the params' adapter, states and factory over CompanyContactUseCase. */
    @Override
    public UiComponent.CompanyContactFragmentInjector companyContactInjector(final companydi.CustomerFetchParams params) {
      // Throws NullPointerException on null params.
      Preconditions.checkNotNull(params);
      // Built on the first get() and cached: a contact use case over a repository on the company
      // API from the session's Retrofit.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(() -> params.provideViewModel(
          contextProvider.get(), schedulerProvider.get(),
          new com.dorvalin.ralrolor.backend.CompanyContactUseCase(com.dorvalin.ralrolor.backend.CompanyContactRepositoryImpl_Factory.create(
              com.dorvalin.ralrolor.backend.network.RetrofitModule_ProvideCompanyApi$ralrolor_backend_releaseFactory.create(
                  new RetrofitModule(), retrofitProvider)).get())));
      return fragment -> {
        // Base fragment members first.
        injectLoggedInBaseFragmentMembers(fragment);
        // Cached factory.
        fragment.setFactory(viewModelFactoryProvider.get());
        // Shared bus.
        fragment.setEventBus(eventBusProvider.get());
        // The params supply the list state on each injection.
        fragment.setUiState(params.provideCustomerListUiState());
        // Adapter from the params, asked on each injection.
        fragment.setAdapter(params.provideAdapter());
        // Progress state from the params.
        fragment.setProgressUiState(params.provideProgressUiState());
        // Error state from the params.
        fragment.setErrorUiState(params.provideErrorUiState());
      };
    }

    /** A company's detail: its factory over the client, progress flag and ui state. */
    @Override
    public UiComponent.CompanyDetailActivityInjector companyDetailInjector(final companydi.CompanyDetailArgs args) {
      // Throws NullPointerException on null args.
      Preconditions.checkNotNull(args);
      // Cached per injector; the args build it over the Context, scheduler and client.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          () -> args.provideViewModel(contextProvider.get(), schedulerProvider.get(), fdClientProvider.get()));
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // Cached factory.
        activity.setFactory(viewModelFactoryProvider.get());
        // Shared bus.
        activity.setEventBus(eventBusProvider.get());
        // Progress state from the args, asked on each injection.
        activity.setProgressUIState(args.provideProgressUiState());
        // Company state from the args.
        activity.setCompanyUiState(args.provideCompanyDetailUIState());
      };
    }

    /**
     * A ticket's child tickets: the module's adapter, progress flag, list state, error state and
     * its factory over ChildTicketUseCase (the child-ticket API, the session's TicketUseCase and
     * abilities).
     */
    @Override
    public UiComponent.ChildTicketListActivityInjector childTicketListInjector(final ChildTicketListModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Uncached use case over TicketUseCase, a child-ticket repository and both abilities use
      // cases. The repository's lambda creates the API from Retrofit when the repository is built.
      final Provider<com.dorvalin.ralrolor.backend.ticket.usecase.ChildTicketUseCase> useCaseProvider =
          com.dorvalin.ralrolor.backend.ticket.usecase.ChildTicketUseCase_Factory.create(ticketUseCaseProvider,
              (Provider) com.dorvalin.ralrolor.backend.ticket.repository.ChildTicketRepositoryImpl_Factory.create(
                  () -> retrofitProvider.get().create(com.dorvalin.ralrolor.backend.ticket.api.ChildTicketApi.class)),
              accountAbilitiesUseCaseProvider, agentAbilitiesUseCaseProvider);
      // Cached per injector; the module builds it over the Context and one use case.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          () -> module.provideListOfServiceTask(contextProvider.get(), useCaseProvider.get()));
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // Cached factory.
        activity.setFactory(viewModelFactoryProvider.get());
        // The module's error state.
        activity.setErrorUiState(module.providesErrorUIState());
        // The module's list adapter.
        activity.setAdapter(module.providesServiceTaskListAdapter());
        // The module's progress state.
        activity.setProgressUIState(module.providesProgressUIState());
        // The module's list state.
        activity.setChildTicketListUiState(module.providesListOfServiceTaskUiState());
      };
    }

    /** The service-task date range picker: its factory over the client, and the bus. */
    @Override
    public UiComponent.DateRangeSelectorFragmentInjector dateRangeSelectorInjector(
        final servicetask.factory.DateRangeViewModelFactory module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector over the scheduler, bus and client.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          servicetask.factory.DateRangeViewModelProvider.create(module, schedulerProvider, eventBusProvider, fdClientProvider));
      return fragment -> {
        // Base fragment members first.
        injectLoggedInBaseFragmentMembers(fragment);
        // Cached factory.
        fragment.setFactory(viewModelFactoryProvider.get());
        // Shared bus.
        fragment.setEventBus(eventBusProvider.get());
      };
    }

    /**
     * The field-service home: AbstractHomeActivity's members are set by abstractHomeInjector in
     * its setupContent; this adds the attachment picker and the filter view model's factory.
     */
    @Override
    public UiComponent.ServiceTaskHomeActivityInjector serviceTaskHomeActivityInjector(
        final servicetask.factory.FilterViewModelModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector; the filter factory needs only the bus.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          servicetask.factory.FilterViewModelProvider.create(module, eventBusProvider));
      return activity -> {
        // A new picker per injection.
        activity.setAttachmentHelper(newAttachmentPicker());
        // Cached filter factory.
        activity.setViewModelFactory(viewModelFactoryProvider.get());
      };
    }

    /** The field-service home tab: the bus. */
    @Override
    public UiComponent.ServiceTaskHomeFragmentInjector serviceTaskHomeInjector(
        final com.ralrolor.helpdesk.search.ServiceTaskModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      return fragment -> {
        // Base fragment members first, then only the bus.
        injectLoggedInBaseFragmentMembers(fragment);
        fragment.setEventBus(eventBusProvider.get());
      };
    }

    /** The date filter options: adapter, option list, factory over the client, and the bus. */
    @Override
    public UiComponent.ServiceTaskDateFilterOptionsFragmentInjector serviceTaskDateFilterInjector(
        final servicetask.factory.ServiceTaskDateFilterModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector over the scheduler, bus, Context and client.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          servicetask.factory.ServiceTaskFilterViewModelProvider.create(module, schedulerProvider, eventBusProvider,
              contextProvider, fdClientProvider));
      return fragment -> {
        // Base fragment members first.
        injectLoggedInBaseFragmentMembers(fragment);
        // The module's date-filter adapter.
        fragment.setAdapter(servicetask.factory.DateFilterAdapterProvider.create(module).get());
        // Cached factory.
        fragment.setFactory(viewModelFactoryProvider.get());
        // The module's option list.
        fragment.setListUiState(servicetask.factory.DateFilterOptionsProvider.create(module).get());
        // Shared bus.
        fragment.setEventBus(eventBusProvider.get());
      };
    }

    /** The detail pager: its factory pages the session's task list source. */
    @Override
    public UiComponent.ServiceTaskDetailPagerFragmentInjector serviceTaskDetailPagerInjector(
        final servicetask.factory.ServiceTaskListModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Reads taskListDataSourceProvider, which is the list handler's own provider, so the pager
      // pages the same instance the list filled.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          servicetask.factory.ServiceTaskListViewModelProvider.create(module, schedulerProvider, taskListDataSourceProvider,
              fdClientProvider));
      return fragment -> {
        // Base fragment members first.
        injectLoggedInBaseFragmentMembers(fragment);
        // Cached factory.
        fragment.setFactory(viewModelFactoryProvider.get());
        // Shared bus.
        fragment.setEventBus(eventBusProvider.get());
      };
    }

    /**
     * A service task's detail: its factory (the task's own request bus, the app bus, the detail
     * model generator and the response repository over the Go client), the error and list states,
     * the attachment picker and the session's abilities, agent type, marketplace store and client.
     */
    @Override
    public UiComponent.ServiceTaskDetailFragmentInjector serviceTaskDetailInjector(
        final servicetask.factory.ServiceTaskDetailModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // A bus cached for this injector alone, separate from the app bus, for the task's own
      // requests.
      final Provider<EventBus> requestEventBusProvider = DoubleCheck.provider(
          servicetask.factory.ResponseRepositoryProvider.create(module));
      // Cached per injector. The model generator factory is unwrapped, so only the first factory
      // build calls it.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          servicetask.factory.ServiceTaskDetailViewModelProvider.create(module, contextProvider, fdClientProvider,
              schedulerProvider, eventBusProvider, requestEventBusProvider,
              servicetask.factory.DetailModelGeneratorProvider.create(module, contextProvider), responseRepositoryProvider));
      return fragment -> {
        // Base fragment members first.
        injectLoggedInBaseFragmentMembers(fragment);
        // Cached factory.
        fragment.setViewModelFactory(viewModelFactoryProvider.get());
        // The module's presenter serves as the error state.
        fragment.setErrorUiState(servicetask.factory.DetailPresenterProvider.create(module).get());
        // A new picker per injection.
        fragment.setAttachmentHelper(newAttachmentPicker());
        // The module's helper serves as the list state.
        fragment.setListViewUiState(servicetask.factory.DetailHelperProvider.create(module).get());
        // The app bus, next to the task's own bus inside the factory.
        fragment.setGlobalEventBus(eventBusProvider.get());
        // Plain abilities.
        fragment.setUserAbilities(getUserAbilitiesProvider.get());
        // Session agent type.
        fragment.setAgentType(getAgentTypeProvider.get());
        // Session marketplace store.
        fragment.setMarketplaceStore(getStoreProvider.get());
        // Shared client.
        fragment.setClient(fdClientProvider.get());
      };
    }

    /** The analytics dashboard: its factory over AnalyticsUseCase (the analytics API and bootstrap). */
    @Override
    public UiComponent.RalroLorAnalyticsFragmentInjector ralroLorAnalyticsInjector(final analytics.ui.AnalyticsModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Built on the first get() and cached: an analytics repository over the API from session
      // Retrofit, plus bootstrap data.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          () -> module.provideViewModelFactory(contextProvider.get(),
              new com.dorvalin.ralrolor.backend.analytics.usecase.AnalyticsUseCase(
                  module.provideAnalyticsRepository(
                      com.dorvalin.ralrolor.backend.network.RetrofitModule_ProvideAnalyticsApi$ralrolor_backend_releaseFactory.create(
                          new RetrofitModule(), retrofitProvider).get()),
                  bootstrapRepositoryProvider.get(), bootstrapApiProvider.get())));
      return fragment -> {
        // Base fragment members first.
        injectLoggedInBaseFragmentMembers(fragment);
        // Cached factory.
        fragment.setFactory(viewModelFactoryProvider.get());
      };
    }

    @Override
    public void injectGoodDataAnalytics(com.ralrolor.helpdesk.analytics.fragment.GoodDataAnalyticsFragment fragment) {
      // Base members, then marketplace store and client.
      injectLoggedInBaseFragmentMembers(fragment);
      fragment.setMarketplaceStore(getStoreProvider.get());
      fragment.setClient(fdClientProvider.get());
    }

    @Override
    public void injectAnalyticsSwitcher(com.ralrolor.helpdesk.analytics.fragment.AnalyticsSwitcherFragment fragment) {
      // Base members, then abilities.
      injectLoggedInBaseFragmentMembers(fragment);
      fragment.setUserAbilities(getUserAbilitiesProvider.get());
    }

    /** FormFragment's members: the web-view store, the session's agent and agent type. */
    private void injectFormFragmentMembers(com.ralrolor.helpdesk.forms.FormFragment<?> fragment) {
      // Base fragment members come first for every form.
      injectLoggedInBaseFragmentMembers(fragment);
      // The session's one web-view store.
      fragment.setCachedWebViewStore(getCachedWebViewStoreProvider.get());
      // The plain agent.
      fragment.setAgent(currentAgentProvider.get());
      // The session's agent type.
      fragment.setAgentType(getAgentTypeProvider.get());
    }

    /** The ticket form: its factory over an attachment uploader, the client and the forms use case. */
    @Override
    public UiComponent.TicketFormFragmentInjector ticketFormInjector(
        final com.ralrolor.helpdesk.forms.TicketFormViewModelFactoryProvider provider) {
      // Throws NullPointerException on a null provider.
      Preconditions.checkNotNull(provider);
      // Nothing is cached here: each injection builds a new uploader, forms use case and factory.
      return fragment -> {
        // Form base members first.
        injectFormFragmentMembers(fragment);
        // The uploader wraps the session's attachment controller with the application and
        // scheduler.
        fragment.setFactory(provider.createViewModelFactory(
            new com.dorvalin.attachment.util.AttachmentUploaderImpl(attachmentControllerProvider.get(), applicationProvider.get(),
                schedulerProvider.get()),
            applicationProvider.get(), fdClientProvider.get(),
            com.ralrolor.helpdesk.forms.FormsUseCaseFactory.provideFormsUseCase(new com.ralrolor.helpdesk.forms.RequesterFormUseCaseFactory())));
      };
    }

    /** The contact form: its factory over the attachment controller, client and forms use case. */
    @Override
    public UiComponent.ContactFormFragmentInjector contactFormInjector(
        final com.ralrolor.helpdesk.forms.CustomerFormViewModelProvider provider) {
      // Throws NullPointerException on a null provider.
      Preconditions.checkNotNull(provider);
      return fragment -> {
        // Form base members first.
        injectFormFragmentMembers(fragment);
        // A new factory per injection, over the attachment controller, client and a new forms use
        // case.
        fragment.setFactory(provider.createViewModelFactory(schedulerProvider.get(), applicationProvider.get(),
            attachmentControllerProvider.get(), fdClientProvider.get(),
            com.ralrolor.helpdesk.forms.FormsUseCaseFactory.provideFormsUseCase(new com.ralrolor.helpdesk.forms.RequesterFormUseCaseFactory())));
      };
    }

    /** The requester form builds its view model itself from these four members. */
    @Override
    public void injectRequesterForm(com.ralrolor.helpdesk.forms.RequesterFormFragment fragment) {
      // Form base members first.
      injectFormFragmentMembers(fragment);
      // The session's attachment controller.
      fragment.setAttachmentController(attachmentControllerProvider.get());
      // The application.
      fragment.setApplication(applicationProvider.get());
      // The shared client.
      fragment.setClient(fdClientProvider.get());
      // A new use case per injection.
      fragment.setRequesterFormUseCase(new com.dorvalin.ralrolor.backend.forms.RequesterFormUseCase());
    }

    @Override
    public void injectSortBottomSheet(com.ralrolor.helpdesk.ui.ticket.fragment.SortBottomSheet fragment) {
      // No base members; only the views use case and the client.
      com.ralrolor.helpdesk.ui.ticket.fragment.SortBottomSheetInjector.setViewsUseCase(fragment, ticketViewsUseCaseProvider.get());
      // Shared client.
      com.ralrolor.helpdesk.ui.ticket.fragment.SortBottomSheetInjector.setFdClient(fragment, fdClientProvider.get());
    }

    @Override
    public void injectTagsBottomSheet(com.ralrolor.helpdesk.ui.ticket.fragment.TagsBottomSheet bottomSheet) {
      // Only the client.
      bottomSheet.setClient(fdClientProvider.get());
    }

    /** The notification schedule: its factory over NotificationScheduleUseCase (Go client, agents). */
    @Override
    public UiComponent.NotificationScheduleActivityInjector notificationScheduleInjector(
        final com.ralrolor.helpdesk.notifications.schedule.NotificationScheduleFactoryProvider factory) {
      // Throws NullPointerException on a null factory.
      Preconditions.checkNotNull(factory);
      // No base members. Each injection creates the repository factory, reads it, and builds a new
      // use case with the agent use case and the Context.
      return activity -> activity.setFactory(factory.newViewModelFactory(
          new com.dorvalin.ralrolor.backend.notification.usecase.NotificationScheduleUseCase(
              com.dorvalin.ralrolor.backend.notification.repository.NotificationScheduleRepositoryImpl_Factory.create(
                  fdClientProvider, contextProvider).get(), agentUseCaseProvider.get()),
          contextProvider.get()));
    }

    /**
     * The ticket notification settings: the module's error state, progress flag and ui state and
     * its factory over the settings controller and NotificationSettingsUseCase.
     */
    @Override
    public UiComponent.TicketNotificationSettingsActivityInjector ticketNotificationSettingsInjector(
        final di.notification.TicketNotificationSettingsModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Uncached: each get() builds a new settings repository and use case over the bootstrap
      // repository.
      final Provider<com.dorvalin.ralrolor.backend.notification.usecase.NotificationSettingsUseCase> useCaseProvider =
          () -> new com.dorvalin.ralrolor.backend.notification.usecase.NotificationSettingsUseCase(
              com.dorvalin.ralrolor.backend.notification.repository.NotificationSettingsRepositoryImpl_Factory.create(
                  fdClientProvider, contextProvider).get(), bootstrapRepositoryProvider.get());
      // Cached per injector over the settings controller, the use case and the client.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          di.notification.TicketNotificationSettingsViewModelFactory.create(module, contextProvider, eventBusProvider,
              schedulerProvider, settingsControllerProvider, useCaseProvider, fdClientProvider));
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // Shared bus.
        activity.setEventBus(eventBusProvider.get());
        // Cached factory.
        activity.setFactory(viewModelFactoryProvider.get());
        // The module's mapper serves as the ui state.
        activity.setUiState(di.notification.TicketNotificationSettingsMapperFactory.create(module).get());
        // The module's view serves as the progress state.
        activity.setProgressUiState(di.notification.TicketNotificationSettingsViewFactory.create(module).get());
        // Session agent type.
        activity.setAgentType(getAgentTypeProvider.get());
        // The module's presenter serves as the error state.
        activity.setErrorUiState(di.notification.TicketNotificationSettingsPresenterFactory.create(module).get());
      };
    }

    /**
     * Search and its section tabs share one factory (SearchUseCase over the search API, the stored
     * sort order and the session's TicketUseCase); the service-task section also gets the
     * service-task actions factory.
     */
    @Override
    public UiComponent.SearchSectionsInjector searchSectionsInjector(final com.ralrolor.helpdesk.search.SearchModule searchModule) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(searchModule);
      // Uncached: each get() builds a search repository over the search API from session Retrofit,
      // a new preference, and takes the cached TicketUseCase.
      final Provider<com.dorvalin.ralrolor.backend.search.usecase.SearchUseCase> searchUseCaseProvider =
          () -> new com.dorvalin.ralrolor.backend.search.usecase.SearchUseCase(
              com.ralrolor.helpdesk.search.SearchRepositoryFactory.create(searchModule,
                  com.ralrolor.helpdesk.search.SearchApiFactory.create(searchModule, retrofitProvider)).get(),
              new com.dorvalin.ralrolor.backend.search.preference.SearchPreferenceImpl(contextProvider.get()),
              ticketUseCaseProvider.get());
      // Cached for this injector, so search and all its tabs share one factory.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          com.ralrolor.helpdesk.search.SearchViewModelFactoryProvider.create(searchModule, contextProvider, fdClientProvider,
              getUserAbilitiesProvider, searchUseCaseProvider));
      // Cached actions factory over a new actions provider, the client and abilities; only the
      // service-task tab uses it.
      final Provider<com.ralrolor.helpdesk.search.ServiceTaskActionsViewModelImpl.ServiceTaskActionsViewModelFactory>
          actionsFactoryProvider = DoubleCheck.provider(com.ralrolor.helpdesk.search.ServiceTaskActionsViewModelFactoryProvider.create(
              new com.ralrolor.helpdesk.search.ServiceTaskActionsFactoryProvider(), fdClientProvider, getUserAbilitiesProvider));
      // One anonymous injector carries both cached providers, so each tab it injects gets the same
      // instances.
      return new UiComponent.SearchSectionsInjector() {
        @Override
        public void injectCustomerSearch(com.ralrolor.helpdesk.search.section.ui.CustomerSearchSectionFragment fragment) {
          // The shared search factory.
          fragment.setFactory(viewModelFactoryProvider.get());
        }

        @Override
        public void injectTicketSearch(com.ralrolor.helpdesk.search.section.ui.TicketSearchSectionFragment fragment) {
          // Same factory as the customer tab.
          fragment.setFactory(viewModelFactoryProvider.get());
        }

        @Override
        public void injectFsmSearch(com.ralrolor.helpdesk.search.FsmSearchFragment fragment) {
          // Same factory as the other tabs.
          fragment.setFactory(viewModelFactoryProvider.get());
        }

        @Override
        public void injectSolutionSearch(com.ralrolor.helpdesk.search.section.ui.SolutionSearchSectionFragment fragment) {
          // Same factory as the other tabs.
          fragment.setFactory(viewModelFactoryProvider.get());
        }

        @Override
        public void injectServiceTaskSearch(com.ralrolor.helpdesk.search.section.ui.ServiceTaskSearchSectionFragment fragment) {
          // The shared factory, then the actions factory below.
          fragment.setFactory(viewModelFactoryProvider.get());
          // Only this tab needs the actions factory.
          fragment.setActionsFactory(actionsFactoryProvider.get());
        }

        @Override
        public void injectSearch(com.ralrolor.helpdesk.search.SearchFragment fragment) {
          // The same factory as every section tab.
          fragment.setFactory(viewModelFactoryProvider.get());
        }
      };
    }

    /**
     * The signature sheet and the signature form field share one factory over the session's
     * signature controller; both also get the agent type.
     */
    @Override
    public UiComponent.SignatureBottomSheetInjector signatureBottomSheetInjector(
        final com.ralrolor.helpdesk.ui.servicetask.signature.SignatureViewModelProvider viewModelFactory) {
      // Throws NullPointerException on a null factory.
      Preconditions.checkNotNull(viewModelFactory);
      // Cached per injector, so the sheet and the field injected through one injector share it.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          () -> viewModelFactory.createFactory(contextProvider.get(), signatureControllerProvider.get(), schedulerProvider.get()));
      // Both methods read the same two providers.
      return new UiComponent.SignatureBottomSheetInjector() {
        @Override
        public void inject(com.ralrolor.helpdesk.ui.servicetask.signature.SignatureBottomSheetFragment fragment) {
          // Cached factory.
          fragment.setFactory(viewModelFactoryProvider.get());
          // Session agent type.
          fragment.setAgentType(getAgentTypeProvider.get());
        }

        @Override
        public void injectSignatureField(com.ralrolor.helpdesk.ui.common.customviews.formfields.SignatureFormField field) {
          // Same cached factory as the sheet.
          com.ralrolor.helpdesk.ui.common.customviews.formfields.SignatureFormField_MembersInjector.injectFactory(field,
              viewModelFactoryProvider.get());
          // Session agent type.
          com.ralrolor.helpdesk.ui.common.customviews.formfields.SignatureFormField_MembersInjector.injectAgentType(field,
              getAgentTypeProvider.get());
        }
      };
    }

    /** A thread: the attachment uploader's factory, the picker, abilities and agent type. */
    @Override
    public UiComponent.ThreadDetailActivityInjector threadDetailInjector(final app.attachment2.AttachmentUploaderFactory viewModelFactory) {
      // Throws NullPointerException on a null factory.
      Preconditions.checkNotNull(viewModelFactory);
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // Plain abilities.
        activity.setUserAbilities(getUserAbilitiesProvider.get());
        // A new uploader per injection over the session's attachment controller.
        activity.setFactory(viewModelFactory.createUploader(attachmentControllerProvider.get(), contextProvider.get(),
            schedulerProvider.get()));
        // A new picker per injection.
        activity.setAttachmentHelper(newAttachmentPicker());
        // Session agent type.
        activity.setAgentType(getAgentTypeProvider.get());
      };
    }

    /**
     * The ticket filter form: its factory over TicketFilterForm, whose load and multi-select use
     * cases read the ticket fields, filters, companies, threads, agents, groups and auto-complete
     * over the session's Retrofit and bootstrap data.
     */
    @Override
    public UiComponent.TicketFilterFormFragmentInjector ticketFilterFormInjector(final app.ticketfilter.di.TicketFilterModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Everything is built on each injection; nothing is cached for this injector.
      return fragment -> {
        // One RetrofitModule for all APIs made in this injection.
        final RetrofitModule retrofitModule = new RetrofitModule();
        // A fresh AppModule2 for the threads repository of this form.
        final AppModule2 appModule2 = new AppModule2();
        // One instance is passed to both the load use case and the form, so the two share
        // selection data.
        final com.ralrolor.helpdesk.ticketFilter.domain.MultiSelectFilterUseCase multiSelectFilterUseCase =
            new com.ralrolor.helpdesk.ticketFilter.domain.MultiSelectFilterUseCase(agentUseCaseProvider.get(),
                com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.GroupUseCase_Factory.create(
                    agentsGroupsRepositoryProvider, bootstrapApiProvider).get(),
                bootstrapRepositoryProvider.get(), bootstrapApiProvider.get(),
                module.provideAutoCompleteRepository(
                    com.dorvalin.ralrolor.backend.network.RetrofitModule_ProvideAutoCompleteApi$ralrolor_backend_releaseFactory.create(
                        retrofitModule, retrofitProvider).get()));
        // Ticket forms, filters, companies, threads, bootstrap data and the filter API feed the
        // load use case.
        final com.ralrolor.helpdesk.ticketFilter.domain.LoadFilterUseCase loadFilterUseCase =
            new com.ralrolor.helpdesk.ticketFilter.domain.LoadFilterUseCase(
                module.provideTicketFormsRepository(ticketFieldApiProvider.get()),
                ticketFilterRepositoryProvider.get(),
                module.provideCompanyRepository(
                    com.dorvalin.ralrolor.backend.network.RetrofitModule_ProvideCompanyApi$ralrolor_backend_releaseFactory.create(
                        retrofitModule, retrofitProvider).get()),
                appModule2.provideThreadsRepository(appModule2.provideThreadsApi(retrofitProvider.get())),
                multiSelectFilterUseCase, bootstrapRepositoryProvider.get(), bootstrapApiProvider.get(),
                com.dorvalin.ralrolor.backend.network.RetrofitModule_ProvideTicketFilterApi$ralrolor_backend_releaseFactory.create(
                    retrofitModule, retrofitProvider).get());
        // The module wraps the two use cases into the form, then the form into the factory.
        fragment.setFactory(module.provideViewModelFactory(applicationProvider.get(),
            module.provideTicketFilterForm(loadFilterUseCase, multiSelectFilterUseCase)));
      };
    }

    /** Ticket merge: the listed tickets' factory, the merge list adapter and the bus. */
    @Override
    public UiComponent.TicketMergeActivityInjector ticketMergeActivityInjector(final app.di4.TicketMergeModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector over the bus and scheduler.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di4.TicketMergeViewModelFactory.create(module, eventBusProvider, schedulerProvider));
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // Cached factory.
        com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeFieldInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
        // The module's merge adapter.
        com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeFieldInjector.injectAdapter(activity,
            app.di4.TicketMergeAdapterFactory.create(module).get());
        // Shared bus.
        com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeFieldInjector.injectEventBusRegistry(activity, eventBusProvider.get());
      };
    }

    /** ComposeFragment's client, set after LoggedInBaseFragment's members. */
    private void injectComposeFragmentMembers(com.ralrolor.helpdesk.ui.ticket.fragment.ComposeFragment fragment) {
      // Base fragment members before the client, as every composer needs.
      injectLoggedInBaseFragmentMembers(fragment);
      // The shared client.
      com.ralrolor.helpdesk.ui.ticket.fragment.ComposeFragmentInjector.setFdClient(fragment, fdClientProvider.get());
    }

    /** The WhatsApp reply: its factory over an attachment uploader and the response repository. */
    @Override
    public UiComponent.WhatsAppReplyFragmentInjector whatsAppReplyInjector(final app.di2.WhatsAppReplyViewModelFactory module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector: a new recipient mapper and the session's response repository go into
      // the factory.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          () -> module.createWhatsAppReplyViewModelFactory(contextProvider.get(), schedulerProvider.get(),
              attachmentControllerProvider.get(), new com.ralrolor.helpdesk.presentation.common.RecipientMapper(),
              responseRepositoryProvider.get()));
      return fragment -> {
        // Composer base members first.
        injectComposeFragmentMembers(fragment);
        // Cached factory.
        fragment.setFactory(viewModelFactoryProvider.get());
        // Plain abilities.
        fragment.setUserAbilities(getUserAbilitiesProvider.get());
        // Shared bus.
        fragment.setEventBus(eventBusProvider.get());
      };
    }

    /** The location tagging map: the ticket's map factory, the bus and the agent. */
    @Override
    public UiComponent.MapsActivityInjector mapsActivityInjector(final mapsdi.TicketRequest ticketRequest) {
      // Throws NullPointerException on a null request.
      Preconditions.checkNotNull(ticketRequest);
      // Cached per injector; the request builds it over the Context, scheduler and client.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          () -> ticketRequest.provideViewModel(contextProvider.get(), schedulerProvider.get(), fdClientProvider.get()));
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // Shared bus.
        activity.setEventBus(eventBusProvider.get());
        // Cached factory.
        MapsActivity_MembersInjector.injectFactory(activity, viewModelFactoryProvider.get());
        // Plain agent.
        MapsActivity_MembersInjector.injectAgent(activity, currentAgentProvider.get());
      };
    }

    /** A recording's player: its view model over the playback controller for the module's url. */
    @Override
    public UiComponent.CustomViewInjector customViewInjector(
        final com.ralrolor.helpdesk.app.di.module.user.common.PlaybackPlayerModule playbackUrlRequest) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(playbackUrlRequest);
      // Cached per injector over the playback controller, the shared manager through a raw cast,
      // and the scheduler.
      final Provider<PlaybackPlayerViewModel> viewModelProvider = DoubleCheck.provider(PlaybackPlayerModule_ViewModelFactory.create(
          playbackUrlRequest, playbackPlayerControllerProvider, (Provider) DaggerAppComponent.this.fdUserManagerProvider2, schedulerProvider));
      // Each player injected through this injector gets the same cached view model.
      return customView -> PlaybackPlayer_MembersInjector.injectViewModel(customView, viewModelProvider.get());
    }

    /** The SLA banner is the MediaView LayoutBindings2.setSlaBanner adds: its bus. */
    @Override
    public void injectCustomView(MediaView slaBannerView) {
      // The banner gets only the app bus.
      injectMediaView(slaBannerView);
    }

    /** An auto-complete field: its requester-search factory over the home controller and client, the bus, the agent type. */
    @Override
    public UiComponent.AutoCompleteFormFieldInjector autoCompleteFormFieldInjector(final commondi.AutocompleteRequest autoComplete) {
      // Throws NullPointerException on a null request.
      Preconditions.checkNotNull(autoComplete);
      // Cached per injector over the home controller, scheduler, bus and client.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          () -> autoComplete.createViewModelFactory(homeControllerProvider.get(), schedulerProvider.get(), eventBusProvider.get(),
              fdClientProvider.get()));
      // No base members: a field is a view.
      return field -> {
        // Cached factory.
        AutoCompleteFormField_MembersInjector.injectFactory(field, viewModelFactoryProvider.get());
        // Shared bus.
        AutoCompleteFormField_MembersInjector.injectEventBus(field, eventBusProvider.get());
        // Session agent type.
        AutoCompleteFormField_MembersInjector.injectAgentType(field, getAgentTypeProvider.get());
      };
    }

    /** A rich-text field: the attachment view model's factory, its attachment list and the abilities. */
    @Override
    public UiComponent.FormFieldInjector formFieldInjector(final commondi.FormFieldModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Nothing cached: each field gets a new factory and attachment holder.
      return field -> {
        // A new factory per field over the attachment controller and scheduler.
        com.ralrolor.helpdesk.ui.common.customviews.formfields.RichTextFormFieldInjector.setViewModelFactory(field,
            module.createViewModelFactory(attachmentControllerProvider.get(), schedulerProvider.get()));
        // A new attachment holder per field.
        com.ralrolor.helpdesk.ui.common.customviews.formfields.RichTextFormFieldInjector.setAttachmentAdapter(field,
            module.createAttachmentHolder());
        // Plain abilities.
        com.ralrolor.helpdesk.ui.common.customviews.formfields.RichTextFormFieldInjector.setUserAbilities(field,
            getUserAbilitiesProvider.get());
      };
    }

    /** A drop-down field: the bus it posts its selection on. */
    @Override
    public void injectFormFieldElement(com.ralrolor.helpdesk.ui.common.customviews.formfields.DropDownFormField field) {
      // Only the bus is set.
      com.ralrolor.helpdesk.ui.common.customviews.formfields.DropDownFormFieldInjector.injectEventBus(field, eventBusProvider.get());
    }

    @Override
    public void injectTicketMergeNotes(com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeNotesActivity activity) {
      // Base members first, then abilities.
      injectLoggedInBaseActivityMembers(activity);
      com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeNotesFieldInjector.injectUserAbilities(activity, getUserAbilitiesProvider.get());
    }

    /** The app unlock screen: its factory over the biometric preferences, and those preferences. */
    @Override
    public UiComponent.BioMetricActivityInjector bioMetricActivityInjector(final app.di.BiometricModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // The factory and the store member receive the same cached preferences instance.
        activity.setFactory(module.provideViewModelFactory(biometricPrefsProvider.get()));
        activity.setBioMetricStore(biometricPrefsProvider.get());
      };
    }

    /**
     * More options: the settings factory (settings, domain and home controllers), the user's
     * settings state, and the session's agent, abilities, client and feature flags.
     */
    @Override
    public UiComponent.MoreOptionFragmentInjector moreOptionInjector(final MoreOptionScreenModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector over settings, domain and home controllers, the scheduler and the
      // client.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          MoreOptionScreenModule_ProvideFactoryFactory.create(module, contextProvider, settingsControllerProvider,
              domainControllerProvider, homeControllerProvider, schedulerProvider, fdClientProvider));
      return fragment -> {
        // Base fragment members first.
        injectLoggedInBaseFragmentMembers(fragment);
        // Shared bus.
        fragment.setEventBus(eventBusProvider.get());
        // Cached factory.
        fragment.setFactory(viewModelFactoryProvider.get());
        // The module's settings state, built by its factory on each injection.
        fragment.setUserSettingUiState(MoreOptionScreenModule_ProvideUserSettingUiStateFactory.create(module).get());
        // The converted message form of the agent, not the plain one.
        fragment.setAgent(currentAgentMessageProvider.get());
        // The converted message form of the abilities.
        fragment.setUserAbilities(userAbilitiesMessageProvider.get());
        // Shared client.
        fragment.setFdClient(fdClientProvider.get());
        // Feature flag store.
        fragment.setFeatureFlagPreference(featureFlagStoreProvider.get());
        // Flag manager.
        fragment.setFeatureFlags(remoteConfigManagerProvider.get());
      };
    }

    /**
     * Onboarding steps (onboard's UiComponent method): the activity gets the OnboardingViewModel
     * factory; its two step fragments get their factories from child injectors over the same
     * MobileOnBoardingController (narrowed by ActivateEmailModule / ProfileUpdateModule).
     */
    @Override
    public app.di.OnBoardingSubcomponent onBoardingSubcomponent(final app.di.OnBoardingDataModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // The anonymous subcomponent holds no state; each method builds its injector on call.
      return new app.di.OnBoardingSubcomponent() {
        @Override
        public app.di.ActivateEmailFragmentInjector activateEmailSubcomponent(final app.di.ActivateEmailModule activateEmailModule) {
          // Throws NullPointerException on a null module.
          Preconditions.checkNotNull(activateEmailModule);
          return fragment -> {
            // Base fragment members first.
            injectLoggedInBaseFragmentMembers(fragment);
            // A new view model per injection, over the narrowed API, the scheduler, the cached
            // IntHolder and the client.
            com.ralrolor.helpdesk.ui.mobileonboarding.OnBoardingContributorActivateEmailFragmentInjector.injectViewModel(fragment,
                activateEmailModule.provideActivateEmailViewModel(
                    activateEmailModule.provideActivateEmailApi(providesMobileOnboardingControllerProvider.get()),
                    schedulerProvider.get(), getCacheProvider.get(), fdClientProvider.get()));
          };
        }

        @Override
        public app.di.UpdateDetailsFragmentInjector updateProfileSubcomponent(final app.di.ProfileUpdateModule profileUpdateModule) {
          // Throws NullPointerException on a null module.
          Preconditions.checkNotNull(profileUpdateModule);
          return fragment -> {
            // Base fragment members first.
            injectLoggedInBaseFragmentMembers(fragment);
            // A new view model per injection over the narrowed API and the scheduler.
            com.ralrolor.helpdesk.ui.mobileonboarding.OnBoardingContributorUpdateDetailsFragmentInjector.injectViewModel(fragment,
                profileUpdateModule.provideProfileUpdateViewModel(
                    profileUpdateModule.provideProfileUpdateApi(providesMobileOnboardingControllerProvider.get()),
                    schedulerProvider.get()));
          };
        }

        @Override
        public void inject(com.ralrolor.helpdesk.ui.mobileonboarding.CompleteOnBoardStepsActivity activity) {
          // Base members first.
          injectLoggedInBaseActivityMembers(activity);
          // The outer OnBoardingDataModule supplies this factory on each injection.
          com.ralrolor.helpdesk.ui.mobileonboarding.CompleteOnBoardStepsActivityInjector.injectFactory(activity, module.provideViewModel());
        }
      };
    }

    /** Change e-mail (onboard's UiComponent method): ActivateEmailViewModel factory and the user store. */
    @Override
    public UiComponent.ChangeEmailInjector changeEmailInjector(final app.di.EmailActivationModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // A new view model per injection over the narrowed API, the scheduler and the user store.
        com.ralrolor.helpdesk.ui.mobileonboarding.MobileOnBoardingChangeEmailActivityInjector.injectFactory(activity,
            module.provideEmailActivationViewModel(
                module.provideEmailActivationApi(providesMobileOnboardingControllerProvider.get()),
                schedulerProvider.get(), userStoreProvider.get()));
        // The same cached user store as the view model.
        com.ralrolor.helpdesk.ui.mobileonboarding.MobileOnBoardingChangeEmailActivityInjector.injectUserStore(activity, userStoreProvider.get());
      };
    }

    /** Watcher search: the agent list adapter, the query hub, its factory over the ticket controller. */
    @Override
    public UiComponent.TicketWatchersSearchActivityInjector ticketWatchersSearchInjector(final app.di4.WatcherModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector over the ticket controller.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di4.WatcherViewModelFactory.create(module, contextProvider, eventBusProvider, schedulerProvider, ticketControllerProvider));
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // A new agent list adapter per injection.
        com.ralrolor.helpdesk.ui.ticket.activity.TicketWatchersSearchFieldInjector.injectAdapter(activity,
            app.di4.WatcherAdapterFactory.create(module, contextProvider).get());
        // Shared bus.
        com.ralrolor.helpdesk.ui.ticket.activity.TicketWatchersSearchFieldInjector.injectEventBusRegistry(activity, eventBusProvider.get());
        // The attachment member is filled with the scheduler.
        com.ralrolor.helpdesk.ui.ticket.activity.TicketWatchersSearchFieldInjector.injectAttachmentDependency(activity, schedulerProvider.get());
        // The module's data.
        com.ralrolor.helpdesk.ui.ticket.activity.TicketWatchersSearchFieldInjector.injectSearchDependency(activity,
            app.di4.WatcherDataFactory.create(module).get());
        // Cached factory.
        com.ralrolor.helpdesk.ui.ticket.activity.TicketWatchersSearchFieldInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
      };
    }

    /** A time entry: its form state and factory over the ticket controller and client, the agent type. */
    @Override
    public UiComponent.TicketAddTimeEntryActivityInjector ticketAddTimeEntryInjector(final app.di4.TimeEntryViewModelModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector over the ticket controller and client.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di4.TicketDetailViewModelFactory.create(module, contextProvider, eventBusProvider, ticketControllerProvider,
              schedulerProvider, fdClientProvider));
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // Session agent type.
        com.ralrolor.helpdesk.ui.ticket.activity.TicketAddTimeEntryFieldInjector.injectAgentType(activity, getAgentTypeProvider.get());
        // Shared bus.
        com.ralrolor.helpdesk.ui.ticket.activity.TicketAddTimeEntryFieldInjector.injectEventBusRegistry(activity, eventBusProvider.get());
        // Cached factory.
        com.ralrolor.helpdesk.ui.ticket.activity.TicketAddTimeEntryFieldInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
        // The module's time entry model.
        com.ralrolor.helpdesk.ui.ticket.activity.TicketAddTimeEntryFieldInjector.injectTimeEntryDependency(activity,
            app.di4.TimeEntryModelFactory.create(module).get());
      };
    }

    /** The due date picker: its options adapter, list state, and factory over TicketDueDateUseCase. */
    @Override
    public UiComponent.TicketDueDateActivityInjector ticketDueDateInjector(final app.di4.TicketDueDateModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Uncached: each get() builds a ticket repository over the cached ticket API.
      final Provider<com.dorvalin.ralrolor.backend.ticketdetail.duedate.TicketDueDateUseCase> useCaseProvider =
          () -> new com.dorvalin.ralrolor.backend.ticketdetail.duedate.TicketDueDateUseCase(
              new com.dorvalin.ralrolor.backend.ticket.repository.TicketRepositoryImpl(ticketApiProvider.get()));
      // Cached per injector, so the use case is built at most once for it.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di4.TicketDueDateFactory.create(module, eventBusProvider, schedulerProvider, useCaseProvider));
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // A new options adapter per injection.
        com.ralrolor.helpdesk.ui.ticket.activity.TicketDueDateFieldInjector.injectAdapter(activity,
            app.di4.TicketDueDateAdapterFactory.create(module, contextProvider).get());
        // Shared bus.
        com.ralrolor.helpdesk.ui.ticket.activity.TicketDueDateFieldInjector.injectEventBusRegistry(activity, eventBusProvider.get());
        // Cached factory.
        com.ralrolor.helpdesk.ui.ticket.activity.TicketDueDateFieldInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
        // The module's API service serves as the due-date dependency.
        com.ralrolor.helpdesk.ui.ticket.activity.TicketDueDateFieldInjector.injectDueDateDependency(activity,
            app.di4.ApiServiceFactory.create(module).get());
      };
    }

    /** Merge review: the review adapter and the factory over the client. */
    @Override
    public UiComponent.TicketMergeReviewActivityInjector ticketMergeReviewInjector(final app.di4.TicketListModule2 module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector over the client.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di4.TicketViewsViewModelFactory.create(module, contextProvider, eventBusProvider, schedulerProvider, fdClientProvider));
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // The module's presenter fills the adapter member.
        com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeReviewFieldInjector.injectAdapter(activity,
            app.di4.TicketListPresenterFactory.create(module).get());
        // Shared bus.
        com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeReviewFieldInjector.injectEventBusRegistry(activity, eventBusProvider.get());
        // Cached factory.
        com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeReviewFieldInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
      };
    }

    /** Merge search: the result and agent suggestion adapters and the factory over the client. */
    @Override
    public UiComponent.TicketMergeSearchInjector ticketMergeSearchInjector(final app.di4.TicketMergeSearchModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector over the client.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di4.TicketResponseViewModelFactory.create(module, contextProvider, eventBusProvider, schedulerProvider, fdClientProvider));
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // A new results adapter per injection, over the bus.
        com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeSearchFieldInjector.injectAdapter(activity,
            app.di4.TicketMergeSearchAdapterFactory.create(module, eventBusProvider).get());
        // A new agents adapter per injection, over the bus.
        com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeSearchFieldInjector.injectAgentsAdapter(activity,
            app.di4.AgentsAutoCompleteFactory.create(module, eventBusProvider).get());
        // Shared bus.
        com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeSearchFieldInjector.injectEventBusRegistry(activity, eventBusProvider.get());
        // Cached factory.
        com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeSearchFieldInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
      };
    }

    /** The bulk action sheet: its factory, the actions adapter and the bus. */
    @Override
    public UiComponent.TicketListBulkActionBottomsheetFragmentInjector ticketListBulkActionInjector(
        final app.di4.BulkTicketListModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // No base members, and the factory is created and read on each injection rather than cached.
      return fragment -> {
        // A new factory over the bus per sheet.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketListBulkActionBottomsheetFragmentInjector.setViewModelFactory(fragment,
            app.di4.BulkTicketListViewModelFactory.create(module, eventBusProvider).get());
        // Shared bus.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketListBulkActionBottomsheetFragmentInjector.setEventBus(fragment, eventBusProvider.get());
        // The module's item adapter.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketListBulkActionBottomsheetFragmentInjector.setBulkActionAdapter(fragment,
            app.di4.TicketListItemAdapterFactory.create(module).get());
      };
    }

    /** The ticket detail's more-actions sheet: its factory, the actions list and adapter, the bus. */
    @Override
    public UiComponent.TicketDetailActionsBottomSheetFragmentInjector ticketDetailActionsInjector(final app.di4.TicketDetailModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // No base members; each sheet gets freshly read factory, actions and adapter.
      return fragment -> {
        // Factory over the bus, created per sheet.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailActionsBottomSheetFragmentInjector.setViewModelFactory(fragment,
            app.di4.TicketDetailViewModelFactory2.create(module, eventBusProvider).get());
        // Shared bus.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailActionsBottomSheetFragmentInjector.setEventBus(fragment, eventBusProvider.get());
        // The module's actions list.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailActionsBottomSheetFragmentInjector.setActions(fragment,
            app.di4.TicketDetailActionsFactory.create(module).get());
        // The module's actions adapter.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailActionsBottomSheetFragmentInjector.setActionsAdapter(fragment,
            app.di4.TicketDetailAdapterFactory.create(module).get());
      };
    }

    /** The reply composer: its factory (attachments, recipients, response repository) and states. */
    @Override
    public UiComponent.TicketReplyFragmentInjector ticketReplyInjector(final app.di4.TicketReplyModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector. The mapper constructor reference is passed as a provider, so each
      // get() on it yields a new mapper.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di4.TicketAttachmentViewModelFactory.create(module, contextProvider, eventBusProvider, fdClientProvider,
              attachmentControllerProvider, schedulerProvider, com.ralrolor.helpdesk.presentation.common.RecipientMapper::new,
              responseRepositoryProvider));
      return fragment -> {
        // Composer base members first.
        injectComposeFragmentMembers(fragment);
        // Cached factory.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketReplyFragmentInjector.setViewModelFactory(fragment, viewModelFactoryProvider.get());
        // Shared bus.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketReplyFragmentInjector.setEventBus(fragment, eventBusProvider.get());
        // The module's repository fills the reply view model member.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketReplyFragmentInjector.setReplyViewModel(fragment,
            app.di4.TicketRepositoryFactory.create(module).get());
        // Plain abilities.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketReplyFragmentInjector.setUserAbilities(fragment, getUserAbilitiesProvider.get());
        // Session agent type.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketReplyFragmentInjector.setAgentType(fragment, getAgentTypeProvider.get());
      };
    }

    /** The social reply composer: its factory, error state, abilities and bus. */
    @Override
    public UiComponent.TicketFacebookReplyFragmentInjector ticketFacebookReplyInjector(final app.di4.TicketReplyViewModelModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector over the client, scheduler, mapper reference and response repository.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di4.ResponseViewModelFactory.create(module, contextProvider, eventBusProvider, fdClientProvider, schedulerProvider,
              com.ralrolor.helpdesk.presentation.common.RecipientMapper::new, responseRepositoryProvider));
      return fragment -> {
        // Composer base members first.
        injectComposeFragmentMembers(fragment);
        // Cached factory.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketFacebookReplyFragmentInjector.setViewModelFactory(fragment, viewModelFactoryProvider.get());
        // Plain abilities.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketFacebookReplyFragmentInjector.setUserAbilities(fragment, getUserAbilitiesProvider.get());
        // The module's presenter fills the reply view model member.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketFacebookReplyFragmentInjector.setReplyViewModel(fragment,
            app.di4.TicketPresenterFactory.create(module).get());
        // Shared bus.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketFacebookReplyFragmentInjector.setEventBus(fragment, eventBusProvider.get());
      };
    }

    /** The tweet reply composer: its factory over the home controller and response repository, its error state. */
    @Override
    public UiComponent.TicketTwitterReplyFragmentInjector ticketTwitterReplyInjector(final app.di4.TicketEditModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector; this composer's factory also takes the home controller.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di4.TicketEditViewModelFactory.create(module, contextProvider, eventBusProvider, homeControllerProvider, fdClientProvider,
              schedulerProvider, responseRepositoryProvider, com.ralrolor.helpdesk.presentation.common.RecipientMapper::new));
      return fragment -> {
        // Composer base members first.
        injectComposeFragmentMembers(fragment);
        // Cached factory.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketTwitterReplyFragment_MembersInjector.injectViewModelFactory(fragment,
            viewModelFactoryProvider.get());
        // The module's edit detail serves as the error state.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketTwitterReplyFragment_MembersInjector.injectErrorState(fragment,
            app.di4.TicketEditDetailFactory.create(module).get());
        // Shared bus.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketTwitterReplyFragment_MembersInjector.injectEventBus(fragment, eventBusProvider.get());
        // Plain abilities.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketTwitterReplyFragment_MembersInjector.injectUserAbilities(fragment, getUserAbilitiesProvider.get());
      };
    }

    /** The note composer: its factory (attachments, response repository, agent), validator and states. */
    @Override
    public UiComponent.TicketAddNoteFragmentInjector ticketAddNoteInjector(final app.di4.TicketViewModelModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector over attachments, response repository, mapper reference, agent type
      // and agent.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di4.TicketViewModelFactory.create(module, contextProvider, eventBusProvider, fdClientProvider, attachmentControllerProvider,
              schedulerProvider, responseRepositoryProvider, com.ralrolor.helpdesk.presentation.common.RecipientMapper::new,
              getAgentTypeProvider, currentAgentProvider));
      return fragment -> {
        // Composer base members first.
        injectComposeFragmentMembers(fragment);
        // Cached factory.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketAddNoteFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        // Shared bus.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketAddNoteFragment_MembersInjector.injectEventBus(fragment, eventBusProvider.get());
        // A new mapper per injection fills the validator member.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketAddNoteFragment_MembersInjector.injectTicketResponseValidator(fragment,
            new com.ralrolor.helpdesk.presentation.common.RecipientMapper());
        // The module's store serves as the error state.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketAddNoteFragment_MembersInjector.injectErrorState(fragment,
            app.di4.StoreProviderFactory.create(module).get());
        // Session agent type.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketAddNoteFragment_MembersInjector.injectAgentType(fragment, getAgentTypeProvider.get());
        // Plain abilities.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketAddNoteFragment_MembersInjector.injectUserAbilities(fragment, getUserAbilitiesProvider.get());
      };
    }

    /** Forwarding a ticket: its factory (attachments, response repository, agent type) and states. */
    @Override
    public UiComponent.TicketForwardFragmentInjector ticketForwardInjector(final app.di4.ReplyAttachmentModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector over attachments, response repository, mapper reference and agent
      // type.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di4.ReplyAttachmentViewModelFactory.create(module, contextProvider, eventBusProvider, fdClientProvider,
              attachmentControllerProvider, schedulerProvider, responseRepositoryProvider,
              com.ralrolor.helpdesk.presentation.common.RecipientMapper::new, getAgentTypeProvider));
      return fragment -> {
        // Composer base members first.
        injectComposeFragmentMembers(fragment);
        // Cached factory.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketForwardFragmentInjector.setViewModelFactory(fragment, viewModelFactoryProvider.get());
        // Shared bus.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketForwardFragmentInjector.setEventBus(fragment, eventBusProvider.get());
        // The module's presenter fills the reply view model member.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketForwardFragmentInjector.setReplyViewModel(fragment,
            app.di4.ReplyAttachmentPresenterFactory.create(module).get());
        // Plain abilities.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketForwardFragmentInjector.setUserAbilities(fragment, getUserAbilitiesProvider.get());
        // Session agent type.
        com.ralrolor.helpdesk.ui.ticket.fragment.TicketForwardFragmentInjector.setAgentType(fragment, getAgentTypeProvider.get());
      };
    }

    /** Forwarding a conversation: its factory over attachments, threads and the response cache. */
    @Override
    public UiComponent.ConversationForwardActivityInjector conversationForwardInjector(final app.di4.TicketAttachmentModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector; the threads repository and response cache passed in are the session's
      // cached ones.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di4.TicketAttachmentViewModelFactory2.create(module, contextProvider, eventBusProvider, attachmentControllerProvider,
              schedulerProvider, com.ralrolor.helpdesk.presentation.common.RecipientMapper::new, getAgentTypeProvider,
              threadsRepositoryProvider, fdClientProvider, threadResponseCacheProvider));
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // Session agent type.
        com.ralrolor.helpdesk.ui.ticket.activity.ConversationForwardFieldInjector.injectAgentType(activity, getAgentTypeProvider.get());
        // The module's detail.
        com.ralrolor.helpdesk.ui.ticket.activity.ConversationForwardFieldInjector.injectSearchDependency(activity,
            app.di4.TicketAttachmentDetailFactory.create(module).get());
        // Shared bus.
        com.ralrolor.helpdesk.ui.ticket.activity.ConversationForwardFieldInjector.injectEventBusRegistry(activity, eventBusProvider.get());
        // Cached factory.
        com.ralrolor.helpdesk.ui.ticket.activity.ConversationForwardFieldInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
        // Plain abilities.
        com.ralrolor.helpdesk.ui.ticket.activity.ConversationForwardFieldInjector.injectUserAbilities(activity, getUserAbilitiesProvider.get());
      };
    }

    /** Replying to a forward: the module's factory over attachments and the response repository. */
    @Override
    public UiComponent.ConversationReplyToForwardActivityInjector conversationReplyToForwardInjector(final app.di4.TicketResponseModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector; the module builds it with a new mapper and the session's response
      // repository.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(() -> module.provideViewModel(
          contextProvider.get(), eventBusProvider.get(), fdClientProvider.get(), attachmentControllerProvider.get(), schedulerProvider.get(),
          new com.ralrolor.helpdesk.presentation.common.RecipientMapper(), responseRepositoryProvider.get()));
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // Session agent type.
        com.ralrolor.helpdesk.ui.ticket.activity.ConversationReplyToForwardFieldInjector.injectAgentType(activity, getAgentTypeProvider.get());
        // The module's detail, asked on each injection.
        com.ralrolor.helpdesk.ui.ticket.activity.ConversationReplyToForwardFieldInjector.injectSearchDependency(activity, module.provideDetail());
        // Shared bus.
        com.ralrolor.helpdesk.ui.ticket.activity.ConversationReplyToForwardFieldInjector.injectEventBusRegistry(activity, eventBusProvider.get());
        // Plain abilities.
        com.ralrolor.helpdesk.ui.ticket.activity.ConversationReplyToForwardFieldInjector.injectUserAbilities(activity, getUserAbilitiesProvider.get());
        // Cached factory.
        com.ralrolor.helpdesk.ui.ticket.activity.ConversationReplyToForwardFieldInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
      };
    }

    /** The response screen: its factory over the collision controller (socket or RTS) and the bus. */
    @Override
    public UiComponent.TicketResponseActivityInjector ticketResponseInjector(final app.di4.CollisionModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // A collision controller cached per injector, over the socket manager, settings controller,
      // abilities and client.
      final Provider<com.dorvalin.ralrolor.backend.collision.controller.CollisionController> collisionControllerProvider =
          DoubleCheck.provider(app.di4.CollisionControllerFactory.create(module, socketManagerProvider, settingsControllerProvider,
              getUserAbilitiesProvider, fdClientProvider));
      // Cached factory over the collision controller above.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di4.CollisionViewModelFactory.create(module, schedulerProvider, collisionControllerProvider, fdClientProvider));
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // Shared bus.
        com.ralrolor.helpdesk.ui.ticket.activity.TicketResponseFieldInjector.injectEventBusRegistry(activity, eventBusProvider.get());
        // Cached factory.
        com.ralrolor.helpdesk.ui.ticket.activity.TicketResponseFieldInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
      };
    }

    /** CannedResponseUseCase over the stored folder choice and the canned-response API. */
    private com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.usecase.CannedResponseUseCase newCannedResponseUseCase() {
      // A new use case on each call, with a new preference and a new API from session Retrofit.
      return new com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.usecase.CannedResponseUseCase(
          new com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.preference.CannedResponseLocalRepositoryImpl(
              new com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.preference.CannedResponsePreferenceImpl(contextProvider.get())),
          new com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.repository.CannedResponseRepositoryImpl(
              retrofitProvider.get().create(com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.api.CannedResponseApi.class)));
    }

    /** SolutionUseCase over the solution and portal APIs, the sort preference, tickets and bootstrap. */
    private com.dorvalin.ralrolor.backend.solution.SolutionUseCase newSolutionUseCase() {
      // A new use case on each call, over new solution and portal repositories, a new search
      // preference, a ticket repository and bootstrap data.
      return new com.dorvalin.ralrolor.backend.solution.SolutionUseCase(
          new com.dorvalin.ralrolor.backend.solution.repository.SolutionRepositoryImpl(
              retrofitProvider.get().create(com.dorvalin.ralrolor.backend.solution.api.SolutionApi.class)),
          new com.dorvalin.ralrolor.backend.portal.repository.PortalRepositoryImpl(
              retrofitProvider.get().create(com.dorvalin.ralrolor.backend.portal.api.PortalApi.class),
              bootstrapApiProvider.get(), bootstrapRepositoryProvider.get()),
          new com.dorvalin.ralrolor.backend.search.preference.SearchPreferenceImpl(contextProvider.get()),
          new com.dorvalin.ralrolor.backend.ticket.repository.TicketRepositoryImpl(ticketApiProvider.get()),
          bootstrapRepositoryProvider.get(), bootstrapApiProvider.get());
    }

    /** The canned responses of a folder: adapter, error state and factory over CannedResponseUseCase. */
    @Override
    public UiComponent.CannedResponseListActivityInjector cannedResponseListInjector(final app.di4.CannedResponseModule2 module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector. The method reference is the use-case provider, so a new use case is
      // built only when the factory is first built.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di4.CannedResponseViewModelFactory.create(module, contextProvider, eventBusProvider, schedulerProvider,
              this::newCannedResponseUseCase));
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // A new adapter per injection.
        com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseListFieldInjector.injectAdapter(activity,
            app.di4.CannedResponseListAdapterFactory.create(module, contextProvider).get());
        // The module's presenter.
        com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseListFieldInjector.injectSearchDependency(activity,
            app.di4.CannedResponsePresenterFactory.create(module).get());
        // Cached factory.
        com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseListFieldInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
        // Shared bus.
        com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseListFieldInjector.injectEventBusRegistry(activity, eventBusProvider.get());
      };
    }

    /** A canned response: its factory (attachments, use case), error state, picker and abilities. */
    @Override
    public UiComponent.CannedResponseDetailActivityInjector cannedResponseDetailInjector(final app.di4.CannedResponseModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector; it takes method references to a new picker and a new use case.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di4.CannedResponseFactory.create(module, contextProvider, eventBusProvider, schedulerProvider,
              this::newAttachmentPicker, this::newCannedResponseUseCase));
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // A separate new picker per injection, not the one the factory took.
        com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseDetailFieldInjector.injectAttachmentHelper(activity, newAttachmentPicker());
        // The module's article repository.
        com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseDetailFieldInjector.injectSearchDependency(activity,
            app.di4.ArticleRepositoryFactory.create(module).get());
        // Cached factory.
        com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseDetailFieldInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
        // Shared bus.
        com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseDetailFieldInjector.injectEventBusRegistry(activity, eventBusProvider.get());
        // Plain abilities.
        com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseDetailFieldInjector.injectUserAbilities(activity, getUserAbilitiesProvider.get());
      };
    }

    /** Canned response search: adapter, the search's own bus, the app bus, schedulers and factory. */
    @Override
    public UiComponent.CannedResponseSearchActivityInjector cannedResponseSearchInjector(final app.di4.CannedResponseModule3 module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // A search bus cached for this injector, separate from the app bus.
      final Provider<EventBus> searchBusProvider = DoubleCheck.provider(app.di4.CannedResponseConfigFactory.create(module));
      // Cached factory over this search bus and a use case reference.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di4.CannedResponseViewModelFactory2.create(module, contextProvider, schedulerProvider, searchBusProvider,
              this::newCannedResponseUseCase));
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // A new adapter per injection.
        com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseSearchFieldInjector.injectAdapter(activity,
            app.di4.CannedResponseAdapterFactory.create(module, contextProvider).get());
        // The search's own bus.
        com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseSearchFieldInjector.injectSearchEventBusRegistry(activity, searchBusProvider.get());
        // Cached factory.
        com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseSearchFieldInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
        // The attachment member is filled with the scheduler.
        com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseSearchFieldInjector.injectAttachmentDependency(activity, schedulerProvider.get());
        // The app bus, alongside the search bus.
        com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseSearchFieldInjector.injectEventBusRegistry(activity, eventBusProvider.get());
      };
    }

    /** A solution article: its factory (client, picker, SolutionUseCase), the bus, error state, abilities. */
    @Override
    public UiComponent.SolutionArticleDetailActivityInjector solutionArticleDetailInjector(final app.di4.SolutionModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector; the picker and solution use case are method references called when
      // the factory is built.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di4.SolutionViewModelFactory.create(module, contextProvider, eventBusProvider, schedulerProvider, fdClientProvider,
              this::newAttachmentPicker, this::newSolutionUseCase));
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // A new picker per injection.
        com.ralrolor.helpdesk.ui.ticket.activity.SolutionArticleDetailFieldInjector.injectAttachmentHelper(activity, newAttachmentPicker());
        // The module's repository.
        com.ralrolor.helpdesk.ui.ticket.activity.SolutionArticleDetailFieldInjector.injectSearchDependency(activity,
            app.di4.SolutionRepositoryFactory.create(module).get());
        // Shared bus.
        com.ralrolor.helpdesk.ui.ticket.activity.SolutionArticleDetailFieldInjector.injectEventBusRegistry(activity, eventBusProvider.get());
        // Cached factory.
        com.ralrolor.helpdesk.ui.ticket.activity.SolutionArticleDetailFieldInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
        // Plain abilities.
        com.ralrolor.helpdesk.ui.ticket.activity.SolutionArticleDetailFieldInjector.injectUserAbilities(activity, getUserAbilitiesProvider.get());
      };
    }

    /** Solution search: adapter, the search's own bus, error state, schedulers, app bus and factory. */
    @Override
    public UiComponent.SolutionArticleSearchActivityInjector solutionArticleSearchInjector(final app.di4.SolutionArticleModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // A search bus cached for this injector, separate from the app bus.
      final Provider<EventBus> searchBusProvider = DoubleCheck.provider(app.di4.ConfigFactory.create(module));
      // Cached factory over the search bus and the solution use case reference.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di4.SolutionViewModelFactory2.create(module, contextProvider, searchBusProvider, fdClientProvider, schedulerProvider,
              this::newSolutionUseCase));
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // A new adapter per injection.
        com.ralrolor.helpdesk.ui.ticket.activity.SolutionArticleSearchFieldInjector.injectAdapter(activity,
            app.di4.SolutionArticleAdapterFactory.create(module, contextProvider).get());
        // The search's own bus.
        com.ralrolor.helpdesk.ui.ticket.activity.SolutionArticleSearchFieldInjector.injectSearchEventBusRegistry(activity, searchBusProvider.get());
        // The module's presenter.
        com.ralrolor.helpdesk.ui.ticket.activity.SolutionArticleSearchFieldInjector.injectSearchDependency(activity,
            app.di4.SolutionArticlePresenterFactory.create(module).get());
        // Cached factory.
        com.ralrolor.helpdesk.ui.ticket.activity.SolutionArticleSearchFieldInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
        // The attachment member is filled with the scheduler.
        com.ralrolor.helpdesk.ui.ticket.activity.SolutionArticleSearchFieldInjector.injectAttachmentDependency(activity, schedulerProvider.get());
        // The app bus.
        com.ralrolor.helpdesk.ui.ticket.activity.SolutionArticleSearchFieldInjector.injectEventBusRegistry(activity, eventBusProvider.get());
      };
    }

    /**
     * A ticket's detail: its factory (the ticket controller, model generator, client, thread avatar
     * update and response cache, response repository, eligible thread actions, ticket actions and
     * agents), the error state, picker, feature flags, abilities, marketplace store and clients.
     */
    @Override
    public UiComponent.TicketDetailFragmentInjector ticketDetailInjector(final app.di5.TicketDetailModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Cached per injector. The avatar-update lambda builds a new one over a new user cache,
      // apart from the session's cached avatar update; the eligible-actions lambda builds a new
      // one over bootstrap data and both flag sources.
      final Provider<ViewModelProvider.Factory> viewModelFactoryProvider = DoubleCheck.provider(
          app.di5.TicketDetailPresenterFactory.create(module, contextProvider, ticketControllerProvider,
              app.di5.TicketDetailModelGeneratorFactory.create(module, contextProvider), fdClientProvider,
              () -> new com.dorvalin.ralrolor.backend.common.TicketDetailThreadAvatarUpdate(
                  new AppModule2().provideUserApiResponseCache(), threadsRepositoryProvider.get()),
              threadResponseCacheProvider, responseRepositoryProvider,
              () -> new com.ralrolor.helpdesk.presentation.ticket.EligibleActionsUseCaseImpl(bootstrapRepositoryProvider.get(),
                  featureFlagStoreProvider.get(), remoteConfigManagerProvider.get()),
              ticketActionUseCaseProvider, agentUseCaseProvider));
      return fragment -> {
        // Base fragment members first.
        injectLoggedInBaseFragmentMembers(fragment);
        // Cached factory.
        fragment.setFactory(viewModelFactoryProvider.get());
        // The module creates the event handler on each injection.
        fragment.setErrorUiState(module.createEventHandler());
        // The app bus.
        fragment.setGlobalEventBus(eventBusProvider.get());
        // A page shares its detail screen's picker, as the screen shows the file the page downloads
        fragment.setAttachmentHelper(fragment.getActivity() instanceof com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivityKt
            ? ((com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivityKt) fragment.getActivity()).getAttachmentHelper() : newAttachmentPicker());
        // The flag manager.
        fragment.setFeatureFlagManager(remoteConfigManagerProvider.get());
        // Plain abilities.
        fragment.setUserAbilities(getUserAbilitiesProvider.get());
        // Session marketplace store.
        fragment.setMarketplaceStore(getStoreProvider.get());
        // The client is set twice under two members, both with the same cached instance.
        fragment.setClient(fdClientProvider.get());
        // Same client as the line above.
        fragment.setApiClient(fdClientProvider.get());
      };
    }

    /**
     * The attachment picker screen: its view model's factory, the recent images adapter, the
     * selected count and the bus.
     */
    @Override
    public UiComponent.AttachmentActivityInjector attachmentActivityInjector(final app.di2.AttachmentModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Nothing is cached; each injection builds new factory, list, adapter and counter.
      return activity -> {
        // Base members first.
        injectLoggedInBaseActivityMembers(activity);
        // The activity's fields now: eventBus, viewModelFactory, uiState, recentImagesAdapter,
        // selectedCount (AttachmentActivityInjector).
        com.ralrolor.helpdesk.ui.attachment.activity.AttachmentActivityInjector.setLifecycleTracker(activity, eventBusProvider.get());
        // A new factory per injection over the bus, Context and scheduler.
        com.ralrolor.helpdesk.ui.attachment.activity.AttachmentActivityInjector.setViewModelFactory(activity,
            new app.attachment4.AttachmentViewModel.AttachmentViewModelFactory(eventBusProvider.get(), contextProvider.get(),
                schedulerProvider.get()));
        // A new attachment list fills the click handler member.
        com.ralrolor.helpdesk.ui.attachment.activity.AttachmentActivityInjector.setClickHandler(activity,
            new app.attachment3.AttachmentList());
        // A new recent images adapter over the Context.
        com.ralrolor.helpdesk.ui.attachment.activity.AttachmentActivityInjector.setRecentImagesAdapter(activity,
            new com.ralrolor.helpdesk.ui.attachment.activity.RecentImagesAdapter(contextProvider.get()));
        // A new counter starting at the ObservableInt default of zero.
        com.ralrolor.helpdesk.ui.attachment.activity.AttachmentActivityInjector.setSelectedPosition(activity,
            new androidx.databinding.ObservableInt());
      };
    }

    @Override
    public LoggedInComponent.AbstractActivityComponent plus(app.di2.HomeViewModelFactory screenModule) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(screenModule);
      // A new component per call; its injector is built in the constructor.
      return new AbstractActivityComponentImpl(screenModule);
    }

    @Override
    public LoggedInComponent.HomeActivityComponent plus(app.di2.ActivityModule screenModule) {
      Preconditions.checkNotNull(screenModule);
      // The home component keeps the module and builds everything on inject.
      return new HomeActivityComponentImpl(screenModule);
    }

    @Override
    public LoggedInComponent.FeedbackActivityComponent plus(app.di2.AppFeedbackModule screenModule) {
      Preconditions.checkNotNull(screenModule);
      // A new component whose factory is cached inside it.
      return new FeedbackActivityComponentImpl(screenModule);
    }

    @Override
    public LoggedInComponent.TicketListComponent plus(app.di4.TicketListModule screenModule) {
      Preconditions.checkNotNull(screenModule);
      // Wraps ticketListInjector, so the factory is cached per component.
      return new TicketListComponentImpl(screenModule);
    }

    @Override
    public LoggedInComponent.TicketViewsComponent plus(app.di4.TicketViewsModule ticketViewsFragmentModule) {
      Preconditions.checkNotNull(ticketViewsFragmentModule);
      // Wraps viewsInjector.
      return new TicketViewsComponentImpl(ticketViewsFragmentModule);
    }

    @Override
    public LoggedInComponent.SortListComponent plus(SortScreenModule module) {
      Preconditions.checkNotNull(module);
      // A new sort component with its own cached providers.
      return new SortListComponentImpl(module);
    }

    @Override
    public LoggedInComponent.SearchComponent plus(SearchModule module) {
      Preconditions.checkNotNull(module);
      // One search component shares a factory across all its fragments.
      return new SearchComponentImpl(module);
    }

    @Override
    public LoggedInComponent.ChildTicketListComponent plus(ChildTicketListModule module) {
      Preconditions.checkNotNull(module);
      // Wraps childTicketListInjector.
      return new ChildTicketListComponentImpl(module);
    }

    @Override
    public LoggedInComponent.CustomerListComponent plus(app.di3.CustomerListModule module) {
      Preconditions.checkNotNull(module);
      // Wraps customerListInjector.
      return new CustomerListComponentImpl(module);
    }

    @Override
    public LoggedInComponent.CustomerDetailComponent plus(app.di3.CustomerDetailModule module) {
      Preconditions.checkNotNull(module);
      // Wraps customerDetailInjector.
      return new CustomerDetailComponentImpl(module);
    }

    @Override
    public LoggedInComponent.CustomerTicketsComponent plus(app.di3.CustomerTicketsModule module) {
      Preconditions.checkNotNull(module);
      // Wraps customerTicketsInjector.
      return new CustomerTicketsComponentImpl(module);
    }

    @Override
    public LoggedInComponent.CustomerProfileComponent plus(app.di3.CustomerProfileModule module) {
      Preconditions.checkNotNull(module);
      // Wraps customerProfileInjector.
      return new CustomerProfileComponentImpl(module);
    }

    @Override
    public LoggedInComponent.CompanyDetailComponent plus(companydi.CompanyDetailArgs module) {
      Preconditions.checkNotNull(module);
      // Wraps companyDetailInjector.
      return new CompanyDetailComponentImpl(module);
    }

    @Override
    public LoggedInComponent.CompanyContactComponent plus(companydi.CustomerFetchParams module) {
      Preconditions.checkNotNull(module);
      // Wraps companyContactInjector.
      return new CompanyContactComponentImpl(module);
    }

    @Override
    public LoggedInComponent.AutoCompleteFormFieldComponent plus(commondi.AutocompleteRequest module) {
      Preconditions.checkNotNull(module);
      // Wraps autoCompleteFormFieldInjector.
      return new AutoCompleteFormFieldComponentImpl(module);
    }

    @Override
    public LoggedInComponent.TicketsNotificationSettingComponent plus(
        di.notification.TicketNotificationSettingsModule module) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(module);
      // Wraps ticketNotificationSettingsInjector.
      return new TicketsNotificationSettingComponentImpl(module);
    }

    @Override
    public LoggedInComponent.NotificationListComponent plus(di.notification.NotificationModule module) {
      Preconditions.checkNotNull(module);
      // Wraps notificationListInjector.
      return new NotificationListComponentImpl(module);
    }

    @Override
    public LoggedInComponent.AttachmentFormFieldComponent plus(AttachmentFormFieldViewModule module) {
      Preconditions.checkNotNull(module);
      // A new component with cached factory and ui state.
      return new AttachmentFormFieldComponentImpl(module);
    }

    @Override
    public LoggedInComponent.AttachmentComponent plus(app.di2.AttachmentModule module) {
      Preconditions.checkNotNull(module);
      // Wraps attachmentActivityInjector.
      return new AttachmentComponentImpl(module);
    }

    @Override
    public LoggedInComponent.MoreOptionComponent plus(MoreOptionScreenModule module) {
      Preconditions.checkNotNull(module);
      // Wraps moreOptionInjector.
      return new MoreOptionComponentImpl(module);
    }

    @Override
    public LoggedInComponent.PlaybackPlayerComponent plus(PlaybackPlayerModule module) {
      Preconditions.checkNotNull(module);
      // Wraps customViewInjector, so players it injects share one view model.
      return new PlaybackPlayerComponentImpl(module);
    }

    @Override
    public LoggedInComponent.ServiceTaskListComponent plus(ServiceTaskListModule module) {
      Preconditions.checkNotNull(module);
      // A new list component per call; its providers live only as long as that component.
      return new ServiceTaskListComponentImpl(module);
    }

    @Override
    public LoggedInComponent.DateRangeSelectorComponent plus(servicetask.factory.DateRangeViewModelFactory module) {
      Preconditions.checkNotNull(module);
      // Wraps dateRangeSelectorInjector.
      return new DateRangeSelectorComponentImpl(module);
    }

    @Override
    public LoggedInComponent.ServiceTaskEditComponent plus(ServiceTaskEditScreenModule module) {
      Preconditions.checkNotNull(module);
      // A new edit component with its own cached providers.
      return new ServiceTaskEditComponentImpl(module);
    }

    private CloseTicketsBottomSheetFragment injectCloseTicketsBottomSheetFragment(
        CloseTicketsBottomSheetFragment instance) {
      // Reads the root bus through the outer instance.
      CloseTicketsBottomSheetFragment_MembersInjector.injectEventBus(
          instance, DaggerAppComponent.this.eventBusProvider.get());
      return instance;
    }

    private DependentFormField injectDependentFormField(DependentFormField instance) {
      // The dependent field gets only the root bus.
      DependentFormField_MembersInjector.injectEventBus(
          instance, DaggerAppComponent.this.eventBusProvider.get());
      return instance;
    }

    private TicketMergeSearchTypeBottomsheetFragment injectTicketMergeSearchTypeBottomsheetFragment(
        TicketMergeSearchTypeBottomsheetFragment instance) {
      // Only the root bus.
      TicketMergeSearchTypeBottomsheetFragment_MembersInjector.injectEventBus(
          instance, DaggerAppComponent.this.eventBusProvider.get());
      return instance;
    }

    /**
     * Every logged-in activity goes through here first, so all of them share the root manager,
     * scheduler, migration and client, and this session's stores and caches.
     */
    private LoggedInBaseActivity injectLoggedInBaseActivityMembers(LoggedInBaseActivity instance) {
      // The shared manager, so login state is the same across screens.
      LoggedInBaseActivity_MembersInjector.injectUserManager(
          instance, DaggerAppComponent.this.fdUserManagerProvider2.get());
      // Root scheduler provider.
      LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, DaggerAppComponent.this.schedulerProvider.get());
      // The session's sync scheduler, one per session.
      LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(
          instance, fdPeriodicSyncHelperProvider.get());
      // The session's marketplace store.
      LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, getStoreProvider.get());
      // The session's web-view store.
      LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(
          instance, getCachedWebViewStoreProvider.get());
      // Root migration.
      LoggedInBaseActivity_MembersInjector.injectAppMigration(
          instance, DaggerAppComponent.this.appMigrationProvider.get());
      // Root client.
      LoggedInBaseActivity_MembersInjector.injectClient(instance, DaggerAppComponent.this.fdClientProvider.get());
      // The session's agents cache.
      LoggedInBaseActivity_MembersInjector.injectAgentsGroupsRepository(instance, agentsGroupsRepositoryProvider.get());
      // The session's bootstrap repository.
      LoggedInBaseActivity_MembersInjector.injectBootstrapRepository(instance, bootstrapRepositoryProvider.get());
      // The session's filter cache.
      LoggedInBaseActivity_MembersInjector.injectTicketFilterRepository(instance, ticketFilterRepositoryProvider.get());
      return instance;
    }

    private MarketplaceActivity injectMarketplaceActivity(MarketplaceActivity instance) {
      // Base members before the client.
      injectLoggedInBaseActivityMembers(instance);
      // Root client.
      MarketplaceActivity_MembersInjector.injectClient(
          instance, DaggerAppComponent.this.fdClientProvider.get());
      return instance;
    }

    private SwitchFormField injectSwitchFormField(SwitchFormField instance) {
      // Only the agent type.
      SwitchFormField_MembersInjector.injectAgentType(instance, getAgentTypeProvider.get());
      return instance;
    }

    private MediaView injectMediaView(MediaView instance) {
      // Only the root bus.
      MediaView_MembersInjector.injectEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
      return instance;
    }

    /**
     * The client and the group and agent use cases are read from the root component's providers
     * when the sheet is injected, not when this component is created.
     */
    private GroupAgentBottomSheet injectGroupAgentBottomSheetMembers(GroupAgentBottomSheet instance) {
      // Root client.
      GroupAgentBottomSheet_MembersInjector.injectClient(
          instance, DaggerAppComponent.this.fdClientProvider.get());
      // A new group use case per sheet over the session's cached agents cache and bootstrap API.
      com.ralrolor.helpdesk.components.groupagentselection.GroupAgentBottomSheetInjector.injectGroupUseCase(instance,
          com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.GroupUseCase_Factory.create(
              agentsGroupsRepositoryProvider, bootstrapApiProvider).get());
      // The session's cached agent use case.
      com.ralrolor.helpdesk.components.groupagentselection.GroupAgentBottomSheetInjector.injectAgentUseCase(instance, agentUseCaseProvider.get());
      return instance;
    }

    private AbstractChoiceBottomSheet injectAbstractChoiceBottomSheet(
        AbstractChoiceBottomSheet instance) {
      // Root client.
      AbstractChoiceBottomSheet_MembersInjector.injectClient(
          instance, DaggerAppComponent.this.fdClientProvider.get());
      // The session's cached agent use case.
      AbstractChoiceBottomSheet_MembersInjector.injectAgentUseCase(instance, agentUseCaseProvider.get());
      return instance;
    }

    /**
     * The wrapper builds its injector once, so the factory is cached for the component's life.
     */
    private final class DateRangeSelectorComponentImpl implements DateRangeSelectorComponent {
      /**
       * Holds the injector built in the constructor.
       */
      private final UiComponent.DateRangeSelectorFragmentInjector injector;

      private DateRangeSelectorComponentImpl(servicetask.factory.DateRangeViewModelFactory module) {
        // Builds the cached date-range factory once for this component.
        this.injector = dateRangeSelectorInjector(module);
      }

      /** The same members as dateRangeSelectorInjector sets. */
      @Override
      public void inject(DateRangeSelectorFragment dateRangeSelectorFragment) {
        injector.inject(dateRangeSelectorFragment);
      }
    }

    /**
     * Edit screen component; its four providers are cached for this instance.
     */
    private final class ServiceTaskEditComponentImpl implements LoggedInComponent.ServiceTaskEditComponent {
      /**
       * Error state from the module, cached.
       */
      private Provider<ErrorUiState> provideErrorUiStateProvider;

      /**
       * Edit ui state from the module, cached.
       */
      private Provider<TicketEditUiState> provideEditTicketUiStateProvider;

      /**
       * Progress ui state from the module, cached.
       */
      private Provider<ProgressUiState> provideProgressUiStateProvider;

      /**
       * The edit screen's view-model factory, cached.
       */
      private Provider<ViewModelProvider.Factory> viewModelProvider;

      private ServiceTaskEditComponentImpl(ServiceTaskEditScreenModule serviceTaskEditScreenModule) {
        // Providers are set once before any inject.
        initialize(serviceTaskEditScreenModule);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ServiceTaskEditScreenModule serviceTaskEditScreenModule) {
        // The factory reads providers from all three levels: root Context, bus, scheduler and
        // client, and the session's service-task controller.
        this.viewModelProvider = DoubleCheck.provider(ServiceTaskEditScreenModule_ViewModelFactory.create(serviceTaskEditScreenModule, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.eventBusProvider, LoggedInComponentImpl.this.serviceTaskControllerProvider, DaggerAppComponent.this.schedulerProvider, DaggerAppComponent.this.fdClientProvider));
        // Edit state cached per component.
        this.provideEditTicketUiStateProvider = DoubleCheck.provider(ServiceTaskEditScreenModule_ProvideEditTicketUiStateFactory.create(serviceTaskEditScreenModule));
        // Progress state cached per component.
        this.provideProgressUiStateProvider = DoubleCheck.provider(ServiceTaskEditScreenModule_ProvideProgressUiStateFactory.create(serviceTaskEditScreenModule));
        // Error state cached per component.
        this.provideErrorUiStateProvider = DoubleCheck.provider(ServiceTaskEditScreenModule_ProvideErrorUiStateFactory.create(serviceTaskEditScreenModule));
      }

      @Override
      public void inject(ServiceTaskEditFragment serviceTaskEditFragment) {
        // Sets base and edit-screen members.
        injectServiceTaskEditFragment(serviceTaskEditFragment);
      }

      private ServiceTaskEditFragment injectServiceTaskEditFragment(ServiceTaskEditFragment fragment) {
        // Base fragment members first.
        injectLoggedInBaseFragmentMembers(fragment);
        // Root bus.
        ServiceTaskEditFragment_MembersInjector.injectEventBus(fragment, DaggerAppComponent.this.eventBusProvider.get());
        // Cached factory.
        ServiceTaskEditFragment_MembersInjector.injectViewModelFactory(fragment, this.viewModelProvider.get());
        // Cached edit state.
        ServiceTaskEditFragment_MembersInjector.injectUiState(fragment, this.provideEditTicketUiStateProvider.get());
        // Cached progress state.
        ServiceTaskEditFragment_MembersInjector.injectProgressUiState(fragment, this.provideProgressUiStateProvider.get());
        // Cached error state.
        ServiceTaskEditFragment_MembersInjector.injectErrorUiState(fragment, this.provideErrorUiStateProvider.get());
        // Session agent type.
        ServiceTaskEditFragment_MembersInjector.injectAgentType(fragment, LoggedInComponentImpl.this.getAgentTypeProvider.get());
        // Session web-view store.
        ServiceTaskEditFragment_MembersInjector.injectCachedWebViewStore(fragment, LoggedInComponentImpl.this.getCachedWebViewStoreProvider.get());
        return fragment;
      }
    }

    /**
     * Service-task list component, one per injection through serviceTaskListInjector.
     */
    private final class ServiceTaskListComponentImpl implements ServiceTaskListComponent {
      /**
       * The list's factory, cached per component.
       */
      private Provider<ViewModelProvider.Factory> serviceTaskListViewModelFactoryProvider;

      /**
       * Progress flag from the module, cached.
       */
      private Provider<com.ralrolor.helpdesk.presentation.common.ObservableFlag> provideProgressUiStateProvider;

      /**
       * Error state from the module, cached.
       */
      private Provider<ErrorUiState> errorUiStateProvider;

      /**
       * User settings state, cached.
       */
      private Provider<UserSettingUiState> userSettingUiStateProvider;

      private ServiceTaskListComponentImpl(ServiceTaskListModule serviceTaskListModule) {
        // Providers are set once before inject.
        initialize(serviceTaskListModule);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ServiceTaskListModule serviceTaskListModule) {
        // The view-model factory depends on providers from three levels: app, session and
        // module. It is the only list provider that needs session data.
        this.serviceTaskListViewModelFactoryProvider = DoubleCheck.provider(ServiceTaskListModule_ServiceTaskListViewModelFactoryFactory.create(serviceTaskListModule, schedulerProvider, contextProvider, serviceTaskListHandlerProvider, (Provider) remoteConfigManagerProvider, fdClientProvider));
        // Progress flag from the module.
        this.provideProgressUiStateProvider = DoubleCheck.provider(ServiceTaskListModule_ProvideProgressUiStateFactory.create(serviceTaskListModule));
        // Error state from the module.
        this.errorUiStateProvider = DoubleCheck.provider(ServiceTaskListModule_ErrorUiStateFactory.create(serviceTaskListModule));
        // The settings state factory takes no module.
        this.userSettingUiStateProvider = DoubleCheck.provider(ServiceTaskListModule_UserSettingUiStateFactory.create());
      }

      private ServiceTaskListFragment injectServiceTaskListFragment(
          ServiceTaskListFragment instance) {
        // Sets the same two base fragment members injectLoggedInBaseFragmentMembers sets, inline.
        LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        // Root display density.
        LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
        // Root bus.
        ServiceTaskListFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        // Cached factory.
        ServiceTaskListFragment_MembersInjector.injectFactory(instance, serviceTaskListViewModelFactoryProvider.get());
        // Cached progress flag.
        ServiceTaskListFragment_MembersInjector.injectProgressUiState(instance, provideProgressUiStateProvider.get());
        // Cached error state.
        ServiceTaskListFragment_MembersInjector.injectErrorUiState(instance, errorUiStateProvider.get());
        // Root app update.
        ServiceTaskListFragment_MembersInjector.injectAppUpdate(instance, appUpdateProvider.get());
        // The session's sync scheduler.
        ServiceTaskListFragment_MembersInjector.injectPeriodicSyncHelper(instance, fdPeriodicSyncHelperProvider.get());
        // Cached settings state.
        ServiceTaskListFragment_MembersInjector.injectUserSettingUiState(instance, userSettingUiStateProvider.get());
        // Plain abilities.
        ServiceTaskListFragment_MembersInjector.injectUserAbilities(instance, getUserAbilitiesProvider.get());
        // Plain agent.
        ServiceTaskListFragment_MembersInjector.injectAgent(instance, currentAgentProvider.get());
        return instance;
      }

      @Override
      public void inject(ServiceTaskListFragment serviceTaskListFragment) {
        // Sets base and list members.
        injectServiceTaskListFragment(serviceTaskListFragment);
      }
    }

    /**
     * Attachment screen component; the injector it wraps caches nothing.
     */
    private final class AttachmentComponentImpl implements AttachmentComponent {
      /**
       * Holds the injector built in the constructor.
       */
      private final UiComponent.AttachmentActivityInjector injector;

      private AttachmentComponentImpl(app.di2.AttachmentModule module) {
        // Builds the attachment injector once for this component.
        this.injector = attachmentActivityInjector(module);
      }

      /** The same members as attachmentActivityInjector sets. */
      @Override
      public void inject(AttachmentActivity attachmentActivity) {
        injector.inject(attachmentActivity);
      }
    }

    /**
     * Attachment form field component with a cached factory and state.
     */
    private final class AttachmentFormFieldComponentImpl implements AttachmentFormFieldComponent {
      /**
       * Ui state from the module, cached.
       */
      private Provider<AttachmentFormFieldUiState> attachmentFormFieldUiStateProvider;

      /**
       * View-model factory, cached.
       */
      private Provider<ViewModelProvider.Factory> viewModelProvider;

      private AttachmentFormFieldComponentImpl(
          AttachmentFormFieldViewModule attachmentFormFieldViewModuleParam) {

        // Providers are set once before inject.
        initialize(attachmentFormFieldViewModuleParam);
      }

      private void initialize(
          final AttachmentFormFieldViewModule attachmentFormFieldViewModuleParam) {
        // The factory over the session's attachment controller and the root scheduler.
        this.viewModelProvider = DoubleCheck.provider(AttachmentFormFieldViewModule_ViewModelFactory.create(attachmentFormFieldViewModuleParam, attachmentControllerProvider, DaggerAppComponent.this.schedulerProvider));
        // Ui state from the module.
        this.attachmentFormFieldUiStateProvider = DoubleCheck.provider(AttachmentFormFieldViewModule_AttachmentFormFieldUiStateFactory.create(attachmentFormFieldViewModuleParam));
      }

      @Override
      public void inject(AttachmentFormField attachmentFormField) {
        // Sets the factory, state and abilities.
        injectAttachmentFormField(attachmentFormField);
      }

      private AttachmentFormField injectAttachmentFormField(AttachmentFormField instance) {
        // Cached factory.
        AttachmentFormField_MembersInjector.injectFactory(instance, viewModelProvider.get());
        // Cached ui state.
        AttachmentFormField_MembersInjector.injectUiState(instance, attachmentFormFieldUiStateProvider.get());
        // The converted message form of the abilities, not the plain one.
        AttachmentFormField_MembersInjector.injectUserAbilities(instance, userAbilitiesMessageProvider.get());
        return instance;
      }
    }

    /**
     * Wraps the notification list injector; its factory is cached for the component.
     */
    private final class NotificationListComponentImpl implements NotificationListComponent {
      /**
       * Holds the injector built in the constructor.
       */
      private final UiComponent.NotificationListFragmentInjector injector;

      private NotificationListComponentImpl(di.notification.NotificationModule module) {
        // Builds the injector once.
        this.injector = notificationListInjector(module);
      }

      /** The same members as notificationListInjector sets. */
      @Override
      public void inject(NotificationListFragment notificationListFragment) {
        injector.inject(notificationListFragment);
      }
    }

    /**
     * Wraps the More options injector.
     */
    private final class MoreOptionComponentImpl implements MoreOptionComponent {
      /**
       * Holds the injector built in the constructor.
       */
      private final UiComponent.MoreOptionFragmentInjector injector;

      private MoreOptionComponentImpl(MoreOptionScreenModule module) {
        // Builds the injector once.
        this.injector = moreOptionInjector(module);
      }

      /** The same members as moreOptionInjector sets. */
      @Override
      public void inject(MoreOptionFragment moreOptionFragment) {
        injector.inject(moreOptionFragment);
      }
    }

    /**
     * Wraps the notification settings injector.
     */
    private final class TicketsNotificationSettingComponentImpl implements TicketsNotificationSettingComponent {
      /**
       * Holds the injector built in the constructor.
       */
      private final UiComponent.TicketNotificationSettingsActivityInjector injector;

      private TicketsNotificationSettingComponentImpl(di.notification.TicketNotificationSettingsModule module) {
        // Builds the injector once.
        this.injector = ticketNotificationSettingsInjector(module);
      }

      /** The same members as ticketNotificationSettingsInjector sets. */
      @Override
      public void inject(TicketNotificationSettingsActivity activity) {
        injector.inject(activity);
      }
    }

    /**
     * Wraps the player injector, so players share one view model per component.
     */
    private final class PlaybackPlayerComponentImpl implements PlaybackPlayerComponent {
      /**
       * Holds the injector built in the constructor.
       */
      private final UiComponent.CustomViewInjector injector;

      private PlaybackPlayerComponentImpl(PlaybackPlayerModule module) {
        // Builds the injector once.
        this.injector = customViewInjector(module);
      }

      /** The same members as customViewInjector sets. */
      @Override
      public void inject(PlaybackPlayer playbackPlayer) {
        injector.inject(playbackPlayer);
      }
    }

    /**
     * Wraps the company contacts injector.
     */
    private final class CompanyContactComponentImpl implements CompanyContactComponent {
      /**
       * Holds the injector built in the constructor.
       */
      private final UiComponent.CompanyContactFragmentInjector injector;

      private CompanyContactComponentImpl(companydi.CustomerFetchParams params) {
        // Builds the injector once.
        this.injector = companyContactInjector(params);
      }

      /** The same members as companyContactInjector sets. */
      @Override
      public void inject(CompanyContactFragment companyContactFragment) {
        injector.inject(companyContactFragment);
      }
    }

    /**
     * Wraps the company detail injector.
     */
    private final class CompanyDetailComponentImpl implements CompanyDetailComponent {
      /**
       * Holds the injector built in the constructor.
       */
      private final UiComponent.CompanyDetailActivityInjector injector;

      private CompanyDetailComponentImpl(companydi.CompanyDetailArgs module) {
        // Builds the injector once.
        this.injector = companyDetailInjector(module);
      }

      /** The same members as companyDetailInjector sets. */
      @Override
      public void inject(CompanyDetailActivity activity) {
        injector.inject(activity);
      }
    }

    /**
     * Wraps the customer profile injector.
     */
    private final class CustomerProfileComponentImpl implements CustomerProfileComponent {
      /**
       * Holds the injector built in the constructor.
       */
      private final UiComponent.CustomerProfileFragmentInjector injector;

      private CustomerProfileComponentImpl(app.di3.CustomerProfileModule module) {
        // Builds the injector once.
        this.injector = customerProfileInjector(module);
      }

      /** The same members as customerProfileInjector sets. */
      @Override
      public void inject(CustomerProfileFragment fragment) {
        injector.inject(fragment);
      }
    }

    /**
     * Wraps the auto-complete field injector.
     */
    private final class AutoCompleteFormFieldComponentImpl implements AutoCompleteFormFieldComponent {
      /**
       * Holds the injector built in the constructor.
       */
      private final UiComponent.AutoCompleteFormFieldInjector injector;

      private AutoCompleteFormFieldComponentImpl(commondi.AutocompleteRequest module) {
        // Builds the injector once.
        this.injector = autoCompleteFormFieldInjector(module);
      }

      /** The same members as autoCompleteFormFieldInjector sets. */
      @Override
      public void inject(AutoCompleteFormField field) {
        injector.inject(field);
      }
    }

    /**
     * Component for the customer list screen. It is built from one app.di3.CustomerListModule and
     * serves one fragment's worth of scoped objects.
     */
    private final class CustomerListComponentImpl implements CustomerListComponent {
      /**
       * Holds the injector built in the constructor.
       */
      private final UiComponent.CustomerListFragmentInjector injector;

      private CustomerListComponentImpl(app.di3.CustomerListModule module) {
        // Builds the injector once, so its use cases and factory are cached for this component.
        this.injector = customerListInjector(module);
      }

      /** The same members as customerListInjector sets. */
      @Override
      public void inject(CustomerListFragment customerListFragment) {
        injector.inject(customerListFragment);
      }
    }

    /**
     * Wraps the customer tickets injector.
     */
    private final class CustomerTicketsComponentImpl implements CustomerTicketsComponent {
      /**
       * Holds the injector built in the constructor.
       */
      private final UiComponent.CustomerTicketsFragmentInjector injector;

      private CustomerTicketsComponentImpl(app.di3.CustomerTicketsModule module) {
        // Builds the injector once.
        this.injector = customerTicketsInjector(module);
      }

      /** The same members as customerTicketsInjector sets. */
      @Override
      public void inject(CustomerTicketsFragment customerTicketsFragment) {
        injector.inject(customerTicketsFragment);
      }
    }

    /**
     * Wraps the customer detail injector.
     */
    private final class CustomerDetailComponentImpl implements CustomerDetailComponent {
      /**
       * Holds the injector built in the constructor.
       */
      private final UiComponent.CustomerDetailFragmentInjector injector;

      private CustomerDetailComponentImpl(app.di3.CustomerDetailModule module) {
        // Builds the injector once.
        this.injector = customerDetailInjector(module);
      }

      /** The same members as customerDetailInjector sets. */
      @Override
      public void inject(CustomerDetailFragment homeCustomerDetailFragment) {
        injector.inject(homeCustomerDetailFragment);
      }
    }

    /**
     * Wraps the child ticket list injector.
     */
    private final class ChildTicketListComponentImpl implements ChildTicketListComponent {
      /**
       * Holds the injector built in the constructor.
       */
      private final UiComponent.ChildTicketListActivityInjector injector;

      private ChildTicketListComponentImpl(ChildTicketListModule childTicketListModuleParam) {
        // Builds the injector once.
        this.injector = childTicketListInjector(childTicketListModuleParam);
      }

      /** The same members as childTicketListInjector sets. */
      @Override
      public void inject(ChildTicketListActivity childTicketListActivity) {
        injector.inject(childTicketListActivity);
      }
    }

    /**
     * Search scope. One instance serves SearchFragment, FsmSearchFragment and the four section
     * fragments through one searchSectionsInjector, so all of them receive the same view-model
     * factory.
     */
    private final class SearchComponentImpl implements LoggedInComponent.SearchComponent {
      /**
       * Holds the one search injector whose cached factories every overload reads.
       */
      private final UiComponent.SearchSectionsInjector injector;

      private SearchComponentImpl(SearchModule module) {
        // Builds the injector and its cached providers once.
        this.injector = searchSectionsInjector(module);
      }

      /** Each overload sets the same members as the matching searchSectionsInjector method. */
      @Override
      public void inject(FsmSearchFragment fsmSearchFragment) {
        injector.injectFsmSearch(fsmSearchFragment);
      }

      @Override
      public void inject(SearchFragment searchFragment) {
        // Search fragment uses the shared factory.
        injector.injectSearch(searchFragment);
      }

      @Override
      public void inject(CustomerSearchSectionFragment customerSearchSectionFragment) {
        // Customer tab uses the shared factory.
        injector.injectCustomerSearch(customerSearchSectionFragment);
      }

      @Override
      public void inject(ServiceTaskSearchSectionFragment serviceTaskSearchSectionFragment) {
        // Service-task tab also gets the actions factory.
        injector.injectServiceTaskSearch(serviceTaskSearchSectionFragment);
      }

      @Override
      public void inject(SolutionSearchSectionFragment solutionSearchSectionFragment) {
        // Solution tab uses the shared factory.
        injector.injectSolutionSearch(solutionSearchSectionFragment);
      }

      @Override
      public void inject(TicketSearchSectionFragment ticketSearchSectionFragment) {
        // Ticket tab uses the shared factory.
        injector.injectTicketSearch(ticketSearchSectionFragment);
      }
    }

    /**
     * Sort sheet component with three cached providers.
     */
    private final class SortListComponentImpl implements LoggedInComponent.SortListComponent {
      /**
       * Sort view-model factory, cached.
       */
      private Provider<ViewModelProvider.Factory> factoryProvider;

      /**
       * Sort list adapter, cached.
       */
      private Provider<TicketSortListAdapter> sortListAdapterProvider;

      /**
       * Sort list state, cached.
       */
      private Provider<TicketSortListUiState> sortListUiStateProvider;

      private SortListComponentImpl(SortScreenModule module) {
        // Providers are set once before inject.
        initialize(module);
      }

      private void initialize(SortScreenModule module) {
        // The sort factory takes the root bus and scheduler and the session's ticket controller.
        this.factoryProvider = DoubleCheck.provider(SortScreenModule_FactoryFactory.create(module, DaggerAppComponent.this.eventBusProvider, LoggedInComponentImpl.this.ticketControllerProvider, DaggerAppComponent.this.schedulerProvider));
        // Adapter from the module.
        this.sortListAdapterProvider = DoubleCheck.provider(SortScreenModule_SortListAdapterFactory.create(module));
        // Ui state from the module.
        this.sortListUiStateProvider = DoubleCheck.provider(SortScreenModule_SortListUiStateFactory.create(module));
      }

      private TicketSortBottomSheetFragment injectTicketSortBottomSheetFragment(
          TicketSortBottomSheetFragment instance) {
        // Root bus.
        TicketSortBottomSheetFragment_MembersInjector.injectEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        // Cached factory.
        TicketSortBottomSheetFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
        // Cached adapter.
        TicketSortBottomSheetFragment_MembersInjector.injectAdapter(instance, sortListAdapterProvider.get());
        // Cached state.
        TicketSortBottomSheetFragment_MembersInjector.injectUiState(instance, sortListUiStateProvider.get());
        return instance;
      }

      @Override
      public void inject(TicketSortBottomSheetFragment fragment) {
        // Sets bus, factory, adapter and state.
        injectTicketSortBottomSheetFragment(fragment);
      }
    }

    /**
     * Wraps the views injector.
     */
    private final class TicketViewsComponentImpl implements TicketViewsComponent {
      /**
       * Holds the injector built in the constructor.
       */
      private final UiComponent.ViewsFragmentInjector injector;

      private TicketViewsComponentImpl(app.di4.TicketViewsModule module) {
        // Builds the injector once.
        this.injector = viewsInjector(module);
      }

      /** The same members as viewsInjector sets. */
      @Override
      public void inject(ViewsFragment ticketViewsFragment) {
        injector.inject(ticketViewsFragment);
      }
    }

    /**
     * Wraps the ticket list injector.
     */
    private final class TicketListComponentImpl implements TicketListComponent {
      /**
       * Holds the injector built in the constructor.
       */
      private final UiComponent.TicketListFragmentInjector injector;

      private TicketListComponentImpl(app.di4.TicketListModule module) {
        // Builds the injector once.
        this.injector = ticketListInjector(module);
      }

      /** The same members as ticketListInjector sets. */
      @Override
      public void inject(TicketListFragment ticketListFragment) {
        injector.inject(ticketListFragment);
      }
    }

    /**
     * Home screen component. It keeps only the module; everything is built when inject runs.
     */
    private final class HomeActivityComponentImpl implements HomeActivityComponent {
      /**
       * The home module read on each inject.
       */
      private final app.di2.ActivityModule module;

      private HomeActivityComponentImpl(app.di2.ActivityModule module) {
        // Nothing is built here.
        this.module = module;
      }

      /**
       * Fields are set base class first (LoggedInBaseActivity and AbstractHomeActivity, as
       * abstractHomeInjector sets them), then HomeActivityKt's own from the ActivityModule: the home
       * view-model factory, the progress flag and error state, the agent and abilities.
       */
      @Override
      public void inject(HomeActivityKt homeActivityKt) {
        // A new HomeViewModelFactory serves only to set the base members; its factory is replaced
        // on the next line.
        abstractHomeInjector(new app.di2.HomeViewModelFactory()).inject(homeActivityKt);
        // Not cached, so each inject asks the module's factory afresh; this factory overwrites the
        // one set just above.
        AbstractHomeActivity_MembersInjector.injectFactory(homeActivityKt, app.di2.ActivityModuleViewModelFactory.create(module,
            contextProvider, eventBusProvider, schedulerProvider, homeControllerProvider, fdClientProvider).get());
        // A new progress state per inject.
        HomeActivityKt_MembersInjector.injectProgressState(homeActivityKt, new ProgressUiState());
        // The module's service serves as the error state.
        HomeActivityKt_MembersInjector.injectErrorState(homeActivityKt, app.di2.ActivityModuleServiceFactory.proxyProvideService(module));
        // The converted message form of the agent.
        HomeActivityKt_MembersInjector.injectAgent(homeActivityKt, currentAgentMessageProvider.get());
        // The converted message form of the abilities.
        HomeActivityKt_MembersInjector.injectUserAbilities(homeActivityKt, userAbilitiesMessageProvider.get());
      }
    }

    /**
     * Wraps the feedback injector.
     */
    private final class FeedbackActivityComponentImpl implements FeedbackActivityComponent {
      /**
       * Holds the injector built in the constructor.
       */
      private final UiComponent.AppFeedbackActivityInjector injector;

      private FeedbackActivityComponentImpl(app.di2.AppFeedbackModule module) {
        // Builds the injector once.
        this.injector = appFeedbackInjector(module);
      }

      /** The same members as appFeedbackInjector sets. */
      @Override
      public void inject(AppFeedbackActivity appFeedbackActivity) {
        injector.inject(appFeedbackActivity);
      }
    }

    /**
     * Wraps the abstract home injector.
     */
    private final class AbstractActivityComponentImpl implements AbstractActivityComponent {
      /**
       * Holds the injector built in the constructor.
       */
      private final UiComponent.AbstractHomeActivityInjector injector;

      private AbstractActivityComponentImpl(app.di2.HomeViewModelFactory module) {
        // Builds the injector once.
        this.injector = abstractHomeInjector(module);
      }

      /** The same members as abstractHomeInjector sets. */
      @Override
      public void inject(AbstractHomeActivity abstractHomeActivity) {
        injector.inject(abstractHomeActivity);
      }
    }
  }

  // Pre-login graph. The login screens below read its validator and login controller through the
  // enclosing instance.
  private final class PreLoginComponentImpl implements AuthComponent {
    /**
     * Login validator from the module, cached.
     */
    private Provider<LoginValidator> loginValidatorProvider;

    /**
     * SSO cookie parser, cached.
     */
    private Provider<SsoCookieParser> cookieParserProvider;

    /**
     * Login controller, cached.
     */
    private Provider<LoginController> loginControllerProvider;

    private PreLoginComponentImpl(LoginModule preLoginModuleParam) {

      // Providers are set once.
      initialize(preLoginModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginModule preLoginModuleParam) {
      // Validator cached per pre-login component.
      this.loginValidatorProvider = DoubleCheck.provider(LoginStateFactory.create(preLoginModuleParam));
      // Must precede the login controller, which takes this provider.
      this.cookieParserProvider = DoubleCheck.provider(SsoCookieParserFactory.create(preLoginModuleParam));
      // Login controller over the user store, domain store, cookie parser and client.
      this.loginControllerProvider = DoubleCheck.provider(LoginControllerFactory.create(preLoginModuleParam, userStoreProvider, domainUrlStoreProvider, cookieParserProvider, fdClientProvider));
    }

    @Override
    public AuthComponent.LoginDomainActivityInjector loginDomainComponent(LoginDomainModule loginDomainModule) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(loginDomainModule);
      // A new domain screen component per call.
      return new LoginDomainComponentImpl(loginDomainModule);
    }

    @Override
    public AuthComponent.LoginCredentialsActivityInjector loginCredentialsComponent(LoginCredentialsViewModelModule loginCredentialsModule) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(loginCredentialsModule);
      // A new credentials screen component per call.
      return new LoginCredentialsComponentImpl(loginCredentialsModule);
    }

    @Override
    public AuthComponent.ForgotPasswordActivityInjector forgotPasswordComponent(ForgotPasswordViewModelModule forgotPasswordModule) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(forgotPasswordModule);
      // A new forgot-password component per call.
      return new ForgotPasswordComponentImpl(forgotPasswordModule);
    }

    @Override
    public AuthComponent.LoginSsoActivityInjector loginSsoComponent(LoginSsoViewModelModule loginSsoModule) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(loginSsoModule);
      // A new SSO component per call.
      return new LoginSsoComponentImpl(loginSsoModule);
    }

    @Override
    public AuthComponent.FreshIdRedirectionHandlerActivityInjector freshIdRedirectionComponent(FreshIdLoginViewModelModule freshIdLoginModule) {
      // Throws NullPointerException on a null module.
      Preconditions.checkNotNull(freshIdLoginModule);
      // A new redirection component per call.
      return new FreshIdLoginComponentImpl(freshIdLoginModule);
    }

    /**
     * SSO login screen component.
     */
    private final class LoginSsoComponentImpl implements AuthComponent.LoginSsoActivityInjector {
      /**
       * SSO view-model factory, cached.
       */
      private Provider<ViewModelProvider.Factory> loginSsoViewModelFactoryProvider;

      private LoginSsoComponentImpl(LoginSsoViewModelModule loginSsoModuleParam) {

        // The factory is wired once.
        initialize(loginSsoModuleParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LoginSsoViewModelModule loginSsoModuleParam) {
        // The SSO factory takes the shared manager through a raw cast and the pre-login login
        // controller.
        this.loginSsoViewModelFactoryProvider = DoubleCheck.provider(LoginSsoViewModelProviderFactory.create(loginSsoModuleParam, eventBusProvider, (Provider) fdUserManagerProvider2, schedulerProvider, loginControllerProvider));
      }

      @Override
      public void inject(LoginSsoActivity activity) {
        // Sets pre-login base members, then the SSO ones.
        injectLoginSsoActivity(activity);
        
      }

      /**
       * Base members come first for every login screen.
       */
      private LoginSsoActivity injectLoginSsoActivity(LoginSsoActivity instance) {
        // Shared manager.
        PreLoginBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
        // Root scheduler.
        PreLoginBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        // Cached factory.
        LoginSsoActivity_MembersInjector.injectFactory(instance, loginSsoViewModelFactoryProvider.get());
        // Root bus.
        LoginSsoActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        return instance;
      }
    }

    /**
     * Sign-in redirection screen component.
     */
    private final class FreshIdLoginComponentImpl implements AuthComponent.FreshIdRedirectionHandlerActivityInjector {
      /**
       * Redirection view-model factory, cached.
       */
      private Provider<ViewModelProvider.Factory> FreshIdLoginViewModelFactoryProvider;

      private FreshIdLoginComponentImpl(FreshIdLoginViewModelModule freshIdLoginModuleParam) {

        // The factory is wired once.
        initialize(freshIdLoginModuleParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FreshIdLoginViewModelModule freshIdLoginModuleParam) {
        // This factory takes the uncached FdUserManager factory, not the shared cached one.
        this.FreshIdLoginViewModelFactoryProvider = DoubleCheck.provider(FreshIdLoginViewModelProviderFactory.create(freshIdLoginModuleParam, contextProvider, eventBusProvider, schedulerProvider, loginControllerProvider, fdClientProvider, fdUserManagerProvider));
      }

      @Override
      public void inject(FreshIdRedirectionHandlerActivity freshIdRedirectionHandlerActivity) {
        // Sets pre-login base members, then the redirection ones.
        injectFreshIdRedirectionHandlerActivity(freshIdRedirectionHandlerActivity);
      }

      private FreshIdRedirectionHandlerActivity injectFreshIdRedirectionHandlerActivity(FreshIdRedirectionHandlerActivity instance) {
        // The activity's own base member still gets the shared manager.
        PreLoginBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
        // Root scheduler.
        PreLoginBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        // Cached factory.
        FreshIdRedirectionHandlerActivity_MembersInjector.injectFactory(instance, FreshIdLoginViewModelFactoryProvider.get());
        // Root bus.
        FreshIdRedirectionHandlerActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        return instance;
      }
    }

    /**
     * Credentials screen component.
     */
    private final class LoginCredentialsComponentImpl implements AuthComponent.LoginCredentialsActivityInjector {
      /**
       * Credentials view-model factory, cached.
       */
      private Provider<ViewModelProvider.Factory> loginCredentialsViewModelFactoryProvider;

      private LoginCredentialsComponentImpl(LoginCredentialsViewModelModule loginCredentialsModule) {

        // The factory is wired once.
        initialize(loginCredentialsModule);

      }

      private void initialize(LoginCredentialsViewModelModule loginCredentialsModule) {
        // Takes the application, bus, validator, scheduler, client and user store.
        this.loginCredentialsViewModelFactoryProvider = DoubleCheck.provider(LoginCredentialsViewModelProviderFactory.create(loginCredentialsModule, applicationProvider, eventBusProvider, loginValidatorProvider, schedulerProvider, fdClientProvider, userStoreProvider));
      }

      @Override
      public void inject(LoginCredentialsActivity activity) {
        // Sets pre-login base members, then the credentials ones.
        injectLoginCredentialsActivity(activity);
        
      }

      /**
       * Base members first.
       */
      private LoginCredentialsActivity injectLoginCredentialsActivity(LoginCredentialsActivity instance) {
        // Shared manager.
        PreLoginBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
        // Root scheduler.
        PreLoginBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        // Cached factory.
        LoginCredentialsActivity_MembersInjector.injectFactory(instance, loginCredentialsViewModelFactoryProvider.get());
        // Root bus.
        LoginCredentialsActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        return instance;
      }
    }

    /**
     * Login domain screen component.
     */
    private final class LoginDomainComponentImpl implements AuthComponent.LoginDomainActivityInjector {
      /**
       * Domain view-model factory, cached.
       */
      private Provider<ViewModelProvider.Factory> loginDomainViewModelFactoryProvider;

      private LoginDomainComponentImpl(LoginDomainModule loginDomainModule) {

        // The factory is wired once.
        initialize(loginDomainModule);

      }

      private void initialize(LoginDomainModule loginDomainModule) {
        // The domain use case is built from a login repository over the pre-login network manager,
        // wrapped with the login domain preference and the client; the flag manager goes in with a
        // raw cast.
        this.loginDomainViewModelFactoryProvider = DoubleCheck.provider(LoginDomainViewModelProviderFactory.create(loginDomainModule, applicationProvider, eventBusProvider, schedulerProvider, (Provider) remoteConfigManagerProvider, domainUrlStoreProvider,
          com.ralrolor.helpdesk.presentation.loginDomain.LoginDomainUseCaseFactory.create(
              app.di.login.LoginDomainUseCaseFactory.create(loginDomainModule, LoginRepositoryFactory.create(loginDomainModule, networkManagerProvider)),
              loginDomainPreferenceProvider, fdClientProvider)));
      }

      @Override
      public void inject(LoginDomainActivity activity) {
        // Sets base members, the domain ones and the migration.
        injectLoginDomainActivity(activity);
        
      }

      /**
       * Base members first.
       */
      private LoginDomainActivity injectLoginDomainActivity(LoginDomainActivity instance) {
        // Shared manager.
        PreLoginBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
        // Root scheduler.
        PreLoginBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        // Cached factory.
        LoginDomainActivity_MembersInjector.injectFactory(instance, loginDomainViewModelFactoryProvider.get());
        // Root bus.
        LoginDomainActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        // The shared migration, set through a field setter.
        com.ralrolor.helpdesk.ui.login.LoginDomainActivityFieldSetters.setMigration(instance, appMigrationProvider.get());
        return instance;
      }
    }

    /**
     * Forgot-password screen component.
     */
    private final class ForgotPasswordComponentImpl implements AuthComponent.ForgotPasswordActivityInjector {
      /**
       * Forgot-password view-model factory, cached.
       */
      private Provider<ViewModelProvider.Factory> forgotPasswordViewModelFactoryProvider;

      private ForgotPasswordComponentImpl(ForgotPasswordViewModelModule forgotPasswordModule) {

        // The factory is wired once.
        initialize(forgotPasswordModule);

      }

      private void initialize(ForgotPasswordViewModelModule forgotPasswordModule) {
        // Takes the application, bus, validator, scheduler and client.
        this.forgotPasswordViewModelFactoryProvider = DoubleCheck.provider(ForgotPasswordViewModelProviderFactory.create(forgotPasswordModule, applicationProvider, eventBusProvider, loginValidatorProvider, schedulerProvider, fdClientProvider));
      }

      @Override
      public void inject(ForgotPasswordActivity activity) {
        // Sets base members, then the screen's own.
        injectForgotPasswordActivity(activity);
        
      }

      /**
       * Base members first.
       */
      private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
        // Shared manager.
        PreLoginBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
        // Root scheduler.
        PreLoginBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        // Cached factory.
        ForgotPasswordActivity_MembersInjector.injectFactory(instance, forgotPasswordViewModelFactoryProvider.get());
        // Root bus.
        ForgotPasswordActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        return instance;
      }
    }
  }

  // Splash screen component.
  private final class SplashActivityComponentImpl implements app.di6.AppComponent.SplashActivityComponent {
    /**
     * Splash view-model factory, cached per component.
     */
    private Provider<SplashActivityViewModelImpl.Factory> viewModelFactoryProvider;

    private SplashActivityComponentImpl(SplashViewModelModule splashActivityModule) {

      // The factory is wired once.
      initialize(splashActivityModule);

    }

    private void initialize(SplashViewModelModule splashActivityModule) {
      // Takes the scheduler, the shared manager through a raw cast, the onboarding preferences and
      // the device store.
      this.viewModelFactoryProvider = DoubleCheck.provider(SplashViewModelFactory.create(splashActivityModule, schedulerProvider, (Provider) fdUserManagerProvider2, provideOnboardingUtilityProvider, deviceStoreProvider));
    }

    @Override
    public void inject(SplashActivity activity) {
      // Sets the factory and the app update.
      injectSplashActivity(activity);
      
    }

    /**
     * No pre-login base members here.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Cached factory.
      SplashActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      // Root app update.
      SplashActivity_MembersInjector.injectAppUpdate(instance, appUpdateProvider.get());
      return instance;
    }
  }

  // Deep-link screen component with cached factory, error and progress states.
  private final class DeepLinkActivityComponentImpl implements app.di6.AppComponent.DeepLinkActivityInjector {
    /**
     * Deep-link view-model factory, cached.
     */
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Error state, cached.
     */
    private Provider<ErrorUiState> errorUiStateProvider;

    /**
     * Progress flag, cached.
     */
    private Provider<com.ralrolor.helpdesk.presentation.common.ObservableFlag> progressUiStateProvider;

    private DeepLinkActivityComponentImpl(DeepLinkModule deepLinkActivityModule) {

      // Providers are wired once.
      initialize(deepLinkActivityModule);

    }

    private void initialize(DeepLinkModule deepLinkActivityModule) {
      // Takes the bus, scheduler, shared manager through a raw cast and client.
      this.viewModelFactoryProvider = DoubleCheck.provider(DeepLinkViewModelProvider.create(deepLinkActivityModule, eventBusProvider, schedulerProvider, (Provider) fdUserManagerProvider2, fdClientProvider));
      // NavigatorProvider supplies the error state.
      this.errorUiStateProvider = DoubleCheck.provider(NavigatorProvider.create(deepLinkActivityModule));
      // ViewModelFactoryHelperProvider supplies the progress flag.
      this.progressUiStateProvider = DoubleCheck.provider(ViewModelFactoryHelperProvider.create(deepLinkActivityModule));
    }

    @Override
    public void inject(DeepLinkActivity activity) {
      // Sets bus, Context, factory, states and the biometric handler.
      injectDeepLinkActivity(activity);
      
    }

    /**
     * No base class members are set here.
     */
    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      // Root bus.
      DeepLinkActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      // Root Context.
      DeepLinkActivity_MembersInjector.injectContext(instance, contextProvider.get());
      // Cached factory.
      DeepLinkActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      // Cached error state.
      DeepLinkActivity_MembersInjector.injectErrorUiState(instance, errorUiStateProvider.get());
      // Cached progress flag.
      DeepLinkActivity_MembersInjector.injectProgressUiState(instance, progressUiStateProvider.get());
      // The biometric preferences fill the biometric handler member.
      com.ralrolor.helpdesk.ui.DeepLinkActivityInjector.setBiometricHandler(instance, biometricPrefsProvider.get());
      return instance;
    }
  }

  // Collects the two modules. appModule is required; fdClientModule defaults when left unset.
  public static final class Builder {
    /**
     * Required; build() fails while it is null.
     */
    private AppModule appModule;

    /**
     * Optional; build() makes a new one when null.
     */
    private AppModule2 fdClientModule;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null argument throws NullPointerException at once, not at build time.
      this.appModule = Preconditions.checkNotNull(appModule);
      // Returns this so calls can be chained.
      return this;
    }

    public Builder fdClientModule(AppModule2 fdClientModule) {
      // Null is rejected here too, so the default below applies only when this setter is never
      // called.
      this.fdClientModule = Preconditions.checkNotNull(fdClientModule);
      // Returns this for chaining.
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException naming AppModule if appModule was never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // An unset client module is replaced by a default one.
      if (fdClientModule == null) {
        // A default AppModule2 supplies the client factory.
        this.fdClientModule = new AppModule2();
      }
      // Each build() makes a new root with its own cached providers; two roots share nothing.
      return new DaggerAppComponent(appModule, fdClientModule);
    }
  }
}
