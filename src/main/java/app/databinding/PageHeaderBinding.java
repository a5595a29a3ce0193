/*
 * Abstract binding for a header with an icon and a title. It declares two bindable inputs, a
 * TimeSheetItem and a TimeSheetListener, which subclasses receive through the two abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.settings.TimeSheetItem;

public abstract class PageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  protected TimeSheetItem viewModel;

  @Bindable
  protected TimeSheetItem.TimeSheetListener viewState;

  protected PageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    // The constructor keeps references only; the views are filled when a subclass binds the
    // inputs.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable TimeSheetItem viewModel);

  public abstract void setViewState(@Nullable TimeSheetItem.TimeSheetListener viewState);
}
