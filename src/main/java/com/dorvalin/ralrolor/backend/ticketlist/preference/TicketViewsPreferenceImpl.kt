/*
 * Stores ticket-view settings as plain files under the app's no-backup directory, one file per
 * value. Each getter reads its file and, after logging, returns null when the file is missing.
 * Each saver writes text and reports success or failure; the views response is turned into JSON by
 * Gson first. Nothing is cached, so every call touches the file system on the calling thread.
 */
package com.dorvalin.ralrolor.backend.ticketlist.preference

import android.content.Context
import com.dorvalin.ralrolor.backend.Code
import com.dorvalin.ralrolor.backend.PostResponse
import com.dorvalin.ralrolor.backend.readFromFile
import com.dorvalin.ralrolor.backend.writeToFile
import com.dorvalin.ralrolor.backend.ticketFilter.model.TicketFilterResponse
import com.google.gson.Gson
import logging.Logger
import io.reactivex.Completable
import java.io.FileNotFoundException
import java.io.IOException

class TicketViewsPreferenceImpl(context: Context) : TicketViewsPreference {
    /**
     * Base directory, set in init; each relative path below is appended to it.
     */
    private val path: String
    private val selectedViewIdPath: String = "/SessionPreference/keySelectedId"
    private val ticketSortPath: String = "/SessionPreference/keySortBy"
    private val ticketOrderPath: String = "/SessionPreference/keyOrderBy"
    private val ticketViewsPath: String = "/SessionPreference/keyFilterViews"

    /**
     * Returns the raw JSON text written by saveAllTicketViews, so callers must parse it
     * themselves.
     */
    override fun getAllTicketViews(): String? {
        return try {
            readFromFile(path + ticketViewsPath)
        } catch (e: FileNotFoundException) {
            Logger.error(e)
            null
        }
    }

    override fun getSelectedFilterViewId(): String? {
        return try {
            readFromFile(path + selectedViewIdPath)
        } catch (e: FileNotFoundException) {
            Logger.error(e)
            null
        }
    }

    override fun getSelectedOrderBy(): String? {
        return try {
            readFromFile(path + ticketOrderPath)
        } catch (e: FileNotFoundException) {
            Logger.error(e)
            null
        }
    }

    override fun getSelectedSortBy(): String? {
        return try {
            readFromFile(path + ticketSortPath)
        } catch (e: FileNotFoundException) {
            Logger.error(e)
            null
        }
    }

    /**
     * A new Gson instance serializes the response on each call. An IOException becomes an error
     * PostResponse instead of being thrown.
     */
    override fun saveAllTicketViews(ticketViews: TicketFilterResponse): PostResponse {
        return try {
            writeToFile(
                path + ticketViewsPath,
                Gson().toJson(ticketViews)
            )
            PostResponse(code = Code.SUCCESS, message = "Updated successfully")
        } catch (e: IOException) {
            PostResponse(code = Code.ERROR, message = "failed")
        }
    }

    /**
     * Writes sort first, then order; an IOException from either write returns Code.ERROR.
     */
    override fun saveSortOption(sortBy: String, orderBy: String): PostResponse {
        return try {
            writeToFile(path + ticketSortPath, sortBy)
            writeToFile(path + ticketOrderPath, orderBy)
            PostResponse(code = Code.SUCCESS, message = "Updated successfully")
        } catch (e: IOException) {
            PostResponse(code = Code.ERROR, message = "failed")
        }
    }

    /**
     * The write happens right away when this method is called, not when the Completable is
     * subscribed. A null id writes nothing and still completes. An IOException is returned inside
     * Completable.error rather than thrown.
     */
    override fun setSelectedFilterId(id: String?): Completable {
        return try {
            id?.let {
                writeToFile(
                    path + selectedViewIdPath,
                    it
                )
            }
            Completable.complete()
        } catch (e: IOException) {
            Completable.error(e)
        }
    }

    /**
     * Android leaves noBackupFilesDir out of automatic backup, so these settings stay on the
     * device.
     */
    init {
        path = context.noBackupFilesDir.absolutePath
    }
}
