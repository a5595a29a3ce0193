/*
 * Builds a boolean form field from a FormField model, treating the value as on only when it is the
 * string "true". Editable fields inflate a switch with a label and error area, and report each
 * toggle through updateFormFieldCheckStatus. Read-only fields show a checkbox labelled with the
 * model's label. setError and removeErrorState restyle the right container and set the base
 * class's mandatory-check flag.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.R;
import app.databinding.FormFieldRadioButtonBinding;
import com.dorvalin.ralrolor.backend.form.model.FormField;

public class RadioButtonFormField extends BaseViewFormField {

  /**
   * Only initialize assigns these, so they are null for the read-only checkbox layout.
   */
  private TextView errorText;
  private LinearLayout seperator;

  public RadioButtonFormField(Context context, FormField model, boolean isFormFieldEditable, boolean disabled) {
    super(context, model);
    if (isFormFieldEditable) {
      initialize(context, isFormFieldEditable, disabled);
    } else {
      View view = LayoutInflater.from(context).inflate(R.layout.form_field_read_only_checkbox, this, true);

      CheckBox checkbox = view.findViewById(R.id.checkbox);
      checkbox.setText(model.label);
      // Comparing from the literal handles null, so a null value leaves the checkbox unchecked.
      checkbox.setChecked("true".equals(model.value));
    }
  }

  public void setError(String errorMessage) {
    seperator.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_error_background));
    errorText.setVisibility(VISIBLE);
    errorText.setText(errorMessage);
    setHasMandatoryCheckFailed(true);
  }

  public void removeErrorState() {
    seperator.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_background));
    errorText.setVisibility(GONE);
    setHasMandatoryCheckFailed(false);
  }

  private void initialize(Context context, boolean isFormFieldEditable, boolean disabled) {
    FormFieldRadioButtonBinding binding = DataBindingUtil
        .inflate(LayoutInflater.from(context), R.layout.form_field_radio_button, this, true);

    errorText = binding.innerBinding.errorText;
    seperator = binding.rightContainer;

    binding.leftContainer.addView(createAndSetLabel());
    // The checked state is set before the listener is attached, so loading the model's value does
    // not call updateFormFieldCheckStatus.
    setCheckedState(binding);
    binding.switchView.setClickable(isFormFieldEditable);
    if (isFormFieldEditable) {
      setOnToggleChangedListener(binding.switchView);
    }
    if (disabled) {
      binding.getRoot().setAlpha(0.38f);
      binding.switchView.setEnabled(false);
    }
  }

  private void setCheckedState(FormFieldRadioButtonBinding binding) {
    // The match is case-sensitive: "true" checks the switch, while "TRUE", "yes" or null leave it
    // off.
    if (getFormField().value!= null) {
      binding.switchView.setChecked(getFormField().value.equals("true"));
    } else {
      binding.switchView.setChecked(false);
    }
  }

  private void setOnToggleChangedListener(SwitchCompat checkbox) {
    // Each toggle passes the new checked state straight to the base class.
    checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> updateFormFieldCheckStatus(isChecked));
  }
}
