/*
 * Screen operations that the file attachment presenter drives: asking for storage permission,
 * opening the file picker, showing or hiding a progress indicator, and ending the screen with a
 * success, error or cancelled result.
 */
package com.ralrolor.attachment.file.view;

import com.ralrolor.helpdesk.attachment.common.model.AttachmentFileDetail;
import com.ralrolor.attachment.file.util.FileAttachmentConstants;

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
