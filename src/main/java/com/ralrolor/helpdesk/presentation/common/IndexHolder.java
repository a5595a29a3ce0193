/*
 * Wraps one int index in an immutable object so it can be passed around.
 */
package com.ralrolor.helpdesk.presentation.common;

public class IndexHolder {

    private final int index;

    public IndexHolder(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
