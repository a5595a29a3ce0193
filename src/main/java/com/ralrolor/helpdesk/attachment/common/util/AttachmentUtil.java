/*
 * Builds AttachmentFileDetail records (name, size, MIME type and URI) for files to attach, and
 * packs a list of them into an Intent for sharing. A single URI is resolved by its scheme: file
 * URIs through java.io.File and the extension map, content URIs through a ContentResolver query,
 * with a full read of the stream when the reported size is zero. Whole lists come either from the
 * MediaStore image collection or from a named folder under the app's external pictures directory,
 * exposed through FileProvider. Each lookup logs failures with Timber and returns null or the
 * partial list instead of throwing.
 */
package com.ralrolor.helpdesk.attachment.common.util;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.attachment.common.model.AttachmentFileDetail;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AttachmentUtil {
    /**
     * Schemes other than file and content still produce a detail, with null name and type and size
     * 0. Any exception, including one from the permission call below, is logged and the result
     * becomes null.
     */
    public static AttachmentFileDetail getAttachmentFileDetailFromUri(
            final Context context,
            final Uri uri
    ) {
        try {
            long fileSize = 0;
            String fileName = null;
            String mimeType = null;
            // For file URIs the name and length come straight from the path, and the type is
            // guessed from the extension, e.g. report.pdf gives pdf.
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                final File file = new File(uri.getPath());
                fileName = file.getName();
                fileSize = file.length();
                mimeType = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(AttachmentUtil.getFileExtension(fileName));
            } else if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                // A null projection asks the provider for all of its columns.
                final Cursor returnCursor = context.getContentResolver().query(
                        uri, null, null, null, null
                );

                try {
                    // An empty cursor leaves name and type null and size 0, which then sends the
                    // URI through the byte-counting read below.
                    if (returnCursor != null && returnCursor.moveToFirst()) {
                        final int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        final int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);

                        fileName = returnCursor.getString(nameIndex);
                        fileSize = returnCursor.getLong(sizeIndex);

                        mimeType = context.getContentResolver().getType(uri);
                    }
                } finally {
                    if (returnCursor != null) {
                        returnCursor.close();
                    }
                }

                // Zero is treated as an unknown size, so the content is counted; a truly empty
                // file still ends at 0 after that read.
                if (fileSize == 0) {
                    fileSize = AttachmentUtil.getFileSizeByReadingItsContent(
                            context, uri
                    );
                }
            }

            // Keeps the read grant across restarts; if the provider offered no persistable grant
            // this throws, and the catch below returns null for the whole detail.
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                context.getContentResolver().takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                );
            }

            return new AttachmentFileDetail(
                    fileName, fileSize, mimeType, uri
            );
        } catch (Exception exception) {
            Timber.e(exception);
        }

        return null;
    }

    /**
     * Returns the text after the last dot, or "" for a null name, a name without a dot, or a dot
     * that sits before the last slash: "dir.v2/readme" gives "", while "a/b.txt" gives "txt" and
     * "x." gives "".
     */
    private static String getFileExtension(final String fileName) {
        String extension = "";

        if (fileName != null) {
            final int i = fileName.lastIndexOf('.');

            final int p = fileName.lastIndexOf('/');

            if (p > i) {
                extension = "";
            } else if (i != -1) {
                extension = fileName.substring(i + 1);
            }
        }

        return extension;
    }

    /**
     * Counts the bytes by reading the whole stream in 1 KB chunks, so 2500 bytes arrive as 1024 +
     * 1024 + 452; a null stream gives 0.
     */
    private static long getFileSizeByReadingItsContent(
            final Context context,
            final Uri uri
    ) throws IOException {
        final InputStream stream = context.getContentResolver().openInputStream(uri);

        long fileSize = 0;

        if (stream != null) {
            try {
                final byte[] buffer = new byte[1024];
                int bytes;

                while ((bytes = stream.read(buffer)) >= 0) {
                    fileSize += bytes;
                }
            } finally {
                stream.close();
            }
        }

        return fileSize;
    }

    /**
     * A null or empty list leaves the intent untouched; otherwise the read grant flag is added,
     * covering either the data URI or every ClipData item.
     */
    public static void addAttachmentUriToTheIntentDataAndGrantUriPermission(
            final Intent intent,
            final List<AttachmentFileDetail> attachmentFileDetailList
    ) {
        if (attachmentFileDetailList != null && attachmentFileDetailList.size() > 0) {
            // A single attachment travels as the intent data rather than as ClipData.
            if (attachmentFileDetailList.size() == 1) {
                intent.setData(attachmentFileDetailList.get(0).getUri());
            } else {
                final List<ClipData.Item> clipDataItems = new ArrayList<>();
                final List<String> mimeTypes = new ArrayList<>();

                // Null entries are skipped, so the MIME array stays aligned with the items.
                for (final AttachmentFileDetail attachmentFileDetail :
                        attachmentFileDetailList) {
                    if (attachmentFileDetail != null) {
                        clipDataItems.add(new ClipData.Item(attachmentFileDetail.getUri()));
                        mimeTypes.add(attachmentFileDetail.getMimeType());
                    }
                }

                // If every entry was null no ClipData is set, though the grant flag is still added
                // below.
                if (clipDataItems.size() > 0) {
                    // ClipData needs its first item at construction; the MIME array describes all
                    // items, and the rest are appended afterwards.
                    final ClipData clipData = new ClipData(
                            "Attachments",
                            mimeTypes.toArray(new String[mimeTypes.size()]),
                            clipDataItems.get(0)
                    );

                    if (clipDataItems.size() > 1) {
                        for (int i = 1; i < clipDataItems.size(); i++) {
                            clipData.addItem(clipDataItems.get(i));
                        }
                    }

                    intent.setClipData(clipData);
                }
            }

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    /**
     * Lists every image in the external MediaStore collection with its name, size and content URI;
     * the MIME type is left null.
     */
    public static List<AttachmentFileDetail> getAttachmentImageFileDetailFromSharedStorage(
            final Context context
    ) {
        final List<AttachmentFileDetail> attachmentFileDetails = new ArrayList<>();

        final String[] projection = new String[] {
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.SIZE
        };

        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        // From Android Q onward the primary external volume is named explicitly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            collection = MediaStore.Images.Media.getContentUri(
                    MediaStore.VOLUME_EXTERNAL_PRIMARY
            );
        }

        // Try-with-resources closes the cursor; a null cursor yields an empty list.
        try (
                final Cursor cursor = context.getContentResolver().query(collection,
                        projection, null, null, null)
        ) {
            if (cursor != null) {
                // A missing column throws here, which is logged and leaves the list empty.
                final int fileNameIndex = cursor.getColumnIndexOrThrow(
                        MediaStore.Images.Media.DISPLAY_NAME
                );
                final int fileSizeIndex = cursor.getColumnIndexOrThrow(
                        MediaStore.Images.Media.SIZE
                );
                final int fileIdIndex = cursor.getColumnIndexOrThrow(
                        MediaStore.Images.Media._ID
                );

                while (cursor.moveToNext()) {
                    final String name = cursor.getString(fileNameIndex);
                    final long id = cursor.getLong(fileIdIndex);
                    final long size = cursor.getLong(fileSizeIndex);

                    // The item URI is the collection URI with the row _ID appended, e.g. id 42
                    // adds "/42".
                    final Uri contentUri = ContentUris.withAppendedId(
                            collection, id
                    );

                    final AttachmentFileDetail attachmentFileDetail = new AttachmentFileDetail(
                            name, size, null, contentUri
                    );

                    attachmentFileDetails.add(attachmentFileDetail);
                }
            }

        } catch (Exception exception) {
            // An error during iteration keeps the images already added.
            Timber.e(exception);
        }

        return attachmentFileDetails;
    }

    /**
     * Lists each entry of the directoryName folder under the app-specific external pictures
     * directory, wrapped in a FileProvider URI built from the authority string resource; the MIME
     * type stays null.
     */
    public static List<AttachmentFileDetail> getAttachmentDetailFromExternalAppDirectory(
            final Context context,
            final String directoryName
    ) {
        final List<AttachmentFileDetail> attachmentFileDetails = new ArrayList<>();

        try {
            final File file = new File(
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    directoryName
            );

            // If the folder does not exist, listFiles returns null, the loop throws, and the catch
            // returns an empty list; a file outside the provider's paths also throws, keeping the
            // entries gathered so far.
            for (File fileChild : file.listFiles()) {
                final Uri uri = FileProvider.getUriForFile(
                        context,
                        context.getString(R.string.file_provider_authorities),
                        fileChild
                );

                final AttachmentFileDetail attachmentFileDetail = new AttachmentFileDetail(
                        fileChild.getName(), fileChild.length(), null, uri
                );

                attachmentFileDetails.add(attachmentFileDetail);
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        return attachmentFileDetails;
    }
}
