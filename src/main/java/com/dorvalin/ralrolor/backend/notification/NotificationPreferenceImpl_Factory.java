/*
 * Dagger factory that builds a new NotificationPreferenceImpl from the Context supplied by
 * contextProvider each time get is called.
 */
package com.dorvalin.ralrolor.backend.notification;

import android.content.Context;

import javax.inject.Provider;

public final class NotificationPreferenceImpl_Factory implements Provider<NotificationPreferenceImpl> {
  private final Provider<Context> contextProvider;

  public NotificationPreferenceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationPreferenceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationPreferenceImpl_Factory create(
      Provider<Context> contextProvider) {
    return new NotificationPreferenceImpl_Factory(contextProvider);
  }

  /**
   * Builds the object straight from a Context; get uses it, and callers that already hold a
   * Context can too.
   */
  public static NotificationPreferenceImpl newInstance(Context context) {
    return new NotificationPreferenceImpl(context);
  }
}
