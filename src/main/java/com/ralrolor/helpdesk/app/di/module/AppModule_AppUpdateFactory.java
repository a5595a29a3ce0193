/*
 * Builds AppUpdate by taking a Context and an IForcedUpdateVersionProvider from their providers
 * and passing them to AppModule.appUpdate. The static appUpdate method lets callers that already
 * hold both values call the module directly, and both paths reject a null result.
 */
package com.ralrolor.helpdesk.app.di.module;

import android.content.Context;

import com.ralrolor.helpdesk.app.featureflags.IForcedUpdateVersionProvider;
import com.ralrolor.helpdesk.ui.update.AppUpdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_AppUpdateFactory implements Factory<AppUpdate> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IForcedUpdateVersionProvider> remoteConfigManagerProvider;

  public AppModule_AppUpdateFactory(AppModule module, Provider<Context> contextProvider,
      Provider<IForcedUpdateVersionProvider> remoteConfigManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public AppUpdate get() {
    // Both providers are queried on every get(), context first, and this class caches nothing, so
    // any reuse depends on how the providers and the module behave.
    return appUpdate(module, contextProvider.get(), remoteConfigManagerProvider.get());
  }

  public static AppModule_AppUpdateFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<IForcedUpdateVersionProvider> remoteConfigManagerProvider) {
    return new AppModule_AppUpdateFactory(module, contextProvider, remoteConfigManagerProvider);
  }

  public static AppUpdate appUpdate(AppModule instance, Context context,
      IForcedUpdateVersionProvider versionProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.appUpdate(context, versionProvider));
  }
}
