/*
 * Copies a file from app storage into the public Downloads location and returns the Uri that was
 * written, or null when no Uri could be obtained. On Android Q and later it inserts a MediaStore
 * Downloads entry built from the file's name, MIME type and size. On older versions it builds a
 * FileProvider Uri for a file of the same name in the public Downloads directory, using the
 * authority from a string resource. Either Uri is then opened through the content resolver and
 * filled by copying the source bytes.
 */
package com.ralrolor.helpdesk.presentation.common.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider

import com.ralrolor.helpdesk.R

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream

open class FDAttachmentHelperKt {

    /**
     * <h1>copyFileToDownloadDirectory</h1>
     * Copy the attachment in App directory to a public [Environment.DIRECTORY_DOWNLOADS] directory
     * @see [Build.VERSION_CODES.Q]
     * @see [contentResolver]
     * @see [ContentResolver.insert]
     * @see [ContentValues.put]
     * @see [File.getName]
     * @see [File.length]
     * @see [Environment.getExternalStoragePublicDirectory]
     * @see [FileProvider.getUriForFile]
     * @see [BufferedInputStream]
     * @see [FileInputStream]
     */
    fun copyFileToDownloadDirectory(context: Context, downloadedFile: File, mimeType: String): Uri? {
        val downloadsUri: Uri?
        val contentResolver = context.contentResolver

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, downloadedFile.name)
                put(MediaStore.Downloads.MIME_TYPE, mimeType)
                put(MediaStore.Downloads.SIZE, downloadedFile.length())
            }

            // insert can return null; the copy below is then skipped and null is returned.
            downloadsUri =
                contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        } else {
            val authority = context.getString(R.string.file_provider_authorities)
            downloadsUri =
                FileProvider.getUriForFile(
                    context,
                    authority,
                    File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        downloadedFile.name
                    )
                )
        }

        downloadsUri?.let {
            // os can be null; the safe calls then read the whole input but write nothing.
            contentResolver.openOutputStream(downloadsUri).use { os ->
                BufferedInputStream(FileInputStream(downloadedFile.absoluteFile)).use {
                    val buf = ByteArray(1024)
                    var bytesRead: Int
                    // Each pass writes only bytesRead bytes, so the short last chunk is not
                    // padded: a 1324-byte file is copied as 1024 bytes, then 300.
                    while (it.read(buf, 0, buf.size).also { data -> bytesRead = data } != -1) {
                        os?.write(buf, 0, bytesRead)
                    }
                    os?.flush()
                }
            }
        }

        return downloadsUri
    }
}
