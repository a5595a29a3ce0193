package app.di3;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps three providers unresolved. Every get resolves them again and builds a new
 * ViewModelProvider.Factory.
 */
public final class CustomerProfileViewModelFactory implements Provider {
  private final CustomerProfileModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> sessionProvider;

  private final Provider<SchedulerProvider> repositoryProvider;

  public CustomerProfileViewModelFactory(
      CustomerProfileModule module,
      Provider<Context> contextProvider,
      Provider<EventBus> sessionProvider,
      Provider<SchedulerProvider> repositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The providers are queried in this order: context, session, repository. This matches the
    // module's parameter order.
    return provideProfileViewModel(
        module,
        contextProvider.get(),
        sessionProvider.get(),
        repositoryProvider.get());
  }

  public static CustomerProfileViewModelFactory create(
      CustomerProfileModule module,
      Provider<Context> contextProvider,
      Provider<EventBus> sessionProvider,
      Provider<SchedulerProvider> repositoryProvider) {
    return new CustomerProfileViewModelFactory(module, contextProvider, sessionProvider, repositoryProvider);
  }

  public static ViewModelProvider.Factory provideProfileViewModel(
      CustomerProfileModule instance,
      Context context,
      EventBus session,
      SchedulerProvider repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileViewModel(context, session, repository));
  }
}
