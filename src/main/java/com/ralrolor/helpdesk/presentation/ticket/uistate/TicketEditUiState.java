/*
 * Holds the ticket edit form's state: form fields and validation errors as observable lists, the
 * focused row position starting at 0, the agent timezone and a read-only flag. The lists are
 * refreshed by clearing and refilling, so bound views keep the same instances. Unlike the other
 * members, isReadOnly is a plain boolean, so changing it sends no change notification and readers
 * must query isReadOnly themselves.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.dorvalin.ralrolor.backend.form.model.FormField;
import com.dorvalin.ralrolor.backend.form.model.ValidationError;

import java.util.List;

public class TicketEditUiState {

    private final ObservableArrayList<FormField> formFields = new ObservableArrayList<>();
    private final ObservableArrayList<ValidationError> validationErrors = new ObservableArrayList<>();
    private final ObservableField<Integer> focusedChildPosition = new ObservableField<>(0);
    private final ObservableField<String> agentTimezone = new ObservableField<>();
    private boolean isReadOnly = false;

    public void update(List<FormField> formFields) {
        this.formFields.clear();
        this.formFields.addAll(formFields);
    }

    public void updateValidationErrors(List<ValidationError> validationErrors) {
        this.validationErrors.clear();
        this.validationErrors.addAll(validationErrors);
    }

    /**
     * Whatever int is passed becomes the focused row position that observers of
     * getFocusedChildPosition receive.
     */
    public void updateFocusedChildPosition(int configChanges) {
        focusedChildPosition.set(configChanges);
    }

    public void updateAgentTimeZone(String timeZone) {
        agentTimezone.set(timeZone);
    }

    public ObservableField<Integer> getFocusedChildPosition() {
        return focusedChildPosition;
    }

    public ObservableArrayList<FormField> getFormFields() {
        return formFields;
    }

    public ObservableArrayList<ValidationError> getValidationErrors() {
        return validationErrors;
    }

    public ObservableField<String> getAgentTimeZone() {
        return agentTimezone;
    }

    public boolean isReadOnly() {
        return isReadOnly;
    }

    public void setReadOnly(boolean readOnly) {
        isReadOnly = readOnly;
    }
}
