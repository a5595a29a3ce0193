package com.ralrolor.helpdesk.app.di.component;
import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;
import com.ralrolor.helpdesk.PeriodicSyncHelper;
import com.ralrolor.helpdesk.app.UserManager;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketDetailActionsScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketDueDateScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketDueDateScreenModule_ProvideDueDateAdapterFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketDueDateScreenModule_ProvideTicketDueDateListUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketDueDateScreenModule_ProvideTicketDueDateViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketListBulkActionsScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketListBulkActionsScreenModule_AdapterFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketListBulkActionsScreenModule_ViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketTimeEntryScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketTimeEntryScreenModule_ErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketTimeEntryScreenModule_ProgressUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketTimeEntryScreenModule_ProvideFactoryFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketTimeEntryScreenModule_ProvideTicketTimeEntryListAdapterFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketTimeEntryScreenModule_ProvideTicketTimeEntryUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketWatchersScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketWatchersScreenModule_StateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketWatchersScreenModule_ViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketWatchersSearchScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketWatchersSearchScreenModule_AdapterFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketWatchersSearchScreenModule_StateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketWatchersSearchScreenModule_ViewModelFactory;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.ticket.TimeLogSwipeAdapter;
import com.ralrolor.helpdesk.presentation.ticket.uistate.AddTimeEntryUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.SearchWatcherListUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketDueDateListUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketTimeEntryUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherListUiState;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketAddTimeEntryActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketAddTimeEntryActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDueDateActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDueDateActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketTimeEntryListActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketTimeEntryListActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketWatchersActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketWatchersActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketWatchersSearchActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketWatchersSearchActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketDetailActionsAdapter;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketDueDateListAdapter;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketListBulkActionsAdapter;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketWatchersSearchListAdapter;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketListBulkActionBottomsheetFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketListBulkActionBottomsheetFragment_MembersInjector;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.model.Action;
import com.dorvalin.marketplace.MarketplaceStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Root component. Its four provider fields are read by the nested screen components below. Java
 * passes each field's value at the moment a factory is created, not the field itself. So these
 * fields must be assigned before any screen component is built, and reassigning one afterwards is
 * not seen by factories already made.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<UserManager> fdUserManagerProvider2;

  private Provider<SchedulerProvider> schedulerProvider;

  /**
   * Non-static inner class, so each instance reaches the root providers through
   * DaggerAppComponent.this and keeps the root reachable while it lives. The ticket controller,
   * sync helper, agent type, marketplace store and web-view store come from here, not from the
   * root, so only screens built under this component can inject them.
   */
  private final class LoggedInComponentImpl implements LoggedInComponent {
    private Provider<TicketController> ticketControllerProvider;

    private Provider<PeriodicSyncHelper> fdPeriodicSyncHelperProvider;

    private Provider<AgentType> getAgentTypeProvider;

    private Provider<MarketplaceStore> getStoreProvider;

    private Provider<CachedWebViewStore> getCachedWebViewStoreProvider;

    /**
     * Component for the time-entry list screen. Every binding is wrapped in DoubleCheck, so one
     * instance of this component hands out exactly one factory, list state, progress state, error
     * state and adapter. Injecting a second activity with the same instance would give both
     * activities the same objects.
     */
    private final class TicketTimeEntryComponentImpl implements TicketTimeEntryComponent {
      private Provider<ViewModelProvider.Factory> provideFactoryProvider;

      private Provider<TicketTimeEntryUiState> provideTicketTimeEntryUiStateProvider;

      private Provider<ProgressUiState> progressUiStateProvider;

      private Provider<ErrorUiState> errorUiStateProvider;

      private Provider<TimeLogSwipeAdapter> provideTicketTimeEntryListAdapterProvider;

      private TicketTimeEntryComponentImpl(
          TicketTimeEntryScreenModule ticketTimeEntryScreenModuleParam) {
        initialize(ticketTimeEntryScreenModuleParam);
      }

      private void initialize(final TicketTimeEntryScreenModule ticketTimeEntryScreenModuleParam) {
        // The factory needs the logged-in ticket controller and the root scheduler provider. Both
        // outer fields are read here, once, so they must already be set when this component is
        // constructed.
        this.provideFactoryProvider = DoubleCheck.provider(TicketTimeEntryScreenModule_ProvideFactoryFactory.create(ticketTimeEntryScreenModuleParam, LoggedInComponentImpl.this.ticketControllerProvider, DaggerAppComponent.this.schedulerProvider));
        this.provideTicketTimeEntryUiStateProvider = DoubleCheck.provider(TicketTimeEntryScreenModule_ProvideTicketTimeEntryUiStateFactory.create(ticketTimeEntryScreenModuleParam));
        this.progressUiStateProvider = DoubleCheck.provider(TicketTimeEntryScreenModule_ProgressUiStateFactory.create(ticketTimeEntryScreenModuleParam));
        this.errorUiStateProvider = DoubleCheck.provider(TicketTimeEntryScreenModule_ErrorUiStateFactory.create(ticketTimeEntryScreenModuleParam));
        this.provideTicketTimeEntryListAdapterProvider = DoubleCheck.provider(TicketTimeEntryScreenModule_ProvideTicketTimeEntryListAdapterFactory.create(ticketTimeEntryScreenModuleParam));
      }

      /**
       * The instance returned by the injector is ignored; injection works only through side
       * effects on the activity.
       */
      @Override
      public void inject(TicketTimeEntryListActivity ticketTimeEntryListActivity) {
        injectTicketTimeEntryListActivity(ticketTimeEntryListActivity);
      }

      /**
       * LoggedInBaseActivity fields are filled first and the screen's own fields after. Every
       * injector below keeps this superclass-first order. Each get() may create its object on the
       * first call, so the first injection also pays for building it.
       */
      private TicketTimeEntryListActivity injectTicketTimeEntryListActivity(
          TicketTimeEntryListActivity instance) {
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, DaggerAppComponent.this.fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, LoggedInComponentImpl.this.fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, LoggedInComponentImpl.this.getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, LoggedInComponentImpl.this.getCachedWebViewStoreProvider.get());
        TicketTimeEntryListActivity_MembersInjector.injectFactory(instance, provideFactoryProvider.get());
        TicketTimeEntryListActivity_MembersInjector.injectListState(instance, provideTicketTimeEntryUiStateProvider.get());
        TicketTimeEntryListActivity_MembersInjector.injectProgressUiState(instance, progressUiStateProvider.get());
        TicketTimeEntryListActivity_MembersInjector.injectErrorUiState(instance, errorUiStateProvider.get());
        // The agent type comes from the logged-in component's provider, not from this screen's
        // module.
        TicketTimeEntryListActivity_MembersInjector.injectAgentType(instance, LoggedInComponentImpl.this.getAgentTypeProvider.get());
        TicketTimeEntryListActivity_MembersInjector.injectSectionAdapter(instance, provideTicketTimeEntryListAdapterProvider.get());
        return instance;
      }
    }

    private final class TicketAddTimeEntryComponentImpl implements TicketAddTimeEntryComponent {
      private Provider<AddTimeEntryUiState> provideAddTimeEntryUiStateProvider;

      private Provider<ViewModelProvider.Factory> provideFactoryProvider;

      /**
       * Same order as the other screens: base-activity members, then the root event bus, then this
       * screen's UI state and factory, and the logged-in agent type last.
       */
      private TicketAddTimeEntryActivity injectTicketAddTimeEntryActivity(
          TicketAddTimeEntryActivity instance) {
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, DaggerAppComponent.this.fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, LoggedInComponentImpl.this.fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, LoggedInComponentImpl.this.getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, LoggedInComponentImpl.this.getCachedWebViewStoreProvider.get());
        TicketAddTimeEntryActivity_MembersInjector.injectEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        TicketAddTimeEntryActivity_MembersInjector.injectUiState(instance, provideAddTimeEntryUiStateProvider.get());
        TicketAddTimeEntryActivity_MembersInjector.injectFactory(instance, provideFactoryProvider.get());
        TicketAddTimeEntryActivity_MembersInjector.injectAgentType(instance, LoggedInComponentImpl.this.getAgentTypeProvider.get());
        return instance;
      }
    }

    /**
     * Component for the watchers screen. Both bindings are held through DoubleCheck, so repeated
     * injections through one instance share the factory and the list state.
     */
    private final class TicketWatchersComponentImpl implements TicketWatchersComponent {
      private Provider<ViewModelProvider.Factory> viewModelProvider;

      private Provider<WatcherListUiState> stateProvider;

      private TicketWatchersComponentImpl(
          TicketWatchersScreenModule ticketWatchersScreenModuleParam) {
        initialize(ticketWatchersScreenModuleParam);
      }

      private void initialize(final TicketWatchersScreenModule ticketWatchersScreenModuleParam) {
        // Argument order is context, event bus, ticket controller, scheduler. The search screen's
        // factory takes the scheduler before the ticket controller, so the two create calls are
        // not interchangeable even though they use the same four providers.
        this.viewModelProvider = DoubleCheck.provider(TicketWatchersScreenModule_ViewModelFactory.create(ticketWatchersScreenModuleParam, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.eventBusProvider, LoggedInComponentImpl.this.ticketControllerProvider, DaggerAppComponent.this.schedulerProvider));
        this.stateProvider = DoubleCheck.provider(TicketWatchersScreenModule_StateFactory.create(ticketWatchersScreenModuleParam));
      }

      @Override
      public void inject(TicketWatchersActivity activity) {
        injectTicketWatchersActivity(activity);
      }

      private TicketWatchersActivity injectTicketWatchersActivity(TicketWatchersActivity instance) {
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, DaggerAppComponent.this.fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, LoggedInComponentImpl.this.fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, LoggedInComponentImpl.this.getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, LoggedInComponentImpl.this.getCachedWebViewStoreProvider.get());
        TicketWatchersActivity_MembersInjector.injectEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        TicketWatchersActivity_MembersInjector.injectViewmodelFactory(instance, viewModelProvider.get());
        TicketWatchersActivity_MembersInjector.injectState(instance, stateProvider.get());
        return instance;
      }
    }

    /**
     * Component for the watcher search screen. It differs from the watchers screen by also owning
     * an adapter built from the root Context.
     */
    private final class TicketWatchersSearchComponentImpl implements TicketWatchersSearchComponent {
      private Provider<ViewModelProvider.Factory> viewModelProvider;

      private Provider<SearchWatcherListUiState> stateProvider;

      private Provider<TicketWatchersSearchListAdapter> adapterProvider;

      private TicketWatchersSearchComponentImpl(
          TicketWatchersSearchScreenModule ticketWatchersSearchScreenModuleParam) {
        initialize(ticketWatchersSearchScreenModuleParam);
      }

      private void initialize(
          final TicketWatchersSearchScreenModule ticketWatchersSearchScreenModuleParam) {
        // Note the order scheduler then ticket controller, the reverse of the watchers screen
        // above.
        this.viewModelProvider = DoubleCheck.provider(TicketWatchersSearchScreenModule_ViewModelFactory.create(ticketWatchersSearchScreenModuleParam, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.schedulerProvider, LoggedInComponentImpl.this.ticketControllerProvider));
        this.stateProvider = DoubleCheck.provider(TicketWatchersSearchScreenModule_StateFactory.create(ticketWatchersSearchScreenModuleParam));
        // Being wrapped in DoubleCheck, the adapter is built once per component and kept as long
        // as the component lives, together with the Context it was given.
        this.adapterProvider = DoubleCheck.provider(TicketWatchersSearchScreenModule_AdapterFactory.create(ticketWatchersSearchScreenModuleParam, DaggerAppComponent.this.contextProvider));
      }

      @Override
      public void inject(TicketWatchersSearchActivity ticketWatchersSearchActivity) {
        injectTicketWatchersSearchActivity(ticketWatchersSearchActivity);
      }

      private TicketWatchersSearchActivity injectTicketWatchersSearchActivity(
          TicketWatchersSearchActivity instance) {
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, DaggerAppComponent.this.fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, LoggedInComponentImpl.this.fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, LoggedInComponentImpl.this.getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, LoggedInComponentImpl.this.getCachedWebViewStoreProvider.get());
        TicketWatchersSearchActivity_MembersInjector.injectViewmodelFactory(instance, viewModelProvider.get());
        TicketWatchersSearchActivity_MembersInjector.injectState(instance, stateProvider.get());
        // The scheduler provider is handed out twice, once to the base-activity field and once to
        // this activity's own field. Both values come from the same root provider field.
        TicketWatchersSearchActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        TicketWatchersSearchActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
        // The event bus is injected last here, while the other screens receive it right after the
        // base members. Nothing in this method depends on that order.
        TicketWatchersSearchActivity_MembersInjector.injectEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        return instance;
      }
    }

    /**
     * Component for the due-date screen. Its view-model factory takes no Context, unlike the
     * watcher screens, while its adapter does.
     */
    private final class TicketDueDateComponentImpl implements TicketDueDateComponent {
      private Provider<ViewModelProvider.Factory> provideTicketDueDateViewModelProvider;

      private Provider<TicketDueDateListAdapter> provideDueDateAdapterProvider;

      private Provider<TicketDueDateListUiState> provideTicketDueDateListUiStateProvider;

      private TicketDueDateComponentImpl(
          TicketDueDateScreenModule ticketDueDateScreenModuleParam) {
        initialize(ticketDueDateScreenModuleParam);
      }

      private void initialize(final TicketDueDateScreenModule ticketDueDateScreenModuleParam) {
        // Depends on the root event bus and scheduler and on the logged-in ticket controller. All
        // three must already be assigned when this component is created.
        this.provideTicketDueDateViewModelProvider = DoubleCheck.provider(TicketDueDateScreenModule_ProvideTicketDueDateViewModelFactory.create(ticketDueDateScreenModuleParam, DaggerAppComponent.this.eventBusProvider, LoggedInComponentImpl.this.ticketControllerProvider, DaggerAppComponent.this.schedulerProvider));
        this.provideDueDateAdapterProvider = DoubleCheck.provider(TicketDueDateScreenModule_ProvideDueDateAdapterFactory.create(ticketDueDateScreenModuleParam, DaggerAppComponent.this.contextProvider));
        this.provideTicketDueDateListUiStateProvider = DoubleCheck.provider(TicketDueDateScreenModule_ProvideTicketDueDateListUiStateFactory.create(ticketDueDateScreenModuleParam));
      }

      @Override
      public void inject(TicketDueDateActivity activity) {
        injectTicketDueDateActivity(activity);
      }

      /**
       * Base-activity members first, then event bus, factory, adapter and list state. Each value
       * comes from a DoubleCheck or an outer provider, so a second injection through the same
       * instance reuses this component's objects.
       */
      private TicketDueDateActivity injectTicketDueDateActivity(TicketDueDateActivity instance) {
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, DaggerAppComponent.this.fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, LoggedInComponentImpl.this.fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, LoggedInComponentImpl.this.getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, LoggedInComponentImpl.this.getCachedWebViewStoreProvider.get());
        TicketDueDateActivity_MembersInjector.injectEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        TicketDueDateActivity_MembersInjector.injectFactory(instance, provideTicketDueDateViewModelProvider.get());
        TicketDueDateActivity_MembersInjector.injectAdapter(instance, provideDueDateAdapterProvider.get());
        TicketDueDateActivity_MembersInjector.injectListUiState(instance, provideTicketDueDateListUiStateProvider.get());
        return instance;
      }
    }

    private final class TicketDetailActionsComponentImpl implements TicketDetailActionsComponent {
      private Provider<ObservableArrayList<Action>> actionsObservableProvider;

      private Provider<ViewModelProvider.Factory> viewModelProvider;

      private Provider<TicketDetailActionsAdapter> adapterProvider;

      private TicketDetailActionsComponentImpl(
          TicketDetailActionsScreenModule ticketDetailActionsScreenModuleParam) {
        initialize(ticketDetailActionsScreenModuleParam);
      }
    }

    /**
     * Component for the bulk-action bottom sheet. Unlike the activity components above, it injects
     * no LoggedInBaseActivity members.
     */
    private final class TicketListBulkActionsComponentImpl implements TicketListBulkActionsComponent {
      private Provider<ViewModelProvider.Factory> viewModelProvider;

      private Provider<TicketListBulkActionsAdapter> adapterProvider;

      private TicketListBulkActionsComponentImpl(
          TicketListBulkActionsScreenModule ticketListBulkActionsScreenModuleParam) {
        initialize(ticketListBulkActionsScreenModuleParam);
      }

      private void initialize(
          final TicketListBulkActionsScreenModule ticketListBulkActionsScreenModuleParam) {
        // This view-model factory depends only on the root event bus, not on the ticket controller
        // or the scheduler. Adding one of those would mean reading another outer field here.
        this.viewModelProvider = DoubleCheck.provider(TicketListBulkActionsScreenModule_ViewModelFactory.create(ticketListBulkActionsScreenModuleParam, DaggerAppComponent.this.eventBusProvider));
        // The adapter is built from the module alone, with no Context, and DoubleCheck keeps a
        // single instance per component.
        this.adapterProvider = DoubleCheck.provider(TicketListBulkActionsScreenModule_AdapterFactory.create(ticketListBulkActionsScreenModuleParam));
      }

      @Override
      public void inject(TicketListBulkActionBottomsheetFragment fragment) {
        injectTicketListBulkActionBottomsheetFragment(fragment);
      }

      /**
       * Only the factory, adapter and event bus are set. The user manager, sync helper and
       * marketplace members are never injected through this path.
       */
      private TicketListBulkActionBottomsheetFragment injectTicketListBulkActionBottomsheetFragment(
          TicketListBulkActionBottomsheetFragment instance) {
        TicketListBulkActionBottomsheetFragment_MembersInjector.injectFactory(instance, viewModelProvider.get());
        TicketListBulkActionBottomsheetFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
        TicketListBulkActionBottomsheetFragment_MembersInjector.injectEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        return instance;
      }
    }
  }
}
