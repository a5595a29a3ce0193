/*
 * Registers this device's push token with the backend in the background through WorkManager.
 * getRequest stores the token in the input data under TOKEN and requires a connected network, and
 * createWork reads it back. createWork then injects its three dependencies from the application
 * component before using them. The work fails when no user is available, retries when the
 * application cast fails or a step errors, and succeeds otherwise.
 */
package com.ralrolor.helpdesk.ui.notification

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.app.FdUserManager
import com.dorvalin.ralrolor.backend.common.device.DeviceController
import com.dorvalin.ralrolor.backend.settings.SettingStore
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class DeviceRegistrationWorker(
    context: Context, params: WorkerParameters
) : RxWorker(context, params) {

    @Inject
    lateinit var deviceController: DeviceController

    @Inject
    lateinit var settings: SettingStore

    @Inject
    lateinit var userManager: FdUserManager

    override fun createWork(): Single<Result> {
        Timber.tag("DeviceRegistration").i("Create work")
        val deviceToken = inputData.getString(TOKEN)
        val application = applicationContext as? FdApplication
        return if (application != null) {
            // The lateinit fields are filled only here, so reading any of them before this line
            // throws.
            application.getAppComponent().inject(this)
            // Without a user the result is failure, so WorkManager does not run this request
            // again.
            if (userManager.isUserAvailable) {
                settings.saveDefaultRingtoneUri()
                // Registration starts only after client setup completes, and an error from either
                // step becomes retry rather than failure.
                userManager.initGoClient()
                    .andThen(deviceController.registerDeviceForNotification(deviceToken))
                    .andThen(Single.just(Result.success()))
                    .onErrorReturnItem(Result.retry())

            } else Single.just(Result.failure())
        } else Single.just(Result.retry())
    }

    companion object {

        private const val TOKEN = "TOKEN"

        @JvmStatic
        fun getRequest(fcmToken: String): WorkRequest {
            // The token key written here must match the one createWork reads.
            return OneTimeWorkRequest.Builder(DeviceRegistrationWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInputData(
                    Data.Builder()
                        .putString(TOKEN, fcmToken)
                        .build()
                )
                .build()
        }

    }
}
