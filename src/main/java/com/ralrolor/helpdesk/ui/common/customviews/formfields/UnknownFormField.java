/*
 * Placeholder for unsupported field types: it always inflates form_field_unknown, editable or not,
 * and only focusability and dimming change. It keeps no error views, so error calls change
 * nothing.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.FormField;

import app.databinding.EditTextBaseBinding;

/**
 * Form field that represents a field type the app does not support.
 */

public class UnknownFormField extends BaseFormField {

    public UnknownFormField(Context context, FormField formField, boolean isEditable, boolean disableCard) {
        super(context, formField);
        setupView(context, isEditable, disableCard);
    }

    private void setupView(Context context, boolean isEditable, boolean disableCard) {

        EditTextBaseBinding unknownFormFieldBinding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.form_field_unknown, this, true);

        // The input is focusable only when editable; a disabled card is dimmed and its input
        // disabled.
        unknownFormFieldBinding.textInput.setFocusableInTouchMode(isEditable);
        unknownFormFieldBinding.textInput.setFocusable(isEditable);

        if (disableCard) {
            unknownFormFieldBinding.getRoot().setAlpha(0.38F);
            unknownFormFieldBinding.textInput.setEnabled(false);
        }

    }

    /**
     * Neither error method touches the mandatory-check flag, so the flag keeps whatever value the
     * base class holds.
     */
    @Override
    public void clearError() {
    }

    @Override
    public void setError(String message) {
    }
}
