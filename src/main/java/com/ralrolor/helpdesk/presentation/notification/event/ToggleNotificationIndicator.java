/*
 * Wraps one final boolean flag, fixed at construction, for showing or hiding a dot.
 */
package com.ralrolor.helpdesk.presentation.notification.event;

public class ToggleNotificationIndicator {

  public final boolean shouldShowNotificationDot;

  public ToggleNotificationIndicator(boolean shouldShowNotificationDot) {
    this.shouldShowNotificationDot = shouldShowNotificationDot;
  }
}
