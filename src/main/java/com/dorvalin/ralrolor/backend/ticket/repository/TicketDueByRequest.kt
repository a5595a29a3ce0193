/*
 * Body carrying one due date string, which Gson writes under the key due_by.
 */
package com.dorvalin.ralrolor.backend.ticket.repository

import com.google.gson.annotations.SerializedName

data class TicketDueByRequest(
    @SerializedName("due_by")
    val dueBy: String
)
