/*
 * Static helpers that set what an ImageView shows from ticket model values. Most of them map an
 * enum or flag to a drawable resource through a switch, and values they don't list leave the view
 * untouched. Two of them load images with Glide: one crops a remote image into a circle over a
 * placeholder built from the requester's first initial, and the other shows a local image as it
 * is. No state is kept between calls, and each method changes only the view passed in.
 */
package com.ralrolor.helpdesk.ui.common.bindings;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.utils.FontUtil;
import com.ralrolor.helpdesk.ui.common.utils.TextDrawable;
import com.dorvalin.ralrolor.backend.ticket.model.Action;
import com.dorvalin.ralrolor.backend.ticket.model.AssociationType;
import com.dorvalin.ralrolor.backend.ticket.model.ContentType;
import com.dorvalin.ralrolor.backend.ticket.model.PreDefinedTime;
import com.dorvalin.ralrolor.backend.ticket.model.Priority;

import java.util.List;

public class ImageViewBindings {
    /**
     * Only ContentType.DISABLED gets the hidden-attachment icon. Every other value gets the
     * regular attachment icon, and that includes null, because the check is an identity
     * comparison.
     */
    public static void setIcon(ImageView img, ContentType contentType) {
        Drawable drawableIcon = (contentType == ContentType.DISABLED)
                ? ContextCompat.getDrawable(img.getContext(), R.drawable.ic_hidden_attachment)
                : ContextCompat.getDrawable(img.getContext(), R.drawable.ic_attachment_new);
        img.setImageDrawable(drawableIcon);
    }

    /**
     * Loads imageUrl as a centre-cropped bitmap and shows it as a circle. While the load runs, the
     * view shows the placeholder built from the requester's name and background colour.
     */
    public static void setImageUrl(ImageView requesterImageHolder, String imageUrl, String background, String requesterName, int circleSize) {
        final Context context = requesterImageHolder.getContext();
        // a circle size of 0 falls back to the default size of 45
        Drawable placeHolderImage = providePlaceHolderDrawable(context, requesterName, background, (circleSize == 0? 45 : circleSize));
        Glide.with(context)
                .load(imageUrl)
                .asBitmap()
                .centerCrop()
                .placeholder(placeHolderImage)
                .into(new BitmapImageViewTarget(requesterImageHolder) {
                    // Overriding setResource replaces the target's default of showing the plain
                    // bitmap: the loaded bitmap is first wrapped in a circular
                    // RoundedBitmapDrawable and then put on the view.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        requesterImageHolder.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Uses the same Glide pipeline as setImageUrl but for a local Uri, with no placeholder and no
     * rounding. The centre-cropped bitmap is shown as a plain BitmapDrawable.
     */
    public static void setImageUri(ImageView requesterImageHolder, Uri imageUri) {
        final Context context = requesterImageHolder.getContext();
        Glide.with(context)
                .load(imageUri)
                .asBitmap()
                .centerCrop()
                .into(new BitmapImageViewTarget(requesterImageHolder) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        BitmapDrawable bitmapDrawable =
                                new BitmapDrawable(context.getResources(), resource);
                        requesterImageHolder.setImageDrawable(bitmapDrawable);
                    }
                });
    }
    /**
     * Returns the agent icon when the name is null or empty; otherwise it returns a round
     * TextDrawable holding the name's first character. The circleSize argument becomes the font
     * size. The background string goes through Color.parseColor, so it must be a form that method
     * accepts, such as "#FF5722", or the call throws IllegalArgumentException. Example: name "sam"
     * with a null background gives "s" on black, with upper-casing configured.
     */
    private static Drawable providePlaceHolderDrawable(Context context, String requesterName, String requesterImageBackground, int circleSize) {
        // Build a Drawable with rounded TextView with initials only.

        if (TextUtils.isEmpty(requesterName)) {
            // if requester name is empty, return the agent icon
            return context.getResources().getDrawable(R.drawable.ic_agent_icon);
        }

        int backgroundColor = Color.BLACK; /* Set Background Color as Black by default */

        if (requesterImageBackground != null) {
            backgroundColor = Color.parseColor(requesterImageBackground);
        }

        return TextDrawable.builder()
                .beginConfig()
                    .setFontSize(circleSize)
                    .useFont(FontUtil.getRobotoMedium(context))
                    .setToUpperCase()
                .endConfig()
                .round()
                .build(
                        requesterName.substring(0, 1),
                        backgroundColor
                );
    }

    /**
     * Sets the view's background, not its image source. A null priority returns early and keeps
     * the previous background.
     */
    public static void setPriority(ImageView priorityIndicator, Priority priority) {
        if(priority == null){
            return;
        }
        switch (priority) {

            case Low:
                priorityIndicator.setBackgroundResource(R.drawable.ic_ticket_priority_low_small);
                break;
            case Medium:
                priorityIndicator.setBackgroundResource(R.drawable.ic_ticket_priority_medium_small);
                break;
            case High:
                priorityIndicator.setBackgroundResource(R.drawable.ic_ticket_priority_high_small);
                break;
            case Urgent:
                priorityIndicator.setBackgroundResource(R.drawable.ic_ticket_priority_urgent_small);
                break;
            // Any priority not listed above falls back to the urgent icon.
            default:
                priorityIndicator.setBackgroundResource(R.drawable.ic_ticket_priority_urgent_small);
                break;

        }


    }


    /**
     * The action must not be null, because switching on a null enum throws NullPointerException.
     * Actions without a case leave the current image unchanged.
     */
    public static void setActionIcon(ImageView actionImg, Action action) {
        switch (action) {
            case WATCHER:
                actionImg.setImageResource(R.drawable.ic_star_black);
                break;
            case CLOSE:
                actionImg.setImageResource(R.drawable.ic_resolve_ticket);
                break;
            case MERGE:
                actionImg.setImageResource(R.drawable.ic_merge);
                break;
            case SCENARIO:
                actionImg.setImageResource(R.drawable.ic_scenario);
                break;
            case TIMESHEET:
                actionImg.setImageResource(R.drawable.ic_track_time);
                break;
            case DELETE:
                actionImg.setImageResource(R.drawable.ic_delete);
                break;
            case RESTORE:
                actionImg.setImageResource(R.drawable.ic_restore);
                break;
            case SPAM:
                actionImg.setImageResource(R.drawable.ic_spam_dark);
                break;
            case UNSPAM:
                actionImg.setImageResource(R.drawable.ic_not_spam);
                break;
            case SHARE:
                actionImg.setImageResource(R.drawable.ic_share);
                break;
            case EDIT_DUE_DATE:
                actionImg.setImageResource(R.drawable.ic_due_date);
                break;
            // DELETE_FOREVER reuses the DELETE icon.
            case DELETE_FOREVER:
                actionImg.setImageResource(R.drawable.ic_delete);
                break;
            case CREATE_SERVICE_TASK:
                actionImg.setImageResource(R.drawable.ic_service_task_identifier_24dp);
                break;
            case VIEW_CHILD_TICKETS:
                actionImg.setImageResource(R.drawable.ic_child_ticket);
                break;
            case VIEW_PARENT_TICKET:
                actionImg.setImageResource(R.drawable.ic_parent_ticket);
                break;
        }
    }

    /**
     * A null type returns early. PARENT, CHILD and the two service-task types get icons, and any
     * other value leaves the image unchanged.
     */
    public static void setTicketTypeIcon(ImageView actionImg, AssociationType associationType) {
        if (associationType == null) {
            return;
        }

        switch (associationType) {
            case PARENT:
                actionImg.setImageResource(R.drawable.ic_parent_ticket);
                break;
            case CHILD:
                actionImg.setImageResource(R.drawable.ic_child_ticket);
                break;
            // Both service-task types share one icon.
            case SERVICE_TASK:
            case CHILD_SERVICE_TASK:
                actionImg.setImageResource(R.drawable.ic_service_task_identifier);
                break;
        }
    }

    /**
     * Wraps the view's context in one of two styles, chosen by selection state, and inflates each
     * vector with that theme. Any theme attributes a vector references therefore resolve against
     * the selected or unselected style. preDefinedTime must not be null, because the switch would
     * throw.
     */
    public static void setDueDateImage(final ImageView preDefinedDueDate, PreDefinedTime preDefinedTime, boolean isItemSelected) {
        int theme = isItemSelected ? R.style.TicketDueOptionSelected : R.style.TicketDueOptionUnselected;
        Resources.Theme themeResources = new ContextThemeWrapper(preDefinedDueDate.getContext(), theme).getTheme();

        switch (preDefinedTime) {
            case TODAY:
                preDefinedDueDate.setImageDrawable(VectorDrawableCompat.create(preDefinedDueDate.getContext().getResources(), R.drawable.ic_option_today, themeResources));
                break;
            case TOMORROW:
                preDefinedDueDate.setImageDrawable(VectorDrawableCompat.create(preDefinedDueDate.getContext().getResources(), R.drawable.ic_option_tomorrow, themeResources));
                break;
            case THIS_WEEK:
                preDefinedDueDate.setImageDrawable(VectorDrawableCompat.create(preDefinedDueDate.getContext().getResources(), R.drawable.ic_option_this_week, themeResources));
                break;
            case NEXT_WEEK:
                preDefinedDueDate.setImageDrawable(VectorDrawableCompat.create(preDefinedDueDate.getContext().getResources(), R.drawable.ic_option_next_week, themeResources));
                break;
            case THIS_MONTH:
                preDefinedDueDate.setImageDrawable(VectorDrawableCompat.create(preDefinedDueDate.getContext().getResources(), R.drawable.ic_option_this_month, themeResources));
                break;
            case CUSTOM:
                preDefinedDueDate.setImageDrawable(VectorDrawableCompat.create(preDefinedDueDate.getContext().getResources(), R.drawable.ic_servicetask_date_range_selected, themeResources));
                break;
            // UNKNOWN_TIME uses ic_today, which is a different resource from the ic_option_today
            // used by the TODAY case.
            case UNKNOWN_TIME:
                preDefinedDueDate.setImageDrawable(VectorDrawableCompat.create(preDefinedDueDate.getContext().getResources(), R.drawable.ic_today, themeResources));
                break;

        }

    }

    public static void setWatcherStatusImage(final ImageView watcherImg, boolean isWatcherSelected) {
        if(isWatcherSelected){
            watcherImg.setImageResource(R.drawable.ic_star_yellow);
        }else{
            watcherImg.setImageResource(R.drawable.ic_star);
        }
    }

    /**
     * Changes the icon only when the list holds exactly one action. With zero or several actions,
     * or an ordinal not listed, the image stays as it was. Because matching is by ordinal,
     * reordering the Action enum's constants changes which icons appear.
     */
    public static void setMoreOptionIcon(final ImageView moreOptionImage, final List<Action> actionList) {
        if (actionList.size() == 1) {
            // matched by the ordinal of the single action
            switch (actionList.get(0).ordinal()) {
                case 2:
                    moreOptionImage.setImageResource(R.drawable.ic_delete);
                    break;
                // Ordinals 11 and 13 share the reply icon, and ordinals 10 and 24 share the
                // forward icon.
                case 11:
                case 13:
                    moreOptionImage.setImageResource(R.drawable.ic_reply);
                    break;
                case 10:
                case 24:
                    moreOptionImage.setImageResource(R.drawable.ic_forward_ticket_detail);
                    break;
            }
        }
    }


    /**
     * dismissActivity is unboxed, so a null Boolean throws NullPointerException. True shows the
     * dismiss icon and false shows the white back arrow.
     */
    public static void setImageForBackButton(ImageView backView, Boolean dismissActivity) {
        if(dismissActivity){
            backView.setImageResource(R.drawable.ic_dismiss_24dp);
        }else {
            backView.setImageResource(R.drawable.ic_back_arrow_white);
        }
    }


}
