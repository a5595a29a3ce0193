/*
 * Builds a numeric text form field from a FormField model. When the form is editable it uses the
 * form_field_numeric_edit_text layout, and otherwise a read-only title and content pair. In the
 * editable layout, a text watcher passes the entered text as a string to updateTextFormField after
 * each change. setError and removeErrorState switch the background and error message and set the
 * base class's mandatory-check flag.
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
import app.databinding.TextInputBaseBinding;
import com.dorvalin.ralrolor.backend.form.model.FormField;

public class NumberInputFormField extends BaseViewFormField {

  /**
   * These are null unless the editable layout was inflated, because only initialize assigns them.
   */
  private EditText editText;
  private TextView errorText;



  public NumberInputFormField(Context context, FormField model,
      boolean isFormEditable, boolean disable) {
    super(context, model);
    if (isFormEditable){
      initialize(model, context, isFormEditable, disable);
    } else {
      View view = LayoutInflater.from(context).inflate(R.layout.form_field_read_only_text, this, true);

      TextView title = view.findViewById(R.id.title);
      title.setText(model.label);
      TextView content = view.findViewById(R.id.content);
      // A null display_value shows "--". Any other value is shown as text, with no number
      // formatting.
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


  private void initialize(FormField model, Context context, boolean isFormEditable, boolean disable) {
    TextInputBaseBinding binding = DataBindingUtil
            .inflate(LayoutInflater.from(context),
                    R.layout.form_field_numeric_edit_text, this, true);

    editText = binding.editText;
    errorText = binding.holder1.errorText;

    binding.layout.addView(createAndSetLabel());

    editText.setHint(model.hint);
    editText.setText(model.display_value);

    // Attaching the watcher after setText keeps the initial display_value from being reported.
    // Without focus, in the else branch, the field cannot be edited by keyboard or touch.
    if (isFormEditable){
      setOnTextChangedListener();
    } else {
      editText.setFocusable(false);
      editText.setFocusableInTouchMode(false);
    }

    if (disable) {
      // Dims the whole layout to 38% opacity and disables the input.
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
        // Passes the text without parsing it, so an empty field sends an empty string rather than
        // a number.
        updateTextFormField(s.toString());
      }
    });
  }
}
