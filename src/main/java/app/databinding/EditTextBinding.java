/*
 * Holds a layout's container, its EditText and an included FormFieldErrorTextBinding; a subclass
 * does the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding
extends ViewDataBinding {

  public final LinearLayout container;
  public final EditText searchInput;
  public final FormFieldErrorTextBinding searchBar;

  /**
   * The included binding arrives already built, so this class only keeps its reference.
   */
  protected EditTextBinding(Object paramObject, View paramView, int paramInt, EditText paramEditText, FormFieldErrorTextBinding paramFormFieldErrorTextBinding, LinearLayout paramLinearLayout) {
    super(paramObject, paramView, paramInt);
    this.searchInput = paramEditText;
    this.searchBar = paramFormFieldErrorTextBinding;
    this.container = paramLinearLayout;
  }
}
