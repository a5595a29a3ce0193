/*
 * Turns an inflated view and its layout id into the matching generated data-binding object for 124
 * layouts. getDataBinder maps the layout id to an internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP and picks one of three helper switches by that number, in blocks of
 * fifty. The helper then checks the root view's tag string before it calls the binding
 * constructor. getLayoutId goes the other way, from a tag string back to a layout id, and
 * convertBrIdToString names variable ids. The lookup tables are filled in static initialisers and
 * only read later, and collectDependencies hands over the mappers of three other modules.
 */
package com.ralrolor.helpdesk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.SingleTextBinding3;
import com.ralrolor.helpdesk.databinding.ActivityCompanyDetailBindingImpl;
import com.ralrolor.helpdesk.databinding.ActivitySplashBindingImpl;
import com.ralrolor.helpdesk.databinding.ItemSeparatorBindingImpl;
import com.ralrolor.helpdesk.databinding.ItemSortBottomSheetBindingImpl;
import com.ralrolor.helpdesk.databinding.FragmentTicketSortBottomSheetBindingImpl;
import com.ralrolor.helpdesk.databinding.FragmentServicetaskEditBindingImpl;
import com.ralrolor.helpdesk.databinding.FragmentTicketTagBottomSheetBindingImpl;
import com.ralrolor.helpdesk.databinding.ActivityCompleteOnBoardStepsBindingImpl;
import com.ralrolor.helpdesk.databinding.ActivityTicketDetailBindingImpl;
import com.ralrolor.helpdesk.databinding.ActivityTicketResponseBindingImpl;
import com.ralrolor.helpdesk.databinding.ActivityTicketTimeEntryListBindingImpl;
import com.ralrolor.helpdesk.databinding.ActivityTicketWatchersBindingImpl;
import com.ralrolor.helpdesk.databinding.CollidingAgentImagesBindingImpl;
import com.ralrolor.helpdesk.databinding.EpoxyAllServicetasksLoadedBindingImpl;
import com.ralrolor.helpdesk.databinding.EpoxyLayoutTicketDraftBindingImpl;
import com.ralrolor.helpdesk.databinding.EpoxyServiceTaskMoreMessagesOfflineBindingImpl;
import com.ralrolor.helpdesk.databinding.EpoxyServicetaskProgressBindingImpl;
import com.ralrolor.helpdesk.databinding.EpoxyTicketDetailLoadMoreConversationsBindingImpl;
import com.ralrolor.helpdesk.databinding.ForgotUrlBottomBindingImpl;
import com.ralrolor.helpdesk.databinding.FormFieldDatePickerBindingImpl;
import com.ralrolor.helpdesk.databinding.FormFieldUnknownBindingImpl;
import com.ralrolor.helpdesk.databinding.FormFieldWebViewBindingImpl;
import com.ralrolor.helpdesk.databinding.FormFiledMultilineEditTextBindingImpl;
import com.ralrolor.helpdesk.databinding.FragmentAppRatingBindingImpl;
import com.ralrolor.helpdesk.databinding.FragmentBotsBindingImpl;
import com.ralrolor.helpdesk.databinding.FragmentCompanyContactsListBindingImpl;
import com.ralrolor.helpdesk.databinding.FragmentCustomerDetailBindingImpl;
import com.ralrolor.helpdesk.databinding.FragmentCustomerListBindingImpl;
import com.ralrolor.helpdesk.databinding.FragmentCustomerProfileBindingImpl;
import com.ralrolor.helpdesk.databinding.FragmentCustomerTicketsBindingImpl;
import com.ralrolor.helpdesk.databinding.FragmentDateFilterOptionsBindingImpl;
import com.ralrolor.helpdesk.databinding.FragmentMergeTypeBottomSheetBindingImpl;
import com.ralrolor.helpdesk.databinding.FragmentMoreOptionsBindingImpl;
import com.ralrolor.helpdesk.databinding.FragmentNotificationListBindingImpl;
import com.ralrolor.helpdesk.databinding.FragmentOnBoardingUpdateDetailsBindingImpl;
import com.ralrolor.helpdesk.databinding.FragmentServicetaskDetailBindingImpl;
import com.ralrolor.helpdesk.databinding.FragmentServicetaskDetailPagerBindingImpl;
import com.ralrolor.helpdesk.databinding.FragmentServicetaskListBindingImpl;
import com.ralrolor.helpdesk.databinding.FragmentTicketAddNoteBindingImpl;
import com.ralrolor.helpdesk.databinding.FragmentTicketDetailActionsBindingImpl;
import com.ralrolor.helpdesk.databinding.FragmentTicketFacebookReplyBindingImpl;
import com.ralrolor.helpdesk.databinding.FragmentTicketForwardBindingImpl;
import com.ralrolor.helpdesk.databinding.FragmentTicketListBindingImpl;
import com.ralrolor.helpdesk.databinding.FragmentTicketReplyBindingImpl;
import com.ralrolor.helpdesk.databinding.FragmentTicketTwitterReplyBindingImpl;
import com.ralrolor.helpdesk.databinding.ItemCustomerListBindingImpl;
import com.ralrolor.helpdesk.databinding.ItemListAllItemsLoadedBindingImpl;
import com.ralrolor.helpdesk.databinding.ItemListLoadMoreBindingImpl;
import com.ralrolor.helpdesk.databinding.ItemTicketListNonSwipeBindingImpl;
import com.ralrolor.helpdesk.databinding.ItemServicetaskListBindingImpl;
import com.ralrolor.helpdesk.databinding.ItemSortFilterUnderlayBindingImpl;
import com.ralrolor.helpdesk.databinding.ItemTicketDetailTagBindingImpl;
import com.ralrolor.helpdesk.databinding.ItemTicketDetailWatcherActionBindingImpl;
import com.ralrolor.helpdesk.databinding.ItemTicketListActionBindingImpl;
import com.ralrolor.helpdesk.databinding.ItemTimeLogEntryBindingImpl;
import com.ralrolor.helpdesk.databinding.LayoutButtonRetryBindingImpl;
import com.ralrolor.helpdesk.databinding.OfflineLayoutBindingImpl;
import com.ralrolor.helpdesk.databinding.ViewAgentCollisionBindingImpl;
import com.ralrolor.helpdesk.databinding.ViewAppShimmerBindingImpl;
import com.ralrolor.helpdesk.databinding.ViewAttachmentBindingImpl;

import app.databinding.CannedResponseDetailBinding;
import app.databinding.CannedResponseFoldersBinding;
import app.databinding.CannedResponseSearchBinding;
import app.databinding.FeedbackBinding2;
import app.databinding.FormFieldRadioButtonBinding;
import com.ralrolor.helpdesk.databinding.FragmentDateRangeSelectorBinding;
import databinding.ItemTaskDateFilterBinding;
import databinding.ItemTaskListErrorBinding;
import com.ralrolor.helpdesk.databinding.ItemTagsAdditionalCountBindingImpl;
import databinding.LayoutChangeEmailScreenBinding;
import databinding.LayoutWebonboardingEmailScreenBinding;
import app.databinding.ListContainerBinding;
import app.databinding.MainNavigationBinding;
import app.databinding.ServiceTaskBinding;
import app.databinding.TicketAttachmentBinding;

/**
 * <p>DataBinderMapper</p>
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 124 with none skipped. They start at 1 because SparseIntArray.get
   * returns 0 for a key it doesn't hold, and getDataBinder reads 0 as an unknown layout. The value
   * alone picks the helper method, by (id - 1) / 50, so each id's case must sit in the helper for
   * its block of fifty.
   */
  private static final int LAYOUT_ACTIVITYAPPFEEDBACK = 1;

  private static final int LAYOUT_ACTIVITYATTACHMENT = 2;

  private static final int LAYOUT_ACTIVITYCANNEDRESPONSEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCANNEDRESPONSELIST = 4;

  private static final int LAYOUT_ACTIVITYCANNEDRESPONSESEARCH = 5;

  private static final int LAYOUT_ACTIVITYCOMPANYDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCOMPLETEONBOARDSTEPS = 7;

  private static final int LAYOUT_ACTIVITYCONVERSATIONFORWARD = 8;

  private static final int LAYOUT_ACTIVITYCONVERSATIONREPLYTOFORWARD = 9;

  private static final int LAYOUT_ACTIVITYDEEPLINK = 10;

  private static final int LAYOUT_ACTIVITYHOME = 11;

  private static final int LAYOUT_ACTIVITYLISTOFCHILDTICKET = 12;

  private static final int LAYOUT_ACTIVITYSEARCHWATCHERS = 13;

  private static final int LAYOUT_ACTIVITYSOLUTIONARTICLEDETAIL = 14;

  private static final int LAYOUT_ACTIVITYSOLUTIONARTICLESEARCH = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYTICKETADDTIMEENTRY = 17;

  private static final int LAYOUT_ACTIVITYTICKETDETAIL = 18;

  private static final int LAYOUT_ACTIVITYTICKETDUEDATE = 19;

  private static final int LAYOUT_ACTIVITYTICKETMERGE = 20;

  private static final int LAYOUT_ACTIVITYTICKETMERGENOTE = 21;

  private static final int LAYOUT_ACTIVITYTICKETMERGEREVIEW = 22;

  private static final int LAYOUT_ACTIVITYTICKETMERGESEARCH = 23;

  private static final int LAYOUT_ACTIVITYTICKETNOTIFICATIONS = 24;

  private static final int LAYOUT_ACTIVITYTICKETRESPONSE = 25;

  private static final int LAYOUT_ACTIVITYTICKETSCENARIO = 26;

  private static final int LAYOUT_ACTIVITYTICKETTIMEENTRYLIST = 27;

  private static final int LAYOUT_ACTIVITYTICKETWATCHERS = 28;

  private static final int LAYOUT_COLLIDINGAGENTIMAGES = 29;

  private static final int LAYOUT_EPOXYALLSERVICETASKSLOADED = 30;

  private static final int LAYOUT_EPOXYLAYOUTTICKETDRAFT = 31;

  private static final int LAYOUT_EPOXYSERVICETASKMOREMESSAGESOFFLINE = 32;

  private static final int LAYOUT_EPOXYSERVICETASKDETAILHEADERITEM = 33;

  private static final int LAYOUT_EPOXYSERVICETASKPROGRESS = 34;

  private static final int LAYOUT_EPOXYTICKETDETAILLOADMORECONVERSATIONS = 35;

  private static final int LAYOUT_FORGOTURLBOTTOM = 36;

  private static final int LAYOUT_FORMFIELDATTACHMENTWITHTEXT = 37;

  private static final int LAYOUT_FORMFIELDAUTOCOMPLETETEXTVIEW = 38;

  private static final int LAYOUT_FORMFIELDDATEPICKER = 39;

  private static final int LAYOUT_FORMFIELDEDITTEXT = 40;

  private static final int LAYOUT_FORMFIELDERRORTEXT = 41;

  private static final int LAYOUT_FORMFIELDNUMERICEDITTEXT = 42;

  private static final int LAYOUT_FORMFIELDRADIOBUTTON = 43;

  private static final int LAYOUT_FORMFIELDSERVICELOCATIONUPDATION = 44;

  private static final int LAYOUT_FORMFIELDSWITCH = 45;

  private static final int LAYOUT_FORMFIELDTIMEINPUT = 46;

  private static final int LAYOUT_FORMFIELDTIMEPICKER = 47;

  private static final int LAYOUT_FORMFIELDUNKNOWN = 48;

  private static final int LAYOUT_FORMFIELDWEBVIEW = 49;

  /**
   * 50 is the last id of the first block. (50 - 1) / 50 = 0 sends it to bindActivityLayout, while
   * 51 gives 50 / 50 = 1.
   */
  private static final int LAYOUT_FORMFILEDMULTILINEEDITTEXT = 50;

  /**
   * First id handled by bindFragmentLayout; that block runs up to 100.
   */
  private static final int LAYOUT_FRAGMENTAPPRATING = 51;

  private static final int LAYOUT_FRAGMENTBOTS = 52;

  private static final int LAYOUT_FRAGMENTCOMPANYCONTACTSLIST = 53;

  private static final int LAYOUT_FRAGMENTCUSTOMERDETAIL = 54;

  private static final int LAYOUT_FRAGMENTCUSTOMERLIST = 55;

  private static final int LAYOUT_FRAGMENTCUSTOMERPROFILE = 56;

  private static final int LAYOUT_FRAGMENTCUSTOMERTICKETS = 57;

  private static final int LAYOUT_FRAGMENTDATEFILTEROPTIONS = 58;

  private static final int LAYOUT_FRAGMENTDATERANGESELECTOR = 59;

  private static final int LAYOUT_FRAGMENTMERGETYPEBOTTOMSHEET = 60;

  private static final int LAYOUT_FRAGMENTMOREOPTIONS = 61;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 62;

  private static final int LAYOUT_FRAGMENTONBOARDINGUPDATEDETAILS = 63;

  private static final int LAYOUT_FRAGMENTSERVICETASKDETAIL = 64;

  private static final int LAYOUT_FRAGMENTSERVICETASKDETAILPAGER = 65;

  private static final int LAYOUT_FRAGMENTSERVICETASKLIST = 66;

  private static final int LAYOUT_FRAGMENTTICKETADDNOTE = 67;

  private static final int LAYOUT_FRAGMENTTICKETDETAIL = 68;

  private static final int LAYOUT_FRAGMENTTICKETDETAILACTIONS = 69;

  private static final int LAYOUT_FRAGMENTTICKETFACEBOOKREPLY = 70;

  private static final int LAYOUT_FRAGMENTTICKETFORWARD = 71;

  private static final int LAYOUT_FRAGMENTTICKETLIST = 72;

  private static final int LAYOUT_FRAGMENTTICKETLISTACTIONS = 73;

  private static final int LAYOUT_FRAGMENTTICKETREPLY = 74;

  private static final int LAYOUT_FRAGMENTTICKETTWITTERREPLY = 75;

  /**
   * Id 76 is the last fragment_ layout in the 51 to 100 block. Ids 77 to 100 are item_ layouts,
   * but they fall in the same block, so their cases also sit in bindFragmentLayout.
   */
  private static final int LAYOUT_FRAGMENTTICKETVIEWS = 76;

  private static final int LAYOUT_ITEMCANNEDRESPONSELIST = 77;

  private static final int LAYOUT_ITEMCANNEDRESPONSELISTHEADING = 78;

  private static final int LAYOUT_ITEMCUSTOMERLIST = 79;

  private static final int LAYOUT_ITEMLISTALLITEMSLOADED = 80;

  private static final int LAYOUT_ITEMLISTLOADMORE = 81;

  private static final int LAYOUT_ITEMMERGEREVIEWNOTE = 82;

  private static final int LAYOUT_ITEMMERGESEARCHTYPE = 83;

  private static final int LAYOUT_ITEMNOTIFICATIONLIST = 84;

  private static final int LAYOUT_ITEMRECENTIMAGE = 85;

  private static final int LAYOUT_ITEMSCENARIOLIST = 86;

  private static final int LAYOUT_ITEMSEARCHTICKETWATCHER = 87;

  private static final int LAYOUT_ITEMSERVICETASKLIST = 88;

  private static final int LAYOUT_ITEMSOLUTIONARTICLELIST = 89;

  private static final int LAYOUT_ITEMSOLUTIONARTICLELISTHEADING = 90;

  private static final int LAYOUT_ITEMSORTFILTERUNDERLAY = 91;

  private static final int LAYOUT_ITEMTASKDATEFILTER = 92;

  private static final int LAYOUT_ITEMTASKLISTERROR = 93;

  private static final int LAYOUT_ITEMTICKETDETAILACTION = 94;

  private static final int LAYOUT_ITEMTICKETDETAILTAG = 95;

  private static final int LAYOUT_ITEMTICKETDETAILTHREADSACTION = 96;

  private static final int LAYOUT_ITEMTICKETDETAILWATCHERACTION = 97;

  private static final int LAYOUT_ITEMTICKETDUEDATE = 98;

  private static final int LAYOUT_ITEMTICKETFILTERVIEW = 99;

  /**
   * (100 - 1) / 50 = 1 keeps this id in bindFragmentLayout. The next id, 101, gives 100 / 50 = 2
   * and goes to bindItemLayout.
   */
  private static final int LAYOUT_ITEMTICKETLIST = 100;

  private static final int LAYOUT_ITEMTICKETLISTACTION = 101;

  private static final int LAYOUT_ITEMTICKETLISTNONSWIPE = 102;

  private static final int LAYOUT_ITEMTICKETMERGE = 103;

  private static final int LAYOUT_ITEMTICKETMERGEREVIEW = 104;

  private static final int LAYOUT_ITEMTICKETMERGESEARCH = 105;

  private static final int LAYOUT_ITEMTICKETWATCHER = 106;

  private static final int LAYOUT_ITEMTIMELOGENTRY = 107;

  private static final int LAYOUT_LAYOUTBUTTONRETRY = 108;

  private static final int LAYOUT_LAYOUTCHANGEEMAILSCREEN = 109;

  private static final int LAYOUT_LAYOUTWEBONBOARDINGEMAILSCREEN = 110;

  private static final int LAYOUT_OFFLINELAYOUT = 111;

  private static final int LAYOUT_TICKETDETAILCONVERSATIONITEM = 112;

  private static final int LAYOUT_TICKETDETAILHEADERITEM = 113;

  private static final int LAYOUT_TIMEPICKERDIALOG = 114;

  private static final int LAYOUT_VIEWAGENTCOLLISION = 115;

  private static final int LAYOUT_VIEWAPPSHIMMER = 116;

  private static final int LAYOUT_VIEWATTACHMENT = 117;

  private static final int LAYOUT_VIEWTAG = 118;

  /**
   * Ids 1 to 118 follow the alphabetical order of the layout names, and 119 to 124 come after
   * view_tag out of that order. Nothing in the code depends on the order of the names, only on the
   * numbers.
   */
  private static final int LAYOUT_ITEMTAGSADDITIONALCOUNT = 119;

  private static final int LAYOUT_ITEMSEPARATOR = 120;

  private static final int LAYOUT_ITEMSORTBOTTOMSHEET = 121;

  /**
   * The fragment_ layouts 122 to 124 are handled by bindItemLayout because (122 - 1) / 50 = 2. A
   * helper's name does not limit which layouts it holds.
   */
  private static final int LAYOUT_FRAGMENTTICKETSORTBOTTOMSHEET = 122;

  private static final int LAYOUT_FRAGMENTSERVICETASKEDIT = 123;

  /**
   * This is the highest id. A new layout would take 125, and (125 - 1) / 50 = 2 sends it to
   * bindItemLayout. It needs a constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in that helper
   * and a key in InnerLayoutIdLookup. An id of 151 or more would give block 3, which getDataBinder
   * has no case for.
   */
  private static final int LAYOUT_FRAGMENTTICKETTAGBOTTOMSHEET = 124;

  /**
   * Maps R.layout resource ids to the internal ids above. It is sized for the 124 entries, and
   * SparseIntArray grows if more are added. It is filled once during class initialisation and only
   * read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(124);

  static {
    // Each put ties one layout id to one internal id. If a layout id were put twice,
    // SparseIntArray would keep the later value. This table must list exactly the layouts that
    // have a case in a helper: a layout left out here makes getDataBinder return null for it, even
    // though its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_feedback, LAYOUT_ACTIVITYAPPFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attachment, LAYOUT_ACTIVITYATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_canned_response_detail, LAYOUT_ACTIVITYCANNEDRESPONSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_canned_response_list, LAYOUT_ACTIVITYCANNEDRESPONSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_canned_response_search, LAYOUT_ACTIVITYCANNEDRESPONSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_detail, LAYOUT_ACTIVITYCOMPANYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_on_board_steps, LAYOUT_ACTIVITYCOMPLETEONBOARDSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_forward, LAYOUT_ACTIVITYCONVERSATIONFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_reply_to_forward, LAYOUT_ACTIVITYCONVERSATIONREPLYTOFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deep_link, LAYOUT_ACTIVITYDEEPLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_of_child_ticket, LAYOUT_ACTIVITYLISTOFCHILDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_watchers, LAYOUT_ACTIVITYSEARCHWATCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_solution_article_detail, LAYOUT_ACTIVITYSOLUTIONARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_solution_article_search, LAYOUT_ACTIVITYSOLUTIONARTICLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_add_time_entry, LAYOUT_ACTIVITYTICKETADDTIMEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_detail, LAYOUT_ACTIVITYTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_due_date, LAYOUT_ACTIVITYTICKETDUEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_merge, LAYOUT_ACTIVITYTICKETMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_merge_note, LAYOUT_ACTIVITYTICKETMERGENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_merge_review, LAYOUT_ACTIVITYTICKETMERGEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_merge_search, LAYOUT_ACTIVITYTICKETMERGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_notifications, LAYOUT_ACTIVITYTICKETNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_response, LAYOUT_ACTIVITYTICKETRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_scenario, LAYOUT_ACTIVITYTICKETSCENARIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_time_entry_list, LAYOUT_ACTIVITYTICKETTIMEENTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_watchers, LAYOUT_ACTIVITYTICKETWATCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colliding_agent_images, LAYOUT_COLLIDINGAGENTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_all_servicetasks_loaded, LAYOUT_EPOXYALLSERVICETASKSLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_layout_ticket_draft, LAYOUT_EPOXYLAYOUTTICKETDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_service_task_more_messages_offline, LAYOUT_EPOXYSERVICETASKMOREMESSAGESOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_servicetask_detail_header_item, LAYOUT_EPOXYSERVICETASKDETAILHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_servicetask_progress, LAYOUT_EPOXYSERVICETASKPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_ticket_detail_load_more_conversations, LAYOUT_EPOXYTICKETDETAILLOADMORECONVERSATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_url_bottom, LAYOUT_FORGOTURLBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_field_attachment_with_text, LAYOUT_FORMFIELDATTACHMENTWITHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_field_auto_complete_text_view, LAYOUT_FORMFIELDAUTOCOMPLETETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_field_date_picker, LAYOUT_FORMFIELDDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_field_edit_text, LAYOUT_FORMFIELDEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_field_error_text, LAYOUT_FORMFIELDERRORTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_field_numeric_edit_text, LAYOUT_FORMFIELDNUMERICEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_field_radio_button, LAYOUT_FORMFIELDRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_field_service_location_updation, LAYOUT_FORMFIELDSERVICELOCATIONUPDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_field_switch, LAYOUT_FORMFIELDSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_field_time_input, LAYOUT_FORMFIELDTIMEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_field_time_picker, LAYOUT_FORMFIELDTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_field_unknown, LAYOUT_FORMFIELDUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_field_web_view, LAYOUT_FORMFIELDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_filed_multiline_edit_text, LAYOUT_FORMFILEDMULTILINEEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_rating, LAYOUT_FRAGMENTAPPRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bots, LAYOUT_FRAGMENTBOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_contacts_list, LAYOUT_FRAGMENTCOMPANYCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_detail, LAYOUT_FRAGMENTCUSTOMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_list, LAYOUT_FRAGMENTCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_profile, LAYOUT_FRAGMENTCUSTOMERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_tickets, LAYOUT_FRAGMENTCUSTOMERTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_filter_options, LAYOUT_FRAGMENTDATEFILTEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_range_selector, LAYOUT_FRAGMENTDATERANGESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merge_type_bottom_sheet, LAYOUT_FRAGMENTMERGETYPEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_options, LAYOUT_FRAGMENTMOREOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_update_details, LAYOUT_FRAGMENTONBOARDINGUPDATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_servicetask_detail, LAYOUT_FRAGMENTSERVICETASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_servicetask_detail_pager, LAYOUT_FRAGMENTSERVICETASKDETAILPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_servicetask_list, LAYOUT_FRAGMENTSERVICETASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_add_note, LAYOUT_FRAGMENTTICKETADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_detail, LAYOUT_FRAGMENTTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_detail_actions, LAYOUT_FRAGMENTTICKETDETAILACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_facebook_reply, LAYOUT_FRAGMENTTICKETFACEBOOKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_forward, LAYOUT_FRAGMENTTICKETFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_list, LAYOUT_FRAGMENTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_list_actions, LAYOUT_FRAGMENTTICKETLISTACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_reply, LAYOUT_FRAGMENTTICKETREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_twitter_reply, LAYOUT_FRAGMENTTICKETTWITTERREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_views, LAYOUT_FRAGMENTTICKETVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_canned_response_list, LAYOUT_ITEMCANNEDRESPONSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_canned_response_list_heading, LAYOUT_ITEMCANNEDRESPONSELISTHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_list, LAYOUT_ITEMCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_all_items_loaded, LAYOUT_ITEMLISTALLITEMSLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_load_more, LAYOUT_ITEMLISTLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merge_review_note, LAYOUT_ITEMMERGEREVIEWNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merge_search_type, LAYOUT_ITEMMERGESEARCHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_list, LAYOUT_ITEMNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_image, LAYOUT_ITEMRECENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scenario_list, LAYOUT_ITEMSCENARIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_ticket_watcher, LAYOUT_ITEMSEARCHTICKETWATCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_servicetask_list, LAYOUT_ITEMSERVICETASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_solution_article_list, LAYOUT_ITEMSOLUTIONARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_solution_article_list_heading, LAYOUT_ITEMSOLUTIONARTICLELISTHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_filter_underlay, LAYOUT_ITEMSORTFILTERUNDERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_date_filter, LAYOUT_ITEMTASKDATEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_list_error, LAYOUT_ITEMTASKLISTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_detail_action, LAYOUT_ITEMTICKETDETAILACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_detail_tag, LAYOUT_ITEMTICKETDETAILTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_detail_threads_action, LAYOUT_ITEMTICKETDETAILTHREADSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_detail_watcher_action, LAYOUT_ITEMTICKETDETAILWATCHERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_due_date, LAYOUT_ITEMTICKETDUEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_filter_view, LAYOUT_ITEMTICKETFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_list, LAYOUT_ITEMTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_list_action, LAYOUT_ITEMTICKETLISTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_list_non_swipe, LAYOUT_ITEMTICKETLISTNONSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_merge, LAYOUT_ITEMTICKETMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_merge_review, LAYOUT_ITEMTICKETMERGEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_merge_search, LAYOUT_ITEMTICKETMERGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_watcher, LAYOUT_ITEMTICKETWATCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_log_entry, LAYOUT_ITEMTIMELOGENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_button_retry, LAYOUT_LAYOUTBUTTONRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_change_email_screen, LAYOUT_LAYOUTCHANGEEMAILSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_webonboarding_email_screen, LAYOUT_LAYOUTWEBONBOARDINGEMAILSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_layout, LAYOUT_OFFLINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_detail_conversation_item, LAYOUT_TICKETDETAILCONVERSATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_detail_header_item, LAYOUT_TICKETDETAILHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_picker_dialog, LAYOUT_TIMEPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_agent_collision, LAYOUT_VIEWAGENTCOLLISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_app_shimmer, LAYOUT_VIEWAPPSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_attachment, LAYOUT_VIEWATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tag, LAYOUT_VIEWTAG);
    // The last six puts follow view_tag. SparseIntArray keeps its keys sorted itself, so the order
    // of these calls does not change any lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tags_additional_count, LAYOUT_ITEMTAGSADDITIONALCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_separator, LAYOUT_ITEMSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_bottom_sheet, LAYOUT_ITEMSORTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_sort_bottom_sheet, LAYOUT_FRAGMENTTICKETSORTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_servicetask_edit, LAYOUT_FRAGMENTSERVICETASKEDIT);
    // After this last put the table holds every internal id from 1 to 124 exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_tag_bottom_sheet, LAYOUT_FRAGMENTTICKETTAGBOTTOMSHEET);
  }

  /**
   * Builds the binding for one root view. The layout id is turned into an internal id, and the
   * internal id picks a helper. The helper compares the view's tag with the single tag string for
   * that layout before it calls the binding constructor. The view is passed to the constructor as
   * given; this method inflates nothing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Gives 0 for any layout id that was not put in the static block above.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go further. An unknown id skips the tag check and reaches the null
    // return, so a view without a tag is an error only for layouts this mapper knows.
    if (internalId > 0) {
      Object tag = view.getTag();
      // A known layout whose view has no tag throws a plain RuntimeException here instead of
      // returning null. A tag of the wrong value is caught later in the helper, as an
      // IllegalArgumentException.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in blocks of 50 per helper method
      switch ((internalId - 1) / 50) {
        // Ids 1 to 50. For example, id 18 gives 17 / 50 = 0.
        case 0:  {
          return bindActivityLayout(bindingComponent, view, internalId, tag);
        }
        // Ids 51 to 100. For example, id 76 gives 75 / 50 = 1, and id 100 gives 99 / 50 = 1.
        case 1:  {
          return bindFragmentLayout(bindingComponent, view, internalId, tag);
        }
        // Ids 101 to 150. For example, id 118 gives 117 / 50 = 2, and the helper then accepts only
        // the tag layout/view_tag_0.
        case 2:  {
          return bindItemLayout(bindingComponent, view, internalId, tag);
        }
      }
    }
    // Reached for an unknown layout id, or for an internal id whose block has no helper.
    return null;
  }

  /**
   * Handles ids 1 to 50. The blocks follow only the numbers, so besides activity_ layouts this
   * helper holds colliding_agent_images, the epoxy_ layouts, forgot_url_bottom and the form field
   * layouts numbered 29 to 50. For each id it has a case for, it returns a new binding when the
   * tag matches and throws when it doesn't; it never returns null for such an id.
   */
  private final ViewDataBinding bindActivityLayout(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Every case has the same shape: the tag must equal layout/<name>_0 for that layout. Any
      // other value, including the tag string of a different layout, throws
      // IllegalArgumentException. The literal is on the left, so a tag that is not a String fails
      // to match instead of failing the call.
      case  LAYOUT_ACTIVITYAPPFEEDBACK: {
        if ("layout/activity_app_feedback_0".equals(tag)) {
          // The class name FeedbackBinding2 does not follow the layout name, so a search for
          // activity_app_feedback will not find the class. This case is the one place that ties
          // the two together.
          return new FeedbackBinding2(bindingComponent, view);
        }
        // The message joins the layout name and the received tag by string concatenation, so a tag
        // of another type shows up through its toString.
        throw new IllegalArgumentException("The tag for activity_app_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTACHMENT: {
        if ("layout/activity_attachment_0".equals(tag)) {
          return new TicketAttachmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANNEDRESPONSEDETAIL: {
        if ("layout/activity_canned_response_detail_0".equals(tag)) {
          return new CannedResponseDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_canned_response_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANNEDRESPONSELIST: {
        if ("layout/activity_canned_response_list_0".equals(tag)) {
          return new CannedResponseFoldersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_canned_response_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANNEDRESPONSESEARCH: {
        if ("layout/activity_canned_response_search_0".equals(tag)) {
          return new CannedResponseSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_canned_response_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYDETAIL: {
        if ("layout/activity_company_detail_0".equals(tag)) {
          // The com.ralrolor.helpdesk.databinding classes, named <Layout>BindingImpl, are imported
          // at the top and follow the layout name, as this one does. Most cases whose class name
          // differs from the layout name use app.databinding.
          return new ActivityCompanyDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETEONBOARDSTEPS: {
        if ("layout/activity_complete_on_board_steps_0".equals(tag)) {
          return new ActivityCompleteOnBoardStepsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_on_board_steps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATIONFORWARD: {
        if ("layout/activity_conversation_forward_0".equals(tag)) {
          // The class is written with its full package name instead of an import. If the class
          // moves, this line has to change along with it.
          return new com.ralrolor.helpdesk.databinding.ActivityConversationForwardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation_forward is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATIONREPLYTOFORWARD: {
        if ("layout/activity_conversation_reply_to_forward_0".equals(tag)) {
          return new com.ralrolor.helpdesk.databinding.ActivityConversationReplyToForwardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation_reply_to_forward is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEEPLINK: {
        if ("layout/activity_deep_link_0".equals(tag)) {
          // The deep-link layout is bound with ErrorProgressBinding from app.databinding, a class
          // name that does not come from activity_deep_link.
          return new app.databinding.ErrorProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_deep_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new MainNavigationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTOFCHILDTICKET: {
        if ("layout/activity_list_of_child_ticket_0".equals(tag)) {
          return new ServiceTaskBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_of_child_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHWATCHERS: {
        if ("layout/activity_search_watchers_0".equals(tag)) {
          return new ListContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_watchers is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOLUTIONARTICLEDETAIL: {
        if ("layout/activity_solution_article_detail_0".equals(tag)) {
          return new app.databinding.ArticleDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_solution_article_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOLUTIONARTICLESEARCH: {
        if ("layout/activity_solution_article_search_0".equals(tag)) {
          return new app.databinding.SolutionArticleSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_solution_article_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETADDTIMEENTRY: {
        if ("layout/activity_ticket_add_time_entry_0".equals(tag)) {
          // activity_ticket_add_time_entry uses TimeFieldFormBinding. The time-input and
          // time-picker form fields further down use TimerBinding and LabelledEditTextBinding, so
          // three different classes serve the time layouts.
          return new app.databinding.TimeFieldFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_add_time_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETDETAIL: {
        if ("layout/activity_ticket_detail_0".equals(tag)) {
          return new ActivityTicketDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETDUEDATE: {
        if ("layout/activity_ticket_due_date_0".equals(tag)) {
          // activity_ticket_due_date is bound with TicketListAppBarBinding, and
          // item_ticket_due_date in the next helper is bound with TimeSheetItemBinding. The two
          // due-date layouts do not share a class.
          return new app.databinding.TicketListAppBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_due_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETMERGE: {
        if ("layout/activity_ticket_merge_0".equals(tag)) {
          // Three layouts use near-identical class names: activity_ticket_merge gets
          // TicketListBinding7, activity_ticket_merge_search gets TicketListBinding, and
          // fragment_ticket_detail gets TicketListBinding2. Keep each pairing exactly as written,
          // since a swap between them is easy to miss when editing.
          return new app.databinding.TicketListBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_merge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETMERGENOTE: {
        if ("layout/activity_ticket_merge_note_0".equals(tag)) {
          // activity_ticket_merge_note uses TicketMergeNoteBinding, while the shorter
          // TicketMergeBinding belongs to activity_ticket_merge_review, not to
          // activity_ticket_merge.
          return new app.databinding.TicketMergeNoteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_merge_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETMERGEREVIEW: {
        if ("layout/activity_ticket_merge_review_0".equals(tag)) {
          return new app.databinding.TicketMergeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_merge_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETMERGESEARCH: {
        if ("layout/activity_ticket_merge_search_0".equals(tag)) {
          return new app.databinding.TicketListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_merge_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETNOTIFICATIONS: {
        if ("layout/activity_ticket_notifications_0".equals(tag)) {
          // This class carries the layout's own name but lives in app.databinding, not in
          // com.ralrolor.helpdesk.databinding like the BindingImpl classes imported at the top.
          return new app.databinding.ActivityTicketNotificationsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETRESPONSE: {
        if ("layout/activity_ticket_response_0".equals(tag)) {
          return new ActivityTicketResponseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_response is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETSCENARIO: {
        if ("layout/activity_ticket_scenario_0".equals(tag)) {
          return new com.ralrolor.helpdesk.databinding.ActivityTicketScenarioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_scenario is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETTIMEENTRYLIST: {
        if ("layout/activity_ticket_time_entry_list_0".equals(tag)) {
          return new ActivityTicketTimeEntryListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_time_entry_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETWATCHERS: {
        if ("layout/activity_ticket_watchers_0".equals(tag)) {
          return new ActivityTicketWatchersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_watchers is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLIDINGAGENTIMAGES: {
        if ("layout/colliding_agent_images_0".equals(tag)) {
          return new CollidingAgentImagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for colliding_agent_images is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYALLSERVICETASKSLOADED: {
        if ("layout/epoxy_all_servicetasks_loaded_0".equals(tag)) {
          return new EpoxyAllServicetasksLoadedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_all_servicetasks_loaded is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTTICKETDRAFT: {
        if ("layout/epoxy_layout_ticket_draft_0".equals(tag)) {
          return new EpoxyLayoutTicketDraftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_ticket_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYSERVICETASKMOREMESSAGESOFFLINE: {
        if ("layout/epoxy_service_task_more_messages_offline_0".equals(tag)) {
          return new EpoxyServiceTaskMoreMessagesOfflineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_service_task_more_messages_offline is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYSERVICETASKDETAILHEADERITEM: {
        if ("layout/epoxy_servicetask_detail_header_item_0".equals(tag)) {
          // epoxy_servicetask_detail_header_item is bound with TicketDetailBinding.
          // ticket_detail_header_item, in bindItemLayout, uses TicketDetailHeaderItemBinding, so
          // the two header layouts have separate classes.
          return new app.databinding.TicketDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_servicetask_detail_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYSERVICETASKPROGRESS: {
        if ("layout/epoxy_servicetask_progress_0".equals(tag)) {
          return new EpoxyServicetaskProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_servicetask_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYTICKETDETAILLOADMORECONVERSATIONS: {
        if ("layout/epoxy_ticket_detail_load_more_conversations_0".equals(tag)) {
          return new EpoxyTicketDetailLoadMoreConversationsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_ticket_detail_load_more_conversations is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGOTURLBOTTOM: {
        if ("layout/forgot_url_bottom_0".equals(tag)) {
          return new ForgotUrlBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for forgot_url_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMFIELDATTACHMENTWITHTEXT: {
        if ("layout/form_field_attachment_with_text_0".equals(tag)) {
          return new com.ralrolor.helpdesk.databinding.FormFieldAttachmentWithTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_field_attachment_with_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMFIELDAUTOCOMPLETETEXTVIEW: {
        if ("layout/form_field_auto_complete_text_view_0".equals(tag)) {
          // Four form field layouts use the FormFieldBinding family. auto_complete_text_view gets
          // FormFieldBinding, edit_text gets FormFieldBinding5, numeric_edit_text gets
          // FormFieldBinding6 and service_location_updation gets FormFieldBinding7. Each suffix
          // belongs to exactly one layout.
          return new app.databinding.FormFieldBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_field_auto_complete_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMFIELDDATEPICKER: {
        if ("layout/form_field_date_picker_0".equals(tag)) {
          return new FormFieldDatePickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_field_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMFIELDEDITTEXT: {
        if ("layout/form_field_edit_text_0".equals(tag)) {
          return new app.databinding.FormFieldBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_field_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMFIELDERRORTEXT: {
        if ("layout/form_field_error_text_0".equals(tag)) {
          // SingleTextBinding3 is imported at the top, unlike the neighbouring app.databinding
          // classes, which are written with their package in place.
          return new SingleTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_field_error_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMFIELDNUMERICEDITTEXT: {
        if ("layout/form_field_numeric_edit_text_0".equals(tag)) {
          return new app.databinding.FormFieldBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_field_numeric_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMFIELDRADIOBUTTON: {
        if ("layout/form_field_radio_button_0".equals(tag)) {
          return new FormFieldRadioButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_field_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMFIELDSERVICELOCATIONUPDATION: {
        if ("layout/form_field_service_location_updation_0".equals(tag)) {
          return new app.databinding.FormFieldBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_field_service_location_updation is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMFIELDSWITCH: {
        if ("layout/form_field_switch_0".equals(tag)) {
          return new app.databinding.LabelSwitchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_field_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMFIELDTIMEINPUT: {
        if ("layout/form_field_time_input_0".equals(tag)) {
          return new app.databinding.TimerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_field_time_input is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMFIELDTIMEPICKER: {
        if ("layout/form_field_time_picker_0".equals(tag)) {
          return new app.databinding.LabelledEditTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_field_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMFIELDUNKNOWN: {
        if ("layout/form_field_unknown_0".equals(tag)) {
          return new FormFieldUnknownBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_field_unknown is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMFIELDWEBVIEW: {
        if ("layout/form_field_web_view_0".equals(tag)) {
          return new FormFieldWebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_field_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMFILEDMULTILINEEDITTEXT: {
        // The tag literal uses form_filed, the same spelling as the layout name. The literal, the
        // lookup put and the sKeys key must keep one spelling; otherwise a view of this layout
        // fails the check here or in getLayoutId.
        if ("layout/form_filed_multiline_edit_text_0".equals(tag)) {
          return new FormFiledMultilineEditTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for form_filed_multiline_edit_text is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case above, so getDataBinder never reaches this line. An id from
    // another block passed in here would get null.
    return null;
  }

  /**
   * Handles ids 51 to 100: the fragment_ layouts 51 to 76 and the item_ layouts 77 to 100. The
   * three fragment_ layouts numbered 122 to 124 are not here but in bindItemLayout. As in the
   * first helper, each id with a case returns a new binding or throws.
   */
  private final ViewDataBinding bindFragmentLayout(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTAPPRATING: {
        if ("layout/fragment_app_rating_0".equals(tag)) {
          return new FragmentAppRatingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTS: {
        if ("layout/fragment_bots_0".equals(tag)) {
          return new FragmentBotsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bots is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPANYCONTACTSLIST: {
        if ("layout/fragment_company_contacts_list_0".equals(tag)) {
          return new FragmentCompanyContactsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_contacts_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERDETAIL: {
        if ("layout/fragment_customer_detail_0".equals(tag)) {
          return new FragmentCustomerDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERLIST: {
        if ("layout/fragment_customer_list_0".equals(tag)) {
          return new FragmentCustomerListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERPROFILE: {
        if ("layout/fragment_customer_profile_0".equals(tag)) {
          return new FragmentCustomerProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERTICKETS: {
        if ("layout/fragment_customer_tickets_0".equals(tag)) {
          return new FragmentCustomerTicketsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATEFILTEROPTIONS: {
        if ("layout/fragment_date_filter_options_0".equals(tag)) {
          return new FragmentDateFilterOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_filter_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATERANGESELECTOR: {
        if ("layout/fragment_date_range_selector_0".equals(tag)) {
          // fragment_date_range_selector is bound with app.databinding.DateRangeBinding3, whose
          // name does not follow the layout name.
          return new app.databinding.DateRangeBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_range_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMERGETYPEBOTTOMSHEET: {
        if ("layout/fragment_merge_type_bottom_sheet_0".equals(tag)) {
          return new FragmentMergeTypeBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merge_type_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREOPTIONS: {
        if ("layout/fragment_more_options_0".equals(tag)) {
          return new FragmentMoreOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
        if ("layout/fragment_notification_list_0".equals(tag)) {
          return new FragmentNotificationListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGUPDATEDETAILS: {
        if ("layout/fragment_on_boarding_update_details_0".equals(tag)) {
          return new FragmentOnBoardingUpdateDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_update_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICETASKDETAIL: {
        if ("layout/fragment_servicetask_detail_0".equals(tag)) {
          return new FragmentServicetaskDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_servicetask_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICETASKDETAILPAGER: {
        if ("layout/fragment_servicetask_detail_pager_0".equals(tag)) {
          return new FragmentServicetaskDetailPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_servicetask_detail_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICETASKLIST: {
        if ("layout/fragment_servicetask_list_0".equals(tag)) {
          return new FragmentServicetaskListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_servicetask_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETADDNOTE: {
        if ("layout/fragment_ticket_add_note_0".equals(tag)) {
          return new FragmentTicketAddNoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_add_note is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETDETAIL: {
        if ("layout/fragment_ticket_detail_0".equals(tag)) {
          // fragment_ticket_detail uses TicketListBinding2, one of the three TicketListBinding
          // names paired with different layouts in this file.
          return new app.databinding.TicketListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETDETAILACTIONS: {
        if ("layout/fragment_ticket_detail_actions_0".equals(tag)) {
          return new FragmentTicketDetailActionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_detail_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETFACEBOOKREPLY: {
        if ("layout/fragment_ticket_facebook_reply_0".equals(tag)) {
          return new FragmentTicketFacebookReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_facebook_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETFORWARD: {
        if ("layout/fragment_ticket_forward_0".equals(tag)) {
          return new FragmentTicketForwardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_forward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETLIST: {
        if ("layout/fragment_ticket_list_0".equals(tag)) {
          return new FragmentTicketListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETLISTACTIONS: {
        if ("layout/fragment_ticket_list_actions_0".equals(tag)) {
          // TicketBulkActionsBindingImpl has the Impl suffix but lives in app.databinding, so its
          // package is written in place. The same holds for NotificationItemBindingImpl further
          // down.
          return new app.databinding.TicketBulkActionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_list_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETREPLY: {
        if ("layout/fragment_ticket_reply_0".equals(tag)) {
          return new FragmentTicketReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETTWITTERREPLY: {
        if ("layout/fragment_ticket_twitter_reply_0".equals(tag)) {
          return new FragmentTicketTwitterReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_twitter_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETVIEWS: {
        if ("layout/fragment_ticket_views_0".equals(tag)) {
          return new app.databinding.FragmentTicketViewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_views is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCANNEDRESPONSELIST: {
        if ("layout/item_canned_response_list_0".equals(tag)) {
          return new app.databinding.CannedResponseItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_canned_response_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCANNEDRESPONSELISTHEADING: {
        if ("layout/item_canned_response_list_heading_0".equals(tag)) {
          return new app.databinding.TitleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_canned_response_list_heading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERLIST: {
        if ("layout/item_customer_list_0".equals(tag)) {
          return new ItemCustomerListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTALLITEMSLOADED: {
        if ("layout/item_list_all_items_loaded_0".equals(tag)) {
          return new ItemListAllItemsLoadedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_all_items_loaded is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTLOADMORE: {
        if ("layout/item_list_load_more_0".equals(tag)) {
          return new ItemListLoadMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERGEREVIEWNOTE: {
        if ("layout/item_merge_review_note_0".equals(tag)) {
          // item_merge_review_note is bound with EditBinding, and item_merge_search_type with
          // SearchItemBinding. Neither name comes from its layout name.
          return new app.databinding.EditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_merge_review_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERGESEARCHTYPE: {
        if ("layout/item_merge_search_type_0".equals(tag)) {
          return new app.databinding.SearchItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_merge_search_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONLIST: {
        if ("layout/item_notification_list_0".equals(tag)) {
          return new app.databinding.NotificationItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTIMAGE: {
        if ("layout/item_recent_image_0".equals(tag)) {
          // item_recent_image uses AttachmentItemBinding2, while view_attachment in bindItemLayout
          // uses ViewAttachmentBindingImpl. The two attachment layouts do not share a binding
          // class.
          return new app.databinding.AttachmentItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCENARIOLIST: {
        if ("layout/item_scenario_list_0".equals(tag)) {
          return new app.databinding.ScenarioItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_scenario_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHTICKETWATCHER: {
        if ("layout/item_search_ticket_watcher_0".equals(tag)) {
          // item_search_ticket_watcher uses ContactProfileBinding2, and item_ticket_watcher in
          // bindItemLayout uses ProfileViewBinding. The two watcher rows are bound by different
          // classes.
          return new app.databinding.ContactProfileBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_ticket_watcher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICETASKLIST: {
        if ("layout/item_servicetask_list_0".equals(tag)) {
          return new ItemServicetaskListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_servicetask_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOLUTIONARTICLELIST: {
        if ("layout/item_solution_article_list_0".equals(tag)) {
          return new app.databinding.ItemSolutionArticleListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_solution_article_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOLUTIONARTICLELISTHEADING: {
        if ("layout/item_solution_article_list_heading_0".equals(tag)) {
          // item_solution_article_list_heading uses LinearTextItemBinding, while
          // item_canned_response_list_heading uses TitleTextBinding. The two heading rows have
          // separate classes.
          return new app.databinding.LinearTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_solution_article_list_heading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORTFILTERUNDERLAY: {
        if ("layout/item_sort_filter_underlay_0".equals(tag)) {
          return new ItemSortFilterUnderlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_filter_underlay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKDATEFILTER: {
        if ("layout/item_task_date_filter_0".equals(tag)) {
          // ItemTaskDateFilterBinding and ItemTaskListErrorBinding come from the package named
          // databinding. That is a third package, next to app.databinding and
          // com.ralrolor.helpdesk.databinding, and these classes have no Impl suffix.
          return new ItemTaskDateFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_date_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKLISTERROR: {
        if ("layout/item_task_list_error_0".equals(tag)) {
          return new ItemTaskListErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_list_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETDETAILACTION: {
        if ("layout/item_ticket_detail_action_0".equals(tag)) {
          return new app.databinding.ActionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_detail_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETDETAILTAG: {
        if ("layout/item_ticket_detail_tag_0".equals(tag)) {
          return new ItemTicketDetailTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_detail_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETDETAILTHREADSACTION: {
        if ("layout/item_ticket_detail_threads_action_0".equals(tag)) {
          // item_ticket_detail_threads_action uses ActionSheetItemBinding, while
          // item_ticket_detail_action above uses ActionItemBinding.
          return new app.databinding.ActionSheetItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_detail_threads_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETDETAILWATCHERACTION: {
        if ("layout/item_ticket_detail_watcher_action_0".equals(tag)) {
          return new ItemTicketDetailWatcherActionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_detail_watcher_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETDUEDATE: {
        if ("layout/item_ticket_due_date_0".equals(tag)) {
          return new app.databinding.TimeSheetItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_due_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETFILTERVIEW: {
        if ("layout/item_ticket_filter_view_0".equals(tag)) {
          return new app.databinding.ClickableRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_filter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETLIST: {
        if ("layout/item_ticket_list_0".equals(tag)) {
          // item_ticket_list uses databinding.ItemTicketListBinding. The next two ids, 101 and 102
          // in bindItemLayout, use ItemTicketListActionBindingImpl and
          // ItemTicketListNonSwipeBindingImpl from com.ralrolor.helpdesk.databinding. Id 100 is
          // the last case this helper can receive from getDataBinder.
          return new databinding.ItemTicketListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_list is invalid. Received: " + tag);
      }
    }
    // Every id from 51 to 100 has a case above, so getDataBinder never reaches this line. Only an
    // id from another block passed in here would get null.
    return null;
  }

  /**
   * Handles ids 101 to 124 of the block 101 to 150. Besides item_ rows it holds the layout_,
   * offline, ticket_detail_, time_picker_dialog and view_ layouts and three fragment_ layouts, all
   * placed here by number alone.
   */
  private final ViewDataBinding bindItemLayout(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMTICKETLISTACTION: {
        if ("layout/item_ticket_list_action_0".equals(tag)) {
          return new ItemTicketListActionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_list_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETLISTNONSWIPE: {
        if ("layout/item_ticket_list_non_swipe_0".equals(tag)) {
          return new ItemTicketListNonSwipeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_list_non_swipe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETMERGE: {
        if ("layout/item_ticket_merge_0".equals(tag)) {
          // item_ticket_merge, item_ticket_merge_review and item_ticket_merge_search use
          // RemoveTicketBinding, DetailRowBinding and CheckedItemBinding. None of these is named
          // after its layout.
          return new app.databinding.RemoveTicketBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_merge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETMERGEREVIEW: {
        if ("layout/item_ticket_merge_review_0".equals(tag)) {
          return new app.databinding.DetailRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_merge_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETMERGESEARCH: {
        if ("layout/item_ticket_merge_search_0".equals(tag)) {
          return new app.databinding.CheckedItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_merge_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETWATCHER: {
        if ("layout/item_ticket_watcher_0".equals(tag)) {
          return new app.databinding.ProfileViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_watcher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELOGENTRY: {
        if ("layout/item_time_log_entry_0".equals(tag)) {
          return new app.databinding.TimeLogItemBinding(bindingComponent, view); // the time-entry list rows (TimeLogAdapter) bind this generation
        }
        throw new IllegalArgumentException("The tag for item_time_log_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUTTONRETRY: {
        if ("layout/layout_button_retry_0".equals(tag)) {
          return new LayoutButtonRetryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_retry is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHANGEEMAILSCREEN: {
        if ("layout/layout_change_email_screen_0".equals(tag)) {
          // LayoutChangeEmailScreenBinding and LayoutWebonboardingEmailScreenBinding come from the
          // package named databinding. They are imported, so they appear here without a package.
          return new LayoutChangeEmailScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_change_email_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWEBONBOARDINGEMAILSCREEN: {
        if ("layout/layout_webonboarding_email_screen_0".equals(tag)) {
          return new LayoutWebonboardingEmailScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_webonboarding_email_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFLINELAYOUT: {
        if ("layout/offline_layout_0".equals(tag)) {
          return new OfflineLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offline_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETDETAILCONVERSATIONITEM: {
        if ("layout/ticket_detail_conversation_item_0".equals(tag)) {
          // ticket_detail_conversation_item is bound with ConversationCardBinding2 from
          // app.databinding.
          return new app.databinding.ConversationCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ticket_detail_conversation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETDETAILHEADERITEM: {
        if ("layout/ticket_detail_header_item_0".equals(tag)) {
          return new app.databinding.TicketDetailHeaderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ticket_detail_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMEPICKERDIALOG: {
        if ("layout/time_picker_dialog_0".equals(tag)) {
          // time_picker_dialog uses TimePickerBinding, while form_field_time_picker in the first
          // helper uses LabelledEditTextBinding. The dialog and the form field do not share a
          // class.
          return new app.databinding.TimePickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for time_picker_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAGENTCOLLISION: {
        if ("layout/view_agent_collision_0".equals(tag)) {
          return new ViewAgentCollisionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_agent_collision is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAPPSHIMMER: {
        if ("layout/view_app_shimmer_0".equals(tag)) {
          return new ViewAppShimmerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_app_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWATTACHMENT: {
        if ("layout/view_attachment_0".equals(tag)) {
          return new ViewAttachmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_attachment is invalid. Received: " + tag);
      }
      // Id 124 is the highest one assigned. A new layout numbered 125 to 150 needs its case in
      // this switch.
      case  LAYOUT_VIEWTAG: {
        if ("layout/view_tag_0".equals(tag)) {
          // view_tag uses TagTextBinding, while item_ticket_detail_tag uses
          // ItemTicketDetailTagBindingImpl. The two tag layouts have separate classes.
          return new app.databinding.TagTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGSADDITIONALCOUNT: {
        if ("layout/item_tags_additional_count_0".equals(tag)) {
          return new ItemTagsAdditionalCountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tags_additional_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEPARATOR: {
        if ("layout/item_separator_0".equals(tag)) {
          return new ItemSeparatorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_separator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORTBOTTOMSHEET: {
        if ("layout/item_sort_bottom_sheet_0".equals(tag)) {
          return new ItemSortBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETSORTBOTTOMSHEET: {
        if ("layout/fragment_ticket_sort_bottom_sheet_0".equals(tag)) {
          return new FragmentTicketSortBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_sort_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICETASKEDIT: {
        if ("layout/fragment_servicetask_edit_0".equals(tag)) {
          return new FragmentServicetaskEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_servicetask_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETTAGBOTTOMSHEET: {
        if ("layout/fragment_ticket_tag_bottom_sheet_0".equals(tag)) {
          return new FragmentTicketTagBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_tag_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // Ids from 125 to 150 currently land here and get null.
    return null;
  }

  /**
   * The variant that takes several root views of one layout. It returns null for a null or empty
   * array and throws for a known layout whose first view has no tag; in every other case it
   * returns null. No layout here gets a binding through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // Checked first, so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method; only the first view's tag is read.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      Object tag = views[0].getTag();
      // Applies the same null-tag rule as the single-view method, but to the first view only; the
      // later views are not inspected.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  /**
   * The reverse of the tag check: returns the layout id for a tag string such as
   * layout/view_tag_0, or 0 when the tag is null or not a key. The keys mirror the tag literals in
   * the three helpers, so a tag that getDataBinder accepts gives back its layout id here.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched, so no null key is looked up. This also keeps
    // InnerLayoutIdLookup unloaded for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initialiser. So the map
    // is built when getLayoutId first reaches this line, not when DataBinderMapperImpl loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps the Integer unboxing from throwing for an unknown tag, which gives 0
    // instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the mappers this one relies on: the androidx base adapters mapper, Epoxy's data binding
   * mapper and the com.bralelio.errors mapper. Each call creates new instances; the method keeps
   * no state between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.bralelio.errors.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the tag-to-layout-id map. As a nested static class, it is initialised apart from
   * the outer class, only when sKeys is first read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings of the form layout/<layout name>_0, and values are layout ids. It holds
     * 124 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. HashMap.put replaces the value of
     * a repeated key, so each tag must appear once.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(124);

    static {
      // Each key must be the same literal its helper case compares against. If a key and its case
      // literal ever differ, getLayoutId and getDataBinder will disagree: one accepts a tag that
      // the other rejects.
      sKeys.put("layout/activity_app_feedback_0", R.layout.activity_app_feedback);
      sKeys.put("layout/activity_attachment_0", R.layout.activity_attachment);
      sKeys.put("layout/activity_canned_response_detail_0", R.layout.activity_canned_response_detail);
      sKeys.put("layout/activity_canned_response_list_0", R.layout.activity_canned_response_list);
      sKeys.put("layout/activity_canned_response_search_0", R.layout.activity_canned_response_search);
      sKeys.put("layout/activity_company_detail_0", R.layout.activity_company_detail);
      sKeys.put("layout/activity_complete_on_board_steps_0", R.layout.activity_complete_on_board_steps);
      sKeys.put("layout/activity_conversation_forward_0", R.layout.activity_conversation_forward);
      sKeys.put("layout/activity_conversation_reply_to_forward_0", R.layout.activity_conversation_reply_to_forward);
      sKeys.put("layout/activity_deep_link_0", R.layout.activity_deep_link);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_list_of_child_ticket_0", R.layout.activity_list_of_child_ticket);
      sKeys.put("layout/activity_search_watchers_0", R.layout.activity_search_watchers);
      sKeys.put("layout/activity_solution_article_detail_0", R.layout.activity_solution_article_detail);
      sKeys.put("layout/activity_solution_article_search_0", R.layout.activity_solution_article_search);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_ticket_add_time_entry_0", R.layout.activity_ticket_add_time_entry);
      sKeys.put("layout/activity_ticket_detail_0", R.layout.activity_ticket_detail);
      sKeys.put("layout/activity_ticket_due_date_0", R.layout.activity_ticket_due_date);
      sKeys.put("layout/activity_ticket_merge_0", R.layout.activity_ticket_merge);
      sKeys.put("layout/activity_ticket_merge_note_0", R.layout.activity_ticket_merge_note);
      sKeys.put("layout/activity_ticket_merge_review_0", R.layout.activity_ticket_merge_review);
      sKeys.put("layout/activity_ticket_merge_search_0", R.layout.activity_ticket_merge_search);
      sKeys.put("layout/activity_ticket_notifications_0", R.layout.activity_ticket_notifications);
      sKeys.put("layout/activity_ticket_response_0", R.layout.activity_ticket_response);
      sKeys.put("layout/activity_ticket_scenario_0", R.layout.activity_ticket_scenario);
      sKeys.put("layout/activity_ticket_time_entry_list_0", R.layout.activity_ticket_time_entry_list);
      sKeys.put("layout/activity_ticket_watchers_0", R.layout.activity_ticket_watchers);
      sKeys.put("layout/colliding_agent_images_0", R.layout.colliding_agent_images);
      sKeys.put("layout/epoxy_all_servicetasks_loaded_0", R.layout.epoxy_all_servicetasks_loaded);
      sKeys.put("layout/epoxy_layout_ticket_draft_0", R.layout.epoxy_layout_ticket_draft);
      sKeys.put("layout/epoxy_service_task_more_messages_offline_0", R.layout.epoxy_service_task_more_messages_offline);
      sKeys.put("layout/epoxy_servicetask_detail_header_item_0", R.layout.epoxy_servicetask_detail_header_item);
      sKeys.put("layout/epoxy_servicetask_progress_0", R.layout.epoxy_servicetask_progress);
      sKeys.put("layout/epoxy_ticket_detail_load_more_conversations_0", R.layout.epoxy_ticket_detail_load_more_conversations);
      sKeys.put("layout/forgot_url_bottom_0", R.layout.forgot_url_bottom);
      sKeys.put("layout/form_field_attachment_with_text_0", R.layout.form_field_attachment_with_text);
      sKeys.put("layout/form_field_auto_complete_text_view_0", R.layout.form_field_auto_complete_text_view);
      sKeys.put("layout/form_field_date_picker_0", R.layout.form_field_date_picker);
      sKeys.put("layout/form_field_edit_text_0", R.layout.form_field_edit_text);
      sKeys.put("layout/form_field_error_text_0", R.layout.form_field_error_text);
      sKeys.put("layout/form_field_numeric_edit_text_0", R.layout.form_field_numeric_edit_text);
      sKeys.put("layout/form_field_radio_button_0", R.layout.form_field_radio_button);
      sKeys.put("layout/form_field_service_location_updation_0", R.layout.form_field_service_location_updation);
      sKeys.put("layout/form_field_switch_0", R.layout.form_field_switch);
      sKeys.put("layout/form_field_time_input_0", R.layout.form_field_time_input);
      sKeys.put("layout/form_field_time_picker_0", R.layout.form_field_time_picker);
      sKeys.put("layout/form_field_unknown_0", R.layout.form_field_unknown);
      sKeys.put("layout/form_field_web_view_0", R.layout.form_field_web_view);
      sKeys.put("layout/form_filed_multiline_edit_text_0", R.layout.form_filed_multiline_edit_text);
      sKeys.put("layout/fragment_app_rating_0", R.layout.fragment_app_rating);
      sKeys.put("layout/fragment_bots_0", R.layout.fragment_bots);
      sKeys.put("layout/fragment_company_contacts_list_0", R.layout.fragment_company_contacts_list);
      sKeys.put("layout/fragment_customer_detail_0", R.layout.fragment_customer_detail);
      sKeys.put("layout/fragment_customer_list_0", R.layout.fragment_customer_list);
      sKeys.put("layout/fragment_customer_profile_0", R.layout.fragment_customer_profile);
      sKeys.put("layout/fragment_customer_tickets_0", R.layout.fragment_customer_tickets);
      sKeys.put("layout/fragment_date_filter_options_0", R.layout.fragment_date_filter_options);
      sKeys.put("layout/fragment_date_range_selector_0", R.layout.fragment_date_range_selector);
      sKeys.put("layout/fragment_merge_type_bottom_sheet_0", R.layout.fragment_merge_type_bottom_sheet);
      sKeys.put("layout/fragment_more_options_0", R.layout.fragment_more_options);
      sKeys.put("layout/fragment_notification_list_0", R.layout.fragment_notification_list);
      sKeys.put("layout/fragment_on_boarding_update_details_0", R.layout.fragment_on_boarding_update_details);
      sKeys.put("layout/fragment_servicetask_detail_0", R.layout.fragment_servicetask_detail);
      sKeys.put("layout/fragment_servicetask_detail_pager_0", R.layout.fragment_servicetask_detail_pager);
      sKeys.put("layout/fragment_servicetask_list_0", R.layout.fragment_servicetask_list);
      sKeys.put("layout/fragment_ticket_add_note_0", R.layout.fragment_ticket_add_note);
      sKeys.put("layout/fragment_ticket_detail_0", R.layout.fragment_ticket_detail);
      sKeys.put("layout/fragment_ticket_detail_actions_0", R.layout.fragment_ticket_detail_actions);
      sKeys.put("layout/fragment_ticket_facebook_reply_0", R.layout.fragment_ticket_facebook_reply);
      sKeys.put("layout/fragment_ticket_forward_0", R.layout.fragment_ticket_forward);
      sKeys.put("layout/fragment_ticket_list_0", R.layout.fragment_ticket_list);
      sKeys.put("layout/fragment_ticket_list_actions_0", R.layout.fragment_ticket_list_actions);
      sKeys.put("layout/fragment_ticket_reply_0", R.layout.fragment_ticket_reply);
      sKeys.put("layout/fragment_ticket_twitter_reply_0", R.layout.fragment_ticket_twitter_reply);
      sKeys.put("layout/fragment_ticket_views_0", R.layout.fragment_ticket_views);
      sKeys.put("layout/item_canned_response_list_0", R.layout.item_canned_response_list);
      sKeys.put("layout/item_canned_response_list_heading_0", R.layout.item_canned_response_list_heading);
      sKeys.put("layout/item_customer_list_0", R.layout.item_customer_list);
      sKeys.put("layout/item_list_all_items_loaded_0", R.layout.item_list_all_items_loaded);
      sKeys.put("layout/item_list_load_more_0", R.layout.item_list_load_more);
      sKeys.put("layout/item_merge_review_note_0", R.layout.item_merge_review_note);
      sKeys.put("layout/item_merge_search_type_0", R.layout.item_merge_search_type);
      sKeys.put("layout/item_notification_list_0", R.layout.item_notification_list);
      sKeys.put("layout/item_recent_image_0", R.layout.item_recent_image);
      sKeys.put("layout/item_scenario_list_0", R.layout.item_scenario_list);
      sKeys.put("layout/item_search_ticket_watcher_0", R.layout.item_search_ticket_watcher);
      sKeys.put("layout/item_servicetask_list_0", R.layout.item_servicetask_list);
      sKeys.put("layout/item_solution_article_list_0", R.layout.item_solution_article_list);
      sKeys.put("layout/item_solution_article_list_heading_0", R.layout.item_solution_article_list_heading);
      sKeys.put("layout/item_sort_filter_underlay_0", R.layout.item_sort_filter_underlay);
      sKeys.put("layout/item_task_date_filter_0", R.layout.item_task_date_filter);
      sKeys.put("layout/item_task_list_error_0", R.layout.item_task_list_error);
      sKeys.put("layout/item_ticket_detail_action_0", R.layout.item_ticket_detail_action);
      sKeys.put("layout/item_ticket_detail_tag_0", R.layout.item_ticket_detail_tag);
      sKeys.put("layout/item_ticket_detail_threads_action_0", R.layout.item_ticket_detail_threads_action);
      sKeys.put("layout/item_ticket_detail_watcher_action_0", R.layout.item_ticket_detail_watcher_action);
      sKeys.put("layout/item_ticket_due_date_0", R.layout.item_ticket_due_date);
      sKeys.put("layout/item_ticket_filter_view_0", R.layout.item_ticket_filter_view);
      sKeys.put("layout/item_ticket_list_0", R.layout.item_ticket_list);
      sKeys.put("layout/item_ticket_list_action_0", R.layout.item_ticket_list_action);
      sKeys.put("layout/item_ticket_list_non_swipe_0", R.layout.item_ticket_list_non_swipe);
      sKeys.put("layout/item_ticket_merge_0", R.layout.item_ticket_merge);
      sKeys.put("layout/item_ticket_merge_review_0", R.layout.item_ticket_merge_review);
      sKeys.put("layout/item_ticket_merge_search_0", R.layout.item_ticket_merge_search);
      sKeys.put("layout/item_ticket_watcher_0", R.layout.item_ticket_watcher);
      sKeys.put("layout/item_time_log_entry_0", R.layout.item_time_log_entry);
      sKeys.put("layout/layout_button_retry_0", R.layout.layout_button_retry);
      sKeys.put("layout/layout_change_email_screen_0", R.layout.layout_change_email_screen);
      sKeys.put("layout/layout_webonboarding_email_screen_0", R.layout.layout_webonboarding_email_screen);
      sKeys.put("layout/offline_layout_0", R.layout.offline_layout);
      sKeys.put("layout/ticket_detail_conversation_item_0", R.layout.ticket_detail_conversation_item);
      sKeys.put("layout/ticket_detail_header_item_0", R.layout.ticket_detail_header_item);
      sKeys.put("layout/time_picker_dialog_0", R.layout.time_picker_dialog);
      sKeys.put("layout/view_agent_collision_0", R.layout.view_agent_collision);
      sKeys.put("layout/view_app_shimmer_0", R.layout.view_app_shimmer);
      sKeys.put("layout/view_attachment_0", R.layout.view_attachment);
      // view_tag and the six keys after it match the last seven puts of the outer static block.
      // Lookups by key do not depend on the order of these puts.
      sKeys.put("layout/view_tag_0", R.layout.view_tag);
      sKeys.put("layout/item_tags_additional_count_0", R.layout.item_tags_additional_count);
      sKeys.put("layout/item_separator_0", R.layout.item_separator);
      sKeys.put("layout/item_sort_bottom_sheet_0", R.layout.item_sort_bottom_sheet);
      sKeys.put("layout/fragment_ticket_sort_bottom_sheet_0", R.layout.fragment_ticket_sort_bottom_sheet);
      sKeys.put("layout/fragment_servicetask_edit_0", R.layout.fragment_servicetask_edit);
      // The last of the 124 keys. A layout added to the outer table needs its key here as well, or
      // getLayoutId returns 0 for its tag.
      sKeys.put("layout/fragment_ticket_tag_bottom_sheet_0", R.layout.fragment_ticket_tag_bottom_sheet);
    }
  }

  /**
   * Names a data-binding variable id; only _all (0) is declared in this module.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Looks the variable id up in InnerBrLookup. SparseArray.get returns null for any id not put
    // there, so callers get null for every id except 0.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder for the variable-id names. It is initialised on the first call to convertBrIdToString,
   * just as InnerLayoutIdLookup is on the first getLayoutId lookup.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry below.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
