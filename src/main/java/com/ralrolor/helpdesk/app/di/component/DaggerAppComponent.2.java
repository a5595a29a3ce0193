package com.ralrolor.helpdesk.app.di.component;

import android.content.Context;
import com.ralrolor.helpdesk.FDPeriodicSyncHelper;
import com.ralrolor.helpdesk.FDPeriodicSyncHelper_Factory;
import com.ralrolor.helpdesk.PeriodicSyncHelper;
import com.ralrolor.helpdesk.app.di.module.user.AbstractScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.FeedbackScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.HomeScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_AttachmentControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_AudioStoreFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_CompanyControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_CurrentAgentFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_CustomerActionsControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_CustomerControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_FdAttachmentHelperFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_GetAgentTypeFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_GetCacheFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_GetUserAbilitiesFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_HomeControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_OnBoardingStepsAPIFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_PlaybackPlayerControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_ResponseValidatorFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_ServiceTaskControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_ServiceTaskHandlerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_ServiceTaskListHandlerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_SignatureControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_SocketManagerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_TicketActionsControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_TicketControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_TicketMergeControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_TicketResponseControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule_TicketViewsControllerFactory;
import com.ralrolor.helpdesk.app.di.module.user.location.LocationTagingscreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.CannedResponseDetailScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.CannedResponseListScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.CannedResponseSearchScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.ConversationForwardScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.ConversationReplyToForwardScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.SolutionArticleDetailScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.SolutionArticleSearchScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketAddNoteScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketFacebookReplyScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketForwardScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketListScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketMergeScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketMergeSearchModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketReplyScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketResponseScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketScenarioScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketTagScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketTwitterReplyScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketViewsFragmentModule;
import com.dorvalin.ui.components.AbstractChoiceBottomSheet;
import com.ralrolor.helpdesk.components.groupagentselection.GroupAgentBottomSheet;
import com.ralrolor.helpdesk.dataSource.Cache;
import com.ralrolor.helpdesk.marketplace.MarketplaceActivity;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.TicketResponseValidator;
import com.ralrolor.helpdesk.presentation.common.util.FDAttachmentHelper;
import com.ralrolor.helpdesk.presentation.servicetask.controller.ServiceTaskHandler;
import com.ralrolor.helpdesk.presentation.servicetask.controller.ServiceTaskListHandler;
import com.ralrolor.helpdesk.ticket.detail.TicketDetailActivityModule;
import com.ralrolor.helpdesk.ticket.detail.TicketDetailFragmentModule;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity;
import com.ralrolor.helpdesk.ui.common.customviews.MediaView;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.DependentFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.SwitchFormField;
import com.ralrolor.helpdesk.ui.servicetask.signature.SignatureController;
import com.ralrolor.helpdesk.ui.ticket.fragment.CloseTicketsBottomSheetFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketMergeSearchTypeBottomsheetFragment;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.agent_collision.socket.SocketManager;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities;
import com.dorvalin.ralrolor.backend.company.CompanyController;
import com.dorvalin.ralrolor.backend.customer.controller.CustomerActionsController;
import com.dorvalin.ralrolor.backend.customer.controller.CustomerController;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.mobileonboarding.IOnBoardingStepsAPI;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController;
import com.dorvalin.ralrolor.backend.servicetask.ServiceTaskController;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.ralrolor.backend.ticket.controller.PlaybackPlayerController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketActionsController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketMergeController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketViewsController;
import com.dorvalin.ralrolor.backend.ticket.controller.data.AudioStore;
import com.dorvalin.marketplace.MarketplaceStore;
import com.dorvalin.marketplace.MarketplaceStoreImpl_Factory;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStoreImpl;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStoreImpl_Factory;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Object graph for the application. It holds the application-wide providers and builds
 * LoggedInComponentImpl, whose cached objects live only as long as that instance does.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * These application-level providers are read by LoggedInComponentImpl.initialize and copied
     * into its factories at that moment. They must be assigned before the first
     * LoggedInComponentImpl is constructed. Reassigning them later does not reach components
     * already built.
     */
    private Provider<MobileOnBoardingController> providesMobileOnboardingControllerProvider;

    private Provider<EventBus> eventBusProvider;

    private Provider<FdClient> fdClientProvider;

    private Provider<SchedulerProvider> schedulerProvider;

    private Provider<Context> contextProvider;

    /**
     * Graph used once a user is logged in. Every binding except the two bare factories in
     * initialize is wrapped by DoubleCheck.provider, so each LoggedInComponentImpl holds at most
     * one of each such object. Building a new instance starts again with none.
     */
    private final class LoggedInComponentImpl implements LoggedInComponent {
        private Provider<FDPeriodicSyncHelper> fDPeriodicSyncHelperProvider;

        private Provider<PeriodicSyncHelper> fdPeriodicSyncHelperProvider;

        private Provider<MarketplaceStore> getStoreProvider;

        private Provider<CachedWebViewStoreImpl> cachedWebViewStoreImplProvider;

        private Provider<CachedWebViewStore> getCachedWebViewStoreProvider;

        private Provider<AgentType> getAgentTypeProvider;

        private Provider<IOnBoardingStepsAPI> onBoardingStepsAPIProvider;

        private Provider<HomeController> homeControllerProvider;

        private Provider<Agent> currentAgentProvider;

        private Provider<UserAbilities> getUserAbilitiesProvider;

        private Provider<AttachmentController> attachmentControllerProvider;

        private Provider<TicketController> ticketControllerProvider;

        private Provider<TicketViewsController> ticketViewsControllerProvider;

        private Provider<TicketActionsController> ticketActionsControllerProvider;

        private Provider<CustomerController> customerControllerProvider;

        private Provider<FDAttachmentHelper> fdAttachmentHelperProvider;

        private Provider<SocketManager> socketManagerProvider;

        private Provider<TicketResponseController> ticketResponseControllerProvider;

        private Provider<TicketResponseValidator> responseValidatorProvider;

        private Provider<TicketMergeController> ticketMergeControllerProvider;

        private Provider<CustomerActionsController> customerActionsControllerProvider;

        private Provider<CompanyController> companyControllerProvider;

        private Provider<AudioStore> audioStoreProvider;

        private Provider<PlaybackPlayerController> playbackPlayerControllerProvider;

        private Provider<ServiceTaskController> serviceTaskControllerProvider;

        private Provider<ServiceTaskListHandler> serviceTaskListHandlerProvider;

        private Provider<ServiceTaskHandler> serviceTaskHandlerProvider;

        private Provider<SignatureController> signatureControllerProvider;

        private Provider<Cache> getCacheProvider;

        /**
         * Private, so only DaggerAppComponent can build one. All provider fields are set here,
         * through initialize, before the instance is usable.
         */
        private LoggedInComponentImpl(LoggedInModule loggedInModuleParam) {

            initialize(loggedInModuleParam);

        }

        /**
         * Nothing is built here: each provider creates its object lazily on the first get(). Order
         * matters wherever one provider is passed to another factory. The field is passed by
         * value, so the one being passed must already be assigned, or the factory receives null.
         */
        private void initialize(final LoggedInModule loggedInModuleParam) {
            // This bare factory builds a new helper on every get(). It is kept only as the source
            // for the cached wrapper on the next line.
            this.fDPeriodicSyncHelperProvider = FDPeriodicSyncHelper_Factory.create(contextProvider);

            // The wrapper makes the helper single per component: the first get() creates it and
            // later calls return the same object. It is guarded by a lock, so two threads cannot
            // both create one. The helper is exposed as PeriodicSyncHelper; reading the bare field
            // above instead would give separate helpers.
            this.fdPeriodicSyncHelperProvider = DoubleCheck.provider(fDPeriodicSyncHelperProvider);

            // The factory takes no providers, so this line does not depend on the assignment
            // order. The store is still one instance per component.
            this.getStoreProvider = DoubleCheck.provider(MarketplaceStoreImpl_Factory.create());

            // This is the same bare-plus-wrapper pattern as the sync helper. Only
            // getCachedWebViewStoreProvider yields a shared store.
            this.cachedWebViewStoreImplProvider = CachedWebViewStoreImpl_Factory.create(contextProvider);

            this.getCachedWebViewStoreProvider = DoubleCheck.provider(cachedWebViewStoreImplProvider);

            // The module's provide method runs on the first get(), not during initialize. Its
            // result is then cached for the life of this component.
            this.getAgentTypeProvider = DoubleCheck.provider(LoggedInModule_GetAgentTypeFactory.create(loggedInModuleParam));

            // providesMobileOnboardingControllerProvider is read from the outer component here.
            // The factory captures the value the field holds now.
            this.onBoardingStepsAPIProvider = DoubleCheck.provider(LoggedInModule_OnBoardingStepsAPIFactory.create(loggedInModuleParam, providesMobileOnboardingControllerProvider));

            // This must stay after onBoardingStepsAPIProvider is assigned. Moving it above would
            // hand the factory a null provider.
            this.homeControllerProvider = DoubleCheck.provider(LoggedInModule_HomeControllerFactory.create(loggedInModuleParam, fdClientProvider, onBoardingStepsAPIProvider));

            this.currentAgentProvider = DoubleCheck.provider(LoggedInModule_CurrentAgentFactory.create(loggedInModuleParam));

            this.getUserAbilitiesProvider = DoubleCheck.provider(LoggedInModule_GetUserAbilitiesFactory.create(loggedInModuleParam));

            // fdClientProvider comes from the outer component. This controller and the ticket,
            // service-task and signature controllers below all receive that same provider.
            this.attachmentControllerProvider = DoubleCheck.provider(LoggedInModule_AttachmentControllerFactory.create(loggedInModuleParam, fdClientProvider));

            this.ticketControllerProvider = DoubleCheck.provider(LoggedInModule_TicketControllerFactory.create(loggedInModuleParam, fdClientProvider));

            this.ticketViewsControllerProvider = DoubleCheck.provider(LoggedInModule_TicketViewsControllerFactory.create(loggedInModuleParam));

            // This depends on ticketControllerProvider, which must be assigned first. Both are
            // cached, so this controller and any other caller see the same TicketController.
            this.ticketActionsControllerProvider = DoubleCheck.provider(LoggedInModule_TicketActionsControllerFactory.create(loggedInModuleParam, ticketControllerProvider));

            this.customerControllerProvider = DoubleCheck.provider(LoggedInModule_CustomerControllerFactory.create(loggedInModuleParam));

            // This pulls context, scheduler and event bus providers from the outer component. All
            // three must be set before this component is constructed.
            this.fdAttachmentHelperProvider = DoubleCheck.provider(LoggedInModule_FdAttachmentHelperFactory.create(loggedInModuleParam, contextProvider, schedulerProvider, eventBusProvider));

            this.socketManagerProvider = DoubleCheck.provider(LoggedInModule_SocketManagerFactory.create(loggedInModuleParam));

            this.ticketResponseControllerProvider = DoubleCheck.provider(LoggedInModule_TicketResponseControllerFactory.create(loggedInModuleParam));

            this.responseValidatorProvider = DoubleCheck.provider(LoggedInModule_ResponseValidatorFactory.create(loggedInModuleParam));

            this.ticketMergeControllerProvider = DoubleCheck.provider(LoggedInModule_TicketMergeControllerFactory.create(loggedInModuleParam));

            this.customerActionsControllerProvider = DoubleCheck.provider(LoggedInModule_CustomerActionsControllerFactory.create(loggedInModuleParam));

            this.companyControllerProvider = DoubleCheck.provider(LoggedInModule_CompanyControllerFactory.create(loggedInModuleParam));

            this.audioStoreProvider = DoubleCheck.provider(LoggedInModule_AudioStoreFactory.create(loggedInModuleParam));

            // This must stay after audioStoreProvider is assigned. The player controller and
            // direct users of audioStoreProvider share one AudioStore.
            this.playbackPlayerControllerProvider = DoubleCheck.provider(LoggedInModule_PlaybackPlayerControllerFactory.create(loggedInModuleParam, audioStoreProvider));

            this.serviceTaskControllerProvider = DoubleCheck.provider(LoggedInModule_ServiceTaskControllerFactory.create(loggedInModuleParam, fdClientProvider));

            // This must stay after serviceTaskControllerProvider is assigned, as must the handler
            // on the next assignment. The list handler and the handler receive the same cached
            // ServiceTaskController.
            this.serviceTaskListHandlerProvider = DoubleCheck.provider(LoggedInModule_ServiceTaskListHandlerFactory.create(loggedInModuleParam, schedulerProvider, serviceTaskControllerProvider));

            this.serviceTaskHandlerProvider = DoubleCheck.provider(LoggedInModule_ServiceTaskHandlerFactory.create(loggedInModuleParam, schedulerProvider, serviceTaskControllerProvider));

            this.signatureControllerProvider = DoubleCheck.provider(LoggedInModule_SignatureControllerFactory.create(loggedInModuleParam, fdClientProvider));

            this.getCacheProvider = DoubleCheck.provider(LoggedInModule_GetCacheFactory.create(loggedInModuleParam));
        }

        /**
         * Each inject overload only delegates to its matching helper. The overload is chosen by
         * the argument's compile-time type, so a subclass passed through a parent-typed variable
         * reaches the parent's helper.
         */
        @Override
        public void inject(CloseTicketsBottomSheetFragment closeTicketsBottomSheetFragment) {
            injectCloseTicketsBottomSheetFragment(closeTicketsBottomSheetFragment);
        }

        @Override
        public void inject(DependentFormField dependentFormField) {
            injectDependentFormField(dependentFormField);
        }

        @Override
        public void inject(TicketMergeSearchTypeBottomsheetFragment ticketMergeSearchTypeBottomsheetFragment) {
            injectTicketMergeSearchTypeBottomsheetFragment(ticketMergeSearchTypeBottomsheetFragment);
        }

        @Override
        public void inject(LoggedInBaseActivity loggedInBaseActivity) {
            injectLoggedInBaseActivity(loggedInBaseActivity);
        }

        @Override
        public void inject(MarketplaceActivity marketplaceActivity) {
            injectMarketplaceActivity(marketplaceActivity);
        }

        @Override
        public void inject(SwitchFormField switchFormField) {
            injectSwitchFormField(switchFormField);
        }

        @Override
        public void inject(MediaView mediaView) {
            injectMediaView(mediaView);
        }

        @Override
        public void inject(GroupAgentBottomSheet groupAgentBottomSheet) {
            injectGroupAgentBottomSheet(groupAgentBottomSheet);
        }

        @Override
        public void inject(AbstractChoiceBottomSheet abstractChoiceBottomSheet) {
            injectAbstractChoiceBottomSheet(abstractChoiceBottomSheet);
        }

        /**
         * Each plus call builds a new child component from the given screen module. Nothing is
         * cached here, so two calls give two separate children.
         */
        @Override
        public LoggedInComponent.AbstractActivityComponent plus(AbstractScreenModule screenModule) {
            // A null module fails here with NullPointerException before any child is built.
            Preconditions.checkNotNull(screenModule);
            return new AbstractActivityComponentImpl(screenModule);
        }

        @Override
        public LoggedInComponent.HomeActivityComponent plus(HomeScreenModule screenModule) {
            Preconditions.checkNotNull(screenModule);
            return new HomeActivityComponentImpl(screenModule);
        }

        @Override
        public LoggedInComponent.FeedbackActivityComponent plus(FeedbackScreenModule screenModule) {
            Preconditions.checkNotNull(screenModule);
            return new FeedbackActivityComponentImpl(screenModule);
        }

        @Override
        public LoggedInComponent.LocationTaggingActivityComponent plus(LocationTagingscreenModule screenModule) {
            Preconditions.checkNotNull(screenModule);
            return new LocationTaggingActivityComponentImpl(screenModule);
        }

        @Override
        public LoggedInComponent.TicketListComponent plus(TicketListScreenModule screenModule) {
            Preconditions.checkNotNull(screenModule);
            return new TicketListComponentImpl(screenModule);
        }

        @Override
        public LoggedInComponent.TicketViewsComponent plus(TicketViewsFragmentModule ticketViewsFragmentModule) {
            Preconditions.checkNotNull(ticketViewsFragmentModule);
            return new TicketViewsComponentImpl(ticketViewsFragmentModule);
        }

        @Override
        public LoggedInComponent.TicketScenarioComponent plus(TicketScenarioScreenModule ticketScenarioScreenModuleParam) {
            Preconditions.checkNotNull(ticketScenarioScreenModuleParam);
            return new TicketScenarioComponentImpl(ticketScenarioScreenModuleParam);
        }

        @Override
        public LoggedInComponent.TicketDetailActivityComponent plus(TicketDetailActivityModule ticketDetailActivityModuleParam) {
            Preconditions.checkNotNull(ticketDetailActivityModuleParam);
            return new TicketDetailActivityComponentImpl(ticketDetailActivityModuleParam);
        }

        @Override
        public LoggedInComponent.TicketDetailFragmentComponent plus(TicketDetailFragmentModule ticketDetailFragmentModuleParam) {
            Preconditions.checkNotNull(ticketDetailFragmentModuleParam);
            return new TicketDetailFragmentComponentImpl(ticketDetailFragmentModuleParam);
        }

        @Override
        public LoggedInComponent.TicketResponseComponent plus(TicketResponseScreenModule ticketResponseScreenModuleParam) {
            Preconditions.checkNotNull(ticketResponseScreenModuleParam);
            return new TicketResponseComponentImpl(ticketResponseScreenModuleParam);
        }

        @Override
        public LoggedInComponent.TicketReplyComponent plus(TicketReplyScreenModule ticketReplyScreenModuleParam) {
            Preconditions.checkNotNull(ticketReplyScreenModuleParam);
            return new TicketReplyComponentImpl(ticketReplyScreenModuleParam);
        }

        @Override
        public LoggedInComponent.TicketFacebookReplyComponent plus(TicketFacebookReplyScreenModule ticketFacebookReplyScreenModuleParam) {
            Preconditions.checkNotNull(ticketFacebookReplyScreenModuleParam);
            return new TicketFacebookReplyComponentImpl(ticketFacebookReplyScreenModuleParam);
        }

        @Override
        public LoggedInComponent.TicketTwitterReplyComponent plus(TicketTwitterReplyScreenModule ticketTwitterReplyScreenModuleParam) {
            Preconditions.checkNotNull(ticketTwitterReplyScreenModuleParam);
            return new TicketTwitterReplyComponentImpl(ticketTwitterReplyScreenModuleParam);
        }

        @Override
        public LoggedInComponent.TicketAddNoteComponent plus(TicketAddNoteScreenModule ticketAddNoteScreenModuleParam) {
            Preconditions.checkNotNull(ticketAddNoteScreenModuleParam);
            return new TicketAddNoteComponentImpl(ticketAddNoteScreenModuleParam);
        }

        @Override
        public LoggedInComponent.TicketForwardComponent plus(TicketForwardScreenModule ticketForwardScreenModuleParam) {
            Preconditions.checkNotNull(ticketForwardScreenModuleParam);
            return new TicketForwardComponentImpl(ticketForwardScreenModuleParam);
        }

        @Override
        public LoggedInComponent.CannedResponseListComponent plus(CannedResponseListScreenModule cannedResponseListScreenModuleParam) {
            Preconditions.checkNotNull(cannedResponseListScreenModuleParam);
            return new CannedResponseListComponentImpl(cannedResponseListScreenModuleParam);
        }

        @Override
        public LoggedInComponent.CannedResponseDetailComponent plus(CannedResponseDetailScreenModule cannedResponseDetailScreenModuleParam) {
            Preconditions.checkNotNull(cannedResponseDetailScreenModuleParam);
            return new CannedResponseDetailComponentImpl(cannedResponseDetailScreenModuleParam);
        }

        @Override
        public LoggedInComponent.CannedResponseSearchComponent plus(CannedResponseSearchScreenModule cannedResponseSearchScreenModuleParam) {
            Preconditions.checkNotNull(cannedResponseSearchScreenModuleParam);
            return new CannedResponseSearchComponentImpl(cannedResponseSearchScreenModuleParam);
        }

        @Override
        public LoggedInComponent.SolutionArticleDetailComponent plus(SolutionArticleDetailScreenModule solutionArticleDetailScreenModuleParam) {
            Preconditions.checkNotNull(solutionArticleDetailScreenModuleParam);
            return new SolutionArticleDetailComponentImpl(solutionArticleDetailScreenModuleParam);
        }

        @Override
        public LoggedInComponent.SolutionArticleSearchComponent plus(SolutionArticleSearchScreenModule solutionArticleSearchScreenModuleParam) {
            Preconditions.checkNotNull(solutionArticleSearchScreenModuleParam);
            return new SolutionArticleSearchComponentImpl(solutionArticleSearchScreenModuleParam);
        }

        @Override
        public LoggedInComponent.ConversationForwardComponent plus(ConversationForwardScreenModule conversationForwardScreenModuleParam) {
            Preconditions.checkNotNull(conversationForwardScreenModuleParam);
            return new ConversationForwardComponentImpl(conversationForwardScreenModuleParam);
        }

        @Override
        public LoggedInComponent.ConversationReplyToForwardComponent plus(ConversationReplyToForwardScreenModule conversationReplyToForwardScreenModuleParam) {
            Preconditions.checkNotNull(conversationReplyToForwardScreenModuleParam);
            return new ConversationReplyToForwardComponentImpl(conversationReplyToForwardScreenModuleParam);
        }

        @Override
        public LoggedInComponent.TicketMergeScreenComponent plus(TicketMergeScreenModule ticketMergeScreenModuleParam) {
            Preconditions.checkNotNull(ticketMergeScreenModuleParam);
            return new TicketMergeScreenComponentImpl(ticketMergeScreenModuleParam);
        }

        @Override
        public LoggedInComponent.TicketMergeSearchComponent plus(TicketMergeSearchModule ticketMergeSearchModuleParam) {
            Preconditions.checkNotNull(ticketMergeSearchModuleParam);
            return new TicketMergeSearchComponentImpl(ticketMergeSearchModuleParam);
        }

        @Override
        public LoggedInComponent.TicketTagsComponent plus(TicketTagScreenModule ticketTagScreenModuleParam) {
            Preconditions.checkNotNull(ticketTagScreenModuleParam);
            return new TicketTagsComponentImpl(ticketTagScreenModuleParam);
        }
    }
}
