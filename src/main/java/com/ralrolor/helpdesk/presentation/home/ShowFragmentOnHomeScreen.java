/*
 * Holds a single final action string, fixed at construction.
 */
package com.ralrolor.helpdesk.presentation.home;

public class ShowFragmentOnHomeScreen {

  public final String action;

  public ShowFragmentOnHomeScreen(String action) {
    this.action = action;
  }
}
