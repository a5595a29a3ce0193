/*
 * Supplies AnalyticsRepositoryImpl objects through the javax.inject Provider interface. Each get()
 * call asks the stored AnalyticsApi provider for an instance and passes it to newInstance, so
 * every call builds a new repository. The static create and newInstance methods let callers skip
 * the constructor or the Provider layer.
 */
package com.dorvalin.ralrolor.backend.analytics.repository;

import com.dorvalin.ralrolor.backend.analytics.AnalyticsApi;

import javax.inject.Provider;

public final class AnalyticsRepositoryImpl_Factory implements Provider<AnalyticsRepositoryImpl> {
  private final Provider<AnalyticsApi> analyticsApiProvider;

  public AnalyticsRepositoryImpl_Factory(Provider<AnalyticsApi> analyticsApiProvider) {
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public AnalyticsRepositoryImpl get() {
    return newInstance(analyticsApiProvider.get());
  }

  public static AnalyticsRepositoryImpl_Factory create(
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new AnalyticsRepositoryImpl_Factory(analyticsApiProvider);
  }

  public static AnalyticsRepositoryImpl newInstance(AnalyticsApi analyticsApi) {
    return new AnalyticsRepositoryImpl(analyticsApi);
  }
}
