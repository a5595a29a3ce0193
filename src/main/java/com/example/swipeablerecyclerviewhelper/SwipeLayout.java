/*
 * A FrameLayout that slides its last child sideways through translationX to uncover the child
 * before it. onInterceptTouchEvent takes over a gesture only once the finger has moved sideways
 * past the touch slop. onTouchEvent then follows the finger within the open distance and on
 * release snaps to the nearer end through open() or close(). The two handlers share the touch-down
 * point, the starting offset and the status. moveTo is where programmatic opening and closing
 * change the offset and notify listeners. Only Left opens to the right; Right, Top and Bottom all
 * open to the left.
 */
package com.example.swipeablerecyclerviewhelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row that the user drags sideways to reveal the actions beneath it. The last child is the
 * surface; the children before it lie under the surface and show as it moves. A drag past half
 * of the revealed width opens the row, a shorter one closes it again.
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode { LayDown, PullOut }

    public enum DragEdge { Left, Right, Top, Bottom }

    /**
     * Middle is set only while a finger drags; moveTo always ends in Open or Close.
     */
    public enum Status { Open, Close, Middle }

    /** Told of each stage of a swipe. */
    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onSwipe(SwipeLayout layout, float x, float y);

        void onPositionChanged(SwipeLayout layout, int x, int y);
    }

    /**
     * Callbacks run over a copy of this list, so a listener may remove itself from inside one.
     */
    private final List<SwipeListener> listeners = new ArrayList<>();
    /**
     * Minimum sideways travel in pixels, from the device's ViewConfiguration, before a gesture
     * counts as a swipe.
     */
    private final int touchSlop;
    private ShowMode showMode = ShowMode.PullOut;
    /**
     * With the default Right edge the surface moves left, to a negative offset.
     */
    private DragEdge dragEdge = DragEdge.Right;
    private boolean swipeEnabled = true;
    private float downX;
    private float startOffset;
    private boolean dragging;
    private Status status = Status.Close;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSwipeListener(SwipeListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        listeners.remove(listener);
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void setShowMode(ShowMode showMode) {
        this.showMode = showMode;
    }

    /** The edge the given view is revealed from: that view becomes the one under the surface. */
    public void addDrag(DragEdge edge, View bottom) {
        dragEdge = edge;
        View surface = getSurfaceView();
        // Bringing bottom to front and then surface keeps the surface last and bottom second to
        // last, the child openDistance measures.
        if (bottom != null && bottom.getParent() == this) bottom.bringToFront();
        if (surface != null && surface != bottom) surface.bringToFront();
    }

    public DragEdge getDragEdge() {
        return dragEdge;
    }

    public Status getOpenStatus() {
        return status;
    }

    public View getSurfaceView() {
        // Null with no children; moveTo and both touch handlers return early in that case.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** How far the surface moves to open: the width of the view beneath it, else half the row. */
    private int openDistance() {
        // Example: a 400 px row over a 120 px view opens to -120 for Right. If that view is 0 px
        // (not laid out yet) or 400 px or wider, half the row is used, giving -200.
        int width = getChildCount() > 1 ? getChildAt(getChildCount() - 2).getWidth() : 0;
        if (width == 0 || width >= getWidth()) width = getWidth() / 2;
        return dragEdge == DragEdge.Left ? width : -width;
    }

    public void open() {
        moveTo(openDistance());
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        moveTo(0);
    }

    private void moveTo(float offset) {
        View surface = getSurfaceView();
        if (surface == null) return;
        boolean opening = offset != 0;
        // Skips repeat calls at the same status and offset, so these fire no callbacks. After a
        // drag the status is Middle, so a release always notifies.
        if ((opening ? Status.Open : Status.Close) == status && surface.getTranslationX() == offset) return;
        for (SwipeListener l : new ArrayList<>(listeners)) {
            if (opening) l.onStartOpen(this); else l.onStartClose(this);
        }
        // Start callbacks fire before the move and end callbacks after status changes, so
        // getOpenStatus() inside onOpen already returns Open.
        surface.setTranslationX(offset);
        status = opening ? Status.Open : Status.Close;
        for (SwipeListener l : new ArrayList<>(listeners)) {
            // The x position is the offset cut to int; y is always 0 because the surface only
            // moves sideways.
            l.onPositionChanged(this, (int) offset, 0);
            if (opening) l.onOpen(this); else l.onClose(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the events to the children, so a disabled or empty layout never
        // steals a tap.
        if (!swipeEnabled || getSurfaceView() == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                // These values are stored here because a gesture taken over mid-way reaches
                // onTouchEvent without its DOWN.
                startOffset = getSurfaceView().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Keeps the parent, such as a scrolling list, from claiming the rest of this
                    // gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // Once this is true, the later events of the gesture go to onTouchEvent instead of the
        // child.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = getSurfaceView();
        if (!swipeEnabled || surface == null) return super.onTouchEvent(ev);
        float open = openDistance();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startOffset = surface.getTranslationX();
                // Returning true on DOWN keeps the rest of the gesture coming here when no child
                // took it.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - downX;
                float offset = startOffset + dx;
                // Example with open = -120 and a start at 0: a drag of dx -200 clamps to -120, and
                // a drag of +50 clamps to 0, so the surface never passes either end.
                offset = open > 0 ? Math.max(0, Math.min(open, offset)) : Math.min(0, Math.max(open, offset));
                surface.setTranslationX(offset);
                // Marks the row Middle, so the move in open() or close() on release is not skipped
                // as unchanged.
                status = Status.Middle;
                // Listeners get the raw finger travel since DOWN, not the clamped offset.
                for (SwipeListener l : new ArrayList<>(listeners)) l.onSwipe(this, dx, 0);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Example with open = -120: a release at -70 is past 60 and opens; a release at
                // -50 closes.
                if (Math.abs(surface.getTranslationX()) > Math.abs(open) / 2) open(); else close();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
