/*
 * Declares the views and bindable variables of the auto-complete form field layout, plus the
 * factory methods that create a binding for it. A subclass supplies the setters. Every inflate or
 * bind overload ends in ViewDataBinding inflating or binding the
 * form_field_auto_complete_text_view layout. Each getter returns whatever the last setter stored,
 * or null before any call.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView;

public abstract class FormFieldAutoCompleteTextViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addRequester;
    @NonNull
    public final FDTokenCompleteTextView autoCompleteField;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final app.databinding.FormFieldErrorTextBinding errorView;
    @NonNull
    public final android.widget.LinearLayout label;
    /**
     * The subclass watches this under local id 0, and its value decides whether addRequester is
     * shown.
     */
    @Bindable
    protected ObservableBoolean mCanAddRequester;
    /**
     * A raw list whose items the subclass hands to the token view whenever the list is replaced or
     * changes.
     */
    @Bindable
    protected ObservableArrayList mAutoCompleteViewState;
    /**
     * The subclass's click callback reads this at tap time, not during binding.
     */
    @Bindable
    protected com.ralrolor.helpdesk.ui.common.customviews.formfields.RequesterActions mClickHandler;

    protected FormFieldAutoCompleteTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addRequester
        , FDTokenCompleteTextView autoCompleteField
        , android.widget.LinearLayout container
        , app.databinding.FormFieldErrorTextBinding errorView
        , android.widget.LinearLayout label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addRequester = addRequester;
        this.autoCompleteField = autoCompleteField;
        this.container = container;
        this.errorView = errorView;
        // Linking the included error-text binding routes its rebind requests through this binding.
        setContainedBinding(this.errorView);
        this.label = label;
    }

    public abstract void setCanAddRequester(@Nullable ObservableBoolean canAddRequester);

    @Nullable
    public ObservableBoolean getCanAddRequester() {
        return mCanAddRequester;
    }

    public abstract void setAutoCompleteViewState(@Nullable ObservableArrayList autoCompleteViewState);

    @Nullable
    public ObservableArrayList getAutoCompleteViewState() {
        return mAutoCompleteViewState;
    }

    public abstract void setClickHandler(@Nullable com.ralrolor.helpdesk.ui.common.customviews.formfields.RequesterActions clickHandler);

    @Nullable
    public com.ralrolor.helpdesk.ui.common.customviews.formfields.RequesterActions getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static FormFieldAutoCompleteTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass the default DataBindingComponent, so adapters
        // installed through DataBindingUtil apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormFieldAutoCompleteTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and returns
        // the binding created for the new view tree.
        return (FormFieldAutoCompleteTextViewBinding) ViewDataBinding.<FormFieldAutoCompleteTextViewBinding>inflateInternal(inflater, com.ralrolor.helpdesk.R.layout.form_field_auto_complete_text_view, root, attachToRoot, component);
    }

    @NonNull
    public static FormFieldAutoCompleteTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormFieldAutoCompleteTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view
        // itself.
        return (FormFieldAutoCompleteTextViewBinding) ViewDataBinding.<FormFieldAutoCompleteTextViewBinding>inflateInternal(inflater, com.ralrolor.helpdesk.R.layout.form_field_auto_complete_text_view, null, false, component);
    }

    public static FormFieldAutoCompleteTextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormFieldAutoCompleteTextViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from this layout; the layout id tells the library which
        // binding to create.
        return (FormFieldAutoCompleteTextViewBinding)bind(component, view, com.ralrolor.helpdesk.R.layout.form_field_auto_complete_text_view);
    }
}
