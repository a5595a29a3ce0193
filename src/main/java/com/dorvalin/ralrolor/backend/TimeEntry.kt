/*
 * Holds one time entry; Parcelize generates its Parcelable code, so an entry can be passed in a
 * Bundle or Intent.
 */
package com.dorvalin.ralrolor.backend

import android.os.Parcelable
import com.dorvalin.threads.model.Action
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeEntry(
    val billable: Boolean,
    val note: String?,
    val id: String,
    val timeRunning: Boolean,
    val agent: Agent,
    val timeSpent: String,
    val executedAt: String,
    val eligibleActions: List<Action>,
    val timeSpentInSec: Long,
    val startTime: String,
) : Parcelable
