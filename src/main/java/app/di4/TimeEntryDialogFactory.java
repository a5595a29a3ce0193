/*
 * Supplies a TimeLogAdapter from TimeEntryModule.createDialogPresenter. The module's isEnabled
 * flag, fixed at construction, decides how the adapter is set up, and each get() yields a new
 * adapter.
 */
package app.di4;

import com.ralrolor.helpdesk.presentation.ticket.TimeLogAdapter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TimeEntryDialogFactory implements Provider<TimeLogAdapter> {
  private final TimeEntryModule module;

  public TimeEntryDialogFactory(TimeEntryModule module) {
    this.module = module;
  }

  @Override
  public TimeLogAdapter get() {
    return provideDialogPresenter(module);
  }

  public static TimeEntryDialogFactory create(TimeEntryModule module) {
    return new TimeEntryDialogFactory(module);
  }

  public static TimeLogAdapter provideDialogPresenter(TimeEntryModule instance) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNull(instance.createDialogPresenter());
  }
}
