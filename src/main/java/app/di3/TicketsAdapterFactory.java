/*
 * Provider for the ticket list adapter: get resolves the Context Provider and passes the context
 * with the module to the static provideTicketsAdapter. That method calls the module and rejects
 * null through Dagger's checkNotNullFromProvides.
 */
package app.di3;

import android.content.Context;

import com.ralrolor.helpdesk.ui.customer.adapter.CustomerTicketsAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketsAdapterFactory implements Provider {
  private final CustomerTicketsModule module;

  private final Provider<Context> contextProvider;

  public TicketsAdapterFactory(CustomerTicketsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerTicketsAdapter get() {
    // The context is resolved afresh on each get, and a new adapter is built each time.
    return provideTicketsAdapter(module, contextProvider.get());
  }

  public static TicketsAdapterFactory create(CustomerTicketsModule module,
      Provider<Context> contextProvider) {
    return new TicketsAdapterFactory(module, contextProvider);
  }

  public static CustomerTicketsAdapter provideTicketsAdapter(CustomerTicketsModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicketsAdapter(context));
  }
}
