/*
 * Decodes the backend's error bytes as an Error message and turns them into an exception for a
 * Completable. A message listing validation errors becomes FdBackendValidationException; any other
 * becomes FdBackendException with its code. Null bytes do nothing.
 */
package com.dorvalin.ralrolor.backend.common

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.ErrorResponder
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException
import com.dorvalin.ralrolor.backend.common.utils.unBox
import com.dorvalin.ralrolor.backend.error.model.Error
import com.dorvalin.ralrolor.backend.toModelListFdValidationError
import io.reactivex.CompletableEmitter
import logging.Logger
import java.io.IOException

/**
 * The Completable twin of SingleErrorResponderWithException: the decoded error goes to the
 * emitter, then is reported with trigger as its cause.
 */
class CompletableErrorResponderWithException(
    private val emitter: CompletableEmitter,
    private val trigger: Throwable
) : ErrorResponder {

    override fun error(err: ByteArray?) {
        err?.let {
            try {
                val error = Error.ADAPTER.decode(it)
                val exception = if (!error.validation_errors.isNullOrEmpty()) {
                    FdBackendValidationException(
                        error.msg.unBox(),
                        error.validation_errors.toModelListFdValidationError()
                    )
                } else {
                    FdBackendException(error.msg.unBox(), error.code.unBox())
                }
                emitter.onError(exception)
                // initCause returns the same object already given to the emitter, so that
                // exception carries trigger as its cause from this point on.
                Logger.report(exception.initCause(trigger))
            } catch (ex: IOException) {
                emitter.onError(ex)
            }
        }
    }
}
