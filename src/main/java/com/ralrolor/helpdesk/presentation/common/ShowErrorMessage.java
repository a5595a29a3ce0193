/*
 * Immutable holder for one error message string, fixed at construction.
 */
package com.ralrolor.helpdesk.presentation.common;

public class ShowErrorMessage {
    public final String message;

    public ShowErrorMessage(String message) {
        this.message = message;
    }
}
