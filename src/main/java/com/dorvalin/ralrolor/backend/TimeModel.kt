/*
 * Converts time-tracking types between the Fd-aliased ticket model classes and this package's own
 * types. Entries convert both ways, while lists, predefined times, time sheets and sheet responses
 * convert only inward, with lists mapped element by element.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.ralrolor.backend.ticket.model.PreDefinedTime as FdPreDefinedTime
import com.dorvalin.ralrolor.backend.ticket.model.TimeEntry as FdTimeEntry
import com.dorvalin.ralrolor.backend.ticket.model.TimeEntryList as FdTimeEntryList
import com.dorvalin.ralrolor.backend.ticket.model.TimeSheet as FdTimeSheet
import com.dorvalin.ralrolor.backend.ticket.model.TimeSheetResponse as FdTimeSheetResponse

/**
 * Arguments are positional, so their order must match the FdTimeEntry constructor; the two nulls
 * fill slots that TimeEntry has no field for.
 */
fun TimeEntry.toFdTimeEntry(): FdTimeEntry {
    return FdTimeEntry (
        billable,
        note,
        id,
        timeRunning,
        agent.toModelAgent(),
        timeSpent,
        null,
        executedAt,
        null,
        eligibleActions.toFdActionModelList(),
        timeSpentInSec,
        startTime
    )
}

/**
 * unbox() turns billable, time_running and time_spent_in_sec into the plain Boolean and Long
 * values that TimeEntry requires.
 */
fun FdTimeEntry.toModel(): TimeEntry {
    return TimeEntry (
        billable.unbox(),
        note,
        id,
        time_running.unbox(),
        agent.toModel(),
        time_spent,
        executed_at,
        eligibleActions.toModelList(),
        time_spent_in_sec.unbox(),
        start_time
    )
}

fun FdTimeEntryList.toModel(): TimeEntryList {
    return TimeEntryList(
        time_entries.map { it.toModel() },
        total_time_spent
    )
}

/**
 * The when has no else branch, so adding an FdPreDefinedTime constant breaks compilation until it
 * is mapped here.
 */
fun FdPreDefinedTime.toModel(): PreDefinedTime {
    return when (this) {
        FdPreDefinedTime.UNKNOWN_TIME -> PreDefinedTime.UNKNOWN_TIME
        FdPreDefinedTime.TODAY -> PreDefinedTime.TODAY
        FdPreDefinedTime.TOMORROW -> PreDefinedTime.TOMORROW
        FdPreDefinedTime.THIS_WEEK -> PreDefinedTime.THIS_WEEK
        FdPreDefinedTime.NEXT_WEEK -> PreDefinedTime.NEXT_WEEK
        FdPreDefinedTime.THIS_MONTH -> PreDefinedTime.THIS_MONTH
        FdPreDefinedTime.CUSTOM -> PreDefinedTime.CUSTOM
    }
}

/**
 * localizedString is always null on this path.
 */
fun FdTimeSheet.toModel(): TimeSheet {
    return TimeSheet (
        id.toModel(),
        value,
        display,
        null
    )
}

fun FdTimeSheetResponse.toModel(): TimeSheetResponse {
    return TimeSheetResponse (
        options.map { it.toModel() }
    )
}
