/*
 * Screen operations the camera attachment presenter calls: two permission requests, capture
 * launch, gallery scan, progress show and hide, and three ways to return a result and finish,
 * which are success with a file detail, an error code, or cancellation.
 */
package com.ralrolor.attachment.camera.view;

import com.ralrolor.attachment.camera.util.WeldaFenConstants;
import com.ralrolor.helpdesk.attachment.common.model.AttachmentFileDetail;

import java.io.File;

public interface WeldaFenView {

    void requestStoragePermission();

    void requestCameraPermission();

    void launchIntentToTakePicture(File pictureFile);

    void addPictureFileToGallery(File pictureFile);

    void showGetAttachmentFileDetailProgress();

    void hideGetAttachmentFileDetailProgress();

    void sendSuccessCallbackAndFinishTheScreen(AttachmentFileDetail attachmentFileDetail);

    void sendErrorCallbackAndFinishTheScreen(WeldaFenConstants.ErrorCode errorCode);

    void sendCancelledCallbackAndFinishTheScreen();
}
