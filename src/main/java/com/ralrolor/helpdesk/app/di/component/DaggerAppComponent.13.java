package com.ralrolor.helpdesk.app.di.component;
import android.content.Context;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.PeriodicSyncHelper;
import com.ralrolor.helpdesk.app.UserManager;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketAddNoteScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketAddNoteScreenModule_ErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketAddNoteScreenModule_TicketAddNoteViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketFacebookReplyScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketFacebookReplyScreenModule_ErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketFacebookReplyScreenModule_TicketFacebookReplyViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketReplyScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketReplyScreenModule_ErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketReplyScreenModule_TicketReplyViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketResponseScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketResponseScreenModule_AgentCollisionControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketResponseScreenModule_TicketResponseViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketTwitterReplyScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketTwitterReplyScreenModule_ErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketTwitterReplyScreenModule_TicketTwitterReplyViewModelFactory;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.TicketResponseValidator;
import com.ralrolor.helpdesk.presentation.ticket.converter.TicketDetailModelGenerator;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailListViewUiState;
import com.ralrolor.helpdesk.ticket.detail.TicketDetailFragmentModule;
import com.ralrolor.helpdesk.ticket.detail.TicketDetailFragmentModule_EventBusFactory;
import com.ralrolor.helpdesk.ticket.detail.TicketDetailFragmentModule_ModelGeneratorFactory;
import com.ralrolor.helpdesk.ticket.detail.TicketDetailFragmentModule_ProvideErrorUiStateFactory;
import com.ralrolor.helpdesk.ticket.detail.TicketDetailFragmentModule_ProvideViewModelFactoryFactory;
import com.ralrolor.helpdesk.ticket.detail.TicketDetailFragmentModule_TicketDetailListViewUiStateFactory;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketResponseActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketResponseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketAddNoteFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketAddNoteFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketFacebookReplyFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketFacebookReplyFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketForwardFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketForwardFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketReplyFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketReplyFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketTwitterReplyFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketTwitterReplyFragment_MembersInjector;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.agent_collision.controller.CollisionController;
import com.dorvalin.ralrolor.backend.agent_collision.socket.SocketManager;
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.settings.SettingsController;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.marketplace.MarketplaceStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Root component. The nested components read its application-wide providers through
 * DaggerAppComponent.this, so each nested component instance always belongs to exactly one
 * DaggerAppComponent.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<SettingsController> settingsControllerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<Context> contextProvider;

  private Provider<DeviceDensity> deviceDensityProvider;

  private Provider<UserManager> fdUserManagerProvider2;

  private Provider<EventBus> eventBusProvider;

  private Provider<FdClient> fdClientProvider;

  /**
   * Logged-in component. Each screen component below is an inner instance of it and reads the
   * controllers, user abilities, agent type, sync helper and marketplace stores through
   * LoggedInComponentImpl.this. A screen component cannot exist without an enclosing
   * LoggedInComponentImpl.
   */
  private final class LoggedInComponentImpl implements LoggedInComponent {
    private Provider<HomeController> homeControllerProvider;

    private Provider<TicketController> ticketControllerProvider;

    private Provider<TicketResponseController> ticketResponseControllerProvider;

    private Provider<TicketResponseValidator> responseValidatorProvider;

    private Provider<SocketManager> socketManagerProvider;

    private Provider<UserAbilities> getUserAbilitiesProvider;

    private Provider<AttachmentController> attachmentControllerProvider;

    private Provider<AgentType> getAgentTypeProvider;

    private Provider<PeriodicSyncHelper> fdPeriodicSyncHelperProvider;

    private Provider<MarketplaceStore> getStoreProvider;

    private Provider<CachedWebViewStore> getCachedWebViewStoreProvider;

    /**
     * Screen component for TicketResponseActivity. Bindings wrapped in DoubleCheck live as long as
     * this component instance. Injecting twice through the same instance hands out the same
     * collision controller and the same view model factory.
     */
    private final class TicketResponseComponentImpl implements TicketResponseComponent {
      private Provider<CollisionController> agentCollisionControllerProvider;

      private Provider<ViewModelProvider.Factory> ticketResponseViewModelProvider;

      /**
       * The module is only captured by the factories built in initialize. The constructor keeps no
       * other state.
       */
      private TicketResponseComponentImpl(
          TicketResponseScreenModule ticketResponseScreenModuleParam) {

        initialize(ticketResponseScreenModuleParam);
      }

      /**
       * Order matters here. agentCollisionControllerProvider must be assigned before the view
       * model factory is created, because create receives the field's current value. Swapping the
       * two statements would pass null into the view model factory.
       */
      private void initialize(final TicketResponseScreenModule ticketResponseScreenModuleParam) {
        // DoubleCheck memoizes the first get() using double-checked locking. The collision
        // controller is therefore built at most once per component, even when requested from
        // several threads.
        this.agentCollisionControllerProvider = DoubleCheck.provider(TicketResponseScreenModule_AgentCollisionControllerFactory.create(ticketResponseScreenModuleParam,
            LoggedInComponentImpl.this.socketManagerProvider, DaggerAppComponent.this.settingsControllerProvider, LoggedInComponentImpl.this.getUserAbilitiesProvider));
        this.ticketResponseViewModelProvider = DoubleCheck.provider(TicketResponseScreenModule_TicketResponseViewModelFactory.create(ticketResponseScreenModuleParam,
            DaggerAppComponent.this.schedulerProvider, this.agentCollisionControllerProvider, LoggedInComponentImpl.this.ticketControllerProvider));
      }

      @Override
      public void inject(TicketResponseActivity ticketResponseActivity) {
        injectTicketResponseActivity(ticketResponseActivity);
      }

      /**
       * Superclass members from LoggedInBaseActivity are injected before the activity's own
       * fields, matching Dagger's supertype-first member order. Every get() runs at injection
       * time, so memoized bindings are constructed here on first use, not when the component is
       * created.
       */
      private TicketResponseActivity injectTicketResponseActivity(
          TicketResponseActivity instance) {
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, DaggerAppComponent.this.fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, LoggedInComponentImpl.this.fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, LoggedInComponentImpl.this.getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, LoggedInComponentImpl.this.getCachedWebViewStoreProvider.get());
        // This is the memoized factory. A second injection through this component receives the
        // same factory and, with it, the same collision controller.
        TicketResponseActivity_MembersInjector.injectFactory(instance, this.ticketResponseViewModelProvider.get());
        TicketResponseActivity_MembersInjector.injectEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        return instance;
      }
    }

    /**
     * Screen component for TicketDetailFragment. Its own eventBusProvider shadows
     * DaggerAppComponent.this.eventBusProvider. Inside this class the unqualified field always
     * means the per-screen bus.
     */
    private final class TicketDetailFragmentComponentImpl implements TicketDetailFragmentComponent {
      private Provider<EventBus> eventBusProvider;

      private Provider<TicketDetailModelGenerator> modelGeneratorProvider;

      private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

      private Provider<ErrorUiState> provideErrorUiStateProvider;

      private Provider<TicketDetailListViewUiState> ticketDetailListViewUiStateProvider;

      private TicketDetailFragmentComponentImpl(
          TicketDetailFragmentModule ticketDetailFragmentModuleParam) {

        initialize(ticketDetailFragmentModuleParam);
      }

      private void initialize(final TicketDetailFragmentModule ticketDetailFragmentModuleParam) {
        // This bus comes from the module alone and is memoized. Every consumer within one
        // component instance therefore shares a single per-screen bus.
        this.eventBusProvider = DoubleCheck.provider(TicketDetailFragmentModule_EventBusFactory.create(ticketDetailFragmentModuleParam));
        this.modelGeneratorProvider = DoubleCheck.provider(TicketDetailFragmentModule_ModelGeneratorFactory.create(ticketDetailFragmentModuleParam,
            DaggerAppComponent.this.contextProvider));
        // This factory receives both buses: this.eventBusProvider at screen scope and
        // DaggerAppComponent.this.eventBusProvider at app scope. Both have the type
        // Provider<EventBus>, so swapping them still compiles but sends events to the wrong bus.
        // This statement must also stay after the assignments of the bus and the model generator,
        // because their current field values are passed in.
        this.provideViewModelFactoryProvider = DoubleCheck.provider(TicketDetailFragmentModule_ProvideViewModelFactoryFactory.create(ticketDetailFragmentModuleParam,
            DaggerAppComponent.this.contextProvider, LoggedInComponentImpl.this.ticketControllerProvider, DaggerAppComponent.this.schedulerProvider, this.eventBusProvider, DaggerAppComponent.this.eventBusProvider, this.modelGeneratorProvider,
            DaggerAppComponent.this.fdClientProvider));
        // Error state and list view state depend only on the module. Each is memoized per
        // component, so their order relative to the other bindings is free.
        this.provideErrorUiStateProvider = DoubleCheck.provider(TicketDetailFragmentModule_ProvideErrorUiStateFactory.create(ticketDetailFragmentModuleParam));
        this.ticketDetailListViewUiStateProvider = DoubleCheck.provider(TicketDetailFragmentModule_TicketDetailListViewUiStateFactory.create(ticketDetailFragmentModuleParam));
      }

      @Override
      public void inject(TicketDetailFragment fragment) {
        injectTicketDetailFragment(fragment);
      }

    }

    /**
     * Reply screen component. The view model factory gets context, app bus, response controller,
     * attachment controller, scheduler and validator, in the parameter order the module factory
     * declares.
     */
    private final class TicketReplyComponentImpl implements TicketReplyComponent {
      private Provider<ViewModelProvider.Factory> ticketReplyViewModelProvider;

      private Provider<ErrorUiState> errorUiStateProvider;

      private TicketReplyComponentImpl(
          TicketReplyScreenModule ticketReplyScreenModuleParam) {

        initialize(ticketReplyScreenModuleParam);
      }

      /**
       * The factory and the error state do not depend on each other, so these two statements may
       * be reordered.
       */
      private void initialize(final TicketReplyScreenModule ticketReplyScreenModuleParam) {
        this.ticketReplyViewModelProvider = DoubleCheck.provider(TicketReplyScreenModule_TicketReplyViewModelFactory.create(ticketReplyScreenModuleParam,
            DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.eventBusProvider, LoggedInComponentImpl.this.ticketResponseControllerProvider, LoggedInComponentImpl.this.attachmentControllerProvider,
            DaggerAppComponent.this.schedulerProvider, LoggedInComponentImpl.this.responseValidatorProvider));
        this.errorUiStateProvider = DoubleCheck.provider(TicketReplyScreenModule_ErrorUiStateFactory.create(ticketReplyScreenModuleParam));
      }

      @Override
      public void inject(TicketReplyFragment fragment) {
        injectTicketReplyFragment(fragment);
      }

      /**
       * Superclass members from LoggedInBaseFragment are injected first. Unlike the Twitter and
       * Facebook screens, this fragment also receives user abilities and agent type from the
       * logged-in component.
       */
      private TicketReplyFragment injectTicketReplyFragment(TicketReplyFragment instance) {
        LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, DaggerAppComponent.this.deviceDensityProvider.get());
        TicketReplyFragment_MembersInjector.injectViewModelFactory(instance, this.ticketReplyViewModelProvider.get());
        TicketReplyFragment_MembersInjector.injectEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        TicketReplyFragment_MembersInjector.injectErrorState(instance, this.errorUiStateProvider.get());
        TicketReplyFragment_MembersInjector.injectUserAbilities(instance, LoggedInComponentImpl.this.getUserAbilitiesProvider.get());
        TicketReplyFragment_MembersInjector.injectAgentType(instance, LoggedInComponentImpl.this.getAgentTypeProvider.get());
        return instance;
      }
    }

    /**
     * Add-note screen component. Its view model takes the same dependency list as the reply screen
     * but is built through its own module and memoized in this component. The two screens
     * therefore never share a factory instance.
     */
    private final class TicketAddNoteComponentImpl implements TicketAddNoteComponent {
      private Provider<ViewModelProvider.Factory> ticketAddNoteViewModelProvider;

      private Provider<ErrorUiState> errorUiStateProvider;

      private TicketAddNoteComponentImpl(
          TicketAddNoteScreenModule ticketAddNoteScreenModuleParam) {

        initialize(ticketAddNoteScreenModuleParam);
      }

      private void initialize(final TicketAddNoteScreenModule ticketAddNoteScreenModuleParam) {
        this.ticketAddNoteViewModelProvider = DoubleCheck.provider(TicketAddNoteScreenModule_TicketAddNoteViewModelFactory.create(ticketAddNoteScreenModuleParam,
            DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.eventBusProvider, LoggedInComponentImpl.this.ticketResponseControllerProvider, LoggedInComponentImpl.this.attachmentControllerProvider,
            DaggerAppComponent.this.schedulerProvider, LoggedInComponentImpl.this.responseValidatorProvider));
        this.errorUiStateProvider = DoubleCheck.provider(TicketAddNoteScreenModule_ErrorUiStateFactory.create(ticketAddNoteScreenModuleParam));
      }

      @Override
      public void inject(TicketAddNoteFragment fragment) {
        injectTicketAddNoteFragment(fragment);
      }

      private TicketAddNoteFragment injectTicketAddNoteFragment(TicketAddNoteFragment instance) {
        LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, DaggerAppComponent.this.deviceDensityProvider.get());
        TicketAddNoteFragment_MembersInjector.injectViewModelFactory(instance, this.ticketAddNoteViewModelProvider.get());
        TicketAddNoteFragment_MembersInjector.injectEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        // The fragment receives the validator from the same provider that was handed to its view
        // model factory.
        TicketAddNoteFragment_MembersInjector.injectTicketResponseValidator(instance, LoggedInComponentImpl.this.responseValidatorProvider.get());
        TicketAddNoteFragment_MembersInjector.injectErrorState(instance, this.errorUiStateProvider.get());
        TicketAddNoteFragment_MembersInjector.injectAgentType(instance, LoggedInComponentImpl.this.getAgentTypeProvider.get());
        TicketAddNoteFragment_MembersInjector.injectUserAbilities(instance, LoggedInComponentImpl.this.getUserAbilitiesProvider.get());
        return instance;
      }
    }

    /**
     * Twitter reply screen component. It passes homeControllerProvider where the reply and
     * add-note screens pass the attachment controller. The fragment gets no user abilities or
     * agent type.
     */
    private final class TicketTwitterReplyComponentImpl implements TicketTwitterReplyComponent {
      private Provider<ViewModelProvider.Factory> ticketTwitterReplyViewModelProvider;

      private Provider<ErrorUiState> errorUiStateProvider;

      private TicketTwitterReplyComponentImpl(
          TicketTwitterReplyScreenModule ticketTwitterReplyScreenModuleParam) {

        initialize(ticketTwitterReplyScreenModuleParam);
      }

      /**
       * Argument order follows the module factory: context, app bus, home controller, response
       * controller, scheduler, validator. The two controllers have different types, so a swap
       * would not compile.
       */
      private void initialize(final TicketTwitterReplyScreenModule ticketTwitterReplyScreenModuleParam) {
        this.ticketTwitterReplyViewModelProvider = DoubleCheck.provider(TicketTwitterReplyScreenModule_TicketTwitterReplyViewModelFactory.create(ticketTwitterReplyScreenModuleParam,
            DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.eventBusProvider, LoggedInComponentImpl.this.homeControllerProvider, LoggedInComponentImpl.this.ticketResponseControllerProvider,
            DaggerAppComponent.this.schedulerProvider, LoggedInComponentImpl.this.responseValidatorProvider));
        this.errorUiStateProvider = DoubleCheck.provider(TicketTwitterReplyScreenModule_ErrorUiStateFactory.create(ticketTwitterReplyScreenModuleParam));
      }

      @Override
      public void inject(TicketTwitterReplyFragment fragment) {
        injectTicketTwitterReplyFragment(fragment);
      }

      private TicketTwitterReplyFragment injectTicketTwitterReplyFragment(
          TicketTwitterReplyFragment instance) {
        LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, DaggerAppComponent.this.deviceDensityProvider.get());
        TicketTwitterReplyFragment_MembersInjector.injectViewModelFactory(instance, this.ticketTwitterReplyViewModelProvider.get());
        TicketTwitterReplyFragment_MembersInjector.injectEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        TicketTwitterReplyFragment_MembersInjector.injectErrorState(instance, this.errorUiStateProvider.get());
        return instance;
      }
    }

    /**
     * Facebook reply screen component. Its wiring matches the Twitter screen: home controller
     * instead of attachment controller, and no abilities or agent type injected into the fragment.
     */
    private final class TicketFacebookReplyComponentImpl implements TicketFacebookReplyComponent {
      private Provider<ViewModelProvider.Factory> ticketFacebookReplyViewModelProvider;

      private Provider<ErrorUiState> errorUiStateProvider;

      private TicketFacebookReplyComponentImpl(
          TicketFacebookReplyScreenModule ticketFacebookReplyScreenModuleParam) {

        initialize(ticketFacebookReplyScreenModuleParam);
      }

      private void initialize(final TicketFacebookReplyScreenModule ticketFacebookReplyScreenModuleParam) {
        this.ticketFacebookReplyViewModelProvider = DoubleCheck.provider(TicketFacebookReplyScreenModule_TicketFacebookReplyViewModelFactory.create(ticketFacebookReplyScreenModuleParam,
            DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.eventBusProvider, LoggedInComponentImpl.this.homeControllerProvider, LoggedInComponentImpl.this.ticketResponseControllerProvider,
            DaggerAppComponent.this.schedulerProvider, LoggedInComponentImpl.this.responseValidatorProvider));
        this.errorUiStateProvider = DoubleCheck.provider(TicketFacebookReplyScreenModule_ErrorUiStateFactory.create(ticketFacebookReplyScreenModuleParam));
      }

      @Override
      public void inject(TicketFacebookReplyFragment fragment) {
        injectTicketFacebookReplyFragment(fragment);
      }

      /**
       * Superclass members are injected first, then the fragment's view model factory, app bus and
       * error state. Each memoized value is shared by every fragment injected through this
       * component instance.
       */
      private TicketFacebookReplyFragment injectTicketFacebookReplyFragment(
          TicketFacebookReplyFragment instance) {
        LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, DaggerAppComponent.this.deviceDensityProvider.get());
        TicketFacebookReplyFragment_MembersInjector.injectViewModelFactory(instance, this.ticketFacebookReplyViewModelProvider.get());
        TicketFacebookReplyFragment_MembersInjector.injectEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        TicketFacebookReplyFragment_MembersInjector.injectErrorState(instance, this.errorUiStateProvider.get());
        return instance;
      }
    }

    private final class TicketForwardComponentImpl implements TicketForwardComponent {
      private Provider<ViewModelProvider.Factory> ticketForwardViewModelProvider;

      private Provider<ErrorUiState> errorUiStateProvider;

      @Override
      public void inject(TicketForwardFragment fragment) {
        injectTicketForwardFragment(fragment);
      }

      private TicketForwardFragment injectTicketForwardFragment(TicketForwardFragment instance) {
        LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, DaggerAppComponent.this.deviceDensityProvider.get());
        TicketForwardFragment_MembersInjector.injectViewModelFactory(instance, this.ticketForwardViewModelProvider.get());
        TicketForwardFragment_MembersInjector.injectEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        TicketForwardFragment_MembersInjector.injectErrorState(instance, this.errorUiStateProvider.get());
        TicketForwardFragment_MembersInjector.injectUserAbilities(instance, LoggedInComponentImpl.this.getUserAbilitiesProvider.get());
        TicketForwardFragment_MembersInjector.injectAgentType(instance, LoggedInComponentImpl.this.getAgentTypeProvider.get());
        return instance;
      }
    }
  }
}
