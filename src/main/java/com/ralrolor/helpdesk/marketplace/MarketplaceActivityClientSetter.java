/*
 * Assigns a backend client straight into a MarketplaceActivity's client field from outside the
 * activity.
 */
package com.ralrolor.helpdesk.marketplace;

import com.dorvalin.ralrolor.backend.FdClient;

public final class MarketplaceActivityClientSetter {
  public static void injectClient(MarketplaceActivity instance, FdClient client){
    instance.client = client;
  }
}
