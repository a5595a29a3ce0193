package com.ralrolor.helpdesk.presentation.common.formfields;

import androidx.databinding.ObservableArrayList;

import com.dorvalin.ralrolor.backend.ticket.model.Attachment;

import java.util.List;

/**
 * This is the UI State of the Attachment List View
 * It will contain all the data needed by the List view.
 * From this container, rest of the ui can get the data needed
 */
public class AttachmentFormFieldUiState {

    private final ObservableArrayList<Attachment> attachments = new ObservableArrayList<>();

    /**
     * Replaces the contents in place, so bound views keep the same list instance. Observers see a
     * clear followed by an insert.
     */
    public void update(List<Attachment> newAttachments) {
        attachments.clear();
        attachments.addAll(newAttachments);
    }

    public ObservableArrayList<Attachment> getAttachments() {
        return attachments;
    }
}
