/*
 * Maps the inflated dialog into seven view slots, records changed inputs as bits, and on rebind
 * writes one of two string resources into the header. setShowStartTime and invalidateAll only set
 * bits and schedule work. executeBindings later reads and clears the bits under the same lock and
 * applies the text.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrolor.helpdesk.R;

public class TimePickerDialogBindingImpl extends TimePickerDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, keyed to slots 2 to 6; slots 0 and 1
        // come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hour_picker, 2);
        sViewsWithIds.put(R.id.minutes_picker, 3);
        sViewsWithIds.put(R.id.merdian_picker, 4);
        sViewsWithIds.put(R.id.dismiss, 5);
        sViewsWithIds.put(R.id.set_time, 6);
    }

    public TimePickerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TimePickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 5 is dismiss, 4 is merdianPicker and 3 is
        // minutesPicker. The zero means no observable fields are watched.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (NumberPicker) bindings[2]
            , (NumberPicker) bindings[4]
            , (NumberPicker) bindings[3]
            , (TextView) bindings[6]
            );
        // Clears the marker tags the layout used to locate bound views, then forces a first full
        // bind.
        this.constraint.setTag(null);
        this.header.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: bit 0x2 alone means rebind everything, and the 0x3
                // mask in executeBindings covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setShowStartTime also passes to notifyPropertyChanged; any
        // other id returns false so the caller can tell the variable was not set.
        if (143 == variableId) {
            setShowStartTime((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowStartTime(@Nullable Boolean ShowStartTime) {
        // Marks bit 0x1 and notifies property observers. requestRebind schedules executeBindings
        // instead of running it inline, so several setter calls before the next pass collapse into
        // one bind.
        this.mShowStartTime = ShowStartTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears them under the lock, so a setter that runs during this
        // bind marks a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showStartTime = mShowStartTime;
        String headerShowStartTimeAndroidStringStartTimeHeaderShowEndTimeAndroidStringEndTime = null;

        // safeUnbox turns null into false. A null or false value takes the 0x4 branch and the
        // header reads R.string.end_time; true takes the 0x8 branch and it reads
        // R.string.start_time.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read ShowStartTime
                    boolean ShowStartTimeJavaLangObjectNullBoolean = ViewDataBinding.safeUnbox(showStartTime);
            if((dirtyFlags & 0x3L) != 0) {
                if(ShowStartTimeJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                    // read header.getResources().getString(ShowStartTime ? R.string.start_time : R.string.end_time)
                    headerShowStartTimeAndroidStringStartTimeHeaderShowEndTimeAndroidStringEndTime = (ShowStartTimeJavaLangObjectNullBoolean) ? (header.getResources().getString(R.string.start_time)) : (header.getResources().getString(R.string.end_time));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.header, headerShowStartTimeAndroidStringStartTimeHeaderShowEndTimeAndroidStringEndTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showStartTime
        flag 1 (0x2L): null
        flag 2 (0x4L): ShowStartTime is false, header shows R.string.end_time
        flag 3 (0x8L): ShowStartTime is true, header shows R.string.start_time
    flag mapping end*/
}
