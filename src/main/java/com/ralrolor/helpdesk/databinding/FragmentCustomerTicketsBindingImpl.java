/*
 * Binds a customer ticket list screen to four variables: progress, list state, error state and a
 * pagination handler. Setters and observable change callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes a snapshot of those bits and re-reads only the values
 * whose bits are set. It also re-registers listeners on the observables it reads and pushes the
 * results into the shimmer, the RecyclerView, the error view and two scroll containers. The
 * visibility of those two containers combines error-state content visibility with the progress
 * flag, and the included shimmer binding is invalidated, given the progress object and executed
 * alongside this one.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.PaginationHandler;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerTicketsListUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;
import com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings;
import com.ralrolor.helpdesk.ui.common.bindings.ShimmerLayoutBindings;
import com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;
import com.bralelio.errors.FdErrorAssetType;
import com.bralelio.errors.FdErrorType;

public class FragmentCustomerTicketsBindingImpl extends FragmentCustomerTicketsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has seven slots, 0 to 6. Slots 0 to 4 are the views cast in the
        // private constructor, 5 is the included shimmer binding and 6 is the view found only by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // view_app_shimmer is included inside the root view (index 0), and its binding is stored
        // in slot 5.
        sIncludes.setIncludes(0, new String[] {"view_app_shimmer"},
            new int[] {5}, new int[] {R.layout.view_app_shimmer});
        sViewsWithIds = new SparseIntArray();
        // emptyView is located by its id rather than by a tag and lands in slot 6.
        sViewsWithIds.put(R.id.emptyView, 6);
    }
    /**
     * Scroll container shown only when error-state content is visible, progress is not showing and
     * the item list is empty.
     */
    @NonNull
    private final NestedScrollView mboundView2;
    /**
     * Scroll container shown only when error-state content is hidden and progress is not showing.
     */
    @NonNull
    private final NestedScrollView mboundView3;
    /**
     * Root ShimmerLayout, whose animation follows progress.isShowing.
     */
    @NonNull
    private final ShimmerLayout mboundView0;
    /**
     * Binding of the included shimmer layout. Lifecycle owner, invalidation, pending checks and
     * execution are all forwarded to it.
     */
    @NonNull
    private final ViewAppShimmerBinding mboundView01;

    public FragmentCustomerTicketsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the seven-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerTicketsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the number of observable slots used by updateRegistration and
        // onFieldChange (0 to 4). The three views must be passed in the order the parent
        // constructor expects, which is where errorView and list come from.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[6]
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[1]
            );
        // Clears the tags on views that mapBindings has already located.
        this.errorView.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (ShimmerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ViewAppShimmerBinding) bindings[5];
        // Attaches the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 9 (0x200) is set, but every mask tested in executeBindings includes
                // 0x200, so every block runs. For example, 0x200 & 0x224 is non-zero, so progress
                // is re-read.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter. An unknown id changes nothing and returns
        // false. A value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (118 == variableId) {
            setProgress((ProgressUiState) variable);
        }
        else if (151 == variableId) {
            setState((HomeCustomerTicketsListUiState) variable);
        }
        else if (47 == variableId) {
            setErrorState((ErrorUiState) variable);
        }
        else if (113 == variableId) {
            setPaginationHandler((PaginationHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProgress(@Nullable ProgressUiState Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // Bit 5 (0x20) is in masks 0x224, 0x2fc, 0x2ac and 0x220. A new progress object
            // therefore re-reads isShowing, recomputes both container visibilities and is handed
            // to the included shimmer binding.
            mDirtyFlags |= 0x20L;
        }
        // Notifies property listeners first; requestRebind then schedules executeBindings rather
        // than running it inline.
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public void setState(@Nullable HomeCustomerTicketsListUiState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 6 (0x40) is in masks 0x241 and 0x250, which re-read loadMoreState and items and
            // re-attach the adapter. It is also in 0x2fc, because the empty-list check depends on
            // items.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    public void setErrorState(@Nullable ErrorUiState ErrorState) {
        this.mErrorState = ErrorState;
        synchronized(this) {
            // Bit 7 (0x80) re-reads the error type and retry handler (mask 0x282) and content
            // visibility (masks 0x2fc and 0x2ac).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setPaginationHandler(@Nullable PaginationHandler PaginationHandler) {
        this.mPaginationHandler = PaginationHandler;
        synchronized(this) {
            // Bit 8 (0x100) appears only in mask 0x300, so a new handler just re-installs the
            // endless scroll listener.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding observes under the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 loadMoreState, 1 errorType, 2
        // isShowing, 3 contentVisibility, 4 items. Returning true tells the base class a rebind is
        // needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateLoadMoreState((ObservableField<FDLoadMoreAdapter.LoadMoreState>) object, fieldId);
            case 1 :
                return onChangeErrorStateErrorType((ObservableField<FdErrorType>) object, fieldId);
            case 2 :
                return onChangeProgressIsShowing((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeErrorStateContentVisibility((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeStateItems((ObservableArrayList<TicketListItemUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateLoadMoreState(ObservableField<FDLoadMoreAdapter.LoadMoreState> StateLoadMoreState, int fieldId) {
        // Only fieldId 0 marks bit 0. Any other id returns false, so no rebind follows; the four
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateErrorType(ObservableField<FdErrorType> ErrorStateErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressIsShowing(ObservableBoolean ProgressIsShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateContentVisibility(ObservableBoolean ErrorStateContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 re-runs the adapter binding (mask 0x250) and the visibility blocks (mask 0x2fc), so
     * the empty-list container tracks the list.
     */
    private boolean onChangeStateItems(ObservableArrayList<TicketListItemUiState> StateItems, int fieldId) {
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
        // Flags are copied and cleared under the lock. A change arriving while bindings run then
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works from one set of values.
        ProgressUiState progress = mProgress;
        HomeCustomerTicketsListUiState state = mState;
        ErrorUiState errorState = mErrorState;
        PaginationHandler paginationHandler = mPaginationHandler;
        ObservableBoolean progressIsShowing = null;
        boolean progressIsShowingGet = false;
        FDLoadMoreAdapter.LoadMoreState stateLoadMoreStateGet = null;
        ObservableArrayList<TicketListItemUiState> stateItems = null;
        ErrorUiState.RetryHandler errorStateHandler = null;
        FdErrorType errorStateErrorTypeGet = null;
        boolean errorStateContentVisibilityGet = false;
        boolean notErrorStateContentVisibility = false;
        boolean notProgressIsShowing = false;
        boolean contentVisibleAndNotShowing = false;
        boolean stateItemsEmpty = false;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;

        // Mask 0x224 means progress was replaced, isShowing changed, or a full refresh is due.
        if ((dirtyFlags & 0x224L) != 0) {

                if (progress != null) {
                    // read progress.isShowing
                    progressIsShowing = progress.isShowing;
                }
            // Points slot 2 at the current isShowing observable. With a null progress the slot
            // gets null and isShowing reads as false.
            updateRegistration(2, progressIsShowing);


            if (progressIsShowing != null) {
                // read progress.isShowing.get()
                progressIsShowingGet = progressIsShowing.get();
            }
        }
        // Mask 0x251 groups the state-derived reads. The inner masks separate loadMoreState
        // (0x241) from items (0x250), so a change to one does not re-read the other.
        if ((dirtyFlags & 0x251L) != 0) {


            if ((dirtyFlags & 0x241L) != 0) {
                ObservableField<FDLoadMoreAdapter.LoadMoreState> stateLoadMoreState = null;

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
            if ((dirtyFlags & 0x250L) != 0) {

                    if (state != null) {
                        // read state.items
                        stateItems = state.getItems();
                    }
                updateRegistration(4, stateItems);
            }
        }
        // Mask 0x2fe covers everything that depends on error state. Error type and handler need
        // only 0x282, while content visibility feeds both container visibilities and so needs
        // 0x2fc.
        if ((dirtyFlags & 0x2feL) != 0) {


            if ((dirtyFlags & 0x282L) != 0) {
                ObservableField<FdErrorType> errorStateErrorType = null;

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
            if ((dirtyFlags & 0x2fcL) != 0) {
                ObservableBoolean errorStateContentVisibility = null;

                    if (errorState != null) {
                        // read errorState.contentVisibility
                        errorStateContentVisibility = errorState.contentVisibility;
                    }
                updateRegistration(3, errorStateContentVisibility);


                if (errorStateContentVisibility != null) {
                    // read errorState.contentVisibility.get()
                    errorStateContentVisibilityGet = errorStateContentVisibility.get();
                }
                // Bits 12 and 13 record which value contentVisibility had. Bit 13 (true) later
                // enables the progress read in the 0x22000 block, because the visible-content
                // expression needs isShowing only in that case.
                if((dirtyFlags & 0x2fcL) != 0) {
                    if(errorStateContentVisibilityGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Mask 0x2ac leaves out the state and items bits because mboundView3 depends only
                // on error state and progress. Bit 17 marks a false contentVisibility, which also
                // needs isShowing.
                if ((dirtyFlags & 0x2acL) != 0) {

                        // read !errorState.contentVisibility.get()
                        notErrorStateContentVisibility = !errorStateContentVisibilityGet;
                    if((dirtyFlags & 0x2acL) != 0) {
                        if(notErrorStateContentVisibility) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
            }
        }
        // Runs only when one of the two ternaries actually needs isShowing (bit 13 or bit 17).
        // Example: if only items changed and contentVisibility is false, bit 12 is set, this block
        // is skipped and notProgressIsShowing stays false.
        if ((dirtyFlags & 0x22000L) != 0) {

                if (progress != null) {
                    // read progress.isShowing
                    progressIsShowing = progress.isShowing;
                }
            updateRegistration(2, progressIsShowing);


            if (progressIsShowing != null) {
                // read progress.isShowing.get()
                progressIsShowingGet = progressIsShowing.get();
            }


                // read !progress.isShowing.get()
                notProgressIsShowing = !progressIsShowingGet;
        }

        // Example: contentVisibility true and isShowing false give true and set bit 19.
        // contentVisibility false gives false without consulting progress.
        if ((dirtyFlags & 0x2fcL) != 0) {

                // read errorState.contentVisibility.get() ? !progress.isShowing.get() : false
                contentVisibleAndNotShowing = ((errorStateContentVisibilityGet) ? (notProgressIsShowing) : (false));
            if((dirtyFlags & 0x2fcL) != 0) {
                if(contentVisibleAndNotShowing) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Example: contentVisibility false and isShowing false make mboundView3 VISIBLE. If either
        // one is true, it is GONE.
        if ((dirtyFlags & 0x2acL) != 0) {

                // mboundView3 is shown only when the content is hidden and nothing is loading
                boolean contentHiddenAndNotShowing = ((notErrorStateContentVisibility) ? (notProgressIsShowing) : (false));
            if((dirtyFlags & 0x2acL) != 0) {
                if(contentHiddenAndNotShowing) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                mboundView3Visibility = ((contentHiddenAndNotShowing) ? (View.VISIBLE) : (View.GONE));
        }
        // Items are read only when bit 19 is set, matching the short-circuit of the ternary below.
        // A null state or a null list counts as size 0, that is, empty.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (state != null) {
                    // read state.items
                    stateItems = state.getItems();
                }
            updateRegistration(4, stateItems);


                // read state.items.size() == 0
                stateItemsEmpty = ((stateItems != null) ? stateItems.size() : 0) == 0;
        }
        // Example: content visible, not loading and zero items show mboundView2. With three items,
        // or while loading, it is GONE.
        if ((dirtyFlags & 0x2fcL) != 0) {

                // mboundView2 is shown only when the content is visible, nothing is loading and the list is empty
                boolean showEmptyList = ((contentVisibleAndNotShowing) ? (stateItemsEmpty) : (false));
            if((dirtyFlags & 0x2fcL) != 0) {
                if(showEmptyList) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                mboundView2Visibility = ((showEmptyList) ? (View.VISIBLE) : (View.GONE));
        }

        // The error type and retry handler are pushed together, and both are null when errorState
        // is null. The asset type passed is always null.
        if ((dirtyFlags & 0x282L) != 0) {

            ErrorViewBindings.showError(this.errorView, errorStateErrorTypeGet, (FdErrorAssetType) null, errorStateHandler);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            // The live items list itself is handed over whenever state, items or a full refresh is
            // flagged.
            RecyclerViewBindings.setAdapter(this.list, stateItems);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            RecyclerViewBindings.setLoadMoreState(this.list, stateLoadMoreStateGet);
        }
        // Runs only on bit 8 or a full refresh.
        if ((dirtyFlags & 0x300L) != 0) {

            RecyclerViewBindings.setEndlessScrollListener(this.list, paginationHandler);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            // With no progress object the shimmer receives false.
            ShimmerLayoutBindings.shimmerAnimation(this.mboundView0, progressIsShowingGet);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            // Only a new progress object or a full refresh (mask 0x220) sends it to the included
            // binding.
            this.mboundView01.setProgress(progress);
        }
        if ((dirtyFlags & 0x2fcL) != 0) {

            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x2acL) != 0) {

            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        // Runs the included binding's pending work now, after it has received the progress object
        // above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.loadMoreState
        flag 1 (0x2L): errorState.errorType
        flag 2 (0x4L): progress.isShowing
        flag 3 (0x8L): errorState.contentVisibility
        flag 4 (0x10L): state.items
        flag 5 (0x20L): progress
        flag 6 (0x40L): state
        flag 7 (0x80L): errorState
        flag 8 (0x100L): paginationHandler
        flag 9 (0x200L): null
        flag 10 (0x400L): !errorState.contentVisibility.get() ? !progress.isShowing.get() : false
        flag 11 (0x800L): !errorState.contentVisibility.get() ? !progress.isShowing.get() : false
        flag 12 (0x1000L): errorState.contentVisibility.get()
        flag 13 (0x2000L): errorState.contentVisibility.get()
        flag 14 (0x4000L): (errorState.contentVisibility.get() ? !progress.isShowing.get() : false) ? state.items.size() == 0 : false
        flag 15 (0x8000L): (errorState.contentVisibility.get() ? !progress.isShowing.get() : false) ? state.items.size() == 0 : false
        flag 16 (0x10000L): !errorState.contentVisibility.get()
        flag 17 (0x20000L): !errorState.contentVisibility.get()
        flag 18 (0x40000L): errorState.contentVisibility.get() ? !progress.isShowing.get() : false
        flag 19 (0x80000L): errorState.contentVisibility.get() ? !progress.isShowing.get() : false
    flag mapping end*/
}
