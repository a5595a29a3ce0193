package com.ralrolor.helpdesk.presentation.common;

import androidx.databinding.ObservableBoolean;

public class ObservableFlag {

  public final ObservableBoolean enabled = new ObservableBoolean();

  /**
   * ObservableBoolean.set notifies bound observers only when the value actually changes.
   */
  public void setEnabled(boolean enabled) {
    this.enabled.set(enabled);
  }
}
