/*
 * Single no-argument callback for reacting to a logout click.
 */
package com.ralrolor.helpdesk.ui.settings;

public interface LogoutClickHandler {
  void onClick();
}
