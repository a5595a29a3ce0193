/*
 * Carries a list of validation errors together with a message string, both fixed at construction.
 * The list reference is stored as given, so later changes the caller makes to that list show
 * through getValidationErrors.
 */
package com.ralrolor.helpdesk.presentation.common.formfields.eventmessage;

import com.dorvalin.ralrolor.backend.form.model.ValidationError;

import java.util.List;

public class ShowValidationErrors {
    private final List<ValidationError> validationErrors;
    private final String message;

    public ShowValidationErrors(List<ValidationError> validationErrors, String message) {
        this.validationErrors = validationErrors;
        this.message = message;
    }

    public List<ValidationError> getValidationErrors() {
        return validationErrors;
    }

    public String getMessage() {
        return message;
    }
}
