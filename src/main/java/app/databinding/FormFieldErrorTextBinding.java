package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

/**
 * The form field error row (form_field_error_text). It is also the FormFieldErrorBinding the
 * layouts that include this row cast to, which holds the same errorText.
 */
public abstract class FormFieldErrorTextBinding extends FormFieldErrorBinding {

  protected FormFieldErrorTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount, null, errorText);
  }

  /**
   * Binds an existing view with the default binding component. No view is inflated.
   */
  public static FormFieldErrorTextBinding inflate(View root) {
    return inflate(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormFieldErrorTextBinding inflate(View root, Object component) {
    // The cast holds only if root was laid out from form_field_error_text.
    return (FormFieldErrorTextBinding)ViewDataBinding.bind(component, root, R.layout.form_field_error_text);
  }

}
