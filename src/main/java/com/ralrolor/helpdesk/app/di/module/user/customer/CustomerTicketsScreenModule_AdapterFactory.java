/*
 * Lets the graph obtain a CustomerTicketsAdapter on demand. get() resolves a Context from its
 * provider and passes it, with the stored module, to the static adapter method, which calls the
 * module.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import android.content.Context;

import com.ralrolor.helpdesk.ui.customer.adapter.CustomerTicketsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerTicketsScreenModule_AdapterFactory implements Factory<CustomerTicketsAdapter> {
  private final CustomerTicketsScreenModule module;

  /**
   * This provider supplies the Context the adapter actually receives, because the module's adapter
   * method uses its parameter and not its own field.
   */
  private final Provider<Context> contextProvider;

  public CustomerTicketsScreenModule_AdapterFactory(CustomerTicketsScreenModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerTicketsAdapter get() {
    // A new adapter is built and the Context is looked up again on each call.
    return adapter(module, contextProvider.get());
  }

  public static CustomerTicketsScreenModule_AdapterFactory create(CustomerTicketsScreenModule module,
      Provider<Context> contextProvider) {
    return new CustomerTicketsScreenModule_AdapterFactory(module, contextProvider);
  }

  public static CustomerTicketsAdapter adapter(CustomerTicketsScreenModule instance,
      Context context) {
    // If the module method returns null, a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.adapter(context));
  }
}
