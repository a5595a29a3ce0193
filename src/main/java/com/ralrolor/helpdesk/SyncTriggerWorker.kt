/*
 * WorkManager job that triggers the client's offline service task, then requests the
 * service-status field choices and the current agent, passing the companion's handlers as
 * callbacks.
 */
package com.ralrolor.helpdesk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dorvalin.backend.domain.fdclient.Fdclient

class SyncTriggerWorker(appContext: Context, workerParams: WorkerParameters) :
        Worker(appContext, workerParams) {

    override fun doWork(): Result {
        // The offline task is triggered before the two requests are made.
        Fdclient.triggerServiceTaskOffline()
        requestServiceStatusAndAgent()
        // Reports success no matter what the calls above produce.
        return Result.success()
    }

    private fun requestServiceStatusAndAgent(){
        Fdclient.getServiceStatusFieldChoices(
            Companion::onServiceStatusSuccess,
            Companion::onServiceStatusFailure
        )
        Fdclient.getCurrentAgent(
            Companion::onCurrentAgentSuccess,
            Companion::onCurrentAgentFailure
        )

    }

    companion object {
        private fun onServiceStatusSuccess(response: ByteArray) {}
        private fun onServiceStatusFailure(response: ByteArray) {}
        private fun onCurrentAgentSuccess(response: ByteArray) {}
        private fun onCurrentAgentFailure(response: ByteArray) {}
    }
}
