/*
 * Supplies a TimeSheetListState by calling provideDataSource on the TicketDueDateModule fixed at
 * construction. The static provideApiService lets generated code get the same checked value
 * without an instance.
 */
package app.di4;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import app.settings.TimeSheetListState;

public final class ApiServiceFactory implements Provider<TimeSheetListState> {

  private final TicketDueDateModule module;

  public ApiServiceFactory(TicketDueDateModule module) {
    this.module = module;
  }

  public static ApiServiceFactory create(TicketDueDateModule module) {
    return new ApiServiceFactory(module);
  }

  public static TimeSheetListState provideApiService(
      TicketDueDateModule instance) {
    // Dagger's checkNotNull throws NullPointerException on a null result, so get() never returns
    // null.
    return Preconditions.checkNotNull(instance.provideDataSource());
  }

  @Override
  public TimeSheetListState get() {
    return provideApiService(module);
  }
}
