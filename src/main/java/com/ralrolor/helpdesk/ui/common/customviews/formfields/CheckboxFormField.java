/*
 * Boolean form field shown in one of two ways: an editable switch row with a label, a required
 * star and error text, or a read-only checkbox that reflects the stored value. In editable mode
 * each toggle is written back as the string "true" or "false" through setBooleanValue, which also
 * flags the field as changed.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.FormField;

import app.databinding.SwitchRowBinding;

public class CheckboxFormField extends BaseFormField {
	private TextView errorView;
	private LinearLayout container;

	public CheckboxFormField(Context context, FormField formField, boolean shouldReplaceHintWithValue, boolean isDisabled) {
		super(context, formField);

		if (shouldReplaceHintWithValue) {
			initCheckedLayout(context, shouldReplaceHintWithValue, isDisabled);
		} else {
			// In read-only mode only an exact "true" value shows as checked; null, "false" or
			// "TRUE" all show unchecked.
			View checkBox = LayoutInflater.from(context).inflate(R.layout.form_field_read_only_checkbox, this, true);
			CheckBox checkBoxTitle = checkBox.findViewById(R.id.checkbox);
			checkBoxTitle.setText(formField.getLabel());
			if ("true".equals(formField.getValue())) {
				checkBoxTitle.setChecked(true);
			} else {
				checkBoxTitle.setChecked(false);
			}
		}
	}

	private void initCheckedLayout(Context context, boolean shouldReplaceHintWithValue, boolean isDisabled){
		SwitchRowBinding bind = (SwitchRowBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
				R.layout.form_field_radio_button, this, true);
		// errorView and container are assigned only in this editable layout, so setError and
		// clearError need a field built with shouldReplaceHintWithValue set to true.
		errorView = bind.innerBinding.errorText;
		container = bind.rightContainer;
		bind.leftContainer.addView(createLabelView());
		// The initial state is set before the listener is attached, so loading the stored value
		// does not mark the field changed.
		setCheckedState(bind);
		bind.switchView.setClickable(shouldReplaceHintWithValue);
		if (shouldReplaceHintWithValue) {
			setOnToggleChangedListener(bind.switchView);
		}

		// A disabled field keeps its displayed state but cannot be toggled.
		if (isDisabled) {
			bind.getRoot().setAlpha(0.38f); // dim the field while disabled
			bind.switchView.setEnabled(false);
		}
	}

	private void onToggleChanged(CompoundButton checkBox, boolean isChecked) {
		setBooleanValue(isChecked);
	}

	private void setCheckedState(SwitchRowBinding bind) {
		if (getFormField().getValue() != null)
			bind.switchView.setChecked(getFormField().getValue().equals("true"));
		else bind.switchView.setChecked(false);
	}

	private void setOnToggleChangedListener(SwitchCompat switchView) {
		switchView.setOnCheckedChangeListener(this::onToggleChanged);
	}

	@Override
	public void clearError() {
		container.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_background));
		errorView.setVisibility(GONE);
		setHasMandatoryCheckFailed(false);
	}

	@Override
	public void setError(String error) {
		// Setting the error also flags the mandatory check as failed; clearError resets both the
		// background and that flag.
		container.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_error_background));
		errorView.setVisibility(VISIBLE);
		errorView.setText(error);
		setHasMandatoryCheckFailed(true);
	}
}
