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

/**
 * Resolves all six providers on each get(), in argument order left to right, and asks the module
 * for a factory each time.
 */
public final class ViewModelFactoryProvider implements Provider<ViewModelProvider.Factory> {

  private final TicketViewsModule module;
  private final Provider<Context> context;
  private final Provider<EventBus> userSession;
  private final Provider<SchedulerProvider> preferences;
  private final Provider<FdClient> client;
  private final Provider<CustomerViewsUseCase> customerUseCase;
  private final Provider<TicketViewsUseCase> ticketUseCase;

  public ViewModelFactoryProvider(TicketViewsModule module, Provider<Context> context,
      Provider<EventBus> userSession, Provider<SchedulerProvider> preferences,
      Provider<FdClient> client, Provider<CustomerViewsUseCase> customerUseCase,
      Provider<TicketViewsUseCase> ticketUseCase) {
    this.module = module;
    this.context = context;
    this.userSession = userSession;
    this.preferences = preferences;
    this.client = client;
    this.customerUseCase = customerUseCase;
    this.ticketUseCase = ticketUseCase;
  }

  public static ViewModelFactoryProvider create(TicketViewsModule module,
      Provider<Context> context, Provider<EventBus> userSession,
      Provider<SchedulerProvider> preferences, Provider<FdClient> client,
      Provider<CustomerViewsUseCase> customerUseCase, Provider<TicketViewsUseCase> ticketUseCase) {
    return new ViewModelFactoryProvider(module, context, userSession, preferences, client, customerUseCase, ticketUseCase);
  }

  /**
   * The order must match provideViewModel: context, event bus, scheduler provider, client, then
   * the customer and ticket use cases.
   */
  public static ViewModelProvider.Factory provideViewModelFactory(
      TicketViewsModule module, Context context, EventBus userSession,
      SchedulerProvider preferences, FdClient client,
      CustomerViewsUseCase customerUseCase, TicketViewsUseCase ticketUseCase) {
    // A null factory from the module is rejected here instead of reaching the caller.
    return Preconditions.checkNotNull(module.provideViewModel(context, userSession, preferences, client, customerUseCase, ticketUseCase));
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(module, context.get(), userSession.get(), preferences.get(), client.get(), customerUseCase.get(), ticketUseCase.get());
  }
}
