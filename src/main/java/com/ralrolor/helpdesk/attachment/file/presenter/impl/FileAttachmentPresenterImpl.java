/*
 * Drives the file attachment screen: on creation it asks the view for storage permission, and on
 * grant has the view launch the picker. Picked URIs are turned into AttachmentFileDetail records
 * off the main thread before being handed back. Every outcome ends the screen through the view's
 * success, error or cancelled callback. The view is held from onViewCreated until onViewDestroyed,
 * which also disposes pending work; the other callbacks check it for null, so late results are
 * dropped.
 */
package com.ralrolor.helpdesk.attachment.file.presenter.impl;

import android.content.Context;
import android.net.Uri;

import com.ralrolor.helpdesk.attachment.common.model.AttachmentFileDetail;
import com.ralrolor.helpdesk.attachment.common.util.AttachmentUtil;
import com.ralrolor.helpdesk.attachment.file.presenter.FileAttachmentPresenter;
import com.ralrolor.helpdesk.attachment.file.util.FileAttachmentConstants;
import com.ralrolor.helpdesk.attachment.file.view.FileAttachmentView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FileAttachmentPresenterImpl implements FileAttachmentPresenter {
    private final Context context;
    /**
     * Collects the running subscriptions so onViewDestroyed can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Null before onViewCreated and after onViewDestroyed.
     */
    private FileAttachmentView view;

    public FileAttachmentPresenterImpl(
            final Context context
    ) {
        this.context = context;
    }

    @Override
    public void onViewCreated(final FileAttachmentView view) {
        this.view = view;

        view.requestStoragePermission();
    }

    @Override
    public void onRequestStoragePermissionResult(
            final boolean isPermissionGranted
    ) {
        if (this.view != null) {
            if (isPermissionGranted) {
                this.view.launchIntentToAttachFile();
            } else {
                this.view.sendErrorCallbackAndFinishTheScreen(
                        FileAttachmentConstants.ErrorCode.USER_DENIED_STORAGE_PERMISSION
                );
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
    public void onNoApplicationAvailableToAttachFile() {
        if (this.view != null) {
            this.view.sendErrorCallbackAndFinishTheScreen(
                    FileAttachmentConstants.ErrorCode.NO_ATTACHMENT_APPLICATION
            );
        }
    }

    /**
     * concatMap resolves the URIs one at a time in their original order on the io scheduler and
     * delivers the list on the main thread. A URI whose lookup returns null makes fromCallable
     * fail, so the whole batch goes to the failure path.
     */
    @Override
    public void onAttachFileResult(final List<Uri> uri) {
        if (this.view != null) {
            this.view.showGetAttachmentFileDetailsProgress();

            final Disposable disposable = Observable.fromIterable(uri)
                    .concatMap(file -> Observable.fromCallable(
                            () -> AttachmentUtil.getAttachmentFileDetailFromUri(
                                    this.context, file
                            )
                    )).toList().compose(
                            single -> single.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    ).subscribe(
                            this::onGetAttachFileDetailsSuccess,
                            this::onGetAttachFileDetailFailure
                    );

            this.disposables.add(disposable);
        }
    }

    /**
     * Hides the progress indicator before passing the resolved list to the view.
     */
    private void onGetAttachFileDetailsSuccess(
            final List<AttachmentFileDetail> attachmentFileDetails
    ) {
        if (this.view != null) {
            this.view.hideGetAttachmentFileDetailsProgress();

            if (attachmentFileDetails != null) {
                this.view.sendSuccessCallbackAndFinishTheScreen(
                        attachmentFileDetails
                );
            } else {
                this.view.sendErrorCallbackAndFinishTheScreen(
                        FileAttachmentConstants.ErrorCode.UNKNOWN_ERROR
                );
            }
        }
    }

    /**
     * Any error while resolving details is reported as UNKNOWN_ERROR.
     */
    private void onGetAttachFileDetailFailure(final Throwable throwable) {
        if (this.view != null) {
            this.view.hideGetAttachmentFileDetailsProgress();

            this.view.sendErrorCallbackAndFinishTheScreen(
                    FileAttachmentConstants.ErrorCode.UNKNOWN_ERROR
            );
        }
    }

    @Override
    public void onAttachFileCancelled() {
        if (this.view != null) {
            this.view.sendCancelledCallbackAndFinishTheScreen();
        }
    }

    /**
     * Disposing first stops pending lookups from reaching the view, and a disposed
     * CompositeDisposable disposes anything added later.
     */
    @Override
    public void onViewDestroyed() {
        this.disposables.dispose();

        this.view = null;
    }
}
