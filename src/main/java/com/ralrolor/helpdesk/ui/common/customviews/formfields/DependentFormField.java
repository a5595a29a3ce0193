/*
 * Shows a dropdown-style form field whose choice comes from a bottom sheet of the field's options
 * or, when not editable, a read-only label and text. Tapping the non-focusable text box opens the
 * sheet with the current value. A pick updates the text, stores value and display value through
 * the base class and, when the host activity implements OnACFDataPushedListener, tells it that
 * data changed.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ralrolor.helpdesk.ExtensionsKt;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.components.choice.formfieldselection.FormFieldChoicesBottomSheet;
import app.databinding.FormFieldDropDownBinding;
import com.dorvalin.ralrolor.backend.FdPresentationModelKt;
import com.dorvalin.ralrolor.backend.form.model.FormField;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.heapanalytics.android.internal.HeapInternal;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DependentFormField extends BaseViewFormField {

    public static final String TAG = DropDownFromField.class.getSimpleName();
    private EditText editText;
    private TextView errorText;

    @Inject
    EventBus eventBus;

    public DependentFormField(final Context context, final FormField formField, boolean isEditable, boolean isDisabled) {
        super(context, formField);

        FdApplication.get(context).getLoggedInComponent().inject(this);

        if (isEditable) {
            initialize(formField, context, isEditable, isDisabled);
        } else {
            final LayoutInflater inflater = LayoutInflater.from(context);
            final View view = inflater.inflate(R.layout.form_field_read_only_text, this, true);

            final TextView title = view.findViewById(R.id.title);
            HeapInternal.suppress_android_widget_TextView_setText(title,formField.label);

            final TextView content = view.findViewById(R.id.content);

            // A null display value is shown as "--" so the read-only row is never blank.
            if (formField.display_value != null) {
                HeapInternal.suppress_android_widget_TextView_setText(content,formField.display_value);
            } else {
                HeapInternal.suppress_android_widget_TextView_setText(content,"--");
            }
        }
    }

    /**
     * Works only after initialize, which sets editText and errorText; the read-only layout leaves
     * them null.
     */
    public void setError(String error) {
        editText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_error_background));

        errorText.setVisibility(View.VISIBLE);
        HeapInternal.suppress_android_widget_TextView_setText(errorText,error);

        setHasMandatoryCheckFailed(true);
    }

    public void removeErrorState() {
        editText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_background));

        errorText.setVisibility(View.GONE);

        setHasMandatoryCheckFailed(false);
    }

    private void initialize(FormField formField, final Context context,
                            boolean viewRequired, boolean isDisabled) {
        LayoutInflater inflater = LayoutInflater.from(context);
        FormFieldDropDownBinding binding = FormFieldDropDownBinding.inflate(inflater, this, true);

        this.editText = binding.editText;
        this.errorText = binding.errorView.errorText;

        binding.label.addView(this.createAndSetLabel());
        HeapInternal.suppress_android_widget_TextView_setText(editText,formField.display_value);

        // A non-focusable box opens no keyboard, so taps arrive only as clicks, which open the
        // sheet; the other branch makes the box inert.
        if (viewRequired) {
            errorText.setCursorVisible(false);
            editText.setFocusable(false);
            editText.setClickable(true);
            setOnTapListener(context);
        } else {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }

        // Disabling the box also stops its click listener from firing, so a disabled field cannot
        // open the sheet.
        if (isDisabled) {
            binding.getRoot().setAlpha(0.38f);
            editText.setEnabled(false);
        }
    }

    private void setOnTapListener(final Context context) {
        editText.setOnClickListener(view -> {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view);

            // Without an AppCompatActivity there is no fragment manager for the sheet, so the tap
            // does nothing.
            if (context instanceof AppCompatActivity) {
                // Reads the current form field, so a reopened sheet starts from the last pick
                // rather than the value it was built with.
                final FormField formField = getFormField();

                // The sheet lists the presentation model's fields, so the options are converted.
                final BottomSheetDialogFragment formFieldChoicesBottomSheet =
                        FormFieldChoicesBottomSheet.newInstance(formField.label,
                                formField.value,
                                FdPresentationModelKt.toModelListFdFormField(formField.options),
                                field -> {
                                    // The option's display value goes to both the text box and the
                                    // form field, with its value stored as the value; the host is
                                    // told only after the field holds the new selection.
                                    final String displayValue = field.getDisplayValue();
                                    HeapInternal.suppress_android_widget_TextView_setText(editText,displayValue);
                                    updateSelectionFormField(field.getValue(), displayValue);
                                    if (getContext() instanceof OnACFDataPushedListener) {
                                        ((OnACFDataPushedListener) getContext()).onDataPushed();
                                    }
                                });
                ExtensionsKt.showOnce(formFieldChoicesBottomSheet, ((AppCompatActivity) getContext()).getSupportFragmentManager(), TAG);
            }

        });
    }

}
