/*
 * Supplies AttachmentRepositoryImpl objects through the Provider interface. Each get() fetches an
 * AttachmentApi from the stored provider and passes it to newInstance, which runs the constructor.
 * Nothing is cached, and create is a static shortcut for the constructor.
 */
package com.dorvalin.ralrolor.backend.attachment;

import javax.inject.Provider;

public final class AttachmentRepositoryImpl_Factory implements
    Provider<AttachmentRepositoryImpl> {
  private final Provider<AttachmentApi> attachmentApiProvider;

  public AttachmentRepositoryImpl_Factory(
      Provider<AttachmentApi> attachmentApiProvider) {
    this.attachmentApiProvider = attachmentApiProvider;
  }

  @Override
  public AttachmentRepositoryImpl get() {
    return newInstance(attachmentApiProvider.get());
  }

  public static AttachmentRepositoryImpl_Factory create(
      Provider<AttachmentApi> attachmentApiProvider) {
    return new AttachmentRepositoryImpl_Factory(attachmentApiProvider);
  }

  public static AttachmentRepositoryImpl newInstance(AttachmentApi attachmentApi) {
    return new AttachmentRepositoryImpl(attachmentApi);
  }
}
