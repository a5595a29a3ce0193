/*
 * Provides static setters that each write one injected member of LoggedInBaseActivity. A
 * subclass's injector calls them on its instance before it sets its own fields. The
 * AttachmentActivity injector calls only the first five: user session, scheduler, connection
 * listener, marketplace store and cached web-view store. Every setter assigns a field directly
 * except injectClient, which goes through setClient, so any logic in that setter runs during
 * injection.
 */
package com.ralrolor.helpdesk.ui.common.activity;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.app.UserSession;
import com.dorvalin.marketplace.MarketplaceAppStore;
import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;
import com.dorvalin.migration.AppMigration;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.agentsgroups.repository.AgentsGroupsRepository;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository;
import com.dorvalin.ralrolor.backend.ticketFilter.repository.TicketFilterRepository;
import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * Field setters for LoggedInBaseActivity's injected members. The graph calls them base class
 * first, before a screen's own members.
 */
public final class LoggedInBaseActivity_MembersInjector {
  /**
   * The private constructor means no instance can be made; the class is used only through its
   * static methods.
   */
  private LoggedInBaseActivity_MembersInjector() {
  }

  public static void injectUserManager(LoggedInBaseActivity instance, UserSession userManager) {
    instance.userManager = userManager;
  }

  public static void injectSchedulerProvider(LoggedInBaseActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * The connection listener is kept in the field named sessionHandler.
   */
  public static void injectPeriodicSyncHelper(LoggedInBaseActivity instance,
      ConnectionListener periodicSyncHelper) {
    instance.sessionHandler = periodicSyncHelper;
  }

  public static void injectMarketplaceStore(LoggedInBaseActivity instance,
      MarketplaceAppStore marketplaceStore) {
    instance.marketplaceStore = marketplaceStore;
  }

  public static void injectCachedWebViewStore(LoggedInBaseActivity instance,
      CachedWebViewStore cachedWebViewStore) {
    instance.cachedWebViewStore = cachedWebViewStore;
  }

  public static void injectAppMigration(LoggedInBaseActivity instance, AppMigration appMigration) {
    // Assigns directly with no null check, like the other field setters.
    instance.appMigration = appMigration;
  }

  public static void injectClient(LoggedInBaseActivity instance, FdClient client) {
    // Unlike its neighbours, this calls setClient, so any work that setter does happens at
    // injection time.
    instance.setClient(client);
  }

  public static void injectAgentsGroupsRepository(LoggedInBaseActivity instance,
      AgentsGroupsRepository agentsGroupsRepository) {
    instance.agentsGroupsRepository = agentsGroupsRepository;
  }

  public static void injectBootstrapRepository(LoggedInBaseActivity instance,
      BootstrapRepository bootstrapRepository) {
    instance.bootstrapRepository = bootstrapRepository;
  }

  public static void injectTicketFilterRepository(LoggedInBaseActivity instance,
      TicketFilterRepository ticketFilterRepository) {
    // Last of the repository setters; each one stores its argument as given.
    instance.ticketFilterRepository = ticketFilterRepository;
  }
}
