/*
 * Sets a time picker's label from one Boolean: true shows the start_time string, and false or null
 * shows end_time. setEnabled stores the flag in mIsEnabled and marks bit 1, and invalidateAll
 * marks bit 2. executeBindings recomputes the label when either bit is set. The three number
 * pickers and the dismiss and setTime views reach the base class only through sViewsWithIds and
 * get no binding here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public class TimePickerBinding extends NumberPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views that have an id but no binding expression, by index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hourPicker, 2);
        sViewsWithIds.put(R.id.minutesPicker, 3);
        sViewsWithIds.put(R.id.merdianPicker, 4);
        sViewsWithIds.put(R.id.dismiss, 5);
        sViewsWithIds.put(R.id.setTime, 6);
    }

    /**
     * Bit 1 means the flag changed and bit 2 means a full rebind; both pass the mask 3 in
     * executeBindings.
     */
    private long mDirtyFlags;

    public TimePickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is layoutRoot, 1 is the value label, and 2 to 6 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TimePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are kept, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (NumberPicker) bindings[2]
                , (NumberPicker) bindings[4]
                , (NumberPicker) bindings[3]
                , (TextView) bindings[6]
        );
        // -1 marks everything dirty during construction; invalidateAll below narrows it to bit 2
        // and schedules the first pass.
        this.mDirtyFlags = -1L;
        this.layoutRoot.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 2, so the next pass recomputes the label.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean valueSet = true;
        // Id 148 maps to setEnabled; other ids return false, and a non-Boolean value fails the
        // cast.
        if (148 == variableId) {
            setEnabled((Boolean) value);
        } else {
            valueSet = false;
        }
        return valueSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a setEnabled call during the update gets its own
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean enabled = this.mIsEnabled;
        String android_IntegerValueAndroidGetResourcesValueAndroidGetResourcesIsTrueEnabledViewConstStringStart_timeStringEnd_time = null;

        // safeUnbox maps a null flag to false, so an unset flag shows end_time.
        if ((dirtyFlags & 3L) != 0) {
            // read IsTrue(enabled)
            boolean enabledIsTrue = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 3L) != 0) {
                if (enabledIsTrue) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // read IsTrue(enabled) ? @string/start_time : @string/end_time
            android_IntegerValueAndroidGetResourcesValueAndroidGetResourcesIsTrueEnabledViewConstStringStart_timeStringEnd_time = ((enabledIsTrue) ? this.value.getResources().getString(R.string.start_time) : this.value.getResources().getString(R.string.end_time));
        }
        // Example: setEnabled(true) shows start_time, and setEnabled(false) or setEnabled(null)
        // shows end_time. Both strings come from the label's own resources.
        if ((dirtyFlags & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, android_IntegerValueAndroidGetResourcesValueAndroidGetResourcesIsTrueEnabledViewConstStringStart_timeStringEnd_time);
        }
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.mIsEnabled = enabled;
        synchronized (this) {
            // Marks bit 1 and then notifies property 148, so observers of this binding also see
            // the change.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

}
