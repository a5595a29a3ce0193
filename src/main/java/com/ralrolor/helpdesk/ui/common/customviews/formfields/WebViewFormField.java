/*
 * Shows a form field's value in an EditableWebView inside an inflated layout, with a label above
 * it and an error line below it. The constructor runs initialize once, which fills editText and
 * errorText, so setError and removeErrorState rely on it having run. When the field is editable,
 * content changes flow back through updateTextFormField; otherwise the web view cannot take focus.
 * The two error methods swap the background, toggle the error line and keep the mandatory-check
 * flag in step with what is shown.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.databinding.FormFieldWebViewBinding;
import com.dorvalin.editor.EditableWebView;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtils;
import com.dorvalin.ralrolor.backend.form.model.FormField;

public class WebViewFormField extends BaseViewFormField {

    private EditableWebView editText;
    private TextView errorText;

    public WebViewFormField(Context context, FormField formField, boolean isEditable) {
        super(context, formField);
        initialize(formField, context, isEditable);
    }

    @Override
    public void setError(String errorText) {
        editText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_error_background));
        this.errorText.setVisibility(VISIBLE);
        this.errorText.setText(errorText);
        setHasMandatoryCheckFailed(true);
    }

    @Override
    public void removeErrorState() {
        editText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_background));
        this.errorText.setVisibility(GONE);
        setHasMandatoryCheckFailed(false);
    }

    private void initialize(FormField formField, Context context, boolean isEditable) {
        // Inflating with attachToRoot true places the layout inside this view, so no separate
        // addView is needed.
        FormFieldWebViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.form_field_web_view, this, true);

        editText = binding.editText;
        errorText = binding.errorView.errorText;
        binding.label.addView(createAndSetLabel());

        String content = PresentationUtils.unbox(formField.display_value);
        editText.setContent(content);

        if (isEditable) {
            setOnTextChangedListener();
        } else {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }
    }

    private void setOnTextChangedListener() {
        // Each content change sets a content-received listener, so the new content reaches
        // updateTextFormField once the web view delivers it.
        editText.setOnContentChangeListener(() ->
                editText.setContentReceivedListener(this::updateTextFormField));
    }

}
