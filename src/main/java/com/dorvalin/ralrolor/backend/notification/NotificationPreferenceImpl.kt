/*
 * Keeps the tray notifications string in one file under the app's no-backup files directory,
 * writing through writeToFile and reading through readFromFile. Saves report their outcome as a
 * PostResponse, while reads fall back to null when the file is not found.
 */
package com.dorvalin.ralrolor.backend.notification

import android.content.Context
import com.dorvalin.ralrolor.backend.Code
import com.dorvalin.ralrolor.backend.PostResponse
import com.dorvalin.ralrolor.backend.readFromFile
import com.dorvalin.ralrolor.backend.writeToFile
import logging.Logger
import java.io.FileNotFoundException

internal class NotificationPreferenceImpl(
    val context: Context
) : NotificationPreference {

    private val path = context.noBackupFilesDir.absolutePath
    /**
     * Joined to path by plain string concatenation, so the leading slash is what separates it from
     * the directory.
     */
    private val trayNotificationsPath = "/SessionPreference/KeyTrayNotifications"


    /**
     * Only FileNotFoundException is turned into an ERROR response; any other exception from
     * writeToFile reaches the caller.
     */
    override fun saveTrayNotifications(notifications: String): PostResponse {
        return try {
            writeToFile(path + trayNotificationsPath, notifications)
            PostResponse(Code.SUCCESS, "Updated successfully")
        } catch (e: FileNotFoundException) {
            PostResponse(Code.ERROR, "File not found exception")
        }
    }

    /**
     * Reads the file again on every access, with no caching; a missing file is reported to Logger
     * and the getter returns null.
     */
    override val trayNotifications: String?
        get() {
            try {
                return readFromFile(path + trayNotificationsPath)
            } catch (e: FileNotFoundException) {
                Logger.report(e)
            }
            return null
        }
}
