/*
 * Lists gallery images and local files as selectable item view models published through
 * attachments, tracks which files the user ticks, and turns camera or file-picker results into
 * AttachmentListEvent posts on the event bus. Item view models call back into onItemSelected and
 * onItemDeselected, which keep selectedFiles and selectedCount in step with each item's flag. Each
 * camera or file result is merged behind the current selection before posting, and failures become
 * AttachmentErrorEvent messages built from string resources. Every Rx chain runs through
 * schedulerProvider's transformer and is held in disposables until onCleared.
 */
package app.attachment4;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import app.attachment3.AttachmentItemViewModel;
import app.attachmentevents.AttachmentErrorEvent;
import app.attachmentevents.AttachmentListEvent;
import logging.Logger;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import attachment.util.AttachmentUtils;

import com.ralrolor.helpdesk.R;
import com.dorvalin.attachment.camera.util.WeldaFenConstants;
import com.dorvalin.attachment.common.model.AttachmentFileDetail;
import com.dorvalin.attachment.file.util.FileAttachmentConstants;
import com.dorvalin.attachment.model.AttachmentFile;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observable;
import io.reactivex.Single;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AttachmentViewModel extends ViewModel implements AttachmentItemViewModel.AttachmentItemListener {

    private final EventBus eventBus;
    private final Context context;
    private final SchedulerProvider schedulerProvider;
    /**
     * Files the user has ticked, in tick order; List.remove drops only the first equal entry, so a
     * file added twice stays until it is deselected twice.
     */
    private final List<AttachmentFileDetail> selectedFiles;
    /**
     * The camera, file and load subscriptions are added here.
     */
    private final CompositeDisposable disposables;

    /**
     * Items currently shown; set to an empty list when storage access is denied, which also makes
     * the next grant rescan instead of re-posting.
     */
    public final MutableLiveData<List<AttachmentItemViewModel>> attachments;
    /**
     * Posted with selectedFiles.size() after every select or deselect; it holds no value until the
     * first one.
     */
    public final MutableLiveData<Integer> selectedCount;

    public AttachmentViewModel(final EventBus eventBus,
                               final Context context,
                               final SchedulerProvider schedulerProvider) {
        this.eventBus = eventBus;
        this.context = context;
        this.schedulerProvider = schedulerProvider;
        this.attachments = new MutableLiveData<>();
        this.selectedFiles = new ArrayList<>();
        this.selectedCount = new MutableLiveData<>();
        this.disposables = new CompositeDisposable();
    }

    @Override
    protected void onCleared() {
        // Disposing first stops in-flight loads or conversions from posting events or values after
        // the ViewModel is gone.
        disposables.dispose();
        super.onCleared();
    }

    @SuppressLint("CheckResult")
    public void loadExistingAttachments() {
        // Wraps each selected file as an AttachmentFile of type 2 and posts them all as one
        // AttachmentListEvent; with nothing selected, an empty list is still posted.
        if (selectedFiles != null) {
            disposables.add(Observable
                    .fromIterable(selectedFiles)
                    .map(AttachmentViewModel::wrapPendingAttachment)
                    .toList()
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(this::emitExistingAttachments));
        }
    }

    public void onCameraResult(final boolean status,
                               final List<AttachmentFileDetail> files,
                               final WeldaFenConstants.ErrorCode errorCode) {
        // A successful result with null files and a failed result with a null error code both do
        // nothing.
        if (status) {
            if (files != null) {
                // Type 0 marks camera files, which are appended after the current selection.
                disposables.add(buildAttachmentFiles(files, 0)
                                .compose(schedulerProvider.applySchedulers())
                                .subscribe(this::emitCameraAttachments)
                );
            }
        } else {
            if (errorCode != null) {
                showCameraError(errorCode);
            }
        }
    }

    public void onFileResult(final boolean status,
                             final List<AttachmentFileDetail> files,
                             final FileAttachmentConstants.ErrorCode errorCode) {
        if (status) {
            if (files != null) {
                // Type 1 marks picked files, again appended after the current selection.
                disposables.add(buildAttachmentFiles(files, 1)
                                .compose(schedulerProvider.applySchedulers())
                                .subscribe(this::emitFileAttachments)
                );
            }
        } else {
            if (errorCode != null) {
                showFileError(errorCode);
            }
        }
    }

    public void onStorageAccessChanged(final boolean status) {
        if (status) {
            // Granted access reuses a non-empty loaded list if there is one; otherwise it rescans
            // storage.
            loadItems();
        } else {
            attachments.postValue(new ArrayList<>());
        }
    }

    @Override
    public void onItemDeselected(final AttachmentItemViewModel viewModel) {
        // The item must be in the current list, because indexOf returns -1 for an unknown item and
        // get(-1) then throws. getValue can lag behind a pending postValue, so this reads the last
        // delivered list.
        final int position = attachments.getValue().indexOf(viewModel);
        attachments.getValue().get(position).setSelected(false);
        // Removes the first entry equal to this item's file detail before the count is
        // republished.
        selectedFiles.remove(viewModel.getFileDetail());
        selectedCount.postValue(selectedFiles.size());
    }

    @Override
    public void onItemSelected(final AttachmentItemViewModel viewModel) {
        final int position = attachments.getValue().indexOf(viewModel);
        attachments.getValue().get(position).setSelected(true);
        selectedFiles.add(viewModel.getFileDetail());
        selectedCount.postValue(selectedFiles.size());
    }

    private static AttachmentItemViewModel createItem(final AttachmentItemViewModel.AttachmentItemListener listener,
                                                      final AttachmentFileDetail fileDetail) {
        return new AttachmentItemViewModel(fileDetail, listener);
    }

    /**
     * Both wrappers tag files with type 2, the type used for already-selected files.
     */
    private static AttachmentFile wrapAttachmentFile(final AttachmentFileDetail fileDetail) {
        return new AttachmentFile(fileDetail, 2);
    }

    private static AttachmentFile wrapPendingAttachment(final AttachmentFileDetail fileDetail) {
        return new AttachmentFile(fileDetail, 2);
    }

    /**
     * Raw lists: every element of list must be an AttachmentFileDetail or the cast throws. New
     * entries go after those already in fileList, and that same list is returned.
     */
    private static List appendAttachmentFiles(final List list,
                                              final int type,
                                              final List fileList) {
        for (final Object item : list) {
            final AttachmentFileDetail fileDetail = (AttachmentFileDetail) item;
            final AttachmentFile attachmentFile = new AttachmentFile(fileDetail, type);
            fileList.add(attachmentFile);
        }

        return fileList;
    }

    @SuppressLint("CheckResult")
    private void loadItems() {
        // Re-posting a non-empty current list notifies observers again without rescanning storage;
        // a null or empty list triggers a full scan.
        if (attachments != null && attachments.getValue() != null && !attachments.getValue().isEmpty()) {
            attachments.postValue(attachments.getValue());
        } else {
            // fetchAttachments returns null when listing local files fails, and
            // Single.fromCallable turns that null into an error. That error, like any other,
            // reaches the empty handler, so attachments keeps its old value.
            disposables.add(buildItems(this)
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(AttachmentViewModel.this::setItems, (throwable) -> {
                        // load errors are ignored
                    }));
        }
    }

    private void setItems(final List<AttachmentItemViewModel> itemList) {
        attachments.postValue(itemList);
    }

    private void emitExistingAttachments(final List<AttachmentFile> attachmentFileList) {
        eventBus.post(new AttachmentListEvent(attachmentFileList));
    }

    private void emitCameraAttachments(final List<AttachmentFile> attachmentFileList) {
        eventBus.post(new AttachmentListEvent(attachmentFileList));
    }

    private void emitFileAttachments(final List<AttachmentFile> attachmentFileList) {
        eventBus.post(new AttachmentListEvent(attachmentFileList));
    }

    private void showCameraError(final WeldaFenConstants.ErrorCode errorCode) {
        switch (errorCode) {
            // Each known camera error maps to its own message; any other code falls through to a
            // generic picture error.
            case USER_DENIED_STORAGE_PERMISSION:
                eventBus.post(new AttachmentErrorEvent(context.getString(R.string.user_permission_attach_file_explanation_message)));
                break;

            case USER_DENIED_CAMERA_PERMISSION:
                eventBus.post(new AttachmentErrorEvent(context.getString(R.string.user_permission_take_picture_explanation_message)));
                break;

            case NO_CAMERA_APPLICATION:
                eventBus.post(new AttachmentErrorEvent(context.getString(R.string.attachment_error_noCameraApplication)));
                break;

            default:
                eventBus.post(new AttachmentErrorEvent(context.getString(R.string.attachment_error_attachPictureError)));
                break;
        }
    }

    private void showFileError(final FileAttachmentConstants.ErrorCode errorCode) {
        switch (errorCode) {
            case USER_DENIED_STORAGE_PERMISSION:
                eventBus.post(new AttachmentErrorEvent(context.getString(R.string.user_permission_attach_file_explanation_message)));
                break;

            case NO_ATTACHMENT_APPLICATION:
                eventBus.post(new AttachmentErrorEvent(context.getString(R.string.attachment_error_noApplicationToChooseFileErrorMessage)));
                break;

            // Unlike the camera mapping, any other file error code posts nothing.
            default:
                break;
        }
    }

    private List<AttachmentFileDetail> fetchAttachments() {
        // Gallery images come first, and local files listed under the name ServiceApp are appended
        // to the same list.
        final AttachmentUtils utils = AttachmentUtils.INSTANCE;
        List<AttachmentFileDetail> images = utils.listGalleryImages(context);

        try {
            images.addAll(utils.listLocalFiles(context, "ServiceApp"));
        } catch (Exception e) {
            Logger.tag("AttachmentViewModel").error(e);
            // A failure while listing local files also discards the gallery images, so null is
            // returned instead of a partial list.
            images = null;
        }

        return images;
    }

    private List<AttachmentFileDetail> getSelectedFiles() {
        return selectedFiles;
    }

    /**
     * Maps every scanned file detail to an item view model wired to listener, keeping scan order.
     */
    private Single<List<AttachmentItemViewModel>> buildItems(final AttachmentItemViewModel.AttachmentItemListener listener) {
        return Single.fromCallable(this::fetchAttachments)
                .flatMapObservable(Observable::fromIterable)
                .map(attachmentFileDetail -> createItem(listener, attachmentFileDetail))
                .toList();
    }

    /**
     * Puts the current selection first as type 2, then appends the incoming files with the given
     * type. For example, two selected files and three camera files give five entries with types 2,
     * 2, 0, 0, 0. The selection is iterated when the chain is subscribed, not when it is built.
     */
    private Single<List<AttachmentFile>> buildAttachmentFiles(final List<AttachmentFileDetail> selectedFileList,
                                                           final int type) {
        return Observable
                .fromIterable(getSelectedFiles())
                .map(AttachmentViewModel::wrapAttachmentFile)
                .toList()
                .map((attachmentFileList) -> appendAttachmentFiles(selectedFileList, type, attachmentFileList));
    }

    /**
     * Lets a ViewModelProvider build AttachmentViewModel with its bus, context and scheduler
     * provider.
     */
    public static class AttachmentViewModelFactory implements ViewModelProvider.Factory {

        private final EventBus eventBus;
        private final Context context;
        private final SchedulerProvider schedulerProvider;

        public AttachmentViewModelFactory(final EventBus eventBus,
                                          final Context context,
                                          final SchedulerProvider schedulerProvider) {
            this.eventBus = eventBus;
            this.context = context;
            this.schedulerProvider = schedulerProvider;
        }

        @Override
        public <T extends ViewModel> T create(final Class<T> modelClass) {
            // isAssignableFrom accepts AttachmentViewModel itself or any of its supertypes, such
            // as ViewModel; any other class throws IllegalArgumentException.
            final boolean isAssignable = modelClass.isAssignableFrom(AttachmentViewModel.class);
            final String message = "Unknown class name";
            if (!isAssignable) {
                throw new IllegalArgumentException(message);
            }
            return (T) new AttachmentViewModel(eventBus, context, schedulerProvider);
        }
    }
}
