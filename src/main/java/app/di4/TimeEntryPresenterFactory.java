/*
 * Supplies an ObservableFlag from TimeEntryModule.createPresenter, which builds a new flag with
 * its no-argument constructor on every call, so separate get() calls return separate flags unless
 * the caller caches one.
 */
package app.di4;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TimeEntryPresenterFactory implements Provider<ObservableFlag> {
  private final TimeEntryModule module;

  public TimeEntryPresenterFactory(TimeEntryModule module) {
    this.module = module;
  }

  @Override
  public ObservableFlag get() {
    return providePresenter(module);
  }

  public static TimeEntryPresenterFactory create(TimeEntryModule module) {
    return new TimeEntryPresenterFactory(module);
  }

  public static ObservableFlag providePresenter(TimeEntryModule instance) {
    return Preconditions.checkNotNull(instance.createPresenter());
  }
}
