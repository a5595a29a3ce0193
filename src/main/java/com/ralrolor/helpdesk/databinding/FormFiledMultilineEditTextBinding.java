package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.FormFieldsBinding;
import com.ralrolor.helpdesk.R;

import app.databinding.FormFieldErrorTextBinding;

/**
 * Binding for R.layout.form_filed_multiline_edit_text. It holds a plain EditText, its label
 * container and the included error-text binding.
 * It is the FormFieldsBinding MultilineTextFormField holds.
 */
public abstract class FormFiledMultilineEditTextBinding extends FormFieldsBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final FormFieldErrorTextBinding errorView;

  @NonNull
  public final LinearLayout label;

  protected FormFiledMultilineEditTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, FormFieldErrorTextBinding errorView,
      LinearLayout label) {
    super(_bindingComponent, _root, _localFieldCount, editText, errorView, label);
    this.editText = editText;
    this.errorView = errorView;
    // Registers errorView as contained in this binding. This must come after the field is
    // assigned, or null would be passed.
    setContainedBinding(this.errorView);
    this.label = label;
  }

  @NonNull
  public static FormFiledMultilineEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.form_filed_multiline_edit_text, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FormFiledMultilineEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormFiledMultilineEditTextBinding>inflateInternal(inflater, R.layout.form_filed_multiline_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static FormFiledMultilineEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.form_filed_multiline_edit_text, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FormFiledMultilineEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the root's layout_* attributes are not
    // applied. The caller adds the view.
    return ViewDataBinding.<FormFiledMultilineEditTextBinding>inflateInternal(inflater, R.layout.form_filed_multiline_edit_text, null, false, component);
  }

  public static FormFiledMultilineEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FormFiledMultilineEditTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated form_filed_multiline_edit_text layout, or the cast
    // result will not match it.
    return (FormFiledMultilineEditTextBinding)bind(component, view, R.layout.form_filed_multiline_edit_text);
  }
}
