/*
 * Exposes the detail screen module's modelGenerator method as a Dagger Factory for
 * ServiceTaskDetailModelGenerator. The module and a Context Provider are stored up front. Each
 * get() resolves the Context, hands it to the static modelGenerator and returns a non-null
 * generator or throws.
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import android.content.Context;

import com.ralrolor.helpdesk.presentation.servicetask.model.ServiceTaskDetailModelGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceTaskDetailScreenModule_ModelGeneratorFactory implements Factory<ServiceTaskDetailModelGenerator> {
  private final ServiceTaskDetailScreenModule module;

  /**
   * Read only inside get(), so the Context is looked up per request and not at construction.
   */
  private final Provider<Context> contextProvider;

  public ServiceTaskDetailScreenModule_ModelGeneratorFactory(
      ServiceTaskDetailScreenModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call produces a new generator, since the module method constructs one each time.
   */
  @Override
  public ServiceTaskDetailModelGenerator get() {
    return modelGenerator(module, contextProvider.get());
  }

  public static ServiceTaskDetailScreenModule_ModelGeneratorFactory create(
      ServiceTaskDetailScreenModule module, Provider<Context> contextProvider) {
    return new ServiceTaskDetailScreenModule_ModelGeneratorFactory(module, contextProvider);
  }

  public static ServiceTaskDetailModelGenerator modelGenerator(
      ServiceTaskDetailScreenModule instance, Context context) {
    // A null from the module method raises a NullPointerException here rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.modelGenerator(context));
  }
}
