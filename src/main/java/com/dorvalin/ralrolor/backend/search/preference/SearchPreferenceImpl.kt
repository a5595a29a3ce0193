/*
 * Stores the search sort option in one file under noBackupFilesDir, writing it with writeToFile on
 * save and reading it with readFromFile on get.
 */
package com.dorvalin.ralrolor.backend.search.preference

import android.content.Context
import com.dorvalin.ralrolor.backend.readFromFile
import com.dorvalin.ralrolor.backend.writeToFile
import java.io.FileNotFoundException

class SearchPreferenceImpl(context: Context) : SearchPreference {
    private val searchPreferencePath = "/SessionPreference/keySearchSortBy"
    private val path = context.noBackupFilesDir.absolutePath + searchPreferencePath

    override fun saveSortOption(option: String) = writeToFile(path, option)

    override fun getSortOption(): String {
        // Before any save the file does not exist; that FileNotFoundException becomes an empty
        // string, while any other exception still propagates.
        val likeTitle = try {
            readFromFile(path)
        } catch (exception: FileNotFoundException) {
            ""
        }
        return likeTitle
    }
}
