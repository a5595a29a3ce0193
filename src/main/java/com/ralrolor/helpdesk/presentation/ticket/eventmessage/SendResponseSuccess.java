/*
 * Carries one boolean, set in the constructor and read through statusUpdated().
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

public class SendResponseSuccess {

  private final boolean isStatusUpdated;

  public SendResponseSuccess(boolean isStatusUpdated) {
    this.isStatusUpdated = isStatusUpdated;
  }

  public boolean statusUpdated() {
    return isStatusUpdated;
  }

  /**
   * Prints as SendResponseSuccess{statusUpdated=true} when the flag is true, and with false
   * otherwise.
   */
  @Override
  public String toString() {
    return "SendResponseSuccess{" +
        "statusUpdated=" + isStatusUpdated +
        '}';
  }
}
