/*
 * Assigns a GoodDataAnalyticsFragment its FdClient and MarketplaceAppStore through direct field
 * writes; the two setters are independent and may run in either order.
 */
package com.ralrolor.helpdesk.analytics.fragment;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.marketplace.MarketplaceAppStore;

public final class GoodDataAnalyticsFragmentInjector {
  public static void injectFdClient(GoodDataAnalyticsFragment instance, FdClient client) {
    instance.client = client;
  }

  public static void injectMarketplaceClient(GoodDataAnalyticsFragment instance,
      MarketplaceAppStore marketplaceStore) {
    instance.marketplaceStore = marketplaceStore;
  }
}
