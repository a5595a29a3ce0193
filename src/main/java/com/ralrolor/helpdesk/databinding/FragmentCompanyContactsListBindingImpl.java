/*
 * Implements the contacts-list binding by recording what changed in a bit mask and recomputing
 * only the affected view properties when a rebind runs. Setters and observable callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears the mask, reads the
 * variables, and re-registers listeners on their observable members. From error content
 * visibility, progress and item count it derives visibilities for the list, the two scroll views
 * and the error view. The included shimmer binding is kept in step: invalidation, pending checks,
 * the lifecycle owner and its own rebind are all forwarded to it. After construction, mDirtyFlags
 * is changed only inside synchronized(this) blocks.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCompanyContactsListBindingImpl extends FragmentCompanyContactsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Static layout description shared by every instance. It declares seven binding slots,
        // places the view_app_shimmer include in slot 5 under the root at slot 0, and finds
        // emptyView by its id into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_app_shimmer"},
            new int[] {5},
            new int[] {com.ralrolor.helpdesk.R.layout.view_app_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.emptyView, 6);
    }
    /**
     * Bound views the layout does not expose publicly: the shimmer root, the included shimmer
     * binding, and two scroll views. mboundView2 shows when the list area is empty, and
     * mboundView3 shows when error content is hidden and progress is idle.
     */
    @NonNull
    private final com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout mboundView0;
    @NonNull
    private final com.ralrolor.helpdesk.databinding.ViewAppShimmerBinding mboundView01;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;

    public FragmentCompanyContactsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-entry array indexed by the slots
        // above; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyContactsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of observable slots, matching cases 0 to 4 in onFieldChange. The
        // array indices cast here must agree with the layout's slot numbering or the casts fail.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Each bound view has its tag reset to null once it has been located; emptyView, found by
        // id, is left alone.
        this.errorView.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ralrolor.helpdesk.databinding.ViewAppShimmerBinding) bindings[5];
        // Registering the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view back to this binding, then marks everything dirty so the first
        // rebind fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is bit 10, which every mask tested in executeBindings includes, so the
                // next pass recomputes all views. Assigning rather than OR-ing drops narrower
                // bits, since bit 10 already covers them.
                mDirtyFlags = 0x400L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit is set here, or if the included shimmer binding has
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter and returns false for ids this layout does
        // not declare. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (118 == variableId) {
            setProgress((com.ralrolor.helpdesk.presentation.common.ProgressUiState) variable);
        }
        else if (58 == variableId) {
            setHandler((com.ralrolor.helpdesk.presentation.customer.CustomerListEventsHandler) variable);
        }
        else if (151 == variableId) {
            setState((com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerListUiState) variable);
        }
        else if (47 == variableId) {
            setErrorState((com.bralelio.errors.ErrorUiState) variable);
        }
        else if (113 == variableId) {
            setPaginationHandler((com.ralrolor.helpdesk.presentation.common.PaginationHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each tracked setter stores the value, sets its own variable bit (progress 0x20, state 0x80,
     * error state 0x100, pagination 0x200), notifies property listeners and schedules a rebind.
     * The rebind re-reads the new object's observable members, so listeners move off the old
     * object.
     */
    public void setProgress(@Nullable com.ralrolor.helpdesk.presentation.common.ProgressUiState Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    /**
     * The handler is only stored: no dirty bit, notification or rebind follows, and
     * executeBindings never reads it.
     */
    public void setHandler(@Nullable com.ralrolor.helpdesk.presentation.customer.CustomerListEventsHandler Handler) {
        this.mHandler = Handler;
    }
    public void setState(@Nullable com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerListUiState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    public void setErrorState(@Nullable com.bralelio.errors.ErrorUiState ErrorState) {
        this.mErrorState = ErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setPaginationHandler(@Nullable com.ralrolor.helpdesk.presentation.common.PaginationHandler PaginationHandler) {
        this.mPaginationHandler = PaginationHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included shimmer binding observes the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration for that observable, 0 to
        // 4. Returning true makes the base class request a rebind; an unknown slot returns false
        // and the event is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStateLoadMoreState((androidx.databinding.ObservableField<com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter.LoadMoreState>) object, fieldId);
            case 1 :
                return onChangeErrorStateErrorType((androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType>) object, fieldId);
            case 2 :
                return onChangeProgressIsShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeErrorStateContentVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeStateItems((androidx.databinding.ObservableArrayList<customerstate.CustomerListItemUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateLoadMoreState(androidx.databinding.ObservableField<com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter.LoadMoreState> State_loadMoreState, int fieldId) {
        // Each handler reacts only to fieldId 0, the whole-value change these observables report,
        // and sets that field's bit, from 0x1 up to 0x10. The bit then selects which blocks of
        // executeBindings rerun.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateErrorType(androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> ErrorState_errorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressIsShowing(androidx.databinding.ObservableBoolean Progress_isShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateContentVisibility(androidx.databinding.ObservableBoolean ErrorState_contentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateItems(androidx.databinding.ObservableArrayList<customerstate.CustomerListItemUiState> State_items, int fieldId) {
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
        // The mask is taken and cleared in one locked step. Changes that land during this pass set
        // fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals so each one is read once per pass, even if a setter runs
        // meanwhile.
        com.ralrolor.helpdesk.presentation.common.ProgressUiState progress = mProgress;
        com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerListUiState state = mState;
        com.bralelio.errors.ErrorUiState errorState = mErrorState;
        com.ralrolor.helpdesk.presentation.common.PaginationHandler paginationHandler = mPaginationHandler;
        androidx.databinding.ObservableBoolean progressIsShowing = null;
        boolean progressIsShowingGet = false;
        com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter.LoadMoreState stateLoadMoreStateGet = null;
        androidx.databinding.ObservableArrayList<customerstate.CustomerListItemUiState> stateItems = null;
        com.bralelio.errors.ErrorUiState.RetryHandler errorStateHandler = null;
        com.bralelio.errors.FdErrorType errorStateErrorTypeGet = null;
        boolean errorStateContentVisibilityGet = false;
        boolean notErrorStateContentVisibility = false;
        boolean notProgressIsShowing = false;
        boolean contentVisibleAndIdle = false;
        boolean contentHiddenAndIdle = false;
        boolean stateHasItems = false;
        boolean stateHasNoItems = false;
        int mboundView3Visibility = 0;
        int listVisibility = 0;
        int mboundView2Visibility = 0;

        // 0x424 covers progress.isShowing (bit 2), the progress variable (bit 5) and
        // invalidate-all. Re-registering slot 2 moves the listener to the current isShowing; a
        // null progress leaves progressIsShowingGet false.
        if ((dirtyFlags & 0x424L) != 0) {
                if (progress != null) {
                    // read progress.isShowing
                    progressIsShowing = progress.isShowing;
                }
                updateRegistration(2, progressIsShowing);
                if (progressIsShowing != null) {
                    // read progress.isShowing.get()
                    progressIsShowingGet = progressIsShowing.get();
                }
        }
        // State members: loadMoreState reruns for bit 0 or 7, and items for bit 4 or 7. Each is
        // re-registered in its own slot so later changes to it come back through onFieldChange.
        if ((dirtyFlags & 0x491L) != 0) {
            if ((dirtyFlags & 0x481L) != 0) {
                    androidx.databinding.ObservableField<com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter.LoadMoreState> stateLoadMoreState = null;
                    if (state != null) {
                        // read state.loadMoreState
                        stateLoadMoreState = state.getLoadMoreState();
                    }
                    updateRegistration(0, stateLoadMoreState);
                    if (stateLoadMoreState != null) {
                        // read state.loadMoreState.get()
                        stateLoadMoreStateGet = stateLoadMoreState.get();
                    }
            }
            if ((dirtyFlags & 0x490L) != 0) {
                    if (state != null) {
                        // read state.items
                        stateItems = state.getItems();
                    }
                    updateRegistration(4, stateItems);
            }
        }
        // Error state members: the error type and retry handler are read for bit 1 or 8, and
        // contentVisibility is read for any bit that feeds the visibility rules.
        if ((dirtyFlags & 0x5beL) != 0) {
            if ((dirtyFlags & 0x502L) != 0) {
                    androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> errorStateErrorType = null;
                    if (errorState != null) {
                        // read errorState.errorType
                        errorStateErrorType = errorState.errorType;
                        // read errorState.handler
                        errorStateHandler = errorState.handler;
                    }
                    updateRegistration(1, errorStateErrorType);
                    if (errorStateErrorType != null) {
                        // read errorState.errorType.get()
                        errorStateErrorTypeGet = errorStateErrorType.get();
                    }
            }
            if ((dirtyFlags & 0x5bcL) != 0) {
                    androidx.databinding.ObservableBoolean errorStateContentVisibility = null;
                    if (errorState != null) {
                        // read errorState.contentVisibility
                        errorStateContentVisibility = errorState.contentVisibility;
                    }
                    updateRegistration(3, errorStateContentVisibility);
                    if (errorStateContentVisibility != null) {
                        // read errorState.contentVisibility.get()
                        errorStateContentVisibilityGet = errorStateContentVisibility.get();
                    }
                    // Higher bits record which side of each condition was taken, so later blocks
                    // know whether they need progress or the item count. 0x10000 (content visible)
                    // and 0x400000 (content hidden) both trigger the progress read below.
                    if (errorStateContentVisibilityGet) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                    if ((dirtyFlags & 0x52cL) != 0) {
                        // read !errorState.contentVisibility
                        notErrorStateContentVisibility = !errorStateContentVisibilityGet;
                        if (notErrorStateContentVisibility) {
                            dirtyFlags |= 0x400000L;
                        }
                        else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
            }
        }
        // Progress is read here only when a visibility rule needs it. If contentVisibility is
        // false and only the state changed, neither bit is set and notProgressIsShowing stays
        // false. contentVisibleAndIdle is false anyway in that case, and the hidden-content rule
        // is not recomputed.
        if ((dirtyFlags & 0x410000L) != 0) {
            if (progress != null) {
                // read progress.isShowing
                progressIsShowing = progress.isShowing;
            }
            updateRegistration(2, progressIsShowing);
            if (progressIsShowing != null) {
                // read progress.isShowing.get()
                progressIsShowingGet = progressIsShowing.get();
            }
            // read !progress.isShowing
            notProgressIsShowing = !progressIsShowingGet;
        }
        // The list area qualifies only when error content is visible and progress is not showing.
        // For example, contentVisibility true with isShowing false gives true, which sets 0x100000
        // and 0x1000000 so the item count is read.
        if ((dirtyFlags & 0x5bcL) != 0) {
            // read errorState.contentVisibility ? !progress.isShowing : false
            contentVisibleAndIdle = errorStateContentVisibilityGet ? notProgressIsShowing : false;
            if (contentVisibleAndIdle) {
                dirtyFlags |= 0x100000L;
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x80000L;
                dirtyFlags |= 0x800000L;
            }
        }
        // mboundView3 shows only when error content is hidden and progress is idle. With a null
        // errorState and a null progress, both reads default to false, so it becomes VISIBLE.
        if ((dirtyFlags & 0x52cL) != 0) {
            // read !errorState.contentVisibility ? !progress.isShowing : false
            contentHiddenAndIdle = notErrorStateContentVisibility ? notProgressIsShowing : false;
            if (contentHiddenAndIdle) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            mboundView3Visibility = contentHiddenAndIdle ? View.VISIBLE : View.GONE;
        }
        // The item count is read only when the list area qualifies; re-registering keeps slot 4 on
        // the current items list.
        if ((dirtyFlags & 0x1100000L) != 0) {
            if (state != null) {
                // read state.items
                stateItems = state.getItems();
            }
            updateRegistration(4, stateItems);
            int stateItemsSize = 0;
            if (stateItems != null) {
                // read state.items.size()
                stateItemsSize = stateItems.size();
            }
            // For example, 3 items gives stateHasItems true and stateHasNoItems false, and 0 items
            // gives the reverse. A null list counts as 0.
            stateHasItems = (dirtyFlags & 0x100000L) != 0 && stateItemsSize > 0;
            stateHasNoItems = (dirtyFlags & 0x1000000L) != 0 && stateItemsSize == 0;
        }
        if ((dirtyFlags & 0x5bcL) != 0) {
            // When the list area does not qualify, both flags are cleared, so the list and
            // mboundView2 are both GONE.
            if (!contentVisibleAndIdle) {
                stateHasItems = false;
                stateHasNoItems = false;
            }
            dirtyFlags |= stateHasItems ? 0x4000L : 0x2000L;
            dirtyFlags |= stateHasNoItems ? 0x40000L : 0x20000L;
            listVisibility = stateHasItems ? View.VISIBLE : View.GONE;
            mboundView2Visibility = stateHasNoItems ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x502L) != 0) {
            // The error view is redrawn from the current error type and retry handler with no
            // asset type; a null errorState passes null for both.
            com.bralelio.errors.ErrorViewBindings.showError(this.errorView, errorStateErrorTypeGet, (com.bralelio.errors.FdErrorAssetType) null, errorStateHandler);
        }
        if ((dirtyFlags & 0x5bcL) != 0) {
            this.list.setVisibility(listVisibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        // The adapter, the load-more state and the scroll listener are each applied only when
        // their own inputs change: items (0x490), loadMoreState (0x481) and the pagination handler
        // (0x600).
        if ((dirtyFlags & 0x490L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings.setAdapter(this.list, stateItems);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings.setLoadMoreState(this.list, stateLoadMoreStateGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings.setEndlessScrollListener(this.list, paginationHandler);
        }
        if ((dirtyFlags & 0x424L) != 0) {
            // The shimmer on the root follows progress.isShowing and receives false when progress
            // is null.
            com.ralrolor.helpdesk.ui.common.bindings.ShimmerLayoutBindings.shimmerAnimation(this.mboundView0, progressIsShowingGet);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // The included shimmer layout gets the same progress object whenever that variable
            // changes or everything is invalidated.
            this.mboundView01.setProgress(progress);
        }
        if ((dirtyFlags & 0x52cL) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        // Runs any pending bindings of the included layout after this layout's own views are set.
        executeBindingsOn(mboundView01);
    }
    // bits 0-4: observable fields, bits 5-9: variables, bit 10: invalidate all;
    // higher bits record the branches taken in executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
