/*
 * Decodes backend error bytes and hands the resulting exception to a SingleEmitter instead of
 * throwing. Validation errors become FdBackendValidationException. Other errors become
 * FdBackendException, with the code remapped by processErrorCode. A decode IOException goes to the
 * emitter unchanged, and null bytes emit nothing.
 */
package com.dorvalin.ralrolor.backend.common

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.ErrorResponder
import com.dorvalin.ralrolor.backend.toModelListFdValidationError
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException
import com.dorvalin.ralrolor.backend.common.utils.unBox
import com.dorvalin.ralrolor.backend.error.model.Error
import timber.log.Timber
import io.reactivex.SingleEmitter
import java.io.IOException
import java.net.HttpURLConnection

class LogoutErrorResponder<T>(private val emitter: SingleEmitter<T>, private val trigger: Throwable) : ErrorResponder {

    private fun isValidationError(error: Error) = !error.validation_errors.isNullOrEmpty()

    // A 404 from the backend is reported as 401.
    private fun processErrorCode(error: Error): Int {
        val errorCode = error.code.unBox()
        // For example, code 404 becomes 401, while 500 stays 500.
        return if (errorCode == HttpURLConnection.HTTP_NOT_FOUND) {
            HttpURLConnection.HTTP_UNAUTHORIZED
        } else {
            errorCode
        }
    }

    override fun error(bytes: ByteArray?) {
        bytes?.let {
            try {
                val error = Error.ADAPTER.decode(it)

                val customException: Throwable = if (isValidationError(error)) {
                    FdBackendValidationException(error.msg.unBox(), error.validation_errors.toModelListFdValidationError())
                } else {
                    val errorCode = processErrorCode(error)
                    FdBackendException(error.msg.unBox(), errorCode)
                }
                // The exception is emitted first, and initCause then attaches trigger to that same
                // object, so the cause is set only after the emitter has received it.
                emitter.onError(customException)
                Timber.e(customException.initCause(trigger))
            } catch (e: IOException) {
                emitter.onError(e)
            }
        }
    }
}
