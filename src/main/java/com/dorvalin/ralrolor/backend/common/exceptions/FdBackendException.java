/*
 * Checked exception holding a numeric code and a debug message, which every constructor sets.
 */
package com.dorvalin.ralrolor.backend.common.exceptions;

public class FdBackendException extends Exception {

    public final int code;
    public final String debugMessage;

    public FdBackendException() {
        this.debugMessage = "Backend Exception";
        this.code = 0;
    }

    public FdBackendException(String message, int code) {
        // Only this constructor sets the superclass message, e.g. ("Timeout", 408) gives "408 --
        // Timeout"; the other two leave it null and use code 0 or -1.
        super(code + " -- " + message);
        this.debugMessage = message;
        this.code = code;
    }

    public FdBackendException(String debugMessage) {
        this.debugMessage = debugMessage;
        this.code = -1;
    }


}
