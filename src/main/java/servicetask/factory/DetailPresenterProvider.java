package servicetask.factory;

import com.bralelio.errors.ErrorUiState;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Each get yields a new ErrorUiState wrapping the actions handler the module was built with.
 */
public final class DetailPresenterProvider implements Provider {
  private final ServiceTaskDetailModule module;

  public DetailPresenterProvider(ServiceTaskDetailModule module) {
    this.module = module;
  }

  public static DetailPresenterProvider create(ServiceTaskDetailModule module) {
    return new DetailPresenterProvider(module);
  }

  public static ErrorUiState providePresenter(ServiceTaskDetailModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter());
  }

  @Override
  public ErrorUiState get() {
    return providePresenter(module);
  }
}
