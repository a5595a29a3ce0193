/*
 * Wraps empty-input checks for email and password in RxJava Singles. Each Single succeeds with
 * true or fails with a specific validation exception.
 */
package com.ralrolor.helpdesk.presentation.login

import android.text.TextUtils
import io.reactivex.Single
import io.reactivex.SingleEmitter

class LoginValidator {

    /**
     *  Checks if user has entered an email
     */
    fun validateEmail(email: String): Single<Boolean> {
        // Single.create defers the check until subscription, and every new subscriber runs it
        // again.
        return Single.create { emitter ->
            checkEmail(email, emitter)
        }
    }

    private fun checkEmail(email: String, emitter: SingleEmitter<Boolean>) {
        // errorType is true only for an empty string. For example, "" fails with
        // UsernameValidationError(EMPTY), while "a" succeeds with true.
        val errorType = TextUtils.isEmpty(email)
        when {
            errorType -> emitter.onError(UsernameValidationError(ClientValidationErrorType.EMPTY))
            !errorType -> emitter.onSuccess(true)
        }
    }

    /**
     *  Checks if user has entered a password
     */
    fun validatePassword(password: String): Single<Boolean> {
        return Single.create { emitter ->
            checkPassword(password, emitter)
        }
    }

    private fun checkPassword(password: String, emitter: SingleEmitter<Boolean>) {
        val errorType = TextUtils.isEmpty(password)
        // The two branches cover both boolean values, so the emitter always gets exactly one
        // signal.
        when {
            errorType -> emitter.onError(PasswordValidationError())
            !errorType -> emitter.onSuccess(true)
        }
    }
}
