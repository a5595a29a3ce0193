package com.ralrolor.helpdesk.ui.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps a content view above the soft keyboard: while the keyboard covers the bottom of the
 * window, the view gets that height as bottom padding.
 */
public class KeyboardUtil {
    private final View decorView;
    private final View contentView;

    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect visible = new Rect();
            decorView.getWindowVisibleDisplayFrame(visible);
            int covered = decorView.getRootView().getHeight() - visible.bottom;
            int bottom = covered > 0 ? covered : 0;
            if (contentView.getPaddingBottom() != bottom) {
                contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), bottom);
            }
        }
    };

    public KeyboardUtil(Activity activity, View contentView) {
        this.decorView = activity.getWindow().getDecorView();
        this.contentView = contentView;
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }
}
