/*
 * Holds the state of one recent image tile: the file detail, the selection handler, and an
 * observable selected flag that a bound view can watch. Both click methods set the flag first and
 * then tell the handler. The handler is called without a null check, so one must be supplied.
 */
package com.ralrolor.helpdesk.presentation.common.attachment;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.ralrolor.helpdesk.attachment.common.model.AttachmentFileDetail;

public class RecentImageItemUiState {

    private final ImageSelectionHandler handler;
    private final ObservableBoolean isSelected;
    private final AttachmentFileDetail attachment;

    public RecentImageItemUiState(AttachmentFileDetail attachment, ImageSelectionHandler handler) {
        this.handler = handler;
        this.attachment = attachment;
        // Starts unselected; setIsSelected and the clicks change this one instance in place so
        // bindings update.
        isSelected = new ObservableBoolean(false);
    }

    public ObservableBoolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected.set(isSelected);
    }

    public AttachmentFileDetail getAttachment() {
        return attachment;
    }

    public void onAddAttachmentClick(View view, RecentImageItemUiState recentImageItemUiState) {
        isSelected.set(true);
        handler.onImageSelected(recentImageItemUiState);
    }

    public void onRemoveAttachmentClick(View view, RecentImageItemUiState recentImageItemUiState){

        isSelected.set(false);
        handler.onImageDeselected(recentImageItemUiState);
    }


    public interface ImageSelectionHandler {
        void onImageSelected(RecentImageItemUiState recentImageItemUiState);

        void onImageDeselected(RecentImageItemUiState recentImageItemUiState);
    }
}
