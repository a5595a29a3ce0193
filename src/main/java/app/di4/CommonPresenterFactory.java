/*
 * Supplies an ObservableFlag from TicketListModule.provideCommonPresenter; there are no other
 * inputs, so the module alone fixes what each get() returns.
 */
package app.di4;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommonPresenterFactory implements Provider<ObservableFlag> {
  private final TicketListModule module;

  public CommonPresenterFactory(TicketListModule module) {
    this.module = module;
  }

  @Override
  public ObservableFlag get() {
    return provideCommonPresenter(module);
  }

  public static CommonPresenterFactory create(TicketListModule module) {
    return new CommonPresenterFactory(module);
  }

  public static ObservableFlag provideCommonPresenter(TicketListModule instance) {
    // A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideCommonPresenter());
  }
}
