/*
 * Callbacks a file attachment screen reports to its presenter: view lifecycle, the storage
 * permission result or its cancellation, a missing picker app, and the picked URIs or
 * cancellation.
 */
package com.ralrolor.helpdesk.attachment.file.presenter;

import android.net.Uri;

import com.ralrolor.helpdesk.attachment.file.view.FileAttachmentView;

import java.util.List;

public interface FileAttachmentPresenter {
    void onViewCreated(final FileAttachmentView view);
    void onRequestStoragePermissionResult(boolean isPermissionGranted);
    void onRequestStoragePermissionCancelled();
    void onNoApplicationAvailableToAttachFile();
    void onAttachFileResult(final List<Uri> uri);
    void onAttachFileCancelled();
    void onViewDestroyed();
}
