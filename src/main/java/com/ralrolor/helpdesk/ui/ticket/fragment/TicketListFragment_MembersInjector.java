/*
 * Holds only static setters and a private constructor. It implements no MembersInjector and keeps
 * no providers, so the fragment's fields are filled only when a caller invokes each setter itself,
 * with values it already has. The private constructor keeps the class from being instantiated.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketListAdapter;
import com.ralrolor.helpdesk.ui.update.AppUpdate;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.migration.AppMigration;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import app.settings.LoadMoreListState;

import org.greenrobot.eventbus.EventBus;

/**
 * Static setters for the @Inject fields of TicketListFragment, which are package-private and so
 * can only be written from this package. Each is a bare assignment.
 */
public final class TicketListFragment_MembersInjector {
  private TicketListFragment_MembersInjector() {
  }

  public static void injectUserAbilities(TicketListFragment instance, UserAbilities userAbilities) {
    instance.userAbilities = userAbilities;
  }

  public static void injectAppMigration(TicketListFragment instance, AppMigration appMigration) {
    instance.appMigration = appMigration;
  }

  public static void injectAppUpdate(TicketListFragment instance, AppUpdate appUpdate) {
    instance.appUpdate = appUpdate;
  }

  /**
   * The ObservableFlag passed as sortOrder is stored in the field progressState, so code reading
   * the fragment finds it there and not under a sort-order name.
   */
  public static void injectSortOrder(TicketListFragment instance, ObservableFlag sortOrder) {
    instance.progressState = sortOrder;
  }

  /**
   * Setter and field names differ in this class: adapter fills ticketListAdapter, listState fills
   * loadMoreListState and factory fills viewModelFactory.
   */
  public static void injectAdapter(TicketListFragment instance, TicketListAdapter adapter) {
    instance.ticketListAdapter = adapter;
  }

  public static void injectListState(TicketListFragment instance, LoadMoreListState listState) {
    instance.loadMoreListState = listState;
  }

  public static void injectFactory(TicketListFragment instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }

  public static void injectSchedulerProvider(TicketListFragment instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectEventBus(TicketListFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectErrorState(TicketListFragment instance, ErrorUiState errorState) {
    instance.errorState = errorState;
  }

  public static void injectRemoteConfigReader(TicketListFragment instance, RemoteConfigReader remoteConfigReader) {
    instance.remoteConfigReader = remoteConfigReader;
  }
}
