package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import com.ralrolor.helpdesk.app.CrashReporter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class TicketDetailExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: TicketDetailViewModelImpl,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Uncaught coroutine failures are reported as non-fatal, and whatever the reporter returns
        // becomes the error state instead of crashing.
        viewModel.errorState.value = CrashReporter.reportNonFatal(
            viewModel.context, exception,
        )
    }
}
