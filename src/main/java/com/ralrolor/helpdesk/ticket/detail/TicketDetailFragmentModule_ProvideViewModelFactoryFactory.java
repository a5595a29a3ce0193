/*
 * Supplies the ticket-detail fragment's ViewModelProvider.Factory. It resolves ten dependencies,
 * covering context, controller, model generator, client, avatar update, response cache and
 * repository, and three use cases, then hands them with the module to
 * TicketDetailFragmentModule.provideViewModelFactory. The constructor and create only store
 * providers. get resolves all of them on each call and delegates to the static
 * provideViewModelFactory, which performs the module call and null check.
 */
package com.ralrolor.helpdesk.ticket.detail;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.converter.TicketDetailModelGenerator;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.AgentUseCase;
import com.dorvalin.ralrolor.backend.common.ThreadResponseCache;
import com.dorvalin.ralrolor.backend.common.TicketDetailThreadAvatarUpdate;
import com.dorvalin.ralrolor.backend.ticket.usecase.TicketActionUseCase;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;
import com.ralrolor.helpdesk.presentation.ticket.EligibleActionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDetailFragmentModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Module whose provideViewModelFactory does the construction; it is reused on each get.
   */
  private final TicketDetailFragmentModule module;

  /**
   * The ten provider fields match, one for one and in order, the parameters of
   * TicketDetailFragmentModule.provideViewModelFactory. Adding a dependency means a new field, a
   * constructor and create parameter, and a matching argument in both get and the static method,
   * all in the same position.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TicketController> controllerProvider;

  private final Provider<TicketDetailModelGenerator> modelGeneratorProvider;

  private final Provider<FdClient> fdClientProvider;

  private final Provider<TicketDetailThreadAvatarUpdate> ticketDetailThreadAvatarUpdateProvider;

  private final Provider<ThreadResponseCache> threadResponseCacheProvider;

  private final Provider<ResponseRepository> responseRepositoryProvider;

  private final Provider<EligibleActionsUseCase> eligibleActionsUseCaseProvider;

  private final Provider<TicketActionUseCase> ticketActionUseCaseProvider;

  private final Provider<AgentUseCase> agentUseCaseProvider;

  /**
   * Nothing is resolved here, so building this factory cannot fail because of a missing or failing
   * dependency; such failures surface on the first get.
   */
  public TicketDetailFragmentModule_ProvideViewModelFactoryFactory(
      TicketDetailFragmentModule module,
      Provider<Context> contextProvider,
      Provider<TicketController> controllerProvider,
      Provider<TicketDetailModelGenerator> modelGeneratorProvider,
      Provider<FdClient> fdClientProvider,
      Provider<TicketDetailThreadAvatarUpdate> ticketDetailThreadAvatarUpdateProvider,
      Provider<ThreadResponseCache> threadResponseCacheProvider,
      Provider<ResponseRepository> responseRepositoryProvider,
      Provider<EligibleActionsUseCase> eligibleActionsUseCaseProvider,
      Provider<TicketActionUseCase> ticketActionUseCaseProvider,
      Provider<AgentUseCase> agentUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
    this.modelGeneratorProvider = modelGeneratorProvider;
    this.fdClientProvider = fdClientProvider;
    this.ticketDetailThreadAvatarUpdateProvider = ticketDetailThreadAvatarUpdateProvider;
    this.threadResponseCacheProvider = threadResponseCacheProvider;
    this.responseRepositoryProvider = responseRepositoryProvider;
    this.eligibleActionsUseCaseProvider = eligibleActionsUseCaseProvider;
    this.ticketActionUseCaseProvider = ticketActionUseCaseProvider;
    this.agentUseCaseProvider = agentUseCaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // All ten providers are queried on every call, whether or not the module uses each one.
    // Arguments evaluate left to right, so a provider that throws stops the later ones from being
    // asked and the module method is never reached.
    return provideViewModelFactory(module, contextProvider.get(), controllerProvider.get(), modelGeneratorProvider.get(), fdClientProvider.get(), ticketDetailThreadAvatarUpdateProvider.get(), threadResponseCacheProvider.get(), responseRepositoryProvider.get(), eligibleActionsUseCaseProvider.get(), ticketActionUseCaseProvider.get(), agentUseCaseProvider.get());
  }

  /**
   * Static wiring entry that is equivalent to the constructor, taking the providers in the same
   * order.
   */
  public static TicketDetailFragmentModule_ProvideViewModelFactoryFactory create(
      TicketDetailFragmentModule module,
      Provider<Context> contextProvider,
      Provider<TicketController> controllerProvider,
      Provider<TicketDetailModelGenerator> modelGeneratorProvider,
      Provider<FdClient> fdClientProvider,
      Provider<TicketDetailThreadAvatarUpdate> ticketDetailThreadAvatarUpdateProvider,
      Provider<ThreadResponseCache> threadResponseCacheProvider,
      Provider<ResponseRepository> responseRepositoryProvider,
      Provider<EligibleActionsUseCase> eligibleActionsUseCaseProvider,
      Provider<TicketActionUseCase> ticketActionUseCaseProvider,
      Provider<AgentUseCase> agentUseCaseProvider) {
    return new TicketDetailFragmentModule_ProvideViewModelFactoryFactory(module, contextProvider, controllerProvider, modelGeneratorProvider, fdClientProvider, ticketDetailThreadAvatarUpdateProvider, threadResponseCacheProvider, responseRepositoryProvider, eligibleActionsUseCaseProvider, ticketActionUseCaseProvider, agentUseCaseProvider);
  }

  /**
   * Callers holding concrete instances can use this directly instead of going through get and the
   * providers.
   */
  public static ViewModelProvider.Factory provideViewModelFactory(
      TicketDetailFragmentModule instance,
      Context context,
      TicketController controller,
      TicketDetailModelGenerator modelGenerator,
      FdClient fdClient,
      TicketDetailThreadAvatarUpdate ticketDetailThreadAvatarUpdate,
      ThreadResponseCache threadResponseCache,
      ResponseRepository responseRepository,
      EligibleActionsUseCase eligibleActionsUseCase,
      TicketActionUseCase ticketActionUseCase,
      AgentUseCase agentUseCase) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException at
    // creation time.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(context, controller, modelGenerator, fdClient, ticketDetailThreadAvatarUpdate, threadResponseCache, responseRepository, eligibleActionsUseCase, ticketActionUseCase, agentUseCase));
  }
}
