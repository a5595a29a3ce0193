/*
 * Attaches text watchers to the username and password views of a LoginCredentialsActivity, so that
 * each edit is passed to onUsernameTextChange or onPasswordTextChange. None of the activity's
 * fields are assigned. The views and watchers are kept so that unbind can remove exactly the same
 * watcher instances.
 */
package com.ralrolor.helpdesk.ui.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralrolor.helpdesk.R;
import com.heapanalytics.android.internal.HeapInternal;

import butterknife.internal.Utils;

public final class LoginCredentialsActivity_ViewBinding implements Unbinder {
  private LoginCredentialsActivity target;

  private View usernameView;

  private TextWatcher usernameTextWatcher;

  private View passwordView;

  private TextWatcher passwordTextWatcher;

  public LoginCredentialsActivity_ViewBinding(final LoginCredentialsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.username, "method 'onUsernameTextChange'");
    usernameView = view;
    usernameTextWatcher = new TextWatcher() {
      // Only afterTextChanged forwards anything; the other two callbacks are left empty.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // The activity gets the live Editable after each change, including text set from code.
        target.onUsernameTextChange(p0);
      }
    };
    // The cast throws ClassCastException if the view is not a TextView. The watcher is added
    // through HeapInternal's wrapper, but unbind removes it with plain removeTextChangedListener.
    HeapInternal.instrument_android_widget_TextView_addTextChangedListener((TextView) view, usernameTextWatcher);
    view = Utils.findRequiredView(source, R.id.password, "method 'onPasswordTextChange'");
    passwordView = view;
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onPasswordTextChange(p0);
      }
    };
    HeapInternal.instrument_android_widget_TextView_addTextChangedListener((TextView) view, passwordTextWatcher);
  }

  @Override
  public void unbind() {
    // Nulling target makes a second call throw. The watchers hold their own reference to the
    // activity, so removing them is what stops the callbacks.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ((TextView) usernameView).removeTextChangedListener(usernameTextWatcher);
    usernameTextWatcher = null;
    usernameView = null;
    ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordView = null;
  }
}
