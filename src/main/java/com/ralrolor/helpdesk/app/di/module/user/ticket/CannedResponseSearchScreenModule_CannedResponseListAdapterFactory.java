/*
 * Turns CannedResponseSearchScreenModule.cannedResponseListAdapter into a Dagger Factory. Each
 * get() resolves the Context provider and has the module construct a new
 * CannedResponseListAdapter, so this factory never shares an adapter between callers.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import com.ralrolor.helpdesk.ui.ticket.adapter.CannedResponseListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CannedResponseSearchScreenModule_CannedResponseListAdapterFactory implements Factory<CannedResponseListAdapter> {
  private final CannedResponseSearchScreenModule module;

  /**
   * Resolved on each get() rather than stored, so the adapter gets the Context that binding yields
   * at that moment.
   */
  private final Provider<Context> contextProvider;

  public CannedResponseSearchScreenModule_CannedResponseListAdapterFactory(
      CannedResponseSearchScreenModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CannedResponseListAdapter get() {
    return cannedResponseListAdapter(module, contextProvider.get());
  }

  public static CannedResponseSearchScreenModule_CannedResponseListAdapterFactory create(
      CannedResponseSearchScreenModule module, Provider<Context> contextProvider) {
    return new CannedResponseSearchScreenModule_CannedResponseListAdapterFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static CannedResponseListAdapter cannedResponseListAdapter(
      CannedResponseSearchScreenModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.cannedResponseListAdapter(context));
  }
}
