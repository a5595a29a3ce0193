package app.di3;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.UserAbilities;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the five providers unresolved. Every get resolves all of them again and builds a new
 * ViewModelProvider.Factory.
 */
public final class CustomerDetailViewModelFactory implements Provider {
  private final CustomerDetailModule module;

  private final Provider<EventBus> sessionProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SchedulerProvider> repositoryProvider;

  private final Provider<FdClient> clientProvider;

  private final Provider<UserAbilities> abilitiesProvider;

  public CustomerDetailViewModelFactory(
      CustomerDetailModule module,
      Provider<EventBus> sessionProvider,
      Provider<Context> contextProvider,
      Provider<SchedulerProvider> repositoryProvider,
      Provider<FdClient> clientProvider,
      Provider<UserAbilities> abilitiesProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
    this.abilitiesProvider = abilitiesProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The providers are queried in this order on every call: session, context, repository, client,
    // abilities.
    return provideDetailViewModel(
        module,
        sessionProvider.get(),
        contextProvider.get(),
        repositoryProvider.get(),
        clientProvider.get(),
        abilitiesProvider.get());
  }

  public static CustomerDetailViewModelFactory create(
      CustomerDetailModule module,
      Provider<EventBus> sessionProvider,
      Provider<Context> contextProvider,
      Provider<SchedulerProvider> repositoryProvider,
      Provider<FdClient> clientProvider,
      Provider<UserAbilities> abilitiesProvider) {
    return new CustomerDetailViewModelFactory(
        module, sessionProvider, contextProvider, repositoryProvider, clientProvider, abilitiesProvider);
  }

  public static ViewModelProvider.Factory provideDetailViewModel(
      CustomerDetailModule instance,
      EventBus session,
      Context context,
      SchedulerProvider repository,
      FdClient client,
      UserAbilities abilities) {
    return Preconditions.checkNotNullFromProvides(instance.provideDetailViewModel(session, context, repository, client, abilities));
  }
}
