package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.EditTextBaseBinding;
import com.ralrolor.helpdesk.R;

/**
 * Typed handle on R.layout.form_field_unknown, exposing its single EditText. Instances come only
 * from the inflate and bind factories below.
 * It is the EditTextBaseBinding UnknownFormField holds.
 */
public abstract class FormFieldUnknownBinding extends EditTextBaseBinding {
  @NonNull
  public final EditText editText;

  protected FormFieldUnknownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText) {
    super(_bindingComponent, _root, _localFieldCount, editText);
    this.editText = editText;
  }

  @NonNull
  public static FormFieldUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component and passes it on to the overload that takes it as
    // Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.form_field_unknown, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FormFieldUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormFieldUnknownBinding>inflateInternal(inflater, R.layout.form_field_unknown, root, attachToRoot, component);
  }

  @NonNull
  public static FormFieldUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so the root's layout_* attributes are not turned
    // into LayoutParams. The caller must add the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.form_field_unknown, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FormFieldUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormFieldUnknownBinding>inflateInternal(inflater, R.layout.form_field_unknown, null, false, component);
  }

  public static FormFieldUnknownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FormFieldUnknownBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated form_field_unknown layout. The result is cast to this
    // type.
    return (FormFieldUnknownBinding)bind(component, view, R.layout.form_field_unknown);
  }
}
