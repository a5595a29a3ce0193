/*
 * Shows a form field either as a multi-line editor bound from a layout, with label, hint and the
 * display value, or as a read-only title and value, with a dash when there is none. In the editor
 * each finished edit writes the whole text into the field value. setError and clearError switch
 * the background, the message and the failed mandatory-check flag together.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.FormField;

import app.databinding.FormFieldsBinding;

public class MultilineTextFormField extends BaseFormField {

    private EditText editText;
    private TextView errorText;

    public MultilineTextFormField(final Context context,
                                  final FormField formField,
                                  final boolean isEditable,
                                  boolean enableDisabled) {
        super(context, formField);

        if (isEditable) {
            inflateMultilineEditText(formField, context, isEditable, enableDisabled);
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view = layoutInflater.inflate(R.layout.form_field_read_only_text, this, true);

            TextView titleView = view.findViewById(R.id.title);
            titleView.setText(formField.getLabel());

            TextView valueView = view.findViewById(R.id.content);
            if (formField.getDisplayValue() != null) {
                valueView.setText(formField.getDisplayValue());
            } else {
                valueView.setText("--");
            }
        }
    }

    private void inflateMultilineEditText(FormField formField, Context context, boolean isEditable, boolean enableDisabled) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        FormFieldsBinding bindings = DataBindingUtil.inflate(layoutInflater, R.layout.form_filed_multiline_edit_text, this, true);

        editText = bindings.editText;
        errorText = bindings.formField.errorText;

        bindings.container.addView(createLabelView());

        editText.setHint(formField.getHint());
        // The text is set before the watcher is added below, so the initial display value is not
        // written back as a change.
        editText.setText(formField.getDisplayValue());

        if (isEditable) {
            addTextWatcher();
        } else {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }
        if (enableDisabled) {
            // Dims the editor to 0.38 alpha and blocks input when the field is shown disabled.
            bindings.getRoot().setAlpha(0.38F);
            editText.setEnabled(false);
        }
    }

    private void addTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs once per edit, so the value follows the full text after
                // each change.
                setValue(s.toString());
            }
        });
    }

    @Override
    public void setError(final String error) {
        // Needs the editor, which only edit mode inflates; the read-only layout leaves editText
        // and errorText null.
        editText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_error_background));
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(error);
        setHasMandatoryCheckFailed(true);
    }

    @Override
    public void clearError() {
        editText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_background));
        errorText.setVisibility(View.GONE);
        setHasMandatoryCheckFailed(false);
    }

}
