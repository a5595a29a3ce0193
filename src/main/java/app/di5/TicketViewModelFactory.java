/*
 * Supplies a NotificationTicketViewModel.NotificationTicketViewModelFactory. It resolves six
 * providers and passes their values, with the stored TicketDetailArgsFactory, to that object's
 * toViewModelArgs method. Providers are only stored at construction and are read left to right on
 * each get. A null result from toViewModelArgs is rejected with NullPointerException.
 */
package app.di5;

import android.content.Context;

import com.ralrolor.helpdesk.presentation.ticket.viewmodel.NotificationTicketViewModel;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.usecase.TicketActionUseCase;

import dagger.internal.Preconditions;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;
import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * Provider of {@link NotificationTicketViewModel.NotificationTicketViewModelFactory}, created by
 * {@link TicketDetailArgsFactory}.
 */
public final class TicketViewModelFactory implements Provider {
  /**
   * Unlike the other factories in this package, the module here is a TicketDetailArgsFactory, and
   * the result comes from its toViewModelArgs method.
   */
  private final TicketDetailArgsFactory module;

  private final Provider<Context> context;

  private final Provider<TicketController> controller;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<EventBus> eventBus;

  private final Provider<FdClient> client;

  private final Provider<TicketActionUseCase> useCase;

  public TicketViewModelFactory(
      TicketDetailArgsFactory module,
      Provider<Context> context,
      Provider<TicketController> controller,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<EventBus> eventBus,
      Provider<FdClient> client,
      Provider<TicketActionUseCase> useCase) {
    this.module = module;
    this.context = context;
    this.controller = controller;
    this.schedulerProvider = schedulerProvider;
    this.eventBus = eventBus;
    this.client = client;
    this.useCase = useCase;
  }

  public static TicketViewModelFactory create(
      TicketDetailArgsFactory module,
      Provider<Context> context,
      Provider<TicketController> controller,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<EventBus> eventBus,
      Provider<FdClient> client,
      Provider<TicketActionUseCase> useCase) {
    return new TicketViewModelFactory(
        module, context, controller, schedulerProvider, eventBus, client, useCase);
  }

  /**
   * Static entry taking already-resolved values, forwarded to toViewModelArgs in the order
   * context, controller, scheduler provider, event bus, client, use case.
   */
  public static NotificationTicketViewModel.NotificationTicketViewModelFactory provideInstance(
      TicketDetailArgsFactory module,
      Context context,
      TicketController controller,
      SchedulerProvider schedulerProvider,
      EventBus eventBus,
      FdClient client,
      TicketActionUseCase useCase) {
    return Preconditions.checkNotNull(
        module.toViewModelArgs(
            context, controller, schedulerProvider, eventBus, client, useCase));
  }

  @Override
  public NotificationTicketViewModel.NotificationTicketViewModelFactory get() {
    // Each get calls every provider anew, so the EventBus and SchedulerProvider passed on are
    // whatever those providers yield at call time.
    return provideInstance(
        module,
        context.get(),
        controller.get(),
        schedulerProvider.get(),
        eventBus.get(),
        client.get(),
        useCase.get());
  }
}
