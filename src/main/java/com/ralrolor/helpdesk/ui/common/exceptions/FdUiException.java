/*
 * Unchecked exception that can be created with or without a detail message.
 */
package com.ralrolor.helpdesk.ui.common.exceptions;

public class FdUiException extends RuntimeException {

    public FdUiException() {
        super();
    }

    public FdUiException(String message) {
        super(message);
    }

}
