/*
 * Wraps an ordered list of File messages as a Wire protocol buffer message with one repeated
 * field, tag 1, for moving between bytes, Builders and Parcels. The message holds an immutable
 * copy of the list, while Builder works on a mutable one. ADAPTER writes each File as its own
 * tag-1 record and, when decoding, appends the records back in the order read.
 */
package com.dorvalin.ralrolor.backend.attachment.model;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class AttachmentResponse extends AndroidMessage<AttachmentResponse, AttachmentResponse.Builder> {
  public static final ProtoAdapter<AttachmentResponse> ADAPTER = new ProtoAdapter_AttachmentResponse();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<AttachmentResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.attachment.model.File#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<File> files;

  public AttachmentResponse(List<File> files) {
    this(files, ByteString.EMPTY);
  }

  public AttachmentResponse(List<File> files, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copying into an immutable list keeps the message unaffected by later changes to the caller's
    // list.
    this.files = Internal.immutableCopyOf("files", files);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so adding to builder.files does not touch this message's list.
    builder.files = Internal.copyOf("files", files);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AttachmentResponse)) return false;
    AttachmentResponse o = (AttachmentResponse) other;
    return unknownFields().equals(o.unknownFields())
        && files.equals(o.files);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + files.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, which gives AttachmentResponse{} when there are no files.
    if (!files.isEmpty()) builder.append(", files=").append(files);
    return builder.replace(0, 2, "AttachmentResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_AttachmentResponse extends ProtoAdapter<AttachmentResponse> {
    ProtoAdapter_AttachmentResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AttachmentResponse.class);
    }

    @Override
    public int encodedSize(AttachmentResponse value) {
      // asRepeated writes each File as a separate tag-1 record. An empty list therefore adds 0
      // bytes and encodes to nothing beyond the unknown fields.
      return File.ADAPTER.asRepeated().encodedSizeWithTag(1, value.files)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AttachmentResponse value) throws IOException {
      File.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.files);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AttachmentResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is decoded and appended, so the list keeps wire order; two File
          // records on the wire yield a list of size 2.
          case 1: builder.files.add(File.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AttachmentResponse redact(AttachmentResponse value) {
      Builder builder = value.newBuilder();
      // File.ADAPTER redacts each File in the list, in addition to this message dropping its own
      // unknown fields.
      Internal.redactElements(builder.files, File.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AttachmentResponse, Builder> {
    public List<File> files;

    public Builder() {
      // Starts with an empty mutable list so decode can append to it directly.
      files = Internal.newMutableList();
    }

    public Builder files(List<File> files) {
      // Rejects null elements. The list itself is kept by reference, so changes the caller makes
      // before build() still show up, and build() then takes an immutable copy.
      Internal.checkElementsNotNull(files);
      this.files = files;
      return this;
    }

    @Override
    public AttachmentResponse build() {
      return new AttachmentResponse(files, super.buildUnknownFields());
    }
  }
}
