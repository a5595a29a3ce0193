/*
 * Shows an indeterminate progress dialog inside a dialog fragment whose settings come from a
 * fluent builder. The builder's setters only record a title, a message and a cancel flag, and
 * create() passes the builder to getInstance, which stores it on a new fragment. When the system
 * asks the fragment for its dialog, onCreateDialog reads those stored values into a fresh
 * ProgressDialog.
 */
package com.ralrolor.attachment.common.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;

public class FSProgressDialogFragment extends AppCompatDialogFragment {

    private FSProgressDialogFragmentBuilder builder;

    public static FSProgressDialogFragment getInstance(FSProgressDialogFragmentBuilder builder) {
        FSProgressDialogFragment dialog = new FSProgressDialogFragment();
        dialog.builder = builder;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        // With no builder the dialog keeps ProgressDialog's defaults and is not explicitly set
        // indeterminate.
        if (builder != null) {
            if (builder.title != null) {
                dialog.setTitle(builder.title);
            }
            if (builder.message != null) {
                dialog.setMessage(builder.message);
            }
            dialog.setCancelable(builder.cancelable);
            // The fragment's own cancel flag is set too, so the back key and outside taps behave
            // the same as the dialog's flag.
            setCancelable(builder.cancelable);
            dialog.setIndeterminate(true);
            // An empty title counts as well as a null one, so setTitle("") above still ends with
            // the title bar removed; the feature request works here because the dialog's content
            // is not set yet.
            if (TextUtils.isEmpty(builder.title) && dialog.getWindow() != null) {
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
        }
        return dialog;
    }

    public static class FSProgressDialogFragmentBuilder {

        private String title;
        private String message;
        /**
         * Defaults to false, so a dialog built without setCancelable cannot be dismissed by the
         * user.
         */
        private boolean cancelable;

        public FSProgressDialogFragmentBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public FSProgressDialogFragmentBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public FSProgressDialogFragmentBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public FSProgressDialogFragment create() {
            return FSProgressDialogFragment.getInstance(this);
        }
    }

}
