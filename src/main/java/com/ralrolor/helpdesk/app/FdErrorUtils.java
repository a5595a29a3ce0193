/*
 * Turns failures into results the user sees. getMessage maps any Throwable to a Message, using
 * getErrorMessage to pick a string resource from a backend error code. handleLoadException maps a
 * load failure to an FdError kind instead. Both log the throwable first, and both log the user out
 * through the application's logoutUser when the code is 401.
 */
package com.ralrolor.helpdesk.app;

import android.content.Context;

import com.ralrolor.helpdesk.Message;
import network.NetworkUtils;
import com.ralrolor.helpdesk.NonFatalUnAuthorizedLogout;
import com.ralrolor.helpdesk.R;
import com.bralelio.errors.FdError;
import com.bralelio.errors.FdErrorType;
import com.bralelio.errors.FdBackendException;

import timber.log.Timber;

public class FdErrorUtils {
    private static final String TAG = "FdErrorUtils";
    public static final int UNAUTHORIZED = 401;
    public static final int ACCESS_DENIED = 403;
    public static final int RESOURCE_NOT_FOUND = 404;

    public static final int GO_LOGIC_ERROR = 1500;
    public static final int VALIDATION_ERROR = 1501;
    public static final int FORM_NO_MODIFICATION = 1503;

    public static final int NO_NETWORK = 10001;
    public static final int INVALID_EMAIL_ERROR = 2116;

    public static Message getMessage(Context context, Throwable e) {
        Timber.e(e);
        if (e instanceof FdBackendException) {
            FdBackendException backendException = (FdBackendException) e;
            // getErrorMessage returns 0 for codes it has no string for. Only then is the backend's
            // own text shown, and only for a 1501 validation error; for example, 1501 yields a
            // MessageString of the server message, while 1502 falls back to something_went_wrong.
            int errorMessage = getErrorMessage(context, backendException);
            if (errorMessage != 0)
                return new Message.MessageId(errorMessage);
            else if (backendException.errorCode == VALIDATION_ERROR) {
                return new Message.MessageString(backendException.message);
            } else
                return new Message.MessageId(R.string.something_went_wrong);
        } else {
            return new Message.MessageId(R.string.something_went_wrong);
        }
    }

    public static int getErrorMessage(Context context, FdBackendException e) {
        switch (e.errorCode) {
            case UNAUTHORIZED:
                Timber.tag(TAG).i("Unauthorized user");
                // The logout is a side effect of this lookup, so every call with a 401 code
                // triggers it again, not just the first.
                FdApplication.get(context).logoutUser(new NonFatalUnAuthorizedLogout(e));
                return R.string.unauthorized;
            case NO_NETWORK:
                return R.string.err_no_network;
            case ACCESS_DENIED:
                return R.string.access_denied;
            case FORM_NO_MODIFICATION:
                return R.string.form_no_modification;
            case GO_LOGIC_ERROR:
                return R.string.something_went_wrong;
        }
        return 0;
    }

    public static FdError handleLoadException(Context context, Throwable throwable) {
        Timber.e(throwable);
        // Connectivity is checked before the exception type, so while offline every throwable
        // becomes NO_NETWORK, a 401 included, and no logout happens.
        if (!NetworkUtils.INSTANCE.isConnected(context)) return new FdError(false, FdErrorType.NO_NETWORK);

        if (throwable instanceof FdBackendException) {
            FdBackendException networkException = (FdBackendException) throwable;
            switch (networkException.errorCode) {
                case UNAUTHORIZED:
                    Timber.tag(TAG).i("Unauthorized user");
                    FdApplication.get(context).logoutUser(new NonFatalUnAuthorizedLogout(throwable));
                    // After the logout, 401 breaks out and falls through to the generic APP_ERROR
                    // result. A 404 shares the ACCESS_DENIED result with 403.
                    break;
                case NO_NETWORK:
                    return new FdError(false, FdErrorType.NO_NETWORK);
                case ACCESS_DENIED:
                case RESOURCE_NOT_FOUND:
                    return new FdError(false, FdErrorType.ACCESS_DENIED);
            }
        }
        return new FdError(false, FdErrorType.APP_ERROR);
    }
}
