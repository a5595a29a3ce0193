/*
 * Turns failures into user-facing error texts or screen error states, based on the backend
 * exception's error code and on connectivity. `toErrorMessage` uses `toErrorResId` for its
 * code-to-string mapping, while `toErrorState` keeps its own mapping to error types. Both log the
 * throwable first. On an unauthorized or moved-permanently code, `toErrorResId` and `toErrorState`
 * can report a `NonFatalUnAuthorizedLogout` through the optional `onUnauthorized` callback.
 */
package app.errors

import com.ralrolor.helpdesk.R
import android.content.Context
import com.bralelio.errors.FdBackendException
import com.bralelio.errors.FdError
import com.bralelio.errors.FdErrorType
import com.bralelio.errors.NonFatalUnAuthorizedLogout
import java.net.HttpURLConnection
import logging.Logger
import network.NetworkUtils

object FdErrorUtils {
    /**
     * Returns 0 for any code without a mapping, which callers treat as no match.
     */
    fun toErrorResId(exception: FdBackendException, onUnauthorized: ((Throwable) -> Unit)? = null): Int {
        return when (exception.errorCode) {
            HttpURLConnection.HTTP_FORBIDDEN -> R.string.access_denied
            1503 -> R.string.invalid_domain
            1500 -> R.string.io_error
            10001 -> R.string.not_found_url
            HttpURLConnection.HTTP_UNAUTHORIZED,
            HttpURLConnection.HTTP_MOVED_PERM -> {
                Logger.instance.tag("FdErrorUtils").warn("Unauthorized user  or Moved Permanently")
                // The callback receives the wrapped exception, while the caller still gets the
                // generic try-later string.
                onUnauthorized?.invoke(NonFatalUnAuthorizedLogout(exception))
                R.string.something_wrong_try_later
            }
            else -> 0
        }
    }

    fun toErrorMessage(error: Throwable, context: Context? = null): ErrorMessage {
        Logger.instance.recordError(error)
        return if (error is FdBackendException) {
            // When offline, any backend exception maps to the `not_found_url` text before its code
            // is looked at.
            if (context != null && !NetworkUtils.isOnline(context)) {
                ErrorMessage.MessageId(R.string.not_found_url)
            } else {
                // No `onUnauthorized` callback is passed here, so codes 401 and 301 only produce
                // the generic message.
                val errorResId = toErrorResId(error)
                if (errorResId != 0) {
                    ErrorMessage.MessageId(errorResId)
                } else {
                    // Only code 1501 shows the backend's own message; every other unmapped code
                    // falls back to `io_error`.
                    if (error.errorCode == 1501) ErrorMessage.MessageString(error.message)
                    else ErrorMessage.MessageId(R.string.io_error)
                }
            }
        } else {
            ErrorMessage.MessageId(R.string.io_error)
        }
    }

    fun toErrorState(
        context: Context, e: Throwable, onUnauthorized: ((Throwable) -> Unit)? = null
    ): FdError {
        Logger.instance.recordError(e)
        // Starts as `APP_ERROR` and becomes `NO_NETWORK` when offline; a backend code matched
        // below overrides either, so a 403 while offline yields `ACCESS_DENIED`.
        var appErrorMessage = FdError(false, FdErrorType.APP_ERROR)

        if (!NetworkUtils.isOnline(context)) {
            appErrorMessage = FdError(false, FdErrorType.NO_NETWORK)
        }

        if (e is FdBackendException) {
            when (e.errorCode) {
                HttpURLConnection.HTTP_FORBIDDEN,
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    appErrorMessage = FdError(false, FdErrorType.ACCESS_DENIED)
                }
                HttpURLConnection.HTTP_UNAUTHORIZED,
                HttpURLConnection.HTTP_MOVED_PERM -> {
                    // Unauthorized keeps the content visible with type `NONE`, so
                    // `ErrorViewInflater` clears its container rather than showing an error
                    // layout.
                    appErrorMessage = FdError(true, FdErrorType.NONE)
                    Logger.instance.tag("FdErrorUtils").warn("Unauthorized user  or Moved Permanently")
                    onUnauthorized?.invoke(NonFatalUnAuthorizedLogout(e))
                }
                10001 -> {
                    appErrorMessage = FdError(false, FdErrorType.NO_NETWORK)
                }
            }
        }

        return appErrorMessage
    }

}
