package app.di4;

import app.settings.TicketListState2;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Stateless provider. The shared instance lives in a holder class that the JVM initialises only on
 * the first getInstance().
 */
public final class SingletonApiFactory implements Provider<TicketListState2> {
  @Override
  public TicketListState2 get() {
    return provideApi();
  }

  public static SingletonApiFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the static ChildTicketModule.createState, so no module instance is needed.
   */
  public static TicketListState2 provideApi() {
    return Preconditions.checkNotNull(ChildTicketModule.createState());
  }

  private static final class InstanceHolder {
    private static final SingletonApiFactory INSTANCE = new SingletonApiFactory();
  }
}
