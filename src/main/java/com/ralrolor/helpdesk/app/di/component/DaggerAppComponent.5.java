package com.ralrolor.helpdesk.app.di.component;
import android.content.Context;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.PeriodicSyncHelper;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.DateRangeSelectorModule;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.DateRangeSelectorModule_ProvideServiceTaskDateFilterViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskDateFilterOptionsModule;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskDateFilterOptionsModule_ProvideDateFilterListAdapterFactory;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskDateFilterOptionsModule_ProvideDateFilterListUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskDateFilterOptionsModule_ProvideServiceTaskDateFilterViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskDetailPagerModule;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskDetailPagerModule_ServiceTaskDetailPagerViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskDetailScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskDetailScreenModule_EventBusFactory;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskDetailScreenModule_ModelGeneratorFactory;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskDetailScreenModule_ProvideErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskDetailScreenModule_TaskDetailListViewUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskDetailScreenModule_TaskDetailViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskHomeModule;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskListModule;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskListModule_ErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskListModule_ProvideProgressUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskListModule_ServiceTaskListViewModelFactoryFactory;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskListModule_UserSettingUiStateFactory;
import com.ralrolor.helpdesk.app.featureflags.RemoteConfigManager;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.common.util.FDAttachmentHelper;
import com.ralrolor.helpdesk.presentation.servicetask.controller.ServiceTaskHandler;
import com.ralrolor.helpdesk.presentation.servicetask.controller.ServiceTaskListHandler;
import com.ralrolor.helpdesk.presentation.servicetask.model.ServiceTaskDetailModelGenerator;
import com.ralrolor.helpdesk.presentation.servicetask.uistate.DateFilterListUiState;
import com.ralrolor.helpdesk.presentation.servicetask.uistate.TaskDetailListViewUiState;
import com.ralrolor.helpdesk.presentation.settings.uistate.UserSettingUiState;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.servicetask.adapter.DateFilterListAdapter;
import com.ralrolor.helpdesk.ui.servicetask.fragment.DateRangeSelectorFragment;
import com.ralrolor.helpdesk.ui.servicetask.fragment.DateRangeSelectorFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskDateFilterOptionsFragment;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskDateFilterOptionsFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskDetailFragment;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskDetailFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskDetailPagerFragment;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskDetailPagerFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskHomeFragment;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskHomeFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskListFragment;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskListFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.update.AppUpdate;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities;
import com.dorvalin.ralrolor.backend.common.domain.DomainController;
import com.dorvalin.ralrolor.backend.notification.NotificationController;
import com.dorvalin.ralrolor.backend.servicetask.ServiceTaskController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.marketplace.MarketplaceStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the app-wide providers. Every nested component reads these same fields, so one EventBus,
 * SchedulerProvider and Context reach all the service-task screens built under it.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<Context> contextProvider;

  private Provider<DomainController> domainControllerProvider;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private Provider<NotificationController> notificationControllerProvider;

  private Provider<DeviceDensity> deviceDensityProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<FdClient> fdClientProvider;

  private Provider<AppUpdate> appUpdateProvider;

  /**
   * Providers tied to a logged-in session. The child components below are inner classes and read
   * these fields when their initialize runs. Each field must therefore be assigned before a child
   * component is built, or the child's factories capture null.
   */
  private final class LoggedInComponentImpl implements LoggedInComponent {
    private Provider<FDAttachmentHelper> fdAttachmentHelperProvider;

    private Provider<PeriodicSyncHelper> fdPeriodicSyncHelperProvider;

    private Provider<ServiceTaskHandler> serviceTaskHandlerProvider;

    private Provider<ServiceTaskListHandler> serviceTaskListHandlerProvider;

    private Provider<ServiceTaskController> serviceTaskControllerProvider;

    private Provider<Agent> currentAgentProvider;

    private Provider<UserAbilities> getUserAbilitiesProvider;

    private Provider<TicketController> ticketControllerProvider;

    private Provider<TicketResponseController> ticketResponseControllerProvider;

    private Provider<AgentType> getAgentTypeProvider;

    private Provider<MarketplaceStore> getStoreProvider;

    /**
     * The module is accepted but nothing is taken from it. The home fragment gets only app-wide
     * objects.
     */
    private final class ServiceTaskHomeComponentImpl implements ServiceTaskHomeComponent {
      private ServiceTaskHomeComponentImpl(ServiceTaskHomeModule serviceTaskHomeModule) {

      }

      /**
       * Base-class members (scheduler, density) go in first, then the fragment's own bus. This one
       * is the app-wide bus, so home-screen subscribers see events posted from any screen.
       */
      private ServiceTaskHomeFragment injectServiceTaskHomeFragment(
          ServiceTaskHomeFragment instance) {
        LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
        ServiceTaskHomeFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        return instance;
      }

      @Override
      public void inject(ServiceTaskHomeFragment serviceTaskHomeFragment) {
        injectServiceTaskHomeFragment(serviceTaskHomeFragment);
      }
    }

    /**
     * Each instance of this component owns its own memoized factory and UI states. A second
     * instance yields fresh objects, and repeated inject calls on one instance share them.
     */
    private final class ServiceTaskListComponentImpl implements ServiceTaskListComponent {
      private Provider<ViewModelProvider.Factory> serviceTaskListViewModelFactoryProvider;

      private Provider<ProgressUiState> provideProgressUiStateProvider;

      private Provider<ErrorUiState> errorUiStateProvider;

      private Provider<UserSettingUiState> userSettingUiStateProvider;

      private ServiceTaskListComponentImpl(ServiceTaskListModule serviceTaskListModule) {
        initialize(serviceTaskListModule);
      }

      /**
       * DoubleCheck makes each wrapped provider build its object once, on the first get(), and
       * return that same object afterwards. Dependencies listed here are captured as providers, so
       * nothing is resolved until injection.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ServiceTaskListModule serviceTaskListModule) {
        // The view-model factory depends on eight providers from three levels: app, session and
        // module. It is the only list provider that needs session data.
        this.serviceTaskListViewModelFactoryProvider = DoubleCheck.provider(ServiceTaskListModule_ServiceTaskListViewModelFactoryFactory.create(serviceTaskListModule, schedulerProvider, contextProvider, serviceTaskListHandlerProvider, domainControllerProvider, remoteConfigManagerProvider, serviceTaskControllerProvider, fdClientProvider));
        this.provideProgressUiStateProvider = DoubleCheck.provider(ServiceTaskListModule_ProvideProgressUiStateFactory.create(serviceTaskListModule));
        this.errorUiStateProvider = DoubleCheck.provider(ServiceTaskListModule_ErrorUiStateFactory.create(serviceTaskListModule));
        // Takes no module instance, so this state is built the same way whatever module the
        // component was created with.
        this.userSettingUiStateProvider = DoubleCheck.provider(ServiceTaskListModule_UserSettingUiStateFactory.create());
      }

      /**
       * Nothing is created before this method runs. Each get() here is the first point where the
       * matching memoized object is built.
       */
      private ServiceTaskListFragment injectServiceTaskListFragment(
          ServiceTaskListFragment instance) {
        LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
        ServiceTaskListFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        ServiceTaskListFragment_MembersInjector.injectFactory(instance, serviceTaskListViewModelFactoryProvider.get());
        ServiceTaskListFragment_MembersInjector.injectProgressUiState(instance, provideProgressUiStateProvider.get());
        ServiceTaskListFragment_MembersInjector.injectErrorUiState(instance, errorUiStateProvider.get());
        ServiceTaskListFragment_MembersInjector.injectAppUpdate(instance, appUpdateProvider.get());
        ServiceTaskListFragment_MembersInjector.injectPeriodicSyncHelper(instance, fdPeriodicSyncHelperProvider.get());
        ServiceTaskListFragment_MembersInjector.injectUserSettingUiState(instance, userSettingUiStateProvider.get());
        ServiceTaskListFragment_MembersInjector.injectUserAbilities(instance, getUserAbilitiesProvider.get());
        ServiceTaskListFragment_MembersInjector.injectAgent(instance, currentAgentProvider.get());
        return instance;
      }

      @Override
      public void inject(ServiceTaskListFragment serviceTaskListFragment) {
        injectServiceTaskListFragment(serviceTaskListFragment);
      }
    }

    private final class ServiceTaskDetailPagerComponentImpl implements ServiceTaskDetailPagerComponent {
      /**
       * One factory per pager component instance, shared by every fragment injected through it.
       */
      private Provider<ViewModelProvider.Factory> serviceTaskDetailPagerViewModelProvider;

      private ServiceTaskDetailPagerComponentImpl(
          ServiceTaskDetailPagerModule serviceTaskDetailPagerModule) {
        initialize(serviceTaskDetailPagerModule);
      }

      @SuppressWarnings("unchecked")
      private void initialize(
          final ServiceTaskDetailPagerModule serviceTaskDetailPagerModule) {
        // Wires the task handler and notification controller into the pager's view models. The
        // app-wide bus is not passed here.
        this.serviceTaskDetailPagerViewModelProvider = DoubleCheck.provider(ServiceTaskDetailPagerModule_ServiceTaskDetailPagerViewModelFactory.create(serviceTaskDetailPagerModule, schedulerProvider, serviceTaskHandlerProvider, notificationControllerProvider));
      }

      private ServiceTaskDetailPagerFragment injectServiceTaskDetailPagerFragment(
          ServiceTaskDetailPagerFragment instance) {
        LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
        ServiceTaskDetailPagerFragment_MembersInjector.injectFactory(instance, serviceTaskDetailPagerViewModelProvider.get());
        ServiceTaskDetailPagerFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        return instance;
      }

      @Override
      public void inject(ServiceTaskDetailPagerFragment serviceTaskDetailPagerFragment) {
        injectServiceTaskDetailPagerFragment(serviceTaskDetailPagerFragment);
      }
    }

    private final class ServiceTaskDetailComponentImpl implements ServiceTaskDetailComponent {
      private Provider<ServiceTaskDetailModelGenerator> modelGeneratorProvider;

      // Screen-scoped bus; the app-wide one is DaggerAppComponent.this.eventBusProvider
      private Provider<EventBus> eventBusProvider;

      private Provider<ViewModelProvider.Factory> taskDetailViewModelProvider;

      private Provider<ErrorUiState> provideErrorUiStateProvider;

      private Provider<TaskDetailListViewUiState> taskDetailListViewUiStateProvider;

      private ServiceTaskDetailComponentImpl(
          ServiceTaskDetailScreenModule serviceTaskDetailScreenModule) {
        initialize(serviceTaskDetailScreenModule);
      }

      /**
       * The screen bus and model generator are assigned before the view-model factory. That
       * factory captures their provider fields by value, so a later assignment would leave it
       * holding null.
       */
      @SuppressWarnings("unchecked")
      private void initialize(
          final ServiceTaskDetailScreenModule serviceTaskDetailScreenModule) {
        this.eventBusProvider = DoubleCheck.provider(ServiceTaskDetailScreenModule_EventBusFactory.create(serviceTaskDetailScreenModule));
        this.modelGeneratorProvider = DoubleCheck.provider(ServiceTaskDetailScreenModule_ModelGeneratorFactory.create(serviceTaskDetailScreenModule, contextProvider));
        // Inside this class the bare name eventBusProvider is the screen-scoped field. The
        // app-wide bus must be qualified with DaggerAppComponent.this. The view model receives
        // both, in that order: app-wide first, screen second.
        this.taskDetailViewModelProvider = DoubleCheck.provider(ServiceTaskDetailScreenModule_TaskDetailViewModelFactory.create(serviceTaskDetailScreenModule, contextProvider, serviceTaskControllerProvider, ticketControllerProvider, schedulerProvider, DaggerAppComponent.this.eventBusProvider, eventBusProvider, modelGeneratorProvider, ticketResponseControllerProvider));
        this.provideErrorUiStateProvider = DoubleCheck.provider(ServiceTaskDetailScreenModule_ProvideErrorUiStateFactory.create(serviceTaskDetailScreenModule));
        this.taskDetailListViewUiStateProvider = DoubleCheck.provider(ServiceTaskDetailScreenModule_TaskDetailListViewUiStateFactory.create(serviceTaskDetailScreenModule));
      }

      private ServiceTaskDetailFragment injectServiceTaskDetailFragment(
          ServiceTaskDetailFragment instance) {
        LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
        // Building the factory also builds the screen bus and model generator on first use,
        // because it depends on them.
        ServiceTaskDetailFragment_MembersInjector.injectViewModelFactory(instance, taskDetailViewModelProvider.get());
        ServiceTaskDetailFragment_MembersInjector.injectErrorUiState(instance, provideErrorUiStateProvider.get());
        ServiceTaskDetailFragment_MembersInjector.injectAttachmentHelper(instance, fdAttachmentHelperProvider.get());
        ServiceTaskDetailFragment_MembersInjector.injectListViewUiState(instance, taskDetailListViewUiStateProvider.get());
        // The fragment gets the app-wide bus only. The screen bus reaches the fragment solely
        // through its view model.
        ServiceTaskDetailFragment_MembersInjector.injectGlobalEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        ServiceTaskDetailFragment_MembersInjector.injectUserAbilities(instance, getUserAbilitiesProvider.get());
        ServiceTaskDetailFragment_MembersInjector.injectAgentType(instance, getAgentTypeProvider.get());
        ServiceTaskDetailFragment_MembersInjector.injectMarketplaceStore(instance, getStoreProvider.get());
        return instance;
      }

      @Override
      public void inject(ServiceTaskDetailFragment serviceTaskDetailFragment) {
        injectServiceTaskDetailFragment(serviceTaskDetailFragment);
      }
    }

    /**
     * Here eventBusProvider is the app-wide bus, as no field shadows it. Filter choices posted
     * through it can therefore be seen by other screens' subscribers.
     */
    private final class ServiceTaskDateFilterOptionsComponentImpl implements ServiceTaskDateFilterOptionsComponent {
      private Provider<ViewModelProvider.Factory> provideServiceTaskDateFilterViewModelProvider;

      private Provider<DateFilterListAdapter> provideDateFilterListAdapterProvider;

      private Provider<DateFilterListUiState> provideDateFilterListUiStateProvider;

      private ServiceTaskDateFilterOptionsComponentImpl(
          ServiceTaskDateFilterOptionsModule serviceTaskDateFilterOptionsModule) {
        initialize(serviceTaskDateFilterOptionsModule);
      }

      @SuppressWarnings("unchecked")
      private void initialize(
          final ServiceTaskDateFilterOptionsModule serviceTaskDateFilterOptionsModule) {
        // Argument order follows the factory's create signature: scheduler, bus, context,
        // controller. Swapping providers of different types will not compile, but reordering this
        // list requires matching the signature.
        this.provideServiceTaskDateFilterViewModelProvider = DoubleCheck.provider(ServiceTaskDateFilterOptionsModule_ProvideServiceTaskDateFilterViewModelFactory.create(serviceTaskDateFilterOptionsModule, schedulerProvider, eventBusProvider, contextProvider, serviceTaskControllerProvider));
        this.provideDateFilterListAdapterProvider = DoubleCheck.provider(ServiceTaskDateFilterOptionsModule_ProvideDateFilterListAdapterFactory.create(serviceTaskDateFilterOptionsModule));
        this.provideDateFilterListUiStateProvider = DoubleCheck.provider(ServiceTaskDateFilterOptionsModule_ProvideDateFilterListUiStateFactory.create(serviceTaskDateFilterOptionsModule));
      }

      private ServiceTaskDateFilterOptionsFragment injectServiceTaskDateFilterOptionsFragment(
          ServiceTaskDateFilterOptionsFragment instance) {
        LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
        // The fragment and its view model receive the same app-wide bus instance, so both share
        // one event channel.
        ServiceTaskDateFilterOptionsFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        ServiceTaskDateFilterOptionsFragment_MembersInjector.injectFactory(instance, provideServiceTaskDateFilterViewModelProvider.get());
        ServiceTaskDateFilterOptionsFragment_MembersInjector.injectAdapter(instance, provideDateFilterListAdapterProvider.get());
        ServiceTaskDateFilterOptionsFragment_MembersInjector.injectListUiState(instance, provideDateFilterListUiStateProvider.get());
        return instance;
      }

      @Override
      public void inject(ServiceTaskDateFilterOptionsFragment serviceTaskDateFilterOptionsFragment) {
        injectServiceTaskDateFilterOptionsFragment(serviceTaskDateFilterOptionsFragment);
      }
    }

    /**
     * The date range selector uses the app-wide bus as well. It builds its view-model factory from
     * the same controller as the filter options screen, but without a Context.
     */
    private final class DateRangeSelectorComponentImpl implements DateRangeSelectorComponent {
      private Provider<ViewModelProvider.Factory> provideServiceTaskDateFilterViewModelProvider;

      @SuppressWarnings("unchecked")
      private void initialize(final DateRangeSelectorModule dateRangeSelectorModule) {
        // The factory is memoized per component instance. Every get() on this component returns
        // the same factory.
        this.provideServiceTaskDateFilterViewModelProvider = DoubleCheck.provider(DateRangeSelectorModule_ProvideServiceTaskDateFilterViewModelFactory.create(dateRangeSelectorModule, schedulerProvider, eventBusProvider, serviceTaskControllerProvider));
      }

      private DateRangeSelectorFragment injectDateRangeSelectorFragment(
          DateRangeSelectorFragment instance) {
        LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
        // Reads the field set by initialize. It is null until initialize has run on this instance.
        DateRangeSelectorFragment_MembersInjector.injectFactory(instance, provideServiceTaskDateFilterViewModelProvider.get());
        DateRangeSelectorFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        return instance;
      }

      @Override
      public void inject(DateRangeSelectorFragment dateRangeSelectorFragment) {
        injectDateRangeSelectorFragment(dateRangeSelectorFragment);
      }
    }
  }
}
