/*
 * expand measures a hidden view at its parent's width, then grows its layout height from 0 to that
 * measured height over 200 ms. collapse shrinks it from its current measured height to 0 and then
 * hides it. Both end by setting the height back to WRAP_CONTENT, so later content changes size the
 * view normally.
 */
package com.ralrolor.helpdesk.ui.common.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Expands or collapses a view by animating its height between 0 and its measured height.
 */
public class ViewAnimationUtil {

    private static final long DURATION = 200;

    public static void expand(final View view) {
        // A view that is already visible is left alone; collapse likewise ignores a view that is
        // not visible.
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        // Measured at the parent's exact width with unbounded height, so wrapped content reports
        // its full height; the parent must already be laid out, otherwise the width is 0.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(
                ((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        final int targetHeight = view.getMeasuredHeight();
        // The height is set to 0 before the view is made visible, so it does not appear at full
        // size for a frame.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0, targetHeight);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            }
        });
        animator.setDuration(DURATION);
        animator.start();
    }

    public static void collapse(final View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Starts from the last measured height, which for a visible view that has been laid out is
        // its height on screen.
        final int initialHeight = view.getMeasuredHeight();
        ValueAnimator animator = ValueAnimator.ofInt(initialHeight, 0);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is hidden first and WRAP_CONTENT is then restored; the change to GONE
                // itself requests a layout.
                view.setVisibility(View.GONE);
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });
        animator.setDuration(DURATION);
        animator.start();
    }
}
