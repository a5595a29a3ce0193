/*
 * Contract for installing and cancelling a periodic sync job.
 */
package com.ralrolor.helpdesk

interface PeriodicSyncHelper {

    fun cancelRequest()

    fun installPeriodicJob()
}
