/*
 * Supplies a FormState by calling TimeEntryViewModelModule.createStore, which returns a new
 * FormState built with no arguments on every call and does not use the module's stored time entry
 * fields.
 */
package app.di4;

import app.settings.FormState;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TimeEntryModelFactory implements Provider<FormState> {
  private final TimeEntryViewModelModule module;

  public TimeEntryModelFactory(TimeEntryViewModelModule module) {
    this.module = module;
  }

  @Override
  public FormState get() {
    return provideModel(module);
  }

  public static TimeEntryModelFactory create(TimeEntryViewModelModule module) {
    return new TimeEntryModelFactory(module);
  }

  public static FormState provideModel(TimeEntryViewModelModule instance) {
    // checkNotNull guards the result.
    return Preconditions.checkNotNull(instance.createStore());
  }
}
