package com.ralrolor.helpdesk.presentation.common;

import androidx.databinding.ObservableBoolean;

/**
 * ProgressUiState under the name the plain graph's modules use: enabled is the same observable as
 * isShowing.
 */
public class ObservableFlag extends ProgressUiState {

  public final ObservableBoolean enabled = isShowing;

  /**
   * ObservableBoolean.set notifies bound observers only when the value actually changes.
   */
  public void setEnabled(boolean enabled) {
    this.enabled.set(enabled);
  }
}
