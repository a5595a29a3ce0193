/*
 * Enables or disables the SwipeRefreshLayout's pull-to-refresh gesture from a bound flag.
 */
package app.bindings;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshBindings {

    public static void setRefreshEnabled(SwipeRefreshLayout view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
