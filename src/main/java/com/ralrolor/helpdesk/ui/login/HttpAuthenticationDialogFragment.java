/*
 * Shows a credentials dialog. newInstance puts the hint texts and a prefilled user name into the
 * argument Bundle, while the listener lives only in a field. onCreate reads the Bundle back into
 * fields, onCreateView binds the views, and onActivityCreated copies the non-empty texts into them
 * and turns off cancelling, so that only the two buttons close it. Because the listener is never
 * saved, an instance rebuilt from its arguments has none and dismisses itself in onCreate.
 */
package com.ralrolor.helpdesk.ui.login;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralrolor.helpdesk.R;
import com.heapanalytics.android.internal.HeapInternal;

/**
 * Dialog that asks for a user name and password. Either button notifies the listener, if one is
 * set, and then calls dismiss().
 */
public class HttpAuthenticationDialogFragment extends DialogFragment {

    /**
     * initialize writes with these keys and restoreState reads with them, so both sides must keep
     * the same constants or the values come back null.
     */
    private static final String EXTRA_KEY_USER_NAME_PLACEHOLDER = "EXTRA_KEY_USER_NAME_PLACEHOLDER";
    private static final String EXTRA_KEY_PASSWORD_PLACEHOLDER = "EXTRA_KEY_PASSWORD_PLACEHOLDER";
    private static final String EXTRA_KEY_USER_NAME = "EXTRA_KEY_USER_NAME";

    /**
     * These views are set by HttpAuthenticationDialogFragment_ViewBinding and nulled by its
     * unbind, so they are null before onCreateView and after onDestroyView.
     */
    @BindView(R.id.username_hint) TextView tvUsernameHint;
    @BindView(R.id.username) EditText etUsername;
    @BindView(R.id.password_hint) TextView tvPasswordHint;
    @BindView(R.id.password) EditText etPassword;
    private Unbinder unbinder;
    private Listener listener;
    private String userNamePlaceholder;
    private String passwordPlaceholder;
    private String userName;

    /**
     * The placeholders and user name go into the argument Bundle, but the listener is held only in
     * a field. An instance made by the no-argument constructor (re-created by the system) has a null
     * listener and closes itself.
     */
    public static HttpAuthenticationDialogFragment newInstance(final String userNamePlaceholder,
            final String passwordPlaceholder,
            final String userName,
            final Listener listener) {
        HttpAuthenticationDialogFragment instance = new HttpAuthenticationDialogFragment();
        instance.initialize(userNamePlaceholder, passwordPlaceholder, userName, listener);
        return instance;
    }

    /**
     * Null arguments leave the fields as they were, which on a fresh instance is null; getString
     * returns null for any key that is absent.
     */
    private void restoreState(final Bundle arguments) {
        if (arguments != null) {
            userNamePlaceholder = arguments.getString(EXTRA_KEY_USER_NAME_PLACEHOLDER);
            passwordPlaceholder = arguments.getString(EXTRA_KEY_PASSWORD_PLACEHOLDER);
            userName = arguments.getString(EXTRA_KEY_USER_NAME);
        }
    }

    /**
     * A null or empty text leaves the layout's own text in place. The prefilled user name goes
     * into the editable field, not a hint. Each text passes through HeapInternal's setText
     * wrapper. This method must run after onCreateView has bound the views.
     */
    private void applyHints() {
        if (!TextUtils.isEmpty(userNamePlaceholder)) {
            HeapInternal.suppress_android_widget_TextView_setText(tvUsernameHint, userNamePlaceholder);
        }
        if (!TextUtils.isEmpty(passwordPlaceholder)) {
            HeapInternal.suppress_android_widget_TextView_setText(tvPasswordHint, passwordPlaceholder);
        }
        if (!TextUtils.isEmpty(userName)) {
            HeapInternal.suppress_android_widget_TextView_setText(etUsername, userName);
        }
        // With this set to false, neither the back key nor a tap outside closes the dialog.
        setCancelable(false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        applyHints();
    }

    /**
     * setArguments has to happen here, before the fragment is added, which is why newInstance
     * calls this straight after construction.
     */
    protected void initialize(final String userNamePlaceholder, final String passwordPlaceholder,
            final String userName, final Listener listener) {
        Bundle args = new Bundle();
        args.putString(EXTRA_KEY_USER_NAME_PLACEHOLDER, userNamePlaceholder);
        args.putString(EXTRA_KEY_PASSWORD_PLACEHOLDER, passwordPlaceholder);
        args.putString(EXTRA_KEY_USER_NAME, userName);
        setArguments(args);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE with theme 0 removes the dialog's title area and keeps the default theme.
        setStyle(STYLE_NO_TITLE, 0);
        restoreState(getArguments());
        if (listener == null) {
            // Re-created (rotation, process restore): the request it answered went with the old
            // screen, whose page asks again in a new dialog.
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                com.ralrolor.helpdesk.R.layout.fragment_http_authentication_dialog, container,
                false);
        // The unbinder is kept so that onDestroyView can release the bindings. Calling unbind a second time
        // throws.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog and its window can be null, for example before the dialog exists. MATCH_PARENT
        // makes the dialog as wide as the screen, while WRAP_CONTENT sizes its height to the
        // content.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The dialog is dismissed even when there is no listener to tell.
     */
    @OnClick(R.id.cancel) public void onCancelClicked() {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    @OnClick(R.id.login) public void onLoginClicked() {
        if (listener != null) {
            // The raw field texts are passed on, possibly as empty strings, with no trimming or
            // checks.
            listener.onLogin(etUsername.getText().toString(), etPassword.getText().toString());
        }
        dismiss();
    }

    public interface Listener {
        void onLogin(String username, String password);

        void onCancel();
    }
}
