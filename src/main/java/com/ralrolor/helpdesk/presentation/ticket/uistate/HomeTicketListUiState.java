/*
 * Extends the shared ticket list state with the home list's sort labels, a load-more footer state,
 * swipe-to-refresh enablement and the visibility of several action-menu options. Sort strings
 * start empty, the sort option is hidden, load-more starts at NONE and swipe-to-refresh starts
 * enabled. Each update method writes one observable, and views bound to it are notified.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter;

public class HomeTicketListUiState extends BaseTicketListUiState {

    private ObservableField<String> sortOption = new ObservableField<>("");
    private ObservableField<String> sortOrder = new ObservableField<>("");
    private ObservableField<Boolean> shouldShowSortOption = new ObservableField<>(false);
    /**
     * Shared by updateLoadMoreProgress and updateAllTicketsLoaded, so the last call wins:
     * updateAllTicketsLoaded(true) followed by updateLoadMoreProgress(false) leaves NONE, not
     * ALL_ITEMS_LOADED.
     */
    private ObservableField<FDLoadMoreAdapter.LoadMoreState> loadMoreState = new ObservableField<>();
    private final ObservableBoolean enableSwipeToRefresh;
    /**
     * These four flags are public fields that views may read directly; each starts false and is
     * changed only by its own update method.
     */
    public final ObservableBoolean actionsMenuProgress;
    public final ObservableBoolean showComposeEmailOption;
    public final ObservableBoolean showCreateContactOption;
    public final ObservableBoolean showIndependentServiceTaskOption;

    public HomeTicketListUiState() {
        loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.NONE);
        enableSwipeToRefresh = new ObservableBoolean(true);
        actionsMenuProgress = new ObservableBoolean();
        showComposeEmailOption = new ObservableBoolean();
        showCreateContactOption = new ObservableBoolean();
        showIndependentServiceTaskOption = new ObservableBoolean();
    }

    public ObservableField<FDLoadMoreAdapter.LoadMoreState> getLoadMoreState() {
        return loadMoreState;
    }

    public ObservableField<String> getSortOption() {
        return sortOption;
    }

    public ObservableField<String> getSortOrder() {
        return sortOrder;
    }

    public ObservableField<Boolean> getShouldShowSortOption() {
        return shouldShowSortOption;
    }

    public ObservableBoolean getEnableSwipeToRefresh() {
        return enableSwipeToRefresh;
    }

    public void updateSortOptionName(String newValue) {
        sortOption.set(newValue);
    }

    public void updateSortOrder(String newValue) {
        sortOrder.set(newValue);
    }

    public void updateSortOptionVisibilityStatus(Boolean newValue) {
        shouldShowSortOption.set(newValue);
    }

    /**
     * Passing false resets to NONE rather than restoring any earlier state such as
     * ALL_ITEMS_LOADED.
     */
    public void updateLoadMoreProgress(boolean showProgress) {
        if (showProgress) {
            loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.LOADING);
        } else {
            loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.NONE);
        }
    }

    public void updateAllTicketsLoaded(boolean allItemsLoaded) {
        if (allItemsLoaded) {
            loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.ALL_ITEMS_LOADED);
        } else {
            loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.NONE);
        }
    }

    /**
     * The value is inverted: while a refresh shows progress (true), swipe-to-refresh is disabled,
     * and it is enabled again when progress is false.
     */
    public void setSwipeRefreshState(boolean showProgress) {
        enableSwipeToRefresh.set(!showProgress);
    }

    public void updateActionsMenuProgress(boolean showProgress) {
        actionsMenuProgress.set(showProgress);
    }

    public void updateComposeEmailEnabledStatus(boolean isEnabled) {
        showComposeEmailOption.set(isEnabled);
    }

    public void updateIndependentServiceTaskEnabledStatus(boolean isEnabled) {
        showIndependentServiceTaskOption.set(isEnabled);
    }

    public void updateContactCreateEnabledStatus(boolean isEnabled) {
        showCreateContactOption.set(isEnabled);
    }

    /**
     * Callback the list screen implements to react to a tap on the drawer icon.
     */
    public interface TicketListEventsHandler {
        void onClickDrawerIcon();
    }
}
