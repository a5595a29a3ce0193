/*
 * Runs a take-a-photo flow as a presenter. onViewCreated asks the view for storage permission. A
 * grant leads to a camera permission request only when the app's manifest lists CAMERA, and then a
 * temporary JPEG file is created and handed to the view to launch the camera. After a successful
 * capture, the file is turned into an AttachmentFileDetail on an IO thread and delivered on the
 * main thread. Finished paths call one of the view's success, error or cancelled callbacks. The
 * view field doubles as a liveness flag: every callback checks it first, and onViewDestroyed
 * clears it and disposes pending work.
 */
package com.ralrolor.helpdesk.attachment.camera.presenter.impl;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.attachment.camera.presenter.WeldaFenPresenter;
import com.ralrolor.helpdesk.attachment.camera.util.WeldaFenConstants;
import com.ralrolor.helpdesk.attachment.camera.util.WeldaFenUtil;
import com.ralrolor.helpdesk.attachment.camera.view.WeldaFenView;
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

    private final Context context;
    /**
     * Holds the file-detail lookup subscription so onViewDestroyed can cancel it before it reports
     * to a destroyed view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private WeldaFenView view;
    /**
     * Set just before the camera is launched and read in onTakePictureSuccess; if it is still null
     * there, the flow reports UNKNOWN_ERROR instead of looking up details.
     */
    private File pictureFile;
    /**
     * Not final because blank values are replaced with string-resource defaults when the picture
     * file is first created.
     */
    private String directoryName;
    private String filePrefixName;

    public WeldaFenPresenterImpl(final Context context,
                                         final String directoryName,
                                         final String filePrefixName) {
        this.context = context;
        this.directoryName = directoryName;
        this.filePrefixName = filePrefixName;
    }

    @Override
    public void onViewCreated(final WeldaFenView view) {
        this.view = view;
        this.view.requestStoragePermission();
    }

    @Override
    public void onRequestStoragePermissionResult(final boolean isPermissionGranted) {
        if (this.view != null) {
            if (isPermissionGranted) {
                // Camera permission is requested only when the manifest declares it; otherwise the
                // camera is launched at once without a second prompt.
                if (WeldaFenUtil.hasApplicationDeclaredCameraPermissionInManifest(context)) {
                    this.view.requestCameraPermission();
                } else {
                    this.createTempPictureFileAndLaunchIntentToTakePicture();
                }
            } else {
                this.view.sendErrorCallbackAndFinishTheScreen(WeldaFenConstants.ErrorCode.USER_DENIED_STORAGE_PERMISSION);
            }
        }
    }

    @Override
    public void onRequestStoragePermissionCancelled() {
        if (this.view != null) {
            this.view.sendCancelledCallbackAndFinishTheScreen();
        }
    }

    @Override
    public void onRequestCameraPermissionResult(final boolean isPermissionGranted) {
        if (this.view != null) {
            if (isPermissionGranted) {
                this.createTempPictureFileAndLaunchIntentToTakePicture();
            } else {
                this.view.sendErrorCallbackAndFinishTheScreen(WeldaFenConstants.ErrorCode.USER_DENIED_CAMERA_PERMISSION);
            }
        }
    }

    /**
     * Any exception from the default lookups or file creation is logged and reported as
     * UNKNOWN_ERROR, so the camera is not launched without a target file.
     */
    private void createTempPictureFileAndLaunchIntentToTakePicture() {
        if (this.view != null) {
            try {
                if (TextUtils.isEmpty(this.directoryName)) {
                    // Fall back to the default directory name when none was given
                    this.directoryName = this.context.getString(R.string.default_directory_name_for_camera_attachment);
                }
                if (TextUtils.isEmpty(this.filePrefixName)) {
                    // Fall back to the default file prefix when none was given
                    this.filePrefixName = this.context.getString(R.string.default_file_prefix_name_for_camera_attachment);
                }

                // For example, directory "Receipts" and prefix "IMG" give a file like
                // Receipts/IMG_<timestamp>-<random>.jpg under the app's external Pictures
                // directory.
                this.pictureFile = WeldaFenUtil.createTempPictureFileToSaveUserTakenPicture(this.context, this.directoryName, this.filePrefixName);
                this.view.launchIntentToTakePicture(this.pictureFile);
            } catch (final Exception exception) {
                FSLogger.logError(TAG, exception);
                this.view.sendErrorCallbackAndFinishTheScreen(WeldaFenConstants.ErrorCode.UNKNOWN_ERROR);
            }
        }
    }

    @Override
    public void onRequestCameraPermissionCancelled() {
        if (this.view != null) {
            this.view.sendCancelledCallbackAndFinishTheScreen();
        }
    }

    @Override
    public void onNoApplicationAvailableToTakePicture() {
        if (this.view != null) {
            this.view.sendErrorCallbackAndFinishTheScreen(WeldaFenConstants.ErrorCode.NO_CAMERA_APPLICATION);
        }
    }

    @Override
    public void onTakePictureSuccess() {
        if (this.view != null) {
            if (this.pictureFile != null) {
                this.view.showGetAttachmentFileDetailProgress();
                // The lookup runs on the IO scheduler and results are observed on the main thread,
                // so the success and failure handlers can touch the view.
                final Disposable disposable =
                        Observable.just(Uri.fromFile(this.pictureFile))
                                .flatMap(uri -> Observable.fromCallable(() -> AttachmentUtil.getAttachmentFileDetailFromUri(this.context, uri)))
                                .compose(observable ->
                                        observable.subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread()))
                                .subscribe(this::onGetAttachFileDetailSuccess,
                                        this::onGetAttachFileDetailFailure);
                this.disposables.add(disposable);
            } else {
                this.view.sendErrorCallbackAndFinishTheScreen(WeldaFenConstants.ErrorCode.UNKNOWN_ERROR);
            }
        }
    }

    /**
     * Hides the progress indicator first; a null detail is treated as failure, so success is only
     * sent with data.
     */
    private void onGetAttachFileDetailSuccess(final AttachmentFileDetail attachmentFileDetail) {
        if (this.view != null) {
            this.view.hideGetAttachmentFileDetailProgress();
            if (attachmentFileDetail != null) {
                this.view.sendSuccessCallbackAndFinishTheScreen(attachmentFileDetail);
            } else {
                this.view.sendErrorCallbackAndFinishTheScreen(WeldaFenConstants.ErrorCode.UNKNOWN_ERROR);
            }
        }
    }

    /**
     * Any error from the lookup is reported as UNKNOWN_ERROR after the progress indicator is
     * hidden.
     */
    private void onGetAttachFileDetailFailure(final Throwable throwable) {
        if (this.view != null) {
            this.view.hideGetAttachmentFileDetailProgress();
            this.view.sendErrorCallbackAndFinishTheScreen(WeldaFenConstants.ErrorCode.UNKNOWN_ERROR);
        }
    }

    @Override
    public void onTakePictureCancelled() {
        if (this.view != null) {
            this.view.sendCancelledCallbackAndFinishTheScreen();
        }
    }

    @Override
    public void onViewDestroyed() {
        // Disposing cancels an in-flight lookup so its handlers do not run; clearing view makes
        // every later callback return without effect.
        this.disposables.dispose();
        this.view = null;
    }
}
