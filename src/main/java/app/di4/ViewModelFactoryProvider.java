/*
 * Builds a ViewModelProvider.Factory for TicketViewsModule by resolving six dependency Providers
 * on each get() and passing their values to provideViewModel. Dependencies stay wrapped until
 * then, so the module can be wired before they exist. The static provideViewModelFactory holds the
 * null check, so code that already has the values can skip the Providers. create mirrors the
 * constructor.
 */
package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerViewsUseCase;
import com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketViewsUseCase;

import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.dorvalin.rx.scheduler.SchedulerProvider;

public final class ViewModelFactoryProvider implements Provider<ViewModelProvider.Factory> {

  private final TicketViewsModule module;
  /**
   * Each Provider is called once per get(); their scopes decide whether successive factories share
   * these objects.
   */
  private final Provider<Context> context;
  private final Provider<EventBus> eventBus;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<FdClient> client;
  private final Provider<CustomerViewsUseCase> customerUseCase;
  private final Provider<TicketViewsUseCase> ticketUseCase;

  public ViewModelFactoryProvider(TicketViewsModule module, Provider<Context> context,
      Provider<EventBus> eventBus, Provider<SchedulerProvider> schedulerProvider,
      Provider<FdClient> client, Provider<CustomerViewsUseCase> customerUseCase,
      Provider<TicketViewsUseCase> ticketUseCase) {
    this.module = module;
    this.context = context;
    this.eventBus = eventBus;
    this.schedulerProvider = schedulerProvider;
    this.client = client;
    this.customerUseCase = customerUseCase;
    this.ticketUseCase = ticketUseCase;
  }

  public static ViewModelFactoryProvider create(TicketViewsModule module,
      Provider<Context> context, Provider<EventBus> eventBus,
      Provider<SchedulerProvider> schedulerProvider, Provider<FdClient> client,
      Provider<CustomerViewsUseCase> customerUseCase, Provider<TicketViewsUseCase> ticketUseCase) {
    return new ViewModelFactoryProvider(module, context, eventBus, schedulerProvider, client, customerUseCase, ticketUseCase);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      TicketViewsModule module, Context context, EventBus eventBus,
      SchedulerProvider schedulerProvider, FdClient client,
      CustomerViewsUseCase customerUseCase, TicketViewsUseCase ticketUseCase) {
    // Dagger's checkNotNull throws NullPointerException on a null result, so callers of get()
    // never see null.
    return Preconditions.checkNotNull(module.provideViewModel(context, eventBus, schedulerProvider, client, customerUseCase, ticketUseCase));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Values must follow provideViewModel's order: context, eventBus, schedulerProvider, client,
    // customerUseCase, ticketUseCase.
    return provideViewModelFactory(module, context.get(), eventBus.get(), schedulerProvider.get(), client.get(), customerUseCase.get(), ticketUseCase.get());
  }
}
