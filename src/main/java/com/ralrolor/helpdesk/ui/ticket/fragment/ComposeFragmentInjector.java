/*
 * Static helper that assigns a supplied FdClient to a ComposeFragment's package-private client
 * field.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import com.dorvalin.ralrolor.backend.FdClient;

public final class ComposeFragmentInjector {
  public static void setFdClient(ComposeFragment instance, FdClient fdClient) {
    instance.client = fdClient;
  }
}
