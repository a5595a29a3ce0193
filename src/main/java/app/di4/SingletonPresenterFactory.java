package app.di4;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The provider object is shared through a lazily initialised holder. Each get() still calls
 * ChildTicketModule.createFlag, so this class keeps no flag of its own.
 */
public final class SingletonPresenterFactory implements Provider<ObservableFlag> {
  @Override
  public ObservableFlag get() {
    return providePresenter();
  }

  public static SingletonPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ObservableFlag providePresenter() {
    return Preconditions.checkNotNull(ChildTicketModule.createFlag());
  }

  private static final class InstanceHolder {
    private static final SingletonPresenterFactory INSTANCE = new SingletonPresenterFactory();
  }
}
