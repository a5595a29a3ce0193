/*
 * Wraps a data-bound attachment row in a LinearLayout so that one attachment can be added as a
 * plain view. The constructor inflates the row, binds a new AttachmentItemUiState built from the
 * attachment, the removable flag and both listeners, and applies it at once.
 */
package com.ralrolor.helpdesk.ui.common.customviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.R;
import com.dorvalin.threads.attachment.Attachment;

import app.attachment3.AttachmentItemUiState;
import app.databinding.AttachmentItemBinding;

/**
 * LinearLayout holding one view_attachment_item row bound to a single thread attachment's UI state
 * (the AttachmentHolderLayout of the thread attachment model).
 */
public class AttachmentItemView extends LinearLayout {

    public AttachmentItemView(Context context, Attachment attachment, boolean isRemovable,
                              AttachmentItemUiState.AttachmentClickListener clickListener,
                              AttachmentItemUiState.AttachmentRemoveListener removeListener) {
        super(context);
        // attachToRoot is false, so the row is added exactly once, by the addView call.
        View row = LayoutInflater.from(context).inflate(R.layout.view_attachment_item, this, false);
        addView(row);
        AttachmentItemBinding binding = new AttachmentItemBinding(DataBindingUtil.getDefaultComponent(), row);
        binding.setCardModel(new AttachmentItemUiState(attachment, isRemovable, clickListener, removeListener));
        // Applies the bound values now instead of waiting for the next frame.
        binding.executePendingBindings();
    }
}
