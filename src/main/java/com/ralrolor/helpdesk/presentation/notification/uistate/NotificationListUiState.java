/*
 * Holds the observable state of a notification list: the row states, a load-more footer state and
 * whether a read-all icon is enabled. update replaces the whole row list. Both load-more methods
 * write the same field, so whichever runs last decides the footer state.
 */
package com.ralrolor.helpdesk.presentation.notification.uistate;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter;

import java.util.List;

public class NotificationListUiState {

  public ObservableArrayList<NotificationListItemUiState> items = new ObservableArrayList<>();
  private ObservableField<FDLoadMoreAdapter.LoadMoreState> loadMoreState = new ObservableField<>();
  public ObservableBoolean shouldEnableReadAllIcon = new ObservableBoolean();

  public NotificationListUiState() {
    // Starting at NONE means the footer shows neither progress nor an end marker before any load.
    loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.NONE);
  }

  public void update(final List<NotificationListItemUiState> list) {
    // Clearing first drops every old row, so the list holds exactly the given rows; observers get
    // a removal event and then an insertion event.
    items.clear();
    items.addAll(list);
  }

  public ObservableField<FDLoadMoreAdapter.LoadMoreState> getLoadMoreState() {
    return loadMoreState;
  }

  public void updateLoadMoreProgress(boolean doUpdateLoadMoreProgress) {
    if (doUpdateLoadMoreProgress) {
      loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.LOADING);
    } else {
      loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.NONE);
    }
  }

  public void updateAllResultsLoaded(boolean isAllResultsLoaded) {
    if (isAllResultsLoaded) {
      loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.ALL_ITEMS_LOADED);
    } else {
      loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.NONE);
    }
  }

  public void toggleReadAllIconStatus(int unreadNotificationCount) {
    // Any nonzero count, even a negative one, enables the icon; only zero disables it.
    shouldEnableReadAllIcon.set(unreadNotificationCount !=0);
  }
}
