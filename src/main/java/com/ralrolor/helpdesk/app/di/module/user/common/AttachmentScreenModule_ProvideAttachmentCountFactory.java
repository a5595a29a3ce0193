/*
 * Exposes AttachmentScreenModule.provideAttachmentCount as a Factory. It has no dependencies, and
 * the module's result is checked for null before it is returned.
 */
package com.ralrolor.helpdesk.app.di.module.user.common;

import androidx.databinding.ObservableInt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttachmentScreenModule_ProvideAttachmentCountFactory implements Factory<ObservableInt> {
  private final AttachmentScreenModule module;

  public AttachmentScreenModule_ProvideAttachmentCountFactory(AttachmentScreenModule module) {
    this.module = module;
  }

  /**
   * Each call yields a new counter starting at 0, because the module creates a new ObservableInt
   * every time.
   */
  @Override
  public ObservableInt get() {
    return provideAttachmentCount(module);
  }

  public static AttachmentScreenModule_ProvideAttachmentCountFactory create(
      AttachmentScreenModule module) {
    return new AttachmentScreenModule_ProvideAttachmentCountFactory(module);
  }

  /**
   * A null return from the module is reported as a NullPointerException.
   */
  public static ObservableInt provideAttachmentCount(AttachmentScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentCount());
  }
}
