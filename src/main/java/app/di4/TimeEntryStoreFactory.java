package app.di4;

import com.bralelio.errors.ErrorUiState;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider that calls TimeEntryModule.createStore on every get(). Each call yields a new
 * ErrorUiState from the module's storeBuilder.
 */
public final class TimeEntryStoreFactory implements Provider<ErrorUiState> {
  private final TimeEntryModule module;

  public TimeEntryStoreFactory(TimeEntryModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return provideStore(module);
  }

  public static TimeEntryStoreFactory create(TimeEntryModule module) {
    return new TimeEntryStoreFactory(module);
  }

  public static ErrorUiState provideStore(TimeEntryModule instance) {
    return Preconditions.checkNotNull(instance.createStore());
  }
}
