/*
 * Supplies EventBus instances. Each get asks ServiceTaskDetailModule.provideRepository, which
 * builds a new bus with EventBus.builder().build().
 */
package servicetask.factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import org.greenrobot.eventbus.EventBus;

public final class ResponseRepositoryProvider implements Provider {
  private final ServiceTaskDetailModule module;

  public ResponseRepositoryProvider(ServiceTaskDetailModule module) {
    this.module = module;
  }

  public static ResponseRepositoryProvider create(ServiceTaskDetailModule module) {
    return new ResponseRepositoryProvider(module);
  }

  public static EventBus provideRepository(ServiceTaskDetailModule instance) {
    // A null from the module makes checkNotNull throw NullPointerException.
    return Preconditions.checkNotNull(instance.provideRepository());
  }

  @Override
  public EventBus get() {
    return provideRepository(module);
  }
}
