/*
 * Binds a time-entry form that toggles between a manual hours-and-minutes row and the content
 * layout. The editable and loading setters store the value, set a dirty bit and request a rebind.
 * executeBindings then snapshots and clears the bits under the lock and updates only the views
 * those bits touch. Bit 0x1 is editable, 0x4 is loading and 0x8 is a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrolor.helpdesk.R;

public class TimerBinding extends BaseFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no bound expressions, and they are mapped to slots 7 and 8 of the
     * nine-entry bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.timer, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView3;

    private long mDirtyFlags = -1;

    public TimerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x8 is set, yet it lies inside both the 0x9 and 0xc masks, so a full pass
            // runs every block in executeBindings.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read once from the base class fields, so every block below works from
        // the same values.
        boolean timerEnabled = editable;
        boolean footerVisible = loading;
        int manualEntryVisibility;
        int contentLayoutVisibility;
        int footerTextVisibility = 0;
        java.lang.String footerString;

        // Runs when editable changed or on a full pass. Example: editable true makes the
        // manual-entry row VISIBLE, contentLayout INVISIBLE and the footer text switch_to_timer.
        // False gives GONE, VISIBLE and switch_to_manual_entry.
        if ((dirtyFlags & 0x9L) != 0) {
            if(timerEnabled) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            }
            manualEntryVisibility = timerEnabled ? View.VISIBLE : View.GONE;
            contentLayoutVisibility = timerEnabled ? View.INVISIBLE : View.VISIBLE;
            footerString = timerEnabled
                ?
                footerText.getResources().getString(R.string.switch_to_timer)
                :
                footerText.getResources().getString(R.string.switch_to_manual_entry);
        } else {
            // Placeholders only: the same 0x9 mask guards the view writes, so these values are
            // never applied.
            footerString = null;
            manualEntryVisibility = 0;
            contentLayoutVisibility = 0;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            if(footerVisible) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            // INVISIBLE rather than GONE keeps the footer's space in the layout while it is
            // hidden.
            footerTextVisibility = footerVisible ? View.VISIBLE : View.INVISIBLE;
        }

        // The constant hints and separator text are written only on a full invalidation, not on
        // each change to a variable.
        if ((dirtyFlags & 0x8L) != 0) {
            this.hour.setHint("HH");
            TextViewBindingAdapter.setText(this.mboundView3, "\u003A");
            this.minutes.setHint("MM");
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.mboundView1.setVisibility(manualEntryVisibility);
            TextViewBindingAdapter.setText(this.footerText, footerString);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.footerText.setVisibility(footerTextVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known id is routed to its setter. The (boolean) casts unbox, so a null value throws
        // NullPointerException.
        if (143 == variableId) {
            setEditable((boolean) variable);
        }
        else if (176 == variableId) {
            setTimerState(variable);
        }
        else if (144 == variableId) {
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEditable(boolean TimerEnabled) {
        this.editable = TimerEnabled;
        synchronized(this) {
            // Bit 0x1 is the bit that the 0x9 mask in executeBindings checks.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    public void setTimerState(Object TimerState) {
    }
    @Override
    public void setLoading(boolean FooterVisible) {
        this.loading = FooterVisible;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask that updates footer visibility.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped views at indexes 2, 5, 7, 4, 6 and 8 go to the base class in its parameter
        // order. Index 0 is the root, and indexes 1 and 3 are kept here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );

        this.hour.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.minutes.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
