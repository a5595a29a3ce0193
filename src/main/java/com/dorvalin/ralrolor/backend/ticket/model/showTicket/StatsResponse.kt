/*
 * Wraps one Stats object, read from the JSON key "stats".
 */
package com.dorvalin.ralrolor.backend.ticket.model.showTicket

data class StatsResponse (
    val stats: Stats
)
