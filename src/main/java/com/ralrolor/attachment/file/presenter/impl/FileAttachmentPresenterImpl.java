/*
 * Runs the file attachment flow for one screen. Once the view is attached, it asks for storage
 * permission. If permission is granted, it launches the picker. A denial, a cancellation or a
 * missing picker app ends the screen through the view's error or cancel callbacks. The picked URIs
 * are resolved to file details off the main thread, and the result comes back on the main thread.
 * The view field is shared by every callback and is cleared on destruction, so calls that arrive
 * later do nothing.
 */
package com.ralrolor.attachment.file.presenter.impl;

import android.content.Context;
import android.net.Uri;

import com.ralrolor.helpdesk.attachment.common.model.AttachmentFileDetail;
import com.ralrolor.helpdesk.attachment.common.util.AttachmentUtil;
import com.ralrolor.attachment.file.presenter.FileAttachmentPresenter;
import com.ralrolor.attachment.file.util.FileAttachmentConstants;
import com.ralrolor.attachment.file.view.FileAttachmentView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FileAttachmentPresenterImpl implements FileAttachmentPresenter {

    /**
     * Holds the pending detail lookup so onViewDestroyed can stop it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private FileAttachmentView view;
    private Context context;

    public FileAttachmentPresenterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void onViewCreated(FileAttachmentView view) {
        this.view = view;
        view.requestStoragePermission();
    }

    @Override
    public void onRequestStoragePermissionResult(boolean granted) {
        if (view != null) {
            if (granted) {
                view.launchIntentToAttachFile();
            } else {
                view.sendErrorCallbackAndFinishTheScreen(FileAttachmentConstants.ErrorCode.USER_DENIED_STORAGE_PERMISSION);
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
    public void onNoApplicationAvailableToAttachFile() {
        if (view != null) {
            view.sendErrorCallbackAndFinishTheScreen(FileAttachmentConstants.ErrorCode.NO_ATTACHMENT_APPLICATION);
        }
    }

    @Override
    public void onAttachFileResult(List<Uri> attachmentUris) {
        if (view != null) {
            view.showGetAttachmentFileDetailsProgress();
            // concatMap resolves the URIs one at a time and keeps their order, so picking [a, b]
            // yields details [a, b]. toList waits for all of them, an empty list gives an empty
            // success, and any lookup that throws (or returns null, which fromCallable reports as
            // an error) fails the whole batch.
            Disposable disposable = Observable.fromIterable(attachmentUris)
                    .concatMap(uri -> Observable.fromCallable(() -> AttachmentUtil.getAttachmentFileDetailFromUri(context, uri)))
                    .toList()
                    .compose(single -> single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(this::onGetAttachFileDetailsSuccess, this::onGetAttachFileDetailFailure);
            disposables.add(disposable);
        }
    }

    private void onGetAttachFileDetailsSuccess(List<AttachmentFileDetail> attachFileDetails) {
        if (view != null) {
            // The progress is hidden before the view is finished, in both this handler and the
            // failure handler.
            view.hideGetAttachmentFileDetailsProgress();
            if (attachFileDetails != null) {
                view.sendSuccessCallbackAndFinishTheScreen(attachFileDetails);
            } else {
                view.sendErrorCallbackAndFinishTheScreen(FileAttachmentConstants.ErrorCode.UNKNOWN_ERROR);
            }
        }
    }

    private void onGetAttachFileDetailFailure(Throwable e) {
        if (view != null) {
            view.hideGetAttachmentFileDetailsProgress();
            view.sendErrorCallbackAndFinishTheScreen(FileAttachmentConstants.ErrorCode.UNKNOWN_ERROR);
        }
    }

    @Override
    public void onAttachFileCancelled() {
        if (view != null) {
            view.sendCancelledCallbackAndFinishTheScreen();
        }
    }

    @Override
    public void onViewDestroyed() {
        // A disposed CompositeDisposable disposes anything added later, so this presenter cannot
        // restart a lookup once destroyed.
        disposables.dispose();
        view = null;
    }

}
