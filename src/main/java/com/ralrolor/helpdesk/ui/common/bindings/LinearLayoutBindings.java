/*
 * Static helpers that fill or style a LinearLayout from ticket data. The attachment, tag and audio
 * methods first remove every child and then add one custom view per item, so calling them again
 * rebuilds the layout rather than appending to it. The other methods pick a background colour or
 * drawable for a conversation status or tag colour, or expand and collapse the layout through
 * ViewAnimationUtil. Nothing is stored between calls.
 */
package com.ralrolor.helpdesk.ui.common.bindings;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState;
import com.ralrolor.helpdesk.ui.common.customviews.AttachmentHolderLayout;
import com.ralrolor.helpdesk.ui.common.customviews.MediaView;
import com.ralrolor.helpdesk.ui.common.customviews.TagHolderLayout;
import com.ralrolor.helpdesk.ui.common.utils.ViewAnimationUtil;
import com.bralelio.errors.FdErrorType;
import com.dorvalin.ralrolor.backend.ticket.model.Attachment;
import com.dorvalin.ralrolor.backend.ticket.model.ContentType;
import com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus;
import com.dorvalin.ralrolor.backend.ticket.model.SLA;
import com.dorvalin.ralrolor.backend.ticket.model.Tag;

import java.util.ArrayList;
import java.util.List;

public class LinearLayoutBindings {

    /**
     * Each attachment becomes one AttachmentHolderLayout, and all of them share the same click and
     * remove handlers and the same isRemovable flag. The views are cleared before the null check,
     * so a null list leaves the layout empty.
     */
    public static void addAttachment(final LinearLayout layout, List<Attachment> attachmentList,
                                     AttachmentItemUIState.AttachmentClickHandler attachmentClickHandler,
                                     AttachmentItemUIState.RemoveAttachmentHandler removeAttachmentHandler,
                                     boolean isRemovable) {
        // reset layout to avoid duplicate views
        layout.removeAllViews();

        if (attachmentList == null) {
            return;
        }

        for (Attachment attachment : attachmentList) {
            layout.addView(new AttachmentHolderLayout(layout.getContext(), attachment,
                    isRemovable, attachmentClickHandler, removeAttachmentHandler));
        }
    }

    /**
     * Accepts a raw list that mixes two attachment types. Items of the threads Attachment type are
     * converted with toTicketAttachment, and every other item is cast to the ticket Attachment, so
     * an item of any third type throws ClassCastException. As in addAttachment, a null list just
     * clears the layout.
     */
    public static void addResponseAttachment(final LinearLayout layout, ArrayList attachmentList,
                                             AttachmentItemUIState.AttachmentClickHandler attachmentClickHandler,
                                             AttachmentItemUIState.RemoveAttachmentHandler removeAttachmentHandler,
                                             boolean isRemovable) {
        // reset layout to avoid duplicate views
        layout.removeAllViews();

        if (attachmentList == null) {
            return;
        }

        for (int i=0;i<attachmentList.size();i++) {
            Object item = attachmentList.get(i);
            Attachment attachment = item instanceof com.dorvalin.threads.attachment.Attachment
                    ? com.ralrolor.helpdesk.presentation.common.util.AttachmentUploaderImplKt.toTicketAttachment((com.dorvalin.threads.attachment.Attachment) item) : (Attachment) item;
            layout.addView(new AttachmentHolderLayout(layout.getContext(), attachment,
                    isRemovable, attachmentClickHandler, removeAttachmentHandler ));
        }
    }

    /**
     * The tags list and each tag's id must be non-null. Outside add/edit the custom-SLA tag is
     * skipped. In add/edit it is added and then ends the loop, so tags after it are not shown.
     * Example: [A, CUSTOM_SLA, B] shows A and B normally, but A and CUSTOM_SLA from add/edit.
     */
    public static void populateTags(LinearLayout layout, List<Tag> tags, boolean isFromAddEdit) {
        layout.removeAllViews();

        for (Tag tag : tags) {
            if (!isFromAddEdit && tag.id.equals(SLA.CUSTOM_SLA))
                continue;

            if (isFromAddEdit && tag.id.equals(SLA.CUSTOM_SLA)) {
                layout.addView(new TagHolderLayout(layout.getContext(), tag));
                break;
            }

            layout.addView(new TagHolderLayout(layout.getContext(), tag));
        }
    }

    /**
     * EMAIL_FWD and REPLY_TO_FWD share the private-note background. Statuses without a case, such
     * as PUBLIC_NOTE, keep their current background, and a null status throws NullPointerException
     * at the switch.
     */
    public static void setBackgroundForConversation(LinearLayout conversationLayout, ConversationStatus conversationStatus) {
        switch (conversationStatus){
            case UNKNOWN_CONV_STATUS:
                conversationLayout.setBackgroundColor(conversationLayout.getContext().getResources().getColor(R.color.primary_conversation_background));
                break;
            case EMAIL_REPLY:
                conversationLayout.setBackgroundColor(conversationLayout.getContext().getResources().getColor(R.color.reply_background));
                break;
            case PRIVATE_NOTE:
                conversationLayout.setBackgroundColor(conversationLayout.getContext().getResources().getColor(R.color.private_note_background));
                break;
            case EMAIL_FWD:
                conversationLayout.setBackgroundColor(conversationLayout.getContext().getResources().getColor(R.color.private_note_background));
                break;
            case REPLY_TO_FWD:
                conversationLayout.setBackgroundColor(conversationLayout.getContext().getResources().getColor(R.color.private_note_background));
                break;

        }
    }

    /**
     * The player view is always removed first. Only when the flag is true is the layout made
     * visible and one MediaView for path added. With false, the layout is emptied but its
     * visibility is not changed.
     */
    public static void setAudioPlayerLayout(LinearLayout audioPlayerLayout, boolean updateAudioPlayerLayout, String path) {
        audioPlayerLayout.removeAllViews();
        if (updateAudioPlayerLayout) {
            audioPlayerLayout.setVisibility(View.VISIBLE);
            audioPlayerLayout.addView(new MediaView(audioPlayerLayout.getContext(), path));
        }
    }

    /**
     * Animates the change through ViewAnimationUtil instead of setting visibility directly.
     */
    public static void setVisibility(LinearLayout bodyContainer, boolean visibility) {
        if(visibility){
            ViewAnimationUtil.expand(bodyContainer);
        }else{
            ViewAnimationUtil.collapse(bodyContainer);
        }
    }

    /**
     * UNKNOWN_CONV_STATUS and both forward statuses get the blue border, EMAIL_REPLY and
     * PUBLIC_NOTE get grey, and PRIVATE_NOTE gets orange.
     */
    public static void setBorderForLayout(LinearLayout view, ConversationStatus conversationStatus) {
        switch (conversationStatus){
            case UNKNOWN_CONV_STATUS:
                view.setBackground(ContextCompat.getDrawable(view.getContext(),R.drawable.rounded_white_rect_border_blue));
                break;
            case EMAIL_REPLY:
                view.setBackground(ContextCompat.getDrawable(view.getContext(),R.drawable.rounded_white_rect_border_grey));
                break;
            case PRIVATE_NOTE:
                view.setBackground(ContextCompat.getDrawable(view.getContext(),R.drawable.rounded_white_rect_border_orange));
                break;
            case EMAIL_FWD:
                view.setBackground(ContextCompat.getDrawable(view.getContext(),R.drawable.rounded_white_rect_border_blue));
                break;
            case REPLY_TO_FWD:
                view.setBackground(ContextCompat.getDrawable(view.getContext(),R.drawable.rounded_white_rect_border_blue));
                break;
            case PUBLIC_NOTE:
                view.setBackground(ContextCompat.getDrawable(view.getContext(),R.drawable.rounded_white_rect_border_grey));
                break;

        }
    }

    /**
     * DEFAULT_COLOR and any unlisted colour both fall back to the grey rounded rectangle. The tag
     * and its bg_color must be non-null for the switch.
     */
    public static void setBackground(LinearLayout view, Tag tag) {
        Context context = view.getContext();
        switch (tag.bg_color){
            case RED:
                view.setBackground(ContextCompat.getDrawable(context,R.drawable.tag_rounded_rect_red));
                break;
            case BLUE:
                view.setBackground(ContextCompat.getDrawable(context,R.drawable.tag_rounded_rect_blue));
                break;
            case GREY:
                view.setBackground(ContextCompat.getDrawable(context,R.drawable.tag_rounded_rect_grey));
                break;
            case GREEN:
                view.setBackground(ContextCompat.getDrawable(context,R.drawable.tag_rounded_rect_green));
                break;
            case DEFAULT_COLOR:
                view.setBackground(ContextCompat.getDrawable(context,R.drawable.tag_rounded_rect_grey));
                break;
            default:
                view.setBackground(ContextCompat.getDrawable(context,R.drawable.tag_rounded_rect_grey));
                break;
        }
    }


    public static void setErrorView(FrameLayout frameLayout, FdErrorType fdErrorType) {
        //Do nothing
    }
}
