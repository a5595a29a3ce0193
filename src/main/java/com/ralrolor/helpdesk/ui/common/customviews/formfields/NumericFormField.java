/*
 * Text field for numeric input with two modes: an editable EditText bound to the FormField, or a
 * read-only title and value pair. In editable mode every text change is copied into the FormField
 * as both value and display value, which clears the hint and marks the field changed. setError and
 * clearError swap the EditText background and toggle the error text.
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

import app.databinding.TextInputBaseBinding;

public class NumericFormField extends BaseFormField {
	private EditText editText;
	private TextView errorView;

	public NumericFormField(Context context, FormField formField, boolean shouldReplaceHintWithValue, boolean isDisabled) {
		super(context, formField);

		if(shouldReplaceHintWithValue) {
			initLayout(formField, context, shouldReplaceHintWithValue, isDisabled);
		} else {//Read only
			View view = LayoutInflater.from(context).inflate(R.layout.form_field_read_only_text, this, true);
			TextView title = view.findViewById(R.id.title);
			title.setText(formField.getLabel());
			TextView content = view.findViewById(R.id.content);
			// Read-only mode shows the display value, or "--" when none is set.
			if (formField.getDisplayValue() != null) {
				content.setText(formField.getDisplayValue());
			} else {
				content.setText("--");
			}
		}
	}
  
	private void initLayout(FormField formField, Context context, boolean shouldReplaceHintWithValue, boolean isDisabled){
		TextInputBaseBinding binding = (TextInputBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
				R.layout.form_field_numeric_edit_text, this, true);
		editText = binding.editText;
		// editText and errorView exist only in editable mode, and the error methods depend on
		// them.
		errorView = binding.holder1.errorText;
		binding.layout.addView(createLabelView());
		editText.setHint(formField.getHint());
		// The text is filled in before the watcher is added, so loading the stored value does not
		// count as a user change.
		editText.setText(formField.getDisplayValue());

		if (shouldReplaceHintWithValue) {
			addTextWatcher();
		} else {
			editText.setFocusable(false);
			editText.setFocusableInTouchMode(false);
		}

		// Disabling only stops editing; the stored value and any error state stay as they are.
		if (isDisabled) {
			binding.getRoot().setAlpha(0.38f); // dim the field while disabled
			editText.setEnabled(false);
		}
	}

	private void addTextWatcher() {
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// This fires on every edit, so typing "12" stores "1" and then "12", and clearing
				// the box stores an empty string.
				setValue(s.toString());
			}
		});
	}

	@Override
	public void clearError() {
		editText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_background));
		errorView.setVisibility(GONE);
		setHasMandatoryCheckFailed(false);
	}

	@Override
	public void setError(String error) {
		editText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_error_background));
		errorView.setVisibility(VISIBLE);
		errorView.setText(error);
		setHasMandatoryCheckFailed(true);
	}
}
