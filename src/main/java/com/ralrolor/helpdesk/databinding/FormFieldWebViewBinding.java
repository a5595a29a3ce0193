/*
 * Typed access to R.layout.form_field_web_view, holding an EditableWebView under the name
 * editText, a LinearLayout label and the included error-text binding. The static factories either
 * inflate that layout or attach to a view that is already inflated, and every path ends in
 * ViewDataBinding with this layout id. The overloads that take no component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take a
 * component as Object.
 */
package com.ralrolor.helpdesk.databinding;

import app.databinding.FormFieldErrorTextBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.dorvalin.editor.EditableWebView;

public abstract class FormFieldWebViewBinding extends ViewDataBinding {
  /**
   * Despite its name, this field is typed as EditableWebView, not EditText.
   */
  @NonNull
  public final EditableWebView editText;

  /**
   * The binding of the included error-text layout, not a plain view.
   */
  @NonNull
  public final FormFieldErrorTextBinding errorView;

  @NonNull
  public final LinearLayout label;

  protected FormFieldWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditableWebView editText, FormFieldErrorTextBinding errorView, LinearLayout label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.errorView = errorView;
    // Registers the included binding as a child of this one, so its rebind requests are handled
    // through this binding.
    setContainedBinding(this.errorView);
    this.label = label;
  }

  @NonNull
  public static FormFieldWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.form_field_web_view, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FormFieldWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FormFieldWebViewBinding>inflateInternal(inflater, R.layout.form_field_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FormFieldWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.form_field_web_view, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FormFieldWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until a caller
    // adds it somewhere.
    return ViewDataBinding.<FormFieldWebViewBinding>inflateInternal(inflater, R.layout.form_field_web_view, null, false, component);
  }

  public static FormFieldWebViewBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FormFieldWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated form_field_web_view layout for this lookup to yield
    // this type.
    return (FormFieldWebViewBinding)bind(component, view, R.layout.form_field_web_view);
  }
}
