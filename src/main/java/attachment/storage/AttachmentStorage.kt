package attachment.storage

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Where captured pictures are stored: a new file in the app's own pictures folder.
 */
object AttachmentStorage {

    /**
     * A new, not yet written file named after the prefix, in the given directory of the app's
     * external pictures folder (the internal files folder when no external storage is mounted).
     */
    fun getStorageDir(context: Context, directoryName: String, filePrefix: String): File {
        val root = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        val directory = File(root, directoryName).apply { mkdirs() }
        return File(directory, "${filePrefix}_${System.currentTimeMillis()}.jpg")
    }

    fun isStorageReady(context: Context): Boolean =
        Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED &&
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) != null
}
