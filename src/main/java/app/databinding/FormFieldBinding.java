/*
 * Binds a token input form field to an observable busy flag, an observable token list and a click
 * target, plus an included error-text binding. Setters and observer callbacks only set bits in
 * mDirtyFlags under the object lock. executeBindings() snapshots and clears those bits, then
 * touches only the views whose masks match. The busy flag shows or hides the icon and its parent,
 * the list feeds the token view, and icon taps are forwarded to formField, while the included
 * error binding is invalidated, checked and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.bindings.TokenViewBindings;
import app.callback.ClickHandler;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.AutoCompleteListener;

/**
 * Binds a token input form field. Dirty bits: 0x1 busyState, 0x2 items, 0x4 included error
 * binding, 0x8 formField, 0x10 full rebind. 0x20 and 0x40 are derived in executeBindings().
 */
public class FormFieldBinding extends TokenFieldBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: the root at slot 0 includes form_field_error_text, whose binding
        // fills slot 3 and becomes textError; slot 4 is the view with id label.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0,
            new String[] {"form_field_error_text"}, new int[] {3}, new int[] {R.layout.form_field_error_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 4);
    }
    // listeners
    private final android.view.View.OnClickListener mClickListener;

    public FormFieldBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 reserves observer indices 0 to 2, the indices onFieldChange handles.
        super(bindingComponent, root, 3
            , (ImageView) bindings[2]
            , (FDTokenCompleteTextView) bindings[1]
            , (LinearLayout) bindings[4]
            , (FormFieldErrorTextBinding) bindings[3]
            , (LinearLayout) bindings[0]
            );
        this.iconView.setTag(null);
        this.tokenAutoComplete.setTag(null);
        this.tokenContextContainer.setTag(null);
        setContainedBinding(this.textError);
        setRootTag(root);
        // listeners
        mClickListener = new ClickHandler(this, 1);
        // Field initializers ran after super(), leaving mDirtyFlags all ones; invalidateAll
        // narrows that to 0x10. mClickListener is built before this call because the first
        // executeBindings attaches it.
        invalidateAll();
    }

    /**
     * A pending change in textError also counts, since executeBindings runs it through
     * executeBindingsOn.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (textError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * A full rebind uses 0x10, which every mask in executeBindings() contains.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        textError.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // Observer index 0 (busyState) sets 0x1, index 1 (items) sets 0x2 and index 2 (the error
        // binding) sets 0x4; any other index returns false.
        switch (index) {
        case 0 :
            return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeTokens((ObservableArrayList) object, fieldId);
        case 2 :
            return onChangeErrorBinding((FormFieldErrorTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibleFlag(ObservableBoolean BusyState, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets the bit; returning true makes the
        // base class schedule a rebind, while other ids change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTokens(ObservableArrayList Items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorBinding(FormFieldErrorTextBinding ErrorBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 19, 15 and 24 reach the typed setters; any other id returns false, and an object of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (19 == variableId) {
            setBusyState((ObservableBoolean) variable);
        }
        else if (15 == variableId) {
            setItems((ObservableArrayList) variable);
        }
        else if (24 == variableId) {
            setFormField((AutoCompleteListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setItems(ObservableArrayList Items) {
        // updateRegistration moves observer index 1 from the previous list to this one, so later
        // mutations arrive through onChangeTokens.
        updateRegistration(1, Items);
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setBusyState(ObservableBoolean BusyState) {
        // Index 0 now watches this flag, so each toggle reaches onChangeVisibleFlag.
        updateRegistration(0, BusyState);
        this.busyState = BusyState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * No view in executeBindings() reads formField, so bit 0x8 gates nothing. onClick reads the current value at
     * click time.
     */
    @Override
    public void setFormField(AutoCompleteListener FormField) {
        // Stored without updateRegistration, so changes inside formField mark no bit.
        this.formField = FormField;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: bits set by another thread during this pass stay in
        // mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        // busyState
        ObservableBoolean busyState = this.busyState;
        // items
        ObservableArrayList items = this.items;
        // 0x11 means busyState was replaced or toggled, or a full rebind. A null flag reads as
        // false, giving 8 (GONE); true leaves the default 0 (VISIBLE).
        long busyStateDirty = dirtyFlags & 0x11L;
        // busyState.j() ? View.VISIBLE : View.GONE
        int busyStateJViewVISIBLEViewGONE = 0;
        if (busyStateDirty != 0L) {
            // busyState.j()
            boolean busyStateJ;
            if (busyState != null) {
                busyStateJ = busyState.get();
            } else {
                busyStateJ = false;
            }
            if (busyStateDirty != 0L) {
                if (busyStateJ) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if (!busyStateJ) {
                busyStateJViewVISIBLEViewGONE = 8;
            }
        }
        // 0x12 means the list was replaced or mutated, or a full rebind; addTokens then gets the
        // current list, which may be null.
        long itemsDirty = 0x12L & dirtyFlags;
        // Attached only on a full rebind; onClick reads formField at tap time, so a later
        // setFormField needs no reattachment.
        if ((0x10L & dirtyFlags) != 0L) {
            this.iconView.setOnClickListener(mClickListener);
        }
        // Same 0x11 mask as the computation above, so the default 0 is never applied without a
        // fresh value. The parent cast needs iconView to sit inside a View, which receives the
        // same visibility.
        if ((dirtyFlags & 0x11L) != 0L) {
            this.iconView.setVisibility(busyStateJViewVISIBLEViewGONE);
            // the control's word beside its dot goes with it
            ((View) this.iconView.getParent()).setVisibility(busyStateJViewVISIBLEViewGONE);
        }
        if (itemsDirty != 0L) {
            TokenViewBindings.addTokens(this.tokenAutoComplete, items);
        }
            // Runs the included binding's pending work on every pass, whatever this binding's own
            // bits are.
            ViewDataBinding.executeBindingsOn(textError);
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // formField
        AutoCompleteListener formField = this.formField;
        // formField != null
        boolean formFieldJavaLangObjectNull = false;

        // sourceId is not read; a null formField turns the tap into a no-op.
        formFieldJavaLangObjectNull = (formField) != (null);
        if (formFieldJavaLangObjectNull) {
            formField.onFieldClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
