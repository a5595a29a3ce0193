/*
 * Lets a component be told to reload its content through one call.
 */
package com.ralrolor.helpdesk.presentation.common;

public interface Refreshable {
  void refresh();
}
