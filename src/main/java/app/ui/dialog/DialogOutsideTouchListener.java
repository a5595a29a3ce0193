/*
 * Touch listener for a dialog's decor view: touches inside the inset content rectangle pass
 * through, while other touches are copied, rewritten and handed to the dialog, whose result is
 * returned.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DialogOutsideTouchListener implements View.OnTouchListener {

    private final Dialog dialog;

    private final int leftInset;

    private final int topInset;

    private final int touchSlop;

    public DialogOutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.leftInset = rect.left;
        this.topInset = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        View findViewById = view.findViewById(16908290);
        // Bounds are offset by the left and top insets; e.g. leftInset 24, content left 0 and
        // width 300 give x from 24 to 324.
        int left = this.leftInset + findViewById.getLeft();
        int right = findViewById.getWidth() + left;
        int top = this.topInset + findViewById.getTop();
        int bottom = findViewById.getHeight() + top;
        RectF rectF = new RectF((float) left, (float) top, (float) right, (float) bottom);
        if (rectF.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // Touches outside the content area reach the dialog as outside touches.
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        // Only the copy changes: an action of 1 becomes 4.
        if (motionEvent.getAction() == 1) {
            obtain.setAction(4);
        }
        if (Build.VERSION.SDK_INT < 28) {
            // Below API 28 the copy is forced to action 0 at a point one pixel past the negative
            // touch slop on both axes.
            obtain.setAction(0);
            obtain.setLocation((float) (-this.touchSlop - 1), (float) (-this.touchSlop - 1));
        }
        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}
