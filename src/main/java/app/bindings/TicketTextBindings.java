/*
 * Static helpers that each take a TextView and set its text, colour, compound drawables,
 * visibility or enabled state from ticket, notification, tag, priority and conversation data.
 * Strings, colours, fonts and icons are resolved through the view's own Context. The public
 * setters keep no state and don't depend on one another, so they can be called in any order. The
 * private helpers at the end build shared pieces, chiefly buildStyledSpan, which wraps a string in
 * a typeface span and a colour span. Several setters switch over an enum without a default, so for
 * values they don't list the view keeps whatever it showed before.
 */
package app.bindings;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.bindings.FDTypeFaceSpan;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.AssociationType;
import com.dorvalin.ralrolor.backend.AttributedString;
import com.dorvalin.ralrolor.backend.Attributes;
import com.dorvalin.ralrolor.backend.Group;
import com.dorvalin.ralrolor.backend.NotificationResourceType;
import com.dorvalin.ralrolor.backend.Priority;
import com.dorvalin.ralrolor.backend.Tag;
import com.dorvalin.ralrolor.backend.TicketSource;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtilsKt;
import com.dorvalin.ralrolor.backend.notification.NotificationUtilsKt;
import com.dorvalin.ralrolor.backend.notification.list.model.NotificationView;
import com.dorvalin.ralrolor.backend.search.MergeSearchType;
import com.dorvalin.threads.model.Action;
import com.dorvalin.threads.model.ConversationStatus;

import java.util.ArrayList;
import java.util.List;

import app.datetime.AttachmentViewsKt;
import app.labels.LabelExtensionsKt;
import app.settings.ContactItem;
import androidx.core.content.res.ResourcesCompat;

/**
 * Has no fields, and every member is static, so calls share no state.
 */
public class TicketTextBindings {

    /**
     * Maps each listed Action to its label. Any value not listed leaves the current text. action
     * must not be null, because switching on a null enum throws NullPointerException.
     */
    public static void setActionLabel(TextView textView, Action action) {
        Context context = textView.getContext();
        switch (action) {
            case WATCHER:
                textView.setText(context.getString(R.string.action_watchers));
                break;
            case VIEW_THREAD:
                // The resource-id overload of setText resolves the same string as getString, so
                // both styles used in this switch give the same result.
                textView.setText(R.string.threads);
                break;
            case VIEW_PARENT_TICKET:
                textView.setText(R.string.view_parent_ticket);
                break;

            case VIEW_CHILD_TICKETS:
                textView.setText(R.string.child_tickets);
                break;
            case CREATE_SERVICE_TASK:
                textView.setText(R.string.child_service_tasks);
                break;
            case CLOSE:
                textView.setText(context.getString(R.string.action_close_ticket));
                break;
            case MERGE:
                textView.setText(context.getString(R.string.merge));
                break;
            case SCENARIO:
                textView.setText(context.getString(R.string.action_scenario));
                break;
            case TIMESHEET:
                textView.setText(context.getString(R.string.action_track_time));
                break;
            case DELETE:
                textView.setText(context.getString(R.string.delete));
                break;
            case RESTORE:
                textView.setText(context.getString(R.string.action_restore_ticket));
                break;
            case SPAM:
                textView.setText(context.getString(R.string.spam));
                break;
            case UN_SPAM:
                textView.setText(context.getString(R.string.action_unspam_ticket));
                break;
            case SHARE:
                textView.setText(context.getString(R.string.action_share_ticket));
                break;
            case EDIT_DUE_DATE:
                textView.setText(context.getString(R.string.action_due_date));
                break;
            case DELETE_FOREVER:
                textView.setText(context.getString(R.string.delete_forever));
                break;
            case ASSIGN:
                textView.setText(context.getString(R.string.pickup));
                break;
            case VIEW_CONTACT:
                textView.setText(context.getString(R.string.action_view_contact));
                break;
            case ADD_TAGS:
                textView.setText(context.getString(R.string.add_tags));
                break;
            case EDIT_PROPERTIES:
                textView.setText(context.getString(R.string.title_edit_ticket));
                break;
        }
    }

    /**
     * A modified timer takes precedence: when isTimerModified is true the label is update_timer
     * whatever isTimerPlaying is. Otherwise a playing timer shows save_log and a stopped one shows
     * start_timer. Both Booleans are auto-unboxed, so isTimerModified must be non-null, and
     * isTimerPlaying must be non-null whenever isTimerModified is false.
     */
    public static void setTimerLabel(TextView textView, Boolean isTimerPlaying, Boolean isTimerModified) {
        CharSequence timeLabelText;

        // getText, unlike getString, keeps any styling markup stored in the string resource.
        if (isTimerModified) timeLabelText = textView.getContext().getResources().getText(R.string.update_timer);
        else
            timeLabelText = isTimerPlaying ? textView.getContext().getResources().getText(R.string.save_log) : textView.getContext().getResources().getText(R.string.start_timer);
        textView.setText(timeLabelText);
    }

    /**
     * Gets the notification's message as an ordered list of attributed pieces. Each piece is
     * appended as a span in the dark text colour, with a typeface that AttributeColors.typefaceFor
     * picks from its Attributes, so differently weighted pieces share one TextView. An empty list
     * sets empty text.
     */
    public static void setAttributedNotificationText(TextView textView, NotificationView notificationView) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        List<AttributedString> attributedStringList = NotificationUtilsKt.attributedMessage(notificationView, textView.getContext());
        for (AttributedString attrSpannable : attributedStringList) {
            // unbox yields the plain String that is wrapped in spans below.
            String text = PresentationUtilsKt.unbox(attrSpannable.getText());
            Attributes attribute = attrSpannable.getAttribute();
            builder.append(buildStyledSpan(textView.getContext(), text, R.color.textColorDark, AttributeColors.typefaceFor(attribute, textView.getContext()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE));
        }
        textView.setText(builder);
    }

    /**
     * The resource is used as a java.util.Formatter pattern with the default locale. If the
     * pattern has no placeholder, the quantity is silently ignored.
     */
    public static void setWatchersQuantity(TextView textView, int quantity) {
        String watchersQuantity = textView.getContext().getString(R.string.watchers_quantity);
        String finalizedString = String.format(watchersQuantity, quantity);
        textView.setText(finalizedString);
    }

    /**
     * A null type, or a type not listed, leaves the current tag text in place.
     */
    public static void setNotificationTag(TextView textView, NotificationView notification) {
        if (notification.getType() != null) {
            switch (notification.getType()) {
                case STATUS_UPDATE:
                    textView.setText(textView.getContext().getString(R.string.notification_ticket_status_update_tag));
                    break;
                case PUBLIC_NOTE_ADDED:
                    textView.setText(textView.getContext().getString(R.string.notification_public_note_added_tag));
                    break;
                case CUSTOMER_RESPONDED:
                    textView.setText(textView.getContext().getString(R.string.customer_response_tag));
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
                case FIRST_RESPONSE_ESCALATION:
                    textView.setText(R.string.notification_first_response_escalation);
                    break;
                case FIRST_RESPONSE_REMAINDER:
                    textView.setText(R.string.notification_first_response_reminder);
                    break;
                case RESOLUTION_ESCALATION:
                    textView.setText(R.string.notification_resolution_escalation);
                    break;
                case RESOLUTION_DUE_REMAINDER:
                    textView.setText(R.string.notification_resolution_due_reminder);
                    break;
                // These three thread notifications share one title, chosen from the notification's
                // resource type rather than its notification type.
                case NEW_REPLY_ON_THREAD:
                case TAGGED_IN_THREAD:
                case NEW_THREAD_CREATED:
                    textView.setText(threadTypeTitleRes(notification.getNotificationResourceType()));
                    break;
            }
        }
    }

    /**
     * Maps property keys such as "due_by" and the sort orders "asc" and "desc" to labels. An
     * unknown key sets an empty label, which clears earlier text. propertyName must not be null,
     * because a switch on a null String throws NullPointerException.
     */
    public static void setFilterLabel(TextView textView, String propertyName) {
        String label;
        Context context = textView.getContext();
        switch (propertyName) {
            case "priority":
                label = context.getString(R.string.priority_filter);
                break;
            case "status":
                label = context.getString(R.string.status_filter);
                break;
            case "due_by":
                label = context.getString(R.string.due_by_filter);
                break;
            case "created_at":
                label = context.getString(R.string.created_at_filter);
                break;
            case "updated_at":
                label = context.getString(R.string.updated_at_filter);
                break;
            case "relevance":
                label = context.getString(R.string.relevance_filter);
                break;
            case "asc":
                label = context.getString(R.string.ascending);
                break;
            case "desc":
                label = context.getString(R.string.descending);
                break;
            case "requester_responded_at":
                label = context.getString(R.string.customer_response);
                break;
            case "agent_responded_at":
                label = context.getString(R.string.agent_response);
                break;
            default:
                label = "";
                break;
        }
        textView.setText(label);
    }

    /**
     * For count 5 the text is " (5)", including the leading space.
     */
    public static void setSpacedCount(TextView textView, int count) {
        textView.setText(" (".concat(Integer.toString(count)).concat(")"));
    }


    /**
     * Switches the label between hide_details and view_details. The matching animated icon is
     * shown and started only when the new text differs from the old one, compared
     * case-insensitively, so binding the same state again doesn't replay the animation. The cast
     * requires both drawables to inflate as AnimatedVectorDrawable.
     */
    public static void setDetailsToggleLabel(TextView textView, boolean isSelected) {
        AnimatedVectorDrawable vectorDrawable = (AnimatedVectorDrawable) ContextCompat.getDrawable(textView.getContext(), isSelected ? R.drawable.avd_show_to_hide_detail : R.drawable.avd_hide_to_show_detail);
        // The old text must be read before setText so that the comparison below can detect a
        // change.
        String old = textView.getText().toString();
        textView.setText(textView.getContext().getString(isSelected ? R.string.hide_details : R.string.view_details));
        if (vectorDrawable != null && !textView.getText().toString().equalsIgnoreCase(old)) {
            // setCompoundDrawables uses the drawable's current bounds, which start empty, so
            // without this the icon would be drawn at zero size.
            vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
            textView.setCompoundDrawables(null, null, vectorDrawable, null);
            vectorDrawable.start();
        }

    }


    /**
     * The first name replaces the text and each later one is appended as ", name", so [A, B, C]
     * gives "A, B, C". An empty list writes nothing and leaves the previous text.
     */
    public static void setCommaSeparatedNames(TextView textView, ArrayList<ContactItem> toList) {
        for (int i = 0; i < toList.size(); i++) {
            ContactItem contactItem = toList.get(i);
            if (i > 0) {
                textView.append(", ".concat(contactItem.getName()));
            } else {
                textView.setText(contactItem.getName());
            }
        }
    }

    /**
     * Only "asc" and "desc" get the sort icon. Any other value leaves the existing drawables, and
     * a null sortBy throws as a switch on a null String does.
     */
    public static void setSortIcon(TextView view, String sortBy) {
        switch (sortBy) {
            case "asc":
            case "desc":
                VectorDrawableCompat drawable = VectorDrawableCompat.create(view.getContext().getResources(), R.drawable.ic_sort_up_and_down, null);
                view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;
        }
    }

    /**
     * Formatting, including cutting subjects longer than 50 characters, is done in
     * buildSubjectSpan.
     */
    public static void setSubjectWithId(TextView view, String subject, String ticketId) {
        SpannableStringBuilder builder = buildSubjectSpan(view.getContext(), subject, ticketId);
        view.setText(builder);
    }

    /**
     * slaLabel may give a prepared label for the tag id. When it returns null, the tag's own text
     * is shown instead.
     */
    public static void setTagLabel(TextView view, Tag tag) {
        String preparedLabel = LabelExtensionsKt.slaLabel(tag.getId(), view.getContext());
        view.setText(preparedLabel == null ? tag.getText() : preparedLabel);
    }

    /**
     * Colours are read with Resources.getColor, which applies no theme. DEFAULT_COLOR and GREY
     * share primary_color. Any colour not listed keeps the current text colour, and a null colour
     * throws.
     */
    public static void setTagTextColor(TextView textView, Tag tag) {
        Context context = textView.getContext();
        switch (tag.getBgColor()) {
            case RED:
                textView.setTextColor(context.getResources().getColor(R.color.tag_red));
                break;
            case BLUE:
                textView.setTextColor(context.getResources().getColor(R.color.tag_blue));
                break;
            case GREEN:
                textView.setTextColor(context.getResources().getColor(R.color.tag_green));
                break;
            case DEFAULT_COLOR:
            case GREY:
                textView.setTextColor(context.getResources().getColor(R.color.primary_color));
                break;
        }
    }

    /**
     * This switch has a default, unlike setTagTextColor, so every non-null colour replaces the
     * background, falling back to the grey drawable.
     */
    public static void setTagBackground(TextView textView, Tag tag) {
        Context context = textView.getContext();
        Drawable drawable;
        switch (tag.getBgColor()) {
            case RED:
                drawable = ContextCompat.getDrawable(context, R.drawable.tag_background_red);
                break;
            case BLUE:
                drawable = ContextCompat.getDrawable(context, R.drawable.tag_background_blue);
                break;
            case GREEN:
                drawable = ContextCompat.getDrawable(context, R.drawable.tag_background_orange);
                break;
            case GREY:
            default:
                drawable = ContextCompat.getDrawable(context, R.drawable.tag_background_grey);
                break;
        }
        textView.setBackground(drawable);
    }

    /**
     * text is the format pattern: "%d open" with 4 gives "4 open".
     */
    public static void setFormattedCount(TextView view, String text, int count) {
        view.setText(String.format(text, count));
    }

    /**
     * A null associationType leaves the text as it is, while any unlisted non-null value clears it
     * through the default.
     */
    public static void setAssociationLabel(TextView view, AssociationType associationType) {
        if (associationType != null) {
            switch (associationType) {
                case PARENT:
                    view.setText(R.string.parent);
                    break;
                case CHILD:
                    view.setText(R.string.child);
                    break;
                case SERVICE_TASK:
                    view.setText(R.string.service_task);
                    break;
                case CHILD_SERVICE_TASK:
                    view.setText(R.string.child_service_task);
                    break;
                default: // a row reused for a ticket of no association shows none
                    view.setText(null);
            }
        }
    }

    /**
     * type must be non-null. Unlisted values leave the header unchanged.
     */
    public static void setMergeSearchHeader(TextView textView, MergeSearchType type) {
        switch (type) {
            case ID:
                textView.setText(textView.getContext().getString(R.string.merge_search_header_id));
                break;
            case SUBJECT:
                textView.setText(textView.getContext().getString(R.string.merge_search_header_subject));
                break;
            case REQUESTER:
                textView.setText(textView.getContext().getString(R.string.merge_search_header_requester));
                break;
        }

    }

    /**
     * status drives visibility. When it is false the view becomes GONE and no text or icons are
     * set, so it keeps its last content while hidden. For the four real priorities it sets the
     * label, a leading priority icon that is dimmed when the view is disabled, and a trailing
     * check when isActiveCheck is true. UNKNOWN and any other value set only the label, so
     * drawables from an earlier bind stay. priority is switched on only when status is true, and
     * it must then be non-null.
     */
    public static void setPriorityLabel(TextView textView, Priority priority, boolean isActiveCheck, boolean status) {
        Context context = textView.getContext();
        textView.setVisibility(status ? View.VISIBLE : View.GONE);
        if (status) {
            switch (priority) {
                case Low:
                    textView.setText(context.getString(R.string.ticket_priority_low));
                    // isEnabled is read at bind time, so a later setEnabled call does not change
                    // the icon's alpha.
                    textView.setCompoundDrawablesWithIntrinsicBounds(createPriorityIcon(context, R.drawable.ic_ticket_priority_low_small, textView.isEnabled()), null, selectedCheckDrawable(isActiveCheck, context), null);
                    break;
                case Medium:
                    textView.setText(context.getString(R.string.ticket_priority_medium));
                    textView.setCompoundDrawablesWithIntrinsicBounds(createPriorityIcon(context, R.drawable.ic_ticket_priority_medium_small, textView.isEnabled()), null, selectedCheckDrawable(isActiveCheck, context), null);
                    break;
                case High:
                    textView.setText(context.getString(R.string.ticket_priority_high));
                    textView.setCompoundDrawablesWithIntrinsicBounds(createPriorityIcon(context, R.drawable.ic_ticket_priority_high_small, textView.isEnabled()), null, selectedCheckDrawable(isActiveCheck, context), null);
                    break;
                case Urgent:
                    textView.setText(context.getString(R.string.ticket_priority_urgent));
                    textView.setCompoundDrawablesWithIntrinsicBounds(createPriorityIcon(context, R.drawable.ic_ticket_priority_urgent_small, textView.isEnabled()), null, selectedCheckDrawable(isActiveCheck, context), null);
                    break;
                case UNKNOWN:
                    textView.setText(context.getString(R.string.ticket_priority_unknown));
                    break;
                default:
                    textView.setText(context.getString(R.string.ticket_priority_unrecoganised));
                    break;
            }
        }

    }

    /**
     * Both names pass through ellipsizeGroupName, so an empty name becomes empty_agent_group, and
     * when useEllipsize is false a name over 8 characters is cut. The group name fills the first
     * placeholder of agent_group_display and the agent name the second. Both objects are
     * dereferenced directly, so neither may be null.
     */
    public static void setAgentGroupDisplay(TextView view, Group agentGroup, Agent agent, boolean useEllipsize) {
        String groupName = ellipsizeGroupName(view.getContext(), PresentationUtilsKt.unbox(agentGroup.getName()), useEllipsize);
        String agentName = ellipsizeGroupName(view.getContext(), PresentationUtilsKt.unbox(agent.getName()), useEllipsize);
        view.setText(String.format(view.getContext().getString(R.string.agent_group_display), groupName, agentName));
    }

    /**
     * With a count of 0 the string is shown exactly as stored, without formatting. Otherwise the
     * count fills the pattern, so "%d files" with 2 gives "2 files".
     */
    public static void setResourceText(TextView textView, int resource, int resourceCount) {
        if (resourceCount == 0) {
            textView.setText(textView.getContext().getString(resource));

        } else {
            String resourceText = textView.getContext().getString(resource);
            String modifiedText = String.format(resourceText, resourceCount);
            textView.setText(modifiedText);
        }
    }

    /**
     * The view is hidden only when text is null or empty and hidden is true. In every other case
     * it is made visible and given the text, so "" with hidden false gives an empty visible view.
     */
    public static void setTextOrHide(final TextView textView, final String text, final boolean hidden) {
        if (TextUtils.isEmpty(text) && hidden) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    public static void setPlainText(TextView textView, String text) {
        textView.setText(text);
    }

    /**
     * StringBuilder is a CharSequence, so setText takes it directly. A count of 7 gives "(7)".
     */
    public static void setParenthesizedNumber(TextView textView, int count) {
        StringBuilder builder = new StringBuilder("(");
        builder.append(count);
        builder.append(")");
        textView.setText(builder);
    }

    /**
     * A remaining count of zero or more shows grey plural text, so 0 still counts as within the
     * limit. A negative count turns the text red and shows the limit error formatted with
     * configuredCharacters. remainingCharacters is always unboxed and must be non-null;
     * configuredCharacters is unboxed only in the over-limit branch.
     */
    public static void setCharacterLimitText(TextView textView, Integer remainingCharacters, Integer configuredCharacters) {
        if (remainingCharacters >= 0) {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.greyShade1));
            // The same number both picks the plural form and fills its placeholder.
            String tweetStatus = textView.getContext().getResources().getQuantityString(R.plurals.characters_left, remainingCharacters, remainingCharacters);
            textView.setText(tweetStatus);

        } else {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.redShade1));
            String tweetStatus = textView.getContext().getResources().getString(R.string.twitter_char_limit_err);
            textView.setText(String.format(tweetStatus, configuredCharacters));
        }

    }

    /**
     * Two spaces separate the hint from the contacts string: hint "To" gives "To" + two spaces +
     * contacts. hint must be non-null, because the StringBuilder(String) constructor throws on
     * null.
     */
    public static void setContactsSuffix(TextView textView, String hint) {
        StringBuilder hintBuilder = new StringBuilder(hint);
        hintBuilder.append("  ").append(textView.getContext().getString(R.string.contacts));
        textView.setText(hintBuilder);
    }

    /**
     * A resource id of 0 means no drawable on that side. The top and bottom slots are always
     * cleared.
     */
    public static void setIconDrawables(TextView textView, int leftDrawableId,
                                        int rightDrawableId) {
        VectorDrawableCompat startDrawable = leftDrawableId == 0 ? null : VectorDrawableCompat.create(textView.getContext().getResources(), leftDrawableId, null);
        VectorDrawableCompat endDrawable = rightDrawableId == 0 ? null : VectorDrawableCompat.create(textView.getContext().getResources(), rightDrawableId, null);
        textView.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, endDrawable, null);
    }

    /**
     * A disabled view is drawn at half opacity. The background is E900 in both states. enabled is
     * unboxed, so it must not be null.
     */
    public static void setEnabledAlpha(TextView textView, Boolean enabled) {

        if (enabled) {
            textView.setAlpha(1);
            textView.setEnabled(true);
        } else {
            textView.setAlpha(0.5f);
            textView.setEnabled(false);

        }
        textView.setBackgroundColor(textView.getContext().getResources().getColor(R.color.E900));
    }

    /**
     * Background and enabled state change together: E900 when enabled, S400 when disabled. A null
     * Boolean throws when unboxed.
     */
    public static void setEnabledBackground(TextView textView, Boolean enabled) {

        if (enabled) {
            textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), R.color.E900));
        } else {
            textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), R.color.S400));
        }
        textView.setEnabled(enabled);
    }

    /**
     * While more items are loading, a fixed message replaces the count. Otherwise countRemaining
     * picks the plural form and fills it.
     */
    public static void setLoadMoreLabel(TextView textView, boolean isLoadingMore, int countRemaining) {
        if (isLoadingMore)
            textView.setText(textView.getContext().getString(R.string.loading_more_conversations));
        else {
            String moreMsg = textView.getContext().getResources().getQuantityString(R.plurals.load_more_conversations, countRemaining, countRemaining);
            textView.setText(moreMsg);
        }
    }


    /**
     * Link detection and text setting are left to AttachmentViewsKt.linkify, which receives the
     * raw text.
     */
    public static void setLinkedText(final TextView textView, final String text) {
        AttachmentViewsKt.linkify(textView, text);
    }

    /**
     * Shows "+N" for the items beyond the first three, so five items give "+2". With three or
     * fewer items nothing is changed or hidden, and the earlier text and visibility stay. list
     * must be non-null.
     */
    public static <T> void showOverflowCount(TextView textView, List<T> list) {
        if (list.size() > 3) {
            String inLine = "+".concat(Integer.toString(list.size() - 3));
            textView.setText(inLine);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null result leaves the end drawable slot empty.
     */
    private static Drawable selectedCheckDrawable(boolean isActiveCheck, Context context) {
        return (isActiveCheck) ? VectorDrawableCompat.create(context.getResources(), R.drawable.ic_selected_green, null) : null;
    }


    /**
     * Only disabled icons get reduced alpha. VectorDrawableCompat.create can return null; the
     * check avoids calling setAlpha on null, and null is returned to the caller as is.
     */
    private static VectorDrawableCompat createPriorityIcon(Context context, int icon, boolean enabled) {
        VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(context.getResources(), icon, null);
        if (vectorDrawableCompat != null && !enabled) {
            vectorDrawableCompat.setAlpha(178); // 70%
        }
        return vectorDrawableCompat;
    }



    /**
     * Returns null for statuses without a label, which setReportedViaText treats as no status.
     * EMAIL_REPLY, SOCIAL_REPLY and MOBI_HELP share one label. status must be non-null.
     */
    private static String conversationStatusLabel(Context context, ConversationStatus status) {
        int resId;

        switch (status) {
            case EMAIL_FWD:
                resId = R.string.email_fwd;
                break;
            case EMAIL_REPLY:
            case SOCIAL_REPLY:
            case MOBI_HELP:
                resId = R.string.social_reply;
                break;
            case REPLY_TO_FWD:
                resId = R.string.reply_to_fwd;
                break;
            case PRIVATE_NOTE:
                resId = R.string.private_note;
                break;
            case PUBLIC_NOTE:
                resId = R.string.public_note;
                break;
            case FEEDBACK:
                resId = R.string.reply_feedback;
                break;
            case APP_REVIEW:
                resId = R.string.app_review;
                break;
            case BROADCAST:
                resId = R.string.reply_broadcast;
                break;
            case CANNED_FORM:
                resId = R.string.canned_form;
                break;
            default:
                return null;
        }

        return context.getString(resId);
    }

    /**
     * Forward and private threads get their own titles. Every other type falls back to the
     * discussion title. resourceType must be non-null.
     */
    private static int threadTypeTitleRes(NotificationResourceType resourceType) {
        switch (resourceType) {
            case FORWARD_THREAD:
                return R.string.forward_thread;
            case PRIVATE_THREAD:
                return R.string.title_private_thread;
            default:
                return R.string.title_discussion;
        }
    }

    /**
     * Returns "text " when condition holds and "" otherwise, so a false condition drops the prefix
     * entirely, not only the space.
     */
    private static String appendSpaceIf(boolean condition, String text) {
        return condition ? text + " " : "";
    }

    /**
     * A null or empty name becomes the empty_agent_group string. A name is cut only when
     * useEllipsize is false and it has more than 8 characters: "Engineering" becomes "Engineer"
     * plus ellipsize_dots, while "Support" stays whole.
     */
    private static String ellipsizeGroupName(Context context, String groupName, boolean useEllipsize) {
        if (TextUtils.isEmpty(groupName)) {
            return context.getString(R.string.empty_agent_group);
        } else if (!useEllipsize && (groupName.length() > 8)) {
            return groupName.substring(0, 8).concat(context.getString(R.string.ellipsize_dots));
        }
        return groupName;
    }

    /**
     * Returns a colour resource id, not a colour value; buildStyledSpan resolves it.
     */
    private static int reportedViaColor(boolean isSelected) {
        return isSelected ? R.color.A800 : R.color.E900;
    }

    /**
     * Only null and "" count as blank; text made only of whitespace does not.
     */
    private static boolean isBlank(String str) {
        return str == null || str.isEmpty();
    }

    // True when no status label was resolved but a "via" text is available.
    private static boolean isOnlyViaPresent(String statusText, String via) {
        // via must be non-null when statusText is null, because isEmpty is then called on it.
        return statusText == null && !via.isEmpty();
    }

    /**
     * The font weight comes from the typeface passed in. This helper only fixes the typeface
     * span's flags to SPAN_EXCLUSIVE_INCLUSIVE.
     */
    private static SpannableString createBoldSpan(Context context, String text, int colorRes, Typeface typeface) {
        int flags = Spanned.SPAN_EXCLUSIVE_INCLUSIVE;
        return buildStyledSpan(context, text, colorRes, typeface, flags);
    }

    /**
     * The typeface span covers the whole text with the caller's flags, and the colour span covers
     * the same range with flags 0. colorRes is a resource id resolved with ContextCompat.getColor.
     * Empty text gives an empty SpannableString.
     */
    private static SpannableString buildStyledSpan(Context context, String text, int colorRes, Typeface typeface, int flags) {
        SpannableString spannable = new SpannableString(text);

        FDTypeFaceSpan typefaceSpan = new FDTypeFaceSpan("", typeface);
        spannable.setSpan(typefaceSpan, 0, spannable.length(), flags);

        int color = ContextCompat.getColor(context, colorRes);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);

        spannable.setSpan(colorSpan, 0, text.length(), 0);
        return spannable;
    }

    /**
     * Builds "subject #id". A subject longer than 50 characters keeps characters 0 to 49 and gets
     * ellipsize_dots, and a null subject becomes empty_subject. The subject is dark and medium
     * weight, the hash-prefixed id is grey and regular weight, and a plain space separates them.
     */
    private static SpannableStringBuilder buildSubjectSpan(Context context, String originalSubject, String id) {

        Typeface medium = ResourcesCompat.getFont(context, R.font.roboto_medium);
        Typeface regular = ResourcesCompat.getFont(context, R.font.roboto_regular);

        SpannableStringBuilder spanStringBuilder = new SpannableStringBuilder();
        String subject;
        if (originalSubject != null) {
            subject = originalSubject.length() > 50 ? originalSubject.substring(0, 50) + context.getString(R.string.ellipsize_dots) : originalSubject;
        } else {
            subject = context.getString(R.string.empty_subject);
        }

        String ticketIdString = context.getString(R.string.hash) + id;
        spanStringBuilder.append(createBoldSpan(context, subject, R.color.textColorDark, medium));
        spanStringBuilder.append(" ");
        spanStringBuilder.append(createBoldSpan(context, ticketIdString, R.color.greyShade2, regular));

        return spanStringBuilder;
    }


    /**
     * Builds a reported-via line from a hint prefix followed by either a status label or the via
     * text plus the source label. When conversationStatusLabel gives null and via is non-empty,
     * via replaces the status unless via equals reported_via. When isTicketViewSearch is true, the
     * hint and the status become clickable through the given ClickableSpans.
     */
    public static void setReportedViaText(TextView view, String hintPrefix, ConversationStatus status, String via, boolean isActiveCheck, boolean isTicketViewSearch, ClickableSpan promptListener, ClickableSpan statusListener, TicketSource sourceEnabled) {
        String conversationStatusStr = conversationStatusLabel(view.getContext(), status);
        String finalHint;

        if (isOnlyViaPresent(conversationStatusStr, via)) {
            // The generic "reported via" text leaves the status empty so the source label is shown instead
            if (!via.equals(view.getContext().getString(R.string.reported_via))) {
                conversationStatusStr = via;
            }
            // In this branch the prefix and its trailing space appear only when isActiveCheck is
            // true. In the other branch the prefix is always followed by a space.
            finalHint = appendSpaceIf(isActiveCheck, hintPrefix);
        } else {
            finalHint = hintPrefix + " ";
        }

        Context context = view.getContext();
        Typeface mediumFont = ResourcesCompat.getFont(context, R.font.roboto_medium);
        // isTicketViewSearch, not isActiveCheck, picks the hint colour: A800 in search and E900
        // otherwise.
        int hintColor = reportedViaColor(isTicketViewSearch);

        SpannableString hintSpan = buildStyledSpan(context, finalHint, hintColor, mediumFont, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (isTicketViewSearch) {
            // The click span covers the whole hint, so an empty hint leaves nothing to tap.
            hintSpan.setSpan(promptListener, 0, finalHint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        SpannableStringBuilder spanStringBuilder = new SpannableStringBuilder(hintSpan);

        // The status is blank here when the label was null and via was empty, or when via equalled
        // reported_via.
        if (isBlank(conversationStatusStr)) {
            // With a source the line is the hint, then via plus a space in S700 regular, then the
            // source label in E900 medium. For example, prefix "Hint", isActiveCheck true and via
            // equal to reported_via give "Hint " + via + " " + label. Without a source only the
            // hint is shown.
            if (sourceEnabled != null) {
                Typeface regularFont = ResourcesCompat.getFont(context, R.font.roboto_regular);
                SpannableString reportedBy = buildStyledSpan(context, via + " ", R.color.S700, regularFont, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                Typeface sourceFont = ResourcesCompat.getFont(context, R.font.roboto_medium);
                SpannableString reportedTypeSpan = buildStyledSpan(context, sourceEnabled.getLabel(), R.color.E900, sourceFont, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                view.setText(spanStringBuilder.append(reportedBy).append(reportedTypeSpan));
            } else {
                view.setText(hintSpan);
            }
        } else {
            Typeface regularFont = ResourcesCompat.getFont(context, R.font.roboto_regular);
            SpannableString statusSpan = buildStyledSpan(context, conversationStatusStr, R.color.E900, regularFont, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            if (isTicketViewSearch) {
                // The status span covers exactly the status text, whether it came from the label
                // or from via.
                statusSpan.setSpan(statusListener, 0, conversationStatusStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            view.setText(spanStringBuilder.append(statusSpan));
        }

        if (isTicketViewSearch) {
            // ClickableSpans receive taps only through LinkMovementMethod. Clearing the movement
            // method outside search stops a reused view from keeping link handling.
            view.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            view.setMovementMethod(null);
        }
    }


}
