/*
 * Wires the help screen's close view and support-email view to click handlers on a
 * LoginHelpCaseActivity and stores the close view in its close field. Lookups run under the given
 * root, which is the decor view in the one-argument form, and throw when an id is missing or the
 * view has the wrong type. unbind can be called once; it clears the field and both listeners.
 */
package com.ralrolor.helpdesk.ui.login;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.helpdesk.R;

public final class LoginHelpCaseActivity_ViewBinding implements Unbinder {
  private LoginHelpCaseActivity target;

  private View view7f080102;

  private View view7f0803d5;

  public LoginHelpCaseActivity_ViewBinding(LoginHelpCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginHelpCaseActivity_ViewBinding(final LoginHelpCaseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClickClose$ralrolor_app_playstoreProductionRelease'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    view7f080102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose$ralrolor_app_playstoreProductionRelease();
      }
    });
    // The support-email view has no field in the activity, so this binding keeps the only
    // reference that unbind needs.
    view = Utils.findRequiredView(source, R.id.support_email, "method 'onClickSupportEmail$ralrolor_app_playstoreProductionRelease'");
    view7f0803d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSupportEmail$ralrolor_app_playstoreProductionRelease();
      }
    });
  }

  @Override
  public void unbind() {
    LoginHelpCaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    view7f080102.setOnClickListener(null);
    view7f080102 = null;
    view7f0803d5.setOnClickListener(null);
    view7f0803d5 = null;
  }
}
