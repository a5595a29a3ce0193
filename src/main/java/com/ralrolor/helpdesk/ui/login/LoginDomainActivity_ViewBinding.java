/*
 * Connects the domain-entry screen's views to a LoginDomainActivity. Six views are stored in
 * activity fields. Edits to the domain URL field are forwarded to onDomainUrlTextChanged, and taps
 * on submit go to onClickSubmit. The text watcher is handed to HeapInternal's instrumentation call
 * instead of addTextChangedListener. In unbind the same watcher object is removed with a plain
 * removeTextChangedListener. unbind clears the fields, detaches both listeners and throws if
 * called twice.
 */
package com.ralrolor.helpdesk.ui.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.helpdesk.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.heapanalytics.android.internal.HeapInternal;

public final class LoginDomainActivity_ViewBinding implements Unbinder {
  private LoginDomainActivity target;

  private View view7f08015f;

  /**
   * The watcher object is kept so unbind can remove exactly this instance from the URL field.
   */
  private TextWatcher view7f08015fTextWatcher;

  private View view7f0803d0;

  public LoginDomainActivity_ViewBinding(LoginDomainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginDomainActivity_ViewBinding(final LoginDomainActivity target, View source) {
    this.target = target;

    View view;
    target.domainRootLayout = Utils.findRequiredViewAsType(source, R.id.domainRoot, "field 'domainRootLayout'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.domainUrl, "field 'domainUrl' and method 'onDomainUrlTextChanged'");
    target.domainUrl = Utils.castView(view, R.id.domainUrl, "field 'domainUrl'", TextInputEditText.class);
    view7f08015f = view;
    // Only afterTextChanged does work, so the activity sees the whole edited text once per change,
    // after the change is applied.
    view7f08015fTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onDomainUrlTextChanged(p0);
      }
    };
    // The cast is needed because the view was looked up as a plain View; the Heap wrapper receives
    // the view and the watcher in place of a direct addTextChangedListener call.
    HeapInternal.instrument_android_widget_TextView_addTextChangedListener(((TextView) view), view7f08015fTextWatcher);
    target.forgotUrl = Utils.findRequiredViewAsType(source, R.id.forgot_url, "field 'forgotUrl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forgotPsswrdSbmtBtn, "field 'submit' and method 'onClickSubmit'");
    target.submit = Utils.castView(view, R.id.forgotPsswrdSbmtBtn, "field 'submit'", Button.class);
    view7f0803d0 = view;
    // Debounced, so a rapid second tap on submit is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    target.domainUrlLayout = Utils.findRequiredViewAsType(source, R.id.domainUrlLayout, "field 'domainUrlLayout'", TextInputLayout.class);
    target.signup = Utils.findRequiredViewAsType(source, R.id.signup, "field 'signup'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginDomainActivity target = this.target;
    // this.target is cleared just after this check, which is what makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.domainRootLayout = null;
    target.domainUrl = null;
    target.forgotUrl = null;
    target.submit = null;
    target.domainUrlLayout = null;
    target.signup = null;

    ((TextView) view7f08015f).removeTextChangedListener(view7f08015fTextWatcher);
    view7f08015fTextWatcher = null;
    view7f08015f = null;
    view7f0803d0.setOnClickListener(null);
    view7f0803d0 = null;
  }
}
