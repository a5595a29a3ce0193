/*
 * Callbacks a file attachment screen sends to its presenter, from view creation through permission
 * and file picking results to view destruction.
 */
package com.ralrolor.attachment.file.presenter;

import android.net.Uri;

import com.ralrolor.attachment.file.view.FileAttachmentView;

import java.util.List;

public interface FileAttachmentPresenter {

    void onViewCreated(FileAttachmentView view);

    void onRequestStoragePermissionResult(boolean granted);

    void onRequestStoragePermissionCancelled();

    void onAttachFileResult(List<Uri> attachmentUris);

    void onAttachFileCancelled();

    void onNoApplicationAvailableToAttachFile();

    void onViewDestroyed();

}
