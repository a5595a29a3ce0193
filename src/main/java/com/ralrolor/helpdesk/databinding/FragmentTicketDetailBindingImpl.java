/*
 * Binds the ticket detail screen's views to its UI-state objects, click handlers and two
 * ObservableBoolean flags, and routes taps on five views to those handlers. Setters and observable
 * changes record what changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs are marked. Nested
 * observables inside the error state, and the loading flag, are tracked through numbered
 * registrations, so their changes come back through onFieldChange as more dirty bits. Clicks reach
 * _internalCallbackOnClick with a source id from 1 to 5 and go to whichever handler is current at
 * tap time, doing nothing when it is null.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolor.helpdesk.R;

/**
 * Acts as its own click target: each of the five callback objects made in the constructor carries
 * this binding plus a source id, so every tap lands in one dispatch method.
 */
public class FragmentTicketDetailBindingImpl extends FragmentTicketDetailBinding implements com.ralrolor.helpdesk.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged in, so views are found only through binding tags and the id
     * table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 16 to 20 of the bindings array for views found by id rather than by
     * tag; these slots must match the casts passed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ticket_list_app_bar, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.home, 18);
        sViewsWithIds.put(R.id.associatedCompanies, 19);
        sViewsWithIds.put(R.id.groupEmpIds, 20);
    }
    /**
     * Views with no field in the base class are kept here so executeBindings can set their
     * visibility; each comes from the bindings slot its name carries.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shimmer placeholder whose animation is driven by the loading flag.
     */
    @NonNull
    private final com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout mboundView6;
    /**
     * Content container, set VISIBLE only when the error state marks content visible and nothing
     * is loading.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    /**
     * One listener per clickable view, each created with its own source id so the shared dispatch
     * method can tell them apart.
     */
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Bits 0x1 to 0x800 mark changed inputs, with 0x800 meaning rebind everything; the
     * constructor's invalidateAll replaces this all-ones start value before any binding pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Finds the 21 views under root, slots 0 to 20, and hands the array to the private
     * constructor, which casts each slot to its expected view type.
     */
    public FragmentTicketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTicketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registration slots, matching local field ids 0 to 3
        // handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            );
        // Binding tags are cleared once the views are mapped, and setRootTag then marks the root
        // so this binding can be found from it.
        this.errorView.setTag(null);
        this.forwardView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.moreOptions.setTag(null);
        this.noteView.setTag(null);
        this.replyView.setTag(null);
        this.responseLayout.setTag(null);
        this.ticketId.setTag(null);
        this.ticketProperties.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 1);
        // With the listener above, ids 1 to 5 select the switch case in _internalCallbackOnClick:
        // 1 properties icon, 2 more options, 3 reply, 4 note, 5 forward.
        mCallback36 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 4);
        mCallback39 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 5);
        // Starts from the full-rebind bit so the first pass sets listeners and every view.
        invalidateAll();
    }

    /**
     * Overwrites the dirty bits with 0x800 instead of ORing it in; that bit is part of every input
     * mask in executeBindings, so the next pass refreshes all views and listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including one left by a setter whose rebind has not run
     * yet.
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
     * Routes a variable by numeric id to the typed setter, with an unchecked cast, so a value of
     * the wrong type throws ClassCastException; unknown ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setAddWatcherActionHandler((com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.AddWatcherActionHandler) variable);
        }
        else if (78 == variableId) {
            setIsTicketWatched((androidx.databinding.ObservableBoolean) variable);
        }
        else if (19 == variableId) {
            setBottomBarData((com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailBottomBarUiState) variable);
        }
        else if (121 == variableId) {
            setPropertiesActionHandler((com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketPropertiesClickHandler) variable);
        }
        else if (2 == variableId) {
            setActionBarData((com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailActionBarUiState) variable);
        }
        else if (47 == variableId) {
            setErrorState((com.bralelio.errors.ErrorUiState) variable);
        }
        else if (129 == variableId) {
            setResponseNavigatorHandler((com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.TicketResponseNavigator) variable);
        }
        else if (93 == variableId) {
            setMoreActionsClickHandler((com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.MoreActionsClickHandler) variable);
        }
        else if (88 == variableId) {
            setLoadingStatus((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler only; no dirty bit is set and no rebind is requested.
     */
    public void setAddWatcherActionHandler(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.AddWatcherActionHandler AddWatcherActionHandler) {
        this.mAddWatcherActionHandler = AddWatcherActionHandler;
    }
    /**
     * Stores the observable without registering it or marking anything dirty.
     */
    public void setIsTicketWatched(@Nullable androidx.databinding.ObservableBoolean IsTicketWatched) {
        this.mIsTicketWatched = IsTicketWatched;
    }
    /**
     * Bit 0x20 feeds reply and forward visibility and, through mask 0x828, the response layout.
     */
    public void setBottomBarData(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailBottomBarUiState BottomBarData) {
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in no binding mask in executeBindings; the handler is instead read at tap time
     * in _internalCallbackOnClick.
     */
    public void setPropertiesActionHandler(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketPropertiesClickHandler PropertiesActionHandler) {
        this.mPropertiesActionHandler = PropertiesActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives the ticket id text, the more-options icon and the properties icon's drawable
     * and visibility.
     */
    public void setActionBarData(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailActionBarUiState ActionBarData) {
        this.mActionBarData = ActionBarData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x100 falls inside masks 0x902, 0x90c and 0x904, so the error view, content container
     * and mboundView2 are all recomputed from the new state.
     */
    public void setErrorState(@Nullable com.bralelio.errors.ErrorUiState ErrorState) {
        this.mErrorState = ErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * As with the properties handler, the new navigator is used at the next tap; bit 0x200 is in
     * no binding mask.
     */
    public void setResponseNavigatorHandler(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.TicketResponseNavigator ResponseNavigatorHandler) {
        this.mResponseNavigatorHandler = ResponseNavigatorHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is likewise in no binding mask; the handler is read at tap time.
     */
    public void setMoreActionsClickHandler(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.MoreActionsClickHandler MoreActionsClickHandler) {
        this.mMoreActionsClickHandler = MoreActionsClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * Points registration slot 3 at the new observable before storing it, so later set() calls on
     * it report through onFieldChange case 3 and mark bit 0x8 again.
     */
    public void setLoadingStatus(@Nullable androidx.databinding.ObservableBoolean LoadingStatus) {
        updateRegistration(3, LoadingStatus);
        this.mLoadingStatus = LoadingStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    /**
     * Maps a registration slot to its handler; slots 1 and 2 are the errorType and
     * contentVisibility observables that executeBindings registers from inside the error state.
     * Returning true asks the base class for a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsTicketWatched((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeErrorStateErrorType((androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType>) object, fieldId);
            case 2 :
                return onChangeErrorStateContentVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLoadingStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-value change that ObservableBoolean and ObservableField report on
     * set(); other ids are ignored here and in the three handlers below.
     */
    private boolean onChangeIsTicketWatched(androidx.databinding.ObservableBoolean IsTicketWatched, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-runs the errorType read and the showError call under mask 0x902.
     */
    private boolean onChangeErrorStateErrorType(androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> ErrorStateErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-runs the content visibility read and the error/content decision under mask 0x90c.
     */
    private boolean onChangeErrorStateContentVisibility(androidx.databinding.ObservableBoolean ErrorStateContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same bit that setLoadingStatus marks, so swapping the flag object and changing its value
     * lead to the same updates.
     */
    private boolean onChangeLoadingStatus(androidx.databinding.ObservableBoolean LoadingStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a change that arrives mid-pass sets
     * fresh bits and triggers another pass instead of being lost. Each block tests a mask of input
     * bits; bits from 0x1000 up are local to this pass and record which side of a condition was
     * taken, so later blocks read only the inputs that side needs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so every block in this pass works on the same objects
        // even if a setter runs meanwhile.
        com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailBottomBarUiState bottomBarData = mBottomBarData;
        com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketPropertiesClickHandler propertiesActionHandler = mPropertiesActionHandler;
        boolean bottomBarDataCanReply = false;
        java.lang.String actionBarDataDisplayTicketId = null;
        boolean actionBarDataPropertiesReadOnly = false;
        com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailActionBarUiState actionBarData = mActionBarData;
        boolean actionBarDataIsSpamOrTrash = false;
        boolean actionBarDataNotSpamOrTrash = false;
        com.bralelio.errors.ErrorUiState errorState = mErrorState;
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.TicketResponseNavigator responseNavigatorHandler = mResponseNavigatorHandler;
        com.bralelio.errors.ErrorUiState.RetryHandler errorStateHandler = null;
        com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.MoreActionsClickHandler moreActionsClickHandler = mMoreActionsClickHandler;
        androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> errorStateErrorType = null;
        com.bralelio.errors.FdErrorType errorStateErrorTypeGet = null;
        androidx.databinding.ObservableBoolean errorStateContentVisibility = null;
        boolean errorStateContentVisibilityGet = false;
        boolean errorStateContentHidden = false;
        boolean bottomBarDataCanForward = false;
        int errorViewVisibility = 0;
        int contentVisibility = 0;
        androidx.databinding.ObservableBoolean loadingStatus = mLoadingStatus;
        boolean actionBarDataCanEditProperties = false;
        boolean loadingStatusIsLoading = false;
        boolean actionBarDataShowMoreOption = false;
        boolean bottomBarDataHasResponseActionsPrivilege = false;
        boolean loadingStatusNotLoading = false;
        boolean ticketPropertiesVisible = false;
        android.graphics.drawable.Drawable ticketPropertiesDrawable = null;

        // Mask 0x828 is full rebind, bottom bar data or loading flag; loading is read here even
        // when only the bottom bar changed because the response layout needs both values.
        if ((dirtyFlags & 0x828L) != 0) {
            if ((dirtyFlags & 0x820L) != 0) {
                // With null bottom bar data, canReply and canForward stay false for the visibility
                // calls below.
                if (bottomBarData != null) {
                    // read bottomBarData.canReply
                    bottomBarDataCanReply = bottomBarData.getCanReply();
                    // read bottomBarData.canForward
                    bottomBarDataCanForward = bottomBarData.getCanForward();
                }
            }
            if (bottomBarData != null) {
                // read bottomBarData.hasResponseActionsPrivilege
                bottomBarDataHasResponseActionsPrivilege = bottomBarData.getHasResponseActionsPrivilege();
            }
            if (loadingStatus != null) {
                // read loadingStatus.isLoading
                loadingStatusIsLoading = loadingStatus.get();
            }
            // The negation is only needed when the loading bits are dirty; on a bottom-bar-only
            // pass it stays false, and neither block that reads it runs then.
            if ((dirtyFlags & 0x808L) != 0) {
                // read !loadingStatus.isLoading
                loadingStatusNotLoading = !loadingStatusIsLoading;
            }
        }
        // Mask 0x880 is full rebind or new action bar data; a null actionBarData leaves the id
        // text null and every flag false, which selects the edit drawable and, through the
        // branches below, hides the properties icon.
        if ((dirtyFlags & 0x880L) != 0) {
                if (actionBarData != null) {
                    // read actionBarData.displayTicketId
                    actionBarDataDisplayTicketId = actionBarData.getDisplayTicketId();
                    // read actionBarData.isPropertiesReadOnly()
                    actionBarDataPropertiesReadOnly = actionBarData.isPropertiesReadOnly();
                    // read actionBarData.showMoreOption
                    actionBarDataShowMoreOption = actionBarData.getShowMoreOption();
                    // read actionBarData.isSpamOrTrash()
                    actionBarDataIsSpamOrTrash = actionBarData.isSpamOrTrash();
                }
            // Records the read-only outcome in local bit 0x8000 or 0x4000.
            if ((dirtyFlags & 0x880L) != 0) {
                if (actionBarDataPropertiesReadOnly) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read actionBarData.isPropertiesReadOnly() ? @drawable/ic_read_only_properties : @drawable/ic_edit_properties
                ticketPropertiesDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ticketProperties.getContext(), (actionBarDataPropertiesReadOnly) ? R.drawable.ic_read_only_properties : R.drawable.ic_edit_properties);
                // read !actionBarData.isSpamOrTrash()
                actionBarDataNotSpamOrTrash = !actionBarDataIsSpamOrTrash;
            // Marking 0x200000 when the ticket is neither spam nor trash lets the 0x200000 block
            // read canEditProperties; for spam or trash 0x100000 is marked instead and the
            // properties icon stays hidden.
            if ((dirtyFlags & 0x880L) != 0) {
                if (actionBarDataNotSpamOrTrash) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // Mask 0x90e covers the error state and its two nested observables; the errorType part
        // (0x902) and the content-visibility part (0x90c) are split so a change to one observable
        // doesn't re-read the other.
        if ((dirtyFlags & 0x90eL) != 0) {
            if ((dirtyFlags & 0x902L) != 0) {
                if (errorState != null) {
                    // read errorState.errorType
                    errorStateErrorType = errorState.errorType;
                    // read errorState.handler
                    errorStateHandler = errorState.handler;
                }
                // Points registration 1 at the current errorType observable, or at null when there
                // is no error state, so its changes come back as dirty bit 0x2.
                updateRegistration(1, errorStateErrorType);
                if (errorStateErrorType != null) {
                    // read errorState.errorType.get()
                    errorStateErrorTypeGet = errorStateErrorType.get();
                }
            }
            if ((dirtyFlags & 0x90cL) != 0) {
                if (errorState != null) {
                    // read errorState.contentVisibility
                    errorStateContentVisibility = errorState.contentVisibility;
                }
                // Same for registration 2 and the contentVisibility observable, whose changes come
                // back as bit 0x4.
                updateRegistration(2, errorStateContentVisibility);
                if (errorStateContentVisibility != null) {
                    // read errorState.contentVisibility.get()
                    errorStateContentVisibilityGet = errorStateContentVisibility.get();
                }
                if ((dirtyFlags & 0x90cL) != 0) {
                        // Local bit 0x80000 records visible content and 0x40000 hidden content.
                        dirtyFlags |= errorStateContentVisibilityGet ? 0x80000L : 0x40000L;
                }
                // read !errorState.contentVisibility.get()
                errorStateContentHidden = !errorStateContentVisibilityGet;
                if ((dirtyFlags & 0x90cL) != 0) {
                        // Exactly one of 0x80000 and 0x2000 ends up set here, which is what
                        // triggers the loading read under mask 0x82000.
                        dirtyFlags |= errorStateContentHidden ? 0x2000L : 0x1000L;
                }
            }
        }
        // Reached only when this pass found the ticket neither spam nor trash; a null
        // actionBarData leaves canEditProperties false.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (actionBarData != null) {
                    // read actionBarData.canEditProperties
                    actionBarDataCanEditProperties = actionBarData.getCanEditProperties();
                }
            if ((dirtyFlags & 0x200000L) != 0) {
                // A false canEditProperties marks 0x1000000 so the read-only flag becomes the
                // fallback for icon visibility.
                if (actionBarDataCanEditProperties) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // Runs whenever the content-visibility branch ran, so the loading flag is read even on a
        // pass started by the error state alone, where the 0x828 block was skipped and
        // loadingStatusNotLoading would still be false.
        if ((dirtyFlags & 0x82000L) != 0) {

                if (loadingStatus != null) {
                    // read loadingStatus.isLoading
                    loadingStatusIsLoading = loadingStatus.get();
                }

                // read !loadingStatus.isLoading
                loadingStatusNotLoading = !loadingStatusIsLoading;
        }
        // Example: contentVisibility false and loading false give errorView VISIBLE and
        // mboundView7 GONE; contentVisibility true and loading false give the reverse; while
        // loading both are GONE.
        if ((dirtyFlags & 0x90cL) != 0) {
                // the error view shows when content is hidden and nothing is loading
                boolean showErrorView = errorStateContentHidden ? loadingStatusNotLoading : false;
                // the content shows when it is visible and nothing is loading
                boolean showContent = errorStateContentVisibilityGet ? loadingStatusNotLoading : false;

                // Local bits 0x20000/0x10000 and 0x800000/0x400000 record the two outcomes.
                if ((dirtyFlags & 0x90cL) != 0) {
                        dirtyFlags |= showErrorView ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x90cL) != 0) {
                        dirtyFlags |= showContent ? 0x800000L : 0x400000L;
                }

                errorViewVisibility = (showErrorView) ? android.view.View.VISIBLE : android.view.View.GONE;
                contentVisibility = (showContent) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Re-reads the read-only flag for the case where properties can't be edited.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (actionBarData != null) {
                    // read actionBarData.isPropertiesReadOnly()
                    actionBarDataPropertiesReadOnly = actionBarData.isPropertiesReadOnly();
                }

            if ((dirtyFlags & 0x880L) != 0) {
                if (actionBarDataPropertiesReadOnly) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Visible only when not spam or trash and either editable or read-only. Example:
        // isSpamOrTrash false, canEditProperties false, isPropertiesReadOnly true sets 0x200000
        // then 0x1000000, reads true, and shows the icon with the read-only drawable;
        // isSpamOrTrash true never sets 0x200000 and leaves it false.
        if ((dirtyFlags & 0x880L) != 0) {
            if (actionBarDataNotSpamOrTrash) {
                // read !actionBarData.isSpamOrTrash() ? actionBarData.canEditProperties ? true : actionBarData.isPropertiesReadOnly() : false
                ticketPropertiesVisible = (dirtyFlags & 0x200000L) == 0 ? false : (actionBarDataCanEditProperties ? true : actionBarDataPropertiesReadOnly);
            }
        }
        // Both visibilities are applied together because they come from the same error and loading
        // inputs.
        if ((dirtyFlags & 0x90cL) != 0) {
            this.errorView.setVisibility(errorViewVisibility);
            this.mboundView7.setVisibility(contentVisibility);
        }
        // Passes the current error type value, the ticket asset type and the retry handler; with
        // no error state both type and handler are null.
        if ((dirtyFlags & 0x902L) != 0) {
            com.bralelio.errors.ErrorViewBindings.showError(this.errorView, errorStateErrorTypeGet, com.bralelio.errors.FdErrorAssetType.TICKET, errorStateHandler);
        }
        // Listeners are set only on a full rebind; each callback looks up its handler at tap time,
        // so swapping a handler later needs no new listener.
        if ((dirtyFlags & 0x800L) != 0) {
            this.forwardView.setOnClickListener(mCallback39);
            this.moreOptions.setOnClickListener(mCallback36);
            this.noteView.setOnClickListener(mCallback38);
            this.replyView.setOnClickListener(mCallback37);
            this.ticketProperties.setOnClickListener(mCallback35);
        }
        // mboundView10 follows canReply alongside replyView, and mboundView12 follows canForward
        // alongside forwardView.
        if ((dirtyFlags & 0x820L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.forwardView, bottomBarDataCanForward);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.mboundView10, bottomBarDataCanReply);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.mboundView12, bottomBarDataCanForward);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.replyView, bottomBarDataCanReply);
        }
        // mboundView14 and the shimmer follow the loading flag while mboundView3 follows its
        // negation, so the two layouts always get opposite values.
        if ((dirtyFlags & 0x808L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.mboundView14, loadingStatusIsLoading);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.mboundView3, loadingStatusNotLoading);
            com.ralrolor.helpdesk.ui.common.bindings.ShimmerLayoutBindings.shimmerAnimation(this.mboundView6, loadingStatusIsLoading);
        }
        // Mask 0x904 leaves out the loading bit, so mboundView2 tracks content visibility alone,
        // regardless of loading.
        if ((dirtyFlags & 0x904L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.mboundView2, errorStateContentVisibilityGet);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.moreOptions, actionBarDataShowMoreOption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketId, actionBarDataDisplayTicketId);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.ticketProperties, ticketPropertiesVisible);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.bindSrcCompat(this.ticketProperties, ticketPropertiesDrawable);
        }
        // The response layout takes both the loading flag and the response privilege, which is why
        // mask 0x828 joins the bottom bar and loading bits.
        if ((dirtyFlags & 0x828L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.ConstraintLayoutBindings.setVisibility(this.responseLayout, loadingStatusIsLoading, bottomBarDataHasResponseActionsPrivilege);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // responseNavigatorHandler
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.TicketResponseNavigator responseNavigatorHandler = mResponseNavigatorHandler;
        // moreActionsClickHandler
        com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.MoreActionsClickHandler moreActionsClickHandler = mMoreActionsClickHandler;
        // responseNavigatorHandler != null
        boolean responseNavigatorHandlerJavaLangObjectNull = false;
        // propertiesActionHandler != null
        boolean propertiesActionHandlerJavaLangObjectNull = false;
        // propertiesActionHandler
        com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketPropertiesClickHandler propertiesActionHandler = mPropertiesActionHandler;
        // moreActionsClickHandler != null
        boolean moreActionsClickHandlerJavaLangObjectNull = false;

        // Handlers were copied to locals first so a setter running between the null check and the
        // call cannot swap them out; each case calls its handler only when non-null, so a tap with
        // no handler set does nothing.
        switch (sourceId) {
            // Id 4 comes from noteView.
            case 4: {
                // responseNavigatorHandler != null
                responseNavigatorHandlerJavaLangObjectNull = (responseNavigatorHandler) != (null);
                if (responseNavigatorHandlerJavaLangObjectNull) {
                    responseNavigatorHandler.goToAddNoteScreen();
                }
                break;
            }
            // Id 5 comes from forwardView.
            case 5: {
                // responseNavigatorHandler != null
                responseNavigatorHandlerJavaLangObjectNull = (responseNavigatorHandler) != (null);
                if (responseNavigatorHandlerJavaLangObjectNull) {
                    responseNavigatorHandler.goToForwardScreen();
                }
                break;
            }
            // Id 3 comes from replyView.
            case 3: {
                // responseNavigatorHandler != null
                responseNavigatorHandlerJavaLangObjectNull = (responseNavigatorHandler) != (null);
                if (responseNavigatorHandlerJavaLangObjectNull) {
                    responseNavigatorHandler.responseFieldClicked();
                }
                break;
            }
            // Id 2 comes from moreOptions.
            case 2: {
                // moreActionsClickHandler != null
                moreActionsClickHandlerJavaLangObjectNull = (moreActionsClickHandler) != (null);
                if (moreActionsClickHandlerJavaLangObjectNull) {
                    moreActionsClickHandler.onMoreActionsItemClicked();
                }
                break;
            }
            // Id 1 comes from the ticketProperties icon.
            case 1: {
                // propertiesActionHandler != null
                propertiesActionHandlerJavaLangObjectNull = (propertiesActionHandler) != (null);
                if (propertiesActionHandlerJavaLangObjectNull) {
                    propertiesActionHandler.openTicketPropertiesPage();
                }
                break;
            }
        }
    }
}
