/*
 * Exposes AttachmentScreenModule.recentImagesAdapter as a Factory. It stores a Context provider,
 * resolves it on each get(), and passes it to the static recentImagesAdapter method, which rejects
 * a null adapter.
 */
package com.ralrolor.helpdesk.app.di.module.user.common;

import android.content.Context;

import com.ralrolor.helpdesk.ui.attachment.activity.RecentImagesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachmentScreenModule_RecentImagesAdapterFactory implements Factory<RecentImagesAdapter> {
  private final AttachmentScreenModule module;

  /**
   * Supplies the Context given to each new adapter. It is resolved per call, not at construction.
   */
  private final Provider<Context> contextProvider;

  public AttachmentScreenModule_RecentImagesAdapterFactory(AttachmentScreenModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new RecentImagesAdapter every time, using whatever Context the provider returns at
   * that moment.
   */
  @Override
  public RecentImagesAdapter get() {
    return recentImagesAdapter(module, contextProvider.get());
  }

  public static AttachmentScreenModule_RecentImagesAdapterFactory create(
      AttachmentScreenModule module, Provider<Context> contextProvider) {
    return new AttachmentScreenModule_RecentImagesAdapterFactory(module, contextProvider);
  }

  /**
   * A null adapter from the module fails here with a NullPointerException.
   */
  public static RecentImagesAdapter recentImagesAdapter(AttachmentScreenModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.recentImagesAdapter(context));
  }
}
