/*
 * Builder for a Material Snackbar. The constructor takes the anchor view and message and defaults
 * the duration to short. Optional setters add a duration, one action and a dismiss listener, each
 * returning the builder for chaining. create only assembles the Snackbar and does not show it, so
 * callers call show on the result.
 */
package com.ralrolor.helpdesk.ui.common.customviews;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public class FDSnackbarBuilder {

    private View parentView;
    private String message;
    private int duration;
    private String actionText;
    private OnActionClickListener onActionClickListener;
    private OnDismissListener onDismissListener;

    public FDSnackbarBuilder(View parentView, String message) {
        this.parentView = parentView;
        this.message = message;
        this.duration = Snackbar.LENGTH_SHORT;
    }


    public FDSnackbarBuilder setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public FDSnackbarBuilder setAction(String actionText, OnActionClickListener actionClickListener) {
        this.actionText = actionText;
        this.onActionClickListener = actionClickListener;
        return this;
    }

    public FDSnackbarBuilder setOnDismissListener(OnDismissListener dismissListener) {
        this.onDismissListener = dismissListener;
        return this;
    }

    public Snackbar create() {
        Snackbar snackbar = Snackbar.make(parentView, message, duration);
        // An action is added only when its text is non-empty; if the click listener is null,
        // tapping the action calls nothing.
        if (!TextUtils.isEmpty(actionText)) {
            snackbar.setAction(actionText, view -> {
                if (onActionClickListener != null) {
                    onActionClickListener.onActionClicked();
                }
            });
        }
        // The listener is copied into a final local, so the callback keeps the one set when create
        // ran even if setOnDismissListener is called again later.
        final OnDismissListener dismissListener = onDismissListener;
        if (dismissListener != null) {
            snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                    super.onDismissed(transientBottomBar, event);
                    // Snackbar's dismiss event code, such as a swipe or a timeout, is passed on
                    // unchanged.
                    dismissListener.onDismissed(event);
                }
            });
        }
        return snackbar;
    }

    public interface OnActionClickListener {
        void onActionClicked();
    }

    public interface OnDismissListener {
        void onDismissed(int event);
    }

}
