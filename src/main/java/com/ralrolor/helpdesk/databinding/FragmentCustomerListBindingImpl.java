/*
 * Turns the bound state objects of the customer list into view updates. Each setter and each
 * observed field change sets one bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes the bits, recomputes only the values whose masks meet them, and pushes those values to the
 * views. Observables read during binding are registered under local slots 0 to 5, which is how
 * onFieldChange maps their later changes back to bits. The included shimmer binding is kept in
 * step by invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn, and a click
 * on the drawer icon is forwarded to the events handler.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrolor.helpdesk.presentation.common.PaginationHandler;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.customer.CustomerListEventsHandler;
import customerstate.CustomerListItemUiState;
import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerListUiState;
import com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings;
import com.ralrolor.helpdesk.ui.common.bindings.ShimmerLayoutBindings;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;
import com.bralelio.errors.FdErrorAssetType;
import com.bralelio.errors.FdErrorType;

public class FragmentCustomerListBindingImpl extends FragmentCustomerListBinding implements com.ralrolor.helpdesk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 of the bindings array holds the shimmer container, and its view_app_shimmer
        // include lands in slot 8. The app bar and toolbar are found by their ids through
        // sViewsWithIds and placed in slots 9 and 10. This is why mapBindings is given a size of
        // 11, covering slots 0 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"view_app_shimmer"},
            new int[] {8},
            new int[] {com.ralrolor.helpdesk.R.layout.view_app_shimmer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.ticket_list_app_bar, 9);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.toolbar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout mboundView3;
    /**
     * Child binding for the included shimmer layout. It receives the progress variable and is
     * executed at the end of executeBindings.
     */
    @NonNull
    private final com.ralrolor.helpdesk.databinding.ViewAppShimmerBinding mboundView31;
    /**
     * Single click listener, created once in the constructor and attached to ivOpenDrawer on a
     * full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    /**
     * mapBindings walks root and fills the 11-slot array, which the private constructor then
     * unpacks by index.
     */
    public FragmentCustomerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of listener slots, one for each local field id handled in onFieldChange.
        // Each index must match its layout slot, e.g. index 1 is the drawer icon and index 2 the
        // filter title in topView.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find each bound view.
        // setRootTag afterwards ties the root view to this binding.
        this.emptyView.setTag(null);
        this.errorView.setTag(null);
        this.ivOpenDrawer.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.ralrolor.helpdesk.databinding.ViewAppShimmerBinding) bindings[8];
        // Links the include to this binding as its container.
        setContainedBinding(this.mboundView31);
        this.swipeRefreshLayout.setTag(null);
        this.topView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first pass sees every view and the click listener in place. It
        // sets bit 0x800, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 alone already selects every block. This
                // also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x800L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter passes to notifyPropertyChanged, e.g. 118 for progress.
        // Any other id returns false, and a value of the wrong type fails at the cast.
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

    @Override
    public void setProgress(@Nullable com.ralrolor.helpdesk.presentation.common.ProgressUiState Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // The setters each OR one bit: progress 0x40, handler 0x80, state 0x100, errorState
            // 0x200 and paginationHandler 0x400. The lock keeps the OR from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.ralrolor.helpdesk.presentation.customer.CustomerListEventsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x80 is in no mask of executeBindings. The handler is read at click time, so
            // replacing it needs no view update.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerListUiState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setErrorState(@Nullable com.bralelio.errors.ErrorUiState ErrorState) {
        this.mErrorState = ErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setPaginationHandler(@Nullable com.ralrolor.helpdesk.presentation.common.PaginationHandler PaginationHandler) {
        this.mPaginationHandler = PaginationHandler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The shimmer child follows the same lifecycle owner as this binding.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateLoadMoreState((androidx.databinding.ObservableField<com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter.LoadMoreState>) object, fieldId);
            case 1 :
                return onChangeErrorStateErrorType((androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType>) object, fieldId);
            case 2 :
                return onChangeStateFilterName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeProgressIsShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeErrorStateContentVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeStateItems((androidx.databinding.ObservableArrayList<customerstate.CustomerListItemUiState>) object, fieldId);
        }
        return false;
    }
    /**
     * The six handlers each set one bit, 0x1 to 0x20 in slot order, and only when fieldId is 0. A
     * change reported for any other property id is ignored and returns false.
     */
    private boolean onChangeStateLoadMoreState(androidx.databinding.ObservableField<com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter.LoadMoreState> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateErrorType(androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> ErrorStateErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFilterName(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressIsShowing(androidx.databinding.ObservableBoolean Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateContentVisibility(androidx.databinding.ObservableBoolean ErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateItems(androidx.databinding.ObservableArrayList<customerstate.CustomerListItemUiState> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep a concurrent setter from swapping a variable mid-pass.
        ProgressUiState progress = mProgress;
        CustomerListEventsHandler handler = mHandler;
        HomeCustomerListUiState state = mState;
        ErrorUiState errorState = mErrorState;
        PaginationHandler paginationHandler = mPaginationHandler;

        ObservableBoolean progressIsShowingObservable = null;
        boolean progressIsShowing = false;
        // 0x848 is the full-rebind bit 0x800, the progress bit 0x40 and the isShowing bit 0x8.
        // Replacing progress or toggling isShowing therefore refreshes the shimmer, the spinner
        // and the child, and a null progress leaves progressIsShowing false.
        if ((dirtyFlags & 0x848L) != 0) {
            if (progress != null) {
                // read progress.isShowing
                progressIsShowingObservable = progress.isShowing;
            }
            // Slot 3 makes a later isShowing change reach onFieldChange and set 0x8.
            updateRegistration(3, progressIsShowingObservable);
            if (progressIsShowingObservable != null) {
                progressIsShowing = progressIsShowingObservable.get();
            }
        }

        FDLoadMoreAdapter.LoadMoreState stateLoadMoreStateValue = null;
        String stateFilterName = null;
        ObservableArrayList<CustomerListItemUiState> stateItems = null;
        // 0x925 is the union of the three inner masks. Each inner mask contains 0x100, so a new
        // state object rereads all three fields, while a loadMoreState change (0x1) rereads only
        // that field. With state null, the values stay null and are passed on as null.
        if ((dirtyFlags & 0x925L) != 0) {
            if ((dirtyFlags & 0x901L) != 0) {
                ObservableField<FDLoadMoreAdapter.LoadMoreState> stateLoadMoreState = null;
                if (state != null) {
                    // read state.loadMoreState
                    stateLoadMoreState = state.getLoadMoreState();
                }
                updateRegistration(0, stateLoadMoreState);
                if (stateLoadMoreState != null) {
                    stateLoadMoreStateValue = stateLoadMoreState.get();
                }
            }
            if ((dirtyFlags & 0x904L) != 0) {
                ObservableField<String> stateFilterNameField = null;
                if (state != null) {
                    // read state.filterName
                    stateFilterNameField = state.getFilterName();
                }
                updateRegistration(2, stateFilterNameField);
                if (stateFilterNameField != null) {
                    stateFilterName = stateFilterNameField.get();
                }
            }
            if ((dirtyFlags & 0x920L) != 0) {
                if (state != null) {
                    // read state.items
                    stateItems = state.getItems();
                }
                // items is only registered here. Its size is read further down, and only when
                // content is shown.
                updateRegistration(5, stateItems);
            }
        }

        ErrorUiState.RetryHandler errorStateHandler = null;
        FdErrorType errorStateErrorTypeValue = null;
        boolean isContentVisible = false;
        boolean isContentHidden = false;
        if ((dirtyFlags & 0xb7aL) != 0) {
            // 0xa02 reacts to a new errorState (0x200) or an errorType change (0x2). The retry
            // handler is read in the same step because both go to showError together.
            if ((dirtyFlags & 0xa02L) != 0) {
                ObservableField<FdErrorType> errorStateErrorType = null;
                if (errorState != null) {
                    // read errorState.errorType
                    errorStateErrorType = errorState.errorType;
                    // read errorState.handler
                    errorStateHandler = errorState.handler;
                }
                updateRegistration(1, errorStateErrorType);
                if (errorStateErrorType != null) {
                    errorStateErrorTypeValue = errorStateErrorType.get();
                }
            }
            // 0xb78 also includes state, items, progress and isShowing, because the list and empty
            // view depend on all of them. A null errorState leaves isContentVisible false, so the
            // content is treated as hidden.
            if ((dirtyFlags & 0xb78L) != 0) {
                ObservableBoolean errorStateContentVisibility = null;
                if (errorState != null) {
                    // read errorState.contentVisibility
                    errorStateContentVisibility = errorState.contentVisibility;
                }
                updateRegistration(4, errorStateContentVisibility);
                if (errorStateContentVisibility != null) {
                    isContentVisible = errorStateContentVisibility.get();
                }
                // These high bits mark no field. They record which branch this pass took, and
                // later blocks test them.
                dirtyFlags |= isContentVisible ? 0x20000L : 0x10000L;
                // isContentHidden is only computed when an input of the error view changed
                // (0xa58). Otherwise it stays false and the error view is left untouched.
                if ((dirtyFlags & 0xa58L) != 0) {
                    isContentHidden = !isContentVisible;
                    dirtyFlags |= isContentHidden ? 0x800000L : 0x400000L;
                }
            }
        }

        // !progress.isShowing.get() is only needed by the content and error visibility
        boolean progressNotShowing = false;
        // 0x820000 is set when content was found visible, or found hidden while the error view is
        // recomputed. Only then is progressNotShowing derived. Otherwise it stays false, which is
        // harmless because its partner operand is false too.
        if ((dirtyFlags & 0x820000L) != 0) {
            if (progress != null) {
                progressIsShowingObservable = progress.isShowing;
            }
            updateRegistration(3, progressIsShowingObservable);
            if (progressIsShowingObservable != null) {
                progressIsShowing = progressIsShowingObservable.get();
            }
            progressNotShowing = !progressIsShowing;
        }

        boolean showContent = false;
        if ((dirtyFlags & 0xb78L) != 0) {
            // Content shows only when contentVisibility is true and no progress is running. E.g.
            // visible with isShowing true gives false, so both the list and the empty view hide
            // while the shimmer runs.
            showContent = isContentVisible ? progressNotShowing : false;
            if (showContent) {
                // Both bits request the item count below, so the count is read only when content
                // shows.
                dirtyFlags |= 0x200000L | 0x2000000L;
            }
            else {
                dirtyFlags |= 0x100000L | 0x1000000L;
            }
        }

        int errorViewVisibility = 0;
        if ((dirtyFlags & 0xa58L) != 0) {
            // E.g. contentVisibility false with isShowing false gives VISIBLE. Visible content or
            // running progress gives GONE.
            boolean showError = isContentHidden && progressNotShowing;
            dirtyFlags |= showError ? 0x2000L : 0x1000L;
            errorViewVisibility = showError ? View.VISIBLE : View.GONE;
        }

        boolean hasItems = false;
        boolean noItems = false;
        // items is reread and registered again because this path can run without the 0x920 block,
        // e.g. when only isShowing changed.
        if ((dirtyFlags & 0x2200000L) != 0) {
            if (state != null) {
                stateItems = state.getItems();
            }
            updateRegistration(5, stateItems);
            int stateItemsSize = 0;
            if (stateItems != null) {
                // read state.items.size()
                stateItemsSize = stateItems.size();
            }
            // A null list counts as size 0. With content shown, size 3 makes the list VISIBLE and
            // size 0 makes the empty view VISIBLE.
            hasItems = (dirtyFlags & 0x200000L) != 0 && stateItemsSize > 0;
            noItems = (dirtyFlags & 0x2000000L) != 0 && stateItemsSize == 0;
        }

        int listVisibility = 0;
        int emptyViewVisibility = 0;
        if ((dirtyFlags & 0xb78L) != 0) {
            // When content is hidden, neither the list nor the empty view may appear.
            if (!showContent) {
                hasItems = false;
                noItems = false;
            }
            dirtyFlags |= hasItems ? 0x8000L : 0x4000L;
            dirtyFlags |= noItems ? 0x80000L : 0x40000L;
            listVisibility = hasItems ? View.VISIBLE : View.GONE;
            emptyViewVisibility = noItems ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xb78L) != 0) {
            // hasItems and noItems exclude each other, so after a pass one of these views is
            // VISIBLE, or neither is.
            this.emptyView.setVisibility(emptyViewVisibility);
            this.list.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0xa58L) != 0) {
            this.errorView.setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            // errorStateErrorTypeValue is null when errorState or its errorType is null, and it is
            // passed along with the retry handler.
            ErrorViewBindings.showError(this.errorView, errorStateErrorTypeValue, (FdErrorAssetType) null, errorStateHandler);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The listener depends on no variable, so only a full rebind attaches it, and the
            // constructor's invalidateAll makes sure that happens.
            this.ivOpenDrawer.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x920L) != 0) {
            // The adapter receives the ObservableArrayList itself. This runs on a full rebind, a
            // new state object or an items change (0x20).
            RecyclerViewBindings.setAdapter(this.list, stateItems);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            RecyclerViewBindings.setLoadMoreState(this.list, stateLoadMoreStateValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // 0xc00 is the full rebind plus the paginationHandler bit, so the scroll listener is
            // only reset when the handler is replaced.
            RecyclerViewBindings.setEndlessScrollListener(this.list, paginationHandler);
        }
        if ((dirtyFlags & 0x848L) != 0) {
            // The shimmer animation and the swipe refresh spinner both follow isShowing.
            ShimmerLayoutBindings.shimmerAnimation(this.mboundView3, progressIsShowing);
            this.swipeRefreshLayout.setRefreshing(progressIsShowing);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            // The child gets the progress object itself. executeBindingsOn then runs the child's
            // pass after this binding's views are set.
            this.mboundView31.setProgress(progress);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            TextViewBindingAdapter.setText(this.topView, stateFilterName);
        }
        executeBindingsOn(mboundView31);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrolor.helpdesk.presentation.customer.CustomerListEventsHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onFilterViewClicked();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
