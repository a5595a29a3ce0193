/*
 * Supplies GoAttachmentRepository objects: each get() asks the stored FdClient provider for a
 * client and wraps it through newInstance. This class keeps no client of its own, so whether
 * repositories share one client depends only on that provider.
 */
package com.dorvalin.ralrolor.backend.attachment;

import com.dorvalin.ralrolor.backend.FdClient;

import javax.inject.Provider;

public final class GoAttachmentRepository_Factory implements Provider<GoAttachmentRepository> {
  private final Provider<FdClient> fdClientProvider;

  public GoAttachmentRepository_Factory(Provider<FdClient> fdClientProvider) {
    this.fdClientProvider = fdClientProvider;
  }

  @Override
  public GoAttachmentRepository get() {
    return newInstance(fdClientProvider.get());
  }

  public static GoAttachmentRepository_Factory create(
      Provider<FdClient> fdClientProvider) {
    return new GoAttachmentRepository_Factory(fdClientProvider);
  }

  public static GoAttachmentRepository newInstance(FdClient fdClient) {
    return new GoAttachmentRepository(fdClient);
  }
}
