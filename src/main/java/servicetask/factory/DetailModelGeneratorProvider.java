/*
 * Supplies ServiceTaskDetailModelGenerator instances. get takes a Context from the injected
 * provider and passes it to ServiceTaskDetailModule.provideGenerator, which builds a new generator
 * each time.
 */
package servicetask.factory;

import android.content.Context;

import com.ralrolor.helpdesk.presentation.servicetask.model.ServiceTaskDetailModelGenerator;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DetailModelGeneratorProvider implements Provider {
  private final ServiceTaskDetailModule module;

  private final Provider<Context> contextProvider;

  public DetailModelGeneratorProvider(
      ServiceTaskDetailModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DetailModelGeneratorProvider create(
      ServiceTaskDetailModule module,
      Provider<Context> contextProvider) {
    return new DetailModelGeneratorProvider(module, contextProvider);
  }

  public static ServiceTaskDetailModelGenerator provideGenerator(
      ServiceTaskDetailModule instance, Context context) {
    // A null from the module makes checkNotNull throw NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNull(instance.provideGenerator(context));
  }

  @Override
  public ServiceTaskDetailModelGenerator get() {
    // The Context is fetched on every call, so each fresh generator is bound to whatever context
    // the provider currently returns.
    return provideGenerator(module, contextProvider.get());
  }
}
