/*
 * Supplies TicketWatchersSearchListAdapter by resolving a Context through its Provider and handing
 * it to TicketWatchersSearchScreenModule.adapter, which constructs a new adapter on each call.
 * create wraps the constructor, and get resolves the Context only when an adapter is requested.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketWatchersSearchListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketWatchersSearchScreenModule_AdapterFactory implements Factory<TicketWatchersSearchListAdapter> {
  private final TicketWatchersSearchScreenModule module;

  private final Provider<Context> contextProvider;

  public TicketWatchersSearchScreenModule_AdapterFactory(TicketWatchersSearchScreenModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketWatchersSearchListAdapter get() {
    return adapter(module, contextProvider.get());
  }

  public static TicketWatchersSearchScreenModule_AdapterFactory create(
      TicketWatchersSearchScreenModule module, Provider<Context> contextProvider) {
    return new TicketWatchersSearchScreenModule_AdapterFactory(module, contextProvider);
  }

  public static TicketWatchersSearchListAdapter adapter(TicketWatchersSearchScreenModule instance,
      Context context) {
    // The null check never fires with the shown module, since adapter always returns a newly
    // constructed object.
    return Preconditions.checkNotNullFromProvides(instance.adapter(context));
  }
}
