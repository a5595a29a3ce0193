package com.ralrolor.helpdesk.app.di.component;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.PeriodicSyncHelper;
import com.ralrolor.helpdesk.app.UserManager;
import com.ralrolor.helpdesk.app.di.module.user.location.LocationTagingscreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketListScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketListScreenModule_ErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketListScreenModule_ProvideListStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketListScreenModule_ProvideProgressUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketListScreenModule_ProvideTicketListAdapterFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketListScreenModule_TicketListViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketScenarioScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketScenarioScreenModule_ErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketScenarioScreenModule_ProgressUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketScenarioScreenModule_ProvideTicketScenarioAdapterFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketScenarioScreenModule_ProvideTicketScenarioListUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketScenarioScreenModule_ProvideTicketScenarioViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketViewsFragmentModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketViewsFragmentModule_ProgressUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketViewsFragmentModule_TicketCategoriesAdapterFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketViewsFragmentModule_TicketCategoryListViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketViewsFragmentModule_TicketViewsListUiStateFactory;
import com.ralrolor.helpdesk.app.featureflags.RemoteConfigManager;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.common.util.FDAttachmentHelper;
import com.ralrolor.helpdesk.presentation.ticket.uistate.HomeTicketListUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketScenarioListUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketViewsListUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailListViewUiState;
import com.ralrolor.helpdesk.ticket.detail.TicketDetailActivityModule;
import com.ralrolor.helpdesk.ticket.detail.TicketDetailActivityModule_ProvideViewModelFactoryFactory;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivityKt;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivityKt_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketScenarioActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketScenarioActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketListAdapter;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketScenarioListAdapter;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketViewsListAdapter;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketListFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketListFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.fragment.ViewsFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.ViewsFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.update.AppUpdate;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities;
import com.dorvalin.ralrolor.backend.customer.controller.CustomerController;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.notification.NotificationController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketActionsController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketViewsController;
import com.dorvalin.marketplace.MarketplaceStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Unchecked and raw-type warnings are silenced for the whole class because the provider wiring
 * passes typed Providers through factory methods that cast internally.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppUpdate> appUpdateProvider;

  private Provider<Context> contextProvider;

  private Provider<FdClient> fdClientProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private Provider<UserManager> fdUserManagerProvider2;

  private Provider<DeviceDensity> deviceDensityProvider;

  private Provider<NotificationController> notificationControllerProvider;

  // Non-static inner class, so it can read the root's providers directly. The controller and store
  // providers held here belong to one logged-in component instance, and every screen component
  // created from it shares them.
  private final class LoggedInComponentImpl implements LoggedInComponent {
    private Provider<TicketActionsController> ticketActionsControllerProvider;

    private Provider<HomeController> homeControllerProvider;

    private Provider<TicketController> ticketControllerProvider;

    private Provider<TicketViewsController> ticketViewsControllerProvider;

    private Provider<PeriodicSyncHelper> fdPeriodicSyncHelperProvider;

    private Provider<CustomerController> customerControllerProvider;

    private Provider<FDAttachmentHelper> fdAttachmentHelperProvider;

    private Provider<MarketplaceStore> getStoreProvider;

    private Provider<CachedWebViewStore> getCachedWebViewStoreProvider;

    private Provider<UserAbilities> getUserAbilitiesProvider;

    /**
     * The field name, including its suffix, must match the name used wherever it is assigned and
     * read, so keep it exactly as written when editing.
     */
    private final class LocationTaggingActivityComponentImpl implements LocationTaggingActivityComponent {
      private Provider<ViewModelProvider.Factory> provideAppFeedbackViewModelFactory$ralrolor_app_playstoreProductionReleaseProvider;

      private LocationTaggingActivityComponentImpl(LocationTagingscreenModule locationTagingscreenModuleParam) {
        initialize(locationTagingscreenModuleParam);

      }
    }

    private final class TicketScenarioComponentImpl implements TicketScenarioComponent {
      private Provider<TicketScenarioListAdapter> provideTicketScenarioAdapterProvider;

      private Provider<ViewModelProvider.Factory> provideTicketScenarioViewModelProvider;

      private Provider<TicketScenarioListUiState> provideTicketScenarioListUiStateProvider;

      private Provider<ProgressUiState> progressUiStateProvider;

      private Provider<ErrorUiState> errorUiStateProvider;

      private TicketScenarioComponentImpl(
          TicketScenarioScreenModule ticketScenarioScreenModuleParam) {
        initialize(ticketScenarioScreenModuleParam);

      }

      /**
       * Each screen provider is wrapped in DoubleCheck.provider, which creates the value on the
       * first get() and returns that same object afterwards, with thread-safe double-checked
       * locking. A new component instance starts with fresh objects, so adapter and UI state last
       * as long as this component instance.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final TicketScenarioScreenModule ticketScenarioScreenModuleParam) {
        this.provideTicketScenarioAdapterProvider = DoubleCheck.provider(TicketScenarioScreenModule_ProvideTicketScenarioAdapterFactory.create(ticketScenarioScreenModuleParam, contextProvider));
        // Dependencies are passed as Providers, not values, so the controllers and scheduler are
        // only resolved when the view-model factory is first requested. The argument order must
        // match the create signature of the factory class.
        this.provideTicketScenarioViewModelProvider = DoubleCheck.provider(TicketScenarioScreenModule_ProvideTicketScenarioViewModelFactory.create(ticketScenarioScreenModuleParam, contextProvider, eventBusProvider, LoggedInComponentImpl.this.ticketControllerProvider, schedulerProvider));
        this.provideTicketScenarioListUiStateProvider = DoubleCheck.provider(TicketScenarioScreenModule_ProvideTicketScenarioListUiStateFactory.create(ticketScenarioScreenModuleParam));
        this.progressUiStateProvider = DoubleCheck.provider(TicketScenarioScreenModule_ProgressUiStateFactory.create(ticketScenarioScreenModuleParam));
        this.errorUiStateProvider = DoubleCheck.provider(TicketScenarioScreenModule_ErrorUiStateFactory.create(ticketScenarioScreenModuleParam));
      }

      /**
       * The return value of the helper is dropped, because injection mutates the passed activity
       * in place.
       */
      @Override
      @SuppressWarnings("unchecked")
      public void inject(TicketScenarioActivity ticketScenarioActivity) {
        injectTicketScenarioActivity(ticketScenarioActivity);
      }

      /**
       * Base-activity members are set before the screen's own members, all before the instance is
       * returned. Because every screen provider is memoized, injecting the same component twice
       * hands over the same adapter and UI-state objects.
       */
      private TicketScenarioActivity injectTicketScenarioActivity(
          TicketScenarioActivity instance) {
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, getCachedWebViewStoreProvider.get());
        TicketScenarioActivity_MembersInjector.injectAdapter(instance, provideTicketScenarioAdapterProvider.get());
        TicketScenarioActivity_MembersInjector.injectFactory(instance, provideTicketScenarioViewModelProvider.get());
        TicketScenarioActivity_MembersInjector.injectListState(instance, provideTicketScenarioListUiStateProvider.get());
        TicketScenarioActivity_MembersInjector.injectProgressUiState(instance, progressUiStateProvider.get());
        TicketScenarioActivity_MembersInjector.injectErrorUiState(instance, errorUiStateProvider.get());
        TicketScenarioActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        return instance;
      }
    }

    private final class TicketViewsComponentImpl implements TicketViewsComponent {
      private Provider<TicketViewsListAdapter> ticketCategoriesAdapterProvider;

      private Provider<ViewModelProvider.Factory> ticketCategoryListViewModelProvider;

      private Provider<TicketViewsListUiState> ticketViewsListUiStateProvider;

      private Provider<ProgressUiState> progressUiStateProvider;

      private TicketViewsComponentImpl(TicketViewsFragmentModule ticketViewsFragmentModuleParam) {
        initialize(ticketViewsFragmentModuleParam);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final TicketViewsFragmentModule ticketViewsFragmentModuleParam) {
        this.ticketCategoriesAdapterProvider = DoubleCheck.provider(TicketViewsFragmentModule_TicketCategoriesAdapterFactory.create(ticketViewsFragmentModuleParam, contextProvider));
        // This view-model factory additionally needs the customer controller from the logged-in
        // component, so this component can only be built from a LoggedInComponentImpl instance.
        this.ticketCategoryListViewModelProvider = DoubleCheck.provider(TicketViewsFragmentModule_TicketCategoryListViewModelFactory.create(ticketViewsFragmentModuleParam, contextProvider, eventBusProvider, LoggedInComponentImpl.this.ticketViewsControllerProvider, LoggedInComponentImpl.this.customerControllerProvider, schedulerProvider));
        this.ticketViewsListUiStateProvider = DoubleCheck.provider(TicketViewsFragmentModule_TicketViewsListUiStateFactory.create(ticketViewsFragmentModuleParam));
        this.progressUiStateProvider = DoubleCheck.provider(TicketViewsFragmentModule_ProgressUiStateFactory.create(ticketViewsFragmentModuleParam));
      }

      @Override
      @SuppressWarnings("unchecked")
      public void inject(ViewsFragment viewsFragment) {
        injectViewsFragment(viewsFragment);
      }

      /**
       * Base-fragment fields (scheduler, density) are filled first, then the fragment's own
       * fields.
       */
      private ViewsFragment injectViewsFragment(ViewsFragment instance) {
        LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
        ViewsFragment_MembersInjector.injectListAdapter(instance, ticketCategoriesAdapterProvider.get());
        ViewsFragment_MembersInjector.injectFactory(instance, ticketCategoryListViewModelProvider.get());
        ViewsFragment_MembersInjector.injectViews(instance, ticketViewsListUiStateProvider.get());
        ViewsFragment_MembersInjector.injectProgress(instance, progressUiStateProvider.get());
        return instance;
      }
    }

    private final class TicketListComponentImpl implements TicketListComponent {
      private Provider<TicketListAdapter> provideTicketListAdapterProvider;

      private Provider<ViewModelProvider.Factory> ticketListViewModelProvider;

      private Provider<HomeTicketListUiState> provideListStateProvider;

      private Provider<ProgressUiState> provideProgressUiStateProvider;

      private Provider<ErrorUiState> errorUiStateProvider;

      private TicketListComponentImpl(TicketListScreenModule ticketListScreenModuleParam) {
        initialize(ticketListScreenModuleParam);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final TicketListScreenModule ticketListScreenModuleParam) {
        this.provideTicketListAdapterProvider = DoubleCheck.provider(TicketListScreenModule_ProvideTicketListAdapterFactory.create(ticketListScreenModuleParam, contextProvider));
        // The list screen's view-model factory draws on all four ticket-related controllers from
        // the logged-in component plus app-level bus, scheduler and context. Any change to the
        // factory's parameter list must be mirrored here in the same order.
        this.ticketListViewModelProvider = DoubleCheck.provider(TicketListScreenModule_TicketListViewModelFactory.create(ticketListScreenModuleParam, contextProvider, LoggedInComponentImpl.this.homeControllerProvider, LoggedInComponentImpl.this.ticketControllerProvider, LoggedInComponentImpl.this.ticketViewsControllerProvider, LoggedInComponentImpl.this.ticketActionsControllerProvider, eventBusProvider, schedulerProvider));
        this.provideListStateProvider = DoubleCheck.provider(TicketListScreenModule_ProvideListStateFactory.create(ticketListScreenModuleParam));
        this.provideProgressUiStateProvider = DoubleCheck.provider(TicketListScreenModule_ProvideProgressUiStateFactory.create(ticketListScreenModuleParam));
        this.errorUiStateProvider = DoubleCheck.provider(TicketListScreenModule_ErrorUiStateFactory.create(ticketListScreenModuleParam));
      }

      @Override
      @SuppressWarnings("unchecked")
      public void inject(TicketListFragment listFragment) {
        injectTicketListFragment(listFragment);
      }

      private TicketListFragment injectTicketListFragment(TicketListFragment instance) {
        LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
        // TicketListFragment has its own scheduler field besides the base one, and both are filled
        // from the same app-level provider.
        TicketListFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        TicketListFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        TicketListFragment_MembersInjector.injectAdapter(instance, provideTicketListAdapterProvider.get());
        TicketListFragment_MembersInjector.injectFactory(instance, ticketListViewModelProvider.get());
        TicketListFragment_MembersInjector.injectListState(instance, provideListStateProvider.get());
        TicketListFragment_MembersInjector.injectProgressState(instance, provideProgressUiStateProvider.get());
        TicketListFragment_MembersInjector.injectErrorState(instance, errorUiStateProvider.get());
        // App update and user abilities come from the root and logged-in components respectively,
        // not from this screen module, so they are not recreated per screen.
        TicketListFragment_MembersInjector.injectAppUpdate(instance, appUpdateProvider.get());
        TicketListFragment_MembersInjector.injectUserAbilities(instance, getUserAbilitiesProvider.get());
        return instance;
      }
    }

    private final class TicketDetailFragmentComponentImpl implements TicketDetailFragmentComponent {
      private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

      private Provider<ErrorUiState> provideErrorUiStateProvider;

      /**
       * This field shadows the root's eventBusProvider. Inside this class an unqualified
       * eventBusProvider refers to this field, which is why the global bus below is reached
       * through DaggerAppComponent.this.
       */
      private Provider<EventBus> eventBusProvider;

      private Provider<TicketDetailListViewUiState> ticketDetailListViewUiStateProvider;

      private TicketDetailFragment injectTicketDetailFragment(
          TicketDetailFragment instance) {
        LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
        // Screen-level providers (view-model factory, error state, list state) come from this
        // component, while attachment helper, abilities and store come from the logged-in
        // component.
        TicketDetailFragment_MembersInjector.injectViewmodelFactory(instance, provideViewModelFactoryProvider.get());
        TicketDetailFragment_MembersInjector.injectErrorUiState(instance, provideErrorUiStateProvider.get());
        // The global bus comes from the app component, not this component's own provider.
        TicketDetailFragment_MembersInjector.injectGlobalEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        TicketDetailFragment_MembersInjector.injectAttachmentHelper(instance, fdAttachmentHelperProvider.get());
        TicketDetailFragment_MembersInjector.injectListViewUiState(instance, ticketDetailListViewUiStateProvider.get());
        // The feature-flag member is filled with the root's RemoteConfigManager.
        TicketDetailFragment_MembersInjector.injectFeatureFlagManager(instance, remoteConfigManagerProvider.get());
        TicketDetailFragment_MembersInjector.injectUserAbilities(instance, getUserAbilitiesProvider.get());
        TicketDetailFragment_MembersInjector.injectMarketplaceStore(instance, getStoreProvider.get());
        // Two separate members, client and fdClient, both receive a value from the same fdClient
        // provider.
        TicketDetailFragment_MembersInjector.injectClient(instance, fdClientProvider.get());
        TicketDetailFragment_MembersInjector.injectFdClient(instance, fdClientProvider.get());
        return instance;
      }
    }

    private final class TicketDetailActivityComponentImpl implements TicketDetailActivityComponent {
      private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

      private TicketDetailActivityComponentImpl(
          TicketDetailActivityModule ticketDetailActivityModuleParam) {
        initialize(ticketDetailActivityModuleParam);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final TicketDetailActivityModule ticketDetailActivityModuleParam) {
        // The activity's view-model factory mixes logged-in controllers with root-level
        // notification controller, scheduler, bus and client. Argument order must match the
        // factory's create signature.
        this.provideViewModelFactoryProvider = DoubleCheck.provider(TicketDetailActivityModule_ProvideViewModelFactoryFactory.create(ticketDetailActivityModuleParam, contextProvider, LoggedInComponentImpl.this.ticketControllerProvider, LoggedInComponentImpl.this.ticketActionsControllerProvider, notificationControllerProvider, schedulerProvider, eventBusProvider, fdClientProvider));
      }

      @Override
      @SuppressWarnings("unchecked")
      public void inject(TicketDetailActivityKt ticketDetailActivityKt) {
        injectTicketDetailActivityKt(ticketDetailActivityKt);
      }

      /**
       * As with the scenario activity, the LoggedInBaseActivity members are injected first, then
       * the detail activity's own bus and factory.
       */
      private TicketDetailActivityKt injectTicketDetailActivityKt(
          TicketDetailActivityKt instance) {
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, getCachedWebViewStoreProvider.get());
        // No field here shadows it, so this eventBusProvider is the root's, unlike in
        // TicketDetailFragmentComponentImpl.
        TicketDetailActivityKt_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        TicketDetailActivityKt_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }

  }
}
