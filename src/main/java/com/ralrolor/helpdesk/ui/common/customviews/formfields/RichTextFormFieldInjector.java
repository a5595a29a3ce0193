/*
 * Static setters that place the view-model factory, the attachment adapter and the user abilities
 * into RichTextFormField's package-private fields; the field's constructor reads all three right
 * after its inject call.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.UserAbilities;

import viewmodel2.AttachmentHolder;

public final class RichTextFormFieldInjector {
  public static void setViewModelFactory(RichTextFormField instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void setAttachmentAdapter(RichTextFormField instance,
      AttachmentHolder attachmentAdapter) {
    instance.attachmentAdapter = attachmentAdapter;
  }

  public static void setUserAbilities(RichTextFormField instance, UserAbilities userAbilities) {
    instance.userAbilities = userAbilities;
  }
}
