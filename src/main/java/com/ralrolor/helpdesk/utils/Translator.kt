/*
 * Extension functions that turn backend sort, search and priority values into localized text from
 * the given context's resources.
 */
package com.ralrolor.helpdesk.utils

import android.content.Context
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.search.SearchType
import com.dorvalin.ralrolor.backend.ticket.model.Priority
import com.dorvalin.ralrolor.backend.ticket.model.SelectedSortFields

/**
 * Matches the raw sortBy key, so any other key, including a null one, throws
 * IllegalArgumentException instead of returning a default label.
 */
fun SelectedSortFields.toUiSortBy(context: Context): String = when (sortBy) {
    "created_at" -> context.getString(R.string.created_at_filter)
    "relevance" -> context.getString(R.string.relevance_filter)
    "updated_at" -> context.getString(R.string.updated_at_filter)
    else -> throw IllegalArgumentException("Not a valid sort option: $sortBy")
}

/**
 * With no else branch, this when must cover every SearchType case, so a new case will not compile
 * until it is mapped here.
 */
fun SearchType.toUiString(context: Context): String = when (this) {
    SearchType.TICKET -> context.getString(R.string.search_title_ticket)
    SearchType.CUSTOMER -> context.getString(R.string.search_title_customer)
    SearchType.SOLUTIONS -> context.getString(R.string.search_title_solutions)
}


fun Priority.toUiString(context: Context): String = when(this) {
    Priority.Low -> context.getString(R.string.ticket_priority_low)
    Priority.Medium -> context.getString(R.string.ticket_priority_medium)
    Priority.High -> context.getString(R.string.ticket_priority_high)
    Priority.Urgent -> context.getString(R.string.ticket_priority_urgent)
    // UNKNOWN has its own label, so unrecognised priorities still show text.
    Priority.UNKNOWN -> context.getString(R.string.ticket_priority_unknown)
}
