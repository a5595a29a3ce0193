/*
 * Defines the callbacks a view forwards to its presenter during picture taking: view creation and
 * destruction, storage and camera permission outcomes, and how the camera request ended.
 */
package com.ralrolor.helpdesk.attachment.camera.presenter;

import com.ralrolor.helpdesk.attachment.camera.view.WeldaFenView;

public interface WeldaFenPresenter {
    void onViewCreated(WeldaFenView view);
    void onViewDestroyed();
    void onRequestStoragePermissionResult(boolean granted);
    void onRequestStoragePermissionCancelled();
    void onRequestCameraPermissionResult(boolean granted);
    void onRequestCameraPermissionCancelled();
    void onNoApplicationAvailableToTakePicture();
    void onTakePictureSuccess();
    void onTakePictureCancelled();
}
