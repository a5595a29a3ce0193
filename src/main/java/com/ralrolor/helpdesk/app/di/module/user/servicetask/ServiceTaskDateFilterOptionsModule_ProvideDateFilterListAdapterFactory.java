/*
 * Turns ServiceTaskDateFilterOptionsModule.provideDateFilterListAdapter into a Dagger Factory for
 * DateFilterListAdapter, going through the module on each get().
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import com.ralrolor.helpdesk.ui.servicetask.adapter.DateFilterListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceTaskDateFilterOptionsModule_ProvideDateFilterListAdapterFactory implements Factory<DateFilterListAdapter> {
  private final ServiceTaskDateFilterOptionsModule module;

  public ServiceTaskDateFilterOptionsModule_ProvideDateFilterListAdapterFactory(
      ServiceTaskDateFilterOptionsModule module) {
    this.module = module;
  }

  @Override
  public DateFilterListAdapter get() {
    // The module builds a new adapter per call, so each injection site receives its own
    // DateFilterListAdapter.
    return provideDateFilterListAdapter(module);
  }

  public static ServiceTaskDateFilterOptionsModule_ProvideDateFilterListAdapterFactory create(
      ServiceTaskDateFilterOptionsModule module) {
    return new ServiceTaskDateFilterOptionsModule_ProvideDateFilterListAdapterFactory(module);
  }

  public static DateFilterListAdapter provideDateFilterListAdapter(
      ServiceTaskDateFilterOptionsModule instance) {
    // Throws a NullPointerException if the module returns null instead of an adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideDateFilterListAdapter());
  }
}
