/*
 * Static setters that fill four package-private fields of a TicketDetailActionsBottomSheetFragment
 * from outside the class: its view-model factory, event bus, action list and adapter. Each setter
 * writes exactly one field and reads none, so they can be called in any order.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketDetailActionsAdapter;
import com.dorvalin.threads.model.Action;

public final class TicketDetailActionsBottomSheetFragmentInjector {
  public static void setViewModelFactory(TicketDetailActionsBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void setEventBus(TicketDetailActionsBottomSheetFragment instance,
      org.greenrobot.eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Stores the list reference itself, so later changes made through the caller's
   * ObservableArrayList are seen through the fragment's field as well.
   */
  public static void setActions(TicketDetailActionsBottomSheetFragment instance,
      ObservableArrayList<Action> actions) {
    instance.actions = actions;
  }

  public static void setActionsAdapter(TicketDetailActionsBottomSheetFragment instance,
      TicketDetailActionsAdapter adapter) {
    instance.adapter = adapter;
  }
}
