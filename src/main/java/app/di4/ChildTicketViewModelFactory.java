/*
 * Supplies the ViewModelProvider.Factory for the child ticket list, built by the module from a
 * Context and a ChildTicketUseCase. get() resolves both inputs and defers to the static
 * provideViewModel, which callers can also use directly with values they already hold.
 */
package app.di4;

import android.content.Context;

import com.dorvalin.ralrolor.backend.ticket.usecase.ChildTicketUseCase;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;
import com.ralrolor.helpdesk.app.di.module.user.ticket.ChildTicketListModule;

/**
 * Provider that hands the context and use case to
 * ChildTicketListModule.provideListOfServiceTask. Both are taken from their providers on each
 * get().
 */
public final class ChildTicketViewModelFactory implements Provider<ViewModelProvider.Factory> {
  private final ChildTicketListModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ChildTicketUseCase> childTicketUseCaseProvider;

  public ChildTicketViewModelFactory(ChildTicketListModule module, Provider<Context> contextProvider,
      Provider<ChildTicketUseCase> childTicketUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.childTicketUseCaseProvider = childTicketUseCaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The Context is resolved before the use case; if either provider throws, the module is never
    // called.
    return provideViewModel(module, contextProvider.get(), childTicketUseCaseProvider.get());
  }

  public static ChildTicketViewModelFactory create(ChildTicketListModule module,
      Provider<Context> contextProvider,
      Provider<ChildTicketUseCase> childTicketUseCaseProvider) {
    return new ChildTicketViewModelFactory(module, contextProvider, childTicketUseCaseProvider);
  }

  public static ViewModelProvider.Factory provideViewModel(ChildTicketListModule instance,
      Context context, ChildTicketUseCase ticketUseCase) {
    // A null from the module becomes a NullPointerException here rather than reaching a
    // ViewModelProvider.
    return Preconditions.checkNotNull(instance.provideListOfServiceTask(context, ticketUseCase));
  }
}
