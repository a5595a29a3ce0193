/*
 * Provider that makes a ThreadsRepositoryImpl from a ThreadsApi provider. Each get() asks that
 * provider again and wraps the result in a new repository.
 */
package com.dorvalin.ralrolor.backend.threads.repository;

import com.dorvalin.ralrolor.backend.threads.ThreadsApi;

import javax.inject.Provider;

public final class ThreadsRepositoryImpl_Factory implements Provider<ThreadsRepositoryImpl> {
  private final Provider<ThreadsApi> threadsApiProvider;

  public ThreadsRepositoryImpl_Factory(Provider<ThreadsApi> threadsApiProvider) {
    this.threadsApiProvider = threadsApiProvider;
  }

  @Override
  public ThreadsRepositoryImpl get() {
    return newInstance(threadsApiProvider.get());
  }

  public static ThreadsRepositoryImpl_Factory create(
      Provider<ThreadsApi> threadsApiProvider) {
    return new ThreadsRepositoryImpl_Factory(threadsApiProvider);
  }

  /**
   * Builds directly from a ThreadsApi that is already made, with no provider involved.
   */
  public static ThreadsRepositoryImpl newInstance(ThreadsApi threadsApi) {
    return new ThreadsRepositoryImpl(threadsApi);
  }
}
