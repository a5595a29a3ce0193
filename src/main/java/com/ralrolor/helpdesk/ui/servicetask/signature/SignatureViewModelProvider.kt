/*
 * Hands out a new ViewModelProvider factory on each call, which builds SignatureViewModelImpl from
 * the given context, controller and scheduler provider.
 */
package com.ralrolor.helpdesk.ui.servicetask.signature

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.dorvalin.rx.scheduler.SchedulerProvider

class SignatureViewModelProvider {

    fun createFactory(
        context: Context,
        controller: SignatureController,
        schedulerProvider: SchedulerProvider
    ): ViewModelProvider.Factory =
        SignatureViewModelImpl.Factory(context, controller, schedulerProvider)


}
