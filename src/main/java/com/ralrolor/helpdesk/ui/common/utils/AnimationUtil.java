/*
 * Plays a 220 ms circular reveal or conceal on a view, centred at its vertical middle and at an x
 * position pulled in from the right edge by the width of toolbar action buttons. Showing makes the
 * view visible before the circle grows; hiding shrinks the circle and sets the view invisible once
 * the animation ends.
 */
package com.ralrolor.helpdesk.ui.common.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.ralrolor.helpdesk.R;

public class AnimationUtil {

    public static void circleReveal(final Context context, final View viewToAnimate, int actionItemCount, boolean hasOverFlow, final boolean isShow) {
        int width = viewToAnimate.getWidth();
        // get the center for the clipping circle
        if ( actionItemCount > 0 ) {
            // Subtracts the count times the button width, minus half a button. For example, a
            // width of 1000 with one item and a 48 px button gives 1000 - (48 - 24) = 976.
            width = width - ( actionItemCount * context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) -
                    context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material)/2 );
        }
        if ( hasOverFlow ) {
            width = width - context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material);
        }
        int cy = viewToAnimate.getHeight() / 2;
        // grow the circle when showing, shrink it when hiding
        Animator anim;
        // The same x value serves as both the centre and the full radius, so the circle reaches
        // from the centre back to the left edge.
        if (isShow)
            anim = ViewAnimationUtils.createCircularReveal(viewToAnimate, width, cy, 0, width);
        else
            anim = ViewAnimationUtils.createCircularReveal(viewToAnimate, width, cy,  width, 0);
        anim.setDuration(220);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isShow) {
                    super.onAnimationEnd(animation);
                    viewToAnimate.setVisibility(View.INVISIBLE);
                }
            }
        });

        // make the view visible and start the animation
        if (isShow)
            viewToAnimate.setVisibility(View.VISIBLE);

        anim.start();
    }
}
