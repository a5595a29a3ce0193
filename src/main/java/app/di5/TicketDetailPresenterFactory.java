/*
 * Supplies a ViewModelProvider.Factory for ticket detail screens by passing ten dependencies, each
 * held as a Provider, to the module's createViewModelFactory. The constructor and create only
 * store the providers; nothing is resolved until get runs. get calls each provider once in
 * parameter order and hands the values to provideInstance. A null factory from the module is
 * rejected with NullPointerException by checkNotNull.
 */
package app.di5;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.EligibleActionsUseCase;
import com.ralrolor.helpdesk.presentation.ticket.converter.TicketDetailModelGenerator;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.AgentUseCase;
import com.dorvalin.ralrolor.backend.common.ThreadResponseCache;
import com.dorvalin.ralrolor.backend.common.TicketDetailThreadAvatarUpdate;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.usecase.TicketActionUseCase;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of {@link ViewModelProvider.Factory}, created by {@link TicketDetailModule}.
 */
public final class TicketDetailPresenterFactory implements Provider {
  private final app.di5.TicketDetailModule module;

  private final Provider<Context> context;

  private final Provider<TicketController> controller;

  private final Provider<TicketDetailModelGenerator> generator;

  private final Provider<FdClient> client;

  private final Provider<TicketDetailThreadAvatarUpdate> avatarUpdate;

  private final Provider<ThreadResponseCache> responseCache;

  private final Provider<ResponseRepository> responseRepository;

  /**
   * Provides an EligibleActionsUseCase, passed to the module in the ninth dependency slot.
   */
  private final Provider<EligibleActionsUseCase> presenter;

  private final Provider<TicketActionUseCase> useCase;

  private final Provider<AgentUseCase> agentUseCase;

  /**
   * Stores the providers without calling them, so constructing this factory creates no
   * dependencies.
   */
  public TicketDetailPresenterFactory(
      app.di5.TicketDetailModule module,
      Provider<Context> context,
      Provider<TicketController> controller,
      Provider<TicketDetailModelGenerator> generator,
      Provider<FdClient> client,
      Provider<TicketDetailThreadAvatarUpdate> avatarUpdate,
      Provider<ThreadResponseCache> responseCache,
      Provider<ResponseRepository> responseRepository,
      Provider<EligibleActionsUseCase> presenter,
      Provider<TicketActionUseCase> useCase,
      Provider<AgentUseCase> agentUseCase) {
    this.module = module;
    this.context = context;
    this.controller = controller;
    this.generator = generator;
    this.client = client;
    this.avatarUpdate = avatarUpdate;
    this.responseCache = responseCache;
    this.responseRepository = responseRepository;
    this.presenter = presenter;
    this.useCase = useCase;
    this.agentUseCase = agentUseCase;
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static TicketDetailPresenterFactory create(
      app.di5.TicketDetailModule module,
      Provider<Context> context,
      Provider<TicketController> controller,
      Provider<TicketDetailModelGenerator> generator,
      Provider<FdClient> client,
      Provider<TicketDetailThreadAvatarUpdate> avatarUpdate,
      Provider<ThreadResponseCache> responseCache,
      Provider<ResponseRepository> responseRepository,
      Provider<EligibleActionsUseCase> presenter,
      Provider<TicketActionUseCase> useCase,
      Provider<AgentUseCase> agentUseCase) {
    return new TicketDetailPresenterFactory(
        module,
        context,
        controller,
        generator,
        client,
        avatarUpdate,
        responseCache,
        responseRepository,
        presenter,
        useCase,
        agentUseCase);
  }

  /**
   * Takes resolved values rather than providers, so a caller that already holds the dependencies
   * can build the factory directly. The ten values go to createViewModelFactory in the same order
   * they arrive here.
   */
  public static ViewModelProvider.Factory provideInstance(
      app.di5.TicketDetailModule module,
      Context context,
      TicketController controller,
      TicketDetailModelGenerator generator,
      FdClient client,
      TicketDetailThreadAvatarUpdate avatarUpdate,
      ThreadResponseCache responseCache,
      ResponseRepository responseRepository,
      EligibleActionsUseCase presenter,
      TicketActionUseCase useCase,
      AgentUseCase agentUseCase) {
    return Preconditions.checkNotNull(
        module.createViewModelFactory(
            context,
            controller,
            generator,
            client,
            avatarUpdate,
            responseCache,
            responseRepository,
            presenter,
            useCase,
            agentUseCase));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Every get resolves all ten providers again before calling the module, so each call receives
    // whatever those providers return at that moment. Java evaluates the arguments left to right,
    // so an exception from one provider skips the remaining providers and the module call.
    return provideInstance(
        module,
        context.get(),
        controller.get(),
        generator.get(),
        client.get(),
        avatarUpdate.get(),
        responseCache.get(),
        responseRepository.get(),
        presenter.get(),
        useCase.get(),
        agentUseCase.get());
  }
}
