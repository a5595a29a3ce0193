/*
 * Keeps a RecyclerView and a ProgressBar in opposite visibility, driven by a single
 * ObservableBoolean. The constructor finds the views once by mapping the layout into an
 * eleven-slot array. setProgress registers the flag in observable slot 0 and marks bit 0x1 dirty,
 * and later changes to the flag arrive through onFieldChange and set the same bit. executeBindings
 * then snapshots and clears the dirty bits under the lock, reads the flag once and passes its
 * value and its negation to BaseAdapters.setVisibility for the two views.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters;

public class ActivityTicketMergeSearchBindingImpl extends ActivityTicketMergeSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticket_list_app_bar, 3);
        sViewsWithIds.put(R.id.searchBoxHolder, 4);
        sViewsWithIds.put(R.id.home, 5);
        sViewsWithIds.put(R.id.searchType, 6);
        sViewsWithIds.put(R.id.searchText, 7);
        sViewsWithIds.put(R.id.clearSearchText, 8);
        sViewsWithIds.put(R.id.emptyView, 9);
        sViewsWithIds.put(R.id.addTicketsButton, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ActivityTicketMergeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the size of the bindings array, one slot for each view index from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTicketMergeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            );
        // Clears the tags that mapBindings read from these views.
        this.list.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies visibility even before any
        // flag has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. It is assigned rather than OR-ed, and the 0x3
                // mask in executeBindings covers it together with the progress bit.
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
        // 118 is the id this binding accepts for the progress variable; any other id leaves the
        // binding unchanged and returns false.
        if (118 == variableId) {
            setProgress((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable androidx.databinding.ObservableBoolean Progress) {
        // Registers a listener on the new flag in slot 0 and drops the one on any previous flag,
        // so later set() calls on the flag reach onFieldChange.
        updateRegistration(0, Progress);
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(androidx.databinding.ObservableBoolean Progress, int fieldId) {
        // Field id 0 is what an ObservableBoolean reports when its value is set; other ids are
        // ignored and return false.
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
            // Copying and clearing under the lock means a change arriving during binding sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean progress = mProgress;
        java.lang.Boolean viewUtilsIsVisibleProgressGet = false;
        java.lang.Boolean viewUtilsIsVisibleNotProgressGet = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null flag the value stays false, so the list gets true and the progress
                // bar false; when progress.get() is true, the two are reversed.
                if (progress != null) {
                    // read progress.get()
                    viewUtilsIsVisibleProgressGet = progress.get();
                }


                viewUtilsIsVisibleNotProgressGet = !viewUtilsIsVisibleProgressGet;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BaseAdapters.setVisibility(this.list, viewUtilsIsVisibleNotProgressGet);
            BaseAdapters.setVisibility(this.mboundView1, viewUtilsIsVisibleProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
