package com.ralrolor.helpdesk.app.di.component;
import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.PeriodicSyncHelper;
import com.ralrolor.helpdesk.app.UserManager;
import com.ralrolor.helpdesk.app.di.module.user.common.AutoCompleteFormFieldViewModule;
import com.ralrolor.helpdesk.app.di.module.user.common.AutoCompleteFormFieldViewModule_ViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.company.CompanyContactScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.company.CompanyContactScreenModule_ProvidesAdapter$ralrolor_app_playstoreProductionReleaseFactory;
import com.ralrolor.helpdesk.app.di.module.user.company.CompanyContactScreenModule_ProvidesCustomerListUIState$ralrolor_app_playstoreProductionReleaseFactory;
import com.ralrolor.helpdesk.app.di.module.user.company.CompanyContactScreenModule_ProvidesErrorstate$ralrolor_app_playstoreProductionReleaseFactory;
import com.ralrolor.helpdesk.app.di.module.user.company.CompanyContactScreenModule_ProvidesProgressUIState$ralrolor_app_playstoreProductionReleaseFactory;
import com.ralrolor.helpdesk.app.di.module.user.company.CompanyContactScreenModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory;
import com.ralrolor.helpdesk.app.di.module.user.company.CompanyDetailScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.company.CompanyDetailScreenModule_ProvideCompanyDetailUIStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.company.CompanyDetailScreenModule_ProvideProgressUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.company.CompanyDetailScreenModule_ViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerEditScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerEditScreenModule_ProvideEditTicketUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerEditScreenModule_ProvideErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerEditScreenModule_ProvideProgressUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerEditScreenModule_ViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerProfileScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerProfileScreenModule_ErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerProfileScreenModule_FormFieldsFactory;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerProfileScreenModule_ProvideProgressUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerProfileScreenModule_ViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.notification.TicketNotificationSettingModule;
import com.ralrolor.helpdesk.app.di.module.user.notification.TicketNotificationSettingModule_ProvideErrorStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.notification.TicketNotificationSettingModule_ProvideFactoryFactory;
import com.ralrolor.helpdesk.app.di.module.user.notification.TicketNotificationSettingModule_ProvideStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.notification.TicketNotificationSettingModule_ProvideUserSettingUiStateFactory;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.company.uistate.CompanyDetailUIState;
import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerListUiState;
import com.ralrolor.helpdesk.presentation.notification.uistate.TicketNotificationUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketEditUiState;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.AutoCompleteFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.AutoCompleteFormField_MembersInjector;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.company.activity.CompanyDetailActivity;
import com.ralrolor.helpdesk.ui.company.activity.CompanyDetailActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.company.fragment.CompanyContactFragment;
import com.ralrolor.helpdesk.ui.company.fragment.CompanyContactFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.customer.adapter.CustomerListAdapter;
import com.ralrolor.helpdesk.ui.customer.fragment.CustomerProfileFragment;
import com.ralrolor.helpdesk.ui.customer.fragment.CustomerProfileFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.settings.notification.TicketNotificationSettingsActivity;
import com.ralrolor.helpdesk.ui.settings.notification.TicketNotificationSettingsActivity_MembersInjector;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.company.CompanyController;
import com.dorvalin.ralrolor.backend.customer.controller.CustomerController;
import com.dorvalin.ralrolor.backend.form.model.FormField;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.notification.NotificationController;
import com.dorvalin.ralrolor.backend.settings.SettingsController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.marketplace.MarketplaceStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Top-level component. Its provider fields are read directly by the nested component classes, so
 * each one must be assigned before any nested component is built from them.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<DeviceDensity> deviceDensityProvider;

  private Provider<UserManager> fdUserManagerProvider2;

  private Provider<EventBus> eventBusProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<SettingsController> settingsControllerProvider;

  private Provider<NotificationController> notificationControllerProvider;

  /**
   * Inner (non-static) class, so it and every component nested in it can use both its own provider
   * fields and the outer component's fields. A nested component therefore belongs to one
   * LoggedInComponentImpl instance and uses that instance's controllers and stores.
   */
  private final class LoggedInComponentImpl implements LoggedInComponent {
    private Provider<CompanyController> companyControllerProvider;

    private Provider<CustomerController> customerControllerProvider;

    private Provider<HomeController> homeControllerProvider;

    private Provider<TicketController> ticketControllerProvider;

    private Provider<MarketplaceStore> getStoreProvider;

    private Provider<PeriodicSyncHelper> fdPeriodicSyncHelperProvider;

    private Provider<CachedWebViewStore> getCachedWebViewStoreProvider;

    private Provider<AgentType> getAgentTypeProvider;

    /**
     * Each instance gets its own scoped objects. Two fragments injected through the same instance
     * share one view-model factory, one adapter and one set of UI states. A new instance is needed
     * for an unshared set.
     */
    private final class CompanyContactComponentImpl implements CompanyContactComponent {
      private Provider<ViewModelProvider.Factory> viewModel$ralrolor_app_playstoreProductionReleaseProvider;

      private Provider<HomeCustomerListUiState> providesCustomerListUIState$ralrolor_app_playstoreProductionReleaseProvider;

      private Provider<CustomerListAdapter> providesAdapter$ralrolor_app_playstoreProductionReleaseProvider;

      private Provider<ProgressUiState> providesProgressUIState$ralrolor_app_playstoreProductionReleaseProvider;

      private Provider<ErrorUiState> providesErrorstate$ralrolor_app_playstoreProductionReleaseProvider;

      private CompanyContactComponentImpl(CompanyContactScreenModule companyContactScreenModuleParam) {
        initialize(companyContactScreenModuleParam);
      }

      /**
       * The Provider references themselves are passed to the factories, not their current values.
       * If an outer field such as companyControllerProvider is still null when this runs, null is
       * what the factory receives. No provider built here depends on another one built here, so
       * these five lines can be reordered.
       */
      private void initialize(final CompanyContactScreenModule companyContactScreenModuleParam) {
        // DoubleCheck makes get() return the first instance it created for the rest of this
        // component's life. Removing the wrapper would hand every injected fragment a fresh
        // view-model factory.
        this.viewModel$ralrolor_app_playstoreProductionReleaseProvider = DoubleCheck.provider(CompanyContactScreenModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory.create(companyContactScreenModuleParam, contextProvider, schedulerProvider, companyControllerProvider));
        this.providesCustomerListUIState$ralrolor_app_playstoreProductionReleaseProvider = DoubleCheck.provider(CompanyContactScreenModule_ProvidesCustomerListUIState$ralrolor_app_playstoreProductionReleaseFactory.create(companyContactScreenModuleParam));
        // The adapter is scoped as well, so the same CustomerListAdapter is returned on every
        // get() from this component.
        this.providesAdapter$ralrolor_app_playstoreProductionReleaseProvider = DoubleCheck.provider(CompanyContactScreenModule_ProvidesAdapter$ralrolor_app_playstoreProductionReleaseFactory.create(companyContactScreenModuleParam, contextProvider));
        this.providesProgressUIState$ralrolor_app_playstoreProductionReleaseProvider = DoubleCheck.provider(CompanyContactScreenModule_ProvidesProgressUIState$ralrolor_app_playstoreProductionReleaseFactory.create(companyContactScreenModuleParam));
        this.providesErrorstate$ralrolor_app_playstoreProductionReleaseProvider = DoubleCheck.provider(CompanyContactScreenModule_ProvidesErrorstate$ralrolor_app_playstoreProductionReleaseFactory.create(companyContactScreenModuleParam));
      }

      @Override
      public void inject(CompanyContactFragment fragment) {
        injectCompanyContactFragment(fragment);
      }

      /**
       * Fills the base-class fields first, then the CompanyContactFragment fields. Each value
       * comes from get() at the time of injection, so scoped values repeat across calls and
       * unscoped ones may not. The return value is ignored by inject.
       */
      private CompanyContactFragment injectCompanyContactFragment(CompanyContactFragment instance) {
        LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
        CompanyContactFragment_MembersInjector.injectFactory(instance, viewModel$ralrolor_app_playstoreProductionReleaseProvider.get());
        CompanyContactFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        CompanyContactFragment_MembersInjector.injectUiState(instance, providesCustomerListUIState$ralrolor_app_playstoreProductionReleaseProvider.get());
        CompanyContactFragment_MembersInjector.injectAdapter(instance, providesAdapter$ralrolor_app_playstoreProductionReleaseProvider.get());
        CompanyContactFragment_MembersInjector.injectProgressUiState(instance, providesProgressUIState$ralrolor_app_playstoreProductionReleaseProvider.get());
        CompanyContactFragment_MembersInjector.injectErrorUiState(instance, providesErrorstate$ralrolor_app_playstoreProductionReleaseProvider.get());
        return instance;
      }
    }

    private final class CompanyDetailComponentImpl implements CompanyDetailComponent {
      private Provider<ViewModelProvider.Factory> viewModelProvider;

      private Provider<ProgressUiState> provideProgressUiStateProvider;

      private Provider<CompanyDetailUIState> provideCompanyDetailUIStateProvider;

      private CompanyDetailComponentImpl(CompanyDetailScreenModule companyDetailScreenModuleParam) {
        initialize(companyDetailScreenModuleParam);
      }

      /**
       * The arguments follow each factory's own create signature. This module takes the controller
       * before the scheduler, which is the reverse of CompanyContactScreenModule.
       */
      private void initialize(final CompanyDetailScreenModule companyDetailScreenModuleParam) {
        this.viewModelProvider = DoubleCheck.provider(CompanyDetailScreenModule_ViewModelFactory.create(companyDetailScreenModuleParam, contextProvider, companyControllerProvider, schedulerProvider));
        this.provideProgressUiStateProvider = DoubleCheck.provider(CompanyDetailScreenModule_ProvideProgressUiStateFactory.create(companyDetailScreenModuleParam));
        this.provideCompanyDetailUIStateProvider = DoubleCheck.provider(CompanyDetailScreenModule_ProvideCompanyDetailUIStateFactory.create(companyDetailScreenModuleParam));
      }

      @Override
      public void inject(CompanyDetailActivity activity) {
        injectCompanyDetailActivity(activity);
      }

      /**
       * Base-class members (user manager, scheduler, sync helper, marketplace and web-view stores)
       * are injected before the CompanyDetailActivity members, the same order used for
       * TicketNotificationSettingsActivity.
       */
      private CompanyDetailActivity injectCompanyDetailActivity(CompanyDetailActivity instance) {
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, getCachedWebViewStoreProvider.get());
        CompanyDetailActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        // Returns the single factory held by this component. A second activity injected through
        // the same component receives the same factory.
        CompanyDetailActivity_MembersInjector.injectFactory(instance, viewModelProvider.get());
        CompanyDetailActivity_MembersInjector.injectProgressUIState(instance, provideProgressUiStateProvider.get());
        CompanyDetailActivity_MembersInjector.injectCompanyUiState(instance, provideCompanyDetailUIStateProvider.get());
        return instance;
      }
    }

    /**
     * Scoped providers for the customer profile screen. Unlike the company screens, its view-model
     * factory takes eventBusProvider and no controller provider.
     */
    private final class CustomerProfileComponentImpl implements CustomerProfileComponent {
      private Provider<ViewModelProvider.Factory> viewModelProvider;

      private Provider<ObservableArrayList<FormField>> formFieldsProvider;

      private Provider<ProgressUiState> provideProgressUiStateProvider;

      private Provider<ErrorUiState> errorUiStateProvider;

      private CustomerProfileComponentImpl(CustomerProfileScreenModule customerProfileScreenModuleParam) {
        initialize(customerProfileScreenModuleParam);
      }

      private void initialize(final CustomerProfileScreenModule customerProfileScreenModuleParam) {
        this.viewModelProvider = DoubleCheck.provider(CustomerProfileScreenModule_ViewModelFactory.create(customerProfileScreenModuleParam, contextProvider, eventBusProvider, schedulerProvider));
        // The form-field list is scoped. Every get() on this component returns the same
        // ObservableArrayList, so changes made through one injected fragment are seen by any other
        // fragment injected from this component.
        this.formFieldsProvider = DoubleCheck.provider(CustomerProfileScreenModule_FormFieldsFactory.create(customerProfileScreenModuleParam));
        this.provideProgressUiStateProvider = DoubleCheck.provider(CustomerProfileScreenModule_ProvideProgressUiStateFactory.create(customerProfileScreenModuleParam));
        this.errorUiStateProvider = DoubleCheck.provider(CustomerProfileScreenModule_ErrorUiStateFactory.create(customerProfileScreenModuleParam));
      }

      @Override
      public void inject(CustomerProfileFragment fragment) {
        injectCustomerProfileFragment(fragment);
      }

      private CustomerProfileFragment injectCustomerProfileFragment(CustomerProfileFragment instance) {
        LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
        CustomerProfileFragment_MembersInjector.injectFactory(instance, viewModelProvider.get());
        // Injects the scoped list described above, not a copy taken at injection time.
        CustomerProfileFragment_MembersInjector.injectItems(instance, formFieldsProvider.get());
        CustomerProfileFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        CustomerProfileFragment_MembersInjector.injectProgressState(instance, provideProgressUiStateProvider.get());
        CustomerProfileFragment_MembersInjector.injectErrorState(instance, errorUiStateProvider.get());
        return instance;
      }
    }

    /**
     * Scoped providers for the customer edit screen. Its view-model factory is the only one here
     * that takes both customerControllerProvider and ticketControllerProvider.
     */
    private final class CustomerEditComponentImpl implements CustomerEditComponent {
      private Provider<ViewModelProvider.Factory> viewModelProvider;

      private Provider<TicketEditUiState> provideEditTicketUiStateProvider;

      private Provider<ProgressUiState> provideProgressUiStateProvider;

      private Provider<ErrorUiState> provideErrorUiStateProvider;

      private CustomerEditComponentImpl(CustomerEditScreenModule customerEditScreenModuleParam) {
        initialize(customerEditScreenModuleParam);
      }

      /**
       * The first argument after the module is eventBusProvider, not contextProvider. The order
       * must match the factory's create signature.
       */
      private void initialize(final CustomerEditScreenModule customerEditScreenModuleParam) {
        this.viewModelProvider = DoubleCheck.provider(CustomerEditScreenModule_ViewModelFactory.create(customerEditScreenModuleParam, eventBusProvider, contextProvider, schedulerProvider, customerControllerProvider, ticketControllerProvider));
        this.provideEditTicketUiStateProvider = DoubleCheck.provider(CustomerEditScreenModule_ProvideEditTicketUiStateFactory.create(customerEditScreenModuleParam));
        this.provideProgressUiStateProvider = DoubleCheck.provider(CustomerEditScreenModule_ProvideProgressUiStateFactory.create(customerEditScreenModuleParam));
        this.provideErrorUiStateProvider = DoubleCheck.provider(CustomerEditScreenModule_ProvideErrorUiStateFactory.create(customerEditScreenModuleParam));
      }

    }

    /**
     * Used for AutoCompleteFormField instances. Every field injected through one instance shares a
     * single view-model factory.
     */
    private final class AutoCompleteFormFieldComponentImpl implements AutoCompleteFormFieldComponent {
      private Provider<ViewModelProvider.Factory> viewModelProvider;

      private AutoCompleteFormFieldComponentImpl(AutoCompleteFormFieldViewModule autoCompleteFormFieldViewModuleParam) {
        initialize(autoCompleteFormFieldViewModuleParam);
      }

      private void initialize(final AutoCompleteFormFieldViewModule autoCompleteFormFieldViewModuleParam) {
        // Reads homeControllerProvider and ticketControllerProvider from the enclosing
        // LoggedInComponentImpl, so these must be assigned before this component is built.
        this.viewModelProvider = DoubleCheck.provider(AutoCompleteFormFieldViewModule_ViewModelFactory.create(autoCompleteFormFieldViewModuleParam, homeControllerProvider, ticketControllerProvider, schedulerProvider, eventBusProvider));
      }

      @Override
      public void inject(AutoCompleteFormField field) {
        injectAutoCompleteFormField(field);
      }

      /**
       * Only the field's own members are injected. No base-class injector is called here.
       */
      private AutoCompleteFormField injectAutoCompleteFormField(AutoCompleteFormField instance) {
        AutoCompleteFormField_MembersInjector.injectFactory(instance, viewModelProvider.get());
        AutoCompleteFormField_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        // getAgentTypeProvider belongs to the enclosing LoggedInComponentImpl, so the agent type
        // comes from that logged-in component.
        AutoCompleteFormField_MembersInjector.injectAgentType(instance, getAgentTypeProvider.get());
        return instance;
      }
    }

    private final class TicketsNotificationSettingComponentImpl implements TicketsNotificationSettingComponent {
      private Provider<ViewModelProvider.Factory> provideFactoryProvider;

      private Provider<TicketNotificationUiState> provideUserSettingUiStateProvider;

      private Provider<ProgressUiState> provideStateProvider;

      private Provider<ErrorUiState> provideErrorStateProvider;

      /**
       * All four provider fields stay null until this method runs. The inject path dereferences
       * every one of them, so this must run first.
       */
      private void initialize(final TicketNotificationSettingModule ticketNotificationSettingModuleParam) {
        // This factory draws on both outer-level controllers, notificationControllerProvider and
        // settingsControllerProvider, together with context, event bus and scheduler.
        this.provideFactoryProvider = DoubleCheck.provider(TicketNotificationSettingModule_ProvideFactoryFactory.create(ticketNotificationSettingModuleParam, contextProvider, eventBusProvider, schedulerProvider, notificationControllerProvider, settingsControllerProvider));
        this.provideUserSettingUiStateProvider = DoubleCheck.provider(TicketNotificationSettingModule_ProvideUserSettingUiStateFactory.create(ticketNotificationSettingModuleParam));
        this.provideStateProvider = DoubleCheck.provider(TicketNotificationSettingModule_ProvideStateFactory.create(ticketNotificationSettingModuleParam));
        this.provideErrorStateProvider = DoubleCheck.provider(TicketNotificationSettingModule_ProvideErrorStateFactory.create(ticketNotificationSettingModuleParam));
      }

      @Override
      public void inject(TicketNotificationSettingsActivity activity) {
        injectTicketNotificationSettingsActivity(activity);
      }

      /**
       * Base-activity members are injected first, then the settings activity's event bus, factory
       * and UI states, each from this component's scoped providers.
       */
      private TicketNotificationSettingsActivity injectTicketNotificationSettingsActivity(
          TicketNotificationSettingsActivity instance) {
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, getCachedWebViewStoreProvider.get());
        TicketNotificationSettingsActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        TicketNotificationSettingsActivity_MembersInjector.injectFactory(instance, provideFactoryProvider.get());
        TicketNotificationSettingsActivity_MembersInjector.injectUiState(instance, provideUserSettingUiStateProvider.get());
        TicketNotificationSettingsActivity_MembersInjector.injectProgressUiState(instance, provideStateProvider.get());
        TicketNotificationSettingsActivity_MembersInjector.injectErrorUiState(instance, provideErrorStateProvider.get());
        return instance;
      }
    }
  }
}
