/*
 * Turns a raw backend byte response into completion or failure of an RxJava Completable. The bytes
 * are decoded as a LoginAction, and only a decoded success flag of true completes it.
 */
package com.dorvalin.ralrolor.backend.login.util;

import com.bralelio.errors.FdBackendException;
import com.dorvalin.backend.domain.fdclient.ByteResponder;
import com.dorvalin.ralrolor.backend.ticket.model.LoginAction;

import java.io.IOException;

import io.reactivex.CompletableEmitter;

public class LoginActionCompletableResponder implements ByteResponder {

    private final CompletableEmitter completionCallback;

    public LoginActionCompletableResponder(CompletableEmitter completionCallback) {
        this.completionCallback = completionCallback;
    }

    @Override
    public void bytes(byte[] bytes) {
        // Null bytes, a null or false success flag, and a decode failure each end in onError. The
        // IOException is passed on as it is.
        if (bytes != null) {
            try {
                Boolean success = LoginAction.ADAPTER.decode(bytes).success;
                if (success != null && success)
                    completionCallback.onComplete();
                else
                    completionCallback.onError(new FdBackendException());
            } catch (IOException e) {
                completionCallback.onError(e);
            }
        } else {
            completionCallback.onError(new FdBackendException());
        }
    }
}
