/*
 * Declares an abstract data-binding base whose constructor accepts a LottieAnimationView and a
 * LinearLayout and passes the other three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieProgressBinding extends ViewDataBinding {

    protected LottieProgressBinding(final Object o, final View view, final int n, final LottieAnimationView lottieAnimationView, final LinearLayout linearLayout) {
        super(o, view, n);
    }
}
