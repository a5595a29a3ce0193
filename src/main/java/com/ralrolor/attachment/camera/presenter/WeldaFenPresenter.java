/*
 * Callbacks through which the camera attachment view reports its creation, permission answers,
 * capture outcomes and destruction to the presenter that decides the next screen step.
 */
package com.ralrolor.attachment.camera.presenter;

import com.ralrolor.attachment.camera.view.WeldaFenView;

public interface WeldaFenPresenter {

    void onViewCreated(WeldaFenView view);

    void onRequestStoragePermissionResult(boolean isGranted);

    void onRequestStoragePermissionCancelled();

    void onRequestCameraPermissionResult(boolean isGranted);

    void onRequestCameraPermissionCancelled();

    void onNoApplicationAvailableToTakePicture();

    void onTakePictureSuccess();

    void onTakePictureCancelled();

    void onViewDestroyed();
}
