package com.dorvalin.ralrolor.backend.common

import com.bralelio.errors.FdBackendException
import com.dorvalin.backend.domain.fdclient.ErrorResponder
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException
import com.dorvalin.ralrolor.backend.common.utils.unBox
import com.dorvalin.ralrolor.backend.error.model.Error
import com.dorvalin.ralrolor.backend.toModelListFdValidationError
import io.reactivex.SingleEmitter
import java.io.IOException

/**
 * Decodes the backend's error bytes and hands the SingleEmitter the matching exception; null bytes leave it untouched.
 */
class SingleErrorResponder<T>(private val emitter: SingleEmitter<T>) : ErrorResponder {

    override fun error(bytes: ByteArray?) {
        bytes?.let { emitter.onError(decodeBackendError(it)) }
    }
}

/** The exception a backend error body stands for: validation errors keep their list; an undecodable body is the IOException. */
internal fun decodeBackendError(bytes: ByteArray): Throwable = try {
    val error = Error.ADAPTER.decode(bytes)
    if (!error.validation_errors.isNullOrEmpty()) {
        FdBackendValidationException(error.msg.unBox(), error.validation_errors.toModelListFdValidationError())
    } else {
        FdBackendException(error.msg.unBox(), error.code.unBox())
    }
} catch (e: IOException) {
    e
}
