/*
 * Starts or stops a ShimmerLayout's shimmer animation from a Boolean flag. The flag is unboxed, so
 * a null value throws NullPointerException.
 */
package com.ralrolor.helpdesk.ui.common.bindings;

import com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout;

public class ShimmerLayoutBindings {

    public static void shimmerAnimation(ShimmerLayout shimmerLayout, Boolean startShimmer) {
        if (startShimmer) {
            shimmerLayout.startShimmerAnimation();
        } else {
            shimmerLayout.stopShimmerAnimation();
        }
    }
}
