package com.ralrolor.helpdesk.app.di.component;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.ralrolor.helpdesk.PeriodicSyncHelper;
import com.ralrolor.helpdesk.app.UserManager;
import com.ralrolor.helpdesk.app.di.module.user.common.SortScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.common.SortScreenModule_FactoryFactory;
import com.ralrolor.helpdesk.app.di.module.user.common.SortScreenModule_SortListAdapterFactory;
import com.ralrolor.helpdesk.app.di.module.user.common.SortScreenModule_SortListUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.customer.AddRequesterScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.customer.AddRequesterScreenModule_ProvideCreateTicketUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.customer.AddRequesterScreenModule_ProvideErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.customer.AddRequesterScreenModule_ProvideProgressUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.customer.AddRequesterScreenModule_ViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.CreateFormScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.CreateFormScreenModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketAddTimeEntryScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketAddTimeEntryScreenModule_ProvideAddTimeEntryUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketAddTimeEntryScreenModule_ProvideFactoryFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketMergeReviewModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketMergeReviewModule_AdapterFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketMergeReviewModule_FactoryFactory;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.customer.uistate.RequesterFormUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.AddTimeEntryUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortListUiState;
import com.ralrolor.helpdesk.search.FsmSearchFragment;
import com.ralrolor.helpdesk.search.FsmSearchFragment_MembersInjector;
import com.ralrolor.helpdesk.search.SearchFragment;
import com.ralrolor.helpdesk.search.SearchFragment_MembersInjector;
import com.ralrolor.helpdesk.search.SearchModule;
import com.ralrolor.helpdesk.search.SearchModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory;
import com.ralrolor.helpdesk.search.ServiceTaskActionsViewModelImpl;
import com.ralrolor.helpdesk.search.ServiceTaskModule;
import com.ralrolor.helpdesk.search.ServiceTaskModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory;
import com.ralrolor.helpdesk.search.section.ui.CustomerSearchSectionFragment;
import com.ralrolor.helpdesk.search.section.ui.CustomerSearchSectionFragment_MembersInjector;
import com.ralrolor.helpdesk.search.section.ui.ServiceTaskSearchSectionFragment;
import com.ralrolor.helpdesk.search.section.ui.ServiceTaskSearchSectionFragment_MembersInjector;
import com.ralrolor.helpdesk.search.section.ui.SolutionSearchSectionFragment;
import com.ralrolor.helpdesk.search.section.ui.SolutionSearchSectionFragment_MembersInjector;
import com.ralrolor.helpdesk.search.section.ui.TicketSearchSectionFragment;
import com.ralrolor.helpdesk.search.section.ui.TicketSearchSectionFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.common.bottomsheet.sort.adapter.TicketSortListAdapter;
import com.ralrolor.helpdesk.ui.common.bottomsheet.sort.fragment.TicketSortBottomSheetFragment;
import com.ralrolor.helpdesk.ui.common.bottomsheet.sort.fragment.TicketSortBottomSheetFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.customer.activity.AddRequesterActivity;
import com.ralrolor.helpdesk.ui.customer.activity.AddRequesterActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.activity.CreateFormActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.CreateFormActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketAddTimeEntryActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeReviewActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeReviewActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketMergeReviewAdapter;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities;
import com.dorvalin.ralrolor.backend.customer.controller.CustomerController;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketMergeController;
import com.dorvalin.marketplace.MarketplaceStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Root component. Nested components never copy its providers; they read them through
 * DaggerAppComponent.this, so a nested component can only exist inside one root instance and
 * always sees that instance's current fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final. Every nested initialize reads them at construction time,
   * so they must already be assigned before any nested component is built, or a null reaches the
   * factory create calls.
   */
  private Provider<Context> contextProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<FdClient> fdClientProvider;

  private Provider<UserManager> fdUserManagerProvider2;

  private Provider<SchedulerProvider> schedulerProvider;

  /**
   * Logged-in component. Its controllers, agent, abilities and marketplace stores are shared by
   * every screen component built from this instance; screen components from another instance get
   * another set.
   */
  private final class LoggedInComponentImpl implements LoggedInComponent {
    private Provider<AttachmentController> attachmentControllerProvider;

    private Provider<Agent> currentAgentProvider;

    private Provider<CustomerController> customerControllerProvider;

    private Provider<PeriodicSyncHelper> fdPeriodicSyncHelperProvider;

    private Provider<CachedWebViewStore> getCachedWebViewStoreProvider;

    private Provider<MarketplaceStore> getStoreProvider;

    private Provider<UserAbilities> getUserAbilitiesProvider;

    private Provider<TicketController> ticketControllerProvider;

    private Provider<TicketMergeController> ticketMergeControllerProvider;

    /**
     * Search scope. One instance serves SearchFragment, FsmSearchFragment and the four section
     * fragments. Because the provider is wrapped in DoubleCheck, all of them receive the same
     * ViewModelProvider.Factory object from one instance.
     */
    private final class SearchComponentImpl implements LoggedInComponent.SearchComponent {
      private Provider<ViewModelProvider.Factory> viewModel$ralrolor_app_playstoreProductionReleaseProvider;

      private Provider<ServiceTaskActionsViewModelImpl.Factory> viewModel$ralrolor_app_playstoreProductionReleaseProvider2;

      /**
       * Built here instead of being passed in like SearchModule, so each SearchComponentImpl owns
       * its own ServiceTaskModule.
       */
      private final ServiceTaskModule serviceTaskModule = new ServiceTaskModule();

      private SearchComponentImpl(SearchModule module) {
        initialize(module);
      }

      /**
       * Only wires providers; no factory is created until the first get(). DoubleCheck makes that
       * first get() thread-safe and returns the cached object on every later call. The two
       * assignments do not depend on each other, so their order does not matter.
       */
      private void initialize(SearchModule module) {
        this.viewModel$ralrolor_app_playstoreProductionReleaseProvider = DoubleCheck.provider(SearchModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory.create(module, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.fdClientProvider, LoggedInComponentImpl.this.getUserAbilitiesProvider));
        // Unlike the search factory above, this one takes no context, only the client and the user
        // abilities.
        this.viewModel$ralrolor_app_playstoreProductionReleaseProvider2 = DoubleCheck.provider(ServiceTaskModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory.create(serviceTaskModule, DaggerAppComponent.this.fdClientProvider, LoggedInComponentImpl.this.getUserAbilitiesProvider));
      }

      private SearchFragment injectSearchFragment(SearchFragment instance) {
        // Re-injecting a recreated fragment through the same component hands it the same cached
        // factory, not a new one.
        SearchFragment_MembersInjector.injectFactory(instance, viewModel$ralrolor_app_playstoreProductionReleaseProvider.get());
        return instance;
      }

      @Override
      public void inject(SearchFragment fragment) {
        injectSearchFragment(fragment);
      }

      private TicketSearchSectionFragment injectTicketSearchSectionFragment(
          TicketSearchSectionFragment instance) {
        TicketSearchSectionFragment_MembersInjector.injectFactory(instance, viewModel$ralrolor_app_playstoreProductionReleaseProvider.get());
        return instance;
      }

      @Override
      public void inject(TicketSearchSectionFragment fragment) {
        injectTicketSearchSectionFragment(fragment);
      }

      private CustomerSearchSectionFragment injectCustomerSearchSectionFragment(
          CustomerSearchSectionFragment instance) {
        CustomerSearchSectionFragment_MembersInjector.injectFactory(instance, viewModel$ralrolor_app_playstoreProductionReleaseProvider.get());
        return instance;
      }

      @Override
      public void inject(CustomerSearchSectionFragment fragment) {
        injectCustomerSearchSectionFragment(fragment);
      }

      private SolutionSearchSectionFragment injectSolutionSearchSectionFragment(
          SolutionSearchSectionFragment instance) {
        SolutionSearchSectionFragment_MembersInjector.injectFactory(instance, viewModel$ralrolor_app_playstoreProductionReleaseProvider.get());
        return instance;
      }

      @Override
      public void inject(SolutionSearchSectionFragment fragment) {
        injectSolutionSearchSectionFragment(fragment);
      }

      private ServiceTaskSearchSectionFragment injectServiceTaskSearchSectionFragment(
          ServiceTaskSearchSectionFragment instance) {
        ServiceTaskSearchSectionFragment_MembersInjector.injectFactory(instance, viewModel$ralrolor_app_playstoreProductionReleaseProvider.get());
        // The only fragment here that receives both factories: the shared search factory and the
        // service task actions factory.
        ServiceTaskSearchSectionFragment_MembersInjector.injectActionsFactory(instance, viewModel$ralrolor_app_playstoreProductionReleaseProvider2.get());
        return instance;
      }

      @Override
      public void inject(ServiceTaskSearchSectionFragment fragment) {
        injectServiceTaskSearchSectionFragment(fragment);
      }

      private FsmSearchFragment injectFsmSearchFragment(FsmSearchFragment instance) {
        FsmSearchFragment_MembersInjector.injectFactory(instance, viewModel$ralrolor_app_playstoreProductionReleaseProvider.get());
        return instance;
      }

      @Override
      public void inject(FsmSearchFragment fragment) {
        injectFsmSearchFragment(fragment);
      }
    }

    /**
     * Scope for CreateFormActivity. The attachment controller comes from the enclosing logged-in
     * component; scheduler, context and client come from the root.
     */
    private final class CreateServiceTaskComponentImpl implements LoggedInComponent.CreateServiceTaskComponent {
      private Provider<ViewModelProvider.Factory> viewModel$ralrolor_app_playstoreProductionReleaseProvider;

      private CreateServiceTaskComponentImpl(CreateFormScreenModule module) {
        initialize(module);
      }

      private void initialize(CreateFormScreenModule module) {
        this.viewModel$ralrolor_app_playstoreProductionReleaseProvider = DoubleCheck.provider(CreateFormScreenModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory.create(module, DaggerAppComponent.this.schedulerProvider, DaggerAppComponent.this.contextProvider, LoggedInComponentImpl.this.attachmentControllerProvider, DaggerAppComponent.this.fdClientProvider));
      }

      /**
       * The five LoggedInBaseActivity fields are set first, then the activity's own fields. The
       * same five calls appear in every logged-in activity injector here, so they must be kept in
       * step with each other.
       */
      private CreateFormActivity injectCreateFormActivity(CreateFormActivity instance) {
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, DaggerAppComponent.this.fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        // The periodic sync helper, marketplace store and web view store are the logged-in
        // component's, so activities from one logged-in instance share that component's providers.
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, LoggedInComponentImpl.this.fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, LoggedInComponentImpl.this.getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, LoggedInComponentImpl.this.getCachedWebViewStoreProvider.get());
        CreateFormActivity_MembersInjector.injectFactory(instance, viewModel$ralrolor_app_playstoreProductionReleaseProvider.get());
        // The agent is read from the logged-in component's provider at injection time, not when
        // this component was created.
        CreateFormActivity_MembersInjector.injectAgent(instance, LoggedInComponentImpl.this.currentAgentProvider.get());
        return instance;
      }

      @Override
      public void inject(CreateFormActivity activity) {
        injectCreateFormActivity(activity);
      }
    }

    /**
     * AddRequester scope. The form, progress and error ui states are cached per component
     * instance, so injecting twice through one instance hands back the same state objects. A fresh
     * state needs a new AddRequesterComponentImpl.
     */
    private final class AddRequesterComponentImpl implements LoggedInComponent.AddRequesterComponent {
      private Provider<RequesterFormUiState> provideCreateTicketUiStateProvider;

      private Provider<ErrorUiState> provideErrorUiStateProvider;

      private Provider<ProgressUiState> provideProgressUiStateProvider;

      private Provider<ViewModelProvider.Factory> viewModelProvider;

      private AddRequesterComponentImpl(AddRequesterScreenModule module) {
        initialize(module);
      }

      private void initialize(AddRequesterScreenModule module) {
        // The view model factory needs context, event bus, customer controller and scheduler. Only
        // the customer controller comes from the logged-in component.
        this.viewModelProvider = DoubleCheck.provider(AddRequesterScreenModule_ViewModelFactory.create(module, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.eventBusProvider, LoggedInComponentImpl.this.customerControllerProvider, DaggerAppComponent.this.schedulerProvider));
        // These three ui states depend only on the module, so they are independent of the factory
        // above and of each other.
        this.provideCreateTicketUiStateProvider = DoubleCheck.provider(AddRequesterScreenModule_ProvideCreateTicketUiStateFactory.create(module));
        this.provideProgressUiStateProvider = DoubleCheck.provider(AddRequesterScreenModule_ProvideProgressUiStateFactory.create(module));
        this.provideErrorUiStateProvider = DoubleCheck.provider(AddRequesterScreenModule_ProvideErrorUiStateFactory.create(module));
      }

      private AddRequesterActivity injectAddRequesterActivity(AddRequesterActivity instance) {
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, DaggerAppComponent.this.fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, LoggedInComponentImpl.this.fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, LoggedInComponentImpl.this.getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, LoggedInComponentImpl.this.getCachedWebViewStoreProvider.get());
        // The activity gets its bus from the same root eventBusProvider that feeds the view model
        // factory. Whether both hold one bus object depends on how that root provider is scoped.
        AddRequesterActivity_MembersInjector.injectEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        AddRequesterActivity_MembersInjector.injectFactory(instance, viewModelProvider.get());
        AddRequesterActivity_MembersInjector.injectFormUiState(instance, provideCreateTicketUiStateProvider.get());
        AddRequesterActivity_MembersInjector.injectProgressUiState(instance, provideProgressUiStateProvider.get());
        AddRequesterActivity_MembersInjector.injectErrorUiState(instance, provideErrorUiStateProvider.get());
        return instance;
      }

      @Override
      public void inject(AddRequesterActivity activity) {
        injectAddRequesterActivity(activity);
      }
    }

    /**
     * Sort bottom sheet scope. The adapter and ui state are cached per instance, so a reused
     * component gives a recreated fragment the previous adapter and state.
     */
    private final class SortListComponentImpl implements LoggedInComponent.SortListComponent {
      private Provider<ViewModelProvider.Factory> factoryProvider;

      private Provider<TicketSortListAdapter> sortListAdapterProvider;

      private Provider<TicketSortListUiState> sortListUiStateProvider;

      private SortListComponentImpl(SortScreenModule module) {
        initialize(module);
      }

      private void initialize(SortScreenModule module) {
        // The sort factory uses the ticket controller but takes no context.
        this.factoryProvider = DoubleCheck.provider(SortScreenModule_FactoryFactory.create(module, DaggerAppComponent.this.eventBusProvider, LoggedInComponentImpl.this.ticketControllerProvider, DaggerAppComponent.this.schedulerProvider));
        this.sortListAdapterProvider = DoubleCheck.provider(SortScreenModule_SortListAdapterFactory.create(module));
        this.sortListUiStateProvider = DoubleCheck.provider(SortScreenModule_SortListUiStateFactory.create(module));
      }

      private TicketSortBottomSheetFragment injectTicketSortBottomSheetFragment(
          TicketSortBottomSheetFragment instance) {
        // The event bus is injected before the factory, adapter and ui state, but each call only
        // assigns a field, so the order here carries no dependency.
        TicketSortBottomSheetFragment_MembersInjector.injectEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        TicketSortBottomSheetFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
        TicketSortBottomSheetFragment_MembersInjector.injectAdapter(instance, sortListAdapterProvider.get());
        TicketSortBottomSheetFragment_MembersInjector.injectUiState(instance, sortListUiStateProvider.get());
        return instance;
      }

      @Override
      public void inject(TicketSortBottomSheetFragment fragment) {
        injectTicketSortBottomSheetFragment(fragment);
      }
    }

    /**
     * Merge review scope. The adapter is cached per instance like the sort adapter, so reusing the
     * component reuses the adapter.
     */
    private final class TicketMergeReviewComponentImpl implements LoggedInComponent.TicketMergeReviewComponent {
      private Provider<TicketMergeReviewAdapter> adapterProvider;

      private Provider<ViewModelProvider.Factory> factoryProvider;

      private TicketMergeReviewComponentImpl(TicketMergeReviewModule module) {
        initialize(module);
      }

      private void initialize(TicketMergeReviewModule module) {
        // Uses the dedicated merge controller from the logged-in component rather than the general
        // ticket controller.
        this.factoryProvider = DoubleCheck.provider(TicketMergeReviewModule_FactoryFactory.create(module, DaggerAppComponent.this.contextProvider, LoggedInComponentImpl.this.ticketMergeControllerProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.schedulerProvider));
        this.adapterProvider = DoubleCheck.provider(TicketMergeReviewModule_AdapterFactory.create(module));
      }

      private TicketMergeReviewActivity injectTicketMergeReviewActivity(
          TicketMergeReviewActivity instance) {
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, DaggerAppComponent.this.fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, LoggedInComponentImpl.this.fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, LoggedInComponentImpl.this.getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, LoggedInComponentImpl.this.getCachedWebViewStoreProvider.get());
        // After the base-class fields, the factory, bus and adapter are assigned; the factory and
        // adapter are the ones cached in this component.
        TicketMergeReviewActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
        TicketMergeReviewActivity_MembersInjector.injectEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        TicketMergeReviewActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
      }

      @Override
      public void inject(TicketMergeReviewActivity activity) {
        injectTicketMergeReviewActivity(activity);
      }
    }

    /**
     * Time entry scope. The ui state and the view model factory are cached per instance, like the
     * other screen components.
     */
    private final class TicketAddTimeEntryComponentImpl implements LoggedInComponent.TicketAddTimeEntryComponent {
      private Provider<AddTimeEntryUiState> provideAddTimeEntryUiStateProvider;

      private Provider<ViewModelProvider.Factory> provideFactoryProvider;

      private TicketAddTimeEntryComponentImpl(TicketAddTimeEntryScreenModule module) {
        initialize(module);
      }

      private void initialize(TicketAddTimeEntryScreenModule module) {
        // The ui state depends only on the module. The factory takes the same inputs as the sort
        // factory plus the context.
        this.provideAddTimeEntryUiStateProvider = DoubleCheck.provider(TicketAddTimeEntryScreenModule_ProvideAddTimeEntryUiStateFactory.create(module));
        this.provideFactoryProvider = DoubleCheck.provider(TicketAddTimeEntryScreenModule_ProvideFactoryFactory.create(module, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.eventBusProvider, LoggedInComponentImpl.this.ticketControllerProvider, DaggerAppComponent.this.schedulerProvider));
      }

      @Override
      public void inject(TicketAddTimeEntryActivity activity) {
        injectTicketAddTimeEntryActivity(activity);
      }
    }
  }
}
