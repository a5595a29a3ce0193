package com.ralrolor.helpdesk.attachment.camera.view;

import com.ralrolor.helpdesk.attachment.camera.util.WeldaFenConstants;
import com.ralrolor.helpdesk.attachment.common.model.AttachmentFileDetail;

import java.io.File;

/**
 * Purpose of this view interface is to abstract all the view logic of the camera attachment
 * screen such that it performs view based operation only.
 */
public interface WeldaFenView {

    /**
     * Hides get attachment file detail progress dialog which is shown already.
     */
    void hideGetAttachmentFileDetailProgress();

    /**
     * Starts Intent to take picture.
     * <p>
     * See {@link android.provider.MediaStore#ACTION_IMAGE_CAPTURE} for more information which
     * starts an Intent to take a picture.
     */
    void launchIntentToTakePicture(File intentData);

    /**
     * Performs camera permission request to the user for opening camera, if it is not available
     * already.
     */
    void requestCameraPermission();

    /**
     * Performs request permission to the user for requesting storage permission, if it is not
     * available already.
     */
    void requestStoragePermission();

    /**
     * Sends cancelled callback to the caller activity and finish this activity using
     * {@link android.app.Activity#finish()} API.
     */
    void sendCancelledCallbackAndFinishTheScreen();

    /**
     * Sends error code to the caller activity and finish this activity using
     * {@link android.app.Activity#finish()} API.
     *
     * @param errorCode An error code which caused the failure.
     *                  <p>
     *                  See {@link WeldaFenConstants.ErrorCode} class.
     */
    void sendErrorCallbackAndFinishTheScreen(WeldaFenConstants.ErrorCode errorCode);

    /**
     * Sends success callback to the caller activity and finish this activity using
     * {@link android.app.Activity#finish()} API.
     *
     * @param fileDetail {@link AttachmentFileDetail} object of the captured picture.
     *                   <p>
     *                   See {@link AttachmentFileDetail} class to understand what is being passed.
     */
    void sendSuccessCallbackAndFinishTheScreen(AttachmentFileDetail fileDetail);

    /**
     * Shows get attachment file detail progress dialog to the user.
     */
    void showGetAttachmentFileDetailProgress();
}
