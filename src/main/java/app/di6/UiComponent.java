/*
 * Declares the dependency entry points for the app's activities, fragments, bottom sheets, form
 * fields and custom views. Screens that need no runtime input have a direct void method taking the
 * screen. Screens that depend on a module, args object, request or factory first call a factory
 * method with that input, get back a nested injector interface, and then pass themselves to its
 * inject method. The input object therefore has to exist before the factory call, and inject can
 * only come after it. Three plus overloads instead return nested component types of
 * LoggedInComponent, chosen by the module type passed in.
 */
package app.di6;

import com.ralrolor.helpdesk.analytics.fragment.AnalyticsSwitcherFragment;
import com.ralrolor.helpdesk.analytics.fragment.RalroLorAnalyticsFragment;
import com.ralrolor.helpdesk.analytics.fragment.GoodDataAnalyticsFragment;
import com.ralrolor.helpdesk.biometric.activities.BioMetricActivity;
import com.ralrolor.helpdesk.components.choice.AbstractChoiceBottomSheet;
import com.ralrolor.helpdesk.components.groupagentselection.GroupAgentBottomSheet;
import com.ralrolor.helpdesk.forms.ContactFormFragment;
import com.ralrolor.helpdesk.forms.CustomerFormViewModelProvider;
import com.ralrolor.helpdesk.forms.RequesterFormFragment;
import com.ralrolor.helpdesk.forms.TicketFormFragment;
import com.ralrolor.helpdesk.forms.TicketFormViewModelFactoryProvider;
import com.ralrolor.helpdesk.marketplace.MarketplaceActivity;
import com.ralrolor.helpdesk.notifications.schedule.NotificationScheduleActivity;
import com.ralrolor.helpdesk.notifications.schedule.NotificationScheduleFactoryProvider;
import com.ralrolor.helpdesk.search.FsmSearchFragment;
import com.ralrolor.helpdesk.search.SearchFragment;
import com.ralrolor.helpdesk.search.SearchModule;
import com.ralrolor.helpdesk.search.section.ui.CustomerSearchSectionFragment;
import com.ralrolor.helpdesk.search.section.ui.ServiceTaskSearchSectionFragment;
import com.ralrolor.helpdesk.search.section.ui.SolutionSearchSectionFragment;
import com.ralrolor.helpdesk.search.section.ui.TicketSearchSectionFragment;
import com.ralrolor.helpdesk.ticketFilter.ui.TicketFilterFormFragment;
import com.ralrolor.helpdesk.ui.attachment.activity.AttachmentActivity;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity;
import com.ralrolor.helpdesk.ui.common.customviews.PlaybackPlayer;
import com.ralrolor.helpdesk.ui.common.customviews.MediaView;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.AutoCompleteFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.DropDownFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.RichTextFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.SignatureFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.SwitchFormField;
import com.ralrolor.helpdesk.ui.company.activity.CompanyDetailActivity;
import com.ralrolor.helpdesk.ui.company.fragment.CompanyContactFragment;
import com.ralrolor.helpdesk.ui.customer.activity.CustomerDetailFragment;
import com.ralrolor.helpdesk.ui.customer.fragment.CustomerListFragment;
import com.ralrolor.helpdesk.ui.customer.fragment.CustomerProfileFragment;
import com.ralrolor.helpdesk.ui.customer.fragment.CustomerTicketsFragment;
import com.ralrolor.helpdesk.ui.feedback.activity.AppFeedbackActivity;
import com.ralrolor.helpdesk.ui.home.activity.AbstractHomeActivity;
import com.ralrolor.helpdesk.ui.home.activity.HomeActivity2;
import com.ralrolor.helpdesk.ui.more.fragment.MoreOptionFragment;
import com.ralrolor.helpdesk.ui.mobileonboarding.MobileOnBoardingChangeEmailActivity;
import app.di.EmailActivationModule;
import app.di.OnBoardingDataModule;
import app.di.OnBoardingSubcomponent;
import com.ralrolor.helpdesk.ui.notification.NotificationListFragment;
import com.ralrolor.helpdesk.ui.servicetask.activity.MapsActivity;
import com.ralrolor.helpdesk.ui.servicetask.activity.ServiceTaskHomeActivity;
import com.ralrolor.helpdesk.ui.servicetask.fragment.DateRangeSelectorFragment;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskDateFilterOptionsFragment;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskDetailFragment;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskDetailPagerFragment;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskHomeFragment;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskListFragment;
import com.ralrolor.helpdesk.ui.servicetask.signature.SignatureBottomSheetFragment;
import com.ralrolor.helpdesk.ui.servicetask.signature.SignatureViewModelProvider;
import com.ralrolor.helpdesk.ui.settings.notification.TicketNotificationSettingsActivity;
import com.ralrolor.helpdesk.ui.thread.activity.ThreadDetailActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseDetailActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseListActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseSearchActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.ChildTicketListActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.ConversationForwardActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.ConversationReplyToForwardActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.SolutionArticleDetailActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.SolutionArticleSearchActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketAddTimeEntryActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivityKt;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDueDateActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeNotesActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeReviewActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketMergeSearchActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketResponseActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketScenarioActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketTimeEntryListActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketWatchersActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketWatchersSearchActivity;
import com.ralrolor.helpdesk.ui.ticket.fragment.CloseTicketsBottomSheetFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.SortBottomSheet;
import com.ralrolor.helpdesk.ui.ticket.fragment.TagsBottomSheet;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketAddNoteFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailActionsBottomSheetFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketFacebookReplyFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketForwardFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketListBulkActionBottomsheetFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketListFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketMergeSearchTypeBottomsheetFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketReplyFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketTwitterReplyFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.ViewsFragment;
import com.ralrolor.helpdesk.ui.whatsapp.WhatsAppReplyFragment;

import analytics.ui.AnalyticsModule;
import app.di2.AttachmentModule;
import commondi.AutocompleteRequest;
import commondi.FormFieldModule;
import com.ralrolor.helpdesk.app.di.module.user.common.PlaybackPlayerModule;
import companydi.CompanyDetailArgs;
import companydi.CustomerFetchParams;
import app.di3.CustomerDetailModule;
import app.di3.CustomerListModule;
import app.di3.CustomerProfileModule;
import app.di3.CustomerTicketsModule;
import app.di.BiometricModule;
import app.di2.ActivityModule;
import app.di2.AppFeedbackModule;
import app.di2.HomeViewModelFactory;
import app.di2.WhatsAppReplyViewModelFactory;
import mapsdi.TicketRequest;
import com.ralrolor.helpdesk.app.di.module.user.moreoption.MoreOptionScreenModule;
import di.notification.NotificationModule;
import di.notification.TicketNotificationSettingsModule;
import servicetask.factory.DateRangeViewModelFactory;
import servicetask.factory.ServiceTaskDateFilterModule;
import servicetask.factory.ServiceTaskDetailModule;
import servicetask.factory.FilterViewModelModule;
import servicetask.factory.ServiceTaskListModule;
import servicetask.factory.ServiceTaskListPresenterModule;
import com.ralrolor.helpdesk.search.ServiceTaskModule;
import app.attachment2.AttachmentUploaderFactory;
import app.di5.TicketDetailArgsFactory;
import app.ticketfilter.di.TicketFilterModule;

import app.di4.BulkTicketListModule;
import app.di4.CannedResponseModule;
import app.di4.CannedResponseModule2;
import app.di4.CannedResponseModule3;
import com.ralrolor.helpdesk.app.di.module.user.ticket.ChildTicketListModule;
import app.di4.CollisionModule;
import app.di4.ReplyAttachmentModule;
import app.di4.SolutionArticleModule;
import app.di4.SolutionModule;
import app.di4.TicketAttachmentModule;
import app.di4.TicketDueDateModule;
import app.di4.TicketListModule;
import app.di4.TicketListModule2;
import app.di4.TicketMergeModule;
import app.di4.TicketEditModule;
import app.di4.TicketMergeSearchModule;
import app.di4.TicketReplyModule;
import app.di4.TicketReplyViewModelModule;
import app.di4.TicketResponseModule;
import app.di4.TicketViewModelModule;
import app.di4.TicketViewsModule;
import app.di4.TicketWatcherModule;
import app.di4.ScenarioModule;
import app.di4.TimeEntryViewModelModule;
import app.di4.WatcherModule;
import app.di4.TimeEntryModule;

/**
 * Entry points that take no input carry distinct injectX names, except the two overloads named
 * inject further down, which the compiler tells apart by the static type of the argument.
 */
public interface UiComponent {

    /**
     * Build the AnalyticsModule first, then call inject on the returned injector; this injector
     * declares the one fragment as its only target.
     */
    RalroLorAnalyticsFragmentInjector ralroLorAnalyticsInjector(AnalyticsModule module);

    interface RalroLorAnalyticsFragmentInjector {
        void inject(RalroLorAnalyticsFragment fragment);
    }

    /**
     * Needs no per-screen input, unlike the RalroLor analytics fragment above.
     */
    void injectGoodDataAnalytics(GoodDataAnalyticsFragment fragment);

    /**
     * Injected directly with no input object, the same shape as the GoodData fragment.
     */
    void injectAnalyticsSwitcher(AnalyticsSwitcherFragment fragment);

    /**
     * HomeActivity2 and AbstractHomeActivity each have their own injector with a different input
     * type: ActivityModule here, HomeViewModelFactory below.
     */
    HomeActivityInjector homeActivityInjector(ActivityModule module);

    interface HomeActivityInjector {
        void inject(HomeActivity2 homeActivity);
    }

    /**
     * Direct entry point for the base activity type, with no per-screen input object.
     */
    void injectLoggedInBaseActivity(LoggedInBaseActivity activity);

    /**
     * Takes a view-model factory object itself as the input, not a module.
     */
    AbstractHomeActivityInjector abstractHomeInjector(HomeViewModelFactory factory);

    interface AbstractHomeActivityInjector {
        /**
         * Declared on the abstract type, so an instance of any subclass can be passed here.
         */
        void inject(AbstractHomeActivity fragment);
    }

    /**
     * The service-task home fragment takes ServiceTaskModule from the search package, while the
     * other service-task screens take types from servicetask.factory.
     */
    ServiceTaskHomeFragmentInjector serviceTaskHomeInjector(ServiceTaskModule module);

    interface ServiceTaskHomeFragmentInjector {
        void inject(ServiceTaskHomeFragment fragment);
    }

    /**
     * The home activity has its own injector with FilterViewModelModule, separate from the home
     * fragment's injector above, so each screen needs its own factory call.
     */
    ServiceTaskHomeActivityInjector serviceTaskHomeActivityInjector(FilterViewModelModule module);

    interface ServiceTaskHomeActivityInjector {
        void inject(ServiceTaskHomeActivity activity);
    }

    /**
     * Input for the detail fragment; the detail pager below has a different injector and a
     * different input type.
     */
    ServiceTaskDetailFragmentInjector serviceTaskDetailInjector(ServiceTaskDetailModule module);

    interface ServiceTaskDetailFragmentInjector {
        void inject(ServiceTaskDetailFragment fragment);
    }


    /**
     * The list fragment takes the presenter module, whereas the detail pager below takes
     * ServiceTaskListModule. The pairing goes by type rather than by screen name, so check which
     * module a screen expects before changing either.
     */
    ServiceTaskListFragmentInjector serviceTaskListInjector(ServiceTaskListPresenterModule module);

    interface ServiceTaskListFragmentInjector {
        void inject(ServiceTaskListFragment fragment);
    }


    ServiceTaskDetailPagerFragmentInjector serviceTaskDetailPagerInjector(ServiceTaskListModule module);

    interface ServiceTaskDetailPagerFragmentInjector {
        void inject(ServiceTaskDetailPagerFragment fragment);
    }


    /**
     * The date-filter options take their own module; the date-range selector below takes a
     * view-model factory instead.
     */
    ServiceTaskDateFilterOptionsFragmentInjector serviceTaskDateFilterInjector(ServiceTaskDateFilterModule module);

    interface ServiceTaskDateFilterOptionsFragmentInjector {
        void inject(ServiceTaskDateFilterOptionsFragment fragment);
    }

    DateRangeSelectorFragmentInjector dateRangeSelectorInjector(DateRangeViewModelFactory module);

    interface DateRangeSelectorFragmentInjector {
        void inject(DateRangeSelectorFragment fragment);
    }

    /**
     * Each customer screen (list, detail, tickets, profile) has its own module type and injector,
     * so none of them can be injected through another's injector.
     */
    CustomerListFragmentInjector customerListInjector(CustomerListModule module);

    interface CustomerListFragmentInjector {
        void inject(CustomerListFragment fragment);
    }


    CustomerDetailFragmentInjector customerDetailInjector(CustomerDetailModule module);

    interface CustomerDetailFragmentInjector {
        void inject(CustomerDetailFragment customerDetailActivity);
    }

    CustomerTicketsFragmentInjector customerTicketsInjector(CustomerTicketsModule module);

    interface CustomerTicketsFragmentInjector {
        void inject(CustomerTicketsFragment customerDetailActivity);
    }


    CustomerProfileFragmentInjector customerProfileInjector(CustomerProfileModule module);

    interface CustomerProfileFragmentInjector {
        void inject(CustomerProfileFragment customerProfileFragment);
    }

    /**
     * Takes a CustomerFetchParams object as the input rather than a module; it must be built
     * before the injector can be obtained.
     */
    CompanyContactFragmentInjector companyContactInjector(CustomerFetchParams companyID);

    interface CompanyContactFragmentInjector {
        void inject(CompanyContactFragment companyContactActivity);
    }

    /**
     * The input is a CompanyDetailArgs object, so the company detail activity needs its args built
     * before injection.
     */
    CompanyDetailActivityInjector companyDetailInjector(CompanyDetailArgs companyDetailArgs);

    interface CompanyDetailActivityInjector {
        void inject(CompanyDetailActivity companyDetailActivity);
    }

    /**
     * Input for the notification list; the ticket notification settings activity below takes a
     * separate module.
     */
    NotificationListFragmentInjector notificationListInjector(NotificationModule module);

    interface NotificationListFragmentInjector {
        void inject(NotificationListFragment fragment);
    }

    TicketNotificationSettingsActivityInjector ticketNotificationSettingsInjector(TicketNotificationSettingsModule module);

    interface TicketNotificationSettingsActivityInjector {
        void inject(TicketNotificationSettingsActivity targetActivity);
    }

    /**
     * The ticket and contact form fragments get their view-model provider as the injector input;
     * the requester form below has a direct entry point that takes none.
     */
    TicketFormFragmentInjector ticketFormInjector(TicketFormViewModelFactoryProvider provider);

    interface TicketFormFragmentInjector {
        void inject(TicketFormFragment fragment);
    }

    ContactFormFragmentInjector contactFormInjector(CustomerFormViewModelProvider provider);

    interface ContactFormFragmentInjector {
        void inject(ContactFormFragment fragment);
    }

    /**
     * Direct entry point; no provider object is passed, unlike the ticket and contact forms above.
     */
    void injectRequesterForm(RequesterFormFragment fragment);

    /**
     * Declared on the abstract choice sheet, so an instance of any subclass can be passed.
     */
    void injectChoiceBottomSheet(AbstractChoiceBottomSheet fragment);

    void injectMarketplace(MarketplaceActivity button);

    /**
     * Among the form fields, only RichTextFormField goes through FormFieldModule. The switch and
     * drop-down fields below are injected directly, and the autocomplete field takes an
     * AutocompleteRequest.
     */
    FormFieldInjector formFieldInjector(FormFieldModule module);

    interface FormFieldInjector {
        void inject(RichTextFormField fragment);
    }

    void injectFormField(SwitchFormField fragment);

    void injectFormFieldElement(DropDownFormField fragment);

    /**
     * The AutocompleteRequest must be built before the factory call; the field then passes itself
     * to inject.
     */
    AutoCompleteFormFieldInjector autoCompleteFormFieldInjector(AutocompleteRequest autoComplete);

    interface AutoCompleteFormFieldInjector {
        void inject(AutoCompleteFormField fragment);
    }

    /**
     * Returns CustomViewInjector, which is declared further down; a member type is in scope
     * throughout the interface body, so the order of declarations does not matter.
     */
    CustomViewInjector customViewInjector(PlaybackPlayerModule playbackUrlRequest);

    /**
     * One SignatureViewModelProvider call yields an injector that declares both the signature
     * bottom sheet and the signature form field as targets.
     */
    SignatureBottomSheetInjector signatureBottomSheetInjector(SignatureViewModelProvider viewModelFactory);

    interface SignatureBottomSheetInjector {
        void inject(SignatureBottomSheetFragment fragment);

        /**
         * A second target on the same injector, so the field is reached through the same factory
         * and input type as the sheet.
         */
        void injectSignatureField(SignatureFormField field);
    }

    interface CustomViewInjector {
        void inject(PlaybackPlayer customView);
    }

    /**
     * The SLA banner view (the MediaView that LayoutBindings2.setSlaBanner adds) needs no per-view
     * input, unlike PlaybackPlayer, which requires a PlaybackUrlRequest.
     */
    void injectCustomView(MediaView slaBannerView);

    /**
     * Direct entry point; the close-tickets sheet takes no input object.
     */
    void injectCloseTicketsBottomSheet(CloseTicketsBottomSheetFragment fragment);


    /**
     * The ticket detail activity takes TicketDetailArgsFactory, while the ticket detail fragment
     * below takes app.di5.TicketDetailModule. Activity and fragment are injected separately with
     * different inputs.
     */
    TicketDetailActivityInjector ticketDetailActivityInjector(TicketDetailArgsFactory ticketDetailArgs);

    interface TicketDetailActivityInjector {
        void inject(TicketDetailActivityKt ticketDetailActivityKt);
    }

    /**
     * The fragment's module (its ticket request and retry handler) must exist before it is
     * injected.
     */
    TicketDetailFragmentInjector ticketDetailInjector(app.di5.TicketDetailModule module);

    interface TicketDetailFragmentInjector {
        void inject(TicketDetailFragment fragment);
    }

    /**
     * Uses app.di4.TicketDetailModule, a different class from the app.di5.TicketDetailModule that
     * the fragment injector takes. Both share the simple name TicketDetailModule, so each is
     * written fully qualified; importing both would not compile.
     */
    TicketDetailActionsBottomSheetFragmentInjector ticketDetailActionsInjector(app.di4.TicketDetailModule module);

    interface TicketDetailActionsBottomSheetFragmentInjector {
        void inject(TicketDetailActionsBottomSheetFragment fragment);
    }

    /**
     * The forward fragment takes ReplyAttachmentModule, while the two conversation activities
     * below take TicketResponseModule and TicketAttachmentModule. The module types do not follow
     * the screen names, so match them by type.
     */
    TicketForwardFragmentInjector ticketForwardInjector(ReplyAttachmentModule module);

    interface TicketForwardFragmentInjector {
        void inject(TicketForwardFragment fragment);
    }

    ConversationReplyToForwardActivityInjector conversationReplyToForwardInjector(TicketResponseModule module);

    interface ConversationReplyToForwardActivityInjector {
        void inject(ConversationReplyToForwardActivity fragment);
    }

    ConversationForwardActivityInjector conversationForwardInjector(TicketAttachmentModule module);

    interface ConversationForwardActivityInjector {
        void inject(ConversationForwardActivity fragment);
    }

    /**
     * Solution article search takes SolutionArticleModule; article detail further down takes
     * SolutionModule.
     */
    SolutionArticleSearchActivityInjector solutionArticleSearchInjector(SolutionArticleModule module);

    interface SolutionArticleSearchActivityInjector {
        void inject(SolutionArticleSearchActivity fragment);
    }

    /**
     * The add-note fragment's input is TicketViewModelModule.
     */
    TicketAddNoteFragmentInjector ticketAddNoteInjector(TicketViewModelModule module);

    interface TicketAddNoteFragmentInjector {
        void inject(TicketAddNoteFragment fragment);
    }

    /**
     * The Twitter reply fragment takes TicketEditModule, not one of the reply modules or factories
     * used by the Facebook, WhatsApp and plain reply fragments.
     */
    TicketTwitterReplyFragmentInjector ticketTwitterReplyInjector(TicketEditModule module);

    interface TicketTwitterReplyFragmentInjector {
        void inject(TicketTwitterReplyFragment fragment);
    }

    SolutionArticleDetailActivityInjector solutionArticleDetailInjector(SolutionModule module);

    interface SolutionArticleDetailActivityInjector {
        void inject(SolutionArticleDetailActivity fragment);
    }

    /**
     * The three canned-response screens map to three module types: search to
     * CannedResponseModule3, detail to CannedResponseModule, and list to CannedResponseModule2.
     */
    CannedResponseSearchActivityInjector cannedResponseSearchInjector(CannedResponseModule3 module);

    interface CannedResponseSearchActivityInjector {
        void inject(CannedResponseSearchActivity fragment);
    }

    CannedResponseDetailActivityInjector cannedResponseDetailInjector(CannedResponseModule module);

    interface CannedResponseDetailActivityInjector {
        void inject(CannedResponseDetailActivity fragment);
    }

    CannedResponseListActivityInjector cannedResponseListInjector(CannedResponseModule2 module);

    interface CannedResponseListActivityInjector {
        void inject(CannedResponseListActivity fragment);
    }

    TicketFacebookReplyFragmentInjector ticketFacebookReplyInjector(TicketReplyViewModelModule module);

    interface TicketFacebookReplyFragmentInjector {
        void inject(TicketFacebookReplyFragment fragment);
    }

    /**
     * Takes a WhatsAppReplyViewModelFactory directly as its input.
     */
    WhatsAppReplyFragmentInjector whatsAppReplyInjector(WhatsAppReplyViewModelFactory module);

    interface WhatsAppReplyFragmentInjector {
        void inject(WhatsAppReplyFragment fragment);
    }

    /**
     * The plain reply fragment takes TicketReplyModule, a separate type from the Facebook
     * fragment's TicketReplyViewModelModule above.
     */
    TicketReplyFragmentInjector ticketReplyInjector(TicketReplyModule module);

    interface TicketReplyFragmentInjector {
        void inject(TicketReplyFragment twitterReplyFragment);
    }

    /**
     * TicketListModule serves the ticket list fragment; the merge review activity below takes
     * TicketListModule2, a separate type.
     */
    TicketListFragmentInjector ticketListInjector(TicketListModule module);

    interface TicketListFragmentInjector {
        void inject(TicketListFragment ticketListFragment);
    }

    /**
     * Merge search and the merge activity each take their own module; merge notes further down is
     * injected directly.
     */
    TicketMergeSearchInjector ticketMergeSearchInjector(TicketMergeSearchModule module);

    interface TicketMergeSearchInjector {
        void inject(TicketMergeSearchActivity searchActivity);
    }

    TicketMergeActivityInjector ticketMergeActivityInjector(TicketMergeModule module);

    interface TicketMergeActivityInjector {
        void inject(TicketMergeActivity mergeActivity);
    }

    /**
     * The response activity's input is CollisionModule.
     */
    TicketResponseActivityInjector ticketResponseInjector(CollisionModule module);

    interface TicketResponseActivityInjector {
        void inject(TicketResponseActivity ticketResponseActivity);
    }

    /**
     * ChildTicketListModule comes from a different package than the other ticket modules, which
     * are imported from app.di4.
     */
    ChildTicketListActivityInjector childTicketListInjector(ChildTicketListModule module);

    interface ChildTicketListActivityInjector {
        void inject(ChildTicketListActivity ticketListActivity);
    }

    TicketMergeReviewActivityInjector ticketMergeReviewInjector(TicketListModule2 module);

    interface TicketMergeReviewActivityInjector {
        void inject(TicketMergeReviewActivity ticketMergeReviewActivity);
    }

    TicketDueDateActivityInjector ticketDueDateInjector(TicketDueDateModule module);

    interface TicketDueDateActivityInjector {
        void inject(TicketDueDateActivity ticketDueDateActivity);
    }

    /**
     * Adding a time entry takes TimeEntryViewModelModule, while the time-entry list further down
     * takes TimeEntryModule.
     */
    TicketAddTimeEntryActivityInjector ticketAddTimeEntryInjector(TimeEntryViewModelModule module);

    interface TicketAddTimeEntryActivityInjector {
        void inject(TicketAddTimeEntryActivity ticketAddTimeEntryActivity);
    }


    /**
     * Takes a factory provider object as the input rather than a module.
     */
    NotificationScheduleActivityInjector notificationScheduleInjector(NotificationScheduleFactoryProvider factory);

    interface NotificationScheduleActivityInjector {
        void inject(NotificationScheduleActivity notificationScheduleActivity);
    }

    /**
     * The views fragment takes TicketViewsModule.
     */
    ViewsFragmentInjector viewsInjector(TicketViewsModule module);

    interface ViewsFragmentInjector {
        void inject(ViewsFragment viewsFragment);
    }

    /**
     * One SearchModule yields an injector with six named entry points, one per search screen or
     * section; a screen calls the method named for its own type.
     */
    SearchSectionsInjector searchSectionsInjector(SearchModule searchModule);

    interface SearchSectionsInjector {
        void injectCustomerSearch(CustomerSearchSectionFragment fragment);
        void injectTicketSearch(TicketSearchSectionFragment fragment);
        void injectFsmSearch(FsmSearchFragment fragment);
        void injectSolutionSearch(SolutionSearchSectionFragment fragment);
        void injectServiceTaskSearch(ServiceTaskSearchSectionFragment fragment);
        void injectSearch(SearchFragment fragment);
    }

    /**
     * Thread detail gets an AttachmentUploaderFactory as its input.
     */
    ThreadDetailActivityInjector threadDetailInjector(AttachmentUploaderFactory viewModelFactory);

    interface ThreadDetailActivityInjector {
        void inject(ThreadDetailActivity activity);
    }

    TicketTimeEntryListActivityInjector ticketTimeEntryListInjector(TimeEntryModule module);

    interface TicketTimeEntryListActivityInjector {
        void inject(TicketTimeEntryListActivity timeEntryListActivity);
    }

    /**
     * The scenario activity's input is ScenarioModule.
     */
    TicketScenarioActivityInjector ticketScenarioInjector(ScenarioModule module);

    interface TicketScenarioActivityInjector {
        void inject(TicketScenarioActivity ticketScenarioActivity);
    }

    /**
     * The watchers screen takes TicketWatcherModule and the watcher search screen below takes
     * WatcherModule; the two types are not interchangeable.
     */
    TicketWatchersActivityInjector ticketWatchersInjector(TicketWatcherModule module);

    interface TicketWatchersActivityInjector {
        void inject(TicketWatchersActivity ticketWatchersActivity);
    }

    TicketWatchersSearchActivityInjector ticketWatchersSearchInjector(WatcherModule module);

    interface TicketWatchersSearchActivityInjector {
        void inject(TicketWatchersSearchActivity ticketWatchersActivity);
    }

    /**
     * Direct entry point with no input object.
     */
    void injectGroupAgentBottomSheet(GroupAgentBottomSheet groupAgentBottomSheet);

    /**
     * Takes a TicketRequest from mapsdi as the input for the maps activity.
     */
    MapsActivityInjector mapsActivityInjector(TicketRequest ticketRequest);

    interface MapsActivityInjector {
        void inject(MapsActivity mapsActivity);
    }

    /**
     * The form widgets inject through getLoggedInComponent() (forms): DependentFormField gets the
     * bus; AttachmentFormField its view-model factory, UI state and abilities. Same signatures as
     * on LoggedInComponent, so LoggedInComponentImpl serves both.
     */
    void inject(com.ralrolor.helpdesk.ui.common.customviews.formfields.DependentFormField dependentFormField);

    /**
     * Audio banners (MediaView) get the bus; the ticket sort sheet keeps its plus(SortScreenModule)
     * call. Same signatures as on LoggedInComponent.
     */
    void inject(com.ralrolor.helpdesk.ui.common.customviews.MediaView mediaView);

    /**
     * Overloaded plus: the compiler chooses among the three by the module's static type, and each
     * overload returns a different nested component type of LoggedInComponent.
     */
    com.ralrolor.helpdesk.app.di.component.LoggedInComponent.SortListComponent plus(
            com.ralrolor.helpdesk.app.di.module.user.common.SortScreenModule module);

    /**
     * Returns the attachment form-field component for an AttachmentFormFieldViewModule.
     */
    com.ralrolor.helpdesk.app.di.component.LoggedInComponent.AttachmentFormFieldComponent plus(
            com.ralrolor.helpdesk.app.di.module.user.common.AttachmentFormFieldViewModule module);

    /**
     * The service-task edit screen (field) keeps its plus(ServiceTaskEditScreenModule) call; the
     * same signature as on LoggedInComponent.
     */
    com.ralrolor.helpdesk.app.di.component.LoggedInComponent.ServiceTaskEditComponent plus(
            com.ralrolor.helpdesk.app.di.module.user.servicetask.ServiceTaskEditScreenModule module);

    /**
     * The onboarding steps screen and its two step fragments share one subcomponent.
     */
    OnBoardingSubcomponent onBoardingSubcomponent(OnBoardingDataModule module);

    /**
     * The change-email activity takes EmailActivationModule.
     */
    ChangeEmailInjector changeEmailInjector(EmailActivationModule module);

    interface ChangeEmailInjector {
        void inject(MobileOnBoardingChangeEmailActivity activity);
    }

    /**
     * The more-options fragment's input is MoreOptionScreenModule.
     */
    MoreOptionFragmentInjector moreOptionInjector(MoreOptionScreenModule module);

    interface MoreOptionFragmentInjector {
        void inject(MoreOptionFragment fragment);
    }

    /**
     * The attachment activity takes the AttachmentModule imported from app.di2.
     */
    AttachmentActivityInjector attachmentActivityInjector(AttachmentModule module);

    interface AttachmentActivityInjector {
        void inject(AttachmentActivity mapsActivity);
    }

    /**
     * The biometric activity's input is BiometricModule.
     */
    BioMetricActivityInjector bioMetricActivityInjector(BiometricModule module);

    interface BioMetricActivityInjector {
        void inject(BioMetricActivity activity);
    }


    /**
     * Four direct entry points follow, for three sheets and the merge-notes activity; none of them
     * takes an input object.
     */
    void injectTicketMergeSearchType(TicketMergeSearchTypeBottomsheetFragment fragment);

    void injectSortBottomSheet(SortBottomSheet fragment);

    void injectTagsBottomSheet(TagsBottomSheet bottomSheet);

    void injectTicketMergeNotes(TicketMergeNotesActivity activity);

    /**
     * The bulk-action sheet for the ticket list takes BulkTicketListModule.
     */
    TicketListBulkActionBottomsheetFragmentInjector ticketListBulkActionInjector(BulkTicketListModule module);

    interface TicketListBulkActionBottomsheetFragmentInjector {

        void inject(TicketListBulkActionBottomsheetFragment fragment);
    }

    /**
     * The ticket filter form's input is TicketFilterModule from app.ticketfilter.di.
     */
    TicketFilterFormFragmentInjector ticketFilterFormInjector(TicketFilterModule module);

    interface TicketFilterFormFragmentInjector {
        void inject(TicketFilterFormFragment ticketFilterFormFragment);
    }

    /**
     * The app feedback activity's input is AppFeedbackModule.
     */
    AppFeedbackActivityInjector appFeedbackInjector(AppFeedbackModule module);

    interface AppFeedbackActivityInjector {
        void inject(AppFeedbackActivity appFeedbackActivity);
    }
}
