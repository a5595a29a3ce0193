/*
 * Wraps the full list of canned response folders as a protobuf message with one repeated field,
 * tag 1. Decoding hands each tag-1 record to CannedResponseFolder.ADAPTER, which in turn decodes
 * that folder's items with CannedResponseItem.ADAPTER, so one call rebuilds the whole folder tree;
 * encoding walks the same tree downward. Unknown fields at this level are kept for round trips and
 * take part in equals and hashCode.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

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

/**
 * The canned response folders: repeated CannedResponseFolder, tag 1.
 */
public final class CannedResponseFolders extends AndroidMessage<CannedResponseFolders, CannedResponseFolders.Builder> {
  public static final ProtoAdapter<CannedResponseFolders> ADAPTER = new ProtoAdapter_CannedResponseFolders();

  public static final Parcelable.Creator<CannedResponseFolders> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.CannedResponseFolder#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CannedResponseFolder> folders;

  public CannedResponseFolders(List<CannedResponseFolder> folders) {
    this(folders, ByteString.EMPTY);
  }

  public CannedResponseFolders(List<CannedResponseFolder> folders, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // equals, hashCode and toString call methods on folders directly, so this list is expected to
    // be non-null.
    this.folders = Internal.immutableCopyOf("folders", folders);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.folders = Internal.copyOf("folders", folders);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CannedResponseFolders)) return false;
    CannedResponseFolders other = (CannedResponseFolders) o;
    return unknownFields().equals(other.unknownFields())
        && folders.equals(other.folders);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // There are only two terms: the unknown-field hash times 37, plus the list hash, which
      // depends on every nested folder and item; the result is cached unless it equals 0.
      result = result * 37 + folders.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With no folders this prints "CannedResponseFolders{}"; otherwise it prints the list's own
    // text, which includes each folder's toString.
    if (!folders.isEmpty()) builder.append(", folders=").append(folders);
    return builder.replace(0, 2, "CannedResponseFolders{").append('}').toString();
  }

  private static final class ProtoAdapter_CannedResponseFolders extends ProtoAdapter<CannedResponseFolders> {
    ProtoAdapter_CannedResponseFolders() {
      super(FieldEncoding.LENGTH_DELIMITED, CannedResponseFolders.class);
    }

    @Override
    public int encodedSize(CannedResponseFolders value) {
      // Each folder counts as its own tag-1 record, matching how encode writes them.
      return CannedResponseFolder.ADAPTER.asRepeated().encodedSizeWithTag(1, value.folders)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CannedResponseFolders value) throws IOException {
      CannedResponseFolder.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.folders);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CannedResponseFolders decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record becomes one more folder in arrival order, and a message with no
          // tag-1 records decodes to an empty list.
          case 1: builder.folders.add(CannedResponseFolder.ADAPTER.decode(reader)); break;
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
    public CannedResponseFolders redact(CannedResponseFolders value) {
      // Nested folders are copied over as they are, so their own unknown fields survive this
      // redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CannedResponseFolders, Builder> {
    public List<CannedResponseFolder> folders;

    public Builder() {
      // The list must not be null, since decode adds to it directly.
      folders = Internal.newMutableList();
    }

    public Builder folders(List<CannedResponseFolder> folders) {
      // The caller's list object is kept after its elements are checked.
      Internal.checkElementsNotNull(folders);
      this.folders = folders;
      return this;
    }

    @Override
    public CannedResponseFolders build() {
      return new CannedResponseFolders(folders, super.buildUnknownFields());
    }
  }
}
