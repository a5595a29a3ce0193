/*
 * Abstract data binding for the forgot_url_bottom layout that keeps its root LinearLayout. The
 * bind methods hand a view to the data binding library and cast the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public abstract class ForgotUrlBottomBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;

  protected ForgotUrlBottomBinding(Object bindingComponent, View root, int localFieldCount
      , TextView secondLine
      , TextView title
      , LinearLayout rootLayout
      ) {
    super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
  }

  public static ForgotUrlBottomBinding bind(View view) {
    // Uses the library's default binding component. The view is expected to be inflated from
    // forgot_url_bottom, since the result is cast to this binding.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotUrlBottomBinding bindWithComponent(View view,
      Object bindingComponent) {
    return (ForgotUrlBottomBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.forgot_url_bottom);
  }
}
