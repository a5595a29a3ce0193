/*
 * Plays a card-flip animation between two views. Each call inflates four animators from resources
 * and pairs left-in with right-out and left-out with right-in. It then starts one pair, chosen by
 * showFront.
 */
package app.ui2;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;

import com.ralrolor.helpdesk.R;

public class CardFlipAnimator {

    /**
     * Reassigned on every flip call, so each call works with freshly inflated animator instances.
     */
    private static AnimatorSet flipLeftIn, flipRightOut , flipLeftOut, flipRightIn;

    public static void flip(Context context, final View front, final View back, boolean showFront) {

        flipLeftIn = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.card_flip_left_in);
        flipRightOut = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.card_flip_right_out);
        flipLeftOut = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.card_flip_left_out);
        flipRightIn = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.card_flip_right_in);

        final AnimatorSet flipLeftAnimatorSet = new AnimatorSet();
        final AnimatorSet flipRightAnimatorSet = new AnimatorSet();

        // front gets both left animators and back gets both right ones. With showFront true,
        // left-in on front plays with right-out on back; with false, right-in on back plays with
        // left-out on front.
        flipLeftIn.setTarget(front);
        flipRightOut.setTarget(back);
        flipLeftAnimatorSet.playTogether(flipLeftIn, flipRightOut);

        flipLeftOut.setTarget(front);
        flipRightIn.setTarget(back);
        flipRightAnimatorSet.playTogether(flipRightIn, flipLeftOut);

        // Only one of the two sets is started, so the other one is built and then discarded.
        if(showFront) {
            flipLeftAnimatorSet.start();
        } else {
            flipRightAnimatorSet.start();
        }

    }

}
