/*
 * Exposes the date-picker layout's three views to the EditTextBinding superclass and also as this
 * class's own final fields. It provides the inflate and bind entry points for
 * form_field_date_picker. Each overload without a component passes the default
 * DataBindingComponent to the deprecated overload that takes one.
 */
package com.ralrolor.helpdesk.databinding;

import app.databinding.EditTextBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the date-picker field: an edit text, a label and the included error text,
 * with no bindable variables.
 * It is the EditTextBinding DatePickerFormField holds.
 */
public abstract class FormFieldDatePickerBinding extends EditTextBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final app.databinding.FormFieldErrorTextBinding errorView;
    @NonNull
    public final android.widget.LinearLayout label;

    protected FormFieldDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText
        , app.databinding.FormFieldErrorTextBinding errorView
        , android.widget.LinearLayout label
    ) {
        // The superclass receives the same three view instances that this class then stores in its
        // own fields.
        super(_bindingComponent, _root, _localFieldCount, editText, errorView, label);
        this.editText = editText;
        this.errorView = errorView;
        // Links the included error-text binding so its rebind requests run through this binding.
        setContainedBinding(this.errorView);
        this.label = label;
    }

    @NonNull
    public static FormFieldDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormFieldDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true, and returns the binding
        // for the new view tree.
        return (FormFieldDatePickerBinding) ViewDataBinding.<FormFieldDatePickerBinding>inflateInternal(inflater, com.ralrolor.helpdesk.R.layout.form_field_date_picker, root, attachToRoot, component);
    }

    @NonNull
    public static FormFieldDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormFieldDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller adds the returned root view.
        return (FormFieldDatePickerBinding) ViewDataBinding.<FormFieldDatePickerBinding>inflateInternal(inflater, com.ralrolor.helpdesk.R.layout.form_field_date_picker, null, false, component);
    }

    public static FormFieldDatePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormFieldDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from form_field_date_picker; the layout id tells the library
        // which binding to create.
        return (FormFieldDatePickerBinding)bind(component, view, com.ralrolor.helpdesk.R.layout.form_field_date_picker);
    }
}
