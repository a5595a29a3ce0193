/*
 * Immutable protobuf message holding a repeated list of user id strings, with a Builder for
 * building it and a Wire adapter that encodes, decodes and redacts it. ADAPTER.decode fills a
 * Builder tag by tag and calls build, which hands the ids and the collected unknown fields to the
 * full constructor. CREATOR reuses the same adapter, so an Android parcel carries the protobuf
 * bytes. Tags the adapter does not recognize are kept as unknown fields and written back after the
 * ids, so a decode and re-encode keeps them.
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

public final class TaggedUsers extends AndroidMessage<TaggedUsers, TaggedUsers.Builder> {
  /**
   * CREATOR below reads this field while the class initializes, so ADAPTER must stay declared
   * before it; otherwise newCreator would receive null.
   */
  public static final ProtoAdapter<TaggedUsers> ADAPTER = new ProtoAdapter_TaggedUsers();

  public static final Parcelable.Creator<TaggedUsers> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> user_ids;

  public TaggedUsers(List<String> user_ids) {
    this(user_ids, ByteString.EMPTY);
  }

  public TaggedUsers(List<String> user_ids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The ids are copied into an immutable list, so later edits to the caller's list or to a
    // Builder's list never reach this message.
    this.user_ids = Internal.immutableCopyOf("user_ids", user_ids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so editing it leaves this instance unchanged.
    builder.user_ids = Internal.copyOf("user_ids", user_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TaggedUsers)) return false;
    TaggedUsers o = (TaggedUsers) other;
    return unknownFields().equals(o.unknownFields())
        && user_ids.equals(o.user_ids);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + user_ids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!user_ids.isEmpty()) builder.append(", user_ids=").append(user_ids);
    // Each present field is written with a leading ", ", and replacing the first two characters
    // swaps that prefix for the type name. With no ids, the empty buffer simply becomes
    // "TaggedUsers{}".
    return builder.replace(0, 2, "TaggedUsers{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TaggedUsers, Builder> {
    public List<String> user_ids;

    public Builder() {
      user_ids = Internal.newMutableList();
    }

    public Builder user_ids(List<String> user_ids) {
      // Rejects a list that contains null elements. The list itself is kept by reference until
      // build copies it.
      Internal.checkElementsNotNull(user_ids);
      this.user_ids = user_ids;
      return this;
    }

    @Override
    public TaggedUsers build() {
      return new TaggedUsers(user_ids, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TaggedUsers extends ProtoAdapter<TaggedUsers> {
    ProtoAdapter_TaggedUsers() {
      super(FieldEncoding.LENGTH_DELIMITED, TaggedUsers.class);
    }

    @Override
    public int encodedSize(TaggedUsers value) {
      // Each id becomes its own tag-1 record. For example, ["ab"] costs one key byte, one length
      // byte and two data bytes, 4 in all, plus the raw unknown-field bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.user_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TaggedUsers value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.user_ids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TaggedUsers decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Ids are appended in wire order, and any
      // other tag is read with its own wire encoding and stored as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_ids.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public TaggedUsers redact(TaggedUsers value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops unknown fields and keeps every id.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
