package com.ralrolor.helpdesk.attachment.common.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Shows progress dialog.
 */
public class FSProgressDialogFragment extends AppCompatDialogFragment {

    /**
     * The builder is held in a field, and its values are also kept in fragment arguments so it can
     * be rebuilt after recreation. It is null when the fragment is
     * created without getInstance, and then onCreateDialog returns a ProgressDialog with default
     * settings.
     */
    private FSProgressDialogFragmentBuilder builder;

    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_MESSAGE = "arg_message";
    private static final String ARG_CANCELABLE = "arg_cancelable";

    /**
     * Gets the instance of {@link FSProgressDialogFragment}.
     *
     * @return {@link FSProgressDialogFragment} fragment instance.
     */
    public static FSProgressDialogFragment getInstance(FSProgressDialogFragmentBuilder builder) {

        FSProgressDialogFragment fragment = new FSProgressDialogFragment();
        fragment.builder = builder;
        if (builder != null) {
            Bundle args = new Bundle();
            args.putString(ARG_TITLE, builder.title);
            args.putString(ARG_MESSAGE, builder.message);
            args.putBoolean(ARG_CANCELABLE, builder.cancelable);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        ProgressDialog dialog = new ProgressDialog(getActivity());

        Bundle args = getArguments();
        if (builder == null && args != null) {
            builder = new FSProgressDialogFragmentBuilder()
                    .setTitle(args.getString(ARG_TITLE))
                    .setMessage(args.getString(ARG_MESSAGE))
                    .setCancelable(args.getBoolean(ARG_CANCELABLE));
        }

        if (builder != null) {
            if (builder.title != null) {
                dialog.setTitle(builder.title);
            }
            if (builder.message != null) {
                dialog.setMessage(builder.message);
            }

            dialog.setCancelable(builder.cancelable);
            // DialogFragment applies its own cancelable flag to the dialog after it is created.
            // That flag must be set too, or its default of true would override
            // dialog.setCancelable.
            setCancelable(builder.cancelable);
            dialog.setIndeterminate(true);

            // Without a title, drop the dialog's title area.
            if (TextUtils.isEmpty(builder.title) && dialog.getWindow() != null) {
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
        }

        return dialog;
    }

    /**
     * Inner Fragment Builder class which used to customize Progress Dialog Fragment.
     */
    public static class FSProgressDialogFragmentBuilder {

        private String title;
        private String message;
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
