/*
 * Drives the attachment picker. It loads recent images from device storage, tracks which ones the
 * user selects, and turns camera, gallery and recent-image results into AttachmentFile lists
 * posted as SendAttachmentFiles events on the event bus. Failures from the camera or gallery flows
 * become ShowPermissionMessage events with a localized text. Recent images load only after
 * onRequestStoragePermissionResult is called with true. Each tile gets this instance as its
 * selection handler, so selection lives in selectedRecentAttachmentFiles and
 * recentImagesSelectionCount. Every Rx subscription goes into one CompositeDisposable that is
 * disposed in onCleared.
 */
package com.ralrolor.helpdesk.presentation.common.attachment.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.attachment.camera.util.WeldaFenConstants;
import com.ralrolor.helpdesk.attachment.common.model.AttachmentFileDetail;
import com.ralrolor.helpdesk.attachment.common.util.AttachmentUtil;
import com.ralrolor.helpdesk.attachment.file.util.FileAttachmentConstants;
import com.ralrolor.helpdesk.presentation.common.attachment.RecentImageItemUiState;
import com.ralrolor.helpdesk.presentation.common.attachment.eventmessage.SendAttachmentFiles;
import com.ralrolor.helpdesk.presentation.common.attachment.eventmessage.ShowPermissionMessage;
import com.ralrolor.helpdesk.presentation.common.attachment.model.AttachmentFile;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class AttachmentViewModel extends ViewModel implements RecentImageItemUiState.ImageSelectionHandler {

    private final String TAG = "AttachmentViewModel";
    private final EventBus eventBus;
    /**
     * Used to read string resources and to scan storage.
     */
    private final Context context;
    private final SchedulerProvider schedulerProvider;
    /**
     * Collects every subscription so onCleared can dispose them together.
     */
    private final CompositeDisposable disposable;
    /**
     * Null until the first successful load; later loads republish this same list.
     */
    public final MutableLiveData<List<RecentImageItemUiState>> recentImagesFromLocal;
    /**
     * Set to the size of selectedRecentAttachmentFiles after each select or deselect, and unset
     * before the first one.
     */
    public final MutableLiveData<Integer> recentImagesSelectionCount;
    /**
     * Files of the tiles currently selected, in selection order; getAttachmentFiles also puts them
     * in front of camera and gallery results.
     */
    private final List<AttachmentFileDetail> selectedRecentAttachmentFiles;

    public AttachmentViewModel(EventBus eventBus, Context context, SchedulerProvider schedulerProvider) {
        this.eventBus = eventBus;
        this.context = context;
        this.schedulerProvider = schedulerProvider;
        recentImagesFromLocal = new MutableLiveData<>();
        selectedRecentAttachmentFiles = new ArrayList<AttachmentFileDetail>();
        recentImagesSelectionCount = new MutableLiveData<>();
        disposable = new CompositeDisposable();
    }

    @Override
    protected void onCleared() {
        // Disposing stops pending loads and posts from delivering after the ViewModel is gone.
        disposable.dispose();
        super.onCleared();
    }

    private List<AttachmentFileDetail> getRecentAttachmentFiles() {
        return selectedRecentAttachmentFiles;
    }


    /**
     * Without permission an empty list is published, so observers show no images instead of
     * waiting for a value.
     */
    public void onRequestStoragePermissionResult(boolean grantResults) {
        if (grantResults) {
            readRecentImagesFromLocal();
        } else {
            recentImagesFromLocal.setValue(new ArrayList<>());
        }
    }

    // Attachment types: 0 = camera, 1 = gallery, 2 = recent image
    public void onAttachRecentImages() {
        // Each selected file becomes a type 2 AttachmentFile. With nothing selected, toList still
        // emits an empty list, and that empty list is posted. The selection is not cleared
        // afterwards.
        if (selectedRecentAttachmentFiles != null) {
            disposable.add(Observable.fromIterable(selectedRecentAttachmentFiles)
                    .map(attachmentFileDetail -> new AttachmentFile(attachmentFileDetail, 2))
                    .toList()
                    .compose(schedulerProvider.ioToMainSingleScheduler())
                    .subscribe(attachmentFileDetails -> eventBus.post(new SendAttachmentFiles(attachmentFileDetails))));
        }
    }

    /**
     * On success, wraps the camera files as type 0 behind any selected recent images and posts
     * them. On failure with a code, it posts a message. A success with null attachments, or a
     * failure with a null code, does nothing.
     */
    public void onWeldaFenResult(boolean result, @Nullable List<AttachmentFileDetail> attachments, @Nullable WeldaFenConstants.ErrorCode errorCode) {
        if (result) {
            if (attachments != null) {
                disposable.add(getAttachmentFiles(attachments, 0)
                        .compose(schedulerProvider.ioToMainSingleScheduler())
                        .subscribe(attachmentFileDetails -> eventBus.post(new SendAttachmentFiles(attachmentFileDetails)))
                );
            }
        } else if (errorCode != null) {
            onWeldaFenFailed(errorCode);
        }
    }

    /**
     * Builds the combined list: first every selected recent image as type 2, then each given file
     * with attachmentType. Example: two recent images selected and one camera photo give three
     * entries typed 2, 2, 0. The given list is read inside map, on whatever scheduler the Single
     * runs on.
     */
    private Single<List<AttachmentFile>> getAttachmentFiles(List<AttachmentFileDetail> attachmentFileDetailList, int attachmentType) {
        return Observable.fromIterable(getRecentAttachmentFiles())
                .map(attachmentFileDetail -> new AttachmentFile(attachmentFileDetail, 2))
                .toList()
                .map(attachmentFileList -> {
                    for (AttachmentFileDetail attachmentFileDetail : attachmentFileDetailList) {
                        attachmentFileList.add(new AttachmentFile(attachmentFileDetail, attachmentType));
                    }
                    return attachmentFileList;
                });
    }

    /**
     * Same flow as onWeldaFenResult, but the gallery files are typed 1.
     */
    public void onGalleryAttachmentResult(boolean result,
                                          @Nullable List<AttachmentFileDetail> attachments,
                                          @Nullable FileAttachmentConstants.ErrorCode errorCode) {
        if (result) {
            if (attachments != null) {
                disposable.add(getAttachmentFiles(attachments, 1)
                        .compose(schedulerProvider.ioToMainSingleScheduler())
                        .subscribe(attachmentFileDetails -> eventBus.post(new SendAttachmentFiles(attachmentFileDetails)))
                );
            }
        } else if (errorCode != null) {
            onGalleryAttachmentFailed(errorCode);
        }
    }

    private void onWeldaFenFailed(WeldaFenConstants.ErrorCode errorCode) {
        // Maps each known camera error to its own explanation; any other code gets the generic
        // attach-picture error text.
        switch (errorCode) {
            case USER_DENIED_STORAGE_PERMISSION:
                eventBus.post(new ShowPermissionMessage(context.getString(R.string.user_permission_attach_file_explanation_message)));
                break;
            case USER_DENIED_CAMERA_PERMISSION:
                eventBus.post(new ShowPermissionMessage(context.getString(R.string.user_permission_take_picture_explanation_message)));
                break;
            case NO_CAMERA_APPLICATION:
                eventBus.post(new ShowPermissionMessage(context.getString(R.string.attachment_error_noCameraApplication)));
                break;
            default:
                eventBus.post(new ShowPermissionMessage(context.getString(R.string.attachment_error_attachPictureError)));
        }
    }


    private void onGalleryAttachmentFailed(FileAttachmentConstants.ErrorCode errorCode) {
        // Only storage denial and a missing chooser application produce a message; the empty
        // default posts nothing for every other code.
        switch (errorCode) {
            case USER_DENIED_STORAGE_PERMISSION:
                eventBus.post(new ShowPermissionMessage(context.getString(R.string.user_permission_attach_file_explanation_message)));
                break;
            case NO_ATTACHMENT_APPLICATION:
                eventBus.post(new ShowPermissionMessage(context.getString(R.string.attachment_error_noApplicationToChooseFileErrorMessage)));
                break;
            default:
        }
    }


    private void readRecentImagesFromLocal() {

        // If images were already loaded, setting the same list again re-notifies observers without
        // rescanning storage, so the existing tiles keep their selected flags.
        if (recentImagesFromLocal != null && recentImagesFromLocal.getValue() != null) {
            recentImagesFromLocal.setValue(recentImagesFromLocal.getValue());
        } else {
            // Scans storage through the provider's io-to-main transformer and publishes the tiles.
            // An error is swallowed and leaves the value unset, so a later call scans again.
            disposable.add(getLocalAttachment(this)
                    .compose(schedulerProvider.ioToMainSingleScheduler())
                    .subscribe(attachmentFileDetailList -> recentImagesFromLocal.setValue(attachmentFileDetailList),
                            throwable -> {
                            }));
        }
    }

    /**
     * Turns each file detail into a tile whose clicks call back the given handler, which here is
     * this ViewModel.
     */
    private Single<List<RecentImageItemUiState>> getLocalAttachment(RecentImageItemUiState.ImageSelectionHandler imageSelectionHandler) {

        // fromCallable defers the storage scan until subscription.
        return Single.fromCallable(() -> getAttachmentFileDetailList()).flatMapObservable(Observable::fromIterable)
                .map(attachmentFileDetail -> new RecentImageItemUiState(attachmentFileDetail, imageSelectionHandler))
                .toList();
    }


    /**
     * Lists images from shared storage, then appends files from the app's external directory named
     * by a string resource.
     */
    private List<AttachmentFileDetail> getAttachmentFileDetailList() {

        List<AttachmentFileDetail> attachmentFileDetailList = AttachmentUtil.getAttachmentImageFileDetailFromSharedStorage(context);

        // A failure reading that directory is logged, and the shared-storage list is still
        // returned.
        try {
            List<AttachmentFileDetail> weldaFenList =
                    AttachmentUtil.getAttachmentDetailFromExternalAppDirectory(context,
                            context.getString(R.string.attachment_weldaFen_directoryName));
            attachmentFileDetailList.addAll(weldaFenList);
        } catch (Exception exception) {
            Timber.tag(TAG).e(exception);
        }

        return attachmentFileDetailList;
    }

    @Override
    public void onImageSelected(RecentImageItemUiState recentImageItemUiState) {

        // Looks the tile up by equality in the published list and marks it selected, then records
        // its file and republishes the count. This relies on the list having been loaded, since
        // getValue is dereferenced directly. Example: selecting a second image publishes 2.
        int imageIndex = recentImagesFromLocal.getValue().indexOf(recentImageItemUiState);
        recentImagesFromLocal.getValue().get(imageIndex).setIsSelected(true);
        selectedRecentAttachmentFiles.add(recentImageItemUiState.getAttachment());
        recentImagesSelectionCount.setValue(selectedRecentAttachmentFiles.size());
    }

    @Override
    public void onImageDeselected(RecentImageItemUiState recentImageItemUiState) {

        // Mirrors onImageSelected. remove drops the first equal file, so deselecting one of two
        // selected images publishes 1.
        int imageIndex = recentImagesFromLocal.getValue().indexOf(recentImageItemUiState);
        recentImagesFromLocal.getValue().get(imageIndex).setIsSelected(false);
        selectedRecentAttachmentFiles.remove(recentImageItemUiState.getAttachment());
        recentImagesSelectionCount.setValue(selectedRecentAttachmentFiles.size());

    }

    /**
     * Supplies the constructor arguments that ViewModelProvider cannot provide itself.
     */
    public static class Factory implements ViewModelProvider.Factory {

        private final EventBus eventBus;
        private final Context context;
        private final SchedulerProvider schedulerProvider;

        public Factory(EventBus eventBus, Context context, SchedulerProvider schedulerProvider) {
            this.eventBus = eventBus;
            this.context = context;
            this.schedulerProvider = schedulerProvider;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Accepts AttachmentViewModel or any supertype of it; any other class throws.
            if (modelClass.isAssignableFrom(AttachmentViewModel.class)) {
                return (T) new AttachmentViewModel(eventBus, context, schedulerProvider);
            }
            throw new IllegalArgumentException("Unknown class name");
        }
    }

}
