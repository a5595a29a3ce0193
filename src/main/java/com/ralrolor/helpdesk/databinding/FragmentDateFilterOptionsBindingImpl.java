/*
 * Fills the date filter options list from a DateFilterItemList. Setting the variable, or a change
 * to its observable item list, sets a dirty bit and requests a rebind. executeBindings then
 * re-reads the list, re-registers the list listener in slot 0 and hands the list to the
 * RecyclerView adapter binding. The back button is only located by id and receives no bound
 * values.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import app.taskdetail.DateFilterItem;
import app.taskdetail.DateFilterItemList;
import com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings;

public class FragmentDateFilterOptionsBindingImpl extends FragmentDateFilterOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // dateRangeBack is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.dateRangeBack, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDateFilterOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the options list and 2 the back button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDateFilterOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the item list.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[2]
            );
        // Clears tags on views that mapBindings has already located.
        this.dateFilterOptionsList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-refresh bit. It lies within the 0x7 mask, so the next pass
                // rebinds the list.
                mDirtyFlags = 0x4L;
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
        // An unknown variable id changes nothing and returns false. A wrong value type for the
        // known id throws ClassCastException at the cast.
        if (38 == variableId) {
            setDateFiltersViewState((DateFilterItemList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDateFiltersViewState(@Nullable DateFilterItemList DateFiltersViewState) {
        this.mDateFiltersViewState = DateFiltersViewState;
        synchronized(this) {
            // Bit 1 marks a new DateFilterItemList. Because it falls within mask 0x7, the next
            // pass also moves the slot-0 listener to the new list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDateFiltersViewStateDateFilterItemUiStates((ObservableArrayList<DateFilterItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateFiltersViewStateDateFilterItemUiStates(ObservableArrayList<DateFilterItem> DateFiltersViewStateDateFilterItemUiStates, int fieldId) {
        // Only fieldId 0 sets bit 0. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateFilterItemList dateFiltersViewState = mDateFiltersViewState;
        ObservableArrayList<DateFilterItem> dateFiltersViewStateDateFilterItemUiStates = null;

        // Any of the three bits (list content, new state, full refresh) re-reads the list. A null
        // state leaves the list null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (dateFiltersViewState != null) {
                    // read dateFiltersViewState.dateFilterItemUiStates
                    dateFiltersViewStateDateFilterItemUiStates = dateFiltersViewState.getItems();
                }
                // Points slot 0 at the current list so that changes to it reach onFieldChange.
                updateRegistration(0, dateFiltersViewStateDateFilterItemUiStates);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same 0x7 mask drives the adapter update, so a change inside the list re-sends
            // the same list object to RecyclerViewBindings.setAdapter.
            RecyclerViewBindings.setAdapter(this.dateFilterOptionsList, dateFiltersViewStateDateFilterItemUiStates);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateFiltersViewState.dateFilterItemUiStates
        flag 1 (0x2L): dateFiltersViewState
        flag 2 (0x4L): null
    flag mapping end*/
}
