/*
 * Calls onHide once more than 100 px of scrolling toward the list end has built up while controls
 * show, and calls onShow after the same amount back while they are hidden. Subclasses supply both
 * callbacks; reset restores the visible state.
 */
package com.ralrolor.helpdesk.ui.common.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToggleViewVisibilityScrollListener extends RecyclerView.OnScrollListener {
    private static final int HIDE_THRESHOLD = 100;
    private int scrolledDistance = 0;
    private boolean controlsVisible = true;


    public abstract void onHide();
    public abstract void onShow();

    public void reset() {
        this.scrolledDistance = 0;
        this.controlsVisible = true;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The threshold is checked before dy is added, so the callback fires on the event after
        // the total passes 100. For example, while visible, dy 60 and 60 reach 120, and the next
        // event hides the controls.
        if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
            onHide();
            controlsVisible = false;
            scrolledDistance = 0;
        } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
            onShow();
            controlsVisible = true;
            scrolledDistance = 0;
        }
        if((controlsVisible && dy>0) || (!controlsVisible && dy<0)) {
            scrolledDistance += dy;
        }
    }
}
