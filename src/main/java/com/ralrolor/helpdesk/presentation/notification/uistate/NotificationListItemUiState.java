/*
 * Wraps a NotificationView for one list row, seeding an ObservableBoolean from its read flag so
 * that later setRead calls notify data-binding observers.
 */
package com.ralrolor.helpdesk.presentation.notification.uistate;

import androidx.databinding.ObservableBoolean;

import com.dorvalin.ralrolor.backend.notification.list.model.NotificationView;

public class NotificationListItemUiState {

  /**
   * Callback that receives the state of the row that was clicked.
   */
  public interface NotificationClickHandler {

    void onNotificationClicked(NotificationListItemUiState uiState);
  }

  private final NotificationView notificationView;
  private final ObservableBoolean isRead = new ObservableBoolean();

  public NotificationListItemUiState(final NotificationView notificationView) {
    this.notificationView = notificationView;
    isRead.set(notificationView.isRead());
  }

  public NotificationView getNotificationView() {
    return notificationView;
  }

  public ObservableBoolean getReadState() {
    return isRead;
  }

  /**
   * Changes only the observable flag; the wrapped NotificationView keeps the read value it had at
   * construction.
   */
  public void setRead(boolean isRead) {
    this.isRead.set(isRead);
  }
}
