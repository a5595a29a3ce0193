/*
 * Turns the SwipeRefreshLayout's pull-to-refresh gesture on or off through setEnabled.
 */
package com.ralrolor.helpdesk.ui.common.bindings;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshLayoutBindings {

    public static void setLayoutState(SwipeRefreshLayout layout, boolean enable) {
        layout.setEnabled(enable);
    }

}
