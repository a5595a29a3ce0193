/*
 * Data-binding adapters that set icons, tints, descriptions and images on ImageViews from enum
 * values and flags. Most methods switch on one value and apply a drawable resource, so a value
 * with no case leaves the view as it was, which matters when a recycled row is rebound.
 * setDueTimeIcon inflates vector drawables against a style chosen by selection state, loadImage
 * fetches a bitmap asynchronously through Glide, and setProfileData builds a ProfileData for a
 * ProfileView. The methods share no state; each reads what it needs from the view's own context.
 */
package app.bindings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.ProfileData;
import com.ralrolor.helpdesk.ui.common.ProfileView;
import com.dorvalin.ralrolor.backend.AssociationType;
import com.dorvalin.ralrolor.backend.PreDefinedTime;
import com.dorvalin.ralrolor.backend.Priority;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtilsKt;
import com.dorvalin.threads.model.Action;
import com.dorvalin.threads.model.ContentType;

import java.util.List;

public class IconBindings {

    /**
     * Maps an Action to its drawable. DELETE and DELETE_FOREVER share one icon, and any action
     * without a case leaves the previous image in place. A null action throws when the switch
     * reads it.
     */
    public static void setActionIcon(ImageView view, Action action) {
        switch (action) {
            case WATCHER:
                view.setImageResource(R.drawable.ic_star_black);
                break;
            case CLOSE:
                view.setImageResource(R.drawable.ic_resolve_ticket);
                break;
            case MERGE:
                view.setImageResource(R.drawable.ic_merge);
                break;
            case SCENARIO:
                view.setImageResource(R.drawable.ic_scenario);
                break;
            case TIMESHEET:
                view.setImageResource(R.drawable.ic_track_time);
                break;
            case DELETE:
                view.setImageResource(R.drawable.ic_delete);
                break;
            case RESTORE:
                view.setImageResource(R.drawable.ic_restore);
                break;
            case SPAM:
                view.setImageResource(R.drawable.ic_spam_dark);
                break;
            case UN_SPAM:
                view.setImageResource(R.drawable.ic_not_spam);
                break;
            case SHARE:
                view.setImageResource(R.drawable.ic_share);
                break;
            case EDIT_DUE_DATE:
                view.setImageResource(R.drawable.ic_due_date);
                break;
            case DELETE_FOREVER:
                view.setImageResource(R.drawable.ic_delete);
                break;
            case CREATE_SERVICE_TASK:
                view.setImageResource(R.drawable.ic_service_task_identifier_24dp);
                break;
            case VIEW_CHILD_TICKETS:
                view.setImageResource(R.drawable.ic_child_ticket);
                break;
            case VIEW_PARENT_TICKET:
                view.setImageResource(R.drawable.ic_parent_ticket);
                break;
            case VIEW_THREAD:
                view.setImageResource(R.drawable.ic_start_thread);
                break;
            case ASSIGN:
                view.setImageResource(R.drawable.ic_assign_24dp_icon);
                break;
            case VIEW_CONTACT:
                view.setImageResource(R.drawable.ic_customer);
                break;
        }
    }

    /**
     * Sets an accessibility description only when the list holds exactly one action. An empty or
     * longer list, or an action other than the delete, reply and forward kinds listed, leaves the
     * description unchanged. Each reply or forward pair shares one string.
     */
    public static void setActionContentDescription(ImageView view, List<Action> actions) {
        if (actions.size() == 1) {
            switch (actions.get(0)) {
                case DELETE:
                    view.setContentDescription(view.getContext().getString(R.string.delete));
                    break;
                case REPLY_TO_FORWARD:
                case REPLY:
                    view.setContentDescription(view.getContext().getString(R.string.reply));
                    break;
                case FORWARD_CONVERSATION:
                case FORWARD:
                    view.setContentDescription(view.getContext().getString(R.string.forward));
                    break;
            }
        }
    }

    /**
     * Acts only on a single-action list, like setActionContentDescription. Any other list size, or
     * a position with no case, leaves the image unchanged.
     */
    public static void setActionIconByOrdinal(ImageView view, List<Action> actions) {
        if (actions.size() == 1) {
            // Icons are picked by the action's position in the enum
            switch (actions.get(0).ordinal()) {
                // These case values follow the declaration order of Action, so inserting or
                // reordering constants there changes which icon each action gets.
                case 2:
                    view.setImageResource(R.drawable.ic_delete);
                    break;
                case 13:
                case 11:
                    view.setImageResource(R.drawable.ic_reply);
                    break;
                case 42:
                    view.setImageResource(R.drawable.ic_thread);
                    break;
                case 51:
                case 24:
                case 10:
                case 43:
                    view.setImageResource(R.drawable.ic_forward);
                    break;
            }
        }
    }

    /**
     * showDelete is unboxed, so a null Boolean throws. True gives the delete icon and false gives
     * the vertical overflow icon.
     */
    public static void setDeleteOrMoreIcon(ImageView view, Boolean showDelete) {
        view.setImageDrawable(ContextCompat.getDrawable(view.getContext(),
                showDelete.booleanValue() ? R.drawable.ic_delete : R.drawable.ic_more_vertical));
    }

    public static void setDueTimeIcon(ImageView view, PreDefinedTime time, boolean isSelected) {
        // Wrapping the view's context in the chosen style gives a Theme that the vector drawables
        // below resolve their attributes against, so the same icon can render differently when
        // selected.
        int style = isSelected ? R.style.TicketDueOptionSelected : R.style.TicketDueOptionUnselected;
        Resources.Theme dueTimeOptionTheme = new ContextThemeWrapper(view.getContext(), style).getTheme();
        // Each call inflates a new drawable. CUSTOM uses the date-range icon and UNKNOWN_TIME uses
        // ic_today. A null time throws.
        switch (time) {
            case TODAY:
                view.setImageDrawable(VectorDrawableCompat.create(view.getContext().getResources(), R.drawable.ic_option_today, dueTimeOptionTheme));
                break;
            case TOMORROW:
                view.setImageDrawable(VectorDrawableCompat.create(view.getContext().getResources(), R.drawable.ic_option_tomorrow, dueTimeOptionTheme));
                break;
            case THIS_WEEK:
                view.setImageDrawable(VectorDrawableCompat.create(view.getContext().getResources(), R.drawable.ic_option_this_week, dueTimeOptionTheme));
                break;
            case NEXT_WEEK:
                view.setImageDrawable(VectorDrawableCompat.create(view.getContext().getResources(), R.drawable.ic_option_next_week, dueTimeOptionTheme));
                break;
            case THIS_MONTH:
                view.setImageDrawable(VectorDrawableCompat.create(view.getContext().getResources(), R.drawable.ic_option_this_month, dueTimeOptionTheme));
                break;
            case CUSTOM:
                view.setImageDrawable(VectorDrawableCompat.create(view.getContext().getResources(), R.drawable.ic_servicetask_date_range_selected, dueTimeOptionTheme));
                break;
            case UNKNOWN_TIME:
                view.setImageDrawable(VectorDrawableCompat.create(view.getContext().getResources(), R.drawable.ic_today, dueTimeOptionTheme));
                break;
        }
    }

    /**
     * Only ContentType.DISABLED shows the hidden-attachment icon. Every other type, including
     * null, shows the normal attachment icon.
     */
    public static void setAttachmentIcon(ImageView view, ContentType type) {
        view.setImageDrawable(type == ContentType.DISABLED ?
                ContextCompat.getDrawable(view.getContext(), R.drawable.ic_hidden_attachment) :
                ContextCompat.getDrawable(view.getContext(), R.drawable.ic_attachment_new));
    }

    /**
     * isDismiss is unboxed, so null throws. True shows the dismiss icon and false shows the back
     * arrow.
     */
    public static void setDismissIcon(ImageView view, Boolean isDismiss) {
        if (isDismiss) {
            view.setImageResource(R.drawable.ic_dismiss_24dp);
        } else {
            view.setImageResource(R.drawable.ic_back_arrow_white);
        }
    }

    /**
     * The load is asynchronous: the view keeps its current image until Glide delivers the bitmap,
     * which is decoded as a Bitmap and center-cropped to the view's bounds.
     */
    public static void loadImage(ImageView imageView, Uri uri) {
        Context context = imageView.getContext();
        com.bumptech.glide.Glide.with(context)
                .load(uri)
                .asBitmap()
                .centerCrop()
                .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Building the BitmapDrawable with the context's Resources gives it the
                        // display density from those resources rather than a default density.
                        BitmapDrawable d = new BitmapDrawable(context.getResources(), resource);
                        imageView.setImageDrawable(d);
                    }
                });
    }

    /**
     * An expand arrow: pointing down while collapsed, turned over while expanded.
     */
    public static void setCollapsed(ImageView view, boolean collapsed) {
        // The rotation is absolute, not added to the current rotation, so repeated calls with the
        // same flag leave the arrow where it is. For example, calling with false twice gives 180
        // both times.
        view.setRotation(collapsed ? 0f : 180f);
    }

    /**
     * Every profile built here uses the agent placeholder, whatever the names. Each string passes
     * through PresentationUtilsKt.unbox before it reaches ProfileData.
     */
    public static void setProfileData(ProfileView view, String givenName, String contactName, String imageUrl) {
        view.setProfileData(new ProfileData(PresentationUtilsKt.unbox(givenName),
                PresentationUtilsKt.unbox(contactName),
                PresentationUtilsKt.unbox(imageUrl),
                ProfileData.ProfilePlaceholder.AgentPlaceholder.INSTANCE
        ));
    }

    /**
     * Tints the image through its tint list instead of replacing the drawable, and
     * ColorStateList.valueOf gives one color for every state. A priority without a case keeps the
     * previous tint, and a null priority throws.
     */
    public static void setPriorityTint(ImageView view, Priority priority) {
        switch (priority) {
            case Low:
                view.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.priority_low_bottom_sheet)));
                break;
            case Medium:
                view.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.priority_medium_bottom_sheet)));
                break;
            case High:
                view.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.priority_high_bottom_sheet)));
                break;
            case Urgent:
                view.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.priority_urgent_bottom_sheet)));
                break;

        }
    }

    /**
     * A null type returns with the image untouched. A non-null type without its own case clears
     * the image through the default branch. SERVICE_TASK and CHILD_SERVICE_TASK share one icon.
     */
    public static void setAssociationIcon(ImageView view, AssociationType type) {
        if (type != null) {
            switch (type) {
                case PARENT:
                    view.setImageResource(R.drawable.ic_parent_ticket);
                    break;
                case CHILD:
                    view.setImageResource(R.drawable.ic_child_ticket);
                    break;
                case SERVICE_TASK:
                case CHILD_SERVICE_TASK:
                    view.setImageResource(R.drawable.ic_service_task_identifier);
                    break;
                default: // a row reused for a ticket of no association shows none
                    view.setImageDrawable(null);
            }
        }
    }
}
