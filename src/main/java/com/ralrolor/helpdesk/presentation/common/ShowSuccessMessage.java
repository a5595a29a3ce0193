/*
 * Immutable holder for one int message value, read only through getMessage.
 */
package com.ralrolor.helpdesk.presentation.common;

public class ShowSuccessMessage {
    private final int message;

    public ShowSuccessMessage(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
