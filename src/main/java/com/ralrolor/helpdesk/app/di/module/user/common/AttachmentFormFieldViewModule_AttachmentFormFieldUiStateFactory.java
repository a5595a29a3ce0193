/*
 * Exposes AttachmentFormFieldViewModule.attachmentFormFieldUiState as a Factory. It takes no
 * dependencies, and the module's result is checked for null before it is returned.
 */
package com.ralrolor.helpdesk.app.di.module.user.common;

import com.ralrolor.helpdesk.presentation.common.formfields.AttachmentFormFieldUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttachmentFormFieldViewModule_AttachmentFormFieldUiStateFactory implements Factory<AttachmentFormFieldUiState> {
  private final AttachmentFormFieldViewModule module;

  public AttachmentFormFieldViewModule_AttachmentFormFieldUiStateFactory(
      AttachmentFormFieldViewModule module) {
    this.module = module;
  }

  /**
   * Delegates to the module each time. Because the module method uses new, every call yields a
   * separate state object.
   */
  @Override
  public AttachmentFormFieldUiState get() {
    return attachmentFormFieldUiState(module);
  }

  public static AttachmentFormFieldViewModule_AttachmentFormFieldUiStateFactory create(
      AttachmentFormFieldViewModule module) {
    return new AttachmentFormFieldViewModule_AttachmentFormFieldUiStateFactory(module);
  }

  /**
   * Shared entry point that wraps the module call. A null return fails with a
   * NullPointerException.
   */
  public static AttachmentFormFieldUiState attachmentFormFieldUiState(
      AttachmentFormFieldViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.attachmentFormFieldUiState());
  }
}
