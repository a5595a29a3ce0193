package app.di4;

import app.errors.ActivityComponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider that calls TimeEntryModule.createStore on every get(). Each call yields a new
 * ActivityComponent from the module's storeBuilder.
 */
public final class TimeEntryStoreFactory implements Provider<ActivityComponent> {
  private final TimeEntryModule module;

  public TimeEntryStoreFactory(TimeEntryModule module) {
    this.module = module;
  }

  @Override
  public ActivityComponent get() {
    return provideStore(module);
  }

  public static TimeEntryStoreFactory create(TimeEntryModule module) {
    return new TimeEntryStoreFactory(module);
  }

  public static ActivityComponent provideStore(TimeEntryModule instance) {
    return Preconditions.checkNotNull(instance.createStore());
  }
}
