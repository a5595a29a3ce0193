package com.ralrolor.helpdesk.app.di.component;
import android.content.Context;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.PeriodicSyncHelper;
import com.ralrolor.helpdesk.app.UserManager;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerDetailScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerDetailScreenModule_ProvideListStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerDetailScreenModule_ProvideProgressUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerDetailScreenModule_ViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerListScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerListScreenModule_AdapterFactory;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerListScreenModule_ErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerListScreenModule_ProvideProgressUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerListScreenModule_StateFactory;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerListScreenModule_ViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerTicketsScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerTicketsScreenModule_AdapterFactory;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerTicketsScreenModule_ErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerTicketsScreenModule_ProvideProgressUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerTicketsScreenModule_StateFactory;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerTicketsScreenModule_ViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.ChildTicketListModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.ChildTicketListModule_ProvideListOfServiceTask$ralrolor_app_playstoreProductionReleaseFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.ChildTicketListModule_ProvidesErrorUIState$ralrolor_app_playstoreProductionReleaseFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.ChildTicketListModule_ProvidesListOfServiceTaskUiState$ralrolor_app_playstoreProductionReleaseFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.ChildTicketListModule_ProvidesProgressUIState$ralrolor_app_playstoreProductionReleaseFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.ChildTicketListModule_ProvidesServiceTaskListAdapter$ralrolor_app_playstoreProductionReleaseFactory;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.customer.uistate.CustomerDetailUiState;
import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerListUiState;
import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerTicketsListUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ChildTicketListUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketEditUiState;
import com.ralrolor.helpdesk.search.ServiceTaskActionsViewModelImpl;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.common.list.adapter.ChildTicketListAdapter;
import com.ralrolor.helpdesk.ui.customer.activity.CustomerDetailFragment;
import com.ralrolor.helpdesk.ui.customer.activity.CustomerDetailFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.customer.activity.CustomerFormActivity;
import com.ralrolor.helpdesk.ui.customer.activity.CustomerFormActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.customer.adapter.CustomerListAdapter;
import com.ralrolor.helpdesk.ui.customer.adapter.CustomerTicketsAdapter;
import com.ralrolor.helpdesk.ui.customer.fragment.CustomerListFragment;
import com.ralrolor.helpdesk.ui.customer.fragment.CustomerListFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.customer.fragment.CustomerTicketsFragment;
import com.ralrolor.helpdesk.ui.customer.fragment.CustomerTicketsFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.activity.ChildTicketListActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.ChildTicketListActivity_MembersInjector;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities;
import com.dorvalin.ralrolor.backend.company.CompanyController;
import com.dorvalin.ralrolor.backend.customer.controller.CustomerActionsController;
import com.dorvalin.ralrolor.backend.customer.controller.CustomerController;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.marketplace.MarketplaceStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Root component for the app. It holds the app-wide providers that every nested logged-in
 * component reads from. The nested classes are inner, not static, so each one reaches these fields
 * through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<FdClient> fdClientProvider;

  private Provider<UserManager> fdUserManagerProvider2;

  private Provider<DeviceDensity> deviceDensityProvider;

  /**
   * Scope for a signed-in user. It holds the controllers and the user-bound values (agent type,
   * abilities, marketplace stores) that the screen components below pass into their view-model
   * factories and injectors.
   */
  private final class LoggedInComponentImpl implements LoggedInComponent {
    private Provider<CustomerController> customerControllerProvider;

    private Provider<TicketController> ticketControllerProvider;

    private Provider<CompanyController> companyControllerProvider;

    private Provider<HomeController> homeControllerProvider;

    private Provider<PeriodicSyncHelper> fdPeriodicSyncHelperProvider;

    private Provider<MarketplaceStore> getStoreProvider;

    private Provider<CachedWebViewStore> getCachedWebViewStoreProvider;

    private Provider<CustomerActionsController> customerActionsControllerProvider;

    private Provider<AgentType> getAgentTypeProvider;

    private Provider<UserAbilities> getUserAbilitiesProvider;

    /**
     * Component for the customer list screen. It is built from one CustomerListScreenModule and
     * serves one fragment's worth of scoped objects.
     */
    private final class CustomerListComponentImpl implements CustomerListComponent {
      private Provider<CustomerListAdapter> adapterProvider;

      private Provider<ViewModelProvider.Factory> viewModelProvider;

      private Provider<HomeCustomerListUiState> stateProvider;

      private Provider<ProgressUiState> provideProgressUiStateProvider;

      private Provider<ErrorUiState> errorUiStateProvider;

      /**
       * Construction and wiring happen together, so a component is usable as soon as the
       * constructor returns.
       */
      private CustomerListComponentImpl(CustomerListScreenModule customerListScreenModuleParam) {

        initialize(customerListScreenModuleParam);
      }

      /**
       * Every binding is wrapped in DoubleCheck, so each provider builds its object lazily on the
       * first get() and returns that same object afterwards. The result is one object per
       * component instance, not per inject call. For example, two inject calls on one component
       * share one adapter, while a new component builds a new one.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final CustomerListScreenModule customerListScreenModuleParam) {
        // The current values of the enclosing providers are handed to the factories here. Those
        // outer fields must therefore already be assigned before this component is constructed.
        // The order of these assignments does not matter, because none of the module's own
        // providers is passed into another.
        this.adapterProvider = DoubleCheck.provider(CustomerListScreenModule_AdapterFactory.create(customerListScreenModuleParam, contextProvider));
        this.viewModelProvider = DoubleCheck.provider(CustomerListScreenModule_ViewModelFactory.create(customerListScreenModuleParam, contextProvider, customerControllerProvider, customerActionsControllerProvider, eventBusProvider, schedulerProvider));
        this.stateProvider = DoubleCheck.provider(CustomerListScreenModule_StateFactory.create(customerListScreenModuleParam));
        this.provideProgressUiStateProvider = DoubleCheck.provider(CustomerListScreenModule_ProvideProgressUiStateFactory.create(customerListScreenModuleParam));
        this.errorUiStateProvider = DoubleCheck.provider(CustomerListScreenModule_ErrorUiStateFactory.create(customerListScreenModuleParam));
      }

      @Override
      public void inject(CustomerListFragment customerListFragment) {
        injectCustomerListFragment(customerListFragment);
      }

      /**
       * The LoggedInBaseFragment members are set first and the screen's own members after, so
       * every field is filled by the time inject returns. An injector that the fragment lacks
       * would leave that field unset.
       */
      private CustomerListFragment injectCustomerListFragment(CustomerListFragment instance) {
        // The scheduler and device density come from the root scope, so they are shared across all
        // screens rather than scoped to this component.
        LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
        CustomerListFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
        CustomerListFragment_MembersInjector.injectFactory(instance, viewModelProvider.get());
        CustomerListFragment_MembersInjector.injectState(instance, stateProvider.get());
        CustomerListFragment_MembersInjector.injectProgressState(instance, provideProgressUiStateProvider.get());
        CustomerListFragment_MembersInjector.injectErrorState(instance, errorUiStateProvider.get());
        CustomerListFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        CustomerListFragment_MembersInjector.injectUserAbilities(instance, getUserAbilitiesProvider.get());
        return instance;
      }
    }

    /**
     * Component for the customer tickets screen. It has the same structure as the list component,
     * but its view-model factory takes the company controller in place of the customer actions
     * controller and does not receive a context.
     */
    private final class CustomerTicketsComponentImpl implements CustomerTicketsComponent {
      private Provider<HomeCustomerTicketsListUiState> stateProvider;

      private Provider<CustomerTicketsAdapter> adapterProvider;

      private Provider<ViewModelProvider.Factory> viewModelProvider;

      private Provider<ProgressUiState> provideProgressUiStateProvider;

      private Provider<ErrorUiState> errorUiStateProvider;

      private CustomerTicketsComponentImpl(CustomerTicketsScreenModule customerTicketsScreenModuleParam) {

        initialize(customerTicketsScreenModuleParam);
      }

      /**
       * All bindings are scoped to this component instance through DoubleCheck. The outer
       * providers must be assigned before construction, because their values are read at this
       * point.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final CustomerTicketsScreenModule customerTicketsScreenModuleParam) {
        this.stateProvider = DoubleCheck.provider(CustomerTicketsScreenModule_StateFactory.create(customerTicketsScreenModuleParam));
        this.adapterProvider = DoubleCheck.provider(CustomerTicketsScreenModule_AdapterFactory.create(customerTicketsScreenModuleParam, contextProvider));
        this.viewModelProvider = DoubleCheck.provider(CustomerTicketsScreenModule_ViewModelFactory.create(customerTicketsScreenModuleParam, customerControllerProvider, companyControllerProvider, eventBusProvider, schedulerProvider));
        this.provideProgressUiStateProvider = DoubleCheck.provider(CustomerTicketsScreenModule_ProvideProgressUiStateFactory.create(customerTicketsScreenModuleParam));
        this.errorUiStateProvider = DoubleCheck.provider(CustomerTicketsScreenModule_ErrorUiStateFactory.create(customerTicketsScreenModuleParam));
      }

      @Override
      public void inject(CustomerTicketsFragment customerTicketsFragment) {
        injectCustomerTicketsFragment(customerTicketsFragment);
      }

      /**
       * The agent type is injected here, but not in the list screen. The list screen gets the user
       * abilities instead.
       */
      private CustomerTicketsFragment injectCustomerTicketsFragment(
          CustomerTicketsFragment instance) {
        LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
        CustomerTicketsFragment_MembersInjector.injectState(instance, stateProvider.get());
        CustomerTicketsFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
        CustomerTicketsFragment_MembersInjector.injectFactory(instance, viewModelProvider.get());
        CustomerTicketsFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        CustomerTicketsFragment_MembersInjector.injectProgressState(instance, provideProgressUiStateProvider.get());
        CustomerTicketsFragment_MembersInjector.injectErrorState(instance, errorUiStateProvider.get());
        CustomerTicketsFragment_MembersInjector.injectAgentType(instance, getAgentTypeProvider.get());
        return instance;
      }
    }

    /**
     * Component for customer detail. It has no error state binding, unlike the list and tickets
     * components.
     */
    private final class CustomerDetailComponentImpl implements CustomerDetailComponent {
      private Provider<ViewModelProvider.Factory> viewModelProvider;

      private Provider<CustomerDetailUiState> provideListStateProvider;

      private Provider<ProgressUiState> provideProgressUiStateProvider;

      private CustomerDetailComponentImpl(CustomerDetailScreenModule customerDetailScreenModuleParam) {

        initialize(customerDetailScreenModuleParam);
      }

      /**
       * Its view-model factory is the only one here that takes the home controller. The argument
       * order must match the factory's create signature, because several of these parameters are
       * Provider types that the compiler cannot tell apart by position alone.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final CustomerDetailScreenModule customerDetailScreenModuleParam) {
        this.viewModelProvider = DoubleCheck.provider(CustomerDetailScreenModule_ViewModelFactory.create(customerDetailScreenModuleParam, eventBusProvider, contextProvider, schedulerProvider, customerControllerProvider, homeControllerProvider));
        this.provideListStateProvider = DoubleCheck.provider(CustomerDetailScreenModule_ProvideListStateFactory.create(customerDetailScreenModuleParam));
        this.provideProgressUiStateProvider = DoubleCheck.provider(CustomerDetailScreenModule_ProvideProgressUiStateFactory.create(customerDetailScreenModuleParam));
      }

      @Override
      public void inject(CustomerDetailFragment homeCustomerDetailFragment) {
        injectCustomerDetailFragment(homeCustomerDetailFragment);
      }

      /**
       * Base-fragment members are set first, then the detail screen's own members.
       */
      private CustomerDetailFragment injectCustomerDetailFragment(
          CustomerDetailFragment instance) {
        LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
        CustomerDetailFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        CustomerDetailFragment_MembersInjector.injectFactory(instance, viewModelProvider.get());
        CustomerDetailFragment_MembersInjector.injectListState(instance, provideListStateProvider.get());
        CustomerDetailFragment_MembersInjector.injectProgressState(instance, provideProgressUiStateProvider.get());
        CustomerDetailFragment_MembersInjector.injectAgentType(instance, getAgentTypeProvider.get());
        return instance;
      }
    }

    /**
     * Component for the customer form activity. Its view-model factory, ticket-edit UI state,
     * progress and error providers are read through this, so it uses this component's own
     * providers rather than the enclosing ones.
     */
    private final class CustomerEditComponentImpl implements CustomerEditComponent {
      private Provider<ViewModelProvider.Factory> viewModelProvider;

      private Provider<TicketEditUiState> provideEditTicketUiStateProvider;

      private Provider<ProgressUiState> provideProgressUiStateProvider;

      private Provider<ErrorUiState> provideErrorUiStateProvider;

      @Override
      public void inject(CustomerFormActivity customerFormActivity) {
        injectCustomerFormActivity(customerFormActivity);
      }

      /**
       * Activities receive the LoggedInBaseActivity set of members (user manager, periodic sync,
       * marketplace stores) rather than the fragment set of scheduler and density.
       */
      private CustomerFormActivity injectCustomerFormActivity(CustomerFormActivity instance) {
        // The user manager, sync helper and store providers live in the enclosing scopes. They are
        // shared with every other activity built from the same logged-in component.
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, getCachedWebViewStoreProvider.get());
        CustomerFormActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        CustomerFormActivity_MembersInjector.injectFactory(instance, this.viewModelProvider.get());
        CustomerFormActivity_MembersInjector.injectUiState(instance, this.provideEditTicketUiStateProvider.get());
        CustomerFormActivity_MembersInjector.injectProgressUiState(instance, this.provideProgressUiStateProvider.get());
        CustomerFormActivity_MembersInjector.injectErrorUiState(instance, this.provideErrorUiStateProvider.get());
        return instance;
      }
    }

    /**
     * Component for the child ticket list activity.
     */
    private final class ChildTicketListComponentImpl implements ChildTicketListComponent {
      private Provider<ViewModelProvider.Factory> provideListOfServiceTask$ralrolor_app_playstoreProductionReleaseProvider;

      private Provider<ErrorUiState> providesErrorUIState$ralrolor_app_playstoreProductionReleaseProvider;

      private Provider<ChildTicketListUiState> providesListOfServiceTaskUiState$ralrolor_app_playstoreProductionReleaseProvider;

      private Provider<ProgressUiState> providesProgressUIState$ralrolor_app_playstoreProductionReleaseProvider;

      private Provider<ChildTicketListAdapter> providesServiceTaskListAdapter$ralrolor_app_playstoreProductionReleaseProvider;

      private ChildTicketListComponentImpl(ChildTicketListModule childTicketListModuleParam) {

        initialize(childTicketListModuleParam);
      }

      /**
       * Only the view-model and error-state factories take the module instance. The adapter,
       * progress state and list state factories are created without it, so those three bindings do
       * not depend on how the module was configured.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ChildTicketListModule childTicketListModuleParam) {
        // This is the only screen factory here that receives the FdClient provider alongside the
        // ticket controller.
        this.provideListOfServiceTask$ralrolor_app_playstoreProductionReleaseProvider = DoubleCheck.provider(ChildTicketListModule_ProvideListOfServiceTask$ralrolor_app_playstoreProductionReleaseFactory.create(childTicketListModuleParam, contextProvider, schedulerProvider, ticketControllerProvider, fdClientProvider));
        this.providesErrorUIState$ralrolor_app_playstoreProductionReleaseProvider = DoubleCheck.provider(ChildTicketListModule_ProvidesErrorUIState$ralrolor_app_playstoreProductionReleaseFactory.create(childTicketListModuleParam));
        this.providesServiceTaskListAdapter$ralrolor_app_playstoreProductionReleaseProvider = DoubleCheck.provider(ChildTicketListModule_ProvidesServiceTaskListAdapter$ralrolor_app_playstoreProductionReleaseFactory.create());
        this.providesProgressUIState$ralrolor_app_playstoreProductionReleaseProvider = DoubleCheck.provider(ChildTicketListModule_ProvidesProgressUIState$ralrolor_app_playstoreProductionReleaseFactory.create());
        this.providesListOfServiceTaskUiState$ralrolor_app_playstoreProductionReleaseProvider = DoubleCheck.provider(ChildTicketListModule_ProvidesListOfServiceTaskUiState$ralrolor_app_playstoreProductionReleaseFactory.create());
      }

      @Override
      public void inject(ChildTicketListActivity childTicketListActivity) {
        injectChildTicketListActivity(childTicketListActivity);
      }

      /**
       * The base-activity members are injected before the screen's own members. The screen's
       * view-model factory, error state, adapter, progress state and list state then come from
       * this component's scoped providers.
       */
      private ChildTicketListActivity injectChildTicketListActivity(ChildTicketListActivity instance) {
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, getCachedWebViewStoreProvider.get());
        ChildTicketListActivity_MembersInjector.injectFactory(instance, this.provideListOfServiceTask$ralrolor_app_playstoreProductionReleaseProvider.get());
        ChildTicketListActivity_MembersInjector.injectErrorUiState(instance, this.providesErrorUIState$ralrolor_app_playstoreProductionReleaseProvider.get());
        ChildTicketListActivity_MembersInjector.injectAdapter(instance, this.providesServiceTaskListAdapter$ralrolor_app_playstoreProductionReleaseProvider.get());
        ChildTicketListActivity_MembersInjector.injectProgressUIState(instance, this.providesProgressUIState$ralrolor_app_playstoreProductionReleaseProvider.get());
        ChildTicketListActivity_MembersInjector.injectChildTicketListUiState(instance, this.providesListOfServiceTaskUiState$ralrolor_app_playstoreProductionReleaseProvider.get());
        return instance;
      }
    }

    /**
     * Component for search. It declares two view-model factory providers: a general
     * ViewModelProvider.Factory and a ServiceTaskActionsViewModelImpl.Factory.
     */
    private final class SearchComponentImpl implements SearchComponent {
      private Provider<ViewModelProvider.Factory> viewModel$ralrolor_app_playstoreProductionReleaseProvider;

      private Provider<ServiceTaskActionsViewModelImpl.Factory> viewModel$ralrolor_app_playstoreProductionReleaseProvider2;
    }
  }
}
