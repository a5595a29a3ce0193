/*
 * Binds the canned-response search screen: four observable states decide which of the result list,
 * loading container, empty view and initial search view are shown, and the list state is handed to
 * the result RecyclerView. Each setter stores its observable, registers a listener on it under a
 * local field id, sets one dirty bit and requests a rebind. A later change to a registered
 * observable sets the same bit through onFieldChange. executeBindings then takes and clears the
 * dirty bits under the lock and updates only the views whose bits are set. Bit 0x10 stands for a
 * full refresh and is part of every view's mask.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public class ActivityCannedResponseSearchBindingImpl extends ActivityCannedResponseSearchBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View ids that carry no binding expression get slots 5 to 8 of the bindings array; slots
        // 0 to 4 hold the bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.canned_response_search_toolbar, 5);
        sViewsWithIds.put(R.id.canned_response_search_toolbar_back, 6);
        sViewsWithIds.put(R.id.canned_response_search, 7);
        sViewsWithIds.put(R.id.content, 8);
    }

    public ActivityCannedResponseSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 is the highest slot used, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCannedResponseSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 reserves one listener slot per observable state, matching local field ids
        // 0 to 3 in the setters and in onFieldChange.
        super(bindingComponent, root, 4
            , (com.ralrolor.helpdesk.ui.common.customviews.ClearableEditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views, so the views carry no leftover
        // marker.
        this.cannedResponseSearchList.setTag(null);
        this.cannedResponseSearchListRoot.setTag(null);
        this.cannedResponseSearchLoadingContainer.setTag(null);
        this.emptyView.setTag(null);
        this.initialSearchView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass binds every view even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (84 == variableId) {
            setItemsViewState((androidx.databinding.ObservableArrayList) variable);
        }
        else if (44 == variableId) {
            setEmptyViewState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (89 == variableId) {
            setLoadingViewState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (64 == variableId) {
            setInitialSearchViewState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemsViewState(@Nullable androidx.databinding.ObservableArrayList ItemsViewState) {
        updateRegistration(0, ItemsViewState);
        this.mItemsViewState = ItemsViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setEmptyViewState(@Nullable androidx.databinding.ObservableBoolean EmptyViewState) {
        updateRegistration(1, EmptyViewState);
        this.mEmptyViewState = EmptyViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setLoadingViewState(@Nullable androidx.databinding.ObservableBoolean LoadingViewState) {
        updateRegistration(2, LoadingViewState);
        this.mLoadingViewState = LoadingViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setInitialSearchViewState(@Nullable androidx.databinding.ObservableBoolean InitialSearchViewState) {
        updateRegistration(3, InitialSearchViewState);
        this.mInitialSearchViewState = InitialSearchViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemsViewState((androidx.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeEmptyViewState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoadingViewState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeInitialSearchViewState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the items bit and returns true, which asks for a rebind; any other id
     * is ignored.
     */
    private boolean onChangeItemsViewState(androidx.databinding.ObservableArrayList ItemsViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Applies the same rule to the empty state, marking bit 0x2.
     */
    private boolean onChangeEmptyViewState(androidx.databinding.ObservableBoolean EmptyViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingViewState(androidx.databinding.ObservableBoolean LoadingViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInitialSearchViewState(androidx.databinding.ObservableBoolean InitialSearchViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList itemsViewState = mItemsViewState;
        androidx.databinding.ObservableBoolean emptyViewState = mEmptyViewState;
        androidx.databinding.ObservableBoolean loadingViewState = mLoadingViewState;
        androidx.databinding.ObservableBoolean initialSearchViewState = mInitialSearchViewState;
        boolean emptyViewStateGet = false;
        boolean loadingViewStateGet = false;
        boolean initialSearchViewStateGet = false;
        int emptyViewStateGetViewVISIBLEViewGONE = 0;
        int loadingViewStateGetViewVISIBLEViewGONE = 0;
        int initialSearchViewStateGetViewVISIBLEViewGONE = 0;

        // Mask 0x12 is the empty bit plus the full-refresh bit. For example, with only 0x2 set and
        // the observable holding true, the empty view becomes VISIBLE. With a null observable, the
        // default false yields GONE.
        if ((dirtyFlags & 0x12L) != 0) {
                if (emptyViewState != null) {
                    // read emptyViewState.get()
                    emptyViewStateGet = emptyViewState.get();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(emptyViewStateGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            emptyViewStateGetViewVISIBLEViewGONE = ((emptyViewStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x14 covers the loading bit and the full-refresh bit, with the same null-to-GONE
        // rule.
        if ((dirtyFlags & 0x14L) != 0) {
                if (loadingViewState != null) {
                    // read loadingViewState.get()
                    loadingViewStateGet = loadingViewState.get();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(loadingViewStateGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            loadingViewStateGetViewVISIBLEViewGONE = ((loadingViewStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 covers the initial-search bit and the full-refresh bit.
        if ((dirtyFlags & 0x18L) != 0) {
                if (initialSearchViewState != null) {
                    // read initialSearchViewState.get()
                    initialSearchViewStateGet = initialSearchViewState.get();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(initialSearchViewStateGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            initialSearchViewStateGetViewVISIBLEViewGONE = ((initialSearchViewStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x11: the list reaches the adapter binding on a list change or a full refresh, and
        // it is null if no list was set.
        if ((dirtyFlags & 0x11L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings.setAdapter(this.cannedResponseSearchList, itemsViewState);
        }
        // Each view is touched only when its mask matched above, so a change to one state leaves
        // the other views as they were.
        if ((dirtyFlags & 0x14L) != 0) {
            this.cannedResponseSearchLoadingContainer.setVisibility(loadingViewStateGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.emptyView.setVisibility(emptyViewStateGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.initialSearchView.setVisibility(initialSearchViewStateGetViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
