/*
 * Drives the camera attachment flow for a view. On creation it asks for storage permission, then
 * asks for camera permission only if the app's manifest lists CAMERA, then creates a temp picture
 * file and asks the view to launch capture. After a successful capture it requests a gallery scan
 * and loads the file's attachment detail on the io scheduler, handling the result on the main
 * thread. Every denial, cancel or failure ends the screen through a single view callback. The view
 * is nulled on destroy and each callback checks it, so late results are dropped.
 */
package com.ralrolor.attachment.camera.presenter.impl;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ralrolor.helpdesk.R;
import com.ralrolor.attachment.camera.presenter.WeldaFenPresenter;
import com.ralrolor.attachment.camera.util.WeldaFenConstants;
import com.ralrolor.attachment.camera.util.WeldaFenUtil;
import com.ralrolor.attachment.camera.view.WeldaFenView;
import com.ralrolor.helpdesk.attachment.common.model.AttachmentFileDetail;
import com.ralrolor.helpdesk.attachment.common.util.AttachmentUtil;
import com.ralrolor.logger.FSLogger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class WeldaFenPresenterImpl implements WeldaFenPresenter {

    private static final String TAG = WeldaFenPresenterImpl.class.getName();

    /**
     * Holds the file-detail subscription so onViewDestroyed can dispose it.
     */
    private CompositeDisposable disposables;

    /**
     * Null before onViewCreated and after onViewDestroyed; each public entry point checks it
     * before calling back.
     */
    private WeldaFenView view;

    private Context context;

    /**
     * Either may be null or empty; each is replaced by a string-resource default the first time a
     * picture file is created.
     */
    private String directoryName;
    private String filePrefixName;

    /**
     * Set just before capture is launched and read in onTakePictureSuccess; if it is still null
     * there, the screen ends with UNKNOWN_ERROR.
     */
    private File pictureFile;

    /**
     * Only stores its arguments; nothing runs until onViewCreated supplies the view.
     */
    public WeldaFenPresenterImpl(Context context, String directoryName, String filePrefixName) {
        this.disposables = new CompositeDisposable();

        this.context = context;
        this.directoryName = directoryName;
        this.filePrefixName = filePrefixName;
    }

    @Override
    public void onViewCreated(WeldaFenView view) {
        this.view = view;
        // Storage permission is always the first step of the flow.
        this.view.requestStoragePermission();
    }

    @Override
    public void onRequestStoragePermissionResult(boolean isGranted) {
        if (view != null) {
            if (isGranted) {
                // When the manifest does not list CAMERA, the camera permission request is skipped
                // and capture starts right after storage is granted.
                boolean isCameraPermissionDeclaredInApp =
                        WeldaFenUtil.hasApplicationDeclaredCameraPermissionInManifest(context);
                if (isCameraPermissionDeclaredInApp) {
                    this.view.requestCameraPermission();
                } else {
                    createTempPictureFileAndLaunchIntentToTakePicture();
                }
            } else {
                // A denial ends the screen with an error code, while a cancelled request ends it
                // as cancelled.
                this.view.sendErrorCallbackAndFinishTheScreen(WeldaFenConstants.ErrorCode.USER_DENIED_STORAGE_PERMISSION);
            }
        }
    }

    @Override
    public void onRequestStoragePermissionCancelled() {
        if (view != null) {
            view.sendCancelledCallbackAndFinishTheScreen();
        }
    }

    @Override
    public void onRequestCameraPermissionResult(boolean isGranted) {
        if (view != null) {
            if (isGranted) {
                createTempPictureFileAndLaunchIntentToTakePicture();
            } else {
                view.sendErrorCallbackAndFinishTheScreen(WeldaFenConstants.ErrorCode.USER_DENIED_CAMERA_PERMISSION);
            }
        }
    }

    /**
     * Create a temporary picture file and launch intent for user to take the picture.
     */
    private void createTempPictureFileAndLaunchIntentToTakePicture() {
        if (view == null) {
            return;
        }
        try {
            // Defaults are written back to the fields, so a later call reuses them instead of
            // reading the resources again.
            if (TextUtils.isEmpty(directoryName)) {
                directoryName = context.getString(R.string.default_directory_name_for_camera_attachment);
            }
            if (TextUtils.isEmpty(filePrefixName)) {
                filePrefixName = context.getString(R.string.default_file_prefix_name_for_camera_attachment);
            }
            // Any exception from file creation or from the view's launch, such as a FileProvider
            // that does not cover the file, is logged and ends the screen with UNKNOWN_ERROR.
            pictureFile = WeldaFenUtil.createTempPictureFileToSaveUserTakenPicture(context,
                    directoryName, filePrefixName);
            view.launchIntentToTakePicture(pictureFile);
        } catch (Exception e) {
            FSLogger.logError(TAG, e);
            view.sendErrorCallbackAndFinishTheScreen(WeldaFenConstants.ErrorCode.UNKNOWN_ERROR);
        }
    }

    @Override
    public void onRequestCameraPermissionCancelled() {
        if (view != null) {
            this.view.sendCancelledCallbackAndFinishTheScreen();
        }
    }

    @Override
    public void onNoApplicationAvailableToTakePicture() {
        if (view != null) {
            this.view.sendErrorCallbackAndFinishTheScreen(WeldaFenConstants.ErrorCode.NO_CAMERA_APPLICATION);
        }
    }

    @Override
    public void onTakePictureSuccess() {
        if (view != null) {
            if (pictureFile != null) {
                // The gallery scan is requested before the detail lookup starts; both use the same
                // file.
                view.addPictureFileToGallery(pictureFile);
                view.showGetAttachmentFileDetailProgress();
                // The detail lookup runs in a callable on the io scheduler, and results are
                // observed on the main thread, so the success and failure handlers touch the view
                // on the UI thread.
                Disposable disposable =
                        Observable.just(Uri.fromFile(pictureFile))
                                .flatMap(uri -> Observable.fromCallable(() -> AttachmentUtil.getAttachmentFileDetailFromUri(context, uri)))
                                .compose(observable -> observable.subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread()))
                                .subscribe(this::onGetAttachFileDetailSuccess, this::onGetAttachFileDetailFailure);
                // Added so onViewDestroyed can dispose it and stop callbacks after the screen is
                // gone.
                disposables.add(disposable);
            } else {
                view.sendErrorCallbackAndFinishTheScreen(WeldaFenConstants.ErrorCode.UNKNOWN_ERROR);
            }
        }
    }

    /**
     * Executed when attachment file details are fetched successfully.
     *
     * @param attachmentFileDetail attachment file detail
     */
    private void onGetAttachFileDetailSuccess(AttachmentFileDetail attachmentFileDetail) {
        // The progress dialog is hidden before finishing on both branches; a null detail is
        // reported as UNKNOWN_ERROR.
        if (view != null) {
            view.hideGetAttachmentFileDetailProgress();
            if (attachmentFileDetail != null) {
                view.sendSuccessCallbackAndFinishTheScreen(attachmentFileDetail);
            } else {
                view.sendErrorCallbackAndFinishTheScreen(WeldaFenConstants.ErrorCode.UNKNOWN_ERROR);
            }
        }
    }

    /**
     * Executed when attachment file details fetch fails.
     *
     * @param e exception that occurred while fetching the attachment file details
     */
    private void onGetAttachFileDetailFailure(Throwable e) {
        // The throwable is neither logged nor passed on; every lookup failure maps to
        // UNKNOWN_ERROR.
        if (view != null) {
            view.hideGetAttachmentFileDetailProgress();
            view.sendErrorCallbackAndFinishTheScreen(WeldaFenConstants.ErrorCode.UNKNOWN_ERROR);
        }
    }

    @Override
    public void onTakePictureCancelled() {
        if (view != null) {
            this.view.sendCancelledCallbackAndFinishTheScreen();
        }
    }

    /**
     * Clean-up resources and disconnect tasks to activity.
     */
    @Override
    public void onViewDestroyed() {
        // Disposing stops a pending detail lookup, and nulling view turns any later callback into
        // a no-op; a disposed CompositeDisposable also disposes anything added to it afterwards.
        disposables.dispose();
        view = null;
    }

}
