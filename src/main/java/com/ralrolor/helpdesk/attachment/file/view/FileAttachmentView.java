/*
 * Contract the file-attachment presenter drives: ask for storage permission, open the file picker,
 * show or hide progress while file details are gathered, then close the screen reporting success
 * with the details, an error code, or cancellation.
 */
package com.ralrolor.helpdesk.attachment.file.view;

import com.ralrolor.helpdesk.attachment.common.model.AttachmentFileDetail;
import com.ralrolor.helpdesk.attachment.file.util.FileAttachmentConstants;

import java.util.List;

public interface FileAttachmentView {

    void requestStoragePermission();
    void launchIntentToAttachFile();

    void showGetAttachmentFileDetailsProgress();
    void hideGetAttachmentFileDetailsProgress();

    void sendSuccessCallbackAndFinishTheScreen(List<AttachmentFileDetail> attachmentFileDetails);
    void sendErrorCallbackAndFinishTheScreen(FileAttachmentConstants.ErrorCode errorCode);
    void sendCancelledCallbackAndFinishTheScreen();

}
