package app.di4;

import app.errors.ActivityComponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider that calls TicketViewModelModule.createStore on every get(). That method builds a new
 * ActivityComponent each time.
 */
public final class StoreProviderFactory implements Provider<ActivityComponent> {
  private final TicketViewModelModule module;

  public StoreProviderFactory(TicketViewModelModule module) {
    this.module = module;
  }

  @Override
  public ActivityComponent get() {
    return provideStore(module);
  }

  public static StoreProviderFactory create(TicketViewModelModule module) {
    return new StoreProviderFactory(module);
  }

  /**
   * Static form that reaches the same module method without a factory instance.
   */
  public static ActivityComponent provideStore(TicketViewModelModule instance) {
    return Preconditions.checkNotNull(instance.createStore());
  }
}
