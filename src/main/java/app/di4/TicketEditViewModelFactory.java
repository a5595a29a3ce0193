/*
 * Builds the reply screen's ViewModelProvider.Factory for injection. It holds the TicketEditModule
 * and one provider per service. get() reads the seven providers and passes the values to the
 * static provideViewModel, which delegates to the module and rejects a null result. create mirrors
 * the constructor.
 */
package app.di4;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;

public final class TicketEditViewModelFactory implements javax.inject.Provider<ViewModelProvider.Factory> {
  private final TicketEditModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<EventBus> eventBusProvider;

  private final javax.inject.Provider<HomeController> homeControllerProvider;

  private final javax.inject.Provider<FdClient> clientProvider;

  /**
   * Its get() result, a SchedulerProvider, reaches the module as the fifth argument.
   */
  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  private final javax.inject.Provider<ResponseRepository> responseRepositoryProvider;

  private final javax.inject.Provider<RecipientMapper> recipientMapperProvider;

  /**
   * Only stores the providers; none of them is called until get(), so construction resolves no
   * dependency.
   */
  public TicketEditViewModelFactory(TicketEditModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<EventBus> eventBusProvider, javax.inject.Provider<HomeController> homeControllerProvider,
      javax.inject.Provider<FdClient> clientProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<ResponseRepository> responseRepositoryProvider,
      javax.inject.Provider<RecipientMapper> recipientMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.homeControllerProvider = homeControllerProvider;
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
    this.responseRepositoryProvider = responseRepositoryProvider;
    this.recipientMapperProvider = recipientMapperProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call resolves every provider again and returns a new factory. The argument order
    // follows provideViewModel's parameters: context, eventBus, home, client, scheduler,
    // repository, mapper.
    return provideViewModel(module, contextProvider.get(), eventBusProvider.get(), homeControllerProvider.get(), clientProvider.get(), schedulerProvider.get(), responseRepositoryProvider.get(), recipientMapperProvider.get());
  }

  /**
   * This method only forwards the values to the module in its own parameter order. The module then
   * puts fdClient before home when it builds the factory.
   */
  public static ViewModelProvider.Factory provideViewModel(TicketEditModule instance,
      Context context, EventBus eventBus, HomeController home, FdClient fdClient,
      SchedulerProvider schedulerProvider, ResponseRepository repository, RecipientMapper recipientMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never get a null factory.
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideViewModel(context, eventBus, home, fdClient, schedulerProvider, repository, recipientMapper));
  }

  /**
   * Same as the constructor, with the same arguments in the same order.
   */
  public static TicketEditViewModelFactory create(TicketEditModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<HomeController> homeControllerProvider, javax.inject.Provider<FdClient> clientProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<ResponseRepository> responseRepositoryProvider,
      javax.inject.Provider<RecipientMapper> recipientMapperProvider) {
    return new TicketEditViewModelFactory(module, contextProvider, eventBusProvider, homeControllerProvider, clientProvider, schedulerProvider, responseRepositoryProvider, recipientMapperProvider);
  }
}
