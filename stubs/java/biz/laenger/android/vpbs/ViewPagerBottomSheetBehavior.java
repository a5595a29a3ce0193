/*
 * Stand-in for ViewPagerBottomSheetBehavior of laenger's ViewPagerBottomSheet library
 * (biz.laenger.android.vpbs), which no registry here serves. The library's behavior is a bottom
 * sheet behavior that can be told to look again for the scrolling child when the pager's page
 * changes. Here it is material's BottomSheetBehavior, which looks for the scrolling child on every
 * layout pass, so invalidating means laying the sheet out again. Only the members the app calls.
 */
package biz.laenger.android.vpbs;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;

public class ViewPagerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    private WeakReference<V> sheet;

    public ViewPagerBottomSheetBehavior() {
        super();
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        sheet = new WeakReference<>(child);
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /** Makes the sheet find its scrolling child again, e.g. after the pager showed another page. */
    public void invalidateScrollingChild() {
        V child = sheet == null ? null : sheet.get();
        if (child != null) {
            child.requestLayout();
        }
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> ViewPagerBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof ViewPagerBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with ViewPagerBottomSheetBehavior");
        }
        return (ViewPagerBottomSheetBehavior<V>) behavior;
    }
}
