/*
 * Decodes backend error bytes into Error and throws instead of reporting through a callback. When
 * validation errors are present it throws FdBackendValidationException. Otherwise it throws
 * FdBackendException carrying the server message and code. The trigger throwable is attached as
 * the cause before logging, and null bytes do nothing.
 */
package com.dorvalin.ralrolor.backend.common

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.ErrorResponder
import com.dorvalin.ralrolor.backend.toModelListFdValidationError
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException
import com.dorvalin.ralrolor.backend.common.utils.unBox
import com.dorvalin.ralrolor.backend.error.model.Error
import timber.log.Timber
import java.io.IOException

class CoroutineErrorResponder(private val trigger: Throwable) : ErrorResponder {

    private fun isValidationError(error: Error) = !error.validation_errors.isNullOrEmpty()

    override fun error(bytes: ByteArray?) {
        bytes?.let {
            try {
                val error = Error.ADAPTER.decode(it)
                val customException: Throwable = if (isValidationError(error)) {
                    FdBackendValidationException(
                        error.msg.unBox(),
                        error.validation_errors.toModelListFdValidationError()
                    )
                } else {
                    FdBackendException(error.msg.unBox(), error.code.unBox())
                }
                Timber.e(customException.initCause(trigger))
                throw customException
            } catch (e: IOException) {
                Timber.e(e)
                // The backend's own error (thrown above) keeps its code (401, 403...), which the readers tell apart.
                if (e is FdBackendException) {
                    throw FdBackendException(e.message, e.errorCode)
                } else {
                    // Any other IOException, such as a decode failure, becomes FdBackendException
                    // with a fixed message and code 0.
                    throw FdBackendException("IOException while decoding error", 0)
                }
            }
        }
    }
}
