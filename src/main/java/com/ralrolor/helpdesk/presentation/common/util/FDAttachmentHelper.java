/*
 * Downloads attachments through the system DownloadManager and opens those already on the device.
 * startDownloadingAttachment builds a file name from the attachment's name and id, then scans
 * finished downloads for a file with that name. It then either enqueues a new download into the
 * app's external downloads folder, or resolves the existing download into a FileProvider content
 * URI that is posted on the EventBus. listenToDownloadManager is a separate call that reacts to
 * completion broadcasts. Errors become ShowCustomMessage posts, and every subscription goes into
 * the shared CompositeDisposable.
 */
package com.ralrolor.helpdesk.presentation.common.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdErrorUtils;
import com.ralrolor.helpdesk.presentation.common.attachment.model.AttachmentFile;
import com.ralrolor.helpdesk.presentation.common.attachment.model.AttachmentViewModel;
import com.ralrolor.helpdesk.presentation.customer.ShowCustomMessage;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenImageFromDevice;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowToastMessage;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class FDAttachmentHelper extends FDAttachmentHelperKt {

    /**
     * Returned by checkIfAttachmentFileIsAlreadyDownloaded when no finished download matches.
     * startDownloadingAttachment compares it with the Long in the pair, which is unboxed for the
     * numeric comparison.
     */
    private static final int FILE_NOT_DOWNLOADED = -1;
    protected final EventBus eventBus;
    protected final Context context;
    protected final SchedulerProvider schedulerProvider;
    protected final CompositeDisposable disposables;

    public FDAttachmentHelper(@NonNull Context context,
                              @NonNull SchedulerProvider schedulerProvider,
                              @NonNull EventBus eventBus) {
        this.eventBus = eventBus;
        this.context = context;
        this.schedulerProvider = schedulerProvider;
        this.disposables = new CompositeDisposable();
    }

    /**
     * Registers a receiver on the helper's context for download-complete broadcasts. Each call
     * registers one more receiver. On each broadcast it looks up the finished download by id. Only
     * when the status is successful and the local URI uses the file scheme is that file passed,
     * with its media type, to copyFileToDownloadDirectory.
     */
    public void listenToDownloadManager() {
        BroadcastReceiver onComplete = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                    // Falls back to 0 when the broadcast carries no download id.
                    long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                    DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    try (Cursor cursor = downloadManager.query(query)) {
                        if (cursor.moveToFirst()) {

                            int column = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS);
                            int status = cursor.getInt(column);

                            int pathIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI);
                            String path = cursor.getString(pathIndex);

                            int columnIndexOrThrow = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_MEDIA_TYPE);
                            String downloadedMediaType = cursor.getString(columnIndexOrThrow);

                            if (status == DownloadManager.STATUS_SUCCESSFUL && path != null) {
                                Uri localUri = Uri.parse(path);
                                // Local URIs with a content scheme, or any scheme other than file,
                                // are skipped, so nothing is copied for them.
                                if (localUri != null && "file".equals(localUri.getScheme())) {
                                    File file = new File(localUri.getPath());
                                    copyFileToDownloadDirectory(context, file, downloadedMediaType);
                                }
                            }
                        }
                    }
                }
            }
        };

        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        context.registerReceiver(onComplete, filter);
    }

    /**
     * Builds the file name and checks for an existing finished download inside one Single, then
     * branches on the main-thread result. For example, attachment report.pdf with id 42 becomes
     * report_42.pdf. If no finished download has that name, a toast is posted and a new download
     * starts. Otherwise the existing download is opened. Any error in the chain is posted as a
     * custom message.
     */
    public void startDownloadingAttachment(AttachmentViewModel attachmentViewModel) {
        Disposable disposable = formFileNameForAttachmentToBeDownloaded(attachmentViewModel.getAttachmentName(),
                attachmentViewModel.getAttachmentId())
                .flatMap(attachmentFileName -> getAttachmentDetails(attachmentFileName))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(attachmentDetails -> {
                    // When the id is -1, the file still has to be fetched, and the built name
                    // becomes the destination file name. A later call then finds that name in
                    // checkIfAttachmentFileIsAlreadyDownloaded.
                    if (attachmentDetails.second == FILE_NOT_DOWNLOADED) {
                        eventBus.post(new ShowToastMessage(R.string.downloading_attachments));
                        downloadAttachment(attachmentViewModel.getAttachmentUrl(), attachmentDetails.first);
                    } else {
                        openAttachmentFromDevice(attachmentDetails.second, eventBus);
                    }
                }, error -> eventBus.post(new ShowCustomMessage(FdErrorUtils.getMessage(context, error))));
        disposables.add(disposable);
    }

    /**
     * Derives the MIME type from the URL's file extension. For example, a URL ending in report.pdf
     * yields extension pdf. When the extension has no known mapping, null is returned and the
     * request carries no MIME type.
     */
    private static String getMimeType(String url) {
        String mimeType = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return mimeType;
    }

    /**
     * Returns null for any scheme other than file or content, for an empty result, or on any
     * exception. For file: URIs the name is the last segment of the decoded URI path.
     */
    private static String getFileNameFromUri(Context context, Uri uri) {
        String fileName = null;
        try {
            if (uri != null) {
                if ("file".equals(uri.getScheme())) {
                    File file = new File(uri.getPath());
                    fileName = file.getName();
                } else if ("content".equals(uri.getScheme())) {
                    ContentResolver contentResolver = context.getContentResolver();
                    try (Cursor cursor = contentResolver.query(uri, null, null, null, null)) {
                        if (cursor != null && cursor.moveToFirst()) {
                            // Only the first row of the provider's result is read for the display
                            // name.
                            int displayNameColumnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                            fileName = cursor.getString(displayNameColumnIndex);
                        }
                    }
                }
            }
        } catch (Exception ignored) {

        }
        return fileName;
    }


    /**
     * Deferring the naming into fromCallable lets it run on the scheduler chosen later in
     * startDownloadingAttachment's chain.
     */
    private Single<String> formFileNameForAttachmentToBeDownloaded(String attachmentName, String attachmentId) {
        return Single.fromCallable(() -> fileNameForAttachmentToBeDownloaded(attachmentName, attachmentId));
    }

    /**
     * Adds the attachment id before the extension so attachments with the same name get distinct
     * files. For example, "my report.v2.pdf" with id 42 becomes "myreportv2_42.pdf". With no dot,
     * "README" with id 7 becomes "README_7" and keeps any spaces. ".env" becomes "_42.env". A null
     * id returns the name unchanged.
     */
    protected String fileNameForAttachmentToBeDownloaded(String attachmentName, String attachmentId) {
        StringBuilder attachmentSuffix = new StringBuilder("_");
        StringBuilder attachmentPrefixForTheLastDot = new StringBuilder(".");

        StringBuilder originalFileName = new StringBuilder(attachmentName);
        if (attachmentName != null && attachmentId != null) {
            int lastIndexOfDot = attachmentName.lastIndexOf('.');
            if (lastIndexOfDot != -1) {
                String textBeforeTheLastDot = attachmentName.substring(0, lastIndexOfDot);
                String textAfterTheLastDot = attachmentName.substring(lastIndexOfDot + 1);

                // Strips whitespace and dots from the part before the last dot only. The extension
                // after it is kept exactly as given.
                String fileNameWithoutExtension = textBeforeTheLastDot.replaceAll("[\\s.]", "");
                originalFileName = new StringBuilder(fileNameWithoutExtension);

                originalFileName.append(attachmentSuffix)
                        .append(attachmentId)
                        .append(attachmentPrefixForTheLastDot)
                        .append(textAfterTheLastDot);
            } else {
                originalFileName
                        .append(attachmentSuffix)
                        .append(attachmentId);
            }
        }
        return originalFileName.toString();
    }


    /**
     * Queries every DownloadManager entry without a filter. It returns the id of the first
     * successful entry whose local file name equals fileName, or -1 when none matches or the name
     * is null or empty. Matching works because getDownloadRequest uses the same name as the
     * destination file's last path segment. The query blocks, so this runs only inside
     * getAttachmentDetails' fromCallable.
     */
    private long checkIfAttachmentFileIsAlreadyDownloaded(String fileName) {
        long downloadId = -1;
        if (fileName != null && !fileName.isEmpty()) {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();
            try (Cursor cursor = downloadManager.query(query)) {
                while (cursor.moveToNext()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS);
                    int status = cursor.getInt(columnIndex);

                    int uriColumnIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI);
                    String uriString = cursor.getString(uriColumnIndex);
                    if (status == DownloadManager.STATUS_SUCCESSFUL && uriString != null) {
                        String fileNameOfCompletedDownload = getFileNameFromUri(context, Uri.parse(uriString));

                        if (fileNameOfCompletedDownload != null && fileNameOfCompletedDownload.equals(fileName)) {
                            int columnIndexOrThrow = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID);
                            downloadId = cursor.getLong(columnIndexOrThrow);
                            break;
                        }
                    }
                }
            }
        }
        return downloadId;
    }

    /**
     * Pairs the built name with the lookup result, so the subscriber has both the destination name
     * for a new download and the id of an existing one.
     */
    private Single<Pair<String, Long>> getAttachmentDetails(String fileName) {
        return Single.fromCallable(() -> new Pair<String, Long>(fileName,
                checkIfAttachmentFileIsAlreadyDownloaded(fileName)));
    }

    /**
     * Resolves the download id into a content URI and media type off the main thread, then posts
     * them. The eventBus parameter is used only for errors, and the success path goes through the
     * field in openImageFromDevice.
     */
    private void openAttachmentFromDevice(long downloadId, EventBus eventBus) {
        Disposable disposable = getAttachmentDetails(downloadId)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(this::openImageFromDevice,
                        error -> eventBus.post(new ShowCustomMessage(FdErrorUtils.getMessage(context, error))));
        disposables.add(disposable);
    }

    /**
     * Builds the request inside a Single and enqueues it in the subscriber, so any failure while
     * building, including the null-request case, reaches the error branch.
     */
    private void downloadAttachment(String url, String fileName) {
        Disposable disposable = getDownloadRequest(url, fileName)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(this::enqueueDownloadRequest,
                        error -> eventBus.post(new ShowCustomMessage(FdErrorUtils.getMessage(context, error))));

        disposables.add(disposable);
    }

    /**
     * The id that enqueue returns is not kept. Completion is picked up through
     * listenToDownloadManager, which reads the id from the broadcast.
     */
    private void enqueueDownloadRequest(DownloadManager.Request request) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }

    /**
     * Targets a file named fileName in the app-specific external downloads directory. For a null
     * or empty URL the callable returns null, which RxJava 2 reports as an error, so a message is
     * posted and nothing is enqueued.
     */
    private Single<DownloadManager.Request> getDownloadRequest(String url,
                                                               String fileName) {
        return Single.fromCallable(() -> {

            File fileAfterCompletion = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            DownloadManager.Request request = null;
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                request = new DownloadManager.Request(uri);
                request.setMimeType(getMimeType(uri.toString()));
                request.setTitle(fileName);
                request.setDescription(fileName);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationUri(Uri.fromFile(fileAfterCompletion));
            }
            return request;
        });
    }

    /**
     * Overload taking a download id. It returns the pair (content URI, media type). When no row
     * matches or the status is not successful, both values are null. A successful download with a
     * non-file local URI gives a null URI but keeps the media type.
     */
    private Single<Pair<Uri, String>> getAttachmentDetails(long downloadId) {
        return Single.fromCallable(() -> {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);

            Uri uri = null;
            String downloadedMediaType = null;
            try (Cursor cursor = downloadManager.query(query)) {
                if (cursor.moveToFirst()) {

                    int columnIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS);
                    int status = cursor.getInt(columnIndex);

                    int pathIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI);
                    String path = cursor.getString(pathIndex);

                    int columnIndexOrThrow = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_MEDIA_TYPE);
                    downloadedMediaType = cursor.getString(columnIndexOrThrow);

                    if (status == DownloadManager.STATUS_SUCCESSFUL && path != null) {
                        Uri localUri = Uri.parse(path);
                        if (localUri != null && "file".equals(localUri.getScheme())) {
                            String filePath = localUri.getPath();
                            File file = new File(filePath);
                            // getUriForFile needs a FileProvider declared with this authority
                            // whose paths cover the file. Otherwise it throws
                            // IllegalArgumentException, which reaches the error branch of
                            // openAttachmentFromDevice.
                            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                        }

                    } else {
                        downloadedMediaType = null;
                    }
                }
            }
            return new Pair<Uri, String>(uri, downloadedMediaType);
        });
    }

    /**
     * Posts the pair unchanged, including a pair with null values when the lookup found nothing
     * usable.
     */
    private void openImageFromDevice(Pair<Uri, String> attachmentDetails) {
        eventBus.post(new OpenImageFromDevice(attachmentDetails));
    }

    private void weHavePermissionToDownloadAttachment(AttachmentViewModel attachmentViewModel) {
        startDownloadingAttachment(attachmentViewModel);
    }

    private void weDontHavePermissionToDownloadAttachment() {
    }


    /**
     * Acts only when resultCode is RESULT_OK and an intent is present. The boolean extra defaults
     * to false, so a missing extra counts as denied. Only a granted result starts the download for
     * the given attachment.
     */
    public void handleRequestStoragePermissionResult(int resultCode, Intent intent, AttachmentViewModel attachmentViewModel) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            boolean isPermissionGranted = intent.getBooleanExtra("IS_PERMISSION_GRANTED", false);
            if (isPermissionGranted) {
                weHavePermissionToDownloadAttachment(attachmentViewModel);
            } else {
                weDontHavePermissionToDownloadAttachment();
            }
        }
    }

    /**
     * Orders files by ascending size, comparing the two sizes.
     */
    public static int sort(AttachmentFile o1, AttachmentFile o2) {
        // Long.compare returns the sign without subtracting the sizes, so large sizes cannot
        // overflow the int result.
        return Long.compare(o1.getAttachmentFileDetail().getSize(), o2.getAttachmentFileDetail().getSize());
    }

}
