/*
 * Binds a LoginSsoActivity to its layout. The toolbar, web view and progress bar go into the
 * activity's fields, and the normal-login and home views call onClickNormalLogin and onClickHome
 * through debounced click listeners. unbind clears target first, so a second call throws
 * IllegalStateException, then nulls the three fields and detaches both listeners.
 */
package com.ralrolor.helpdesk.ui.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.ralrolor.helpdesk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class LoginSsoActivity_ViewBinding implements Unbinder {
  private LoginSsoActivity target;

  private View normalLoginButton;

  private View homeButton;

  public LoginSsoActivity_ViewBinding(final LoginSsoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The view with id progress is stored as progressBar; if it is not a ProgressBar, the lookup
    // throws.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.normalLogin, "method 'onClickNormalLogin'");
    normalLoginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNormalLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.home, "method 'onClickHome'");
    homeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHome();
      }
    });
  }

  @Override
  public void unbind() {
    LoginSsoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.progressBar = null;

    // Removing the listeners stops the views from calling back into an activity whose bindings are
    // gone.
    normalLoginButton.setOnClickListener(null);
    normalLoginButton = null;
    homeButton.setOnClickListener(null);
    homeButton = null;
  }
}
