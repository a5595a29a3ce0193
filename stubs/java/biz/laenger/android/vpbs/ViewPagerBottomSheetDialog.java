/*
 * Stand-in for ViewPagerBottomSheetDialog of laenger's ViewPagerBottomSheet library
 * (biz.laenger.android.vpbs), which no registry here serves: material's bottom sheet dialog whose
 * sheet is driven by a ViewPagerBottomSheetBehavior; hiding the sheet cancels the dialog.
 */
package biz.laenger.android.vpbs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ViewPagerBottomSheetDialog extends BottomSheetDialog {

    public ViewPagerBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        installBehavior();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        installBehavior();
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        installBehavior();
    }

    private void installBehavior() {
        View sheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null || !(sheet.getLayoutParams() instanceof CoordinatorLayout.LayoutParams)) {
            return;
        }
        ViewPagerBottomSheetBehavior<View> behavior = new ViewPagerBottomSheetBehavior<>();
        behavior.setHideable(true);
        // as the dialog's own sheet, it peeks at the automatic height (a behavior made in code peeks at 0: unseen)
        behavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    cancel();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        ((CoordinatorLayout.LayoutParams) sheet.getLayoutParams()).setBehavior(behavior);
    }
}
