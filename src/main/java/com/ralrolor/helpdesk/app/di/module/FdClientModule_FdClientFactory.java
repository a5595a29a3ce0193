/*
 * Supplies FdClient by calling FdClientModule.fdClient on each get(). The factory needs no other
 * provider and stores only the module, so whether one client is shared depends on the module
 * itself or on a scope.
 */
package com.ralrolor.helpdesk.app.di.module;

import com.dorvalin.ralrolor.backend.FdClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FdClientModule_FdClientFactory implements Factory<FdClient> {
  private final FdClientModule module;

  public FdClientModule_FdClientFactory(FdClientModule module) {
    this.module = module;
  }

  @Override
  public FdClient get() {
    return fdClient(module);
  }

  public static FdClientModule_FdClientFactory create(FdClientModule module) {
    return new FdClientModule_FdClientFactory(module);
  }

  public static FdClient fdClient(FdClientModule instance) {
    // A null client from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.fdClient());
  }
}
