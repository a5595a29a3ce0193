/*
 * Holds a protobuf message made of a list of folders and an optional flag. It provides value
 * equality, a cached hash, a builder, and a Wire adapter that converts it to and from bytes.
 * Decoding reads tags into a Builder, and build() freezes the collected list into an immutable
 * copy. Encoding writes field 1 once per folder, writes field 2 only when it is set, and then
 * appends any unknown fields kept from decoding. CREATOR lets instances travel in Android Parcels
 * by wrapping the same adapter.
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

public final class FolderList extends AndroidMessage<FolderList, FolderList.Builder> {
  public static final ProtoAdapter<FolderList> ADAPTER = new ProtoAdapter_FolderList();

  public static final Parcelable.Creator<FolderList> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Declared default for the flag. Neither the constructor nor the builder applies it, so an unset
   * flag stays null and is left out of the encoded bytes.
   */
  public static final Boolean DEFAULT_ISEMPTY = false;

  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Folder#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Folder> folders;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isEmpty;

  /**
   * Convenience form for new messages that carry no unknown fields.
   */
  public FolderList(List<Folder> folders, Boolean isEmpty) {
    this(folders, isEmpty, ByteString.EMPTY);
  }

  public FolderList(List<Folder> folders, Boolean isEmpty, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The copy means later changes to the caller's or builder's list never reach this message.
    this.folders = Internal.immutableCopyOf("folders", folders);
    this.isEmpty = isEmpty;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.folders = Internal.copyOf("folders", folders);
    builder.isEmpty = isEmpty;
    // Unknown fields are carried over so that a rebuilt message encodes them again unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FolderList)) return false;
    FolderList o = (FolderList) other;
    return unknownFields().equals(o.unknownFields())
        && folders.equals(o.folders)
        && Internal.equals(isEmpty, o.isEmpty);
  }

  @Override
  public int hashCode() {
    // The hash is computed lazily and stored in the inherited field, where 0 means not yet
    // computed. A result that happens to be 0 is simply recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + folders.hashCode();
      result = result * 37 + (isEmpty != null ? isEmpty.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!folders.isEmpty()) builder.append(", folders=").append(folders);
    if (isEmpty != null) builder.append(", isEmpty=").append(isEmpty);
    // Each present field adds a leading comma and space, and replace swaps the first two
    // characters for the class prefix. For example, no folders with isEmpty true gives ",
    // isEmpty=true" and then FolderList{isEmpty=true}. With nothing set, the result is
    // FolderList{}.
    return builder.replace(0, 2, "FolderList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FolderList, Builder> {
    public List<Folder> folders;

    public Boolean isEmpty;

    public Builder() {
      folders = Internal.newMutableList();
    }

    public Builder folders(List<Folder> folders) {
      // Rejects a list that contains null elements. The list itself is stored by reference and is
      // only copied in build().
      Internal.checkElementsNotNull(folders);
      this.folders = folders;
      return this;
    }

    public Builder isEmpty(Boolean isEmpty) {
      this.isEmpty = isEmpty;
      return this;
    }

    @Override
    public FolderList build() {
      return new FolderList(folders, isEmpty, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FolderList extends ProtoAdapter<FolderList> {
    ProtoAdapter_FolderList() {
      super(FieldEncoding.LENGTH_DELIMITED, FolderList.class);
    }

    @Override
    public int encodedSize(FolderList value) {
      // The repeated size sums every element, each with its own tag, so an empty list adds 0.
      return Folder.ADAPTER.asRepeated().encodedSizeWithTag(1, value.folders)
          + (value.isEmpty != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isEmpty) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FolderList value) throws IOException {
      Folder.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.folders);
      if (value.isEmpty != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isEmpty);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FolderList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one folder, so the order on the wire becomes the list
          // order.
          case 1: builder.folders.add(Folder.ADAPTER.decode(reader)); break;
          case 2: builder.isEmpty(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by their wire type and kept as unknown fields instead
            // of being dropped.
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
    public FolderList redact(FolderList value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into each folder through its adapter and drops unknown fields, while
      // the flag is kept as it is.
      Internal.redactElements(builder.folders, Folder.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
