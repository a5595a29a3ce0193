package com.ralrolor.helpdesk.app.di.component;
import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;
import com.ralrolor.helpdesk.PeriodicSyncHelper;
import com.ralrolor.helpdesk.app.UserManager;
import com.ralrolor.helpdesk.app.di.module.user.ticket.ConversationForwardScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.ConversationForwardScreenModule_ConversationForwardViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.ConversationForwardScreenModule_ErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.ConversationReplyToForwardScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.ConversationReplyToForwardScreenModule_ConversationReplyToForwardViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.ConversationReplyToForwardScreenModule_ErrorUiStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.SolutionArticleSearchScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketDetailActionsScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketDetailActionsScreenModule_ActionsObservableFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketDetailActionsScreenModule_AdapterFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketDetailActionsScreenModule_ViewModelFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketMergeScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketMergeScreenModule_FactoryFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketMergeScreenModule_TicketMergeListAdapterFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketMergeSearchModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketMergeSearchModule_ContactsSuggestionAdapterFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketMergeSearchModule_FactoryFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketMergeSearchModule_ProvideTicketSearchAdapterFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketTagScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketTagScreenModule_AdapterFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketTagScreenModule_ProvideTicketTagViewStateFactory;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketTagScreenModule_ProvideTicketTagsViewModelFactory;
import com.ralrolor.helpdesk.presentation.common.TicketResponseValidator;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketTagViewState;
import com.ralrolor.helpdesk.ui.common.AgentsAutoCompleteAdapter;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.activity.ConversationForwardActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.ConversationForwardActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.activity.ConversationReplyToForwardActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.ConversationReplyToForwardActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeSearchActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeSearchActivity_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.adapter.FDTagsAutoCompleteAdapter;
import com.ralrolor.helpdesk.ui.ticket.adapter.SolutionArticleListAdapter;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketDetailActionsAdapter;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketMergeListAdapter;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketMergeSearchAdapter;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailActionsBottomSheetFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailActionsBottomSheetFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketTagsBottomsheetFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketTagsBottomsheetFragment_MembersInjector;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketMergeController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.ralrolor.backend.ticket.model.Action;
import com.dorvalin.marketplace.MarketplaceStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the app-wide providers that every nested component reads directly. Those fields must be
 * set before any nested component runs its initialize, because initialize copies the provider
 * references as they are at that moment.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<Context> contextProvider;

  private Provider<UserManager> fdUserManagerProvider2;

  private Provider<EventBus> eventBusProvider;

  /**
   * An inner, non-static class, so each instance reads the enclosing DaggerAppComponent's
   * providers and shares them with every screen component it creates.
   */
  private final class LoggedInComponentImpl implements LoggedInComponent {
    private Provider<MarketplaceStore> getStoreProvider;

    private Provider<CachedWebViewStore> getCachedWebViewStoreProvider;

    private Provider<AttachmentController> attachmentControllerProvider;

    private Provider<UserAbilities> getUserAbilitiesProvider;

    private Provider<TicketResponseController> ticketResponseControllerProvider;

    private Provider<TicketController> ticketControllerProvider;

    private Provider<TicketMergeController> ticketMergeControllerProvider;

    private Provider<PeriodicSyncHelper> fdPeriodicSyncHelperProvider;

    private Provider<TicketResponseValidator> responseValidatorProvider;

    /**
     * One instance backs one tags bottom sheet. Injecting a second fragment through the same
     * instance would hand it the same view state, factory and adapter.
     */
    private final class TicketTagsComponentImpl implements TicketTagsComponent {
      private Provider<TicketTagViewState> provideTicketTagViewStateProvider;

      private Provider<ViewModelProvider.Factory> provideTicketTagsViewModelProvider;

      private Provider<FDTagsAutoCompleteAdapter> adapterProvider;
    
      private TicketTagsComponentImpl(TicketTagScreenModule ticketTagScreenModuleParam) {

        initialize(ticketTagScreenModuleParam);
      }
    
      /**
       * Builds the three providers once, when the component is constructed. None of them depends
       * on another, so the three lines can run in any order.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final TicketTagScreenModule ticketTagScreenModuleParam) {
      // DoubleCheck memoizes: the first get() runs the module's provider method, and later calls
      // return that same object for the life of this component.
      this.provideTicketTagViewStateProvider = DoubleCheck.provider(TicketTagScreenModule_ProvideTicketTagViewStateFactory.create(ticketTagScreenModuleParam));
      // Uses the outer ticket, scheduler and event-bus providers, not the tag view state. The
      // factory and the view state injected beside it come from separate module calls.
      this.provideTicketTagsViewModelProvider = DoubleCheck.provider(TicketTagScreenModule_ProvideTicketTagsViewModelFactory.create(ticketTagScreenModuleParam, ticketControllerProvider, schedulerProvider, eventBusProvider));
      this.adapterProvider = DoubleCheck.provider(TicketTagScreenModule_AdapterFactory.create(ticketTagScreenModuleParam, eventBusProvider));
      }
    
      @Override
      public void inject(TicketTagsBottomsheetFragment bottomsheetFragment) {
        injectTicketTagsBottomsheetFragment(bottomsheetFragment);
      }
      /**
       * Each get() builds its object on first use, so the first inject through this component is
       * what creates the view state, factory and adapter.
       */
      private TicketTagsBottomsheetFragment injectTicketTagsBottomsheetFragment(TicketTagsBottomsheetFragment instance) {
      // The event bus comes straight from the outer provider without DoubleCheck here, so whether
      // it is shared depends on how that provider was built.
      TicketTagsBottomsheetFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      TicketTagsBottomsheetFragment_MembersInjector.injectTagsViewState(instance, provideTicketTagViewStateProvider.get());
      TicketTagsBottomsheetFragment_MembersInjector.injectFactory(instance, provideTicketTagsViewModelProvider.get());
      TicketTagsBottomsheetFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
      return instance;
      }
    }

    private final class SolutionArticleSearchComponentImpl implements SolutionArticleSearchComponent {
      private Provider<EventBus> eventBusProvider;

      private Provider<ViewModelProvider.Factory> solutionArticleSearchViewModelProvider;

      private Provider<SolutionArticleListAdapter> solutionArticleListAdapterProvider;

      private Provider<ErrorUiState> errorUiStateProvider;
    
      private SolutionArticleSearchComponentImpl(SolutionArticleSearchScreenModule solutionArticleSearchScreenModuleParam) {

        initialize(solutionArticleSearchScreenModuleParam);
      }
    }


    /**
     * The dependency list matches the plain forward screen, but the providers are separate. A
     * reply-to-forward screen and a forward screen never share a factory or an error state.
     */
    private final class ConversationReplyToForwardComponentImpl implements ConversationReplyToForwardComponent {
      private Provider<ViewModelProvider.Factory> conversationReplyToForwardViewModelProvider;

      private Provider<ErrorUiState> errorUiStateProvider;
    
      private ConversationReplyToForwardComponentImpl(ConversationReplyToForwardScreenModule conversationReplyToForwardScreenModuleParam) {

        initialize(conversationReplyToForwardScreenModuleParam);
      }
    
      @SuppressWarnings("unchecked")
      private void initialize(final ConversationReplyToForwardScreenModule conversationReplyToForwardScreenModuleParam) {
      // Argument order must match the factory's create signature: module, context, event bus,
      // response controller, attachment controller, scheduler, validator. Swapping two providers
      // of different types fails to compile, but the order is the only thing that ties each one to
      // its slot.
      this.conversationReplyToForwardViewModelProvider = DoubleCheck.provider(ConversationReplyToForwardScreenModule_ConversationReplyToForwardViewModelFactory.create(conversationReplyToForwardScreenModuleParam, contextProvider, eventBusProvider, ticketResponseControllerProvider, attachmentControllerProvider, schedulerProvider, responseValidatorProvider));
      // The error state is built from the module alone and memoized, so the activity and anything
      // else injected from this component see one ErrorUiState.
      this.errorUiStateProvider = DoubleCheck.provider(ConversationReplyToForwardScreenModule_ErrorUiStateFactory.create(conversationReplyToForwardScreenModuleParam));
      }
    
      @Override
      public void inject(ConversationReplyToForwardActivity activity) {
        injectConversationReplyToForwardActivity(activity);
      }
      /**
       * The LoggedInBaseActivity members are set before the screen's own members. All of them are
       * in place before inject returns; the returned instance is the same object that was passed
       * in.
       */
      private ConversationReplyToForwardActivity injectConversationReplyToForwardActivity(ConversationReplyToForwardActivity instance) {
      // These five base-class injections are repeated identically in every activity component
      // here. A new activity component that extends LoggedInBaseActivity needs the same five
      // lines.
      LoggedInBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
      LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
      LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, fdPeriodicSyncHelperProvider.get());
      LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, getStoreProvider.get());
      LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, getCachedWebViewStoreProvider.get());
      // The view-model factory is memoized per component, so recreating the activity with the same
      // component reuses the factory rather than building a new one.
      ConversationReplyToForwardActivity_MembersInjector.injectViewModelFactory(instance, conversationReplyToForwardViewModelProvider.get());
      ConversationReplyToForwardActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      ConversationReplyToForwardActivity_MembersInjector.injectErrorState(instance, errorUiStateProvider.get());
      ConversationReplyToForwardActivity_MembersInjector.injectUserAbilities(instance, getUserAbilitiesProvider.get());
      return instance;
      }
    }

    /**
     * Mirrors the reply-to-forward component, except that the member injector method for the
     * factory is injectFactory rather than injectViewModelFactory.
     */
    private final class ConversationForwardComponentImpl implements ConversationForwardComponent {
      private Provider<ViewModelProvider.Factory> conversationForwardViewModelProvider;

      private Provider<ErrorUiState> errorUiStateProvider;
    
      private ConversationForwardComponentImpl(ConversationForwardScreenModule conversationForwardScreenModuleParam) {

        initialize(conversationForwardScreenModuleParam);
      }
    
      @SuppressWarnings("unchecked")
      private void initialize(final ConversationForwardScreenModule conversationForwardScreenModuleParam) {
      // Same providers and order as the reply-to-forward factory. A change to one create signature
      // does not carry over to the other.
      this.conversationForwardViewModelProvider = DoubleCheck.provider(ConversationForwardScreenModule_ConversationForwardViewModelFactory.create(conversationForwardScreenModuleParam, contextProvider, eventBusProvider, ticketResponseControllerProvider, attachmentControllerProvider, schedulerProvider, responseValidatorProvider));
      this.errorUiStateProvider = DoubleCheck.provider(ConversationForwardScreenModule_ErrorUiStateFactory.create(conversationForwardScreenModuleParam));
      }
    
      @Override
      public void inject(ConversationForwardActivity activity) {
        injectConversationForwardActivity(activity);
      }
      /**
       * Base-class members first, then the forward screen's factory, event bus, error state and
       * user abilities.
       */
      private ConversationForwardActivity injectConversationForwardActivity(ConversationForwardActivity instance) {
      LoggedInBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
      LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
      LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, fdPeriodicSyncHelperProvider.get());
      LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, getStoreProvider.get());
      LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, getCachedWebViewStoreProvider.get());
      ConversationForwardActivity_MembersInjector.injectFactory(instance, conversationForwardViewModelProvider.get());
      ConversationForwardActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      ConversationForwardActivity_MembersInjector.injectErrorState(instance, errorUiStateProvider.get());
      ConversationForwardActivity_MembersInjector.injectUserAbilities(instance, getUserAbilitiesProvider.get());
      return instance;
      }
    }


    /**
     * The merge screen's factory depends only on the event bus and scheduler. It gets no
     * controller, unlike the merge search screen.
     */
    private final class TicketMergeScreenComponentImpl implements TicketMergeScreenComponent {
      private Provider<ViewModelProvider.Factory> factoryProvider;

      private Provider<TicketMergeListAdapter> ticketMergeListAdapterProvider;
    
      private TicketMergeScreenComponentImpl(TicketMergeScreenModule ticketMergeScreenModuleParam) {

        initialize(ticketMergeScreenModuleParam);
      }
    
      @SuppressWarnings("unchecked")
      private void initialize(final TicketMergeScreenModule ticketMergeScreenModuleParam) {
      // The factory and the list adapter are created lazily and once per component. The adapter
      // takes nothing but the module.
      this.factoryProvider = DoubleCheck.provider(TicketMergeScreenModule_FactoryFactory.create(ticketMergeScreenModuleParam, eventBusProvider, schedulerProvider));
      this.ticketMergeListAdapterProvider = DoubleCheck.provider(TicketMergeScreenModule_TicketMergeListAdapterFactory.create(ticketMergeScreenModuleParam));
      }
    
      @Override
      public void inject(TicketMergeActivity activity) {
        injectTicketMergeActivity(activity);
      }
      /**
       * The event bus is injected before the factory and adapter. Each comes from an independent
       * provider, so this order changes nothing except which get() runs first.
       */
      private TicketMergeActivity injectTicketMergeActivity(TicketMergeActivity instance) {
      LoggedInBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
      LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
      LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, fdPeriodicSyncHelperProvider.get());
      LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, getStoreProvider.get());
      LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, getCachedWebViewStoreProvider.get());
      TicketMergeActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      TicketMergeActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
      TicketMergeActivity_MembersInjector.injectAdapter(instance, ticketMergeListAdapterProvider.get());
      return instance;
      }
    }
    /**
     * The ObservableArrayList of actions is memoized with the factory and adapter, so everything
     * injected from one component shares one list.
     */
    private final class TicketDetailActionsComponentImpl implements TicketDetailActionsComponent {
      private Provider<ViewModelProvider.Factory> viewModelProvider;

      private Provider<TicketDetailActionsAdapter> adapterProvider;

      private Provider<ObservableArrayList<Action>> actionsObservableProvider;
    
      @SuppressWarnings("unchecked")
      private void initialize(final TicketDetailActionsScreenModule ticketDetailActionsScreenModuleParam) {
      // Only the event bus is passed from outside. The adapter and the action list are built from
      // the module alone.
      this.viewModelProvider = DoubleCheck.provider(TicketDetailActionsScreenModule_ViewModelFactory.create(ticketDetailActionsScreenModuleParam, eventBusProvider));
      this.adapterProvider = DoubleCheck.provider(TicketDetailActionsScreenModule_AdapterFactory.create(ticketDetailActionsScreenModuleParam));
      this.actionsObservableProvider = DoubleCheck.provider(TicketDetailActionsScreenModule_ActionsObservableFactory.create(ticketDetailActionsScreenModuleParam));
      }
    
      @Override
      public void inject(TicketDetailActionsBottomSheetFragment fragment) {
        injectTicketDetailActionsBottomSheetFragment(fragment);
      }
      /**
       * This fragment gets no LoggedInBaseActivity members, only the event bus, factory, adapter
       * and the shared action list.
       */
      private TicketDetailActionsBottomSheetFragment injectTicketDetailActionsBottomSheetFragment(TicketDetailActionsBottomSheetFragment instance) {
      TicketDetailActionsBottomSheetFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      TicketDetailActionsBottomSheetFragment_MembersInjector.injectFactory(instance, viewModelProvider.get());
      TicketDetailActionsBottomSheetFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
      TicketDetailActionsBottomSheetFragment_MembersInjector.injectActionsState(instance, actionsObservableProvider.get());
      return instance;
      }
    }
    /**
     * Search factory, result adapter and contacts suggestion adapter are each memoized once per
     * component. Both adapters receive the same outer event bus provider.
     */
    private final class TicketMergeSearchComponentImpl implements TicketMergeSearchComponent {
      private Provider<ViewModelProvider.Factory> factoryProvider;

      private Provider<TicketMergeSearchAdapter> provideTicketSearchAdapterProvider;

      private Provider<AgentsAutoCompleteAdapter> contactsSuggestionAdapterProvider;
    
      private TicketMergeSearchComponentImpl(TicketMergeSearchModule ticketMergeSearchModuleParam) {

        initialize(ticketMergeSearchModuleParam);
      }
    
      @SuppressWarnings("unchecked")
      private void initialize(final TicketMergeSearchModule ticketMergeSearchModuleParam) {
      // The only factory here that takes both the merge controller and the ticket controller, in
      // that order after the context.
      this.factoryProvider = DoubleCheck.provider(TicketMergeSearchModule_FactoryFactory.create(ticketMergeSearchModuleParam, contextProvider, ticketMergeControllerProvider, ticketControllerProvider, eventBusProvider, schedulerProvider));
      this.provideTicketSearchAdapterProvider = DoubleCheck.provider(TicketMergeSearchModule_ProvideTicketSearchAdapterFactory.create(ticketMergeSearchModuleParam, eventBusProvider));
      this.contactsSuggestionAdapterProvider = DoubleCheck.provider(TicketMergeSearchModule_ContactsSuggestionAdapterFactory.create(ticketMergeSearchModuleParam, eventBusProvider));
      }
    
      @Override
      public void inject(TicketMergeSearchActivity activity) {
        injectTicketMergeSearchActivity(activity);
      }
      /**
       * The base-class members are injected before the search screen's own four members, matching
       * the other activity components.
       */
      private TicketMergeSearchActivity injectTicketMergeSearchActivity(TicketMergeSearchActivity instance) {
      LoggedInBaseActivity_MembersInjector.injectUserManager(instance, fdUserManagerProvider2.get());
      LoggedInBaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
      LoggedInBaseActivity_MembersInjector.injectPeriodicSyncHelper(instance, fdPeriodicSyncHelperProvider.get());
      LoggedInBaseActivity_MembersInjector.injectMarketplaceStore(instance, getStoreProvider.get());
      LoggedInBaseActivity_MembersInjector.injectCachedWebViewStore(instance, getCachedWebViewStoreProvider.get());
      TicketMergeSearchActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      TicketMergeSearchActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
      TicketMergeSearchActivity_MembersInjector.injectAdapter(instance, provideTicketSearchAdapterProvider.get());
      TicketMergeSearchActivity_MembersInjector.injectContactsSuggestionAdapter(instance, contactsSuggestionAdapterProvider.get());
      return instance;
      }
    }

  }
}
