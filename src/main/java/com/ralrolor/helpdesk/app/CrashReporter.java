/*
 * Turns a Throwable into the app's error types through FdErrorUtils. reportError yields an
 * ErrorMessage and passes no callback. reportNonFatal yields an FdError and passes a callback that
 * posts a NonFatalUnAuthorizedLogout to the application.
 */
package com.ralrolor.helpdesk.app;

import android.content.Context;

import com.bralelio.errors.NonFatalUnAuthorizedLogout;

import app.errors.ErrorMessage;
import com.bralelio.errors.FdError;
import app.errors.FdErrorUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CrashReporter {

  /**
   * Passes null as the second argument of toErrorMessage, so no callback goes along with the
   * conversion.
   */
  public static ErrorMessage reportError(Throwable throwable) {
    return FdErrorUtils.INSTANCE.toErrorMessage(throwable, null);
  }

  public static FdError reportNonFatal(Context context, Throwable throwable) {
    // Records the original error as a non-fatal unauthorized logout
    Function1<Throwable, Unit> logUnauthorizedLogout = (cause) -> {
      // The application is looked up from the context each time the callback runs, not when
      // reportNonFatal is called.
      FdApplication app = FdApplication.from(context);
      app.postError(new NonFatalUnAuthorizedLogout(throwable));
      return Unit.INSTANCE;
    };
    return FdErrorUtils.INSTANCE.toErrorState(context, throwable, logUnauthorizedLogout);
  }

}
