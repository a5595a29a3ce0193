/*
 * Drives a list screen from a flag holder whose enabled value runs the shimmer, a list state with
 * items and a load-more state, an error state with an error, retry handler and loading flag, and a
 * scroll handler. Each setter except setLoadMoreListener, and each watched observable, ORs a bit
 * into dirtyFlags and requests a rebind. executeBindings then snapshots and clears the flags,
 * recomputes only the values whose input bits are set, and pushes them into the shimmer, recycler
 * view, error view, containers and included shimmer binding. Bits 0x1 to 0x10 are the five watched
 * observables, 0x20 to 0x200 the variables and 0x400 a full invalidation; higher bits exist only
 * inside one pass, where they record branch results.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.RecyclerViewBindings;
import app.bindings.ShimmerBindings;
import app.customer.events.FilterViewModel;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.common.Refreshable;
import com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter;
import com.bralelio.errors.FdErrorType;
import customerstate.CustomerListItemUiState;
import customerstate.LoadMoreUiState;

public class FragmentCompanyContactsListBinding extends ListScreenBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final ShimmerLayout shimmerLayout;
    private final PresenterBinding appShimmerBinding;
    private final NestedScrollView listContainer;
    private final NestedScrollView contentContainer;

    static {
        // Seven view slots: the root shimmer layout in slot 0 includes the app shimmer layout into
        // slot 5.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"view_app_shimmer"}, new int[]{5}, new int[]{com.ralrolor.helpdesk.R.layout.view_app_shimmer});
        viewsWithIds = new SparseIntArray();
        // Only the empty view is found by id (slot 6); the recycler (1), two scroll containers (2,
        // 3) and frame layout (4) are found by layout tag.
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.emptyView, 6);
    }

    public FragmentCompanyContactsListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    private FragmentCompanyContactsListBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 5 is the number of local observable fields, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, view, 5, (LinearLayout) objects[6], (FrameLayout) objects[4], (RecyclerView) objects[1]);
        this.dirtyFlags = -1L;
        // Clears the layout tags used while the views were being mapped.
        emptyContainer.setTag(null);
        recyclerView.setTag(null);

        this.shimmerLayout = (ShimmerLayout) objects[0];
        this.shimmerLayout.setTag(null);
        this.appShimmerBinding = (PresenterBinding) objects[5];
        // Links the included shimmer binding so that it rebinds as part of this binding's passes.
        this.setContainedBinding(appShimmerBinding);
        this.listContainer = (NestedScrollView) objects[2];
        this.listContainer.setTag(null);
        this.contentContainer = (NestedScrollView) objects[3];
        this.contentContainer.setTag(null);

        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        if (this.appShimmerBinding.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is part of every mask in executeBindings except the two pass-local ones
            // (0x410000 and 0x1100000), so after this call every value is recomputed and applied
            // again.
            this.dirtyFlags = 0x400L;
        }
        this.appShimmerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int sourceId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 load-more
        // state, 1 error, 2 enabled, 3 loading, 4 items. Returning true asks the framework for a
        // rebind.
        switch (localFieldId) {
            case 0:
                return this.onLoadMoreStateChanged((androidx.databinding.ObservableField<FDLoadMoreAdapter.LoadMoreState>) object, sourceId);
            case 1:
                return this.onErrorChanged((androidx.databinding.ObservableField<FdErrorType>) object, sourceId);
            case 2:
                return this.onRefreshingChanged((androidx.databinding.ObservableBoolean) object, sourceId);
            case 3:
                return this.onLoadingChanged((androidx.databinding.ObservableBoolean) object, sourceId);
            case 4:
                return this.onItemsChanged((androidx.databinding.ObservableArrayList<CustomerListItemUiState>) object, sourceId);
        }
        return false;
    }

    // localFieldId = 4
    // component = ObservableArrayList<CustomerListItemUiState>
    private boolean onItemsChanged(ObservableArrayList<CustomerListItemUiState> observableArrayList, int modelFieldId) {
        // In this handler and the four below, only source id 0 sets the bit; any other id returns
        // false, so no rebind follows.
        switch (modelFieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    //localFieldId = 3
    // component = ObservableBoolean
    private boolean onLoadingChanged(ObservableBoolean observableBoolean, int modelFieldId) {
        switch (modelFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    //localFieldId = 2
    // component = ObservableBoolean
    private boolean onRefreshingChanged(ObservableBoolean observableBoolean, int modelFieldId) {
        switch (modelFieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    //localFieldId = 1
    // component = ObservableField<FdErrorType>
    private boolean onErrorChanged(ObservableField<FdErrorType> observable, int modelFieldId) {
        switch (modelFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    //localFieldId = 0
    // component = ObservableField<FDLoadMoreAdapter.LoadMoreState>
    private boolean onLoadMoreStateChanged(ObservableField<FDLoadMoreAdapter.LoadMoreState> observable, int modelFieldId) {
        switch (modelFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Snapshot and clear under the lock, so a change that arrives during the pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Which field feeds which role is fixed by the setters: sortViewModel holds the view
        // state, presenter the list state and itemViewModel the scroll handler.
        ObservableFlag viewState = this.sortViewModel;
        LoadMoreUiState listViewModel = this.presenter;
        ErrorUiState errorViewModel = this.errorViewModel;
        Refreshable actionsHandler2 = this.itemViewModel;

        ObservableBoolean viewStateEnabled;
        boolean enabled;
        // 0x424 is set when the view state is replaced, its enabled flag changes, or everything is
        // invalidated.
        if ((dirtyFlags & 0x424L) != 0L) {
            if (viewState != null) {
                // read viewState.enabled
                viewStateEnabled = viewState.enabled;
            } else {
                viewStateEnabled = null;
            }
            // Registers slot 2 on the current enabled observable. A null argument drops any
            // earlier registration, so replacing or clearing the view state stops updates from the
            // old one.
            updateRegistration(0x2, viewStateEnabled);
            if (viewStateEnabled != null) {
                enabled = viewStateEnabled.get();
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
            viewStateEnabled = null;
        }

        FDLoadMoreAdapter.LoadMoreState loadMoreState;
        ObservableArrayList<CustomerListItemUiState> items;
        // 0x491 is the union of the load-more mask 0x481 and the items mask 0x490, so the list
        // state is read only when one of them needs it.
        if ((dirtyFlags & 0x491L) != 0L) {

            if ((dirtyFlags & 0x481L) != 0L) {
                ObservableField<FDLoadMoreAdapter.LoadMoreState> loadMoreState2;
                if (listViewModel != null) {
                    // read listViewModel.loadMore
                    loadMoreState2 = listViewModel.getLoadMoreState();
                } else {
                    loadMoreState2 = null;
                }
                updateRegistration(0, loadMoreState2);

                if (loadMoreState2 != null) {
                    loadMoreState = loadMoreState2.get();
                } else {
                    loadMoreState = null;
                }
            } else {
                loadMoreState = null;
            }
            if ((dirtyFlags & 0x490L) != 0L) {
                if (listViewModel != null) {
                    // read listViewModel.items
                    items = listViewModel.getItems();
                } else {
                    items = null;
                }
                updateRegistration(0x4, items);
            } else {
                items = null;
            }
        } else {
            loadMoreState = null;
            items = null;
        }

        ErrorUiState.RetryHandler actionsHandler;
        FdErrorType errorType;
        boolean loading;
        boolean notLoading;
        // 0x5be is the union of the error mask 0x502 and the loading mask 0x5bc.
        if ((dirtyFlags & 0x5beL) != 0L) {

            if ((dirtyFlags & 0x502L) != 0L) {
                ObservableField<FdErrorType> errorViewModelError;
                if (errorViewModel != null) {
                    // read errorViewModel.error
                    errorViewModelError = errorViewModel.error;
                    // read errorViewModel.actionsHandler
                    actionsHandler = errorViewModel.actionsHandler;
                } else {
                    errorViewModelError = null;
                    actionsHandler = null;
                }
                // The retry handler is read together with the error but is not observed; only
                // replacing the error state or invalidating picks up a new handler.
                updateRegistration(0x1, errorViewModelError);

                if (errorViewModelError != null) {
                    errorType = errorViewModelError.get();
                } else {
                    errorType = null;
                }
            } else {
                errorType = null;
                actionsHandler = null;
            }
            if ((dirtyFlags & 0x5bcL) != 0L) {
                ObservableBoolean errorViewModelLoading;
                if (errorViewModel != null) {
                    // read errorViewModel.loading
                    errorViewModelLoading = errorViewModel.loading;
                } else {
                    errorViewModelLoading = null;
                }
                updateRegistration(0x3, errorViewModelLoading);

                if (errorViewModelLoading != null) {
                    loading = errorViewModelLoading.get();
                } else {
                    loading = false;
                }
                // Pass-local markers: 0x10000 records loading true and 0x8000 loading false. Only
                // the first one later opens the enabled read.
                if ((dirtyFlags & 0x5bcL) != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // 0x52c leaves out the list-state and items bits, so notLoading is derived only
                // when the content container's visibility must be recomputed.
                if ((dirtyFlags & 0x52cL) != 0L) {
                    // read !errorViewModelLoading
                    notLoading = !loading;
                    if ((dirtyFlags & 0x52cL) != 0L) {
                        if (notLoading) {
                            // 0x400000 records notLoading true and 0x200000 notLoading false; the
                            // first also opens the enabled read below.
                            dirtyFlags |= 0x400000L;
                        } else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                } else {
                    notLoading = false;
                }
            } else {
                loading = false;
                notLoading = false;
            }
        } else {
            loading = false;
            errorType = null;
            actionsHandler = null;
            notLoading = false;
        }

        boolean notEnabled;
        // Runs when loading or notLoading came out true, that is whenever showListState or
        // contentVisibility will use enabled. The enabled observable is read again because the
        // first block may have skipped it. With a null view state, enabled stays false and
        // notEnabled becomes true.
        if ((dirtyFlags & 0x410000L) != 0L) {
            if (viewState != null) {
                viewStateEnabled = viewState.enabled;
            }
            updateRegistration(0x2, viewStateEnabled);

            if (viewStateEnabled != null) {
                enabled = viewStateEnabled.get();
            }

            // read !viewStateEnabled
            notEnabled = !enabled;
        } else {
            notEnabled = false;
        }

        boolean showListState;
        // showListState is loading && !enabled. For example, loading true and enabled false gives
        // true, while loading true and enabled true gives false.
        if ((dirtyFlags & 0x5bcL) != 0L) {
            if (loading) {
                showListState = notEnabled;
            } else {
                showListState = false;
            }
            if ((dirtyFlags & 0x5bcL) != 0L) {
                if (showListState) {
                    // The first pair of bits opens the item-count read below; the second pair
                    // records that it is skipped.
                    dirtyFlags |= 0x100000L | 0x1000000L;
                } else {
                    dirtyFlags |= 0x80000L | 0x800000L;
                }
            }
        } else {
            showListState = false;
        }

        int contentVisibility;
        // notEnabled is narrowed to notLoading && !enabled, and the content is visible (0) only
        // then, otherwise gone (8). For example, loading false with enabled false gives 0, and
        // loading true gives 8 whatever enabled is.
        if ((dirtyFlags & 0x52cL) != 0L) {
            if (!notLoading) {
                notEnabled = false;
            }
            if ((dirtyFlags & 0x52cL) != 0L) {
                if (notEnabled) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if (!notEnabled) {
                contentVisibility = 8;
            } else {
                contentVisibility = 0;
            }
        } else {
            contentVisibility = 0;
        }

        boolean hasItems;
        boolean noItems;
        // Runs only when showListState was true in this pass. Items are read again because earlier
        // blocks may have skipped them, for instance when only the loading bit changed.
        if ((dirtyFlags & 0x1100000L) != 0L) {

            if (listViewModel != null) {
                // read listViewModel.items
                items = listViewModel.getItems();
            }
            updateRegistration(0x4, items);
            int itemsCount;
            if (items != null) {
                // read listViewModel.items.size()
                itemsCount = items.size();
            } else {
                // A null list counts as empty, so noItems becomes true.
                itemsCount = 0;
            }
            // read listViewModel.items.size() > 0
            hasItems = (dirtyFlags & 0x100000L) != 0L && itemsCount > 0;
            // read listViewModel.items.size() == 0
            noItems = (dirtyFlags & 0x1000000L) != 0L && itemsCount == 0;
        } else {
            hasItems = false;
            noItems = false;
        }

        int recyclerViewVisibility;
        int rootVisibility;
        if ((dirtyFlags & 0x5bcL) != 0L) {
            // Both item results are forced false unless the list state is shown, so in that case
            // the recycler and list container both get 8.
            if (!showListState) {
                hasItems = false;
            }
            if (!showListState) {
                noItems = false;
            }
            if ((dirtyFlags & 0x5bcL) != 0L) {
                if (hasItems) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5bcL) != 0L) {
                if (noItems) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // Worked case: loading true, enabled false and 3 items give recycler 0 and list
            // container 8; with 0 items they give recycler 8 and list container 0.
            recyclerViewVisibility = hasItems ? 0 : 8;
            rootVisibility = noItems ? 0 : 8;
        } else {
            // These defaults are never applied, because the same mask 0x5bc gates the
            // setVisibility calls.
            recyclerViewVisibility = 0;
            rootVisibility = 0;
        }

        if ((dirtyFlags & 0x502L) != 0L) {
            // Passes the current error and retry handler (both may be null) to the error view,
            // with null for the third argument.
            ErrorViewBindings.showError(this.emptyContainer, errorType, null, actionsHandler);
        }
        if ((dirtyFlags & 0x5bcL) != 0L) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.listContainer.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x490L) != 0L) {
            RecyclerViewBindings.setAdapterItems(this.recyclerView, items);
        }
        if ((dirtyFlags & 0x481L) != 0L) {
            RecyclerViewBindings.setLoadMoreState(this.recyclerView, loadMoreState);
        }
        // 0x600 means the scroll handler was set or everything was invalidated; the handler is not
        // observed, so only its setter triggers this.
        if ((dirtyFlags & 0x600L) != 0L) {
            RecyclerViewBindings.addEndlessScrollListener(this.recyclerView, actionsHandler2);
        }
        if ((dirtyFlags & 0x424L) != 0L) {
            ShimmerBindings.setShimmerActive(this.shimmerLayout, enabled);
        }
        if ((dirtyFlags & 0x420L) != 0L) {
            // The included shimmer binding gets the view state only when that variable changes or
            // on full invalidation.
            this.appShimmerBinding.setPresenter(viewState);
        }
        if ((dirtyFlags & 0x52cL) != 0L) {
            this.contentContainer.setVisibility(contentVisibility);
        }
        // Runs the included binding on every pass, after setPresenter above, so it applies the
        // value just given to it.
        ViewDataBinding.executeBindingsOn(this.appShimmerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Known ids return true after their setter runs; unknown ids return false. Id 57 only
        // stores its object.
        switch (variableId) {
            case 121: {
                setViewState((ObservableFlag) variable);
                break;
            }
            case 57: {
                setLoadMoreListener((FilterViewModel) variable);
                break;
            }
            case 155: {
                setListViewModel((LoadMoreUiState) variable);
                break;
            }
            case 46: {
                setErrorViewModel((ErrorUiState) variable);
                break;
            }
            case 116: {
                setActionHandler((Refreshable) variable);
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setErrorViewModel(ErrorUiState errorViewModel) {
        this.errorViewModel = errorViewModel;
        synchronized (this) {
            // Each observed setter follows the same order: store the field, OR its bit under the
            // lock, notify the property id, request a rebind. The error state's bit is 0x100.
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(46);
        super.requestRebind();
    }

    public void setLoadMoreListener(FilterViewModel filterViewModel) {
        // No dirty bit and no rebind, because no expression in executeBindings reads
        // loadMoreListener.
        this.loadMoreListener = filterViewModel;
    }

    @Override
    public void setActionHandler(Refreshable refreshable) {
        this.itemViewModel = refreshable;
        synchronized (this) {
            // Bit 0x200 feeds only the endless-scroll listener call.
            this.dirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setViewState(ObservableFlag observableFlag) {
        this.sortViewModel = observableFlag;
        synchronized (this) {
            // Bit 0x20 feeds the enabled read, the shimmer, the presenter hand-off and both
            // visibility computations.
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setListViewModel(LoadMoreUiState loadMoreUiState) {
        this.presenter = loadMoreUiState;
        synchronized (this) {
            // Bit 0x80 feeds the items and load-more reads and the recycler and list container
            // visibility.
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(155);
        super.requestRebind();
    }
}
