/*
 * Keeps the attachment list of a form field in LiveData and reacts to remove clicks from
 * attachment items. setAttachmentStateChanged merges incoming attachments into the stored list,
 * adding only those not already present by equals. onAttachmentRemoveClicked deletes one
 * attachment and publishes both the shorter list and the removed item. Instances come only from
 * the nested Factory, since the constructor is private.
 */
package com.ralrolor.helpdesk.presentation.common.formfields;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import livedata.SingleLiveEvent;
import com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.ralrolor.backend.ticket.model.Attachment;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the view model of Attachment List view
 */
public class AttachmentFormFieldViewModel extends ViewModel implements AttachmentItemUIState.RemoveAttachmentHandler {

    @SuppressWarnings("Unused")
    private final AttachmentController controller;
    @SuppressWarnings("Unused")
    private final SchedulerProvider schedulerProvider;
    @SuppressWarnings("Unused")
    private final CompositeDisposable disposables;

    /**
     * After the first merge, this holds one list instance that is changed in place and set again.
     * Observers therefore receive the same object on every update.
     */
    private final MutableLiveData<List<Attachment>> attachmentStateChanged;
    /**
     * Receives the attachment passed to onAttachmentRemoveClicked, set after the updated list is
     * published.
     */
    private final SingleLiveEvent<Attachment> attachmentRemoved;

    private AttachmentFormFieldViewModel(AttachmentController controller,
                                         SchedulerProvider schedulerProvider) {

        this.controller = controller;
        this.schedulerProvider = schedulerProvider;
        this.disposables = new CompositeDisposable();

        this.attachmentStateChanged = new MutableLiveData<>();
        this.attachmentRemoved = new SingleLiveEvent<>();
    }

    public MutableLiveData<List<Attachment>> getAttachmentStateChanged() {
        return attachmentStateChanged;
    }

    public SingleLiveEvent<Attachment> getAttachmentRemoved() {
        return attachmentRemoved;
    }

    /**
     * Only adds, never drops. For example, a stored list [A, B] merged with an incoming [B, C]
     * becomes [A, B, C], and A stays even though the incoming list left it out. Duplicates inside
     * the incoming list are kept, so [C, C] merged into an empty list gives [C, C].
     */
    public void setAttachmentStateChanged(List<Attachment> attachments) {

        List<Attachment> currentValue;

        if (attachmentStateChanged.getValue() != null) {
            currentValue = attachmentStateChanged.getValue();
        } else {
            currentValue = new ArrayList<>();
        }

        List<Attachment> newAttachments = getNewAttachments(attachments, currentValue);
        currentValue.addAll(newAttachments);

        attachmentStateChanged.setValue(currentValue);
    }


    /**
     * Copies newList so the caller's list is left unchanged. It then removes every element that
     * equals one in currentList, keeping the remaining elements in their incoming order.
     */
    private List<Attachment> getNewAttachments(@NonNull List<Attachment> newList,
                                               @NonNull List<Attachment> currentList) {

        List<Attachment> attachmentList = new ArrayList<>(newList);
        attachmentList.removeAll(currentList);
        return attachmentList;
    }

    /**
     * Does nothing until setAttachmentStateChanged has stored a list, because the value is null
     * before that. remove drops only the first equal element. The removed attachment is still
     * emitted if it was not in the list.
     */
    @Override
    public void onAttachmentRemoveClicked(Attachment attachment) {
        List<Attachment> attachments = attachmentStateChanged.getValue();
        if (attachments != null) {
            attachments.remove(attachment);
            attachmentStateChanged.setValue(attachments);
            attachmentRemoved.setValue(attachment);
        }
    }

    /**
     * Returns this ViewModel, which is itself the remove handler, so item UI state can call
     * onAttachmentRemoveClicked.
     */
    public AttachmentItemUIState.RemoveAttachmentHandler getRemoveAttachmentHandler() {
        return this;
    }

    public static class Factory implements ViewModelProvider.Factory {
        private final AttachmentController controller;
        private final SchedulerProvider schedulerProvider;

        public Factory(AttachmentController controller,
                       SchedulerProvider schedulerProvider) {

            this.controller = controller;
            this.schedulerProvider = schedulerProvider;
        }

        @SuppressWarnings("ClassNewInstance")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // isAssignableFrom is true for AttachmentFormFieldViewModel and for any of its
            // supertypes, such as ViewModel. Every other requested class throws.
            if (modelClass.isAssignableFrom(AttachmentFormFieldViewModel.class)) {
                return (T) new AttachmentFormFieldViewModel(controller, schedulerProvider);
            }
            throw new IllegalArgumentException("Unknown class name");
        }
    }
}
