/*
 * Stand-in for ViewPagerBottomSheetDialogFragment of laenger's ViewPagerBottomSheet library
 * (biz.laenger.android.vpbs), which no registry here serves: a dialog fragment showing its view
 * in a ViewPagerBottomSheetDialog. It extends material's BottomSheetDialogFragment (whose dialog
 * type ours extends), as the app hands a ViewPager sheet out as a BottomSheetDialogFragment.
 */
package biz.laenger.android.vpbs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ViewPagerBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new ViewPagerBottomSheetDialog(requireContext(), getTheme());
    }
}
