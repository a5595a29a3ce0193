/*
 * Binds a ticket list screen to its view model, error presenter, filter state, sort-order flag and
 * refresh flag by overriding the setters of TicketListBinding. Each setter stores its variable,
 * sets one bit in dirtyFlags and requests a rebind. Each observable field the code reads is
 * registered under a local id from 0 to 8, and onFieldChange turns a change of that field into its
 * own bit. executeBindings takes and clears the bits, derives visibilities and values only for the
 * groups whose masks overlap them, and applies them to the views and then to the included
 * presenter binding. Clicks on the action button return through onCallbackClick to the item
 * handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.common.Refreshable;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;
import com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter;
import com.bralelio.errors.FdErrorType;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.FabBindings;
import app.bindings.RecyclerViewBindings;
import app.bindings.ShimmerBindings;
import app.bindings.SwipeRefreshBindings;
import app.bindings.TicketTextBindings;
import callback.OnClickCallback;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;
import app.settings.TicketFilter;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketListViewModel;

public class TicketListBindingImpl extends TicketListBinding implements OnClickCallback.Listener {

    /**
     * The include table covers 31 slots, indices 0 to 30. The view in slot 6 hosts the included
     * view_app_shimmer layout, and its binding is placed in slot 18.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(
            6,
            new String[]{"view_app_shimmer"},
            new int[]{18},
            new int[]{R.layout.view_app_shimmer});
        // These views have ids but no bound expressions, so they are mapped from id to slot for
        // the constructor to pick out of the bindings array. filterIcon's slot 17 is later wrapped
        // by FilterBinding.bind.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterIcon, 17);
        sViewsWithIds.put(R.id.mainContent, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.open_drawer_container, 21);
        sViewsWithIds.put(R.id.search, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.filterDivider, 24);
        sViewsWithIds.put(R.id.emptyViewDivider, 25);
        sViewsWithIds.put(R.id.imageView2, 26);
        sViewsWithIds.put(R.id.title, 27);
        sViewsWithIds.put(R.id.subtitle, 28);
        sViewsWithIds.put(R.id.ticket_menu, 29);
        sViewsWithIds.put(R.id.alert_banner, 30);
    }
    /**
     * These are views found by slot but not exposed by the superclass. Slot 0 is the root, slot 2
     * the table hidden while refreshing, and slot 6 the shimmer container. Slot 18 is the included
     * presenter binding, and slot 9 is a container that only gets its tag cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final TableLayout mboundView2;
    private final ShimmerLayout mboundView6;
    private final PresenterBinding mboundView18;
    private final ConstraintLayout mboundView9;
    /**
     * This is the single click listener used by actionButton. It is created with source id 1 and
     * forwards clicks to onCallbackClick.
     */
    private final View.OnClickListener mCallback63;

    /**
     * Maps the root's view tree into a 31-slot array using the include and id tables, then hands
     * that array to the private constructor.
     */
    public TicketListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private TicketListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observables this binding can register, matching local ids 0 to 8
        // in onFieldChange. Every superclass view is taken from a fixed slot of the mapped array.
        // The filter binding is created only when slot 17 found a view; otherwise null is passed.
        super(bindingComponent, root, 9
            , (com.dorvalin.ui.AlertBanner) bindings[30]
            , (com.github.clans.fab.FloatingActionButton) bindings[13]
            , (com.github.clans.fab.FloatingActionButton) bindings[14]
            , (com.github.clans.fab.FloatingActionButton) bindings[15]
            , (com.github.clans.fab.FloatingActionButton) bindings[16]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[25]
            , (android.widget.FrameLayout) bindings[12]
            , (android.view.View) bindings[24]
            , bindings[17] != null ? FilterBinding.bind((android.view.View) bindings[17]) : null
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.github.clans.fab.FloatingActionMenu) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag of each view that was located by slot, now that the mapping is done.
        this.createContactButton.setTag(null);
        this.createMailButton.setTag(null);
        this.createServiceTaskButton.setTag(null);
        this.createTicketButton.setTag(null);
        this.emptyView.setTag(null);
        this.errorView.setTag(null);
        this.actionButton.setTag(null);
        this.ticketRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TableLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Registering the included presenter binding as contained lets it be bound together with
        // this binding.
        this.mboundView18 = (PresenterBinding) bindings[18];
        this.setContainedBinding(mboundView18);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.sortText.setTag(null);
        this.contentContainer.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.filterNameText.setTag(null);
        this.ticketCountText.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the view.
        this.setRootTag(root);
        mCallback63 = new OnClickCallback(this, 1);
        // invalidate all
        invalidateAll();
    }

    /**
     * Reports pending work if any dirty bit is set, read under the same lock the setters and
     * change handlers use. It also reports pending work if the included presenter binding still
     * has bindings of its own to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only bit 16. Every mask built from input bits in executeBindings includes 0x10000, so
     * the next pass recomputes and applies every value, including the one-time button icons and
     * click listener. The included binding is invalidated as well before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10000L;
        }
        mboundView18.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches on the local id that updateRegistration gave the observable, so ids 0 to 8 map to
     * bits 0x1 through 0x100. The ticket item list is registered twice, as id 4 for the items and
     * as id 6 for its size, so one list change dirties both. Ids outside 0 to 8 return false and
     * cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterErrorType((androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType>) object, fieldId);
            case 2 :
                return onChangeSortOrderFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterShowContent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTicketItems((androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState>) object, fieldId);
            case 5 :
                return onChangeViewModelSortLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTicketItemsSize((androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState>) object, fieldId);
            case 7 :
                return onChangeViewModelSortKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLoadMoreState((androidx.databinding.ObservableField<com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter.LoadMoreState>) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler marks its bit only when fieldId is 0, the whole-object change. A change
     * reported under any other field id returns false and leaves dirtyFlags untouched.
     */
    private boolean onChangeViewModelCanRefresh(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Bit 0x2 leads only to the error view update, where the new error type is passed on together
     * with the presenter's actions handler.
     */
    private boolean onChangePresenterErrorType(androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeSortOrderFlag(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Bit 0x8 feeds several outputs: list, empty, error and content visibility, and whether
     * swipe-to-refresh is enabled.
     */
    private boolean onChangePresenterShowContent(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelTicketItems(androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState> ObservableArrayList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelSortLabel(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * This handler sees the same list as onChangeViewModelTicketItems but sets bit 0x40. That bit
     * reaches the size check, which chooses between the list and the empty view.
     */
    private boolean onChangeViewModelTicketItemsSize(androidx.databinding.ObservableArrayList<com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState> ObservableArrayList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelSortKey(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Bit 0x100 only reaches the load-more state passed to the recycler view.
     */
    private boolean onChangeViewModelLoadMoreState(androidx.databinding.ObservableField<com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter.LoadMoreState> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Stores the boxed flag that hides the table. A null value unboxes to false, so the table then
     * stays visible. The property id notified is the same one setVariable routes to this setter.
     */
    @Override
    public void setRefreshing(java.lang.Boolean BRisRefreshing) {
        this.isRefreshing = BRisRefreshing;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    /**
     * Bit 0x400 makes the next pass read and re-register the presenter's errorType and showContent
     * fields. Replacing the presenter therefore moves those listeners to the new presenter's
     * fields.
     */
    @Override
    public void setPresenter(ErrorUiState BRpresenter) {
        this.presenter = BRpresenter;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 0x800 affects only filterNameText and ticketCountText. A null emptyState clears the name
     * and passes a count of 0.
     */
    @Override
    public void setEmptyState(TicketFilter BRemptyState) {
        this.emptyState = BRemptyState;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 makes the next pass fetch canRefresh, the item list, sort label, sort key and
     * load-more state again. It also re-registers all of them, so listeners follow the new view
     * model.
     */
    @Override
    public void setTicketListViewModel(TicketListViewModel BRticketListViewModel) {
        this.ticketListViewModel = BRticketListViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 appears in no mask of executeBindings. The handler is not applied to any view and
     * is read only when the action button is clicked.
     */
    @Override
    public void setItemHandler(TicketListViewModel.OnLoadMoreListener BRitemHandler) {
        this.itemHandler = BRitemHandler;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 makes the next pass attach an endless scroll listener to the recycler view with
     * the new filter.
     */
    @Override
    public void setFilter(Refreshable BRfilter) {
        this.filter = BRfilter;
        synchronized(this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 re-reads the flag inside sortOrder. That flag drives the shimmer, the swipe
     * spinner, and error, content and list visibility. sortOrder itself is also handed to the
     * included presenter binding.
     */
    @Override
    public void setSortOrder(ObservableFlag BRsortOrder) {
        this.sortOrder = BRsortOrder;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock. A setter or field change that arrives during
        // this pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Copying the variables once gives the whole pass one consistent set, even if a setter
        // runs on another thread meanwhile.
        java.lang.Boolean isRefreshing = this.isRefreshing;
        ErrorUiState presenter = this.presenter;
        TicketFilter emptyState = this.emptyState;
        TicketListViewModel ticketListViewModel = this.ticketListViewModel;
        ObservableFlag sortOrder = this.sortOrder;
        Refreshable filter = this.filter;
        // bits above 0x10000 record which way each conditional expression went
        long refreshingFlags = dirtyFlags & 0x10200L;
        int tableVisibility;
        // With isRefreshing true the table gets View.GONE (8); with false or null it gets
        // View.VISIBLE (0). This value is applied only when bit 0x200 or invalidate-all is set.
        if (refreshingFlags != 0L) {
            boolean refreshing = ViewDataBinding.safeUnbox(isRefreshing);
            if (refreshingFlags != 0L) {
                dirtyFlags |= refreshing ? 4194304L : 2097152L;
            }
            if (refreshing) {
                tableVisibility = 8;
            } else {
                tableVisibility = 0;
            }
        } else {
            tableVisibility = 0;
        }
        ErrorUiState.RetryHandler actionsHandler;
        FdErrorType errorType;
        boolean showContent;
        boolean hideContent;
        ObservableBoolean showContentField;
        // The presenter section runs when any of these bits is set: errorType, showContent, the
        // sort flag, item size, presenter, view model, sortOrder or invalidate-all.
        if ((dirtyFlags & 0x1344eL) != 0L) {
            // errorType and actionsHandler are read only when the presenter, its errorType or
            // invalidate-all changed. Registering slot 1 with the current field moves the
            // listener, and a null presenter registers null and yields null for both.
            if ((dirtyFlags & 0x10402L) != 0L) {
                ObservableField<FdErrorType> errorTypeField;
                if (presenter != null) {
                    errorTypeField = presenter.errorType;
                    actionsHandler = presenter.actionsHandler;
                } else {
                    errorTypeField = null;
                    actionsHandler = null;
                }
                updateRegistration(1, errorTypeField);
                errorType = errorTypeField != null ? errorTypeField.get() : null;
            } else {
                errorType = null;
                actionsHandler = null;
            }
            // showContent is read whenever any visibility output may change. A null presenter or a
            // null field yields false, which hides the list and content and lets the error view
            // show.
            long contentFlags = dirtyFlags & 0x1344cL;
            if (contentFlags != 0L) {
                if (presenter != null) {
                    showContentField = presenter.showContent;
                } else {
                    showContentField = null;
                }
                updateRegistration(3, showContentField);
                if (showContentField != null) {
                    showContent = showContentField.get();
                } else {
                    showContent = false;
                }
                if (contentFlags != 0L) {
                    if (showContent) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // hideContent is the negation of showContent. It is kept only for the error and
                // content group, mask 0x1240c.
                long hideContentFlags = dirtyFlags & 0x1240cL;
                if (hideContentFlags != 0L) {
                    hideContent = !showContent;
                    if (hideContentFlags != 0L) {
                        if (hideContent) {
                            dirtyFlags |= 0x4000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000L;
                        }
                    }
                } else {
                    hideContent = false;
                }
            } else {
                showContent = false;
                hideContent = false;
                showContentField = null;
            }
        } else {
            showContent = false;
            hideContent = false;
            showContentField = null;
            errorType = null;
            actionsHandler = null;
        }
        int ticketCount;
        String filterName;
        // Both texts come from the filter state's count and name. When emptyState is null they
        // become 0 and null, and are still applied whenever bit 0x800 was set.
        if ((dirtyFlags & 0x10800L) != 0L && emptyState != null) {
            ticketCount = emptyState.getCount();
            filterName = emptyState.getName();
        } else {
            ticketCount = 0;
            filterName = null;
        }
        boolean canRefresh;
        ObservableArrayList<TicketListItemUiState> ticketItems;
        String sortKey;
        FDLoadMoreAdapter.LoadMoreState loadMoreState;
        String sortLabel;
        // In the view model section, each observable is fetched, registered under its own local id
        // and read only when its own bit, the view model bit or invalidate-all is set. A null view
        // model registers null and yields false or null.
        if ((dirtyFlags & 0x115b9L) != 0L) {
            // This mask also includes the presenter and showContent bits, because refreshEnabled
            // below combines canRefresh with showContent.
            long canRefreshFlags = dirtyFlags & 0x11409L;
            if (canRefreshFlags != 0L) {
                ObservableBoolean canRefreshField;
                if (ticketListViewModel != null) {
                    canRefreshField = ticketListViewModel.getCanRefresh();
                } else {
                    canRefreshField = null;
                }
                updateRegistration(0, canRefreshField);
                if (canRefreshField != null) {
                    canRefresh = canRefreshField.get();
                } else {
                    canRefresh = false;
                }
                if (canRefreshFlags != 0L) {
                    if (canRefresh) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                canRefresh = false;
            }
            if ((dirtyFlags & 0x11010L) != 0L) {
                if (ticketListViewModel != null) {
                    ticketItems = ticketListViewModel.getTicketItems();
                } else {
                    ticketItems = null;
                }
                updateRegistration(4, ticketItems);
            } else {
                ticketItems = null;
            }
            if ((dirtyFlags & 0x11020L) != 0L) {
                ObservableField<String> sortLabelField;
                if (ticketListViewModel != null) {
                    sortLabelField = ticketListViewModel.getSortLabel();
                } else {
                    sortLabelField = null;
                }
                updateRegistration(5, sortLabelField);
                if (sortLabelField != null) {
                    sortLabel = sortLabelField.get();
                } else {
                    sortLabel = null;
                }
            } else {
                sortLabel = null;
            }
            if ((dirtyFlags & 0x11080L) != 0L) {
                ObservableField<String> sortKeyField;
                if (ticketListViewModel != null) {
                    sortKeyField = ticketListViewModel.getSortKey();
                } else {
                    sortKeyField = null;
                }
                updateRegistration(7, sortKeyField);
                if (sortKeyField != null) {
                    sortKey = sortKeyField.get();
                } else {
                    sortKey = null;
                }
            } else {
                sortKey = null;
            }
            if ((dirtyFlags & 0x11100L) != 0L) {
                ObservableField<FDLoadMoreAdapter.LoadMoreState> loadMoreStateField;
                if (ticketListViewModel != null) {
                    loadMoreStateField = ticketListViewModel.getLoadMoreState();
                } else {
                    loadMoreStateField = null;
                }
                updateRegistration(8, loadMoreStateField);
                if (loadMoreStateField != null) {
                    loadMoreState = loadMoreStateField.get();
                } else {
                    loadMoreState = null;
                }
            } else {
                loadMoreState = null;
            }
        } else {
            loadMoreState = null;
            sortKey = null;
            sortLabel = null;
            canRefresh = false;
            ticketItems = null;
        }
        // sortOrder.flag is read as swipeRefreshing. Its negation gates the error view, the list
        // and the content container. For example, flag true gives notSwipeRefreshing false, so
        // error, list, empty view and content all end up GONE while the shimmer and spinner run.
        long swipeFlags = dirtyFlags & 0x1240cL;
        boolean notSwipeRefreshing;
        ObservableBoolean swipeRefreshingField;
        boolean swipeRefreshing;
        if (swipeFlags != 0L) {
            if (sortOrder != null) {
                swipeRefreshingField = sortOrder.flag;
            } else {
                swipeRefreshingField = null;
            }
            updateRegistration(2, swipeRefreshingField);
            if (swipeRefreshingField != null) {
                swipeRefreshing = swipeRefreshingField.get();
            } else {
                swipeRefreshing = false;
            }
            notSwipeRefreshing = !swipeRefreshing;
            if (swipeFlags != 0L) {
                if (notSwipeRefreshing) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        } else {
            swipeRefreshingField = null;
            swipeRefreshing = false;
            notSwipeRefreshing = false;
        }
        // When canRefresh came out true, showContent is fetched from the presenter again. This
        // matters when only the canRefresh bit changed, because then the presenter section above
        // never read showContent, and refreshEnabled needs the current value.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (presenter != null) {
                showContentField = presenter.showContent;
            }
            updateRegistration(3, showContentField);
            if (showContentField != null) {
                showContent = showContentField.get();
            }
            if ((dirtyFlags & 0x1344cL) != 0L) {
                if (showContent) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        // When hideContent came out true, the sort-order flag is read again and registered under
        // slot 2. Its branch bit is then recorded before the error check uses notSwipeRefreshing.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            if (sortOrder != null) {
                swipeRefreshingField = sortOrder.flag;
            }
            updateRegistration(2, swipeRefreshingField);
            if (swipeRefreshingField != null) {
                swipeRefreshing = swipeRefreshingField.get();
            }
            notSwipeRefreshing = !swipeRefreshing;
            if ((dirtyFlags & 0x1240cL) != 0L) {
                if (notSwipeRefreshing) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        }
        boolean refreshEnabled;
        // Swipe-to-refresh is enabled only when canRefresh and showContent are both true. For
        // example, canRefresh true with showContent false disables it, and so does a null view
        // model.
        if ((dirtyFlags & 0x11409L) != 0L && canRefresh) {
            refreshEnabled = showContent;
        } else {
            refreshEnabled = false;
        }
        long errorFlags = dirtyFlags & 0x1240cL;
        int errorVisibility;
        // The error view shows only while content is hidden and no sort-order refresh is running.
        // showContent false with flag false gives VISIBLE (0); every other pair gives GONE (8).
        if (errorFlags != 0L) {
            boolean showError;
            if (hideContent) {
                showError = notSwipeRefreshing;
            } else {
                showError = false;
            }
            if (errorFlags != 0L) {
                dirtyFlags |= showError ? 262144L : 131072L;
            }
            if (!showError) {
                errorVisibility = 8;
            } else {
                errorVisibility = 0;
            }
        } else {
            errorVisibility = 0;
        }
        // When showContent came out true, the flag is read again, so notSwipeRefreshing is current
        // for the showList decision that follows.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (sortOrder != null) {
                swipeRefreshingField = sortOrder.flag;
            }
            updateRegistration(2, swipeRefreshingField);
            if (swipeRefreshingField != null) {
                swipeRefreshing = swipeRefreshingField.get();
            }
            notSwipeRefreshing = !swipeRefreshing;
            if ((dirtyFlags & 0x1240cL) != 0L) {
                if (notSwipeRefreshing) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        }
        long listFlags = dirtyFlags & 0x1344cL;
        boolean showList;
        // showList is true only when showContent is true and the flag is false. Its true branch
        // sets bits 32 and 34, and its false branch sets bits 31 and 33. The size lookup below is
        // therefore reached only when showList is true.
        if (listFlags != 0L) {
            if (showContent) {
                showList = notSwipeRefreshing;
            } else {
                showList = false;
            }
            if (listFlags != 0L) {
                long updatedFlags;
                long extraFlag;
                if (showList) {
                    updatedFlags = dirtyFlags | 0x100000000L;
                    extraFlag = 17179869184L;
                } else {
                    updatedFlags = dirtyFlags | 0x80000000L;
                    extraFlag = 8589934592L;
                }
                dirtyFlags = updatedFlags | extraFlag;
            }
        } else {
            showList = false;
        }
        int hasItems;
        int isEmpty;
        // The list is registered again under slot 6 so that size changes rebind. A null list
        // counts as size 0. For example, with showList true, 3 items give hasItems 1 and isEmpty
        // 0, while 0 items give hasItems 0 and isEmpty 1.
        if ((dirtyFlags & 0x500000000L) != 0L) {
            ObservableArrayList<TicketListItemUiState> itemsForSize;
            if (ticketListViewModel != null) {
                itemsForSize = ticketListViewModel.getTicketItems();
            } else {
                itemsForSize = null;
            }
            updateRegistration(6, itemsForSize);
            int size;
            if (itemsForSize != null) {
                size = itemsForSize.size();
            } else {
                size = 0;
            }
            if ((dirtyFlags & 0x100000000L) != 0L && size > 0) {
                hasItems = 1;
            } else {
                hasItems = 0;
            }
            if ((dirtyFlags & 0x400000000L) != 0L && size == 0) {
                isEmpty = 1;
            } else {
                isEmpty = 0;
            }
        } else {
            hasItems = 0;
            isEmpty = 0;
        }
        long contentVisibilityFlags = dirtyFlags & 0x1240cL;
        int contentVisibility;
        // The content container is VISIBLE only when showContent is true and the flag is false.
        // The local showContent is overwritten with false while refreshing, after showList and
        // refreshEnabled were already derived, so the overwrite affects only this container.
        if (contentVisibilityFlags != 0L) {
            if (!notSwipeRefreshing) {
                showContent = false;
            }
            if (contentVisibilityFlags != 0L) {
                dirtyFlags |= showContent ? 1048576L : 524288L;
            }
            if (!showContent) {
                contentVisibility = 8;
            } else {
                contentVisibility = 0;
            }
        } else {
            contentVisibility = 0;
        }
        long visibilityFlags = dirtyFlags & 0x1344cL;
        int listVisibility;
        int emptyVisibility;
        // Outside showList both values are forced to 0, so the list and the empty view are both
        // GONE. Inside showList exactly one of them is VISIBLE, depending on whether the list has
        // items.
        if (visibilityFlags != 0L) {
            if (!showList) {
                hasItems = 0;
            }
            if (!showList) {
                isEmpty = 0;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= hasItems != 0 ? 68719476736L : 34359738368L;
            }
            if ((dirtyFlags & 0x1344cL) != 0L) {
                dirtyFlags |= isEmpty != 0 ? 268435456L : 134217728L;
            }
            listVisibility = hasItems != 0 ? 0 : 8;
            emptyVisibility = isEmpty != 0 ? 0 : 8;
        } else {
            listVisibility = 0;
            emptyVisibility = 0;
        }
        // These run only on invalidate-all, because the four floating button icons and the action
        // button's listener depend on no variable.
        if ((dirtyFlags & 0x10000L) != 0L) {
            FabBindings.setIconResource(this.createContactButton, R.drawable.ic_create_contact);
            FabBindings.setIconResource(this.createMailButton, R.drawable.ic_create_mail);
            FabBindings.setIconResource(this.createServiceTaskButton, R.drawable.ic_create_independent_service_tasks);
            FabBindings.setIconResource(this.createTicketButton, R.drawable.ic_create_ticket);
            this.actionButton.setOnClickListener(mCallback63);
        }
        // The empty view and the list share one mask, so both are set together and can never be
        // left visible at the same time.
        if ((dirtyFlags & 0x1344cL) != 0L) {
            this.emptyView.setVisibility(emptyVisibility);
            this.ticketRecyclerView.setVisibility(listVisibility);
        }
        // The error view and the content container share mask 0x1240c, so one pass always updates
        // both.
        if ((dirtyFlags & 0x1240cL) != 0L) {
            this.errorView.setVisibility(errorVisibility);
            this.contentContainer.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x10402L) != 0L) {
            // The error view gets the presenter's error type and retry handler. With a null
            // presenter both are passed as null.
            ErrorViewBindings.showError(this.errorView, errorType, null, actionsHandler);
        }
        if ((dirtyFlags & 0x11010L) != 0L) {
            RecyclerViewBindings.setItems(this.ticketRecyclerView, ticketItems);
        }
        if ((dirtyFlags & 0x11100L) != 0L) {
            RecyclerViewBindings.setLoadMoreState(this.ticketRecyclerView, loadMoreState);
        }
        // Runs when the filter or invalidate-all bit is set, passing the current filter, which may
        // be null.
        if ((dirtyFlags & 0x18000L) != 0L) {
            RecyclerViewBindings.addEndlessScrollListener(this.ticketRecyclerView, filter);
        }
        if ((dirtyFlags & 0x10200L) != 0L) {
            this.mboundView2.setVisibility(tableVisibility);
        }
        // The shimmer and the swipe spinner both follow the sort-order flag, so they start and
        // stop together.
        if ((dirtyFlags & 0x12004L) != 0L) {
            ShimmerBindings.setShimmering(this.mboundView6, swipeRefreshing);
            this.swipeRefreshLayout.setRefreshing(swipeRefreshing);
        }
        if ((dirtyFlags & 0x12000L) != 0L) {
            // The included binding receives the sortOrder object itself, not its flag value.
            this.mboundView18.setLoadingFlag(sortOrder);
        }
        // sortText receives two bindings: an icon derived from the sort key here, and a label from
        // the sort label below. Each one runs only when its own field, the view model or
        // invalidate-all changed.
        if ((dirtyFlags & 0x11080L) != 0L) {
            TicketTextBindings.setSortIcon(this.sortText, sortKey);
        }
        if ((dirtyFlags & 0x11020L) != 0L) {
            TicketTextBindings.setFilterLabel(this.sortText, sortLabel);
        }
        if ((dirtyFlags & 0x11409L) != 0L) {
            SwipeRefreshBindings.setRefreshEnabled(this.swipeRefreshLayout, refreshEnabled);
        }
        // The name and the count are applied together whenever the filter state or invalidate-all
        // bit is set.
        if ((dirtyFlags & 0x10800L) != 0L) {
            TextViewBindingAdapter.setText(this.filterNameText, filterName);
            TicketTextBindings.setParenthesizedNumber(this.ticketCountText, ticketCount);
        }
        // The included binding runs its own pending work last, after setLoadingFlag above, so it
        // sees the current sortOrder.
        executeBindingsOn(mboundView18);
    }

    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        TicketListViewModel.OnLoadMoreListener itemHandler = this.itemHandler;
        // sourceId is not checked because actionButton's callback, id 1, is the only one created.
        // A null item handler makes the click do nothing.
        boolean itemHandlerNotNull = (itemHandler) != (null);
        if (itemHandlerNotNull) {
            itemHandler.onActionClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its typed setter and returns false for any other id. A value of
        // the wrong type throws ClassCastException at the cast, before any state changes.
        boolean variableSet = true;
        if (165 == variableId) {
            setRefreshing((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setPresenter((ErrorUiState) variable);
        }
        else if (166 == variableId) {
            setEmptyState((TicketFilter) variable);
        }
        else if (167 == variableId) {
            setTicketListViewModel((TicketListViewModel) variable);
        }
        else if (57 == variableId) {
            setItemHandler((TicketListViewModel.OnLoadMoreListener) variable);
        }
        else if (116 == variableId) {
            setFilter((Refreshable) variable);
        }
        else if (121 == variableId) {
            setSortOrder((ObservableFlag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketListViewModel.getCanRefresh()
        flag 1 (0x2L): presenter.errorType
        flag 2 (0x4L): sortOrder.flag
        flag 3 (0x8L): presenter.showContent
        flag 4 (0x10L): ticketListViewModel.getTicketItems()
        flag 5 (0x20L): ticketListViewModel.getSortLabel()
        flag 6 (0x40L): ticketListViewModel.getTicketItems().size()
        flag 7 (0x80L): ticketListViewModel.getSortKey()
        flag 8 (0x100L): ticketListViewModel.getLoadMoreState()
        flag 9 (0x200L): isRefreshing
        flag 10 (0x400L): presenter
        flag 11 (0x800L): emptyState
        flag 12 (0x1000L): ticketListViewModel
        flag 13 (0x2000L): sortOrder
        flag 14 (0x4000L): itemHandler
        flag 15 (0x8000L): filter
        flag 16 (0x10000L): invalidate all
    flag mapping end*/
}
