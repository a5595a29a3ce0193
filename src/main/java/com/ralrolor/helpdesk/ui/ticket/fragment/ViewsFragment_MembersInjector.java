/*
 * Sets six dependency fields on a ViewsFragment from Dagger providers. Two of them, the scheduler
 * provider and the device density, are shared with the logged-in base fragment. The other four are
 * a views list adapter, a view-model factory, a ReplyComposerState and an ObservableFlag for
 * progress. injectMembers takes one value per provider and passes it on, base-class fields first,
 * then the fragment's own fields in constructor order.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import androidx.lifecycle.ViewModelProvider;

import app.settings.ReplyComposerState;

import com.ralrolor.helpdesk.DeviceDensity;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment_MembersInjector;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketViewsListAdapter;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewsFragment_MembersInjector implements MembersInjector<ViewsFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeviceDensity> deviceDensityProvider;

  private final Provider<TicketViewsListAdapter> listAdapterProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Its value ends up in the fragment's searchState field through injectViews.
   */
  private final Provider<ReplyComposerState> viewsProvider;

  private final Provider<ObservableFlag> progressProvider;

  public ViewsFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider,
      Provider<TicketViewsListAdapter> listAdapterProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ReplyComposerState> viewsProvider,
      Provider<ObservableFlag> progressProvider) {
    this.schedulerProvider = schedulerProvider;
    this.deviceDensityProvider = deviceDensityProvider;
    this.listAdapterProvider = listAdapterProvider;
    this.factoryProvider = factoryProvider;
    this.viewsProvider = viewsProvider;
    this.progressProvider = progressProvider;
  }

  public static MembersInjector<ViewsFragment> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeviceDensity> deviceDensityProvider,
      Provider<TicketViewsListAdapter> listAdapterProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ReplyComposerState> viewsProvider,
      Provider<ObservableFlag> progressProvider) {
    return new ViewsFragment_MembersInjector(schedulerProvider, deviceDensityProvider, listAdapterProvider, factoryProvider, viewsProvider, progressProvider);
  }


  @Override
  public void injectMembers(ViewsFragment instance) {
    // The two base-fragment fields are written by the static methods of
    // LoggedInBaseFragment_MembersInjector, not by methods of this class.
    LoggedInBaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoggedInBaseFragment_MembersInjector.injectDeviceDensity(instance, deviceDensityProvider.get());
    injectListAdapter(instance, listAdapterProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectViews(instance, viewsProvider.get());
    injectProgress(instance, progressProvider.get());
  }

  /**
   * Method and field names differ here: the list adapter goes into the field adapter, and
   * injectFactory below writes viewModelFactory. Search by field name when tracing where a value
   * comes from.
   */
  public static void injectListAdapter(ViewsFragment instance,
      TicketViewsListAdapter listAdapter) {
    instance.adapter = listAdapter;
  }

  public static void injectFactory(ViewsFragment instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }

  /**
   * Stores the ReplyComposerState as searchState by plain assignment, so the fragment and any
   * other holder of that object share the same instance.
   */
  public static void injectViews(ViewsFragment instance, ReplyComposerState views) {
    instance.searchState = views;
  }

  /**
   * progress receives the ObservableFlag from progressProvider. Like the other fields, it is
   * assigned as given, null included.
   */
  public static void injectProgress(ViewsFragment instance, ObservableFlag progress) {
    instance.progress = progress;
  }
}
