/*
 * Immutable event holding one search text, stored and returned unchanged.
 */
package com.ralrolor.helpdesk.ui.search;

public class OnSearchTextChange {
    private final String text;

    public OnSearchTextChange(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
