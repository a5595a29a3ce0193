/*
 * Scrolls an enclosing ScrollView so the caret is in view after each key-up position, and keeps
 * mostly sideways drags in the editor while letting the parent intercept vertical ones. Scrolling
 * only happens after setParentScrollView has supplied the ScrollView.
 */
package com.dorvalin.editor;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

import androidx.core.view.MotionEventCompat;

import com.dorvalin.ui.UtilsKt;

public class TouchyEditableWebView extends EditableWebView {

    private float lastTouchX, lastTouchY;
    private ScrollView parentScrollView;
    private int scrollMargin = 0;

    public TouchyEditableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureScrolling();
    }

    private void configureScrolling() {
        setVerticalScrollBarEnabled(false);
        // Margin, 20 dp converted to pixels, added below the caret when testing whether it is
        // visible.
        scrollMargin = (int) UtilsKt.dpToPx(getContext(), 20);
    }

    @Override
    protected void notifyKeyUpPosition(int x, int y) {
        super.notifyKeyUpPosition(x, y);
        scrollToCaret(x, y);
    }

    private void scrollToCaret(int x, int y) {
        if (parentScrollView != null) {
            Point offsetInView = computeOffsetInScrollView(parentScrollView);
            // Turns view-local coordinates into coordinates in the ScrollView's content.
            x += offsetInView.x;
            y += offsetInView.y;
            Rect rect = new Rect();
            parentScrollView.getDrawingRect(rect);
            // Example: with a drawing rect from 0 to 800, y=790 and a 40-pixel margin, 830 falls
            // below the bottom, so the view scrolls to y=790.
            boolean visible = rect.top < y + scrollMargin && rect.bottom > y + scrollMargin;
            if (!visible) {
                parentScrollView.smoothScrollTo(x, y);
            }
        }
    }

    private Point computeOffsetInScrollView(ScrollView ancestor) {
        Point result = new Point();
        accumulateOffset(ancestor, getParent(), this, result);
        return result;
    }

    /**
     * Adds each view's left and top while climbing the parents until it reaches ancestor. ancestor
     * must be in this view's parent chain.
     */
    private void accumulateOffset(ViewGroup ancestor, ViewParent parent,
                                  View view, Point xy) {
        ViewGroup parentGroup = (ViewGroup) parent;
        xy.x += view.getLeft();
        xy.y += view.getTop();
        if (parentGroup.equals(ancestor)) {
            return;
        }
        accumulateOffset(ancestor, parentGroup.getParent(), parentGroup, xy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventCount = event.getPointerCount();
        // Multi-touch events are consumed here and never reach the WebView.
        if (eventCount > 1) {
            //multi-touch event
            return true;
        }
        // Handle single finger touch
        int action = MotionEventCompat.getActionMasked(event);
        if (action == MotionEvent.ACTION_DOWN) {
            lastTouchX = event.getX();
            lastTouchY = event.getY();
        } else if (action == MotionEvent.ACTION_MOVE) {
            float deltaX = event.getX() - lastTouchX;
            float deltaY = event.getY() - lastTouchY;
            boolean horizontalScroll = (Math.abs(deltaX) - Math.abs(deltaY)) > 0f;
            // A move with more horizontal than vertical travel stays in this view. Any other move
            // lets the parents intercept it.
            requestDisallowInterceptTouchEvent(horizontalScroll);
            lastTouchX = event.getX();
            lastTouchY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    public void setParentScrollView(ScrollView parentScrollView) {
        this.parentScrollView = parentScrollView;
    }
}
