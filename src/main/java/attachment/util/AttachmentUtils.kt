/*
 * Turns content and file URIs, app-private picture folders and the device image gallery into
 * AttachmentFileDetail records, and attaches lists of those records to an Intent. fromUri reads
 * name, size and MIME type from the file system or from the content provider. When the provider
 * reports no size, getStreamSize counts the bytes. attachToIntent puts one URI in the intent data
 * or several in ClipData, and grants read permission on them. Failures in fromUri are logged and
 * give null rather than throwing.
 */
package attachment.util

import android.content.ClipData
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.dorvalin.attachment.common.model.AttachmentFileDetail
import java.io.File

object AttachmentUtils {

    /**
     * ClipData must be built with its first item, so items[0] goes to the constructor and the rest
     * are appended in list order. The MIME type array keeps one entry per attachment, nulls
     * included.
     */
    private fun buildClipData(intent: Intent, list: List<AttachmentFileDetail>) {
        val items = mutableListOf<ClipData.Item>()
        val mimeTypes = mutableListOf<String?>()
        list.forEach { detail ->
            items.add(ClipData.Item(detail.uri)).also {
                mimeTypes.add(detail.mimeType)
            }
        }

        if (items.isNotEmpty()) {
            val clipData = ClipData(
                "Attachments", mimeTypes.toTypedArray(),
                items[0]
            )
            for (i in 1 until items.size)
                clipData.addItem(items[i])

            intent.setClipData(clipData)
        }
    }

    @JvmStatic
    fun attachToIntent(intent: Intent, attachments: List<AttachmentFileDetail>) {
        // An empty list leaves the intent untouched. A single attachment goes in intent.data and
        // two or more go in ClipData. In both cases the read grant flag covers the URIs.
        if (attachments.isNotEmpty()) {
            if (attachments.size == 1) intent.data = attachments[0].uri
            else buildClipData(intent, attachments)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    /**
     * Any exception, including one from takePersistableUriPermission, makes this return null. A
     * URI whose scheme is neither file nor content still yields a record, with null name and MIME
     * type and size 0.
     */
    @JvmStatic
    fun fromUri(context: Context, uri: Uri, takePersistableUriPermission: Boolean = true): AttachmentFileDetail? {
        var uriData: AttachmentFileDetail? = null
        try {
            // Stays 0 when the file has no path, the content cursor is null or empty, or the
            // scheme is unrecognised.
            var fileSize: Long = 0
            var mimeType: String? = null
            var fileName: String? = null
            if (ContentResolver.SCHEME_FILE == uri.scheme) {
                uri.path?.let {
                    val file = File(it)
                    fileName = file.name
                    fileSize = file.length()

                    val map = MimeTypeMap.getSingleton()
                    mimeType = map.getMimeTypeFromExtension(getExtension(fileName))
                }
            } else if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
                val returnCursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
                returnCursor?.use { cursor -> cursor.run {
                    // Only the first cursor row is read; name and size come from the standard
                    // openable columns.
                    if (moveToFirst()) {
                        val nameIndex = getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        val sizeIndex = getColumnIndex(OpenableColumns.SIZE)
                        fileName = getString(nameIndex)
                        fileSize = getLong(sizeIndex)
                        mimeType = context.contentResolver.getType(uri)
                        close()
                    }
                } }

                // When the provider reports no size, count the bytes of the stream instead
                if (fileSize == 0L) {
                    fileSize = getStreamSize(context, uri)
                }
            }
            if (takePersistableUriPermission)
                context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)

            uriData = AttachmentFileDetail(fileName, fileSize, mimeType, uri)
        } catch (e: Exception) {
            Log.e("Testiing", e.stackTrace.toString())
        }

        return uriData
    }

    /**
     * A null path, or a folder that listFiles cannot list, gives an empty list. Each file is
     * exposed through the FileProvider authority rather than as a file URI.
     */
    fun listLocalFiles(context: Context, path: String?): List<AttachmentFileDetail> {
        val list = mutableListOf<AttachmentFileDetail>()
        path?.let {
            val files = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), path).listFiles()
            files?.forEach { file ->
                list.add(
                    AttachmentFileDetail(
                        file.name,
                        file.length(),
                        null, // need to find mimetype for drawable
                        FileProvider.getUriForFile(context, "com.dorvalin.attachment.provider", file)
                    )
                )
            }
        }
        return list
    }

    /**
     * No selection or sort order is passed, so every image row the resolver returns is listed in
     * provider order. From Android Q the primary external volume is queried explicitly.
     */
    fun listGalleryImages(context: Context): List<AttachmentFileDetail> {
        val list = mutableListOf<AttachmentFileDetail>()

        val projection = arrayOf(MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media._ID, MediaStore.Images.Media.SIZE)

        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        val resolver: ContentResolver = context.contentResolver
        val cursor = resolver.query(
            collection,
            projection,
            null,
            null,
            null
        )
        // A null cursor gives an empty list.
        cursor?.use {
            // Cache column indices.
            val nameColumn =
                it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val sizeColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
            val idColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)

            while (it.moveToNext()) {
                // Get values of columns for a given image.
                val name = it.getString(nameColumn)
                val id = it.getLong(idColumn)
                // The row id is appended to the collection URI, so id 42 gives the collection URI
                // followed by /42.
                val contentUri = ContentUris.withAppendedId(
                    collection,
                    id
                )
                val size = it.getLong(sizeColumn)

                list.add(
                    AttachmentFileDetail(
                        name,
                        size,
                        null, // need to find mimetype for drawable
                        contentUri
                    )
                )
            }
        }
        return list
    }

    /**
     * Returns the text after the last '.', so "photo.jpg" gives "jpg". Returns "" for a null
     * name, a name with no dot, or one whose last '/' comes after its last dot, such as
     * "dir.v2/photo".
     */
    private fun getExtension(filename: String?): String {
        if (filename != null) {
            var index = filename.lastIndexOf('.')
            val lastUnixPos: Int = filename.lastIndexOf('/')

            if (lastUnixPos > index) index = -1

            if (index != -1) {
                return filename.substring(index + 1)
            }
        }

        return ""
    }

    /**
     * Reads the stream in 1024-byte chunks until read returns -1, summing the counts. A 2500-byte
     * stream adds 1024, 1024 and 452 to give 2500. A null stream gives 0.
     */
    private fun getStreamSize(context: Context, uri: Uri): Long {
        var length: Long = 0
        context.contentResolver.openInputStream(uri)?.apply {
            val buffer = ByteArray(1024) // or other buffer size
            var read: Int
            while (read(buffer).also { read = it } >= 0) {
                length += read.toLong()
            }
            close()
        }

        return length
    }
}
