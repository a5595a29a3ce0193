package com.dorvalin.ralrolor.backend.analytics.usecase;

import com.dorvalin.ralrolor.backend.analytics.repository.AnalyticsRepository;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository;

import ig.a_2;

/**
 * Builds AnalyticsUseCase from three a_2 inputs, which are kept in constructor order.
 */
public final class AnalyticsUseCase_Factory implements a_2<AnalyticsUseCase> {
  private final a_2<AnalyticsRepository> analyticsRepositoryProvider;

  private final a_2<BootstrapRepository> bootstrapRepositoryProvider;

  private final a_2<BootstrapApi> bootstrapApiProvider;

  public AnalyticsUseCase_Factory(
      a_2<AnalyticsRepository> analyticsRepositoryProvider,
      a_2<BootstrapRepository> bootstrapRepositoryProvider,
      a_2<BootstrapApi> bootstrapApiProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.bootstrapApiProvider = bootstrapApiProvider;
  }

  @Override
  public AnalyticsUseCase get() {
    // All three inputs are fetched again on every call, in argument order: repository, bootstrap
    // repository, then bootstrap API. The result is a fresh AnalyticsUseCase each time.
    return newInstance(analyticsRepositoryProvider.get(), bootstrapRepositoryProvider.get(), bootstrapApiProvider.get());
  }

  public static AnalyticsUseCase_Factory create(
      a_2<AnalyticsRepository> analyticsRepositoryProvider,
      a_2<BootstrapRepository> bootstrapRepositoryProvider,
      a_2<BootstrapApi> bootstrapApiProvider) {
    return new AnalyticsUseCase_Factory(analyticsRepositoryProvider, bootstrapRepositoryProvider, bootstrapApiProvider);
  }

  /**
   * Argument order must match the AnalyticsUseCase constructor. No null checks are made here.
   */
  public static AnalyticsUseCase newInstance(AnalyticsRepository analyticsRepository,
      BootstrapRepository bootstrapRepository, BootstrapApi bootstrapApi) {
    return new AnalyticsUseCase(analyticsRepository, bootstrapRepository, bootstrapApi);
  }
}
