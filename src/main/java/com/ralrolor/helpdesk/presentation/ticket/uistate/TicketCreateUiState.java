/*
 * Holds the ticket creation form's observable state: form fields, validation errors, focused row
 * position and the screen type, which starts as CREATE_TICKET. The lists are replaced by clearing
 * and refilling so bound views keep the same instances, and updateType lets a caller switch to
 * another TicketListFragment.ScreenType value.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.ralrolor.helpdesk.ui.ticket.fragment.TicketListFragment;
import com.dorvalin.ralrolor.backend.form.model.FormField;
import com.dorvalin.ralrolor.backend.form.model.ValidationError;

import java.util.List;

public class TicketCreateUiState {

    private final ObservableArrayList<FormField> formFields = new ObservableArrayList<>();
    private final ObservableArrayList<ValidationError> validationErrors = new ObservableArrayList<>();
    /**
     * Starts at 1 here, unlike the -1 and 0 used by the time-entry and edit form states.
     */
    private final ObservableField<Integer> focusedChildPosition = new ObservableField<>(1);
    public final ObservableField<TicketListFragment.ScreenType> type =
            new ObservableField<>(TicketListFragment.ScreenType.CREATE_TICKET);

    /**
     * A null list throws from addAll after the old errors have already been cleared.
     */
    public void updateValidationErrors(List<ValidationError> validationErrors) {
        this.validationErrors.clear();
        this.validationErrors.addAll(validationErrors);
    }

    public void update(List<FormField> formFields) {
        this.formFields.clear();
        this.formFields.addAll(formFields);
    }

    public void updateType(TicketListFragment.ScreenType type) {
        this.type.set(type);
    }

    public void updateFocusedChildPosition(int focusedChildPosition) {
        this.focusedChildPosition.set(focusedChildPosition);
    }

    public ObservableArrayList<FormField> getFormFields() {
        return formFields;
    }

    public ObservableField<Integer> getFocusedChildPosition() {
        return focusedChildPosition;
    }

    public ObservableArrayList<ValidationError> getValidationErrors() {
        return validationErrors;
    }
}
