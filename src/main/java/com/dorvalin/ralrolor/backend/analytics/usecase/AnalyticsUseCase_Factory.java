/*
 * Supplies AnalyticsUseCase objects on demand. get() pulls one analytics repository, one bootstrap
 * repository and one bootstrap API from their providers and passes them to newInstance, which
 * calls the AnalyticsUseCase constructor. No result is cached, so each get() call queries all
 * three providers again and returns a new use case.
 */
package com.dorvalin.ralrolor.backend.analytics.usecase;

import com.dorvalin.ralrolor.backend.analytics.repository.AnalyticsRepository;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository;

import javax.inject.Provider;

/**
 * Builds AnalyticsUseCase from three Provider inputs, which are kept in constructor order.
 */
public final class AnalyticsUseCase_Factory implements Provider<AnalyticsUseCase> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<BootstrapApi> bootstrapApiProvider;

  public AnalyticsUseCase_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<BootstrapApi> bootstrapApiProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.bootstrapApiProvider = bootstrapApiProvider;
  }

  @Override
  public AnalyticsUseCase get() {
    // Arguments are evaluated left to right, so the analytics repository provider is asked first.
    // If any of these get() calls throws, the later providers are not asked and no use case is
    // built.
    return newInstance(analyticsRepositoryProvider.get(), bootstrapRepositoryProvider.get(), bootstrapApiProvider.get());
  }

  public static AnalyticsUseCase_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<BootstrapApi> bootstrapApiProvider) {
    return new AnalyticsUseCase_Factory(analyticsRepositoryProvider, bootstrapRepositoryProvider, bootstrapApiProvider);
  }

  public static AnalyticsUseCase newInstance(AnalyticsRepository analyticsRepository,
      BootstrapRepository bootstrapRepository, BootstrapApi bootstrapApi) {
    // Takes values that are already resolved, for callers that hold the dependencies and need no
    // Provider.
    return new AnalyticsUseCase(analyticsRepository, bootstrapRepository, bootstrapApi);
  }
}
