/*
 * Turns backend enums and sort keys into localized display strings by looking up string resources
 * through the given Context. The enum mappings are exhaustive whens. tagLabel falls back to the
 * tag's own text when its SLA id maps to null, which only CUSTOM_SLA does. The string-keyed
 * helpers for sort field and order throw IllegalArgumentException on any key they don't list, null
 * included, so callers must pass only the listed keys.
 */
@file:JvmName("LabelExtensionsKt")

package app.labels

import android.content.Context
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.Priority
import com.dorvalin.ralrolor.backend.SLA
import com.dorvalin.ralrolor.backend.SelectedSortFields
import com.dorvalin.ralrolor.backend.Tag
import com.dorvalin.ralrolor.backend.search.SearchType

/**
 * Delegates to sortByLabel, so an unrecognized or null sortBy throws instead of returning a
 * fallback label.
 */
fun SelectedSortFields.sortFieldLabel(context: Context): String = sortByLabel(sortBy, context)

fun Priority.priorityLabel(context: Context): String = when (this) {
    Priority.Low -> context.getString(R.string.ticket_priority_low)
    Priority.Medium -> context.getString(R.string.ticket_priority_medium)
    Priority.High -> context.getString(R.string.ticket_priority_high)
    Priority.Urgent -> context.getString(R.string.ticket_priority_urgent)
    Priority.UNKNOWN -> context.getString(R.string.ticket_priority_unknown)
}

/**
 * Returns null only for CUSTOM_SLA, which tells callers such as tagLabel to use their own text;
 * SPAMMED and SPAM_DELETED share one label.
 */
fun SLA.slaLabel(context: Context): String? = when (this) {
    SLA.NEW -> context.getString(R.string.new_tag)
    SLA.NONE_SLA -> context.getString(R.string.none_tag)
    SLA.CUSTOMER_RESPONSE_OVERDUE -> context.getString(R.string.customer_response_overdue_tag)
    SLA.OVERDUE -> context.getString(R.string.overdue_tag)
    SLA.ELAPSED -> context.getString(R.string.elapsed_tag)
    SLA.CUSTOMER_RESPONDED_ALREADY -> context.getString(R.string.customer_response_tag)
    SLA.ARCHIVED -> context.getString(R.string.archived_tag)
    SLA.DELETED -> context.getString(R.string.deleted_tag)
    SLA.SPAMMED -> context.getString(R.string.spam)
    SLA.SPAM_DELETED -> context.getString(R.string.spam)
    SLA.CUSTOM_SLA -> null
}

/**
 * Example: a tag whose id is CUSTOM_SLA shows its text, while one whose id is OVERDUE shows the
 * overdue resource string whatever its text is.
 */
fun Tag.tagLabel(context: Context): String {
    return id.slaLabel(context) ?: this.text
}

fun SearchType.searchTypeLabel(context: Context): String = when (this) {
    SearchType.TICKET -> context.getString(R.string.search_title_ticket)
    SearchType.CUSTOMER -> context.getString(R.string.search_title_customer)
    SearchType.SOLUTIONS -> context.getString(R.string.search_title_solutions)
}


/**
 * Matches only the lowercase strings "asc" and "desc"; any other value, null included, throws.
 */
internal fun orderLabel(orderBy: String?, context: Context): String = when (orderBy) {
    "asc" -> context.getString(R.string.ascending)
    "desc" -> context.getString(R.string.descending)
    else -> throw IllegalArgumentException("Not a valid order option: $orderBy")
}

internal fun sortByLabel(sortBy: String?, context: Context): String {
    return when (sortBy) {
        "priority" -> context.getString(R.string.priority_filter)
        "created_at" -> context.getString(R.string.created_at_filter)
        "agent_responded_at" -> context.getString(R.string.agent_response)
        "requester_responded_at" -> context.getString(R.string.customer_response)
        "due_by" -> context.getString(R.string.due_by_filter)
        "updated_at" -> context.getString(R.string.updated_at_filter)
        "status" -> context.getString(R.string.status_filter)
        "relevance" -> context.getString(R.string.relevance_filter)
        else -> throw IllegalArgumentException("Not a valid sort option: $sortBy")
    }
}
