package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dorvalin.ralrolor.backend.FdPresentationModelKt;
import com.dorvalin.ralrolor.backend.form.model.FormField;

import java.util.Collections;

/**
 * Holds a field view built on BaseFormField (presentation model) in a form of the backend model:
 * the screens that fill their forms through FormFieldsBindings read every child as a
 * BaseViewFormField, so the hosted field's current value is handed back in their model.
 */
@SuppressLint("ViewConstructor")
public class BackendFormFieldHost extends BaseViewFormField {
    private final BaseFormField field;

    public BackendFormFieldHost(Context context, FormField formField, BaseFormField field) {
        super(context, formField);
        this.field = field;
        setOrientation(VERTICAL);
        addView(field);
    }

    @Override
    public FormField getFormField() {
        return FdPresentationModelKt.toModelListFormField(Collections.singletonList(field.getFormField())).get(0);
    }

    @Override
    public boolean getHasChanged() {
        return field.getHasChanged();
    }

    @Override
    public void setError(String error) {
        field.setError(error);
        setHasMandatoryCheckFailed(true);
    }

    @Override
    public void removeErrorState() {
        field.clearError();
        setHasMandatoryCheckFailed(false);
    }
}
