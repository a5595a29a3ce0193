/*
 * Builds a single-line text form field from a FormField model. The constructor inflates one of two
 * layouts: an editable input with label, hint, error area and text watcher, or a read-only title
 * and content pair. Typed text goes to the base class through updateTextFormField. setError and
 * removeErrorState swap the input background, show or hide the message, and record the
 * mandatory-check result in the base class.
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
import app.databinding.SearchInputBinding;
import com.dorvalin.ralrolor.backend.form.model.FormField;

public class EditTextFormField extends BaseViewFormField {

  /**
   * Only initialize assigns these, so both stay null when the read-only layout is inflated, and
   * setError and removeErrorState rely on the editable layout.
   */
  private EditText editText;
  private TextView errorText;


  public EditTextFormField(Context context, FormField model, boolean isFormEditable,
      boolean isSelectable, boolean disable) {
    super(context, model);
    if (isFormEditable) {
      initialize(model, context, isFormEditable, disable);
      setIsSelectable(isSelectable, isFormEditable);
    } else {
      View view = LayoutInflater.from(context).inflate(R.layout.form_field_read_only_text, this, true);

      TextView title = view.findViewById(R.id.title);
      title.setText(model.label);
      TextView content = view.findViewById(R.id.content);
      // A null display_value shows "--". An empty string is shown as it is, which leaves the
      // content blank.
      if (model.display_value != null) {
        content.setText(model.display_value);
        content.setTextIsSelectable(isSelectable);
      } else {
        content.setText("--");
      }
    }
  }

  private void setIsSelectable(boolean isSelectable, boolean isFormEditable) {
    if (!isFormEditable) {
      editText.setTextIsSelectable(isSelectable);
    }
  }

  public void setError(String errorMessage) {
    editText.setBackground(
        ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_error_background));
    errorText.setVisibility(VISIBLE);
    errorText.setText(errorMessage);
    setHasMandatoryCheckFailed(true);
  }

  public void removeErrorState() {
    editText.setBackground(
        ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_background));
    errorText.setVisibility(GONE);
    setHasMandatoryCheckFailed(false);
  }

  private void initialize(FormField model, Context context, boolean isFormEditable,
      boolean disable) {
    SearchInputBinding binding = DataBindingUtil
        .inflate(LayoutInflater.from(context), R.layout.form_field_edit_text, this, true);

    editText = binding.inputText;
    errorText = binding.headerView.errorText;

    binding.rootLayout.addView(createAndSetLabel());

    editText.setHint(model.hint);
    editText.setText(model.display_value);
    editText.setFocusable(isFormEditable);
    // The watcher is attached after setText, so loading display_value into the input is not
    // reported back through updateTextFormField.
    setEditableProperty(isFormEditable);
    if (disable) {
      // A disabled field is dimmed to 38% opacity and its input stops taking interaction, but it
      // keeps the model's text.
      binding.getRoot().setAlpha(0.38f);
      editText.setEnabled(false);
    }
  }

  private void setEditableProperty(boolean isEditable) {
    if (isEditable) {
      setOnTextChangedListener();
    } else {
      // With no key listener, keyboard input is ignored while the text stays visible.
      editText.setKeyListener(null);
    }
  }

  private void setOnTextChangedListener() {
    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reports the whole current text, not just the change: typing c after ab sends abc.
        updateTextFormField(s.toString());
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }
}
