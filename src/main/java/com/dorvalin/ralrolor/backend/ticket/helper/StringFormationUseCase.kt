package com.dorvalin.ralrolor.backend.ticket.helper

import com.dorvalin.ralrolor.backend.FdClient
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.search.model.getStatusMapString
import com.dorvalin.threads.model.LocalizedString

/**
 * This class provides the common string format tool
 * required for the UI display of the values.
 */
open class StringFormationUseCase(private val fdClient: FdClient) {
    /**
     * The flag is passed straight to fdClient as `pass`.
     */
    private fun generateSlaString(string: String, pass: Boolean): LocalizedString {
        return LocalizedString(fdClient.generateSlaString(string, pass))
    }

    /**
     * Status and Sla status is formed for the corresponding ticket
     *
     * @param stateKey status for which string is formed
     * @param timeVal  time value for remaining string
     * @return sla status string
     */
    fun combineSlaTimeString(stateKey: String, timeVal: String, isForward: Boolean): List<LocalizedString> {
        // There are three shapes. A mapped key gives its label and the time. An unmapped,
        // non-empty key gives the raw key, "for" and the time, always as forward. An empty key
        // gives only the time, as not forward.
        val state = getStatusMapString(stateKey)
        val slaStatusStrings: List<LocalizedString> = when {
            // An empty displayString means the key has no mapping.
            state.displayString != "" -> {
                listOf(
                        state,
                        generateSlaString(timeVal, isForward)
                )
            }
            stateKey != "" ->
                //Show if state value exists
                listOf(
                        LocalizedString(stateKey),
                        LocalizedString(null, R.string._for),
                        generateSlaString(timeVal, true)
                )
            else -> {
                //Remaining string is used if state value is not found.
                listOf(
                        generateSlaString(timeVal, false)
                )
            }
        }
        return slaStatusStrings
    }

}
