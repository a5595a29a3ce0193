package app.ui2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.ralrolor.helpdesk.R;

public class CircularRevealUtils {

    /**
     * @param context - the context in which the animation has to run
     * @param v view which needs to be animated, the view will be hidden after a collapse is complete
     * @param reveal true - to expand, false - to collapse
     */
    public static void animateReveal(Context context, final View v, int actionCount, boolean hasOverflow, final boolean reveal) {
        // cx is the midpoint of the actionCount-th action button from the right, left of the
        // overflow button. Example: width 1080, button 48, overflow 36 gives 1080 − (48 − 24) − 36
        // = 1020.
        int cx = v.getWidth();
        if (actionCount > 0) {
            cx -= (actionCount * context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) - context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) / 2);
        }
        if (hasOverflow) {
            cx -= context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material);
        }
        int cy = v.getHeight() / 2 ;

        int animationDuration = 220;

        Animator anim;
        if (reveal) {
            // The radius equals cx, so the circle spans from the button centre to the view's left
            // edge.
            anim = ViewAnimationUtils.createCircularReveal(v, cx, cy, 0, (float) cx);
        } else {
            anim = ViewAnimationUtils.createCircularReveal(v, cx, cy, (float) cx, 0);
        }
        anim.setDuration(animationDuration);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a collapse hides the view at its end; a reveal leaves it visible.
                if(!reveal) {
                    super.onAnimationEnd(animation);
                    v.setVisibility(View.INVISIBLE);
                }
            }
        });
        // The view is made visible before start, or the growing circle would not be seen.
        if(reveal) {
            v.setVisibility(View.VISIBLE);
        }
        anim.start();

    }

}
