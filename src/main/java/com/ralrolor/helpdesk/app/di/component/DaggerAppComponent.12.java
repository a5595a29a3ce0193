package com.ralrolor.helpdesk.app.di.component;
import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.ralrolor.helpdesk.PeriodicSyncHelper;
import com.ralrolor.helpdesk.app.UserManager;
import com.ralrolor.helpdesk.app.di.module.user.ticket.CannedResponseDetailScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.CannedResponseDetailScreenModule_CannedResponseDetailViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.CannedResponseDetailScreenModule_ErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.CannedResponseListScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.CannedResponseListScreenModule_CannedResponseListAdapterFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.CannedResponseListScreenModule_CannedResponseListViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.CannedResponseListScreenModule_ErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.CannedResponseSearchScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.CannedResponseSearchScreenModule_CannedResponseListAdapterFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.CannedResponseSearchScreenModule_CannedResponseSearchViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.CannedResponseSearchScreenModule_EventBusFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.SolutionArticleDetailScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.SolutionArticleDetailScreenModule_ErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.SolutionArticleDetailScreenModule_SolutionArticleDetailViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.SolutionArticleSearchScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.SolutionArticleSearchScreenModule_ErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.SolutionArticleSearchScreenModule_EventBusFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.SolutionArticleSearchScreenModule_SolutionArticleListAdapterFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.SolutionArticleSearchScreenModule_SolutionArticleSearchViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketForwardScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketForwardScreenModule_ErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketForwardScreenModule_TicketForwardViewModelFactory;
import com.ralrolor.helpdesk.presentation.common.TicketResponseValidator;
import com.ralrolor.helpdesk.presentation.common.util.FDAttachmentHelper;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseDetailActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseDetailActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseListActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseListActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseSearchActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseSearchActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.activity.SolutionArticleDetailActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.SolutionArticleDetailActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.activity.SolutionArticleSearchActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.SolutionArticleSearchActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.adapter.CannedResponseListAdapter;
import com.ralrolor.helpdesk.ui.ticket.adapter.SolutionArticleListAdapter;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.marketplace.MarketplaceStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

// Wires up the dependency providers and member injectors for the subcomponents used by the
// logged-in ticket and solution article screens.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Subcomponents read these fields through DaggerAppComponent.this when they initialize. The
   * fields must be assigned before any subcomponent is built, or its factories capture null
   * providers.
   */
  private Provider<Context> contextProvider;

  /**
   * App-wide event bus. The two search subcomponents declare a field with the same name, so inside
   * them the bare name means the screen bus, and this one is reached only as
   * DaggerAppComponent.this.eventBusProvider.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<UserManager> fdUserManagerProvider2;

  private Provider<SchedulerProvider> schedulerProvider;

  /**
   * Holds the providers shared by every screen subcomponent below. The screen classes are
   * non-static inner classes, so each one belongs to a single LoggedInComponentImpl and reads
   * these providers through LoggedInComponentImpl.this.
   */
  private final class LoggedInComponentImpl implements LoggedInComponent {
    private Provider<AttachmentController> attachmentControllerProvider;

    private Provider<FDAttachmentHelper> fdAttachmentHelperProvider;

    private Provider<PeriodicSyncHelper> fdPeriodicSyncHelperProvider;

    private Provider<TicketResponseValidator> responseValidatorProvider;

    private Provider<MarketplaceStore> getStoreProvider;

    private Provider<CachedWebViewStore> getCachedWebViewStoreProvider;

    private Provider<UserAbilities> getUserAbilitiesProvider;

    private Provider<TicketResponseController> ticketResponseControllerProvider;

    private final class SolutionArticleSearchComponentImpl implements LoggedInComponent.SolutionArticleSearchComponent {
      private Provider<ViewModelProvider.Factory> solutionArticleSearchViewModelProvider;

      /**
       * This field shadows the outer eventBusProvider, so unqualified uses in this class mean the
       * screen bus built from the module, not the app-wide one.
       */
      private Provider<EventBus> eventBusProvider;

      private Provider<SolutionArticleListAdapter> solutionArticleListAdapterProvider;

      private Provider<ErrorUiState> errorUiStateProvider;

      /**
       * Each binding is wrapped in DoubleCheck, which caches the first get() result. Every inject
       * call through one subcomponent object therefore receives the same view-model factory, bus,
       * adapter and error state. Outer dependencies are passed here as provider objects read from
       * the fields at this moment, not as resolved values.
       */
      private void initialize(final SolutionArticleSearchScreenModule solutionArticleSearchScreenModuleParam) {
        // The view model is given the app-wide bus, not the screen bus created on the next line,
        // which goes only to the activity.
        this.solutionArticleSearchViewModelProvider = DoubleCheck.provider(SolutionArticleSearchScreenModule_SolutionArticleSearchViewModelFactory.create(solutionArticleSearchScreenModuleParam, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.eventBusProvider, LoggedInComponentImpl.this.ticketResponseControllerProvider, DaggerAppComponent.this.schedulerProvider));
        this.eventBusProvider = DoubleCheck.provider(SolutionArticleSearchScreenModule_EventBusFactory.create(solutionArticleSearchScreenModuleParam));
        this.solutionArticleListAdapterProvider = DoubleCheck.provider(SolutionArticleSearchScreenModule_SolutionArticleListAdapterFactory.create(solutionArticleSearchScreenModuleParam, DaggerAppComponent.this.contextProvider));
        this.errorUiStateProvider = DoubleCheck.provider(SolutionArticleSearchScreenModule_ErrorUiStateFactory.create(solutionArticleSearchScreenModuleParam));
      }

      @Override
      public void inject(SolutionArticleSearchActivity activity) {
        injectSolutionArticleSearchActivity(activity);
      }

      /**
       * Members declared by LoggedInBaseActivity are set before the screen's own members. The same
       * instance that was passed in is returned.
       */
      private SolutionArticleSearchActivity injectSolutionArticleSearchActivity(
          SolutionArticleSearchActivity instance) {
        // Each get() on the outer and logged-in providers runs once per inject call. Whether two
        // activities share these objects depends on how those providers are scoped.
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, DaggerAppComponent.this.fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, LoggedInComponentImpl.this.fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, LoggedInComponentImpl.this.getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, LoggedInComponentImpl.this.getCachedWebViewStoreProvider.get());
        SolutionArticleSearchActivity_MembersInjector.injectFactory(instance, solutionArticleSearchViewModelProvider.get());
        // The two buses go to separate fields: searchEventBus gets this subcomponent's own bus and
        // appEventBus gets the app-wide one. Swapping the qualifiers would send screen search
        // events onto the app bus.
        SolutionArticleSearchActivity_MembersInjector.injectSearchEventBus(instance, eventBusProvider.get());
        SolutionArticleSearchActivity_MembersInjector.injectAppEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        SolutionArticleSearchActivity_MembersInjector.injectAdapter(instance, solutionArticleListAdapterProvider.get());
        // The scheduler is injected twice, into the base class field and into this activity's own
        // field, each from a separate get() call.
        SolutionArticleSearchActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        SolutionArticleSearchActivity_MembersInjector.injectErrorState(instance, errorUiStateProvider.get());
        return instance;
      }
    }

    /**
     * The detail screen needs the attachment helper and user abilities, which the search screen
     * does not use.
     */
    private final class SolutionArticleDetailComponentImpl implements LoggedInComponent.SolutionArticleDetailComponent {
      private Provider<ViewModelProvider.Factory> solutionArticleDetailViewModelProvider;

      private Provider<ErrorUiState> errorUiStateProvider;

      /**
       * All providers are built in the constructor, so the module passed in stays fixed for this
       * subcomponent's lifetime.
       */
      private SolutionArticleDetailComponentImpl(SolutionArticleDetailScreenModule solutionArticleDetailScreenModuleParam) {

        initialize(solutionArticleDetailScreenModuleParam);

      }

      /**
       * Providers are built in field order, and no get() is called here, so each memoized binding
       * is only resolved on first injection.
       */
      private void initialize(final SolutionArticleDetailScreenModule solutionArticleDetailScreenModuleParam) {
        // The ticket response controller and attachment helper come from the logged-in component,
        // so they are the same provider objects the canned response detail screen uses.
        this.solutionArticleDetailViewModelProvider = DoubleCheck.provider(SolutionArticleDetailScreenModule_SolutionArticleDetailViewModelFactory.create(solutionArticleDetailScreenModuleParam, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.schedulerProvider, LoggedInComponentImpl.this.ticketResponseControllerProvider, LoggedInComponentImpl.this.fdAttachmentHelperProvider));
        this.errorUiStateProvider = DoubleCheck.provider(SolutionArticleDetailScreenModule_ErrorUiStateFactory.create(solutionArticleDetailScreenModuleParam));
      }

      @Override
      public void inject(SolutionArticleDetailActivity activity) {
        injectSolutionArticleDetailActivity(activity);
      }

      private SolutionArticleDetailActivity injectSolutionArticleDetailActivity(
          SolutionArticleDetailActivity instance) {
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, DaggerAppComponent.this.fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, LoggedInComponentImpl.this.fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, LoggedInComponentImpl.this.getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, LoggedInComponentImpl.this.getCachedWebViewStoreProvider.get());
        SolutionArticleDetailActivity_MembersInjector.injectFactory(instance, solutionArticleDetailViewModelProvider.get());
        // The detail screens have no screen-local bus, so this is the app-wide one.
        SolutionArticleDetailActivity_MembersInjector.injectEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        SolutionArticleDetailActivity_MembersInjector.injectErrorState(instance, errorUiStateProvider.get());
        // User abilities come from the logged-in component, so every detail screen under one
        // logged-in component reads the same provider.
        SolutionArticleDetailActivity_MembersInjector.injectUserAbilities(instance, LoggedInComponentImpl.this.getUserAbilitiesProvider.get());
        return instance;
      }
    }

    /**
     * This component mirrors the solution article search wiring but binds no error state.
     */
    private final class CannedResponseSearchComponentImpl implements LoggedInComponent.CannedResponseSearchComponent {
      private Provider<ViewModelProvider.Factory> cannedResponseSearchViewModelProvider;

      /**
       * This field shadows the outer eventBusProvider in the same way as the solution article
       * search component.
       */
      private Provider<EventBus> eventBusProvider;

      private Provider<CannedResponseListAdapter> cannedResponseListAdapterProvider;

      private CannedResponseSearchComponentImpl(CannedResponseSearchScreenModule cannedResponseSearchScreenModuleParam) {

        initialize(cannedResponseSearchScreenModuleParam);

      }

      private void initialize(final CannedResponseSearchScreenModule cannedResponseSearchScreenModuleParam) {
        // As in the solution article search, the view model takes the app-wide bus and the screen
        // bus on the next line reaches only the activity.
        this.cannedResponseSearchViewModelProvider = DoubleCheck.provider(CannedResponseSearchScreenModule_CannedResponseSearchViewModelFactory.create(cannedResponseSearchScreenModuleParam, DaggerAppComponent.this.contextProvider, LoggedInComponentImpl.this.ticketResponseControllerProvider, DaggerAppComponent.this.schedulerProvider, DaggerAppComponent.this.eventBusProvider));
        this.eventBusProvider = DoubleCheck.provider(CannedResponseSearchScreenModule_EventBusFactory.create(cannedResponseSearchScreenModuleParam));
        this.cannedResponseListAdapterProvider = DoubleCheck.provider(CannedResponseSearchScreenModule_CannedResponseListAdapterFactory.create(cannedResponseSearchScreenModuleParam, DaggerAppComponent.this.contextProvider));
      }

      @Override
      public void inject(CannedResponseSearchActivity activity) {
        injectCannedResponseSearchActivity(activity);
      }

      private CannedResponseSearchActivity injectCannedResponseSearchActivity(
          CannedResponseSearchActivity instance) {
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, DaggerAppComponent.this.fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, LoggedInComponentImpl.this.fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, LoggedInComponentImpl.this.getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, LoggedInComponentImpl.this.getCachedWebViewStoreProvider.get());
        CannedResponseSearchActivity_MembersInjector.injectFactory(instance, cannedResponseSearchViewModelProvider.get());
        // This is the screen-local bus from this subcomponent; the next line passes the app-wide
        // one.
        CannedResponseSearchActivity_MembersInjector.injectSearchEventBus(instance, eventBusProvider.get());
        CannedResponseSearchActivity_MembersInjector.injectAppEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        CannedResponseSearchActivity_MembersInjector.injectAdapter(instance, cannedResponseListAdapterProvider.get());
        CannedResponseSearchActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        return instance;
      }
    }

    /**
     * This component parallels the solution article detail wiring. The factory arguments appear in
     * a different order, which must match this module factory's create signature.
     */
    private final class CannedResponseDetailComponentImpl implements LoggedInComponent.CannedResponseDetailComponent {
      private Provider<ViewModelProvider.Factory> cannedResponseDetailViewModelProvider;

      private Provider<ErrorUiState> errorUiStateProvider;

      private CannedResponseDetailComponentImpl(CannedResponseDetailScreenModule cannedResponseDetailScreenModuleParam) {

        initialize(cannedResponseDetailScreenModuleParam);

      }

      private void initialize(final CannedResponseDetailScreenModule cannedResponseDetailScreenModuleParam) {
        // Several arguments are providers of different types in a fixed position. Reordering them
        // to match another module's factory would not compile only where the types differ.
        this.cannedResponseDetailViewModelProvider = DoubleCheck.provider(CannedResponseDetailScreenModule_CannedResponseDetailViewModelFactory.create(cannedResponseDetailScreenModuleParam, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.eventBusProvider, LoggedInComponentImpl.this.ticketResponseControllerProvider, DaggerAppComponent.this.schedulerProvider, LoggedInComponentImpl.this.fdAttachmentHelperProvider));
        this.errorUiStateProvider = DoubleCheck.provider(CannedResponseDetailScreenModule_ErrorUiStateFactory.create(cannedResponseDetailScreenModuleParam));
      }

      @Override
      public void inject(CannedResponseDetailActivity activity) {
        injectCannedResponseDetailActivity(activity);
      }

      private CannedResponseDetailActivity injectCannedResponseDetailActivity(
          CannedResponseDetailActivity instance) {
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, DaggerAppComponent.this.fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, LoggedInComponentImpl.this.fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, LoggedInComponentImpl.this.getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, LoggedInComponentImpl.this.getCachedWebViewStoreProvider.get());
        CannedResponseDetailActivity_MembersInjector.injectFactory(instance, cannedResponseDetailViewModelProvider.get());
        CannedResponseDetailActivity_MembersInjector.injectEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        CannedResponseDetailActivity_MembersInjector.injectErrorState(instance, errorUiStateProvider.get());
        CannedResponseDetailActivity_MembersInjector.injectUserAbilities(instance, LoggedInComponentImpl.this.getUserAbilitiesProvider.get());
        return instance;
      }
    }

    /**
     * Unlike the search screens, the list screen binds an error state and receives only the
     * app-wide bus.
     */
    private final class CannedResponseListComponentImpl implements LoggedInComponent.CannedResponseListComponent {
      private Provider<ViewModelProvider.Factory> cannedResponseListViewModelProvider;

      private Provider<CannedResponseListAdapter> cannedResponseListAdapterProvider;

      private Provider<ErrorUiState> errorUiStateProvider;

      private CannedResponseListComponentImpl(CannedResponseListScreenModule cannedResponseListScreenModuleParam) {

        initialize(cannedResponseListScreenModuleParam);

      }

      private void initialize(final CannedResponseListScreenModule cannedResponseListScreenModuleParam) {
        this.cannedResponseListViewModelProvider = DoubleCheck.provider(CannedResponseListScreenModule_CannedResponseListViewModelFactory.create(cannedResponseListScreenModuleParam, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.eventBusProvider, LoggedInComponentImpl.this.ticketResponseControllerProvider, DaggerAppComponent.this.schedulerProvider));
        this.cannedResponseListAdapterProvider = DoubleCheck.provider(CannedResponseListScreenModule_CannedResponseListAdapterFactory.create(cannedResponseListScreenModuleParam, DaggerAppComponent.this.contextProvider));
        this.errorUiStateProvider = DoubleCheck.provider(CannedResponseListScreenModule_ErrorUiStateFactory.create(cannedResponseListScreenModuleParam));
      }

      @Override
      public void inject(CannedResponseListActivity activity) {
        injectCannedResponseListActivity(activity);
      }

      private CannedResponseListActivity injectCannedResponseListActivity(
          CannedResponseListActivity instance) {
        LoggedInBaseActivity_MembersInjector.injectUserManager(instance, DaggerAppComponent.this.fdUserManagerProvider2.get());
        LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.schedulerProvider.get());
        LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, LoggedInComponentImpl.this.fdPeriodicSyncHelperProvider.get());
        LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, LoggedInComponentImpl.this.getStoreProvider.get());
        LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, LoggedInComponentImpl.this.getCachedWebViewStoreProvider.get());
        CannedResponseListActivity_MembersInjector.injectFactory(instance, cannedResponseListViewModelProvider.get());
        CannedResponseListActivity_MembersInjector.injectEventBus(instance, DaggerAppComponent.this.eventBusProvider.get());
        CannedResponseListActivity_MembersInjector.injectAdapter(instance, cannedResponseListAdapterProvider.get());
        CannedResponseListActivity_MembersInjector.injectErrorState(instance, errorUiStateProvider.get());
        return instance;
      }
    }

    /**
     * This is the only subcomponent here that draws on the attachment controller and the response
     * validator from the logged-in component.
     */
    private final class TicketForwardComponentImpl implements LoggedInComponent.TicketForwardComponent {
      private Provider<ViewModelProvider.Factory> ticketForwardViewModelProvider;

      private Provider<ErrorUiState> errorUiStateProvider;

      private TicketForwardComponentImpl(TicketForwardScreenModule ticketForwardScreenModuleParam) {

        initialize(ticketForwardScreenModuleParam);

      }

      private void initialize(final TicketForwardScreenModule ticketForwardScreenModuleParam) {
        // The validator and attachment controller are passed as providers, so the view model
        // factory resolves them only when it is first asked for a value.
        this.ticketForwardViewModelProvider = DoubleCheck.provider(TicketForwardScreenModule_TicketForwardViewModelFactory.create(ticketForwardScreenModuleParam, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.eventBusProvider, LoggedInComponentImpl.this.ticketResponseControllerProvider, LoggedInComponentImpl.this.attachmentControllerProvider, DaggerAppComponent.this.schedulerProvider, LoggedInComponentImpl.this.responseValidatorProvider));
        this.errorUiStateProvider = DoubleCheck.provider(TicketForwardScreenModule_ErrorUiStateFactory.create(ticketForwardScreenModuleParam));
      }
    }
  }
}
