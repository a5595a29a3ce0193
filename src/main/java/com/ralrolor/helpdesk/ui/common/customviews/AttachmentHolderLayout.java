/*
 * Linear layout that shows one attachment by inflating the attachment view into itself and binding
 * an item ui state. That state is built from the attachment, its removable flag and the click and
 * remove handlers. Only the five-argument constructor builds the state and inflates the layout;
 * the one-argument constructor leaves the view empty.
 */
package com.ralrolor.helpdesk.ui.common.customviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.databinding.ViewAttachmentBinding;
import com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState;
import com.dorvalin.ralrolor.backend.ticket.model.Attachment;

public class AttachmentHolderLayout extends LinearLayout {

    private ViewAttachmentBinding viewAttachmentBinding;

    private AttachmentItemUIState attachmentItemUIState;

    private Context context;

    public AttachmentHolderLayout(Context context) {
        super(context);
    }

    public AttachmentHolderLayout(Context context, Attachment attachment, boolean isRemovable, AttachmentItemUIState.AttachmentClickHandler attachmentClickHandler, AttachmentItemUIState.RemoveAttachmentHandler removeAttachmentHandler) {
        super(context);
        // The context is stored before initialize runs, because initialize takes its inflater from
        // this field.
        this.context = context;
        this.attachmentItemUIState = new AttachmentItemUIState(attachment, isRemovable, attachmentClickHandler, removeAttachmentHandler);
        initialize();
    }


    private void initialize() {
        // Passing this with true attaches the inflated attachment view as a child of this layout.
        viewAttachmentBinding = (ViewAttachmentBinding) DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.view_attachment, this, true);
        viewAttachmentBinding.setAttachmentItemUIState(attachmentItemUIState);
    }

}
