package com.bralelio.errors;

import java.io.IOException;

public class FdBackendException extends IOException {
    public final String message;
    public final int errorCode;

    public FdBackendException(String message) {
        // This constructor sets the IOException detail message and also keeps the text in the
        // message field.
        super(message);
        errorCode = -1;
        this.message = message;
    }

    public FdBackendException() {
        super();
        errorCode = 0;
        message = "Backend Exception";
    }

    public FdBackendException(String message, int errorCode) {
        super(errorCode + " -- " + message);
        this.message = message;
        this.errorCode = errorCode;
    }
}
