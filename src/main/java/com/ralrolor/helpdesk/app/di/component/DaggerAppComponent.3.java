package com.ralrolor.helpdesk.app.di.component;

import com.ralrolor.helpdesk.PeriodicSyncHelper;
import com.ralrolor.helpdesk.app.UserManager;
import com.ralrolor.helpdesk.app.di.module.ChangeEmailModule;
import com.ralrolor.helpdesk.app.di.module.ChangeEmailModule_ProvidesActivateEmailAPIFactory;
import com.ralrolor.helpdesk.app.di.module.ChangeEmailModule_ProvidesViewModelFactoryFactory;
import com.ralrolor.helpdesk.app.di.module.MobileOnBoardingChangeEmailActivityComponent;
import com.ralrolor.helpdesk.app.di.module.MobileOnBoardingComponent;
import com.ralrolor.helpdesk.app.di.module.MobileOnBoardingModule;
import com.ralrolor.helpdesk.app.di.module.user.common.AttachmentFormFieldViewModule;
import com.ralrolor.helpdesk.app.di.module.user.common.AttachmentScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.common.AutoCompleteFormFieldViewModule;
import com.ralrolor.helpdesk.app.di.module.user.common.PlaybackPlayerModule;
import com.ralrolor.helpdesk.app.di.module.user.common.SortScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.company.CompanyContactScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.company.CompanyDetailScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.customer.AddRequesterScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerDetailScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerEditScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerListScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerProfileScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.customer.CustomerTicketsScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.moreoption.MoreOptionScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.notification.NotificationListScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.notification.TicketNotificationSettingModule;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.DateRangeSelectorModule;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskDateFilterOptionsModule;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskDetailPagerModule;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskDetailScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskEditScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskHomeModule;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskListModule;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskMainModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.ChildTicketListModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.CreateFormScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketAddTimeEntryScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketDetailActionsScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketDueDateScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketListBulkActionsScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketMergeReviewModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketTimeEntryScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketWatchersScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketWatchersSearchScreenModule;
import com.dorvalin.ui.components.AbstractChoiceBottomSheet;
import com.ralrolor.helpdesk.components.choice.AbstractChoiceBottomSheet_MembersInjector;
import com.ralrolor.helpdesk.components.groupagentselection.GroupAgentBottomSheet;
import com.ralrolor.helpdesk.components.groupagentselection.GroupAgentBottomSheet_MembersInjector;
import com.ralrolor.helpdesk.marketplace.MarketplaceActivity;
import com.ralrolor.helpdesk.marketplace.MarketplaceActivity_MembersInjector;
import com.ralrolor.helpdesk.notifications.schedule.NotificationScheduleScreenModule;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.mobileonboarding.ChangeEmailActivityViewModelImpl;
import com.ralrolor.helpdesk.search.SearchModule;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.common.customviews.MediaView;
import com.ralrolor.helpdesk.ui.common.customviews.MediaView_MembersInjector;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.DependentFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.DependentFormField_MembersInjector;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.SwitchFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.SwitchFormField_MembersInjector;
import com.ralrolor.helpdesk.ui.mobileonboarding.MobileOnBoardingChangeEmailActivity;
import com.ralrolor.helpdesk.ui.servicetask.signature.SignatureModule;
import com.ralrolor.helpdesk.ui.ticket.fragment.CloseTicketsBottomSheetFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.CloseTicketsBottomSheetFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketMergeSearchTypeBottomsheetFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketMergeSearchTypeBottomsheetFragment_MembersInjector;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.login.data.UserStore;
import com.dorvalin.ralrolor.backend.mobileonboarding.IActivateEmailAPI;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController;
import com.dorvalin.marketplace.MarketplaceStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Root component. Its providers are shared by every logged-in component and their children through
 * outer-instance references.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each of these must be assigned before any child component that reads it is created or injects
   * with it. Their values are only fetched when get() is called.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<FdClient> fdClientProvider;

  private Provider<UserManager> fdUserManagerProvider2;

  private Provider<MobileOnBoardingController> providesMobileOnboardingControllerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<UserStore> userStoreProvider;

  /**
   * Logged-in scope component. As an inner class it reads the outer component's providers through
   * DaggerAppComponent.this, and every child component it creates keeps it, and so the outer
   * component, reachable.
   */
  private final class LoggedInComponentImpl implements LoggedInComponent {
    /**
     * Not final, and used by the inject helpers below. They must hold values before any injection
     * that needs them runs.
     */
    private Provider<PeriodicSyncHelper> fdPeriodicSyncHelperProvider;

    private Provider<AgentType> getAgentTypeProvider;

    private Provider<CachedWebViewStore> getCachedWebViewStoreProvider;

    private Provider<MarketplaceStore> getStoreProvider;

    /**
     * Every plus overload follows the same pattern and caches nothing. Each call returns a new,
     * independent child component bound to the given module, and two calls with the same module
     * give two separate components. The overload is picked by the module's type, so each module
     * type can appear in only one plus method.
     */
    @Override
    public LoggedInComponent.TicketDetailActionsComponent plus(TicketDetailActionsScreenModule module) {
      // Rejects a null module here with NullPointerException, instead of failing later inside a
      // factory that uses it.
      Preconditions.checkNotNull(module);
      return new TicketDetailActionsComponentImpl(module);
    }

    @Override
    public LoggedInComponent.TicketListBulkActionsComponent plus(
        TicketListBulkActionsScreenModule module) {
      Preconditions.checkNotNull(module);
      return new TicketListBulkActionsComponentImpl(module);
    }

    @Override
    public LoggedInComponent.TicketDueDateComponent plus(TicketDueDateScreenModule module) {
      Preconditions.checkNotNull(module);
      return new TicketDueDateComponentImpl(module);
    }

    @Override
    public LoggedInComponent.TicketWatchersComponent plus(TicketWatchersScreenModule module) {
      Preconditions.checkNotNull(module);
      return new TicketWatchersComponentImpl(module);
    }

    @Override
    public LoggedInComponent.TicketWatchersSearchComponent plus(
        TicketWatchersSearchScreenModule module) {
      Preconditions.checkNotNull(module);
      return new TicketWatchersSearchComponentImpl(module);
    }

    @Override
    public LoggedInComponent.TicketTimeEntryComponent plus(TicketTimeEntryScreenModule module) {
      Preconditions.checkNotNull(module);
      return new TicketTimeEntryComponentImpl(module);
    }

    @Override
    public LoggedInComponent.TicketAddTimeEntryComponent plus(TicketAddTimeEntryScreenModule module) {
      Preconditions.checkNotNull(module);
      return new TicketAddTimeEntryComponentImpl(module);
    }

    @Override
    public LoggedInComponent.TicketMergeReviewComponent plus(TicketMergeReviewModule module) {
      Preconditions.checkNotNull(module);
      return new TicketMergeReviewComponentImpl(module);
    }

    @Override
    public LoggedInComponent.SortListComponent plus(SortScreenModule module) {
      Preconditions.checkNotNull(module);
      return new SortListComponentImpl(module);
    }

    @Override
    public LoggedInComponent.AddRequesterComponent plus(AddRequesterScreenModule module) {
      Preconditions.checkNotNull(module);
      return new AddRequesterComponentImpl(module);
    }

    /**
     * CreateFormScreenModule is the type that selects this overload, even though the component it
     * yields is the service-task one.
     */
    @Override
    public LoggedInComponent.CreateServiceTaskComponent plus(CreateFormScreenModule module) {
      Preconditions.checkNotNull(module);
      return new CreateServiceTaskComponentImpl(module);
    }

    @Override
    public LoggedInComponent.SearchComponent plus(SearchModule module) {
      Preconditions.checkNotNull(module);
      return new SearchComponentImpl(module);
    }

    @Override
    public LoggedInComponent.ChildTicketListComponent plus(ChildTicketListModule module) {
      Preconditions.checkNotNull(module);
      return new ChildTicketListComponentImpl(module);
    }

    @Override
    public LoggedInComponent.CustomerListComponent plus(CustomerListScreenModule module) {
      Preconditions.checkNotNull(module);
      return new CustomerListComponentImpl(module);
    }

    @Override
    public LoggedInComponent.CustomerDetailComponent plus(CustomerDetailScreenModule module) {
      Preconditions.checkNotNull(module);
      return new CustomerDetailComponentImpl(module);
    }

    @Override
    public LoggedInComponent.CustomerTicketsComponent plus(CustomerTicketsScreenModule module) {
      Preconditions.checkNotNull(module);
      return new CustomerTicketsComponentImpl(module);
    }

    @Override
    public LoggedInComponent.CustomerEditComponent plus(CustomerEditScreenModule module) {
      Preconditions.checkNotNull(module);
      return new CustomerEditComponentImpl(module);
    }

    @Override
    public LoggedInComponent.CustomerProfileComponent plus(CustomerProfileScreenModule module) {
      Preconditions.checkNotNull(module);
      return new CustomerProfileComponentImpl(module);
    }

    @Override
    public LoggedInComponent.CompanyDetailComponent plus(CompanyDetailScreenModule module) {
      Preconditions.checkNotNull(module);
      return new CompanyDetailComponentImpl(module);
    }

    @Override
    public LoggedInComponent.CompanyContactComponent plus(CompanyContactScreenModule module) {
      Preconditions.checkNotNull(module);
      return new CompanyContactComponentImpl(module);
    }

    @Override
    public LoggedInComponent.AutoCompleteFormFieldComponent plus(
        AutoCompleteFormFieldViewModule module) {
      Preconditions.checkNotNull(module);
      return new AutoCompleteFormFieldComponentImpl(module);
    }

    @Override
    public LoggedInComponent.TicketsNotificationSettingComponent plus(
        TicketNotificationSettingModule module) {
      Preconditions.checkNotNull(module);
      return new TicketsNotificationSettingComponentImpl(module);
    }

    @Override
    public LoggedInComponent.NotificationListComponent plus(NotificationListScreenModule module) {
      Preconditions.checkNotNull(module);
      return new NotificationListComponentImpl(module);
    }

    @Override
    public LoggedInComponent.AttachmentFormFieldComponent plus(AttachmentFormFieldViewModule module) {
      Preconditions.checkNotNull(module);
      return new AttachmentFormFieldComponentImpl(module);
    }

    @Override
    public LoggedInComponent.AttachmentComponent plus(AttachmentScreenModule module) {
      Preconditions.checkNotNull(module);
      return new AttachmentComponentImpl(module);
    }

    @Override
    public LoggedInComponent.MoreOptionComponent plus(MoreOptionScreenModule module) {
      Preconditions.checkNotNull(module);
      return new MoreOptionComponentImpl(module);
    }

    @Override
    public LoggedInComponent.PlaybackPlayerComponent plus(PlaybackPlayerModule module) {
      Preconditions.checkNotNull(module);
      return new PlaybackPlayerComponentImpl(module);
    }

    @Override
    public LoggedInComponent.ServiceTaskMainComponent plus(ServiceTaskMainModule module) {
      Preconditions.checkNotNull(module);
      return new ServiceTaskMainComponentImpl(module);
    }

    @Override
    public LoggedInComponent.ServiceTaskHomeComponent plus(ServiceTaskHomeModule module) {
      Preconditions.checkNotNull(module);
      return new ServiceTaskHomeComponentImpl(module);
    }

    @Override
    public LoggedInComponent.ServiceTaskListComponent plus(ServiceTaskListModule module) {
      Preconditions.checkNotNull(module);
      return new ServiceTaskListComponentImpl(module);
    }

    @Override
    public LoggedInComponent.ServiceTaskDetailPagerComponent plus(
        ServiceTaskDetailPagerModule module) {
      Preconditions.checkNotNull(module);
      return new ServiceTaskDetailPagerComponentImpl(module);
    }

    @Override
    public LoggedInComponent.ServiceTaskDetailComponent plus(ServiceTaskDetailScreenModule module) {
      Preconditions.checkNotNull(module);
      return new ServiceTaskDetailComponentImpl(module);
    }

    @Override
    public LoggedInComponent.ServiceTaskDateFilterOptionsComponent plus(
        ServiceTaskDateFilterOptionsModule module) {
      Preconditions.checkNotNull(module);
      return new ServiceTaskDateFilterOptionsComponentImpl(module);
    }

    @Override
    public LoggedInComponent.DateRangeSelectorComponent plus(DateRangeSelectorModule module) {
      Preconditions.checkNotNull(module);
      return new DateRangeSelectorComponentImpl(module);
    }

    @Override
    public LoggedInComponent.ServiceTaskEditComponent plus(ServiceTaskEditScreenModule module) {
      Preconditions.checkNotNull(module);
      return new ServiceTaskEditComponentImpl(module);
    }

    @Override
    public LoggedInComponent.SignatureComponent plus(SignatureModule module) {
      Preconditions.checkNotNull(module);
      return new SignatureComponentImpl(module);
    }

    @Override
    public LoggedInComponent.NotificationScheduleScreenComponent plus(
        NotificationScheduleScreenModule module) {
      Preconditions.checkNotNull(module);
      return new NotificationScheduleScreenComponentImpl(module);
    }

    /**
     * Unlike the other overloads, this and the next return component types that are not nested in
     * LoggedInComponent.
     */
    @Override
    public MobileOnBoardingComponent plus(MobileOnBoardingModule module) {
      Preconditions.checkNotNull(module);
      return new MobileOnBoardingComponentImpl(module);
    }

    @Override
    public MobileOnBoardingChangeEmailActivityComponent plus(ChangeEmailModule module) {
      Preconditions.checkNotNull(module);
      return new MobileOnBoardingChangeEmailActivityComponentImpl(module);
    }

    /**
     * Only the event bus is set here. Like the helpers that follow, it calls get() at injection
     * time, so a fragment that is recreated and injected again gets a fresh call to the provider.
     */
    private CloseTicketsBottomSheetFragment injectCloseTicketsBottomSheetFragment(
        CloseTicketsBottomSheetFragment instance) {
      CloseTicketsBottomSheetFragment_MembersInjector.injectEventBus(
          instance, DaggerAppComponent.this.eventBusProvider.get());
      return instance;
    }

    private DependentFormField injectDependentFormField(DependentFormField instance) {
      DependentFormField_MembersInjector.injectEventBus(
          instance, DaggerAppComponent.this.eventBusProvider.get());
      return instance;
    }

    private TicketMergeSearchTypeBottomsheetFragment injectTicketMergeSearchTypeBottomsheetFragment(
        TicketMergeSearchTypeBottomsheetFragment instance) {
      TicketMergeSearchTypeBottomsheetFragment_MembersInjector.injectEventBus(
          instance, DaggerAppComponent.this.eventBusProvider.get());
      return instance;
    }

    /**
     * Each get() runs at injection time, so the activity receives whatever each provider yields at
     * that moment. The four loggedIn-scope providers on this class must be assigned before this is
     * called, or it throws NullPointerException.
     */
    private LoggedInBaseActivity injectLoggedInBaseActivity(LoggedInBaseActivity instance) {
      LoggedInBaseActivity_MembersInjector.injectUserManager(
          instance, DaggerAppComponent.this.fdUserManagerProvider2.get());
      LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, DaggerAppComponent.this.schedulerProvider.get());
      LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(
          instance, fdPeriodicSyncHelperProvider.get());
      LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, getStoreProvider.get());
      LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(
          instance, getCachedWebViewStoreProvider.get());
      return instance;
    }

    /**
     * Sets the same five base members as injectLoggedInBaseActivity, in the same order, then adds
     * the client. A member added to the base activity injection has to be added here too, or this
     * activity will miss it.
     */
    private MarketplaceActivity injectMarketplaceActivity(MarketplaceActivity instance) {
      LoggedInBaseActivity_MembersInjector.injectUserManager(
          instance, DaggerAppComponent.this.fdUserManagerProvider2.get());
      LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(
          instance, DaggerAppComponent.this.schedulerProvider.get());
      LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(
          instance, fdPeriodicSyncHelperProvider.get());
      LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, getStoreProvider.get());
      LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(
          instance, getCachedWebViewStoreProvider.get());
      MarketplaceActivity_MembersInjector.injectClient(
          instance, DaggerAppComponent.this.fdClientProvider.get());
      return instance;
    }

    private SwitchFormField injectSwitchFormField(SwitchFormField instance) {
      // The agent type comes from this component's own provider, not from the root component.
      SwitchFormField_MembersInjector.injectAgentType(instance, getAgentTypeProvider.get());
      return instance;
    }

    private MediaView injectMediaView(MediaView instance) {
      MediaView_MembersInjector.injectEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
      return instance;
    }

    /**
     * The client is read from the root component's provider when the sheet is injected, not when
     * this component is created.
     */
    private GroupAgentBottomSheet injectGroupAgentBottomSheet(GroupAgentBottomSheet instance) {
      GroupAgentBottomSheet_MembersInjector.injectClient(
          instance, DaggerAppComponent.this.fdClientProvider.get());
      return instance;
    }

    private AbstractChoiceBottomSheet injectAbstractChoiceBottomSheet(
        AbstractChoiceBottomSheet instance) {
      AbstractChoiceBottomSheet_MembersInjector.injectClient(
          instance, DaggerAppComponent.this.fdClientProvider.get());
      return instance;
    }

    /**
     * Child component for the change-email screen. It holds two memoized providers that live
     * exactly as long as this component instance.
     */
    private final class MobileOnBoardingChangeEmailActivityComponentImpl
        implements MobileOnBoardingChangeEmailActivityComponent {
      private Provider<IActivateEmailAPI> providesActivateEmailAPIProvider;

      private Provider<ChangeEmailActivityViewModelImpl.Factory> providesViewModelFactoryProvider;

      /**
       * All providers are built here, before any inject call can reach them. Construction only
       * wires providers; nothing is fetched until an inject call runs.
       */
      private MobileOnBoardingChangeEmailActivityComponentImpl(ChangeEmailModule module) {
        initialize(module);
      }

      /**
       * Order matters here: the API provider is passed by reference into the view-model factory
       * below, so it must be assigned first. Swapping the two statements would hand the factory a
       * null provider.
       */
      private void initialize(ChangeEmailModule module) {
        // DoubleCheck memoizes the result, so within one instance of this component the
        // activate-email API is built once and reused. A second component from another plus call
        // builds its own.
        providesActivateEmailAPIProvider =
            DoubleCheck.provider(
                ChangeEmailModule_ProvidesActivateEmailAPIFactory.create(
                    module, DaggerAppComponent.this.providesMobileOnboardingControllerProvider));
        // The view-model factory receives the API provider itself, not an instance from it, so it
        // shares the memoized API rather than building its own. The scheduler and user store come
        // from the outer component's providers, which must already be set by the time this runs.
        providesViewModelFactoryProvider =
            DoubleCheck.provider(
                ChangeEmailModule_ProvidesViewModelFactoryFactory.create(
                    module,
                    providesActivateEmailAPIProvider,
                    DaggerAppComponent.this.schedulerProvider,
                    DaggerAppComponent.this.userStoreProvider));
      }

      /**
       * Delegates to a member-injection helper, so the activity's fields are set by this call and
       * not at construction.
       */
      @Override
      public void inject(MobileOnBoardingChangeEmailActivity activity) {
        injectMobileOnBoardingChangeEmailActivity(activity);
      }
    }
  }
}
