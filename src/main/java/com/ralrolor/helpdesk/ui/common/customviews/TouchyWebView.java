/*
 * A WebView that decides, on each touch move, whether its parent may take over the gesture. A
 * multi-touch event always keeps the gesture in the web view. A one-finger drag keeps it only
 * while the page can still scroll in the direction being checked. lastY carries the touch position
 * from ACTION_DOWN to each later ACTION_MOVE.
 */
package com.ralrolor.helpdesk.ui.common.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;

public class TouchyWebView extends WebView {

    /**
     * Y of the last down or move event, used to find each move's direction.
     */
    private float lastY;

    public TouchyWebView(Context context) {
        super(context);
    }

    public TouchyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getPointerCount() > 1) {
            //Multi touch detected
            requestDisallowInterceptTouchEvent(true);
        } else {
            // Single touch
            int action = MotionEventCompat.getActionMasked(event);

            float y;

            switch (action) {
                case (MotionEvent.ACTION_DOWN):
                    lastY = event.getY();
                    break;
                case (MotionEvent.ACTION_MOVE):
                    y = event.getY();

                    // Detect direction of swipe
                    float yDiff = y - lastY;

                    if (yDiff > 0) { //Swiping UP
                        if (checkIfViewCanBeScrolledUp()) {
                            requestDisallowInterceptTouchEvent(true);
                        } else {
                            requestDisallowInterceptTouchEvent(false);
                        }
                    } else { //Swiping Down

                        if (checkIfViewCanBeScrolledDown()) {
                            requestDisallowInterceptTouchEvent(true);
                        } else {
                            requestDisallowInterceptTouchEvent(false);
                        }
                    }
                    lastY = y;
            }
        }

        // The event still reaches WebView's own handling in every case, whatever the parent was
        // told.
        return super.onTouchEvent(event);
    }

    private boolean checkIfViewCanBeScrolledUp() {
        // Any nonzero scroll offset means there is content above the top edge.
        return getScrollY() != 0;
    }

    private boolean checkIfViewCanBeScrolledDown() {

        // Content height is in CSS pixels; multiplying by the scale gives view pixels, e.g. 1000 ×
        // 1.5 = 1500.
        int scrollLimit = (int) Math.floor(getContentHeight() * getScale());

        int height = getHeight();

        // The 10-pixel margin reports the bottom slightly early: scrollY 1000, height 480 and
        // limit 1500 give 1480 < 1490, so the view still counts as scrollable.
        return (getScrollY() + height) < (scrollLimit - 10);
    }
}
