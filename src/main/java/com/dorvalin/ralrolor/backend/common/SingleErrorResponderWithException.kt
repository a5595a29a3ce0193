/*
 * Converts error bytes from an ErrorResponder callback into a failure of an RxJava Single. The
 * bytes are decoded as an Error message and turned into a validation exception when it lists
 * validation errors, or into a general backend exception carrying message and code otherwise. That
 * exception is emitted, then reported with the constructor's trigger set as its cause.
 */
package com.dorvalin.ralrolor.backend.common

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.ErrorResponder
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException
import com.dorvalin.ralrolor.backend.common.utils.unBox
import com.dorvalin.ralrolor.backend.error.model.Error
import com.dorvalin.ralrolor.backend.toModelListFdValidationError
import logging.Logger
import io.reactivex.SingleEmitter
import java.io.IOException

class SingleErrorResponderWithException<T>(
    private val emitter: SingleEmitter<T>,
    private val trigger: Throwable
) : ErrorResponder {

    private fun Error.isValidationError(): Boolean {
        return !validation_errors.isNullOrEmpty()
    }

    override fun error(err: ByteArray?) {
        // A null payload returns without signalling the emitter at all.
        err?.let {
            try {
                val error = Error.ADAPTER.decode(err)
                val exception = if (error.isValidationError()) {
                    FdBackendValidationException(
                        error.msg.unBox(),
                        error.validation_errors.toModelListFdValidationError()
                    )
                } else {
                    FdBackendException(error.msg.unBox(), error.code.unBox())
                }
                emitter.onError(exception)
                Logger.report(exception.initCause(this.trigger))
            } catch (ex: IOException) {
                // A decode failure is emitted as is and is not reported.
                emitter.onError(ex)
            }
        }
    }
}
