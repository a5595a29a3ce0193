/*
 * Wraps an indeterminate ProgressDialog in an AppCompat dialog fragment configured from a Builder.
 * Builder.build passes itself to newInstance, which keeps it in a plain field, and onCreateDialog
 * reads the title, message and cancelable flag from it when the dialog is created. If the fragment
 * has no builder, for example when it is created without newInstance, the dialog is returned with
 * ProgressDialog defaults.
 */
package com.ralrolor.helpdesk.ui.common.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialogFragment;

public class FDProgressDialogFragment extends AppCompatDialogFragment {

    /**
     * Held only in memory and read once in onCreateDialog; may be null.
     */
    private Builder builder;

    public static FDProgressDialogFragment newInstance(Builder builder) {
        FDProgressDialogFragment fragment = new FDProgressDialogFragment();
        fragment.builder = builder;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroyView() {
        // Clearing the dismiss message stops the dialog from posting its dismiss callback while
        // the view is torn down, so a retained fragment is not dismissed just because its view is
        // destroyed on a configuration change.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        if (builder != null) {
            if (builder.title != null) {
                progressDialog.setTitle(builder.title);
            }
            if (builder.message != null) {
                progressDialog.setMessage(builder.message);
            }
            // Set on both the dialog and the fragment, because the fragment applies its own flag
            // to the dialog it manages.
            progressDialog.setCancelable(builder.cancelable);
            setCancelable(builder.cancelable);
            progressDialog.setIndeterminate(true);
            // The no-title feature has to be requested before the dialog's content is set, which
            // is still the case here because the dialog has not been shown yet.
            if (TextUtils.isEmpty(builder.title) && progressDialog.getWindow() != null) {
                progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
        }
        return progressDialog;
    }

    public static class Builder {
        private String title;
        private String message;
        private boolean cancelable;

        public FDProgressDialogFragment build() {
            return FDProgressDialogFragment.newInstance(this);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }
    }
}
