/*
 * Supplies ErrorUiState objects from NotificationModule. get() goes through the static method,
 * which calls provideNotificationUseCase and throws NullPointerException on a null result.
 */
package di.notification;

import com.bralelio.errors.ErrorUiState;

@SuppressWarnings("unchecked")
public final class NotificationPresenterFactory implements javax.inject.Provider<ErrorUiState> {
  private final NotificationModule module;

  public NotificationPresenterFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return provideNotificationPresenter(module);
  }

  public static NotificationPresenterFactory create(NotificationModule module) {
    return new NotificationPresenterFactory(module);
  }

  /**
   * Each call yields a new ErrorUiState carrying the module's retry handler.
   */
  public static ErrorUiState provideNotificationPresenter(NotificationModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNotificationUseCase());
  }
}
