/*
 * Holds the observable state of a time-entry form for data binding: the form fields, their
 * validation errors, the focused row position, the agent's timezone and four display flags.
 * Callers push new values through the update and set methods, and bound views read the same
 * observable instances through the getters, so each change reaches them without rebinding. The two
 * lists are always replaced whole, never patched item by item.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dorvalin.ralrolor.backend.form.model.FormField;
import com.dorvalin.ralrolor.backend.form.model.ValidationError;

import java.util.List;

public class AddTimeEntryUiState {

    /**
     * Both lists are final and are only ever cleared and refilled, so a view bound once to
     * getFormFields or getValidationErrors keeps seeing the current contents.
     */
    private final ObservableArrayList<FormField> formFields = new ObservableArrayList<>();
    private final ObservableArrayList<ValidationError> validationErrors = new ObservableArrayList<>();
    /**
     * Starts at -1 until updateFocusedChildPosition stores a row position.
     */
    private final ObservableField<Integer> focusedChildPosition = new ObservableField<>(-1);
    private final ObservableField<String> agentTimezone = new ObservableField<>();
    private final ObservableBoolean shouldAllowToggle = new ObservableBoolean();
    private final ObservableBoolean shouldShowManualTimerEntryState = new ObservableBoolean();
    private final ObservableBoolean shouldEnableSubmit = new ObservableBoolean();
    private final ObservableBoolean shouldShowEditTimeEntry = new ObservableBoolean();

    /**
     * Clears first and then adds every error, so observers see a removal followed by an insertion;
     * passing null throws from addAll after the list has already been emptied.
     */
    public void updateValidationErrors(List<ValidationError> validationErrors) {
        this.validationErrors.clear();
        this.validationErrors.addAll(validationErrors);
    }

    /**
     * Uses the same clear-then-addAll replacement as updateValidationErrors, with the same null
     * behaviour.
     */
    public void update(List<FormField> formFields) {
        this.formFields.clear();
        this.formFields.addAll(formFields);
    }

    public void setAgentTimezone(String agentTimezone) {
        this.agentTimezone.set(agentTimezone);
    }

    public ObservableArrayList<ValidationError> getValidationErrors() {
        return validationErrors;
    }

    public ObservableArrayList<FormField> getFormFields() {
        return formFields;
    }

    public ObservableField<Integer> getFocusedChildPosition() {
        return focusedChildPosition;
    }

    public ObservableField<String> getAgentTimezone() {
        return agentTimezone;
    }

    public ObservableBoolean getShouldAllowToggle() {
        return shouldAllowToggle;
    }

    public ObservableBoolean getShouldShowManualTimerEntryState() {
        return shouldShowManualTimerEntryState;
    }

    public ObservableBoolean getShouldEnableSubmit() {
        return shouldEnableSubmit;
    }

    public ObservableBoolean getShouldShowEditTimeEntry() {
        return shouldShowEditTimeEntry;
    }

    public void updateFocusedChildPosition(int focusedChildPosition) {
        this.focusedChildPosition.set(focusedChildPosition);
    }

    public void updateShowManualTimerEntryState(boolean newValue) {
        shouldShowManualTimerEntryState.set(newValue);
    }

    public void updateAllowToggle(boolean newValue) {
        shouldAllowToggle.set(newValue);
    }

    public void updateEnableSubmit(boolean newValue) {
        shouldEnableSubmit.set(newValue);
    }

    public void updateShowEditTimeEntry(boolean newValue) {
        shouldShowEditTimeEntry.set(newValue);
    }
}
