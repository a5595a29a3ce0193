package app.resids;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import com.heapanalytics.android.internal.HeapInternal;

/**
 * A helper class to bind a {@link ViewPager} to a {@link ViewPagerBottomSheetBehavior}. It
 * posts {@link ViewPagerBottomSheetBehavior#invalidateScrollingChild()} on the pager whenever its page listener
 * is notified.
 */
public final class BottomSheetBinder {

    /**
     * Binds the {@link ViewPagerBottomSheetBehavior} of the given {@link ViewPager} or of one
     * of its ancestors to the pager.
     *
     * @param pager the view pager to find the {@link ViewPagerBottomSheetBehavior} for.
     */
    public static void bindToPager(final ViewPager pager) {
        // The search starts at the pager itself. When no view up the tree holds the behavior, no
        // listener is added and nothing else happens.
        final View bottomSheet = findBottomSheetParent(pager);
        if (bottomSheet != null) {
            BottomSheetPageListener bottomSheetPageListener =
                    new BottomSheetPageListener(pager, bottomSheet);
            HeapInternal.instrument_androidx_viewpager_widget_ViewPager_addOnPageChangeListener(pager,
                    bottomSheetPageListener);
        }
    }

    /**
     * Finds the given view or its nearest ancestor whose {@link CoordinatorLayout} layout
     * params hold a {@link ViewPagerBottomSheetBehavior}.
     *
     * @param view  the view to start the search from.
     * @return  the view holding the {@link ViewPagerBottomSheetBehavior}, or null.
     */
    private static View findBottomSheetParent(View view) {
        View viewPointer = view;
        while (viewPointer != null) {
            // Views whose layout params are not CoordinatorLayout params, null params included,
            // are skipped and the walk moves upward.
            ViewGroup.LayoutParams params = viewPointer.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) params).getBehavior()
                    instanceof ViewPagerBottomSheetBehavior) {
                return viewPointer;
            }
            ViewParent curParent = viewPointer.getParent();
            // The walk ends at a parent that is not a View, such as the root of the hierarchy.
            if (curParent == null || !(curParent instanceof View)) {
                viewPointer = null;
            } else {
                viewPointer = (View) curParent;
            }
        }
        return null;
    }

    /**
     * A page listener that posts {@link ViewPagerBottomSheetBehavior#invalidateScrollingChild()} on the pager.
     */
    private static class BottomSheetPageListener extends ViewPager.SimpleOnPageChangeListener {

        /**
         * The listener keeps a strong reference to the pager it is registered on.
         */
        private final ViewPager pager;

        private final ViewPagerBottomSheetBehavior<View> sheet;

        /**
         * Constructor.
         *
         * @param pager the {@link ViewPager}
         * @param bottomSheet the view holding the {@link ViewPagerBottomSheetBehavior}.
         */
        private BottomSheetPageListener(final ViewPager pager, final View bottomSheet) {
            this.pager = pager;
            sheet = ViewPagerBottomSheetBehavior.from(bottomSheet);
        }

        @Override
        public void onPageSelected(int i) {
            // post defers the call to the pager's message queue, so it runs after this page change
            // callback has returned.
            pager.post(sheet::invalidateScrollingChild);
        }
    }
}
