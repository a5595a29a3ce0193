/*
 * Defines an immutable protobuf message that pairs two nested messages, an EmailIds at tag 1 and a
 * TaggedUsers at tag 2, either of which may be null. The nested adapter sizes, writes and reads
 * each one through that type's own ADAPTER, so their layout lives in those classes. It also keeps
 * unknown tags for round trips. redact walks into both nested messages before dropping this
 * message's own unknown fields. CREATOR reuses ADAPTER for transfer in an Android Parcel.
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

import okio.ByteString;

public final class Participants extends AndroidMessage<Participants, Participants.Builder> {
  public static final ProtoAdapter<Participants> ADAPTER = new ProtoAdapter_Participants();

  public static final Parcelable.Creator<Participants> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Null when absent from the input; a null field adds nothing to the size or to the written
   * bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.EmailIds#ADAPTER"
  )
  public final EmailIds email;

  @WireField(
      tag = 2,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.TaggedUsers#ADAPTER"
  )
  public final TaggedUsers tagged_users;

  public Participants(EmailIds email, TaggedUsers tagged_users) {
    this(email, tagged_users, ByteString.EMPTY);
  }

  public Participants(EmailIds email, TaggedUsers tagged_users, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.email = email;
    this.tagged_users = tagged_users;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The nested messages are handed over by reference, not copied.
    builder.email = email;
    builder.tagged_users = tagged_users;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Participants)) return false;
    Participants o = (Participants) other;
    // Nested messages compare with their own equals, and Internal.equals treats two nulls as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(email, o.email)
        && Internal.equals(tagged_users, o.tagged_users);
  }

  @Override
  public int hashCode() {
    // The hash is cached like the other messages' hashes; a null nested field contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (tagged_users != null ? tagged_users.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (email != null) builder.append(", email=").append(email);
    if (tagged_users != null) builder.append(", tagged_users=").append(tagged_users);
    // With both fields null the result is "Participants{}".
    return builder.replace(0, 2, "Participants{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Participants, Builder> {
    public EmailIds email;

    public TaggedUsers tagged_users;

    public Builder email(EmailIds email) {
      this.email = email;
      return this;
    }

    public Builder tagged_users(TaggedUsers tagged_users) {
      this.tagged_users = tagged_users;
      return this;
    }

    @Override
    public Participants build() {
      return new Participants(email, tagged_users, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Participants extends ProtoAdapter<Participants> {
    ProtoAdapter_Participants() {
      super(FieldEncoding.LENGTH_DELIMITED, Participants.class);
    }

    @Override
    public int encodedSize(Participants value) {
      // A nested message is written length-delimited, so its size is tag, length prefix and body;
      // e.g. a 3-byte EmailIds body takes 1 + 1 + 3 = 5 bytes.
      return (value.email != null ? EmailIds.ADAPTER.encodedSizeWithTag(1, value.email) : 0)
          + (value.tagged_users != null ? TaggedUsers.ADAPTER.encodedSizeWithTag(2, value.tagged_users) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Participants value) throws IOException {
      if (value.email != null) EmailIds.ADAPTER.encodeWithTag(writer, 1, value.email);
      if (value.tagged_users != null) TaggedUsers.ADAPTER.encodeWithTag(writer, 2, value.tagged_users);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Participants decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each nested value is decoded by its own adapter from its length-delimited bytes. If
          // tag 1 appears twice, the later value replaces the earlier one rather than merging with
          // it.
          case 1: builder.email(EmailIds.ADAPTER.decode(reader)); break;
          case 2: builder.tagged_users(TaggedUsers.ADAPTER.decode(reader)); break;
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
    public Participants redact(Participants value) {
      Builder builder = value.newBuilder();
      // Redacting the nested messages lets their adapters strip whatever they treat as redacted;
      // null fields are skipped, so no adapter is handed null.
      if (builder.email != null) builder.email = EmailIds.ADAPTER.redact(builder.email);
      if (builder.tagged_users != null) builder.tagged_users = TaggedUsers.ADAPTER.redact(builder.tagged_users);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
