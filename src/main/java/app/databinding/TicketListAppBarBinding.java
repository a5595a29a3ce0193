/*
 * Binds a list screen's recycler view to the time-sheet list of a TimeSheetListState. setViewModel
 * sets bit 2 and requests a rebind. executeBindings then reads the view model's
 * ObservableArrayList, registers it in local field slot 0 and hands it to
 * RecyclerViewBindings.setAdapterItems. When that list changes, onFieldChange sets bit 1 and the
 * same path runs again with the current list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.RecyclerViewBindings;
import app.settings.TimeSheetItem;
import app.settings.TimeSheetListState;
import com.ralrolor.helpdesk.R;
import com.google.android.material.appbar.AppBarLayout;

public class TicketListAppBarBinding extends ListScreenBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the list changed, 2 a new view model and 4 a full rebind; any of them (mask 7)
     * refreshes the adapter items.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_list_app_bar, 2);
        sViewsWithIds.put(R.id.activity_search_view_check, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_open_drawer, 5);
    }

    public TicketListAppBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: the tagged root at 0 and the recycler view at 1, plus the app bar, search
        // view, toolbar and drawer icon at 2 to 5, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TicketListAppBarBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (RelativeLayout) objArr[3], (ImageView) objArr[5], (RecyclerView) objArr[1], (AppBarLayout) objArr[2], (Toolbar) objArr[4]);
        mDirtyFlags = -1L;
        recyclerView.setTag(null);
        mboundView0 = (LinearLayout) objArr[0];
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeList(ObservableArrayList<TimeSheetItem> obj, int id) {
        // Only field id 0 sets bit 1 and returns true, which asks the base class for a rebind.
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone passes the 7 mask, so assigning it drops no pending work.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeList((ObservableArrayList) obj, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 39 is the id setViewModel notifies with; any other id returns false.
        if (39 == variableId) {
            setViewModel((TimeSheetListState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObservableArrayList<TimeSheetItem> timeSheets = null;
        TimeSheetListState timeSheetListState = viewModel;
        long changedFlags = j & 7L;
        if (changedFlags != 0L) {
            if (timeSheetListState != null) {
                timeSheets = timeSheetListState.getTimeSheets();
            }
            // Registering on each pass moves slot 0 to the current list; with a null view model
            // the list is null and setAdapterItems receives null.
            updateRegistration(0, timeSheets);
        }
        if (changedFlags != 0L) {
            RecyclerViewBindings.setAdapterItems(recyclerView, timeSheets);
        }
    }

    @Override
    public void setViewModel(@Nullable TimeSheetListState timeSheetListState) {
        viewModel = timeSheetListState;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
}
