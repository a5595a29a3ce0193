/*
 * Looks up the forgot-password screen's views, stores them in the activity's fields and sends taps
 * on the submit button and the close view to activity methods. The two-argument constructor does
 * the lookups under source and throws if an id is missing or the view has the wrong type. The
 * one-argument form uses the window's decor view as that root. unbind reverses all of it and may
 * run only once.
 */
package com.ralrolor.helpdesk.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.helpdesk.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View view7f0803d0;

  private View view7f080102;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.emailLayout, "field 'emailLayout'", TextInputLayout.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    // One lookup feeds both the submit field and its click handler, and the description names
    // both, so a failure message points at each.
    view = Utils.findRequiredView(source, R.id.forgotPsswrdSbmtBtn, "field 'submit' and method 'onClickSubmit$ralrolor_app_playstoreProductionRelease'");
    target.submit = Utils.castView(view, R.id.forgotPsswrdSbmtBtn, "field 'submit'", Button.class);
    view7f0803d0 = view;
    // The debouncing listener ignores a tap that lands before the previous one has been reset, so
    // a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit$ralrolor_app_playstoreProductionRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClickClose$ralrolor_app_playstoreProductionRelease'");
    view7f080102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose$ralrolor_app_playstoreProductionRelease();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // Target is nulled right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailLayout = null;
    target.email = null;
    target.submit = null;

    // Removing the listeners releases the anonymous classes that hold a reference to the activity.
    view7f0803d0.setOnClickListener(null);
    view7f0803d0 = null;
    view7f080102.setOnClickListener(null);
    view7f080102 = null;
  }
}
