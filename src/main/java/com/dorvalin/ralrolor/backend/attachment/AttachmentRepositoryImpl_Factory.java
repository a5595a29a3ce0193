package com.dorvalin.ralrolor.backend.attachment;

import ig.a_2;

public final class AttachmentRepositoryImpl_Factory implements
    a_2<AttachmentRepositoryImpl> {
  private final a_2<AttachmentApi> attachmentApiProvider;

  public AttachmentRepositoryImpl_Factory(
      a_2<AttachmentApi> attachmentApiProvider) {
    this.attachmentApiProvider = attachmentApiProvider;
  }

  @Override
  public AttachmentRepositoryImpl get() {
    // Every call asks attachmentApiProvider again and returns a new AttachmentRepositoryImpl. No
    // instance is kept between calls.
    return newInstance(attachmentApiProvider.get());
  }

  public static AttachmentRepositoryImpl_Factory create(
      a_2<AttachmentApi> attachmentApiProvider) {
    return new AttachmentRepositoryImpl_Factory(attachmentApiProvider);
  }

  public static AttachmentRepositoryImpl newInstance(AttachmentApi attachmentApi) {
    return new AttachmentRepositoryImpl(attachmentApi);
  }
}
