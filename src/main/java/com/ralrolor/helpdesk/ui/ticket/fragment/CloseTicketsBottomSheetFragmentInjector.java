/*
 * Static helper that writes a supplied EventBus into a CloseTicketsBottomSheetFragment's
 * package-private eventBus field.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

public final class CloseTicketsBottomSheetFragmentInjector {
  public static void setEventBus(CloseTicketsBottomSheetFragment instance, org.greenrobot.eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
