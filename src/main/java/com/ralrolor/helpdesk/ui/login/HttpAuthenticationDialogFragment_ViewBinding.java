/*
 * Connects the dialog fragment to its inflated layout. The constructor looks up the four text
 * views by id, assigns them to the fragment's fields, and wires the login and cancel views to
 * onLoginClicked and onCancelClicked. unbind undoes all of this. The two button views are kept in
 * fields so that unbind can detach their listeners.
 */
package com.ralrolor.helpdesk.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralrolor.helpdesk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HttpAuthenticationDialogFragment_ViewBinding implements Unbinder {

    private HttpAuthenticationDialogFragment target;
    private View loginButton;
    private View cancelButton;

    public HttpAuthenticationDialogFragment_ViewBinding(
            final HttpAuthenticationDialogFragment target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
        // missing or the view has another type.
        target.tvUsernameHint = Utils.findRequiredViewAsType(source, R.id.username_hint,
                "field 'tvUsernameHint'", TextView.class);

        target.etUsername = Utils.findRequiredViewAsType(source, R.id.username,
                "field 'etUsername'", EditText.class);

        target.tvPasswordHint = Utils.findRequiredViewAsType(source, R.id.password_hint,
                "field 'tvPasswordHint'", TextView.class);

        target.etPassword = Utils.findRequiredViewAsType(source, R.id.password,
                "field 'etPassword'", EditText.class);

        view = Utils.findRequiredView(source, R.id.login, "method 'onLoginClicked'");
        loginButton = view;
        // DebouncingOnClickListener ignores further clicks until the first one has been handled,
        // so a quick double tap calls onLoginClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickView) {
                target.onLoginClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
        cancelButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickView) {
                target.onCancelClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be nulled after this.target is cleared; clearing it first
        // makes any second call throw.
        HttpAuthenticationDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUsernameHint = null;
        target.etUsername = null;
        target.tvPasswordHint = null;
        target.etPassword = null;

        loginButton.setOnClickListener(null);
        loginButton = null;
        cancelButton.setOnClickListener(null);
        cancelButton = null;
    }
}
