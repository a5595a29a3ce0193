/*
 * Base binding for layouts whose only variable is an ObservableFlag presenter. The presenter is
 * held in a protected bindable field, and the concrete layout binding implements the abstract
 * setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

public abstract class PresenterBinding extends ViewDataBinding {
  @Bindable
  protected ObservableFlag presenter;

  protected PresenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable ObservableFlag presenter);
}
