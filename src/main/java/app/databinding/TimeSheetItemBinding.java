/*
 * Binds one time-sheet card: an icon chosen from the sheet's id and selected state, a selected
 * background, a text value from the sheet, and a card tap that reports the item to a listener.
 * Setters OR bits into mDirtyFlags and request a rebind, and executeBindings clears them under the
 * lock and refreshes only what each bit affects. The item's selected ObservableBoolean is watched
 * through local field slot 0, so toggling it rebinds the icon and background without touching the
 * text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.CardBindings;
import app.bindings.IconBindings;
import app.callback.ClickHandler;
import app.settings.TimeSheetItem;
import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.PreDefinedTime;
import com.dorvalin.ralrolor.backend.TimeSheet;

public class TimeSheetItemBinding extends PageHeaderBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the selected flag changed, 2 a new view model, 4 a new listener and 8 a full
     * rebind.
     */
    private long mDirtyFlags;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
    }

    public TimeSheetItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: the tagged card root, icon and text at 0 to 2, and the title at 3, found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TimeSheetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[3]);
        mDirtyFlags = -1L;
        icon.setTag(null);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        // This is the only click source, so onClick ignores sourceId.
        mCallback8 = new ClickHandler(this, 1);
        invalidateAll();
    }

    private boolean onChangeTimeSheet(ObservableBoolean obj, int id) {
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
            // 8 passes the 0xb, 0xa and 8 masks, so the first pass binds everything, including the
            // click listener.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTimeSheet((ObservableBoolean) obj, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, @Nullable View mock) {
        // Both values are read at tap time, so a listener set after binding is still used; the
        // item may be null and is passed on unchanged.
        TimeSheetItem timeSheetItem = this.viewModel;
        TimeSheetItem.TimeSheetListener timeSheetListener = this.viewState;
        if (timeSheetListener != null) {
            timeSheetListener.onTimeSheetSelected(timeSheetItem);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // setViewModel notifies 38 and setViewState notifies 57, the same ids accepted here.
        if (38 == variableId) {
            setViewModel((TimeSheetItem) variable);
            return true;
        }
        if (57 == variableId) {
            setViewState((TimeSheetItem.TimeSheetListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TimeSheetItem timeSheetItem = this.viewModel;
        // 0xb is bits 1, 2 and 8; bit 4 is left out because the listener is only read in onClick.
        // Example: calling setViewState alone leaves the flags at 4, so no view is touched.
        long changedFlags = 0xbL & dirtyFlags;
        boolean selected = false;
        PreDefinedTime time = null;
        String str;
        if (changedFlags != 0L) {
            TimeSheet timeSheet;
            ObservableBoolean selectedObservable;
            if (timeSheetItem != null) {
                timeSheet = timeSheetItem.getTimeSheet();
                selectedObservable = timeSheetItem.getSelected();
            } else {
                selectedObservable = null;
                timeSheet = null;
            }
            // Registers slot 0 to the current item's selected observable; with a null item there
            // is no observable and selected stays false.
            updateRegistration(0, selectedObservable);
            time = timeSheet != null ? timeSheet.getId() : null;
            if (selectedObservable != null) {
                selected = selectedObservable.get();
            }
            // The text is read only for bits 2 or 8. When only bit 1 is set it stays null, but the
            // setText below uses the same 0xa mask and is skipped.
            str = (dirtyFlags & 0xaL) != 0L && timeSheet != null ? timeSheet.getValue() : null;
        } else {
            str = null;
        }
        if (changedFlags != 0L) {
            IconBindings.setDueTimeIcon(icon, time, selected);
            CardBindings.setSelectedBackground(this.mboundView0, selected);
        }
        if ((8L & dirtyFlags) != 0L) {
            // The card listener is attached only on a full rebind; the callback it wraps reads the
            // current fields on each tap.
            this.mboundView0.setOnClickListener(this.mCallback8);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, str);
        }
    }

    @Override
    public void setViewModel(@Nullable TimeSheetItem timeSheet) {
        viewModel = timeSheet;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setViewState(@Nullable TimeSheetItem.TimeSheetListener actions) {
        viewState = actions;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
}
