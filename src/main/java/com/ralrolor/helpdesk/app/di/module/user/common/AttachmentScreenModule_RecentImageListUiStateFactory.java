/*
 * Exposes AttachmentScreenModule.recentImageListUiState as a Factory. It takes no dependencies,
 * and the result is checked for null.
 */
package com.ralrolor.helpdesk.app.di.module.user.common;

import com.ralrolor.helpdesk.presentation.common.attachment.RecentImageListUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttachmentScreenModule_RecentImageListUiStateFactory implements Factory<RecentImageListUiState> {
  private final AttachmentScreenModule module;

  public AttachmentScreenModule_RecentImageListUiStateFactory(AttachmentScreenModule module) {
    this.module = module;
  }

  /**
   * Delegates on every request. Since the module uses new, callers get separate state objects
   * unless a scope wraps this factory.
   */
  @Override
  public RecentImageListUiState get() {
    return recentImageListUiState(module);
  }

  public static AttachmentScreenModule_RecentImageListUiStateFactory create(
      AttachmentScreenModule module) {
    return new AttachmentScreenModule_RecentImageListUiStateFactory(module);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, which throws a NullPointerException on
   * null.
   */
  public static RecentImageListUiState recentImageListUiState(AttachmentScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.recentImageListUiState());
  }
}
