/*
 * Fills the five injected fields of AttachmentActivity by plain assignment: eventBus,
 * viewModelFactory, uiState, recentImagesAdapter and selectedCount. setupContent reads the last
 * four right after injection, and onStart reads eventBus. Two setter names differ from their
 * fields: setClickHandler stores uiState and setSelectedPosition stores selectedCount.
 */
package com.ralrolor.helpdesk.ui.attachment.activity;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import app.attachment3.AttachmentList;
import org.greenrobot.eventbus.EventBus;

public final class AttachmentActivityInjector {
  public static void setLifecycleTracker(AttachmentActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setViewModelFactory(AttachmentActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void setClickHandler(AttachmentActivity instance, AttachmentList uiState) {
    instance.uiState = uiState;
  }

  public static void setRecentImagesAdapter(AttachmentActivity instance,
      RecentImagesAdapter recentImagesAdapter) {
    instance.recentImagesAdapter = recentImagesAdapter;
  }

  public static void setSelectedPosition(AttachmentActivity instance,
      ObservableInt selectedCount) {
    instance.selectedCount = selectedCount;
  }
}
