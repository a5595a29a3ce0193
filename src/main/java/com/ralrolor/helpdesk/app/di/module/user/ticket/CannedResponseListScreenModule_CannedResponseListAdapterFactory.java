/*
 * Turns CannedResponseListScreenModule.cannedResponseListAdapter into a Dagger Factory. get()
 * resolves the Context provider and passes the Context to the module, which constructs a new
 * CannedResponseListAdapter each time. The static create() builds a factory without resolving
 * anything.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import com.ralrolor.helpdesk.ui.ticket.adapter.CannedResponseListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CannedResponseListScreenModule_CannedResponseListAdapterFactory implements Factory<CannedResponseListAdapter> {
  private final CannedResponseListScreenModule module;

  /**
   * Resolved on every get(), so the adapter receives whatever Context that binding yields at the
   * time.
   */
  private final Provider<Context> contextProvider;

  public CannedResponseListScreenModule_CannedResponseListAdapterFactory(
      CannedResponseListScreenModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CannedResponseListAdapter get() {
    return cannedResponseListAdapter(module, contextProvider.get());
  }

  public static CannedResponseListScreenModule_CannedResponseListAdapterFactory create(
      CannedResponseListScreenModule module, Provider<Context> contextProvider) {
    return new CannedResponseListScreenModule_CannedResponseListAdapterFactory(module, contextProvider);
  }

  /**
   * Can be used with a Context already in hand; throws NullPointerException if the module returns
   * null.
   */
  public static CannedResponseListAdapter cannedResponseListAdapter(
      CannedResponseListScreenModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.cannedResponseListAdapter(context));
  }
}
