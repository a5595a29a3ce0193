/*
 * Binds the ticket-list screen's views to seven variables and to the observable fields inside
 * them, and sends the drawer icon's click to the handler variable. Each setter, and each change of
 * an observed field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then copies
 * and clears those bits under the object lock. It reads only the values whose bits are set, works
 * out derived visibilities through further high bits, and pushes the results into the views
 * through static binding helpers. The included shimmer binding follows this binding's lifecycle
 * owner, invalidation, pending-work checks and binding passes, and it runs at the end of each
 * pass.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolor.helpdesk.R;

/**
 * Implements the click Listener so the single OnClickListener built in the constructor can call
 * back into _internalCallbackOnClick with its source id.
 */
public class FragmentTicketListBindingImpl extends FragmentTicketListBinding implements com.ralrolor.helpdesk.generated.callback.OnClickListener.Listener {

    /**
     * Describes one included layout. Binding slot 5, the ShimmerLayout, hosts view_app_shimmer,
     * and that layout's binding object lands at index 17 of the 20-slot bindings array, which is
     * how mboundView51 gets built.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions. mapBindings puts mainContent at index 18 and
     * toolbar at index 19, so both can be handed to the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 must match the array size passed to mapBindings in the public constructor, because
        // indexes up to 19 are used below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(5, 
            new String[] {"view_app_shimmer"},
            new int[] {17},
            new int[] {com.ralrolor.helpdesk.R.layout.view_app_shimmer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.mainContent, 18);
        sViewsWithIds.put(com.ralrolor.helpdesk.R.id.toolbar, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Views at slots 0, 2, 4 and 5 are bound here but not exposed by the base class. Slot 2's
     * visibility follows ticketViewProgress, slot 4 shows the filter count, and slot 5 runs the
     * shimmer animation from progress.isShowing.
     */
    @NonNull
    private final android.widget.TableLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout mboundView5;
    /**
     * Binding of the included shimmer layout. It receives the progress variable and is
     * invalidated, checked for pending work, given the lifecycle owner and executed together with
     * this binding.
     */
    @NonNull
    private final com.ralrolor.helpdesk.databinding.ViewAppShimmerBinding mboundView51;
    /**
     * Click listener for ivOpenDrawer. It is created once with source id 1 and attached during the
     * first full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    /**
     * mapBindings walks the root once and collects the 20 tagged or id-bearing views into an
     * array, which the private constructor then casts into fields.
     */
    public FragmentTicketListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each array index must agree with the layout tags and the sIncludes and sViewsWithIds tables,
     * or one of the casts below throws ClassCastException.
     */
    private FragmentTicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable-field slots this binding registers, the slots 0 to 13
        // that onFieldChange switches on. The views follow the base constructor's parameter order,
        // which is why the indexes are not sequential.
        super(bindingComponent, root, 14
            , (com.github.clans.fab.FloatingActionButton) bindings[13]
            , (com.github.clans.fab.FloatingActionButton) bindings[14]
            , (com.github.clans.fab.FloatingActionButton) bindings[15]
            , (com.github.clans.fab.FloatingActionButton) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.github.clans.fab.FloatingActionMenu) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags that mapBindings used to locate these views leaves the views without
        // binding tags once mapping is done.
        this.createContact.setTag(null);
        this.createEmail.setTag(null);
        this.createIndependentServiceTask.setTag(null);
        this.createTicket.setTag(null);
        this.emptyView.setTag(null);
        this.errorView.setTag(null);
        this.ivOpenDrawer.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TableLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Index 17 holds the nested binding object for the included layout, not a view.
        this.mboundView51 = (com.ralrolor.helpdesk.databinding.ViewAppShimmerBinding) bindings[17];
        // Attaches the included binding to this one so it is driven through this binding's passes.
        setContainedBinding(this.mboundView51);
        this.showSortFilterOption.setTag(null);
        this.sortFilterLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.ticketMenu.setTag(null);
        this.topView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // listeners
        mCallback28 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass. That pass also applies the fixed
        // FAB icons and the drawer click listener, which are gated on bit 0x200000 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view update in executeBindings is gated by a mask that contains 0x200000,
                // so this single bit recomputes every view. The nested binding keeps its own
                // flags, so it is invalidated separately.
                mDirtyFlags = 0x200000L;
        }
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any local bit still set means a pass is due. executeBindings clears these bits at
            // its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts too, since it only runs from this binding's
        // pass.
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id to the matching setter; for example id 164 calls
        // setTickets. An unknown id changes nothing and returns false, telling the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (162 == variableId) {
            setTicketViewProgress((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setErrorState((com.bralelio.errors.ErrorUiState) variable);
        }
        else if (163 == variableId) {
            setTicketViewState((com.ralrolor.helpdesk.presentation.ticket.uistate.TicketViewUiState) variable);
        }
        else if (164 == variableId) {
            setTickets((com.ralrolor.helpdesk.presentation.ticket.uistate.HomeTicketListUiState) variable);
        }
        else if (118 == variableId) {
            setProgress((com.ralrolor.helpdesk.presentation.common.ProgressUiState) variable);
        }
        else if (58 == variableId) {
            setHandler((com.ralrolor.helpdesk.presentation.ticket.uistate.HomeTicketListUiState.TicketListEventsHandler) variable);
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
    public void setTicketViewProgress(@Nullable java.lang.Boolean TicketViewProgress) {
        // Stores the value, ORs bit 0x4000 under the lock, notifies observers of id 162 and
        // schedules a rebind. The setters below repeat this pattern, each with its own bit and id.
        this.mTicketViewProgress = TicketViewProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setErrorState(@Nullable com.bralelio.errors.ErrorUiState ErrorState) {
        this.mErrorState = ErrorState;
        synchronized(this) {
            // Bit 0x8000 gates the reads of the error type, retry handler and content visibility,
            // and so also the list, empty-view, error-view and sort-bar visibility rules.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTicketViewState(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketViewUiState TicketViewState) {
        this.mTicketViewState = TicketViewState;
        synchronized(this) {
            // Bit 0x10000 affects only the filter count in slot 4 and the filter name in topView.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setTickets(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.HomeTicketListUiState Tickets) {
        this.mTickets = Tickets;
        synchronized(this) {
            // Bit 0x20000 is part of every tickets mask. Setting a new tickets object therefore
            // re-reads all its observables and moves each registration to the new object's fields.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable com.ralrolor.helpdesk.presentation.common.ProgressUiState Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // Bit 0x40000 drives the shimmer animation, the refresh indicator, the nested
            // binding's progress and the visibility rules that test isShowing.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.HomeTicketListUiState.TicketListEventsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // None of the masks in executeBindings include 0x80000. The handler field is read in
            // the click callback instead, so a new handler takes effect on the next click.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setPaginationHandler(@Nullable com.ralrolor.helpdesk.presentation.common.PaginationHandler PaginationHandler) {
        this.mPaginationHandler = PaginationHandler;
        synchronized(this) {
            // Together with 0x200000, this bit makes up mask 0x300000, which reattaches the
            // endless scroll listener to the list.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so its lifecycle-aware observation matches
        // this binding's.
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot is the id passed to updateRegistration in executeBindings, and slot n sets
        // dirty bit 1<<n; for example, slot 7 (tickets.items for the adapter) sets 0x80. Returning
        // true, which happens only when a bit was set, makes the caller schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTicketsEnableSwipeToRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTicketsActionsMenuProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTicketsShowCreateContactOption((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeErrorStateErrorType((androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType>) object, fieldId);
            case 4 :
                return onChangeTicketsShowComposeEmailOption((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeProgressIsShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeErrorStateContentVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeTicketsGetItems((androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState>) object, fieldId);
            case 8 :
                return onChangeTicketsSortOption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeTicketsItems((androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState>) object, fieldId);
            case 10 :
                return onChangeTicketsShowIndependentServiceTaskOption((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeTicketsShouldShowSortOption((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeTicketsSortOrder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeTicketsGetLoadMoreState((androidx.databinding.ObservableField<com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter.LoadMoreState>) object, fieldId);
        }
        // An unregistered slot produces no dirty bit and no rebind.
        return false;
    }
    private boolean onChangeTicketsEnableSwipeToRefresh(androidx.databinding.ObservableBoolean TicketsEnableSwipeToRefresh, int fieldId) {
        // Field id 0 is the whole-value change that an ObservableBoolean or ObservableField raises
        // on set, and any other id is ignored. The handlers below share this shape, each with its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketsActionsMenuProgress(androidx.databinding.ObservableBoolean TicketsActionsMenuProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketsShowCreateContactOption(androidx.databinding.ObservableBoolean TicketsShowCreateContactOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateErrorType(androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> ErrorStateErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketsShowComposeEmailOption(androidx.databinding.ObservableBoolean TicketsShowComposeEmailOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressIsShowing(androidx.databinding.ObservableBoolean ProgressIsShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateContentVisibility(androidx.databinding.ObservableBoolean ErrorStateContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketsGetItems(androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState> TicketsGetItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slots 7 and 9 both watch the list from tickets.getItems(). Slot 7 feeds the
                    // adapter, while slot 9 feeds the size checks for the list, the empty view and
                    // the sort bar.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketsSortOption(androidx.databinding.ObservableField<java.lang.String> TicketsSortOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketsItems(androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState> TicketsItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 appears only in the visibility masks, not in the adapter mask
                    // 0x220080, so item changes re-evaluate visibilities without resetting the
                    // adapter.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketsShowIndependentServiceTaskOption(androidx.databinding.ObservableBoolean TicketsShowIndependentServiceTaskOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketsShouldShowSortOption(androidx.databinding.ObservableField<java.lang.Boolean> TicketsShouldShowSortOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 is what separates mask 0x268a60, used by the sort-bar rule, from
                    // 0x268260, used by the list rule. A change here alone therefore recomputes
                    // only the sort bar.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketsSortOrder(androidx.databinding.ObservableField<java.lang.String> TicketsSortOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketsGetLoadMoreState(androidx.databinding.ObservableField<com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter.LoadMoreState> TicketsGetLoadMoreState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2000 gates only the load-more state pushed to the list.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change arriving during the pass sets
        // fresh bits for a later pass instead of being wiped out. The rest of the method works on
        // the local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied to a local once, so a setter running mid-pass cannot swap an
        // object between two reads of it.
        java.lang.Boolean ticketViewProgress = mTicketViewProgress;
        com.bralelio.errors.ErrorUiState errorState = mErrorState;
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketViewUiState ticketViewState = mTicketViewState;
        com.ralrolor.helpdesk.presentation.ticket.uistate.HomeTicketListUiState tickets = mTickets;
        com.ralrolor.helpdesk.presentation.common.ProgressUiState progress = mProgress;
        com.ralrolor.helpdesk.presentation.ticket.uistate.HomeTicketListUiState.TicketListEventsHandler handler = mHandler;
        com.ralrolor.helpdesk.presentation.common.PaginationHandler paginationHandler = mPaginationHandler;

        // These defaults are used when a source object or observable is null: false, 0 or null.
        int ticketViewProgressVisibility = 0;
        com.bralelio.errors.ErrorUiState.RetryHandler errorStateHandler = null;
        com.bralelio.errors.FdErrorType errorStateErrorTypeGet = null;
        androidx.databinding.ObservableBoolean errorStateContentVisibility = null;
        boolean errorStateContentVisibilityGet = false;
        boolean notErrorStateContentVisibilityGet = false;
        int ticketViewStateGetFilterCount = 0;
        java.lang.String ticketViewStateGetFilterName = null;
        boolean ticketsEnableSwipeToRefreshGet = false;
        int ticketsActionsMenuProgressVisibility = 0;
        boolean ticketsShowCreateContactOptionGet = false;
        boolean ticketsShowComposeEmailOptionGet = false;
        androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState> ticketsGetItems = null;
        java.lang.String ticketsSortOptionGet = null;
        boolean ticketsShowIndependentServiceTaskOptionGet = false;
        boolean ticketsShouldShowSortOptionGet = false;
        java.lang.String ticketsSortOrderGet = null;
        com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter.LoadMoreState ticketsGetLoadMoreStateGet = null;
        androidx.databinding.ObservableBoolean progressIsShowing = null;
        boolean progressIsShowingGet = false;
        boolean notProgressIsShowingGet = false;
        boolean sortOptionAndNotProgress = false;
        int errorViewVisibility = 0;
        boolean sortOptionAndContentVisible = false;
        androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState> ticketsItems = null;
        int ticketsItemsSize = 0;
        boolean ticketsItemsSizeGreaterThanOne = false;
        boolean showListContent = false;
        boolean showSortFilterLayout = false;
        int sortFilterLayoutVisibility = 0;
        boolean ticketsItemsNotEmpty = false;
        boolean ticketsItemsEmpty = false;
        int listVisibility = 0;
        int emptyViewVisibility = 0;

        // Mask 0x204000 is the ticketViewProgress bit plus the full-invalidate bit. safeUnbox
        // turns a null Boolean into false.
        if ((dirtyFlags & 0x204000L) != 0) {
            // read ticketViewProgress
            boolean ticketViewProgressUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ticketViewProgress);
            if ((dirtyFlags & 0x204000L) != 0) {
                if (ticketViewProgressUnboxed) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // For example, true gives View.GONE for slot 2's table, while false or null gives
            // View.VISIBLE.
            ticketViewProgressVisibility = ticketViewProgressUnboxed ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Entered for the errorState variable, full invalidation, the error-type or
        // content-visibility slots, or the progress, tickets and items bits whose rules also
        // depend on content visibility.
        if ((dirtyFlags & 0x268268L) != 0) {
            // Mask 0x208008 covers the errorState variable, slot 3 and full invalidation. The type
            // and the retry handler come from the same errorState object.
            if ((dirtyFlags & 0x208008L) != 0) {
                androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> errorStateErrorType = null;
                if (errorState != null) {
                    // read errorState.errorType and errorState.handler
                    errorStateErrorType = errorState.errorType;
                    errorStateHandler = errorState.handler;
                }
                // Registering even a null field releases the listener on the previously bound
                // errorState's field, so an old object stops triggering rebinds.
                updateRegistration(3, errorStateErrorType);
                if (errorStateErrorType != null) {
                    errorStateErrorTypeGet = errorStateErrorType.get();
                }
            }
            // Content visibility feeds the list, empty-view, error-view and sort-bar rules, so
            // this mask also covers progress, tickets and the items slot.
            if ((dirtyFlags & 0x268260L) != 0) {
                if (errorState != null) {
                    // read errorState.contentVisibility
                    errorStateContentVisibility = errorState.contentVisibility;
                }
                updateRegistration(6, errorStateContentVisibility);
                if (errorStateContentVisibility != null) {
                    errorStateContentVisibilityGet = errorStateContentVisibility.get();
                }
                if ((dirtyFlags & 0x268260L) != 0) {
                    if (errorStateContentVisibilityGet) {
                            // Records the branch in a derived bit. The set bit, 0x20000000, later
                            // requests a re-read of isShowing for the list rule.
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x248060L) != 0) {
                    // The negated value feeds the error-view rule.
                    notErrorStateContentVisibilityGet = !errorStateContentVisibilityGet;
                    if ((dirtyFlags & 0x248060L) != 0) {
                        if (notErrorStateContentVisibilityGet) {
                                // Derived bit 0x200000000000 marks hidden content and later
                                // requests a re-read and negation of progress.isShowing.
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }
                }
            }
        }
        // Filter name and count come from plain getters, not observables, so they refresh only
        // when ticketViewState is set again or everything is invalidated.
        if ((dirtyFlags & 0x210000L) != 0) {
                if (ticketViewState != null) {
                    // read ticketViewState.filterCount
                    ticketViewStateGetFilterCount = ticketViewState.getFilterCount();
                    // read ticketViewState.filterName
                    ticketViewStateGetFilterName = ticketViewState.getFilterName();
                }
        }
        // Umbrella mask for all reads that depend on tickets. Each inner block narrows it to the
        // tickets bit 0x20000, full invalidation and that block's own slot bit.
        if ((dirtyFlags & 0x26bff7L) != 0) {
            if ((dirtyFlags & 0x220001L) != 0) {
                androidx.databinding.ObservableBoolean ticketsEnableSwipeToRefresh = null;
                if (tickets != null) {
                    // read tickets.enableSwipeToRefresh
                    ticketsEnableSwipeToRefresh = tickets.getEnableSwipeToRefresh();
                }
                // Slot 0; registering null after tickets becomes null removes the old listener.
                updateRegistration(0, ticketsEnableSwipeToRefresh);
                if (ticketsEnableSwipeToRefresh != null) {
                    ticketsEnableSwipeToRefreshGet = ticketsEnableSwipeToRefresh.get();
                }
            }
            if ((dirtyFlags & 0x220002L) != 0) {
                androidx.databinding.ObservableBoolean ticketsActionsMenuProgress = null;
                if (tickets != null) {
                    // read tickets.actionsMenuProgress
                    ticketsActionsMenuProgress = tickets.actionsMenuProgress;
                }
                updateRegistration(1, ticketsActionsMenuProgress);
                boolean ticketsActionsMenuProgressGet = false;
                if (ticketsActionsMenuProgress != null) {
                    ticketsActionsMenuProgressGet = ticketsActionsMenuProgress.get();
                }
                if ((dirtyFlags & 0x220002L) != 0) {
                    if (ticketsActionsMenuProgressGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // The actions menu gets GONE while actionsMenuProgress is true, and VISIBLE when
                // it is false or missing.
                ticketsActionsMenuProgressVisibility = ticketsActionsMenuProgressGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x220004L) != 0) {
                androidx.databinding.ObservableBoolean ticketsShowCreateContactOption = null;
                if (tickets != null) {
                    // read tickets.showCreateContactOption
                    ticketsShowCreateContactOption = tickets.showCreateContactOption;
                }
                updateRegistration(2, ticketsShowCreateContactOption);
                if (ticketsShowCreateContactOption != null) {
                    ticketsShowCreateContactOptionGet = ticketsShowCreateContactOption.get();
                }
            }
            if ((dirtyFlags & 0x220010L) != 0) {
                androidx.databinding.ObservableBoolean ticketsShowComposeEmailOption = null;
                if (tickets != null) {
                    // read tickets.showComposeEmailOption
                    ticketsShowComposeEmailOption = tickets.showComposeEmailOption;
                }
                updateRegistration(4, ticketsShowComposeEmailOption);
                if (ticketsShowComposeEmailOption != null) {
                    ticketsShowComposeEmailOptionGet = ticketsShowComposeEmailOption.get();
                }
            }
            // Only the list object is fetched and registered in slot 7 here. The adapter helper
            // receives the list itself.
            if ((dirtyFlags & 0x220080L) != 0) {
                if (tickets != null) {
                    // read tickets.items
                    ticketsGetItems = tickets.getItems();
                }
                updateRegistration(7, ticketsGetItems);
            }
            if ((dirtyFlags & 0x220100L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ticketsSortOption = null;
                if (tickets != null) {
                    // read tickets.sortOption
                    ticketsSortOption = tickets.getSortOption();
                }
                updateRegistration(8, ticketsSortOption);
                if (ticketsSortOption != null) {
                    ticketsSortOptionGet = ticketsSortOption.get();
                }
            }
            if ((dirtyFlags & 0x220400L) != 0) {
                androidx.databinding.ObservableBoolean ticketsShowIndependentServiceTaskOption = null;
                if (tickets != null) {
                    // read tickets.showIndependentServiceTaskOption
                    ticketsShowIndependentServiceTaskOption = tickets.showIndependentServiceTaskOption;
                }
                updateRegistration(10, ticketsShowIndependentServiceTaskOption);
                if (ticketsShowIndependentServiceTaskOption != null) {
                    ticketsShowIndependentServiceTaskOptionGet = ticketsShowIndependentServiceTaskOption.get();
                }
            }
            // This mask is wider than the other tickets masks because the sort-bar rule also
            // depends on progress, content visibility and items, so the flag is re-read whenever
            // any of those change.
            if ((dirtyFlags & 0x268a60L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> ticketsShouldShowSortOption = null;
                if (tickets != null) {
                    // read tickets.shouldShowSortOption
                    ticketsShouldShowSortOption = tickets.getShouldShowSortOption();
                }
                updateRegistration(11, ticketsShouldShowSortOption);
                // A null field or a null stored value both unbox to false, which keeps the sort
                // bar hidden.
                ticketsShouldShowSortOptionGet = androidx.databinding.ViewDataBinding.safeUnbox(ticketsShouldShowSortOption != null ? ticketsShouldShowSortOption.get() : null);
                if ((dirtyFlags & 0x268a60L) != 0) {
                    if (ticketsShouldShowSortOptionGet) {
                            // These derived bits record the sort-option branch; only the following
                            // steps consume their outcome through later bits.
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x221000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ticketsSortOrder = null;
                if (tickets != null) {
                    // read tickets.sortOrder
                    ticketsSortOrder = tickets.getSortOrder();
                }
                updateRegistration(12, ticketsSortOrder);
                if (ticketsSortOrder != null) {
                    ticketsSortOrderGet = ticketsSortOrder.get();
                }
            }
            if ((dirtyFlags & 0x222000L) != 0) {
                androidx.databinding.ObservableField<com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter.LoadMoreState> ticketsGetLoadMoreState = null;
                if (tickets != null) {
                    // read tickets.loadMoreState
                    ticketsGetLoadMoreState = tickets.getLoadMoreState();
                }
                updateRegistration(13, ticketsGetLoadMoreState);
                if (ticketsGetLoadMoreState != null) {
                    ticketsGetLoadMoreStateGet = ticketsGetLoadMoreState.get();
                }
            }
        }
        // Mask 0x240020 is the progress variable, slot 5 or full invalidation. The plain value
        // drives the shimmer and the refresh indicator.
        if ((dirtyFlags & 0x240020L) != 0) {
                if (progress != null) {
                    // read progress.isShowing
                    progressIsShowing = progress.isShowing;
                }
            updateRegistration(5, progressIsShowing);
            if (progressIsShowing != null) {
                progressIsShowingGet = progressIsShowing.get();
            }
        }
        // Taken when the derived bit for hidden content is set. isShowing is re-read and negated,
        // because the error-view rule needs not-showing.
        if ((dirtyFlags & 0x200002000000L) != 0) {
            if (progress != null) {
                progressIsShowing = progress.isShowing;
            }
            updateRegistration(5, progressIsShowing);
            if (progressIsShowing != null) {
                progressIsShowingGet = progressIsShowing.get();
            }
            notProgressIsShowingGet = !progressIsShowingGet;
        }
        if ((dirtyFlags & 0x268a60L) != 0) {
            // tickets.shouldShowSortOption.get() && !progress.isShowing.get()
            sortOptionAndNotProgress = ticketsShouldShowSortOptionGet ? notProgressIsShowingGet : false;
            if ((dirtyFlags & 0x268a60L) != 0) {
                if (sortOptionAndNotProgress) {
                        // Bit 0x200000000 requests the content-visibility read that follows, so
                        // the sort-bar rule has that value even when only slot 11 changed and the
                        // earlier error block was skipped.
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }
        if ((dirtyFlags & 0x248060L) != 0) {
            // !errorState.contentVisibility.get() && !progress.isShowing.get()
            boolean errorViewShown = notErrorStateContentVisibilityGet ? notProgressIsShowingGet : false;
            if ((dirtyFlags & 0x248060L) != 0) {
                if (errorViewShown) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            errorViewVisibility = errorViewShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (errorState != null) {
                errorStateContentVisibility = errorState.contentVisibility;
            }
            // Re-registering slot 6 with the same field keeps one listener for it.
            updateRegistration(6, errorStateContentVisibility);
            if (errorStateContentVisibility != null) {
                errorStateContentVisibilityGet = errorStateContentVisibility.get();
            }
            if ((dirtyFlags & 0x268260L) != 0) {
                if (errorStateContentVisibilityGet) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        if ((dirtyFlags & 0x268a60L) != 0) {
            // Adds the content-visibility condition. A true result sets bit 0x800000000000, which
            // asks for the items size.
            sortOptionAndContentVisible = sortOptionAndNotProgress ? errorStateContentVisibilityGet : false;
            if ((dirtyFlags & 0x268a60L) != 0) {
                if (sortOptionAndContentVisible) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
        }
        // When content is visible, isShowing is re-read and negated for the list and empty-view
        // rule that follows.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (progress != null) {
                progressIsShowing = progress.isShowing;
            }
            updateRegistration(5, progressIsShowing);
            if (progressIsShowing != null) {
                progressIsShowingGet = progressIsShowing.get();
            }
            notProgressIsShowingGet = !progressIsShowingGet;
        }
        // The items size is read here only when the first three sort-bar conditions hold. For
        // example, 1 item gives false for the more-than-one test, which keeps the sort bar hidden.
        if ((dirtyFlags & 0x800000000000L) != 0) {
                if (tickets != null) {
                    // read tickets.items
                    ticketsItems = tickets.getItems();
                }
            updateRegistration(9, ticketsItems);
            if (ticketsItems != null) {
                ticketsItemsSize = ticketsItems.size();
            }
            ticketsItemsSizeGreaterThanOne = ticketsItemsSize > 1;
        }
        if ((dirtyFlags & 0x268260L) != 0) {
            // errorState.contentVisibility.get() && !progress.isShowing.get()
            showListContent = errorStateContentVisibilityGet ? notProgressIsShowingGet : false;
            if ((dirtyFlags & 0x268260L) != 0) {
                if (showListContent) {
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x268a60L) != 0) {
            // The sort bar needs all four conditions: shouldShowSortOption, no progress, content
            // visible, and at least 2 items. For example, 3 items with the other three true gives
            // VISIBLE.
            showSortFilterLayout = sortOptionAndContentVisible ? ticketsItemsSizeGreaterThanOne : false;
            if ((dirtyFlags & 0x268a60L) != 0) {
                if (showSortFilterLayout) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            sortFilterLayoutVisibility = showSortFilterLayout ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x28000000000L) != 0) {
            // Takes the list from tickets when present, otherwise the list already read for the
            // sort bar. It then registers slot 9 so that adding or removing items triggers a
            // rebind.
            androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState> ticketsItemsList = tickets != null ? tickets.getItems() : ticketsItems;
            updateRegistration(9, ticketsItemsList);
            if (ticketsItemsList != null) {
                ticketsItemsSize = ticketsItemsList.size();
            }
            // Each result is kept only when its branch bit from the list-content rule is set.
            ticketsItemsNotEmpty = (dirtyFlags & 0x8000000000L) != 0 && ticketsItemsSize > 0;
            ticketsItemsEmpty = (dirtyFlags & 0x20000000000L) != 0 && ticketsItemsSize == 0;
        }
        if ((dirtyFlags & 0x268260L) != 0) {
            // When list content is hidden, both results stay false, so the list and the empty view
            // hide together.
            if (!showListContent) {
                ticketsItemsNotEmpty = false;
                ticketsItemsEmpty = false;
            }
            if ((dirtyFlags & 0x268260L) != 0) {
                if (ticketsItemsNotEmpty) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x268260L) != 0) {
                if (ticketsItemsEmpty) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            // At most one of the list and the empty view is VISIBLE: size 0 shows the empty view,
            // and any size above 0 shows the list.
            listVisibility = ticketsItemsNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            emptyViewVisibility = ticketsItemsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // From here on, views are written only when their mask matches, so views untouched by this
        // pass keep their state.
        if ((dirtyFlags & 0x220004L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.createContact, ticketsShowCreateContactOptionGet);
        }
        // Work done only on full invalidation: fixed FAB icons and the drawer click listener. None
        // of them depend on a variable.
        if ((dirtyFlags & 0x200000L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.FloatingActionButtonBindings.setBackground(this.createContact, R.drawable.ic_create_contact);
            com.ralrolor.helpdesk.ui.common.bindings.FloatingActionButtonBindings.setBackground(this.createEmail, R.drawable.ic_create_mail);
            com.ralrolor.helpdesk.ui.common.bindings.FloatingActionButtonBindings.setBackground(this.createIndependentServiceTask, R.drawable.ic_create_independent_service_tasks);
            com.ralrolor.helpdesk.ui.common.bindings.FloatingActionButtonBindings.setBackground(this.createTicket, R.drawable.ic_create_ticket);
            this.ivOpenDrawer.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x220010L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.createEmail, ticketsShowComposeEmailOptionGet);
        }
        if ((dirtyFlags & 0x220400L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.createIndependentServiceTask, ticketsShowIndependentServiceTaskOptionGet);
        }
        if ((dirtyFlags & 0x268260L) != 0) {
            this.emptyView.setVisibility(emptyViewVisibility);
            this.list.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x248060L) != 0) {
            this.errorView.setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x208008L) != 0) {
            // The asset type is always passed as null here. The error type and retry handler both
            // come from errorState.
            com.bralelio.errors.ErrorViewBindings.showError(this.errorView, errorStateErrorTypeGet, (com.bralelio.errors.FdErrorAssetType) null, errorStateHandler);
        }
        if ((dirtyFlags & 0x220080L) != 0) {
            // Hands the observable list itself to the helper whenever tickets or slot 7 changes.
            com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings.setAdapter(this.list, ticketsGetItems);
        }
        if ((dirtyFlags & 0x222000L) != 0) {
            // Applies the load-more state from slot 13.
            com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings.setLoadMoreState(this.list, ticketsGetLoadMoreStateGet);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            // Runs when the pagination handler changes or on full invalidation.
            com.ralrolor.helpdesk.ui.common.bindings.RecyclerViewBindings.setEndlessScrollListener(this.list, paginationHandler);
        }
        if ((dirtyFlags & 0x204000L) != 0) {
            this.mboundView2.setVisibility(ticketViewProgressVisibility);
        }
        if ((dirtyFlags & 0x210000L) != 0) {
            // The filter count goes to the round-bracket helper for slot 4, and the filter name
            // becomes topView's text.
            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.encloseInRoundBrackets(this.mboundView4, ticketViewStateGetFilterCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topView, ticketViewStateGetFilterName);
        }
        if ((dirtyFlags & 0x240020L) != 0) {
            // The same isShowing value starts or stops the shimmer and sets the swipe-refresh
            // spinner.
            com.ralrolor.helpdesk.ui.common.bindings.ShimmerLayoutBindings.shimmerAnimation(this.mboundView5, progressIsShowingGet);
            this.swipeRefreshLayout.setRefreshing(progressIsShowingGet);
        }
        if ((dirtyFlags & 0x240000L) != 0) {
            // Hands the whole progress object to the included binding, which binds it during its
            // own pass.
            this.mboundView51.setProgress(progress);
        }
        if ((dirtyFlags & 0x221000L) != 0) {
            // Sort order (slot 12) sets the icon, while sort option (slot 8) sets the text on the
            // same view.
            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setSortIcon(this.showSortFilterOption, ticketsSortOrderGet);
        }
        if ((dirtyFlags & 0x220100L) != 0) {
            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setText(this.showSortFilterOption, ticketsSortOptionGet);
        }
        if ((dirtyFlags & 0x268a60L) != 0) {
            // Written whenever any sort-bar input changed, including items and progress.
            this.sortFilterLayout.setVisibility(sortFilterLayoutVisibility);
        }
        if ((dirtyFlags & 0x220001L) != 0) {
            // Enabling or disabling swipe-to-refresh follows slot 0.
            com.ralrolor.helpdesk.ui.common.bindings.SwipeRefreshLayoutBindings.setLayoutState(this.swipeRefreshLayout, ticketsEnableSwipeToRefreshGet);
        }
        if ((dirtyFlags & 0x220002L) != 0) {
            this.ticketMenu.setVisibility(ticketsActionsMenuProgressVisibility);
        }
        // Runs the included binding's pending work after this binding's views have been set.
        executeBindingsOn(mboundView51);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.ralrolor.helpdesk.presentation.ticket.uistate.HomeTicketListUiState.TicketListEventsHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);



        // The handler is read from the field at click time, so a handler set after binding is
        // used, and a null handler makes the click do nothing. sourceId is not checked because
        // only the one callback, with id 1, exists.
        if (handlerJavaLangObjectNull) {




            handler.onClickDrawerIcon();
        }
    }
    // dirty flag: one bit per observed field and variable, higher bits track derived expressions
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
