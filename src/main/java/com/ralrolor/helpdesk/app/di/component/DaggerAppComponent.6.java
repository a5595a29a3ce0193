package com.ralrolor.helpdesk.app.di.component;

import android.content.Context;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.PeriodicSyncHelper;
import com.ralrolor.helpdesk.app.UserManager;
import com.ralrolor.helpdesk.app.di.module.user.common.AttachmentFormFieldViewModule;
import com.ralrolor.helpdesk.app.di.module.user.common.AttachmentFormFieldViewModule_AttachmentFormFieldUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.common.AttachmentFormFieldViewModule_ViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.common.AttachmentScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.common.AttachmentScreenModule_AttachmentViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.common.AttachmentScreenModule_ProvideAttachmentCountFactory;
import com.ralrolor.helpdesk.app.di.module.user.common.AttachmentScreenModule_RecentImageListUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.common.AttachmentScreenModule_RecentImagesAdapterFactory;
import com.ralrolor.helpdesk.app.di.module.user.common.PlaybackPlayerModule;
import com.ralrolor.helpdesk.app.di.module.user.common.PlaybackPlayerModule_ViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.moreoption.MoreOptionScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.moreoption.MoreOptionScreenModule_ProvideFactoryFactory;
import com.ralrolor.helpdesk.app.di.module.user.moreoption.MoreOptionScreenModule_ProvideUserSettingUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.notification.NotificationListScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.notification.NotificationListScreenModule_ErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.notification.NotificationListScreenModule_ProgressUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.notification.NotificationListScreenModule_ProvideNotificationAdapterFactory;
import com.ralrolor.helpdesk.app.di.module.user.notification.NotificationListScreenModule_ProvideNotificationListUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.notification.NotificationListScreenModule_ProvideNotificationViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.notification.TicketNotificationSettingModule;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskMainModule;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskMainModule_ViewModelFactoryFactory;
import com.ralrolor.helpdesk.app.featureflags.RemoteConfigManager;
import com.ralrolor.helpdesk.presentation.common.PlaybackPlayerViewModel;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.common.attachment.RecentImageListUiState;
import com.ralrolor.helpdesk.presentation.common.formfields.AttachmentFormFieldUiState;
import com.ralrolor.helpdesk.presentation.notification.uistate.NotificationListUiState;
import com.ralrolor.helpdesk.presentation.notification.uistate.TicketNotificationUiState;
import com.ralrolor.helpdesk.presentation.settings.uistate.UserSettingUiState;
import com.ralrolor.helpdesk.ui.attachment.activity.AttachmentActivity;
import com.ralrolor.helpdesk.ui.attachment.activity.AttachmentActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.attachment.activity.RecentImagesAdapter;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.common.customviews.PlaybackPlayer;
import com.ralrolor.helpdesk.ui.common.customviews.PlaybackPlayer_MembersInjector;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.AttachmentFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.AttachmentFormField_MembersInjector;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.home.activity.AbstractHomeActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.more.fragment.MoreOptionFragment;
import com.ralrolor.helpdesk.ui.more.fragment.MoreOptionFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.notification.NotificationListAdapter;
import com.ralrolor.helpdesk.ui.notification.NotificationListFragment;
import com.ralrolor.helpdesk.ui.notification.NotificationListFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.servicetask.activity.ServiceTaskHomeActivity;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities;
import com.dorvalin.ralrolor.backend.common.domain.DomainController;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.notification.NotificationController;
import com.dorvalin.ralrolor.backend.settings.SettingsController;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.ralrolor.backend.ticket.controller.PlaybackPlayerController;
import com.dorvalin.marketplace.MarketplaceStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Object graph for the whole app. The providers declared here live as long as this component and
 * are shared by every nested component below. Each nested class is an inner class rather than a
 * static one, so it reaches these providers through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<UserManager> fdUserManagerProvider2;

  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<NotificationController> notificationControllerProvider;

  private Provider<SettingsController> settingsControllerProvider;

  private Provider<DomainController> domainControllerProvider;

  private Provider<FdClient> fdClientProvider;

  private Provider<DeviceDensity> deviceDensityProvider;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Graph for a signed-in session. Its providers (home, playback, attachments, current agent,
   * abilities, marketplace, periodic sync) can be reached only from the screen components nested
   * inside it. A screen that needs any of them must therefore be built from this component, not
   * from the app component.
   */
  private final class LoggedInComponentImpl implements LoggedInComponent {
    private Provider<HomeController> homeControllerProvider;

    private Provider<PlaybackPlayerController> playbackPlayerControllerProvider;

    private Provider<AttachmentController> attachmentControllerProvider;

    private Provider<Agent> currentAgentProvider;

    private Provider<UserAbilities> getUserAbilitiesProvider;

    private Provider<MarketplaceStore> getStoreProvider;

    private Provider<CachedWebViewStore> getCachedWebViewStoreProvider;

    private Provider<PeriodicSyncHelper> fdPeriodicSyncHelperProvider;

    /**
     * Per-screen graph for AttachmentActivity. All four bindings are wrapped in DoubleCheck, so
     * one instance of this class hands out a single factory, ui state, adapter and counter however
     * often inject is called. A fresh screen needs a fresh component to get fresh state.
     */
    private final class AttachmentComponentImpl implements AttachmentComponent {
      private Provider<ViewModelProvider.Factory> attachmentViewModelProvider;

      private Provider<RecentImageListUiState> recentImageListUiStateProvider;

      private Provider<RecentImagesAdapter> recentImagesAdapterProvider;

      /**
       * One ObservableInt per component instance. Every activity injected by the same component
       * gets this same counter, so a count written by one is seen by the others.
       */
      private Provider<ObservableInt> provideAttachmentCountProvider;

      private AttachmentComponentImpl(AttachmentScreenModule attachmentScreenModuleParam) {

        initialize(attachmentScreenModuleParam);
      }

      /**
       * Only wires providers; nothing is created here. Dependencies go in as Provider objects, not
       * values, so the event bus, context and schedulers are first resolved when the view-model
       * factory is first requested inside inject.
       */
      private void initialize(final AttachmentScreenModule attachmentScreenModuleParam) {
        // DoubleCheck memoizes the first result with double-checked locking, so concurrent first
        // calls still yield a single instance.
        this.attachmentViewModelProvider = DoubleCheck.provider(AttachmentScreenModule_AttachmentViewModelFactory.create(attachmentScreenModuleParam, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.schedulerProvider));
        this.recentImageListUiStateProvider = DoubleCheck.provider(AttachmentScreenModule_RecentImageListUiStateFactory.create(attachmentScreenModuleParam));
        this.recentImagesAdapterProvider = DoubleCheck.provider(AttachmentScreenModule_RecentImagesAdapterFactory.create(attachmentScreenModuleParam, DaggerAppComponent.this.contextProvider));
        this.provideAttachmentCountProvider = DoubleCheck.provider(AttachmentScreenModule_ProvideAttachmentCountFactory.create(attachmentScreenModuleParam));
      }

      @Override
      public void inject(AttachmentActivity attachmentActivity) {
        injectAttachmentActivity(attachmentActivity);
      }

      /**
       * Base-class members (LoggedInBaseActivity) are set first, then AttachmentActivity's own,
       * the supertype-before-subtype order Dagger uses. The returned instance is not used by
       * inject.
       */
      private AttachmentActivity injectAttachmentActivity(AttachmentActivity instance) {
        // The user manager and schedulers come from app scope. The sync helper, marketplace store
        // and web-view cache come from the enclosing logged-in component.
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, DaggerAppComponent.this.fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, getCachedWebViewStoreProvider.get());
        AttachmentActivity_MembersInjector.injectEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        AttachmentActivity_MembersInjector.injectFactory(instance, attachmentViewModelProvider.get());
        AttachmentActivity_MembersInjector.injectUiState(instance, recentImageListUiStateProvider.get());
        AttachmentActivity_MembersInjector.injectAdapter(instance, recentImagesAdapterProvider.get());
        AttachmentActivity_MembersInjector.injectAttachmentCount(instance, provideAttachmentCountProvider.get());
        return instance;
      }
    }

    /**
     * Graph for an AttachmentFormField view. It uses the logged-in attachment controller and user
     * abilities, so the view can be injected only through a logged-in component.
     */
    private final class AttachmentFormFieldComponentImpl implements AttachmentFormFieldComponent {
      private Provider<AttachmentFormFieldUiState> attachmentFormFieldUiStateProvider;

      private Provider<ViewModelProvider.Factory> viewModelProvider;

      private AttachmentFormFieldComponentImpl(
          AttachmentFormFieldViewModule attachmentFormFieldViewModuleParam) {

        initialize(attachmentFormFieldViewModuleParam);
      }

      private void initialize(
          final AttachmentFormFieldViewModule attachmentFormFieldViewModuleParam) {
        // The order of these two lines does not matter, because neither provider depends on the
        // other.
        this.viewModelProvider = DoubleCheck.provider(AttachmentFormFieldViewModule_ViewModelFactory.create(attachmentFormFieldViewModuleParam, attachmentControllerProvider, DaggerAppComponent.this.schedulerProvider));
        this.attachmentFormFieldUiStateProvider = DoubleCheck.provider(AttachmentFormFieldViewModule_AttachmentFormFieldUiStateFactory.create(attachmentFormFieldViewModuleParam));
      }

      @Override
      public void inject(AttachmentFormField attachmentFormField) {
        injectAttachmentFormField(attachmentFormField);
      }

      /**
       * No base-class injection here. The view gets only its factory, ui state and user abilities.
       */
      private AttachmentFormField injectAttachmentFormField(AttachmentFormField instance) {
        AttachmentFormField_MembersInjector.injectFactory(instance, viewModelProvider.get());
        AttachmentFormField_MembersInjector.injectUiState(instance, attachmentFormFieldUiStateProvider.get());
        AttachmentFormField_MembersInjector.injectUserAbilities(instance, getUserAbilitiesProvider.get());
        return instance;
      }
    }

    /**
     * Graph for NotificationListFragment. The view-model factory, list state, progress state,
     * adapter and error state are each created once per component instance.
     */
    private final class NotificationListComponentImpl implements NotificationListComponent {
      private Provider<ViewModelProvider.Factory> provideNotificationViewModelProvider;

      private Provider<NotificationListUiState> provideNotificationListUiStateProvider;

      private Provider<ProgressUiState> progressUiStateProvider;

      private Provider<NotificationListAdapter> provideNotificationAdapterProvider;

      private Provider<ErrorUiState> errorUiStateProvider;

      private NotificationListComponentImpl(NotificationListScreenModule notificationListScreenModuleParam) {

        initialize(notificationListScreenModuleParam);
      }

      private void initialize(final NotificationListScreenModule notificationListScreenModuleParam) {
        // The factory receives providers for context, event bus, notification controller,
        // schedulers and client. None of them is resolved until the factory itself is first built.
        this.provideNotificationViewModelProvider = DoubleCheck.provider(NotificationListScreenModule_ProvideNotificationViewModelFactory.create(notificationListScreenModuleParam, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.eventBusProvider, notificationControllerProvider, DaggerAppComponent.this.schedulerProvider, DaggerAppComponent.this.fdClientProvider));
        this.provideNotificationListUiStateProvider = DoubleCheck.provider(NotificationListScreenModule_ProvideNotificationListUiStateFactory.create(notificationListScreenModuleParam));
        this.progressUiStateProvider = DoubleCheck.provider(NotificationListScreenModule_ProgressUiStateFactory.create(notificationListScreenModuleParam));
        this.provideNotificationAdapterProvider = DoubleCheck.provider(NotificationListScreenModule_ProvideNotificationAdapterFactory.create(notificationListScreenModuleParam));
        this.errorUiStateProvider = DoubleCheck.provider(NotificationListScreenModule_ErrorUiStateFactory.create(notificationListScreenModuleParam));
      }

      @Override
      public void inject(NotificationListFragment notificationListFragment) {
        injectNotificationListFragment(notificationListFragment);
      }

      /**
       * LoggedInBaseFragment members go first, then NotificationListFragment's own.
       */
      private NotificationListFragment injectNotificationListFragment(
          NotificationListFragment instance) {
        // Schedulers and device density come from app scope, so every fragment reads them from the
        // same providers.
        LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, DaggerAppComponent.this.deviceDensityProvider.get());
        NotificationListFragment_MembersInjector.injectEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        NotificationListFragment_MembersInjector.injectFactory(instance, provideNotificationViewModelProvider.get());
        NotificationListFragment_MembersInjector.injectUiState(instance, provideNotificationListUiStateProvider.get());
        NotificationListFragment_MembersInjector.injectProgressState(instance, progressUiStateProvider.get());
        NotificationListFragment_MembersInjector.injectAdapter(instance, provideNotificationAdapterProvider.get());
        NotificationListFragment_MembersInjector.injectErrorState(instance, errorUiStateProvider.get());
        return instance;
      }
    }

    private final class MoreOptionComponentImpl implements MoreOptionComponent {
      private Provider<ViewModelProvider.Factory> provideFactoryProvider;

      private Provider<UserSettingUiState> provideUserSettingUiStateProvider;

      private MoreOptionComponentImpl(MoreOptionScreenModule moreOptionScreenModuleParam) {

        initialize(moreOptionScreenModuleParam);
      }

      private void initialize(final MoreOptionScreenModule moreOptionScreenModuleParam) {
        // Mixes app-scope providers (context, settings, domain, schedulers, client) with the
        // logged-in homeControllerProvider. That dependency is why this component is nested inside
        // LoggedInComponentImpl.
        this.provideFactoryProvider = DoubleCheck.provider(MoreOptionScreenModule_ProvideFactoryFactory.create(moreOptionScreenModuleParam, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.settingsControllerProvider, DaggerAppComponent.this.domainControllerProvider, homeControllerProvider, DaggerAppComponent.this.schedulerProvider, DaggerAppComponent.this.fdClientProvider));
        this.provideUserSettingUiStateProvider = DoubleCheck.provider(MoreOptionScreenModule_ProvideUserSettingUiStateFactory.create(moreOptionScreenModuleParam));
      }

      @Override
      public void inject(MoreOptionFragment moreOptionFragment) {
        injectMoreOptionFragment(moreOptionFragment);
      }

      private MoreOptionFragment injectMoreOptionFragment(MoreOptionFragment instance) {
        LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, DaggerAppComponent.this.deviceDensityProvider.get());
        MoreOptionFragment_MembersInjector.injectEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        MoreOptionFragment_MembersInjector.injectFactory(instance, provideFactoryProvider.get());
        MoreOptionFragment_MembersInjector.injectUserSettingUiState(instance, provideUserSettingUiStateProvider.get());
        // The agent and abilities are read once, at injection time. The fragment keeps whatever
        // the providers return at this moment.
        MoreOptionFragment_MembersInjector.injectAgent(instance, currentAgentProvider.get());
        MoreOptionFragment_MembersInjector.injectUserAbilities(instance, getUserAbilitiesProvider.get());
        MoreOptionFragment_MembersInjector.injectFdClient(instance, DaggerAppComponent.this.fdClientProvider.get());
        return instance;
      }
    }

    /**
     * Graph for ServiceTaskHomeActivity. Its view-model factory needs only the event bus.
     */
    private final class ServiceTaskMainComponentImpl implements ServiceTaskMainComponent {
      private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

      private ServiceTaskMainComponentImpl(ServiceTaskMainModule serviceTaskMainModuleParam) {

        initialize(serviceTaskMainModuleParam);
      }

      private void initialize(final ServiceTaskMainModule serviceTaskMainModuleParam) {
        this.viewModelFactoryProvider = DoubleCheck.provider(ServiceTaskMainModule_ViewModelFactoryFactory.create(serviceTaskMainModuleParam, DaggerAppComponent.this.eventBusProvider));
      }

      @Override
      public void inject(ServiceTaskHomeActivity serviceTaskHomeActivity) {
        injectServiceTaskHomeActivity(serviceTaskHomeActivity);
      }

      /**
       * Members are set in class-hierarchy order: LoggedInBaseActivity first, then
       * AbstractHomeActivity. ServiceTaskHomeActivity gets nothing of its own here.
       */
      private ServiceTaskHomeActivity injectServiceTaskHomeActivity(
          ServiceTaskHomeActivity instance) {
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, DaggerAppComponent.this.fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, getCachedWebViewStoreProvider.get());
        AbstractHomeActivity_MembersInjector.injectEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        // Remote config is app-scoped, so it outlives the logged-in session that injects it.
        AbstractHomeActivity_MembersInjector.injectRemoteConfig(instance, DaggerAppComponent.this.remoteConfigManagerProvider.get());
        AbstractHomeActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        AbstractHomeActivity_MembersInjector.injectClient(instance, DaggerAppComponent.this.fdClientProvider.get());
        return instance;
      }
    }

    private final class TicketsNotificationSettingComponentImpl implements TicketsNotificationSettingComponent {
      private Provider<TicketNotificationUiState> provideUserSettingUiStateProvider;

      private Provider<ProgressUiState> provideStateProvider;

      private Provider<ErrorUiState> provideErrorStateProvider;

      private Provider<ViewModelProvider.Factory> provideFactoryProvider;

      private TicketsNotificationSettingComponentImpl(
          TicketNotificationSettingModule ticketNotificationSettingModuleParam) {

        initialize(ticketNotificationSettingModuleParam);
      }
    }

    /**
     * Graph for a PlaybackPlayer view. Unlike the other screens, it injects the view model itself
     * rather than a ViewModelProvider.Factory. Because the binding is memoized, every player
     * injected by one component instance shares one PlaybackPlayerViewModel.
     */
    private final class PlaybackPlayerComponentImpl implements PlaybackPlayerComponent {
      private Provider<PlaybackPlayerViewModel> viewModelProvider;

      private PlaybackPlayerComponentImpl(PlaybackPlayerModule playbackPlayerModuleParam) {

        initialize(playbackPlayerModuleParam);
      }

      private void initialize(final PlaybackPlayerModule playbackPlayerModuleParam) {
        // The controller, user manager and schedulers are passed as providers, so they are
        // resolved only when the view model is first built.
        this.viewModelProvider = DoubleCheck.provider(PlaybackPlayerModule_ViewModelFactory.create(playbackPlayerModuleParam, playbackPlayerControllerProvider, DaggerAppComponent.this.fdUserManagerProvider2, DaggerAppComponent.this.schedulerProvider));
      }

      @Override
      public void inject(PlaybackPlayer playbackPlayer) {
        injectPlaybackPlayer(playbackPlayer);
      }

      private PlaybackPlayer injectPlaybackPlayer(PlaybackPlayer instance) {
        PlaybackPlayer_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }
    }
  }
}
