/*
 * Holds observable error state for data binding: whether content shows, which error type applies,
 * and the retry handler that the error views call back into.
 */
package com.bralelio.errors;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class ErrorUiState {
    public final RetryHandler handler;
    public final ObservableBoolean contentVisibility = new ObservableBoolean();
    public final ObservableField<FdErrorType> errorType = new ObservableField<>();

    public ErrorUiState(RetryHandler handler) {
        this.handler = handler;
        // Content starts visible, with no error type, until update is called.
        contentVisibility.set(true);
    }

    public void update(FdError error) {
        contentVisibility.set(error.contentVisibility);
        errorType.set(error.err);
    }

    public interface RetryHandler {
        void onClickRetry();
    }
}
