/*
 * Persists the recent canned response list as a JSON file in the app's no-backup files directory,
 * wrapped in a Canned object. Each read and each write goes to the file, with no in-memory copy,
 * and each builds a fresh Gson.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.preference

import android.content.Context
import com.dorvalin.ralrolor.backend.readFromFile
import com.dorvalin.ralrolor.backend.writeToFile
import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.model.CannedResponseDetail
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.FileNotFoundException

class CannedResponsePreferenceImpl(context: Context) : CannedResponsePreference {

  private val cannedResponsePath = "/SessionPreference/KeyRecentCannedResponses"
  private val path = "${context.noBackupFilesDir.absolutePath}$cannedResponsePath"

  override var recentCannedResponse: List<CannedResponseDetail>
    get() {
      return try {
        val content = readFromFile(path)
        // A missing file, a null parse result or an absent canned_responses field all give an
        // empty list. Other read or parse errors propagate to the caller.
        Gson().fromJson(content, Canned::class.java)?.cannedResponses ?: listOf()
      } catch (ex: FileNotFoundException) {
        listOf()
      }
    }
    set(value) {
      val recentCannedResponse = Canned(value)
      // The whole list is serialized on every set.
      val json = Gson().toJson(recentCannedResponse)
      writeToFile(path, json)
    }

  /**
   * JSON wrapper; the list sits under the key canned_responses.
   */
  data class Canned(
    @SerializedName("canned_responses") val cannedResponses: List<CannedResponseDetail>?
  )
}
