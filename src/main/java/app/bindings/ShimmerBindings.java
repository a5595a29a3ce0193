/*
 * Starts or stops the ShimmerLayout's animation from a boxed flag; a null flag throws when it is
 * unboxed.
 */
package app.bindings;

import com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout;

public class ShimmerBindings {

    public static void setShimmerActive(ShimmerLayout view, Boolean isActive) {
        if (isActive) {
            view.startShimmerAnimation();
        } else {
            view.stopShimmerAnimation();
        }
    }
}
