/*
 * Lets a WebView inside a scrolling parent keep vertical drags only while its own content can
 * still scroll that way, so the parent takes over at the top or bottom. Multi-touch always stays
 * in the WebView.
 */
package com.dorvalin.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;

public class TouchyWebView extends WebView {

    private float lastTouchY;

    public TouchyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean canScrollUp() {
        return getScrollY() != 0;
    }

    private boolean canScrollDown() {
        // Content height is in CSS pixels and is scaled to screen pixels. Being within 10 pixels
        // of the end counts as fully scrolled.
        int contentHeight = (int) Math.floor(getContentHeight() * getScale());
        int viewHeight = getHeight();
        return getScrollY() + viewHeight < contentHeight - 10;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventCount = event.getPointerCount();
        if (eventCount > 1) {
            requestDisallowInterceptTouchEvent(true);
        } else { // Handle single finger touching
            int action = MotionEventCompat.getActionMasked(event);
            if (action == MotionEvent.ACTION_DOWN) {
                lastTouchY = event.getY();
            } else if (action == MotionEvent.ACTION_MOVE) {
                float y = event.getY();
                float deltaY = y - lastTouchY;
                // A finger moving down scrolls the content up, so the WebView keeps the gesture
                // unless it is already at the top.
                if (deltaY > 0) { // Scroll up
                    requestDisallowInterceptTouchEvent(canScrollUp());
                } else {
                    requestDisallowInterceptTouchEvent(canScrollDown());
                }
                lastTouchY = y;
            }
        }
        return super.onTouchEvent(event);
    }
}
