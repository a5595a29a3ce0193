/*
 * Wraps a bindable boolean: update sets it, and bound observers are notified only when the value
 * changes.
 */
package com.ralrolor.helpdesk.presentation.common;

import androidx.databinding.ObservableBoolean;

public class ProgressUiState {
    public final ObservableBoolean isShowing = new ObservableBoolean();

    public void update(boolean isShowing) {
        this.isShowing.set(isShowing);
    }
}
