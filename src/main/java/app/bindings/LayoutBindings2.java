/*
 * Binding adapters that rebuild a LinearLayout's children or background from model data. The list
 * methods first remove every child and then add one custom view per item in list order, so each
 * call replaces the previous content rather than adding to it. The background methods switch on a
 * color or status and set a rounded drawable, and the banner method toggles visibility along with
 * its single child.
 */
package app.bindings;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.customviews.AttachmentItemView;
import com.ralrolor.helpdesk.ui.common.customviews.MediaView;
import com.ralrolor.helpdesk.ui.common.customviews.TagView;
import com.dorvalin.ralrolor.backend.SLA;
import com.dorvalin.ralrolor.backend.Tag;
import com.dorvalin.threads.attachment.Attachment;
import com.dorvalin.threads.model.ConversationStatus;

import app.attachment3.AttachmentItemUiState;

import java.util.ArrayList;
import java.util.List;

public class LayoutBindings2 {

    /**
     * Clearing first keeps a rebind from stacking new attachment views after old ones. A null list
     * leaves the layout empty.
     */
    public static void setAttachments(LinearLayout layout, List<Attachment> items, AttachmentItemUiState.AttachmentClickListener listener, AttachmentItemUiState.AttachmentRemoveListener removeListener, boolean canDeleteAttachment) {
        layout.removeAllViews();
        addAttachmentViews(layout, items, listener, removeListener, canDeleteAttachment);
    }

    /**
     * Every AttachmentItemView gets the same click and remove listeners and the same delete flag.
     */
    private static void addAttachmentViews(LinearLayout layout, List<Attachment> items, AttachmentItemUiState.AttachmentClickListener listener, AttachmentItemUiState.AttachmentRemoveListener removeListener, boolean canDeleteAttachment) {
        if (items != null) {
            for (Attachment item : items) {
                layout.addView(new AttachmentItemView(layout.getContext(), item, canDeleteAttachment, listener, removeListener));
            }
        }
    }

    /**
     * Gives the same result as setAttachments, but from a raw ArrayList. Each element is cast to
     * Attachment, so an element of another type throws ClassCastException partway through, after
     * the earlier views have been added.
     */
    public static void setAttachmentsFromList(LinearLayout layout, ArrayList items, AttachmentItemUiState.AttachmentClickListener listener, AttachmentItemUiState.AttachmentRemoveListener removeListener, boolean canDeleteAttachment) {
        layout.removeAllViews();

        if (items != null) {
            for (int i = 0; i < items.size(); ++i) {
                Attachment item = (Attachment) items.get(i);
                layout.addView(new AttachmentItemView(layout.getContext(), item, canDeleteAttachment, listener, removeListener));
            }
        }
    }

    /**
     * A tag whose id equals SLA.CUSTOM_SLA is shown only when showCustomSla is true, and every
     * other tag is always shown, in list order. The list and each tag id must be non-null, because
     * the loop and equals run on them.
     */
    public static void setTags(LinearLayout layout, List<Tag> items, boolean showCustomSla) {
        layout.removeAllViews();
        for (Tag item : items) {
            if (!showCustomSla && item.getId().equals(SLA.CUSTOM_SLA)) {
                continue;
            }
            if (showCustomSla && item.getId().equals(SLA.CUSTOM_SLA)) {
                layout.addView(new TagView(layout.getContext(), item));
                continue;
            }
            layout.addView(new TagView(layout.getContext(), item));
        }
    }

    /**
     * The layout is cleared in both branches, so a hidden banner keeps no stale MediaView and a
     * shown banner holds exactly one.
     */
    public static void setSlaBanner(LinearLayout layout, boolean showBanner, String bannerMessage) {
        layout.removeAllViews();
        if (showBanner) {
            layout.setVisibility(View.VISIBLE);
            layout.addView(new MediaView(layout.getContext(), bannerMessage));
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * RED, BLUE and GREEN get matching drawables, and any other color falls to grey.
     */
    public static void setTagBackground(LinearLayout layout, Tag item) {
        Context context = layout.getContext();
        switch (item.getBgColor()) {
            case RED:
                layout.setBackground(ContextCompat.getDrawable(context, R.drawable.tag_rounded_rect_red));
                break;
            case BLUE:
                layout.setBackground(ContextCompat.getDrawable(context, R.drawable.tag_rounded_rect_blue));
                break;
            case GREEN:
                layout.setBackground(ContextCompat.getDrawable(context, R.drawable.tag_rounded_rect_green));
                break;
            default:
                layout.setBackground(ContextCompat.getDrawable(context, R.drawable.tag_rounded_rect_grey));
                break;
        }
    }

    /**
     * Forwarded, reply-to-forward and unknown statuses share the blue border. A status without a
     * case keeps whatever background the layout already had.
     */
    public static void setConversationStatusBackground(LinearLayout layout, ConversationStatus item) {
        switch (item) {
            case EMAIL_FWD:
            case REPLY_TO_FWD:
            case UNKNOWN_CONV_STATUS:
                layout.setBackground(ContextCompat.getDrawable(layout.getContext(), R.drawable.rounded_white_rect_border_blue));
                break;
            case PRIVATE_NOTE:
                layout.setBackground(ContextCompat.getDrawable(layout.getContext(), R.drawable.rounded_white_rect_border_orange));
                break;
            case PUBLIC_NOTE:
            case EMAIL_REPLY:
                layout.setBackground(ContextCompat.getDrawable(layout.getContext(), R.drawable.rounded_white_rect_border_grey));
        }
    }
}
