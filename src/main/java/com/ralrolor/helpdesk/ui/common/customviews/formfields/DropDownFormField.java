/*
 * Drop-down field: in editable mode a non-focusable text box opens a FormFieldChoicesBottomSheet
 * with the form field's options, and in read-only mode a title/content layout shows the display
 * value or "--". Choosing an option sets the box to the option's display value, stores its value
 * and label through setDisplayedValue, and then asks for a refresh. The refresh goes to the
 * hosting context when it is a RefreshListener, and otherwise to fieldListener if one was given,
 * never to both. eventBus is package-private so that DropDownFormFieldInjector, in this package,
 * can set it.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrolor.helpdesk.DisplayHelpers;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.components.choice.formfieldselection.FormFieldChoicesBottomSheet;
import com.dorvalin.ralrolor.backend.FormField;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.FormFieldDropDownBinding;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class DropDownFormField extends BaseFormField {

    public final static String TAG = DropDownFromField.class.getSimpleName();
    EventBus eventBus;
    /**
     * Assigned only in setupView, so these views exist only in editable mode, and clearError and
     * setError depend on them.
     */
    private EditText dropDownEditText;
    /**
     * May be null; it is used only when the context is not itself a RefreshListener.
     */
    private final BaseFormField.RefreshListener fieldListener;
    private TextView errorText;

    /**
     * Injection runs before anything else so eventBus is set for the rest of construction. The edit
     * text and error view exist only in editable mode.
     */
    public DropDownFormField(Context context, FormField formField, boolean isEditable, boolean disableCard, RefreshListener fieldListener) {
        super(context, formField);
        FdApplication.from2(context).getLoggedInComponent().injectFormFieldElement(this);
        this.fieldListener = fieldListener;
        if (isEditable) {
            setupView(formField, context, isEditable, disableCard);
        } else {
            View rootView = LayoutInflater.from(context).inflate(R.layout.form_field_read_only_text, this, true);
            ((TextView) rootView.findViewById(R.id.title)).setText(formField.getLabel());
            TextView content = rootView.findViewById(R.id.content);
            if (formField.getDisplayValue() != null) {
                content.setText(formField.getDisplayValue());
            } else {
                content.setText("--");
            }
        }
    }

    private void setupView(FormField formField, Context context, boolean isEditable, boolean disableCard) {
        FormFieldDropDownBinding fieldBinding =
                FormFieldDropDownBinding.inflate(LayoutInflater.from(context), this, true);
        dropDownEditText = fieldBinding.editText;
        errorText = fieldBinding.errorView.errorText;
        fieldBinding.label.addView(createLabelView());
        // A null display value leaves the box empty.
        dropDownEditText.setText(formField.getDisplayValue());

        if (isEditable) {
            errorText.setCursorVisible(false);
            // Not focusable, so taps reach the click listener instead of raising the keyboard.
            dropDownEditText.setFocusable(false);
            dropDownEditText.setClickable(true);
            setOnTapListener(context);
        } else{
            dropDownEditText.setFocusable(false);
            dropDownEditText.setFocusableInTouchMode(false);
        }

        // A disabled box performs no clicks, so a disabled card cannot open the choices sheet.
        if (disableCard){
            fieldBinding.getRoot().setAlpha(0.38F);
            dropDownEditText.setEnabled(false);
        }
    }

    private void onOptionSelected(FormField selectedValue) {
        String label = selectedValue.getDisplayValue();
        dropDownEditText.setText(label);
        setDisplayedValue(selectedValue.getValue(), label);
        // The context check comes first, so a RefreshListener host is notified even when
        // fieldListener is set, and fieldListener is then skipped.
        if (getContext() instanceof RefreshListener) {
            ((RefreshListener) getContext()).onRefresh();
        } else if (fieldListener != null) {
            fieldListener.onRefresh();
        }
    }

    private void onFieldClicked(Context context, View view) {
        // Taps do nothing unless the context is a AppCompatActivity, which supplies the fragment
        // manager.
        if (context instanceof AppCompatActivity) {
            FormField choices = getFormField();
            // The sheet is shown under TAG through the activity's support fragment manager; it
            // gets the field's label, current value and options, and reports the pick back to
            // onOptionSelected.
            DisplayHelpers.showDialogIfAbsent
                    (FormFieldChoicesBottomSheet.newInstance(choices.getLabel(), choices.getValue(),
                            choices.getOptions(), this::onOptionSelected),
                            (((AppCompatActivity) getContext()).getSupportFragmentManager()), TAG);
        }
    }

    private void setOnTapListener(Context context) {
        dropDownEditText.setOnClickListener(view -> {
            onFieldClicked(context, view);
        });
    }

    @Override
    public void clearError() {
        // Mirrors setError: normal background, hidden message, mandatory-check flag cleared.
        dropDownEditText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_background));
        errorText.setVisibility(View.GONE);
        setHasMandatoryCheckFailed(false);
    }

    @Override
    public void setError(String message) {
        dropDownEditText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_error_background));
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(message);
        setHasMandatoryCheckFailed(true);
    }
}
