package com.dorvalin.ralrolor.backend.notification;

import android.content.Context;

import provider.AbstractHomeActivityInjector;

/**
 * Builds a new NotificationPreferenceImpl on every get(); no instance is kept here.
 */
public final class NotificationPreferenceImpl_Factory implements AbstractHomeActivityInjector<NotificationPreferenceImpl> {
  private final AbstractHomeActivityInjector<Context> contextProvider;

  public NotificationPreferenceImpl_Factory(AbstractHomeActivityInjector<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationPreferenceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationPreferenceImpl_Factory create(
      AbstractHomeActivityInjector<Context> contextProvider) {
    return new NotificationPreferenceImpl_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build the object without going through a provider.
   */
  public static NotificationPreferenceImpl newInstance(Context context) {
    return new NotificationPreferenceImpl(context);
  }
}
