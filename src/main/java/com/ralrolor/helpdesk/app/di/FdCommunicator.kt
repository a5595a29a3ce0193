/*
 * Gives the Go client its build type and a storage directory taken from the Application.
 */
package com.ralrolor.helpdesk.app.di

import android.app.Application
import android.os.Build

import com.dorvalin.backend.domain.fdclient.Fdclient

class FdCommunicator(val context: Application) {

    /**
     * The string matched here is the literal "production", so this returns
     * Fdclient.buildTypeProduction().
     */
    fun buildType(): String {
        return when ("production".lowercase()) {
            "production" -> Fdclient.buildTypeProduction()
            "staging" -> Fdclient.buildTypeStaging()
            else -> Fdclient.buildTypeStaging()
        }
    }

    fun storagePath(): String {
        // From API 21 the path is noBackupFilesDir, which Android leaves out of automatic backups;
        // older versions use filesDir.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.noBackupFilesDir.absolutePath
        } else {
            context.filesDir.getAbsolutePath()
        }
    }
}
