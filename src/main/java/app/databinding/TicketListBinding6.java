/*
 * Turns ticket-list state into view content and visibility for a list screen. Setters and
 * observable callbacks only OR bits into dirtyFlags and call requestRebind. executeBindings later
 * takes and clears the pending bits, reads only the inputs those bits touch, and writes only the
 * affected views. The list, empty and error views all depend on both the ErrorUiState's
 * showContent and the ObservableFlag's enabled value, so a change to either can move all three.
 * The shimmer and offline includes are contained bindings, executed at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bindings.RecyclerViewBindings;
import app.bindings.ShimmerBindings;
import app.bindings.SourceBindingAdapters;
import com.bralelio.errors.ErrorUiState;
import com.bralelio.errors.ErrorViewBindings;
import app.notifications.NotificationItem;
import app.notifications.NotificationListState;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.common.Refreshable;
import com.ralrolor.helpdesk.ui.common.customviews.ShimmerLayout;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter;
import com.bralelio.errors.FdErrorType;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds a NotificationListState, an ErrorUiState, an ObservableFlag, an ObservableBoolean and
 * a Refreshable onto the ticket list layout. Each input and each watched observable owns one bit
 * of dirtyFlags. executeBindings touches only the views whose mask overlaps the pending bits.
 */
public class TicketListBinding6 extends AbstractTicketListBinding {

    /**
     * Fourteen slots, indexes 0 to 13, for the array mapBindings fills. The root (slot 0) includes
     * the offline layout at slot 10, and the shimmer container (slot 4) includes the shimmer
     * layout at slot 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);

    /**
     * Views that have no expressions but still need slots: moreContent goes to 11, the app bar to
     * 12 and the toolbar to 13, matching the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits 1 to 128 belong to observed fields 0 to 7, bits 256 to 2048 to the setters, and 4096
     * means refresh everything. setRefreshingFlag shares bit 128 with field 7. Bits from 8192 up
     * live only in executeBindings' local copy. The value -1 marks everything dirty until the
     * constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    private final TextView countText;

    @NonNull
    private final ShimmerLayout shimmerLayout;

    @NonNull
    private final ViewAppShimmerBinding shimmerBinding;

    static {
        sIncludes.setIncludes(0, new String[]{"offline_layout"}, new int[]{10},
                new int[]{R.layout.offline_layout});
        sIncludes.setIncludes(4, new String[]{"view_app_shimmer"}, new int[]{9},
                new int[]{R.layout.view_app_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.moreContent, 11);
        sViewsWithIds.put(R.ViewIds.ticket_list_app_bar, 12);
        sViewsWithIds.put(R.ViewIds.toolbar, 13);
    }

    /**
     * mapBindings walks the root view tree and fills the 14-slot array that the private
     * constructor unpacks.
     */
    public TicketListBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Handles observed field 4, the ErrorUiState's showContent. As in every onChange method, only
     * property id 0 counts; any other id returns false and schedules nothing. The bit is set under
     * the lock so it cannot be lost while executeBindings is clearing dirtyFlags.
     */
    private boolean onChangeShowLoading(ObservableBoolean observableBoolean, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized(this) {
            {
                dirtyFlags |= 16L;
            }

            return true;
        }
    }

    /**
     * Field 2 is the ErrorUiState's errorType; bit 4 makes showError run again on errorContainer.
     */
    private boolean onChangeErrorType(ObservableField<FdErrorType> observableField, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized(this) {
            {
                dirtyFlags |= 4L;
            }

            return true;
        }
    }

    /**
     * Field 7 is the ObservableBoolean given to setRefreshingFlag. It marks the same bit 128 as
     * that setter, so either path recomputes flagIcon's visibility.
     */
    private boolean onChangeIsOffline(ObservableBoolean observableBoolean, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized(this) {
            {
                dirtyFlags |= 128L;
            }

            return true;
        }
    }

    /**
     * Field 6 is the included offline binding. No mask in executeBindings tests 64, so this bit
     * only makes the binding pending, which lets the executeBindingsOn calls at the end run.
     */
    private boolean onChangeOfflineBinding(TitleBinding titleBinding, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized(this) {
            {
                dirtyFlags |= 64L;
            }

            return true;
        }
    }

    /**
     * Field 3 is the ObservableFlag's enabled value. Bit 8 reaches the shimmer and the swipe
     * spinner, and through notRefreshing also the list, empty and error views.
     */
    private boolean onChangeIsRefreshing(ObservableBoolean observableBoolean, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized(this) {
            {
                dirtyFlags |= 8L;
            }

            return true;
        }
    }

    /**
     * Field 0 is the state's load-more field; bit 1 only updates the recycler's load-more state.
     */
    private boolean onChangeLoadMoreState(ObservableField<FDLoadMoreAdapter.LoadMoreState> observableField, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized(this) {
            {
                dirtyFlags |= 1L;
            }

            return true;
        }
    }

    /**
     * Field 1 is the state's tickets list. Bit 2 replaces the adapter items and rechecks list and
     * empty visibility, since both depend on the list size.
     */
    private boolean onChangeTickets(ObservableArrayList<NotificationItem> observableArrayList, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized(this) {
            {
                dirtyFlags |= 2L;
            }

            return true;
        }
    }

    /**
     * Field 5 is the state's ticketCount; bit 32 refreshes countText and countIcon.
     */
    private boolean onChangeTicketCount(ObservableInt observableInt, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized(this) {
            {
                dirtyFlags |= 32L;
            }

            return true;
        }
    }

    /**
     * The state object itself is not observed. Its inner observables are registered while
     * executeBindings reads them, so a new state swaps those registrations on the next pass.
     */
    @Override
    public void setTicketListState(@Nullable NotificationListState notificationListState) {
        this.ticketListState = notificationListState;
        synchronized(this) {
            {
                dirtyFlags |= 256L;
            }
        }

        notifyPropertyChanged(175);
        super.requestRebind();
    }

    /**
     * Also true while either included binding has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                if (dirtyFlags != 0L) {
                    return true;
                }
            }
        }

        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }

        if (offlineLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * Assigns 4096 instead of ORing it. Every mask tested in executeBindings contains 4096, so
     * this one bit drives a full refresh, and older bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            {
                dirtyFlags = 4096L;
            }
        }

        shimmerBinding.invalidateAll();
        offlineLayout.invalidateAll();
        requestRebind();
    }

    /**
     * i2 is the slot number used by updateRegistration and i3 the changed property id. Each case
     * casts obj to the type registered in that slot; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int i2, @Nullable Object obj, int i3) {
        switch (i2) {
            case 0: {
                return onChangeLoadMoreState((ObservableField) obj, i3);
            }
            case 1: {
                return onChangeTickets((ObservableArrayList) obj, i3);
            }
            case 2: {
                return onChangeErrorType((ObservableField) obj, i3);
            }
            case 3: {
                return onChangeIsRefreshing((ObservableBoolean) obj, i3);
            }
            case 4: {
                return onChangeShowLoading((ObservableBoolean) obj, i3);
            }
            case 5: {
                return onChangeTicketCount((ObservableInt) obj, i3);
            }
            case 6: {
                return onChangeOfflineBinding((TitleBinding) obj, i3);
            }
            case 7: {
                return onChangeIsOffline((ObservableBoolean) obj, i3);
            }
        }
        return false;
    }

    /**
     * Each id matches the one the corresponding setter passes to notifyPropertyChanged; any other
     * id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int i2, @Nullable Object obj) {
        if (175 == i2) {
            setTicketListState((NotificationListState) obj);
        } else if (46 == i2) {
            setErrorState((ErrorUiState) obj);
        } else if (121 == i2) {
            setTicketListAction((ObservableFlag) obj);
        } else if (49 == i2) {
            setRefreshingFlag((ObservableBoolean) obj);
        } else {
            if (116 != i2) {
                return false;
            }
            setTicketRowState((Refreshable) obj);
        }
        return true;
    }

    /**
     * Works in three stages: read each input whose bits are pending, combine the values into
     * visibility decisions, then write only the views whose masks match. Outcome bits from 8192 up
     * are ORed into j2 along the way, so later stages can test earlier results without recomputing
     * them.
     */
    @Override
    protected void executeBindings() {
        long j2;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives mid-pass sets fresh
            // bits and triggers another pass instead of being wiped.
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NotificationListState notificationListState = this.ticketListState;
        ErrorUiState activityComponent = this.errorState;
        ObservableFlag observableFlag = this.ticketListAction;
        ObservableBoolean observableBoolean = this.refreshingFlag;
        Refreshable refreshable = this.ticketRowState;
        // Throughout this method, 8 is View.GONE and 0 is View.VISIBLE.
        int goneVisibility = 8;
        FDLoadMoreAdapter.LoadMoreState loadMoreState;
        int ticketCount;
        int countVisibility;
        ObservableArrayList<NotificationItem> observableArrayList;
        // 4387 covers invalidate, the state setter, ticketCount, tickets and load-more: the three
        // values read from the NotificationListState.
        if ((4387L & j2) != 0L) {
            if ((j2 & 4353L) != 0L) {
                ObservableField<FDLoadMoreAdapter.LoadMoreState> loadMoreStateField;
                if (notificationListState != null) {
                    loadMoreStateField = notificationListState.getLoadMoreState();
                } else {
                    loadMoreStateField = null;
                }
                // Registering on every pass makes field 0 follow whichever ObservableField the
                // current state returns, including none when the state is null.
                updateRegistration(0, loadMoreStateField);
                if (loadMoreStateField != null) {
                    loadMoreState = loadMoreStateField.get();
                } else {
                    loadMoreState = null;
                }
            } else {
                loadMoreState = null;
            }
            if ((j2 & 4354L) != 0L) {
                if (notificationListState != null) {
                    observableArrayList = notificationListState.tickets;
                } else {
                    observableArrayList = null;
                }
                updateRegistration(1, observableArrayList);
            } else {
                observableArrayList = null;
            }
            long countFlags = j2 & 4384L;
            if (countFlags != 0L) {
                ObservableInt observableInt;
                if (notificationListState != null) {
                    observableInt = notificationListState.ticketCount;
                } else {
                    observableInt = null;
                }
                updateRegistration(5, observableInt);
                if (observableInt != null) {
                    ticketCount = observableInt.get();
                } else {
                    ticketCount = 0;
                }
                // Example: a ticketCount of 0 gives countVisibility 8 and hides countIcon; a count
                // of 3 gives 0 and shows it.
                boolean noTickets = ticketCount == 0;
                if (countFlags != 0L) {
                    j2 |= noTickets ? 262144L : 131072L;
                }
                if (noTickets) {
                    countVisibility = 8;
                } else {
                    countVisibility = 0;
                }
            } else {
                ticketCount = 0;
                countVisibility = 0;
            }
        } else {
            loadMoreState = null;
            observableArrayList = null;
            ticketCount = 0;
            countVisibility = 0;
        }
        ErrorUiState.RetryHandler actionsHandler;
        FdErrorType fdErrorType;
        boolean showContent;
        boolean hideContent;
        // 5918 covers every value derived from the ErrorUiState, plus the refresh and list
        // bits they are later combined with.
        if ((5918L & j2) != 0L) {
            // 4612 is invalidate, setErrorState and errorType; the error type and its
            // actionsHandler both come from the same ErrorUiState.
            if ((j2 & 4612L) != 0L) {
                ObservableField<FdErrorType> observableField;
                if (activityComponent != null) {
                    observableField = activityComponent.errorType;
                    actionsHandler = activityComponent.actionsHandler;
                } else {
                    actionsHandler = null;
                    observableField = null;
                }
                updateRegistration(2, observableField);
                fdErrorType = observableField != null ? observableField.get() : null;
            } else {
                fdErrorType = null;
                actionsHandler = null;
            }
            // 5914 is every bit that can affect the list and empty views, so showContent is read
            // whenever those views are about to be written.
            long contentFlags = j2 & 5914L;
            if (contentFlags != 0L) {
                ObservableBoolean showContentField;
                if (activityComponent != null) {
                    showContentField = activityComponent.showContent;
                } else {
                    showContentField = null;
                }
                updateRegistration(4, showContentField);
                if (showContentField != null) {
                    showContent = showContentField.get();
                } else {
                    showContent = false;
                }
                if (contentFlags != 0L) {
                    j2 |= showContent ? 65536L : 32768L;
                }
                // 5656 is the set that can affect errorContainer's visibility: invalidate,
                // setTicketListAction, setErrorState, showContent and enabled.
                long errorFlags = j2 & 5656L;
                if (errorFlags != 0L) {
                    hideContent = !showContent;
                    if (errorFlags != 0L) {
                        j2 |= hideContent ? 16777216L : 8388608L;
                    }
                } else {
                    hideContent = false;
                }
            } else {
                showContent = false;
                hideContent = false;
            }
        } else {
            fdErrorType = null;
            showContent = false;
            actionsHandler = null;
            hideContent = false;
        }
        ObservableBoolean refreshingField;
        boolean refreshing;
        // 5128 is invalidate, setTicketListAction and enabled; with a null ObservableFlag,
        // refreshing stays false.
        if ((j2 & 5128L) != 0L) {
            if (observableFlag != null) {
                refreshingField = observableFlag.enabled;
            } else {
                refreshingField = null;
            }
            updateRegistration(3, refreshingField);
            if (refreshingField != null) {
                refreshing = refreshingField.get();
            } else {
                refreshing = false;
            }
        } else {
            refreshingField = null;
            refreshing = false;
        }
        // refreshingFlag is registered in its setter, so here it is only read; a null flag or a
        // false value hides flagIcon.
        long flagFlags = j2 & 4224L;
        int flagIconVisibility;
        if (flagFlags != 0L) {
            boolean flagValue;
            if (observableBoolean != null) {
                flagValue = observableBoolean.get();
            } else {
                flagValue = false;
            }
            if (flagFlags != 0L) {
                j2 |= flagValue ? 67108864L : 33554432L;
            }
            if (!flagValue) {
                flagIconVisibility = 8;
            } else {
                flagIconVisibility = 0;
            }
        } else {
            flagIconVisibility = 0;
        }
        boolean notRefreshing;
        // 16842752 is the showContent-true bit plus the hideContent-true bit. enabled is read
        // again because the block above skips it when only error or list bits changed. For
        // example, a lone setErrorState with showContent true would otherwise take notRefreshing
        // from the default false instead of the live value.
        if ((j2 & 16842752L) != 0L) {
            if (observableFlag != null) {
                refreshingField = observableFlag.enabled;
            }
            updateRegistration(3, refreshingField);
            if (refreshingField != null) {
                refreshing = refreshingField.get();
            }
            notRefreshing = !refreshing;
        } else {
            notRefreshing = false;
        }
        long readyFlags = j2 & 5914L;
        boolean contentReady;
        // contentReady means showContent and not refreshing. Its two true-bits let the list block
        // below skip reading the tickets when content is not ready.
        if (readyFlags != 0L) {
            if (showContent) {
                contentReady = notRefreshing;
            } else {
                contentReady = false;
            }
            if (readyFlags != 0L) {
                if (contentReady) {
                    j2 = j2 | 4194304L | 268435456L;
                } else {
                    j2 = j2 | 2097152L | 134217728L;
                }
            }
        } else {
            contentReady = false;
        }
        long errorViewFlags = j2 & 5656L;
        int errorVisibility;
        // errorContainer shows only when content is hidden and no refresh runs. showContent false
        // with enabled false gives visibility 0; showContent true, or enabled true, gives 8.
        if (errorViewFlags != 0L) {
            if (!hideContent) {
                notRefreshing = false;
            }
            if (errorViewFlags != 0L) {
                j2 |= notRefreshing ? 16384L : 8192L;
            }
            if (!notRefreshing) {
                errorVisibility = 8;
            } else {
                errorVisibility = 0;
            }
        } else {
            errorVisibility = 0;
        }
        boolean showEmpty;
        boolean showList;
        // 272629760 holds both contentReady-true bits. The list is fetched again because the first
        // block reads it only for bits 4354, yet a change to showContent alone still needs its
        // size.
        if ((j2 & 272629760L) != 0L) {
            if (notificationListState != null) {
                observableArrayList = notificationListState.tickets;
            }
            showEmpty = true;
            updateRegistration(1, observableArrayList);
            int size;
            if (observableArrayList != null) {
                size = observableArrayList.size();
            } else {
                size = 0;
            }
            showList = (j2 & 4194304L) != 0L && size > 0;
            // Example with contentReady true: 0 tickets gives showEmpty true and 5 tickets gives
            // showList true; the two are never true together.
            if ((j2 & 268435456L) == 0L || size != 0) {
                showEmpty = false;
            }
        } else {
            showEmpty = false;
            showList = false;
        }
        long listFlags = j2 & 5914L;
        int listVisibility;
        int emptyVisibility;
        // Clearing both when content is not ready keeps the list and the empty view hidden
        // whenever showContent is false or a refresh is running.
        if (listFlags != 0L) {
            if (!contentReady) {
                showList = false;
            }
            if (!contentReady) {
                showEmpty = false;
            }
            if (listFlags != 0L) {
                j2 |= showList ? 1073741824L : 536870912L;
            }
            if ((j2 & 5914L) != 0L) {
                j2 |= showEmpty ? 1048576L : 524288L;
            }
            listVisibility = showList ? 0 : 8;
            emptyVisibility = showEmpty ? 0 : goneVisibility;
        } else {
            emptyVisibility = 0;
            listVisibility = 0;
        }
        // Each write below is guarded by the same mask that decided whether its value was
        // computed, so a value left at its default is never pushed to a view.
        if ((j2 & 5914L) != 0L) {
            emptyView.setVisibility(emptyVisibility);
            ticketRecyclerView.setVisibility(listVisibility);
        }
        if ((j2 & 5656L) != 0L) {
            errorContainer.setVisibility(errorVisibility);
        }
        if ((j2 & 4612L) != 0L) {
            ErrorViewBindings.showError(errorContainer, fdErrorType, null, actionsHandler);
        }
        if ((j2 & 4354L) != 0L) {
            RecyclerViewBindings.setAdapterItems(ticketRecyclerView, observableArrayList);
        }
        if ((j2 & 4353L) != 0L) {
            RecyclerViewBindings.setLoadMoreState(ticketRecyclerView, loadMoreState);
        }
        if ((j2 & 6144L) != 0L) {
            RecyclerViewBindings.addEndlessScrollListener(ticketRecyclerView, refreshable);
        }
        if ((j2 & 4384L) != 0L) {
            SourceBindingAdapters.setCount(countText, ticketCount);
            countIcon.setVisibility(countVisibility);
        }
        if ((j2 & 5128L) != 0L) {
            ShimmerBindings.setShimmerActive(shimmerLayout, refreshing);
            // The same refreshing value drives the shimmer and the swipe spinner, so they start
            // and stop together.
            swipeRefreshLayout.setRefreshing(refreshing);
        }
        if ((j2 & 5120L) != 0L) {
            shimmerBinding.setPresenter(observableFlag);
        }
        if ((j2 & 4224L) != 0L) {
            flagIcon.setVisibility(flagIconVisibility);
        }
        // The included bindings are run on every pass, whatever bits were pending.
        ViewDataBinding.executeBindingsOn(shimmerBinding);
        ViewDataBinding.executeBindingsOn(offlineLayout);
    }

    @Override
    public void setErrorState(@Nullable ErrorUiState activityComponent) {
        this.errorState = activityComponent;
        synchronized(this) {
            {
                dirtyFlags |= 512L;
            }
        }

        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Unlike the other setters, this one registers its argument as field 7, so later changes
     * inside the ObservableBoolean arrive through onChangeIsOffline.
     */
    @Override
    public void setRefreshingFlag(@Nullable ObservableBoolean observableBoolean) {
        updateRegistration(7, observableBoolean);
        this.refreshingFlag = observableBoolean;
        synchronized(this) {
            {
                dirtyFlags |= 128L;
            }
        }

        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setTicketRowState(@Nullable Refreshable refreshable) {
        this.ticketRowState = refreshable;
        synchronized(this) {
            {
                dirtyFlags |= 2048L;
            }
        }

        notifyPropertyChanged(116);
        super.requestRebind();
    }

    /**
     * Bit 1024 reaches the shimmer presenter and, through enabled, every visibility that depends
     * on refreshing.
     */
    @Override
    public void setTicketListAction(@Nullable ObservableFlag observableFlag) {
        this.ticketListAction = observableFlag;
        synchronized(this) {
            {
                dirtyFlags |= 1024L;
            }
        }

        notifyPropertyChanged(121);
        super.requestRebind();
    }

    /**
     * 8 is the number of observed slots, 0 to 7, used by updateRegistration. The bindings indexes
     * must agree with the layout mapping: slot 10 is the offline TitleBinding, and 11 to 13 are
     * the views from sViewsWithIds.
     */
    private TicketListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8, (LinearLayout) bindings[7], (FrameLayout) bindings[8],
                (RecyclerView) bindings[6], (LinearLayout) bindings[11], (ImageView) bindings[1],
                (TitleBinding) bindings[10], (ImageView) bindings[3], (SwipeRefreshLayout) bindings[5],
                (AppBarLayout) bindings[12], (Toolbar) bindings[13]);
        emptyView.setTag(null);
        errorContainer.setTag(null);
        ticketRecyclerView.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        countText = (TextView) bindings[2];
        countText.setTag(null);
        shimmerLayout = (ShimmerLayout) bindings[4];
        shimmerLayout.setTag(null);
        shimmerBinding = (ViewAppShimmerBinding) bindings[9];
        // Marking the include as contained lets its changes and pending state count toward this
        // binding.
        setContainedBinding(shimmerBinding);
        flagIcon.setTag(null);
        setContainedBinding(offlineLayout);
        countIcon.setTag(null);
        swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 4096 and requests the first full bind.
        invalidateAll();
    }
}
