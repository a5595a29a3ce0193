/*
 * Binds the child-ticket list screen's views to five state holders: a list UI state, an error
 * state, a progress state, and two observable booleans for read-only and empty status. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. Observable fields reached
 * through those holders are registered in slots 0–8, and onFieldChange turns their change
 * notifications into more bits. executeBindings then takes and clears the bits under the instance
 * lock, works out visibility and content for the add image, error view, empty view, shimmer, list
 * and ticket count, and writes only the views whose inputs changed. An included shimmer layout
 * binding shares the lifecycle owner, invalidation and execution passes.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.ChildTicketListUiState;
import com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters;
import com.ralrolor.helpdesk.ui.common.bindings.ShimmerLayoutBindings;
import com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings;
import com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;
import com.bralelio.errors.FdErrorAssetType;
import com.bralelio.errors.FdErrorType;
import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

public class ActivityListOfChildTicketBindingImpl extends ActivityListOfChildTicketBinding  {

    /**
     * Include table for 17 binding slots: the view in slot 3 contains one included shimmer layout,
     * whose binding occupies slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(3, 
            new String[] {"view_app_shimmer"},
            new int[] {7},
            new int[] {R.layout.view_app_shimmer});
        // Views found by id rather than by binding tag. Each is mapped to a slot from 8 to 16 of
        // the array that mapBindings fills, and the constructor casts those slots to their view
        // types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainContent, 8);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.toolbar, 9);
        sViewsWithIds.put(2131230874, 10);
        sViewsWithIds.put(2131231607, 11);
        sViewsWithIds.put(R.id.addTask, 12);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 13);
        sViewsWithIds.put(R.id.emptyView, 14);
        sViewsWithIds.put(2131231100, 15);
        sViewsWithIds.put(2131231099, 16);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ShimmerLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final ViewAppShimmerBinding mboundView7;
    /**
     * Bit set of pending changes, guarded by synchronized(this). Bits 0x1 through 0x100 mirror
     * observable slots 0–8. Bits 0x200, 0x400 and 0x800 mark the list, error and progress setters,
     * and 0x1000 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree once and fills a 17-element array using the include
     * and id tables. The private constructor then unpacks that array.
     */
    public ActivityListOfChildTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityListOfChildTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 9 as the count of observable slots, matching cases 0–8 in onFieldChange. The
        // views follow in the order the parent binding's constructor takes them.
        super(bindingComponent, root, 9
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (SwipeRefreshLayout) bindings[13]
            , (Toolbar) bindings[9]
            );
        // Clearing the tags on tag-bound views removes the markers mapBindings used to find them.
        // setRootTag then attaches this binding to the root.
        this.errorView.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ShimmerLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (ViewAppShimmerBinding) bindings[7];
        // Registers the included shimmer binding as a child so it is rebound together with this
        // one.
        setContainedBinding(this.mboundView7);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.serviceTaskCount.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views keep their layout defaults until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x1000, which every mask tested in executeBindings includes, so the
     * next pass recomputes every view. The included binding tracks its own state, so it is
     * invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        mboundView7.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set here or while the included shimmer binding still
     * has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; each branch uses the same id that its setter later
     * passes to notifyPropertyChanged. An unknown id returns false and leaves state untouched. A
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (85 == variableId) {
            setListOfServiceTaskUiState((ChildTicketListUiState) variable);
        }
        else if (47 == variableId) {
            setErrorState((ErrorUiState) variable);
        }
        else if (119 == variableId) {
            setProgressState((ProgressUiState) variable);
        }
        else if (76 == variableId) {
            setIsReadOnlyState((ObservableBoolean) variable);
        }
        else if (43 == variableId) {
            setEmptyTicketState((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The list UI state is not registered directly; its inner observables go into slots 0, 1, 2
     * and 6 when executeBindings next reads them.
     */
    @Override
    public void setListOfServiceTaskUiState(@Nullable ChildTicketListUiState ListOfServiceTaskUiState) {
        this.mListOfServiceTaskUiState = ListOfServiceTaskUiState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * The error state's inner fields go into slots 3 and 4 when they are read in executeBindings.
     * Bit 0x400 feeds both the showError call and the error view's visibility.
     */
    @Override
    public void setErrorState(@Nullable ErrorUiState ErrorState) {
        this.mErrorState = ErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x800 drives the shimmer, the list, the included shimmer's progress, the empty view and
     * the error view. isShowing is registered in slot 5 during executeBindings.
     */
    @Override
    public void setProgressState(@Nullable ProgressUiState ProgressState) {
        this.mProgressState = ProgressState;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    /**
     * Unlike the setters above, this value is itself observable, so it is registered in slot 7 at
     * once. A later set() on it arrives through onFieldChange and marks the same 0x80 bit as this
     * setter.
     */
    @Override
    public void setIsReadOnlyState(@Nullable ObservableBoolean IsReadOnlyState) {
        updateRegistration(7, IsReadOnlyState);
        this.mIsReadOnlyState = IsReadOnlyState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Registered at once in slot 8 for the same reason. Bit 0x100 appears only in mask 0x1920, so
     * it rewrites nothing but the empty view's visibility.
     */
    @Override
    public void setEmptyTicketState(@Nullable ObservableBoolean EmptyTicketState) {
        updateRegistration(8, EmptyTicketState);
        this.mEmptyTicketState = EmptyTicketState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so that it observes with the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under a local slot changes; the slot number picks the
     * handler. A return of true means a bit was set and a rebind is needed, and an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListOfServiceTaskUiStateAssociatedTicket((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeListOfServiceTaskUiStateInitialLoading((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeListOfServiceTaskUiStateGetHasError((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeErrorStateErrorType((ObservableField<FdErrorType>) object, fieldId);
            case 4 :
                return onChangeErrorStateContentVisibility((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeProgressStateIsShowing((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeListOfServiceTaskUiStateListOfTicket((ObservableArrayList<Ticket>) object, fieldId);
            case 7 :
                return onChangeIsReadOnlyState((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeEmptyTicketState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change notification, field id 0, marks bit 0x1; any other property id
     * returns false. The eight handlers below follow the same rule with bits 0x2 through 0x100.
     */
    private boolean onChangeListOfServiceTaskUiStateAssociatedTicket(ObservableField<Integer> ListOfServiceTaskUiStateAssociatedTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListOfServiceTaskUiStateInitialLoading(ObservableField<Boolean> ListOfServiceTaskUiStateInitialLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListOfServiceTaskUiStateGetHasError(ObservableField<Boolean> ListOfServiceTaskUiStateGetHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateErrorType(ObservableField<FdErrorType> ErrorStateErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateContentVisibility(ObservableBoolean ErrorStateContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressStateIsShowing(ObservableBoolean ProgressStateIsShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListOfServiceTaskUiStateListOfTicket(ObservableArrayList<Ticket> ListOfServiceTaskUiStateListOfTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsReadOnlyState(ObservableBoolean IsReadOnlyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyTicketState(ObservableBoolean EmptyTicketState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags under the lock means a change that arrives mid-pass sets
     * fresh bits and schedules another pass instead of being lost. Bits above 0x1000 are added
     * only to the local copy. They record which way a condition went, so later blocks read
     * dependent values only when those values matter.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable into a local once, so every step of this pass sees the same objects.
        ChildTicketListUiState listOfServiceTaskUiState = mListOfServiceTaskUiState;
        ErrorUiState errorState = mErrorState;
        ProgressUiState progressState = mProgressState;
        ObservableBoolean isReadOnlyState = mIsReadOnlyState;
        ObservableBoolean emptyTicketState = mEmptyTicketState;
        boolean initialLoadingGet;
        int listOfTicketSize;

        // Mask 0x12c3 covers the list state, its initial-loading and ticket-list fields, the
        // associated-ticket count, the read-only flag and full invalidation.
        if ((dirtyFlags & 0x12c3L) != 0) {
            if ((dirtyFlags & 0x1283L) != 0) {
                ObservableField<Boolean> initialLoading;
                if (listOfServiceTaskUiState != null) {
                    initialLoading = listOfServiceTaskUiState.getInitialLoading();
                }
                else {
                    initialLoading = null;
                }
                updateRegistration(1, initialLoading);
                // safeUnbox turns a null Boolean into false, so a missing state or field counts as
                // not initially loading.
                initialLoadingGet = ViewDataBinding.safeUnbox(initialLoading != null ? initialLoading.get() : null);
                // Records the branch: 0x1000000 when initial loading is true, which later allows
                // the read-only flag to be read; otherwise 0x800000.
                if((dirtyFlags & 0x1283L) != 0) {
                    if(initialLoadingGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            else {
                initialLoadingGet = false;
            }
            if ((dirtyFlags & 0x1240L) != 0) {
                ObservableArrayList<Ticket> listOfTicket;
                if (listOfServiceTaskUiState != null) {
                    listOfTicket = listOfServiceTaskUiState.getListOfTicket();
                }
                else {
                    listOfTicket = null;
                }
                // Re-registering slot 6 moves the listener to the current list, so adding or
                // removing tickets sets bit 0x40 and refreshes the count.
                updateRegistration(6, listOfTicket);
                if (listOfTicket != null) {
                    listOfTicketSize = listOfTicket.size();
                }
                else {
                    // A missing list shows a count of 0.
                    listOfTicketSize = 0;
                }
            }
            else {
                listOfTicketSize = 0;
            }
        }
        else {
            initialLoadingGet = false;
            listOfTicketSize = 0;
        }

        ErrorUiState.RetryHandler errorStateHandler;
        FdErrorType errorStateErrorTypeGet;
        boolean errorContentHidden;
        // Mask 0x1e3c covers every input of the error view's type, handler and visibility.
        if ((dirtyFlags & 0x1e3cL) != 0) {
            if ((dirtyFlags & 0x1408L) != 0) {
                ObservableField<FdErrorType> errorStateErrorType;
                if (errorState != null) {
                    errorStateErrorType = errorState.errorType;
                    errorStateHandler = errorState.handler;
                }
                else {
                    errorStateHandler = null;
                    errorStateErrorType = null;
                }
                // A change to the error type sets 0x8. Together with 0x400 and 0x1000, it is the
                // only trigger for the showError call.
                updateRegistration(3, errorStateErrorType);
                if (errorStateErrorType != null) {
                    errorStateErrorTypeGet = errorStateErrorType.get();
                }
                else {
                    errorStateErrorTypeGet = null;
                }
            }
            else {
                errorStateHandler = null;
                errorStateErrorTypeGet = null;
            }
            if ((dirtyFlags & 0x1e34L) != 0) {
                ObservableBoolean errorStateContentVisibility;
                if (errorState != null) {
                    errorStateContentVisibility = errorState.contentVisibility;
                }
                else {
                    errorStateContentVisibility = null;
                }
                updateRegistration(4, errorStateContentVisibility);
                // A missing contentVisibility reads as false, so the content counts as hidden.
                // Hidden content records 0x10000000, which is the only case in which the list
                // state's error flag is read below.
                errorContentHidden = !(errorStateContentVisibility != null ? errorStateContentVisibility.get() : false);
                if((dirtyFlags & 0x1e34L) != 0) {
                    if(errorContentHidden) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            else {
                errorContentHidden = false;
            }
        }
        else {
            errorContentHidden = false;
            errorStateHandler = null;
            errorStateErrorTypeGet = null;
        }

        ObservableBoolean progressStateIsShowing;
        boolean progressStateIsShowingGet;
        boolean notShowingProgress;
        // Mask 0x1920 covers the progress state, its isShowing field, the empty flag and full
        // invalidation. A null state or field means progress is not showing.
        if ((dirtyFlags & 0x1920L) != 0) {
            if (progressState != null) {
                progressStateIsShowing = progressState.isShowing;
            }
            else {
                progressStateIsShowing = null;
            }
            updateRegistration(5, progressStateIsShowing);
            if (progressStateIsShowing != null) {
                progressStateIsShowingGet = progressStateIsShowing.get();
            }
            else {
                progressStateIsShowingGet = false;
            }
            notShowingProgress = !progressStateIsShowingGet;
            if((dirtyFlags & 0x1920L) != 0) {
                // 0x4000000 marks progress as not showing, which is the only case in which the
                // empty flag is read later.
                if(notShowingProgress) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        else {
            progressStateIsShowing = null;
            progressStateIsShowingGet = false;
            notShowingProgress = false;
        }

        boolean hasErrorGet;
        // The error flag is read only when error content is hidden. Otherwise it stays false and
        // is not registered on this pass.
        if ((dirtyFlags & 0x10000000L) != 0) {
            ObservableField<Boolean> listOfServiceTaskUiStateGetHasError;
            if (listOfServiceTaskUiState != null) {
                listOfServiceTaskUiStateGetHasError = listOfServiceTaskUiState.getHasError();
            }
            else {
                listOfServiceTaskUiStateGetHasError = null;
            }
            updateRegistration(2, listOfServiceTaskUiStateGetHasError);
            hasErrorGet = ViewDataBinding.safeUnbox(listOfServiceTaskUiStateGetHasError != null ? listOfServiceTaskUiStateGetHasError.get() : null);
        }
        else {
            hasErrorGet = false;
        }

        int belowAssociatedLimit;
        boolean editable;
        // When initial loading is true, the add image is editable unless the screen is read-only.
        // belowAssociatedLimit starts at 1 and can only be cleared further down.
        if ((dirtyFlags & 0x1000000L) != 0) {
            boolean isReadOnlyStateGet = isReadOnlyState != null ? isReadOnlyState.get() : false;
            belowAssociatedLimit = 1;
            editable = !isReadOnlyStateGet;
        }
        else {
            belowAssociatedLimit = 1;
            editable = false;
        }

        // Combines the two conditions: editable means initial loading is true and read-only is
        // false. For example, loading true with read-only false gives editable true and branch bit
        // 0x100000.
        if ((dirtyFlags & 0x1283L) != 0) {
            if (!initialLoadingGet) {
                editable = false;
            }
            if((dirtyFlags & 0x1283L) != 0) {
                if(editable) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        else {
            editable = false;
        }

        // The error flag survives only when content is hidden, so it ends up as hidden content AND
        // list error; true records 0x400000.
        if ((dirtyFlags & 0x1e34L) != 0) {
            if (!errorContentHidden) {
                hasErrorGet = false;
            }
            if((dirtyFlags & 0x1e34L) != 0) {
                if(hasErrorGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        else {
            hasErrorGet = false;
        }

        // The associated-ticket count is read only when the image is editable. When it is not
        // editable, the limit flag becomes 0 and the image is hidden anyway.
        if ((dirtyFlags & 0x100000L) != 0) {
            ObservableField<Integer> listOfServiceTaskUiStateAssociatedTicket;
            if (listOfServiceTaskUiState != null) {
                listOfServiceTaskUiStateAssociatedTicket = listOfServiceTaskUiState.getAssociatedTicket();
            }
            else {
                listOfServiceTaskUiStateAssociatedTicket = null;
            }
            updateRegistration(0, listOfServiceTaskUiStateAssociatedTicket);
            // the image stays visible only while fewer than 10 tickets are associated
            if (ViewDataBinding.safeUnbox(listOfServiceTaskUiStateAssociatedTicket != null ? listOfServiceTaskUiStateAssociatedTicket.get() : null) >= 10) {
                belowAssociatedLimit = 0;
            }
        }
        else {
            belowAssociatedLimit = 0;
        }

        // When the error flag is set, isShowing is read again from the progress state. This keeps
        // notShowingProgress correct even when mask 0x1920 did not run on this pass.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (progressState != null) {
                progressStateIsShowing = progressState.isShowing;
            }
            updateRegistration(5, progressStateIsShowing);
            if (progressStateIsShowing != null) {
                progressStateIsShowingGet = progressStateIsShowing.get();
            }
            notShowingProgress = !progressStateIsShowingGet;
            if((dirtyFlags & 0x1920L) != 0) {
                if(notShowingProgress) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }

        int mboundView2Visibility;
        // The add image is visible only when it is editable and below the limit. For example,
        // loading true, read-only false and 3 associated tickets give VISIBLE, while 12 tickets or
        // read-only true give GONE.
        if ((dirtyFlags & 0x1283L) != 0) {
            if (!editable) {
                belowAssociatedLimit = 0;
            }
            if((dirtyFlags & 0x1283L) != 0) {
                dirtyFlags |= belowAssociatedLimit != 0 ? 0x10000L : 0x8000L;
            }
            mboundView2Visibility = belowAssociatedLimit == 0 ? View.GONE : View.VISIBLE;
        }
        else {
            // 0 equals View.VISIBLE, but this value is not written, because the view is updated
            // only under mask 0x1283.
            mboundView2Visibility = 0;
        }

        int errorViewVisibility;
        if ((dirtyFlags & 0x1e34L) != 0) {
            // The error view shows only when content is hidden, the list reports an error and
            // progress is not showing. For example, hidden content with error true and a showing
            // spinner keeps it GONE.
            boolean showErrorView = hasErrorGet ? notShowingProgress : false;
            if((dirtyFlags & 0x1e34L) != 0) {
                dirtyFlags |= showErrorView ? 0x4000L : 0x2000L;
            }
            errorViewVisibility = !showErrorView ? View.GONE : View.VISIBLE;
        }
        else {
            errorViewVisibility = 0;
        }

        boolean emptyTicketStateGet;
        // The empty flag is read only when progress is not showing; a null flag counts as false.
        if ((dirtyFlags & 0x4000000L) != 0 && emptyTicketState != null) {
            emptyTicketStateGet = emptyTicketState.get();
        }
        else {
            emptyTicketStateGet = false;
        }

        int mboundView5Visibility;
        if ((dirtyFlags & 0x1920L) != 0) {
            // The empty view is shown only when the empty flag is set and progress is not showing.
            if (!notShowingProgress) {
                emptyTicketStateGet = false;
            }
            if((dirtyFlags & 0x1920L) != 0) {
                dirtyFlags |= emptyTicketStateGet ? 0x40000L : 0x20000L;
            }
            mboundView5Visibility = !emptyTicketStateGet ? View.GONE : View.VISIBLE;
        }
        else {
            mboundView5Visibility = 0;
        }

        // Views are written only after every value has been worked out. Each write is gated by the
        // mask of its own inputs, so unchanged views are left alone.
        if ((dirtyFlags & 0x1e34L) != 0) {
            this.errorView.setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            // The asset type is passed as a literal null; only the error type and the retry
            // handler come from the state.
            ErrorViewBindings.showError(this.errorView, errorStateErrorTypeGet, (FdErrorAssetType) null, errorStateHandler);
        }
        if ((dirtyFlags & 0x1283L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The shimmer animates while progress is showing, and the list is made visible only
            // while progress is not showing.
            ShimmerLayoutBindings.shimmerAnimation(this.mboundView3, progressStateIsShowingGet);
            BaseAdapters.setVisibility(this.recyclerView, notShowingProgress);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Hands the whole progress state to the included shimmer binding, which binds it on
            // its own pass.
            this.mboundView7.setProgress(progressState);
        }
        if ((dirtyFlags & 0x1920L) != 0) {
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            // The count text is visible exactly when initial loading is true. Mask 0x1202 skips
            // the read-only, association and list bits, which do not affect it.
            BaseAdapters.setVisibility(this.serviceTaskCount, initialLoadingGet);
        }
        if ((dirtyFlags & 0x1240L) != 0) {
            // The count text is set from the list size, which is 0 when there is no list.
            TextViewBindings.setServiceTask(this.serviceTaskCount, listOfTicketSize);
        }
        // Runs any pending bindings of the included shimmer layout after this binding's own
        // writes.
        executeBindingsOn(mboundView7);
    }
}
