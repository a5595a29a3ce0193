/*
 * Static helpers that turn domain values into what a TextView shows: text, text colour, compound
 * drawables, background, alpha and visibility. The values include priorities, ticket actions,
 * conversation statuses, tags, notifications and timer state. Each public method takes the target
 * view, reads strings, colours and drawables through that view's context, and writes the result
 * straight to the view. The class has no fields, so calls share no state and a later call on the
 * same view overrides an earlier one. Private helpers do the shared work: building dimmed priority
 * icons, shortening agent and group names, and styling text segments for the ticket subject and
 * notification messages.
 */
package com.ralrolor.helpdesk.ui.common.bindings;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ChipTextTokenUiState;
import com.ralrolor.helpdesk.ui.common.bindings.FDTypeFaceSpan;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketListFragment;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.bootstrap.model.Group;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtils;
import com.dorvalin.ralrolor.backend.notification.model.AttributedString;
import com.dorvalin.ralrolor.backend.notification.model.Attributes;
import com.dorvalin.ralrolor.backend.notification.model.NotificationType;
import com.dorvalin.ralrolor.backend.notification.model.NotificationView;
import com.dorvalin.ralrolor.backend.search.MergeSearchType;
import com.dorvalin.ralrolor.backend.ticket.model.Action;
import com.dorvalin.ralrolor.backend.ticket.model.AssociationType;
import com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus;
import com.dorvalin.ralrolor.backend.ticket.model.Priority;
import com.dorvalin.ralrolor.backend.ticket.model.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and no fields, and every public method takes the target TextView as
 * its first argument.
 */
public class TextViewBindings {

    /**
     * Covers four cases. Selected and checkable gives green text plus a check icon. Only selected
     * gives green text. Only checkable gives the check icon. Neither gives black text and removes
     * all compound drawables.
     */
    public static void setHighlightedState(TextView view, boolean isSelected, boolean isEnabledChecked) {
        if (isSelected && isEnabledChecked) {
            view.setTextColor(ContextCompat.getColor(view.getContext(),R.color.itemSelectedGreen));
            // The argument order is left, top, right, bottom, so the check icon goes in the
            // trailing slot; intrinsic bounds size it without a separate setBounds call.
            view.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    VectorDrawableCompat.create(view.getContext().getResources(), R.drawable.ic_selected_green, null),
                    null);
        } else if (isSelected) {
            view.setTextColor(ContextCompat.getColor(view.getContext(),R.color.itemSelectedGreen));
        } else if (isEnabledChecked) {
            view.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    VectorDrawableCompat.create(view.getContext().getResources(),R.drawable.ic_selected_green,null),
                    null);
        } else {
            // Passing null for all four slots clears any icon set by an earlier bind.
            view.setTextColor(ContextCompat.getColor(view.getContext(),R.color.black));
            view.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    null,
                    null);
        }
    }

    /**
     * Shows the view only when priority checking is enabled. For each known priority it sets the
     * label, a priority icon on the left and, when selected, a green check on the right.
     */
    public static void setPriority(TextView priorityTitleTxt, Priority priority, boolean isSelected, boolean isEnabledCheckPriority) {
        // Visibility is set before the switch, so a view hidden with GONE keeps whatever text and
        // drawables it had.
        priorityTitleTxt.setVisibility(isEnabledCheckPriority ? View.VISIBLE:View.GONE);
        if(isEnabledCheckPriority){
            Context context = priorityTitleTxt.getContext();
            switch (priority) {
                case Low:
                    priorityTitleTxt.setText(context.getString(R.string.ticket_priority_low));
                    // isEnabled() is read at bind time; enabling or disabling the view later does
                    // not re-dim an icon that was already built.
                    priorityTitleTxt.setCompoundDrawablesWithIntrinsicBounds(getPriorityDrawable(context, R.drawable.ic_ticket_priority_low_small, priorityTitleTxt.isEnabled()),
                            null,
                            isSelected ? VectorDrawableCompat.create(context.getResources(), R.drawable.ic_selected_green, null) : null ,
                            null);
                    break;
                case Medium:
                    priorityTitleTxt.setText(context.getString(R.string.ticket_priority_medium));
                    priorityTitleTxt.setCompoundDrawablesWithIntrinsicBounds(getPriorityDrawable(context, R.drawable.ic_ticket_priority_medium_small, priorityTitleTxt.isEnabled()),
                            null,
                            isSelected ? VectorDrawableCompat.create(context.getResources(), R.drawable.ic_selected_green, null) : null ,
                            null);
                    break;
                case High:
                    priorityTitleTxt.setText(context.getString(R.string.ticket_priority_high));
                    priorityTitleTxt.setCompoundDrawablesWithIntrinsicBounds(getPriorityDrawable(context, R.drawable.ic_ticket_priority_high_small, priorityTitleTxt.isEnabled()),
                            null,
                            isSelected ? VectorDrawableCompat.create(context.getResources(), R.drawable.ic_selected_green, null) : null ,
                            null);
                    break;
                case Urgent:
                    priorityTitleTxt.setText(context.getString(R.string.ticket_priority_urgent));
                    priorityTitleTxt.setCompoundDrawablesWithIntrinsicBounds(getPriorityDrawable(context, R.drawable.ic_ticket_priority_urgent_small, priorityTitleTxt.isEnabled()),
                            null,
                            isSelected ? VectorDrawableCompat.create(context.getResources(), R.drawable.ic_selected_green, null) : null ,
                            null);
                    break;
                // UNKNOWN and any unlisted value only set a text label; no priority or check icon
                // is created for them.
                case UNKNOWN:
                    priorityTitleTxt.setText(context.getString(R.string.ticket_priority_unknown));
                    break;
                default:
                    priorityTitleTxt.setText(context.getString(R.string.ticket_priority_unrecoganised));
                    break;
            }
        }
    }

    /**
     * Loads the vector drawable for resId. VectorDrawableCompat.create may return null, so the
     * null check below guards the alpha change and null can be returned to the caller.
     */
    private static VectorDrawableCompat getPriorityDrawable(final Context context,
                                                 final int resId,
                                                 final boolean enabled) {
        VectorDrawableCompat drawable = VectorDrawableCompat.create(context.getResources(), resId, null);
        // Dim the icon when the view is disabled
        if (drawable != null && !enabled) {
            // 178 out of the 0–255 alpha range is about 70% opacity (178 / 255 ≈ 0.70).
            drawable.setAlpha(178);
        }
        return drawable;
    }


    /**
     * Maps each listed Action to its menu label. An action not listed here leaves the view's
     * current text unchanged.
     */
    public static void setDetailAction(TextView view, Action action) {
        Context context = view.getContext();
        switch (action) {
            case WATCHER:
                view.setText(context.getString(R.string.action_watchers));
                break;
            case CLOSE:
                view.setText(context.getString(R.string.action_close_ticket));
                break;
            case MERGE:
                view.setText(context.getString(R.string.action_merge_ticket));
                break;
            case SCENARIO:
                view.setText(context.getString(R.string.action_scenario));
                break;
            case TIMESHEET:
                view.setText(context.getString(R.string.action_track_time));
                break;
            case DELETE:
                view.setText(context.getString(R.string.action_delete_ticket));
                break;
            case RESTORE:
                view.setText(context.getString(R.string.action_restore_ticket));
                break;
            case SPAM:
                view.setText(context.getString(R.string.action_spam_ticket));
                break;
            case UNSPAM:
                view.setText(context.getString(R.string.action_unspam_ticket));
                break;
            case SHARE:
                view.setText(context.getString(R.string.action_share_ticket));
                break;
            case EDIT_DUE_DATE:
                view.setText(context.getString(R.string.action_due_date));
                break;
            case DELETE_FOREVER:
                view.setText(context.getString(R.string.delete_forever));
                break;
            case CREATE_SERVICE_TASK:
                // setText(int) resolves the string resource itself, giving the same result as the
                // getString calls above.
                view.setText(R.string.child_service_tasks);
                break;
            case VIEW_CHILD_TICKETS:
                view.setText(R.string.child_tickets);
                break;
            case VIEW_PARENT_TICKET:
                view.setText(R.string.view_parent_ticket);
                break;
        }
    }

    public static void bindHeaderText(TextView textView, String text, boolean isVisible) {
        if (TextUtils.isEmpty(text) && isVisible) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * Builds the combined label by filling the agent_group_display format with the shortened group
     * name first and the agent name second. Both go through generateAgentGroupDisplayString with
     * the same isExpanded flag.
     */
    public static void setAgentGroupText(TextView agentgroupName, Group agentGroup, Agent agent, boolean isExpanded) {
        String groupString = generateAgentGroupDisplayString(agentgroupName.getContext(), PresentationUtils.unbox(agentGroup.name), isExpanded);
        String agentString = generateAgentGroupDisplayString(agentgroupName.getContext(), PresentationUtils.unbox(agent.name), isExpanded);
        agentgroupName.setText(String.format(agentgroupName.getContext().getString(R.string.agent_group_display), groupString, agentString));
    }

    /**
     * An empty unboxed group name is replaced by the empty_agent_group placeholder string;
     * otherwise the full name is shown without shortening.
     */
    public static void setGroupText(TextView agentgroupName, Group agentGroup) {
        String groupString = PresentationUtils.unbox(agentGroup.name).isEmpty() ? agentgroupName
                .getContext().getString(R.string.empty_agent_group) : PresentationUtils.unbox(agentGroup.name);
        agentgroupName.setText(groupString);
    }

    /**
     * Uses the same empty_agent_group placeholder as setGroupText when the unboxed agent name is
     * empty.
     */
    public static void setAgentText(TextView agentTextView, Agent agent) {
        String agentString = PresentationUtils.unbox(agent.name).isEmpty() ? agentTextView
                .getContext().getString(R.string.empty_agent_group) : PresentationUtils.unbox(agent.name);
        agentTextView.setText(agentString);
    }


    /**
     * Shortens a name to 15 characters when expanded and 8 otherwise, then adds the ellipsize_dots
     * string. For example, "Support Engineering" (19 chars) collapsed becomes "Support " plus
     * dots, and expanded becomes "Support Enginee" plus dots.
     */
    private static String generateAgentGroupDisplayString(Context context, String text, boolean isExpanded) {
        int length = isExpanded ? 15 : 8;

        // Null or empty text is replaced by the placeholder string and is never shortened.
        if (TextUtils.isEmpty(text)) {
            text = context.getString(R.string.empty_agent_group);
        } else if (text.length() > length) {
            // A name exactly at the limit, such as an 8-character name when collapsed, is returned
            // unchanged; only longer names are cut.
            text = text.substring(0,length).concat(context.getString(R.string.ellipsize_dots));
        }
        return text;
    }


    /**
     * Puts the styled subject followed by the ticket id into the view, using the spannable built
     * below.
     */
    public static void setSubjectText(TextView textView, String ticketSubject, String ticketId) {
        textView.setText(provideTicketSubjectSpannable(((TextView) textView).getContext(), ticketSubject, ticketId));
    }

    /**
     * Returns the subject in medium weight and dark colour, a plain space, then the id in regular
     * weight and grey.
     */
    private static SpannableStringBuilder provideTicketSubjectSpannable(Context context,
                                                                        String subject, String ticketId) {
        // Both typefaces are loaded from the app's assets folder on every call; the paths are
        // relative to that folder.
        Typeface mediumTypeFace  = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface regularTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        SpannableStringBuilder ss = new SpannableStringBuilder();
        String text = subject;
        if(text != null) {
            // A 60-character subject keeps its first 50 characters followed by the ellipsize_dots
            // string; a subject of 50 or fewer characters is kept whole.
            if(text.length() > 50){
                text = text.substring(0,50).concat(context.getString(R.string.ellipsize_dots));
            }
        } else {
            // A null subject shows the empty_subject string instead; an empty but non-null subject
            // is kept as an empty segment.
            text = context.getString(R.string.empty_subject);
        }
        // The hash string resource is placed in front of the id as given.
        String subjectId = context.getString(R.string.hash) + ticketId;
        ss.append(provideSpannableString(context, text, R.color.textColorDark, mediumTypeFace));
        ss.append(" ");
        ss.append(provideSpannableString(context, subjectId, R.color.greyShade2, regularTypeFace));
        return ss;
    }

    /**
     * Wraps text in a typeface span and a foreground colour span, both covering the whole string.
     * Only the typeface span receives the caller's spanFlag; the colour span always gets flags 0.
     */
    private static SpannableString provideSpannableString(Context context, String text, int colorId, Typeface tf ,int spanFlag) {
        SpannableString ss1 = new SpannableString(text);
        ss1.setSpan(new FDTypeFaceSpan("", tf), 0, ss1.length(), spanFlag);
        ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
                0,
                text.length(), 0);
        return ss1;
    }
    /**
     * Uses SPAN_EXCLUSIVE_INCLUSIVE, whose inclusive end means text later inserted at the end of
     * this segment falls inside the typeface span.
     */
    private static SpannableString provideSpannableString(Context context, String text, int colorId, Typeface tf) {
        return provideSpannableString(context, text, colorId, tf, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /**
     * Fills the watchers_quantity format with the count. String.format uses the default locale, so
     * digits follow the device locale.
     */
    public static void setNumberOfWatchers(TextView textView, int watcherCount) {
        textView.setText(String.format(textView.getContext().getString(R.string.watchers_quantity), watcherCount));
    }


    /**
     * Sets the header for the merge search type. A type not listed leaves the text as it was, and
     * a null type throws in the switch.
     */
    public static void setSearchTypeText(TextView searchType, MergeSearchType mergeSearchType) {
        switch (mergeSearchType) {
            case ID:
                searchType.setText(searchType.getContext().getString(R.string.merge_search_header_id));
                break;
            case SUBJECT:
                searchType.setText(searchType.getContext().getString(R.string.merge_search_header_subject));
                break;
            case REQUESTER:
                searchType.setText(searchType.getContext().getString(R.string.merge_search_header_requester));
                break;
        }
    }


    /**
     * Maps a sort or filter key to its display label. A null key throws NullPointerException in
     * the String switch, so callers must pass non-null.
     */
    public static void setText(TextView textView, String text) {
        Context context = textView.getContext();
        switch (text) {
            case "created_at":
                textView.setText(context.getString(R.string.created_at_filter));
                break;
            case "due_by":
                textView.setText(context.getString(R.string.due_by_filter));
                break;
            case "updated_at":
                textView.setText(context.getString(R.string.updated_at_filter));
                break;
            case "priority":
                textView.setText(context.getString(R.string.priority_filter));
                break;
            case "status":
                textView.setText(context.getString(R.string.status_filter));
                break;
            case "requester_responded_at":
                textView.setText(context.getString(R.string.customer_response));
                break;
            case "agent_responded_at":
                textView.setText(context.getString(R.string.agent_response));
                break;
            case "asc":
                textView.setText(context.getString(R.string.ascending));
                break;
            case "desc":
                textView.setText(context.getString(R.string.descending));
                break;
            case "relevance" :
                textView.setText(context.getString(R.string.relevance_filter));
                break;
            // Any unrecognised key clears the text rather than showing the raw key.
            default:
                textView.setText("");
        }
    }


    /**
     * Toggles the link label between hide_details when expanded and view_details when collapsed.
     */
    public static void setShowMoreorShowLessText(TextView textView, boolean isExpanded) {
        if (isExpanded) {
            textView.setText(textView.getContext().getString(R.string.hide_details));
        } else {
            textView.setText(textView.getContext().getString(R.string.view_details));
        }
    }

    /**
     * Builds a header of the form "ACTION status recipients", with recipients joined by commas and
     * no space. statusFromBackend must be non-null because isEmpty() is called on it.
     */
    public static void setConversationHeader(TextView headerTextView,
                                             String action,
                                             ConversationStatus conversationStatus,
                                             List<String> emails,
                                             String statusFromBackend,
                                             boolean isSearch) {
        // This is null for any ConversationStatus not listed in getConversationStatusString, which
        // is what enables the backend fallback below.
        String statusHeader = getConversationStatusString(headerTextView.getContext(), conversationStatus);
        String prefix;
        String status;
        // Fall back to the backend status only when the conversation status is not a known one
        if (statusHeader == null && !statusFromBackend.isEmpty()) {
            // In the fallback the upper-cased action prefix is kept only when isSearch is true;
            // otherwise the header starts directly with the backend status.
            prefix = isSearch ? action.toUpperCase() + " " : "";
            status = statusFromBackend;
        } else {
            prefix = action.toUpperCase() + " ";
            status = statusHeader;
        }

        // Example: action "replied", a known status and two emails give "REPLIED <status string>
        // e1,e2". An unknown status with an empty backend status gives just "REPLIED e1,e2".
        if (status == null || status.isEmpty()) {
            headerTextView.setText(prefix + TextUtils.join(",", emails));
        } else {
            headerTextView.setText(prefix + status + " " + TextUtils.join(",", emails));
        }
    }

    /**
     * Returns the localised label for the listed conversation statuses and null for any other.
     * Callers use that null to choose the backend-provided status instead.
     */
    private static String getConversationStatusString(Context context, ConversationStatus conversationStatus) {
        switch (conversationStatus) {
            case EMAIL_REPLY:
                return context.getString(R.string.email_reply);
            case EMAIL_FWD:
                return context.getString(R.string.email_fwd);
            case SOCIAL_REPLY:
                return context.getString(R.string.social_reply);
            case REPLY_TO_FWD:
                return context.getString(R.string.reply_to_fwd);
            case PRIVATE_NOTE:
                return context.getString(R.string.private_note);
            case PUBLIC_NOTE:
                return context.getString(R.string.public_note);
            case FEEDBACK:
                return context.getString(R.string.reply_feedback);
            case MOBI_HELP:
                return context.getString(R.string.reply_mobi_help);
            case APP_REVIEW:
                return context.getString(R.string.app_review);
            case BROADCAST:
                return context.getString(R.string.reply_broadcast);
            case CANNED_FORM:
                return context.getString(R.string.canned_form);
            default:
                return null;
        }
    }


    /**
     * Joins with "," and no space. An empty list gives empty text.
     */
    public static void setCommaSeperatedText(TextView textView, List<String> commaSeperatedList) {
        textView.setText(TextUtils.join(",", commaSeperatedList));
    }


    /**
     * Shows the To recipients only for EMAIL_REPLY and EMAIL_FWD, which return early after setting
     * the joined list.
     */
    public static void setToEmails(TextView textView, List<String> toEmails, ConversationStatus conversationStatus) {
        switch (conversationStatus) {
            case EMAIL_REPLY:
            case EMAIL_FWD:
                textView.setText(TextUtils.join(",", toEmails));
                return;
        }
        // Every other status falls through to here and clears the text, so recipients from an
        // earlier bind are not left showing.
        textView.setText("");
    }



    /**
     * stringFormat must contain one integer specifier such as %d for value; formatting uses the
     * default locale.
     */
    public static void setTextWithNumberString(TextView textView, String stringFormat, int value) {
        textView.setText(String.format(stringFormat, value));
    }

    /**
     * Shows only the overflow past three watchers. For example, 5 watchers give "+2"; with three
     * or fewer the view is not touched.
     */
    public static <T>void setAdditionalWatchersCount(TextView watchersCount, List<T> watchers) {
        if(watchers.size() > 3){
            watchersCount.setText("+".concat(Integer.toString(watchers.size() - 3)));
            watchersCount.setVisibility(View.VISIBLE);
        }
    }

    public static void setSocialHandleText(TextView filterTextView,ArrayList chipTextItems) {
        // The first item replaces the text and later ones are appended after ", ". An empty list
        // leaves the text unchanged. An item is a ChipTextTokenUiState or a ContactItem (the
        // social reply screens, whose recipient mapper puts the handle or address in its name).
        for (int index = 0; index < chipTextItems.size(); index++) {
            Object item = chipTextItems.get(index);
            // An item that is neither type fails the cast with ClassCastException.
            String email = item instanceof app.settings.ContactItem ? ((app.settings.ContactItem) item).getName()
                    : ((ChipTextTokenUiState) item).getEmail();
            if (index > 0) {
                // append() adds to the current text, which the first iteration has already
                // replaced, so the result is "a, b, c".
                filterTextView.append(", ".concat(email));
            } else {
                filterTextView.setText(email);
            }
        }
    }


    /**
     * Places an up or down arrow in the left slot for "asc" or "desc". Any other order leaves the
     * drawables unchanged, and a null order throws in the String switch.
     */
    public static void setSortIcon(TextView sortButton , String order){
        switch (order) {
            case "asc" : {
                sortButton.setCompoundDrawablesWithIntrinsicBounds(
                        VectorDrawableCompat.create(sortButton.getContext().getResources(),R.drawable.ic_sort_up_arrow, null),
                        null,
                        null,
                        null
                );
                break;
            }

            case "desc" : {
                sortButton.setCompoundDrawablesWithIntrinsicBounds(
                        VectorDrawableCompat.create(sortButton.getContext().getResources(),R.drawable.ic_sort_down_arrow, null),
                        null,
                        null,
                        null
                );
                break;
            }
        }
    }


    /**
     * Sets a short tag label per notification type. A null type or a type not listed leaves the
     * text unchanged.
     */
    public static void setNotificationTag(TextView textView, NotificationType notificationType) {
        if (notificationType != null) {
            switch (notificationType) {
                case STATUS_UPDATE:
                    textView.setText(textView.getContext().getString(R.string.notification_ticket_status_update_tag));
                    break;
                case PUBLIC_NOTE_ADDED:
                    textView.setText(textView.getContext().getString(R.string.notification_public_note_added_tag));
                    break;
                case CUSTOMER_RESPONDED:
                    textView.setText(textView.getContext().getString(R.string.notification_customer_responded_tag));
                    break;
                case TICKET_CREATED:
                    textView.setText(textView.getContext().getString(R.string.notification_ticket_created_tag));
                    break;
                case PRIVATE_NOTE_ADDED:
                    textView.setText(textView.getContext().getString(R.string.notification_private_note_added_tag));
                    break;
                case TICKET_ASSIGNED_TO_AGENT:
                    textView.setText(textView.getContext().getString(R.string.notification_ticket_assigned_to_you_tag));
                 break;
                case TICKET_ASSIGNED_TO_GROUP:
                    textView.setText(textView.getContext().getString(R.string.notification_ticket_assigned_to_group_tag));
                break;
                case FIRST_RESPONSE_ESCALATION :
                    textView.setText(R.string.notification_first_response_escalation);
                break;
                case FIRST_RESPONSE_REMAINDER :
                    textView.setText(R.string.notification_first_response_reminder);
                break;
                case RESOLUTION_ESCALATION :
                    textView.setText(R.string.notification_resolution_escalation);
                break;
                case RESOLUTION_DUE_REMAINDER :
                    textView.setText(R.string.notification_resolution_due_reminder);
                break;
            }
        }
    }

    /**
     * Sets the title as given; a null title shows as empty text.
     */
    public static void setTitleText(TextView textView, String title) {
        textView.setText(title);
    }

    /**
     * avatarCount is unboxed, so it must be non-null. For example, 3 shows "+3" and makes the view
     * visible, while 0 or less hides it with GONE.
     */
    public static void setAdditionalCount(TextView additionalCount, Integer avatarCount) {
        if(avatarCount > 0){
            additionalCount.setText("+".concat(Integer.toString(avatarCount)));
            additionalCount.setVisibility(View.VISIBLE);
        }else{
            additionalCount.setVisibility(View.GONE);
        }
    }


    /**
     * A resource id of 0 means no drawable in that slot. The top and bottom slots are always
     * cleared, and non-zero ids are loaded as vector drawables.
     */
    public static void setBoundedCompoundDrawables(TextView textView, int leftDrawable, int rightDrawable){
        textView.setCompoundDrawablesWithIntrinsicBounds(
                leftDrawable == 0 ? null : VectorDrawableCompat.create(textView.getContext().getResources(),leftDrawable,null),
                null,
                rightDrawable == 0 ? null : VectorDrawableCompat.create(textView.getContext().getResources(),rightDrawable,null),
                null);
    }


    /**
     * Zero or more characters left shows a grey plural count, for example 1 picks the singular
     * form. A negative value switches to red and shows the limit error instead of the count.
     */
    public static void setCharactersLeftText(TextView textView, Integer charactersLeft, Integer charactersLimit){
        if(charactersLeft >= 0){
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.greyShade1));
            textView.setText(textView.getContext().getResources().getQuantityString(R.plurals.characters_left, charactersLeft , charactersLeft));
        }else{
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.redShade1));
            // The error text is filled with charactersLimit, not with the negative remainder.
            textView.setText(String.format(textView.getContext().getResources().getString(R.string.twitter_char_limit_err), charactersLimit));
        }
    }

    /**
     * Concatenates every attributed segment of the message in order. Each segment gets the dark
     * text colour and a typeface derived from its attributes, so bold or regular weight can change
     * within one line.
     */
    public static void setNotificationText(TextView textView, NotificationView notificationView) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for(AttributedString attributedString : notificationView.attributedMsg){
            String text = PresentationUtils.unbox(attributedString.text);
            Attributes attributes = attributedString.attribute;
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps each segment's typeface span from growing over the
            // next segment appended after it.
            SpannableString spannableString = provideSpannableString(textView.getContext(),
                    text, R.color.textColorDark,
                    BindingsUtilKt.toTypeFace(attributes, textView.getContext().getAssets()),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spannableString);
        }
        textView.setText(spannableStringBuilder);
    }

    /**
     * Converts a plain byte count to B, KB or MB. A value that already contains a space inside it,
     * or a null value, is shown as given. A value without a space must parse as a long or
     * parseLong throws NumberFormatException.
     */
    public static void setAttachmentSize(TextView textView, String sizeInString) {
        if (sizeInString != null && !sizeInString.trim().contains(" ")) {
            Long sizeInInt = Long.parseLong(sizeInString);
            // Uses integer division with 1024 for KB and 1,024,000 for MB. For example, 500 gives
            // "500 B", 5000 gives "4 KB" (5000 / 1024 = 4), and 2,048,000 gives "2 MB".
            String convertedSize = sizeInInt >= 1024000 ? (sizeInInt / 1024000) + " MB" :
                    sizeInInt >= 1024 ? (sizeInInt / 1024) + " KB" : sizeInInt + " B";
            textView.setText(convertedSize);
        } else {
            textView.setText(sizeInString);
        }
    }

    /**
     * Shows the add_tags prompt only when there are no tags; otherwise the text is emptied so the
     * tag chips stand alone.
     */
    public static void setAddTagsText(TextView titleTextView, boolean hasTag) {
        if (!hasTag) {
            titleTextView.setText(R.string.add_tags);
        } else {
            titleTextView.setText("");
        }
    }

    /**
     * Only CREATE_EMAIL and CREATE_TICKET set a title; other screen types keep the current text.
     */
    public static void setTitleText(TextView titleText, TicketListFragment.ScreenType screenType) {
        switch (screenType) {
            case CREATE_EMAIL:
                titleText.setText(R.string.title_new_email);
                break;
            case CREATE_TICKET:
                titleText.setText(R.string.title_new_ticket);
                break;
        }
    }

    /**
     * Every screen type other than CREATE_EMAIL, including CREATE_TICKET, gets the create_ticket
     * label through the explicit case or the default.
     */
    public static void setCreateButtonText(TextView createButton, TicketListFragment.ScreenType screenType) {
        switch (screenType) {
            case CREATE_EMAIL:
                createButton.setText(R.string.send_email);
                break;
            case CREATE_TICKET:
                createButton.setText(R.string.create_ticket);
                break;
            default:
                createButton.setText(R.string.create_ticket);
        }
    }

    /**
     * While loading, count fills the loading_more_conversations format; otherwise the plural
     * resource chooses the form from count, for example 1 gives the singular text.
     */
    public static void setAdditionalConversationsText(
            TextView loadMoreConvTv,
            boolean isLoading,
            int count) {
        if (isLoading) {
            loadMoreConvTv.setText(String.format(
                    loadMoreConvTv.getContext().getString(R.string.loading_more_conversations), count));
        } else {
            loadMoreConvTv.setText(loadMoreConvTv.getContext().getResources()
                    .getQuantityString(R.plurals.load_more_conversations, count, count));
        }
    }

    /**
     * Installs a click toggle only once all conversations are fetched. When the flag is false no
     * listener is set or removed.
     */
    public static void toggleEllipsizeForTextview(TextView textView, boolean allConversationsFetched) {
        if (allConversationsFetched) {
            // Each bind with the flag true replaces the view's click listener with a new one that
            // captures this same view.
            textView.setOnClickListener(view -> {
                // A non-null ellipsize is taken to mean the text is collapsed. A click expands it
                // to unlimited lines with no ellipsis, and the next click collapses it back to 3
                // lines ending in an ellipsis.
                if (textView.getEllipsize() != null) {
                    textView.setMaxLines(Integer.MAX_VALUE);
                    textView.setEllipsize(null);
                } else {
                    textView.setMaxLines(3);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                }
            });
        }
    }

    /**
     * Shows the count in parentheses, for example 4 gives "(4)".
     */
    public static void encloseInRoundBrackets(TextView view, int count) {
        view.setText(new StringBuilder("(")
                .append(count)
                .append(")"));
    }

    /**
     * Chooses the text colour from the tag's background colour. GREY and DEFAULT_COLOR both use
     * primary_color, and an unlisted colour leaves the text colour unchanged.
     */
    public static void setTagTextColor(TextView textView, Tag tag) {
        Context context = textView.getContext();
        switch (tag.bg_color) {
            case RED :
                textView.setTextColor(context.getResources().getColor(R.color.tag_red));
                break;
            case GREEN :
                textView.setTextColor(context.getResources().getColor(R.color.tag_green));
                break;
            case BLUE :
                textView.setTextColor(context.getResources().getColor(R.color.tag_blue));
                break;
            case GREY :
                textView.setTextColor(context.getResources().getColor(R.color.primary_color));
                break;
            case DEFAULT_COLOR :
                textView.setTextColor(context.getResources().getColor(R.color.primary_color));
                break;
        }
    }

    /**
     * Starts from an empty string, so a tag id not listed below shows empty text.
     */
    public static void setTagText(TextView textView ,Tag tag) {
        Context context = textView.getContext();
        String tagText = "";
        switch (tag.id) {
            case NEW :tagText = context.getString(R.string.new_tag);
                break;
            case ARCHIVED :tagText = context.getString(R.string.archived_tag);
                break;
            case DELETED : tagText = context.getString(R.string.deleted_tag);
                break;
            case ELAPSED : tagText = context.getString(R.string.elapsed_tag);
                break;
            case OVERDUE : tagText = context.getString(R.string.overdue_tag);
                break;
            case SPAMMED :tagText = context.getString(R.string.spammed_tag);
                break;
            case NONE_SLA : tagText = context.getString(R.string.none_tag);
                break;
            // CUSTOM_SLA shows the tag's own text rather than a resource string.
            case CUSTOM_SLA :tagText = tag.text;
                break;
            case SPAM_DELETED : tagText = context.getString(R.string.spam_tag);
                break;
            case CUSTOMER_RESPONDED_ALREADY : tagText = context.getString(R.string.customer_response_tag);
                break;
            case CUSTOMER_RESPONSE_OVERDUE : tagText = context.getString(R.string.customer_response_overdue_tag);
                break;
        }
        textView.setText(tagText);
    }

    /**
     * Sets the view's background from the tag colour. GREY, DEFAULT_COLOR and any unlisted colour
     * all get the grey background.
     */
    public static void getTagBackground(TextView textView,Tag tag){
        Context context = textView.getContext();
        Drawable background = null;
        switch (tag.bg_color) {
            case RED :
                background = ContextCompat.getDrawable(context,R.drawable.tag_background_red);
                break;
            case GREEN :
                background = ContextCompat.getDrawable(context,R.drawable.tag_background_orange);
                break;
            case BLUE :
                background = ContextCompat.getDrawable(context,R.drawable.tag_background_blue);
                break;
            case GREY :
                background = ContextCompat.getDrawable(context,R.drawable.tag_background_grey);
                break;
            case DEFAULT_COLOR :
                background = ContextCompat.getDrawable(context,R.drawable.tag_background_grey);
                break;
            default:
                background = ContextCompat.getDrawable(context,R.drawable.tag_background_grey);
        }
        textView.setBackground(background);
    }

    /**
     * The running timer takes precedence: with the timer on, the label is update_timer even if
     * time is already logged. Both Booleans are unboxed and must be non-null.
     */
    public static void setToggleToSaveLog(TextView toggleButton, Boolean isTimeLogged, Boolean isTImerOn) {
        int text;
        if(isTImerOn){
            text = R.string.update_timer;
        } else if(isTimeLogged){
            text = R.string.save_log;
        } else {
            text = R.string.start_timer;
        }
        toggleButton.setText(toggleButton.getContext().getResources().getText(text));
    }

    /**
     * Disabled buttons are drawn at half alpha and stop taking clicks. The background colour is
     * reapplied in both states.
     */
    public static void setBackground(TextView saveLog, Boolean isEnabled) {
        if(isEnabled) {
            saveLog.setAlpha(1.0f);
            saveLog.setEnabled(true);
        } else {
            saveLog.setAlpha(0.5f);
            saveLog.setEnabled(false);
        }
        saveLog.setBackgroundColor(saveLog.getContext().getResources().getColor(R.color.E900));
    }

    /**
     * The toggle is enabled only while the timer is toggled, and its background switches between
     * the solid green and the green opacity colour to match.
     */
    public static void setToggleBackground(TextView toggleButton, Boolean isTimerToggled) {
        if(isTimerToggled){
            toggleButton.setBackgroundColor(ContextCompat.getColor(toggleButton.getContext(), R.color.greenShade1));
        } else {
            toggleButton.setBackgroundColor(ContextCompat.getColor(toggleButton.getContext(), R.color.greenShadeOpacity));
        }
        toggleButton.setEnabled(isTimerToggled);
    }


    /**
     * eString is a string resource id. A count of 0 shows the resource as is, while a non-zero
     * count fills its format specifier with the count.
     */
    public static void setNoteTitle(TextView textView, int eString, int count) {

        if(count==0) {
            textView.setText(textView.getContext().getString(eString));
        } else {
            textView.setText(String.format(textView.getContext()
                            .getString(eString),
                    count));

        }
    }

    /**
     * Appends two spaces and the contacts label to str, for example "12" gives "12  " followed by
     * the label. str must be non-null for the StringBuilder.
     */
    public static void setContactField(TextView view, String str) {
         view.setText(new StringBuilder(str).append("  ").append(view.getContext().getString(R.string.contacts)));
    }

    /**
     * Produces the count in parentheses with a leading space, for example 3 gives " (3)", unlike
     * encloseInRoundBrackets which has no space.
     */
    public static void setServiceTask(TextView textView, int count) {
        textView.setText(" (".concat(Integer.toString(count)).concat(")"));
    }

    /**
     * false uses GONE rather than INVISIBLE, so the view takes no layout space.
     */
    public static void setVisibility(TextView textView, boolean isVisible){
        if (isVisible) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Labels the ticket's association type. A null or unlisted type leaves the current text
     * unchanged.
     */
    public static void setTicketTypeText(TextView textView,AssociationType associationType){
        if(associationType != null) {
            switch (associationType) {
                case PARENT:
                    textView.setText(R.string.parent);
                    break;
                case CHILD:
                    textView.setText(R.string.child);
                    break;
                case SERVICE_TASK:
                    textView.setText(R.string.service_task);
                    break;
                case CHILD_SERVICE_TASK:
                    textView.setText(R.string.child_service_task);
                    break;
            }
        }
    }
}
