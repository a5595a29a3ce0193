/*
 * Declares an abstract data binding base for a loading indicator layout; its constructor passes
 * the binding component, root view and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class LoadingIndicatorBinding extends ViewDataBinding {
  protected LoadingIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator progressBar, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
