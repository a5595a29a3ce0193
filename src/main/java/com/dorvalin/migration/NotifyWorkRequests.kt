/*
 * Builds an unconstrained periodic request that runs NotifyWorker about every twelve hours.
 */
package com.dorvalin.migration

import androidx.work.PeriodicWorkRequest
import java.util.concurrent.TimeUnit

fun createPeriodicRequest(): PeriodicWorkRequest {
    return PeriodicWorkRequest.Builder(
        NotifyWorker::class.java, 12L, TimeUnit.HOURS
    ).build()
}
