/*
 * Shows a form field either as a single-line editor, with label, hint and the display value, or as
 * a read-only title and value, with a dash when there is none. Each text change writes the whole
 * text into the field value. setError and clearError switch the background, the message and the
 * failed mandatory-check flag together.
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

import app.databinding.SearchInputBinding;

public class TextFormField extends BaseFormField {

    private EditText editText;
    private TextView errorText;

    public TextFormField(final Context context, final FormField formField, boolean editable, final boolean selectable,
                         boolean enableDisabled) {
        super(context, formField);
        if (editable) {
            inflateEditText(formField, context, enableDisabled);
            applySelectable(selectable, true);
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view = layoutInflater.inflate(R.layout.form_field_read_only_text, this, true);
            TextView titleView = view.findViewById(R.id.title);
            titleView.setText(formField.getLabel());
            TextView valueView = view.findViewById(R.id.content);
            if (formField.getDisplayValue() != null) {
                valueView.setText(formField.getDisplayValue());
                // Only a present value is made selectable; the dash placeholder never is.
                valueView.setTextIsSelectable(selectable);
            } else {
                valueView.setText("--");
            }
        }
    }

    private void inflateEditText(FormField formField, Context context, boolean enableDisabled) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        SearchInputBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.form_field_edit_text, this, true);
        editText = binding.inputText;
        errorText = binding.headerView.errorText;
        binding.rootLayout.addView(createLabelView());
        editText.setHint(formField.getHint());
        // The text is set before setupListeners adds the watcher, so the initial value is not
        // written back as a change.
        editText.setText(formField.getDisplayValue());
        editText.setFocusable(true);
        setupListeners();
        if (enableDisabled) {
            // Dims the editor to 0.38 alpha and blocks input when the field is shown disabled.
            binding.getRoot().setAlpha(0.38F);
            editText.setEnabled(false);
        }
    }

    private void setupListeners() {
        addTextWatcher();
    }

    private void applySelectable(boolean selectable, boolean isEditable) {
        if (!isEditable) {
            editText.setTextIsSelectable(selectable);
        }
    }

    private void addTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The value is taken in onTextChanged, so it follows each change as it happens;
                // the other two callbacks are left empty.
                setValue(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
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
