/*
 * Supplies a TicketSortListAdapter by asking SortScreenModule for one, with no other dependencies.
 * get() goes through the static sortListAdapter helper, which rejects a null result with a
 * NullPointerException.
 */
package com.ralrolor.helpdesk.app.di.module.user.common;

import com.ralrolor.helpdesk.ui.common.bottomsheet.sort.adapter.TicketSortListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SortScreenModule_SortListAdapterFactory implements Factory<TicketSortListAdapter> {
  private final SortScreenModule module;

  public SortScreenModule_SortListAdapterFactory(SortScreenModule module) {
    this.module = module;
  }

  @Override
  public TicketSortListAdapter get() {
    // Nothing is cached here, so each call yields a new adapter from the module.
    return sortListAdapter(module);
  }

  public static SortScreenModule_SortListAdapterFactory create(SortScreenModule module) {
    return new SortScreenModule_SortListAdapterFactory(module);
  }

  @SuppressWarnings("unchecked")
  public static TicketSortListAdapter sortListAdapter(SortScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.sortListAdapter());
  }
}
