/*
 * Declares the views and bindable state for a token input field: an icon, a token auto-complete
 * text view, a footer, a context container and an included error-text binding. Three values are
 * bindable: a busy ObservableBoolean, an AutoCompleteListener form field and an
 * ObservableArrayList of items. Each setter is abstract and implemented by the concrete layout
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.AutoCompleteListener;

public abstract class TokenFieldBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView iconView;

  /**
   * Unlike the other fields, this is a nested binding rather than a view, so its views and its
   * pass belong to FormFieldErrorTextBinding.
   */
  @NonNull
  public final FormFieldErrorTextBinding textError;

  @NonNull
  public final FDTokenCompleteTextView tokenAutoComplete;

  @NonNull
  public final LinearLayout tokenContextContainer;

  @Bindable
  protected ObservableBoolean busyState;

  @Bindable
  protected AutoCompleteListener formField;

  @Bindable
  protected ObservableArrayList items;

  protected TokenFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, FDTokenCompleteTextView tokenAutoComplete, LinearLayout footerLayout,
      FormFieldErrorTextBinding textError, LinearLayout tokenContextContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.tokenAutoComplete = tokenAutoComplete;
    this.footerLayout = footerLayout;
    this.textError = textError;
    this.tokenContextContainer = tokenContextContainer;
  }

  public abstract void setBusyState(@Nullable ObservableBoolean busyState);

  public abstract void setFormField(@Nullable AutoCompleteListener formField);

  public abstract void setItems(@Nullable ObservableArrayList items);
}
