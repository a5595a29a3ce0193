/*
 * Supplies DomainUrlStore by taking a Context from its provider and passing it to
 * AppModule.domainUrlStore. The static method allows a direct call with a ready Context, and both
 * paths throw NullPointerException if the module returns null.
 */
package com.ralrolor.helpdesk.app.di.module;

import android.content.Context;

import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DomainUrlStoreFactory implements Factory<DomainUrlStore> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_DomainUrlStoreFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DomainUrlStore get() {
    // The Context is requested from the provider on each get(), and a new store is built from it
    // each time.
    return domainUrlStore(module, contextProvider.get());
  }

  public static AppModule_DomainUrlStoreFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_DomainUrlStoreFactory(module, contextProvider);
  }

  public static DomainUrlStore domainUrlStore(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.domainUrlStore(context));
  }
}
