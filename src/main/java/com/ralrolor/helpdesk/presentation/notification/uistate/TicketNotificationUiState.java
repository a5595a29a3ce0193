/*
 * Holds observable state made of a list of form fields, a ringtone name and a vibration flag, each
 * exposed through its own getter for data binding. update replaces the field list wholesale, while
 * the ringtone and vibration values stay null until first set.
 */
package com.ralrolor.helpdesk.presentation.notification.uistate;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.dorvalin.ralrolor.backend.FormField;

import java.util.List;

public class TicketNotificationUiState {

  private final ObservableArrayList<FormField> formFields = new ObservableArrayList<>();
  private final ObservableField<String> ringtoneName = new ObservableField<>();
  private final ObservableField<Boolean> isVibrationOn = new ObservableField<>();

  public void update(List<FormField> formFields) {
    this.formFields.clear();
    this.formFields.addAll(formFields);
  }

  public void updateRingtone(String ringtoneName) {
    this.ringtoneName.set(ringtoneName);
  }

  public void updateVibrationMode(boolean isVibrationOn) {
    // The primitive argument is boxed, so after the first call this value is never null.
    this.isVibrationOn.set(isVibrationOn);
  }

  public ObservableArrayList<FormField> getFormFields() {
    return formFields;
  }

  public ObservableField<String> getRingtoneName() {
    return ringtoneName;
  }

  public ObservableField<Boolean> getIsVibrationOn() {
    return isVibrationOn;
  }
}
