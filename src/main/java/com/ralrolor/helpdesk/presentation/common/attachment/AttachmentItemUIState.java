/*
 * Wraps one ticket Attachment as the state of a bound list row. Getters expose the attachment's
 * name, size and content type, plus a flag saying whether the row can be detached. The two click
 * methods forward to optional handlers given at construction, and a null handler means its click
 * is ignored. The add click reports the id, url and name of the item passed in, while the remove
 * click reports this instance's own attachment.
 */
package com.ralrolor.helpdesk.presentation.common.attachment;

import android.view.View;

import androidx.annotation.Nullable;

import com.dorvalin.ralrolor.backend.ticket.model.Attachment;
import com.dorvalin.ralrolor.backend.ticket.model.ContentType;

public class AttachmentItemUIState {

    private final Attachment attachment;
    /**
     * Only stored and exposed to the layout; neither click method consults it.
     */
    private final boolean hasDetachableProperty;
    private final AttachmentClickHandler addAttachmenthandler;
    private final RemoveAttachmentHandler removeAttachmentHandler;

    public AttachmentItemUIState(Attachment attachment,
                                 boolean hasDetachableProperty,
                                 @Nullable AttachmentClickHandler attachmentClickHandler,
                                 @Nullable RemoveAttachmentHandler removeAttachmentHandler) {
        this.attachment = attachment;
        this.hasDetachableProperty = hasDetachableProperty;
        this.addAttachmenthandler = attachmentClickHandler;
        this.removeAttachmentHandler = removeAttachmentHandler;
    }


    public String getAttachmentName() {
        return attachment.name;
    }

    public String getAttachmentSize() {
        return attachment.size;
    }

    public ContentType getAttachmentType() {
        return attachment.content_type;
    }

    public boolean isHasDetachableProperty() {
        return hasDetachableProperty;
    }


    /**
     * Reads id, url and name from the argument rather than from this instance, and ignores the
     * view.
     */
    public void onAddAttachmentClick(View view, AttachmentItemUIState attachmentItemUIState) {

        if(addAttachmenthandler != null){
            addAttachmenthandler.onAttachmentClicked(attachmentItemUIState.attachment.id,
                    attachmentItemUIState.attachment.attachment_url,
                    attachmentItemUIState.attachment.name);
        }
    }

    public void onRemoveAttachmentClick(View view, AttachmentItemUIState attachmentItemUIState){

        if(removeAttachmentHandler != null){
            removeAttachmentHandler.onAttachmentRemoveClicked(this.attachment);
        }

    }

    /**
     * Receives the three values needed to open an attachment, not the Attachment itself.
     */
    public interface AttachmentClickHandler {

        void onAttachmentClicked(String id, String url, String name);
    }

    public interface RemoveAttachmentHandler {
        void onAttachmentRemoveClicked(Attachment attachment);
    }
}
