/*
 * Declares the Dagger subcomponent for a logged-in session, through which activities, fragments,
 * bottom sheets and custom views get their dependencies. It offers two kinds of entry point:
 * inject methods fill an object's @Inject members straight from this graph, and plus methods take
 * a module instance and return a nested child subcomponent. Each child combines that module with
 * this graph's bindings and injects one screen type, or several in the search case. A caller first
 * needs a LoggedInComponent from the enclosing graph, then calls plus with a module, then calls
 * inject on the child it gets back.
 */
package com.ralrolor.helpdesk.app.di.component;

import app.di2.HomeViewModelFactory;
import app.di2.AppFeedbackModule;
import app.di2.ActivityModule;
import com.ralrolor.helpdesk.app.di.module.user.LoggedInModule;
import com.ralrolor.helpdesk.app.di.module.user.OfflineModule;
import com.ralrolor.helpdesk.app.di.module.user.common.AttachmentFormFieldViewModule;
import com.ralrolor.helpdesk.app.di.module.user.common.PlaybackPlayerModule;
import com.ralrolor.helpdesk.app.di.module.user.common.SortScreenModule;
import companydi.CustomerFetchParams;
import com.ralrolor.helpdesk.app.di.module.user.moreoption.MoreOptionScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskEditScreenModule;
import com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskListModule;
import com.ralrolor.helpdesk.app.di.module.user.ticket.ChildTicketListModule;
import com.ralrolor.helpdesk.components.choice.AbstractChoiceBottomSheet;
import com.ralrolor.helpdesk.components.groupagentselection.GroupAgentBottomSheet;
import com.ralrolor.helpdesk.marketplace.MarketplaceActivity;
import com.ralrolor.helpdesk.search.FsmSearchFragment;
import com.ralrolor.helpdesk.search.SearchFragment;
import com.ralrolor.helpdesk.search.SearchModule;
import com.ralrolor.helpdesk.search.ServiceTaskModule;
import com.ralrolor.helpdesk.search.section.ui.CustomerSearchSectionFragment;
import com.ralrolor.helpdesk.search.section.ui.ServiceTaskSearchSectionFragment;
import com.ralrolor.helpdesk.search.section.ui.SolutionSearchSectionFragment;
import com.ralrolor.helpdesk.search.section.ui.TicketSearchSectionFragment;
import com.ralrolor.helpdesk.ui.attachment.activity.AttachmentActivity;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity;
import com.ralrolor.helpdesk.ui.common.bottomsheet.sort.fragment.TicketSortBottomSheetFragment;
import com.ralrolor.helpdesk.ui.common.customviews.MediaView;
import com.ralrolor.helpdesk.ui.common.customviews.PlaybackPlayer;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.AttachmentFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.AutoCompleteFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.DependentFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.SwitchFormField;
import com.ralrolor.helpdesk.ui.company.activity.CompanyDetailActivity;
import com.ralrolor.helpdesk.ui.company.fragment.CompanyContactFragment;
import com.ralrolor.helpdesk.ui.customer.activity.CustomerDetailFragment;
import com.ralrolor.helpdesk.ui.customer.fragment.CustomerListFragment;
import com.ralrolor.helpdesk.ui.customer.fragment.CustomerProfileFragment;
import com.ralrolor.helpdesk.ui.customer.fragment.CustomerTicketsFragment;
import com.ralrolor.helpdesk.ui.feedback.activity.AppFeedbackActivity;
import com.ralrolor.helpdesk.ui.home.activity.AbstractHomeActivity;
import com.ralrolor.helpdesk.ui.home.activity.HomeActivityKt;
import com.ralrolor.helpdesk.ui.more.fragment.MoreOptionFragment;
import com.ralrolor.helpdesk.ui.notification.NotificationListFragment;
import com.ralrolor.helpdesk.ui.servicetask.fragment.DateRangeSelectorFragment;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskEditFragment;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskListFragment;
import com.ralrolor.helpdesk.ui.settings.notification.TicketNotificationSettingsActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.ChildTicketListActivity;
import com.ralrolor.helpdesk.ui.ticket.fragment.CloseTicketsBottomSheetFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketListFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketMergeSearchTypeBottomsheetFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.ViewsFragment;

import dagger.Subcomponent;

/**
 * This graph lives only while a user is logged in. Every child built through the plus methods
 * below sees all bindings from these two modules and from whatever graph this subcomponent hangs
 * off. Bindings do not flow the other way: nothing bound here can depend on a key that only a
 * child module provides. If a child module binds a key already bound here, Dagger reports a
 * duplicate binding at compile time, so a screen cannot override a logged-in binding.
 */
@Subcomponent(
        modules = {
                LoggedInModule.class,
                OfflineModule.class,
        }
)
public interface LoggedInComponent {

    // Dagger injects by the declared parameter type, so a subclass passed here gets only the
    // members declared in LoggedInBaseActivity and its supertypes. Fields a subclass adds stay
    // null unless some inject method takes that subclass type.
    void inject(LoggedInBaseActivity loggedInBaseActivity);

    // Because the parameter is a module type, the child uses this exact object instead of
    // constructing one. Values the caller stored in the module before passing it are therefore
    // what that child's bindings read.
    AbstractActivityComponent plus(HomeViewModelFactory abstractScreenModule);

    // This graph is separate from the one created for HomeViewModelFactory. HomeActivityKt is
    // injected here with ActivityModule bindings. The AbstractHomeActivity graph gets only
    // HomeViewModelFactory bindings, and what it injects is limited to the members that type
    // declares.
    HomeActivityComponent plus(ActivityModule homeScreenModule);

    // Nothing here caches the child, so two calls give two separate FeedbackActivityComponent
    // graphs. Any binding scoped to the child is then held once per call and is not shared between
    // them.
    FeedbackActivityComponent plus(AppFeedbackModule feedbackScreenModule);

    // The module type is fully qualified because it is not imported. TicketViewsModule below is
    // handled the same way.
    TicketListComponent plus(app.di4.TicketListModule ticketListScreenModule);

    SortListComponent plus(SortScreenModule sortListScreenModule);

    TicketViewsComponent plus(app.di4.TicketViewsModule ticketViewsModule);

    // The ticket, contact and requester forms (forms/*), the merge search and the tags sheet are
    // injected through UiComponent.

    void inject(GroupAgentBottomSheet groupAgentBottomSheet);

    // The parameter type is abstract, so each concrete choice sheet passed here gets only the
    // members declared in AbstractChoiceBottomSheet and its supertypes.
    void inject(AbstractChoiceBottomSheet abstractChoiceBottomSheet);

    // No child module is involved, so MediaView can use only logged-in bindings and those of the
    // graphs above this one.
    void inject(MediaView mediaView);

    CustomerListComponent plus(app.di3.CustomerListModule customerListScreenModule);

    CustomerDetailComponent plus(app.di3.CustomerDetailModule customerDetailScreenModule);

    CustomerTicketsComponent plus(app.di3.CustomerTicketsModule customerTicketsScreenModule);

    CustomerProfileComponent plus(app.di3.CustomerProfileModule customerProfileScreenModule);

    ServiceTaskEditComponent plus(ServiceTaskEditScreenModule serviceTaskEditScreenModule);

    // CompanyDetailArgs is itself the module of CompanyDetailComponent, so the object passed here
    // supplies that child's bindings.
    CompanyDetailComponent plus(companydi.CompanyDetailArgs companyDetailScreenModule);

    // Unlike the autocomplete and attachment fields, this form field gets no per-instance module.
    // It is filled from this graph directly.
    void inject(DependentFormField dependentFormField);

    CompanyContactComponent plus(CustomerFetchParams companyContactScreenModule);

    ChildTicketListComponent plus(ChildTicketListModule childTicketListModule);

    TicketsNotificationSettingComponent plus(di.notification.TicketNotificationSettingsModule ticketNotificationSettingModule);

    // Each call yields a fresh child, so every form field injected this way gets its own
    // AutocompleteRequest bindings.
    AutoCompleteFormFieldComponent plus(commondi.AutocompleteRequest autoCompleteFormFieldViewModule);

    // Each call builds a separate child, so two attachment fields injected through separate calls
    // do not share bindings scoped to that child.
    AttachmentFormFieldComponent plus(AttachmentFormFieldViewModule attachmentFormFieldViewModule);

    AttachmentComponent plus(app.di2.AttachmentModule attachmentScreenModule);

    NotificationListComponent plus(di.notification.NotificationModule notificationListScreenModule);

    MoreOptionComponent plus(MoreOptionScreenModule moreOptionScreenModule);

    PlaybackPlayerComponent plus(PlaybackPlayerModule playbackPlayerModule);

    // Injected directly, with logged-in bindings only, in the same way as DependentFormField.
    void inject(SwitchFormField switchFormField);

    ServiceTaskListComponent plus(ServiceTaskListModule serviceTaskListModule);

    // Like the other direct inject methods, this can only run once a LoggedInComponent exists,
    // because no child graph sits in between.
    void inject(CloseTicketsBottomSheetFragment closeTicketsBottomSheetFragment);

    // DateRangeViewModelFactory serves as the module of DateRangeSelectorComponent, so the factory
    // instance given here is the one the fragment's bindings draw on.
    DateRangeSelectorComponent plus(servicetask.factory.DateRangeViewModelFactory dateRangeSelectorModule);

    void inject(TicketMergeSearchTypeBottomsheetFragment ticketsSearchBottomsheetFragment);

    // Gets logged-in bindings only, including the marketplace store, which is bound on this
    // component rather than on a child.
    void inject(MarketplaceActivity marketplaceActivity);

    // SearchModule is the only module the caller passes in. ServiceTaskModule, which
    // SearchComponent also lists, must be one Dagger can create or call without an instance.
    SearchComponent plus(SearchModule searchModule);

    // Each nested interface is reached only through the matching plus method above, which passes
    // in the one module its annotation lists.
    @Subcomponent(modules ={ ServiceTaskEditScreenModule.class})
    interface ServiceTaskEditComponent {
        void inject(ServiceTaskEditFragment serviceTaskEditFragment);
    }

    @Subcomponent(modules ={servicetask.factory.DateRangeViewModelFactory.class})
    interface DateRangeSelectorComponent {
        void inject(DateRangeSelectorFragment dateRangeSelectorFragment);
    }

    @Subcomponent(modules = ServiceTaskListModule.class)
    interface ServiceTaskListComponent {
        void inject(ServiceTaskListFragment serviceTaskListFragment);
    }

    @Subcomponent(modules = PlaybackPlayerModule.class)
    interface PlaybackPlayerComponent {
        void inject(PlaybackPlayer playbackPlayer);
    }

    @Subcomponent(modules = MoreOptionScreenModule.class)
    interface MoreOptionComponent {
        void inject(MoreOptionFragment moreOptionFragment);
    }

    @Subcomponent(modules = di.notification.NotificationModule.class)
    interface NotificationListComponent {
        void inject(NotificationListFragment notificationListFragment);
    }

    @Subcomponent(modules = app.di2.AttachmentModule.class)
    interface AttachmentComponent {
        void inject(AttachmentActivity attachmentActivity);
    }

    // CustomerFetchParams comes from an import, while its sibling CompanyDetailArgs is written
    // fully qualified. Both name types in the same companydi package.
    @Subcomponent(modules = CustomerFetchParams.class)
    interface CompanyContactComponent {
        void inject(CompanyContactFragment companyContactFragment);
    }

    @Subcomponent(modules = companydi.CompanyDetailArgs.class)
    interface CompanyDetailComponent {
        void inject(CompanyDetailActivity companyDetailActivity);
    }

    @Subcomponent(modules = AttachmentFormFieldViewModule.class)
    interface AttachmentFormFieldComponent {
        void inject(AttachmentFormField attachmentFormField);
    }

    @Subcomponent(modules = di.notification.TicketNotificationSettingsModule.class)
    interface TicketsNotificationSettingComponent {
        void inject(TicketNotificationSettingsActivity ticketNotificationSettingsActivity);
    }

    @Subcomponent(modules = app.di3.CustomerProfileModule.class)
    interface CustomerProfileComponent {
        void inject(CustomerProfileFragment customerProfileFragment);
    }

    @Subcomponent(modules = app.di3.CustomerTicketsModule.class)
    interface CustomerTicketsComponent {
        void inject(CustomerTicketsFragment customerTicketsFragment);
    }

    @Subcomponent(modules = app.di3.CustomerDetailModule.class)
    interface CustomerDetailComponent {
        void inject(CustomerDetailFragment customerDetailFragment);
    }

    @Subcomponent(modules = app.di3.CustomerListModule.class)
    interface CustomerListComponent {
        void inject(CustomerListFragment customerListFragment);
    }

    @Subcomponent(modules = commondi.AutocompleteRequest.class)
    interface AutoCompleteFormFieldComponent {
        void inject(AutoCompleteFormField autoCompleteFormField);
    }

    @Subcomponent(modules = {ChildTicketListModule.class})
    interface ChildTicketListComponent {
        void inject(ChildTicketListActivity childTicketListActivity);
    }

    // Dagger builds ServiceTaskModule itself because plus does not receive it. Giving it
    // constructor parameters would stop the graph from generating unless plus also took that
    // module.
    @Subcomponent(modules = {
            SearchModule.class,
            ServiceTaskModule.class,
    })
    interface SearchComponent {
        // All six search fragments can share one SearchComponent instance and so any binding
        // scoped to it. If each fragment comes from its own plus call, each gets separate scoped
        // objects instead.
        void inject(FsmSearchFragment fsmSearchFragment);
        void inject(SearchFragment searchFragment);
        void inject(CustomerSearchSectionFragment customerSearchSectionFragment);
        void inject(ServiceTaskSearchSectionFragment serviceTaskSearchSectionFragment);
        void inject(SolutionSearchSectionFragment solutionSearchSectionFragment);
        void inject(TicketSearchSectionFragment ticketSearchSectionFragment);
    }

    @Subcomponent(modules = {app.di4.TicketViewsModule.class})
    interface TicketViewsComponent {
        // The parameter type is ViewsFragment, so only its members and those of its supertypes are
        // filled, using app.di4.TicketViewsModule bindings.
        void inject(ViewsFragment ticketViewsFragment);
    }

    @Subcomponent(modules = {SortScreenModule.class})
    interface SortListComponent {
        // The sort sheet sees SortScreenModule bindings on top of the logged-in ones. A different
        // sort sheet type would need its own inject method here.
        void inject(TicketSortBottomSheetFragment ticketSortBottomSheetFragment);
    }

    @Subcomponent(modules = {app.di4.TicketListModule.class})
    interface TicketListComponent {
        // Every TicketListFragment is filled through the TicketListComponent that one plus call
        // returns, with that call's module instance.
        void inject(TicketListFragment ticketListFragment);
    }

    @Subcomponent(modules = AppFeedbackModule.class)
    interface FeedbackActivityComponent {
        /**
         * AppFeedbackModule sits only on this child, so its bindings are invisible to the direct
         * inject methods of LoggedInComponent.
         */
        void inject(AppFeedbackActivity appFeedbackActivity);
    }

    // This child and AbstractActivityComponent are independent graphs built from different
    // modules. An activity injected through both would have its AbstractHomeActivity members
    // assigned twice, and the later call's values would remain.
    @Subcomponent(modules = ActivityModule.class)
    interface HomeActivityComponent {
        /**
         * Only HomeActivityKt members are filled here. Members it inherits from
         * AbstractHomeActivity are filled as well, using ActivityModule bindings.
         */
        void inject(HomeActivityKt homeActivity);
    }

    @Subcomponent(modules = HomeViewModelFactory.class)
    interface AbstractActivityComponent {
        /**
         * A concrete home activity passed here as AbstractHomeActivity gets only the fields that
         * AbstractHomeActivity and its supertypes declare.
         */
        void inject(AbstractHomeActivity abstractHomeActivity);
    }

}
