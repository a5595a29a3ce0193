/*
 * Builds a multi-line text form field from a FormField model. The constructor chooses between an
 * editable layout with label, hint, error view and text watcher and a read-only title and content
 * layout. Edits reach the base class through updateTextFormField once each change has been
 * applied. setError and removeErrorState swap the input background, show or hide the message, and
 * set the base class's mandatory-check flag.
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
import com.ralrolor.helpdesk.databinding.FormFiledMultilineEditTextBinding;
import com.dorvalin.ralrolor.backend.form.model.FormField;

public class MultiLineEditTextFormField extends BaseViewFormField {

  /**
   * Only initialize sets these, so the read-only layout leaves them null.
   */
  private EditText editText;
  private TextView errorText;



  public MultiLineEditTextFormField(Context context, FormField model,
      boolean isFormEditable, boolean disable) {
    super(context, model);
    if (isFormEditable){
      initialize(model, context, isFormEditable, disable);
    } else {
      View view = LayoutInflater.from(context).inflate(R.layout.form_field_read_only_text, this, true);

      TextView title = view.findViewById(R.id.title);
      title.setText(model.label);
      TextView content = view.findViewById(R.id.content);
      // A null display_value falls back to "--".
      if (model.display_value!= null)
      {
        content.setText(model.display_value);
      } else {
        content.setText("--");
      }
    }
  }


  public void setError(String errorMessage){
    editText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_error_background));
    errorText.setVisibility(VISIBLE);
    errorText.setText(errorMessage);
    setHasMandatoryCheckFailed(true);
  }

  public void removeErrorState(){
    editText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_background));
    errorText.setVisibility(GONE);
    setHasMandatoryCheckFailed(false);
  }


  private void initialize(FormField model, Context context, boolean isFormEditable, boolean disabled) {
    FormFiledMultilineEditTextBinding binding = DataBindingUtil
            .inflate(LayoutInflater.from(context),
                    R.layout.form_filed_multiline_edit_text, this, true);

    editText = binding.editText;
    errorText = binding.errorView.errorText;

    binding.label.addView(createAndSetLabel());

    editText.setHint(model.hint);
    editText.setText(model.display_value);

    // The watcher is added after setText, so the preloaded value is not reported as an edit. The
    // other branch removes focus for both keys and touch, so the text cannot be edited.
    if (isFormEditable){
      setOnTextChangedListener();
    } else {
      editText.setFocusable(false);
      editText.setFocusableInTouchMode(false);
    }
    if (disabled) {
        // Dimmed to 38% opacity and disabled, so the input no longer takes input.
        binding.getRoot().setAlpha(0.38f);
        editText.setEnabled(false);
    }
  }

  private void setOnTextChangedListener() {
    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Sends the full text after the edit, so deleting the last character of "abc" sends "ab".
        updateTextFormField(s.toString());
      }
    });
  }
}
