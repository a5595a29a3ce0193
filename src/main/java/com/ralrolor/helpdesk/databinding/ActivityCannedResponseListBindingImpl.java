/*
 * Binds the canned-response list layout's views to four state holders, tracking changes in a
 * bitmask so that only the affected view updates are applied. Setters and listener callbacks OR
 * bits into mDirtyFlags under the instance lock and request a rebind. executeBindings then
 * snapshots and clears the mask, reads the current values, derives visibilities and pushes them to
 * the views. Listeners sit on the item list, the loading flag and the empty flag in local slots 0,
 * 1 and 4. The error state's nested errorType and contentVisibility fields use slots 2 and 3, and
 * executeBindings re-registers those slots whenever it reads them.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public class ActivityCannedResponseListBindingImpl extends ActivityCannedResponseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to their slots in the bindings
        // array. Slots 8 to 11 hold the toolbar, back button, title and search button passed to
        // the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.canned_response_folders_toolbar, 8);
        sViewsWithIds.put(R.id.canned_response_folders_toolbar_back, 9);
        sViewsWithIds.put(R.id.canned_response_activity_title, 10);
        sViewsWithIds.put(R.id.canned_response_search_btn, 11);
    }
    /**
     * The shimmer container in slot 1 and the LinearLayout in slot 7 carry bindings but have no
     * public field, so they are kept here for executeBindings.
     */
    @NonNull
    private final com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * mapBindings walks root and fills a 12-slot array, indices 0 to 11, which the private
     * constructor casts into typed views.
     */
    public ActivityCannedResponseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCannedResponseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, local field ids 0 to 4, used by updateRegistration
        // and onFieldChange below.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.cannedResponseFoldersRoot.setTag(null);
        this.cannedResponseList.setTag(null);
        this.cannedResponseLoadingContainer.setTag(null);
        this.content.setTag(null);
        this.emptyView.setTag(null);
        this.errorView.setTag(null);
        this.mboundView1 = (com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Links this binding to root so that bind() on the same view can find it. invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask that executeBindings tests, so the next pass
                // recomputes and applies every view. It also replaces the initial all-ones value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. executeBindings clears the mask at its
     * start, so this turns false once a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. An unknown id returns false so the caller can tell
     * the variable does not belong to this layout; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (84 == variableId) {
            setItemsViewState((androidx.databinding.ObservableArrayList) variable);
        }
        else if (89 == variableId) {
            setLoadingViewState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (21 == variableId) {
            setCannedEmptyViewState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (47 == variableId) {
            setErrorState((com.bralelio.errors.ErrorUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemsViewState(@Nullable androidx.databinding.ObservableArrayList ItemsViewState) {
        // Moves the listener in slot 0 from the previous list to the new one before storing it, so
        // callbacks from the new list reach onFieldChange under id 0 and set bit 0x1.
        updateRegistration(0, ItemsViewState);
        this.mItemsViewState = ItemsViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setLoadingViewState(@Nullable androidx.databinding.ObservableBoolean LoadingViewState) {
        updateRegistration(1, LoadingViewState);
        this.mLoadingViewState = LoadingViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setCannedEmptyViewState(@Nullable androidx.databinding.ObservableBoolean CannedEmptyViewState) {
        updateRegistration(4, CannedEmptyViewState);
        this.mCannedEmptyViewState = CannedEmptyViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setErrorState(@Nullable com.bralelio.errors.ErrorUiState ErrorState) {
        // Nothing is registered here because ErrorUiState itself is not observed. Its errorType
        // and contentVisibility fields get listeners in executeBindings, which re-reads them
        // because bit 0x20 is now set.
        this.mErrorState = ErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Dispatches a listener callback by local slot id. Returning true marks the binding dirty and
     * schedules a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemsViewState((androidx.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeLoadingViewState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeErrorStateErrorType((androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType>) object, fieldId);
            case 3 :
                return onChangeErrorStateContentVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCannedEmptyViewState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemsViewState(androidx.databinding.ObservableArrayList ItemsViewState, int fieldId) {
        // Only fieldId 0, the whole-object notification, counts as a change here. Any other
        // property id is ignored and returns false, and the other onChange methods follow the same
        // rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingViewState(androidx.databinding.ObservableBoolean LoadingViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateErrorType(androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> ErrorStateErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateContentVisibility(androidx.databinding.ObservableBoolean ErrorStateContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCannedEmptyViewState(androidx.databinding.ObservableBoolean CannedEmptyViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every block below works on the same objects
        // even if a setter runs in the meantime.
        androidx.databinding.ObservableArrayList itemsViewState = mItemsViewState;
        androidx.databinding.ObservableBoolean loadingViewState = mLoadingViewState;
        androidx.databinding.ObservableBoolean cannedEmptyViewState = mCannedEmptyViewState;
        com.bralelio.errors.ErrorUiState errorState = mErrorState;
        boolean loadingViewStateGet = false;
        int loadingViewStateVISIBLEGONE = 0;
        boolean cannedEmptyViewStateGet = false;
        int cannedEmptyViewStateVISIBLEGONE = 0;
        androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> errorStateErrorType = null;
        com.bralelio.errors.FdErrorType errorStateErrorTypeGet = null;
        androidx.databinding.ObservableBoolean errorStateContentVisibility = null;
        boolean errorStateContentVisibilityGet = false;
        boolean notErrorStateContentVisibilityGet = false;
        boolean notLoadingViewStateGet = false;
        boolean contentVisible = false;
        boolean errorViewVisible = false;

        // 0x42 means the loading flag changed (0x2) or a full invalidate is pending (0x40). A null
        // loadingViewState leaves the flag false, which gives GONE.
        if ((dirtyFlags & 0x42L) != 0) {

                if (loadingViewState != null) {
                    // read loadingViewState.get()
                    loadingViewStateGet = loadingViewState.get();
                }
                // Records the branch taken in bit 0x100 or 0x80 of the local copy only; the
                // instance mask is left alone.
                if((dirtyFlags & 0x42L) != 0) {
                    if(loadingViewStateGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read loadingViewState.get() ? View.VISIBLE : View.GONE
                loadingViewStateVISIBLEGONE = ((loadingViewStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x50 applies the same pattern to the empty flag: null or false hides emptyView, and
        // true shows it.
        if ((dirtyFlags & 0x50L) != 0) {

                if (cannedEmptyViewState != null) {
                    // read cannedEmptyViewState.get()
                    cannedEmptyViewStateGet = cannedEmptyViewState.get();
                }
                if((dirtyFlags & 0x50L) != 0) {
                    if(cannedEmptyViewStateGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read cannedEmptyViewState.get() ? View.VISIBLE : View.GONE
                cannedEmptyViewStateVISIBLEGONE = ((cannedEmptyViewStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6e gathers every input of the error visuals: errorType (0x4), contentVisibility (0x8),
        // errorState (0x20), loading (0x2) and a full invalidate.
        if ((dirtyFlags & 0x6eL) != 0) {

            if ((dirtyFlags & 0x64L) != 0) {

                    if (errorState != null) {
                        // read errorState.errorType
                        errorStateErrorType = errorState.errorType;
                    }
                    // Re-registering slot 2 moves the listener from the old errorType field to the
                    // one reachable now, or drops it when errorState is null.
                    updateRegistration(2, errorStateErrorType);

                    if (errorStateErrorType != null) {
                        // read errorState.errorType.get()
                        errorStateErrorTypeGet = errorStateErrorType.get();
                    }
            }
            if ((dirtyFlags & 0x6aL) != 0) {

                    if (errorState != null) {
                        // read errorState.contentVisibility
                        errorStateContentVisibility = errorState.contentVisibility;
                    }
                    // Slot 3 does the same for contentVisibility. With no errorState the value
                    // stays false, which selects the error view rather than the content.
                    updateRegistration(3, errorStateContentVisibility);

                    if (errorStateContentVisibility != null) {
                        // read errorState.contentVisibility.get()
                        errorStateContentVisibilityGet = errorStateContentVisibility.get();
                    }
                    if((dirtyFlags & 0x6aL) != 0) {
                        if(errorStateContentVisibilityGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // read !errorState.contentVisibility.get()
                    notErrorStateContentVisibilityGet = !errorStateContentVisibilityGet;
                    // Bit 0x1000 or 0x800 records the negated value. Whenever this block runs,
                    // exactly one of 0x400 or 0x1000 is set, and that enables the loading read
                    // below.
                    if((dirtyFlags & 0x6aL) != 0) {
                        if(notErrorStateContentVisibilityGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }
        }
        // loading state is only needed here when one of the error-state branches is taken
        if ((dirtyFlags & 0x1400L) != 0) {

                // Reads the loading flag again because the error inputs can change without 0x42
                // being set, in which case the first read did not run. A null holder counts as not
                // loading.
                if (loadingViewState != null) {
                    // read loadingViewState.get()
                    loadingViewStateGet = loadingViewState.get();
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(loadingViewStateGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read !loadingViewState.get()
                notLoadingViewStateGet = !loadingViewStateGet;
        }
        // Content shows only when contentVisibility is true and nothing is loading, and the error
        // view only when contentVisibility is false and nothing is loading. For example,
        // contentVisibility false with loading false hides content and shows the error view, while
        // loading true hides both.
        if ((dirtyFlags & 0x6aL) != 0) {

                // read errorState.contentVisibility.get() ? !loadingViewState.get() : false
                contentVisible = ((errorStateContentVisibilityGet) ? (notLoadingViewStateGet) : (false));
                // read !errorState.contentVisibility.get() ? !loadingViewState.get() : false
                errorViewVisible = ((notErrorStateContentVisibilityGet) ? (notLoadingViewStateGet) : (false));
        }

        // The list goes to the RecyclerView through RecyclerViewBindings only when the list object
        // was replaced (0x1) or on a full bind, so edits inside the same list do not reach this
        // call. A null list is passed on as is.
        if ((dirtyFlags & 0x41L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings.setAdapter(this.cannedResponseList, itemsViewState);
        }
        // One loading flag drives three views: the loading container through VISIBLE or GONE, the
        // shimmer animation in slot 1, and the visibility of the layout in slot 7 through
        // BaseAdapters.
        if ((dirtyFlags & 0x42L) != 0) {

            this.cannedResponseLoadingContainer.setVisibility(loadingViewStateVISIBLEGONE);
            com.ralrolor.helpdesk.ui.common.bindings.ShimmerLayoutBindings.shimmerAnimation(this.mboundView1, loadingViewStateGet);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.mboundView7, loadingViewStateGet);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.content, contentVisible);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.errorView, errorViewVisible);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.emptyView.setVisibility(cannedEmptyViewStateVISIBLEGONE);
        }
        // Runs after the visibility updates. showError receives the current errorType, which is
        // null when errorState or its field is null, and always gets null for both the asset type
        // and the retry handler.
        if ((dirtyFlags & 0x64L) != 0) {

            com.bralelio.errors.ErrorViewBindings.showError(this.errorView, errorStateErrorTypeGet, (com.bralelio.errors.FdErrorAssetType) null, (com.bralelio.errors.ErrorUiState.RetryHandler) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemsViewState
        flag 1 (0x2L): loadingViewState
        flag 2 (0x4L): errorState.errorType
        flag 3 (0x8L): errorState.contentVisibility
        flag 4 (0x10L): cannedEmptyViewState
        flag 5 (0x20L): errorState
        flag 6 (0x40L): null
        flag 7 (0x80L): loadingViewState.get() is false
        flag 8 (0x100L): loadingViewState.get() is true
        flag 9 (0x200L): errorState.contentVisibility.get() is false
        flag 10 (0x400L): errorState.contentVisibility.get() is true
        flag 11 (0x800L): !errorState.contentVisibility.get() is false
        flag 12 (0x1000L): !errorState.contentVisibility.get() is true
        flag 13 (0x2000L): cannedEmptyViewState.get() is false
        flag 14 (0x4000L): cannedEmptyViewState.get() is true
    flag mapping end*/
}
