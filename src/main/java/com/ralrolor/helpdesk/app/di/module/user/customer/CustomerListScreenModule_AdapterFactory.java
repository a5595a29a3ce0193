/*
 * Lets the graph obtain a CustomerListAdapter on demand. get() pulls a Context from its provider
 * and passes it, together with the stored module, to the static adapter method, which calls the
 * module.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import android.content.Context;

import com.ralrolor.helpdesk.ui.customer.adapter.CustomerListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerListScreenModule_AdapterFactory implements Factory<CustomerListAdapter> {
  private final CustomerListScreenModule module;

  private final Provider<Context> contextProvider;

  public CustomerListScreenModule_AdapterFactory(CustomerListScreenModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerListAdapter get() {
    // The Context provider is read on each call, so a new adapter and a fresh Context lookup
    // happen every time.
    return adapter(module, contextProvider.get());
  }

  public static CustomerListScreenModule_AdapterFactory create(CustomerListScreenModule module,
      Provider<Context> contextProvider) {
    return new CustomerListScreenModule_AdapterFactory(module, contextProvider);
  }

  public static CustomerListAdapter adapter(CustomerListScreenModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null adapter never reaches an injection point.
    return Preconditions.checkNotNullFromProvides(instance.adapter(context));
  }
}
