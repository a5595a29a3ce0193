/*
 * Immutable protobuf message holding two optional int64 ids, a repeated list of int64 ids and two
 * optional strings. The nested adapter sizes, writes and reads it: decode fills a Builder and
 * calls build(), and newBuilder turns a message back into a Builder for edits. Tags this class
 * does not know are kept as unknown fields and written back by encode, so a decode-then-encode
 * round trip keeps them. CREATOR lets Android parcel the message through the same ADAPTER.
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

public final class WhatsappReplyReqForm extends AndroidMessage<WhatsappReplyReqForm, WhatsappReplyReqForm.Builder> {
  /**
   * Must be declared before CREATOR: static fields initialize in order, so placed below it
   * newCreator would receive null.
   */
  public static final ProtoAdapter<WhatsappReplyReqForm> ADAPTER = new ProtoAdapter_WhatsappReplyReqForm();

  public static final Parcelable.Creator<WhatsappReplyReqForm> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_CHANNEL_ID = 0L;

  public static final String DEFAULT_PROFILE_UNIQUE_ID = "";

  public static final Long DEFAULT_LAST_NOTE_ID = 0L;

  public static final String DEFAULT_BODY = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 1
  )
  public final Long channel_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<Long> attachment_ids;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String profile_unique_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 4
  )
  public final Long last_note_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String body;

  public WhatsappReplyReqForm(Long channel_id, List<Long> attachment_ids, String profile_unique_id,
      Long last_note_id, String body) {
    this(channel_id, attachment_ids, profile_unique_id, last_note_id, body, ByteString.EMPTY);
  }

  public WhatsappReplyReqForm(Long channel_id, List<Long> attachment_ids, String profile_unique_id,
      Long last_note_id, String body, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.channel_id = channel_id;
    // attachment_ids is the one field used without null checks in equals, hashCode, toString and
    // the adapter, so it is expected to be non-null; a Builder starts it as an empty list.
    this.attachment_ids = Internal.immutableCopyOf("attachment_ids", attachment_ids);
    this.profile_unique_id = profile_unique_id;
    this.last_note_id = last_note_id;
    this.body = body;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.channel_id = channel_id;
    // The list goes through Internal.copyOf instead of being assigned, so the builder gets a list
    // it can change while this message's list stays as it is.
    builder.attachment_ids = Internal.copyOf("attachment_ids", attachment_ids);
    builder.profile_unique_id = profile_unique_id;
    builder.last_note_id = last_note_id;
    builder.body = body;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WhatsappReplyReqForm)) return false;
    WhatsappReplyReqForm o = (WhatsappReplyReqForm) other;
    // Unknown fields take part in the comparison, so two messages with equal known fields but
    // different unknown tags are not equal; Internal.equals lets either side of a nullable field
    // be null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(channel_id, o.channel_id)
        && attachment_ids.equals(o.attachment_ids)
        && Internal.equals(profile_unique_id, o.profile_unique_id)
        && Internal.equals(last_note_id, o.last_note_id)
        && Internal.equals(body, o.body);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not computed yet, so a hash
    // that really works out to 0 is recomputed on every call. Each field is folded in as result *
    // 37 + its hash, and a null field counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
      result = result * 37 + attachment_ids.hashCode();
      result = result * 37 + (profile_unique_id != null ? profile_unique_id.hashCode() : 0);
      result = result * 37 + (last_note_id != null ? last_note_id.hashCode() : 0);
      result = result * 37 + (body != null ? body.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields and an empty attachment list are left out; each part starts with ", ".
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    if (!attachment_ids.isEmpty()) builder.append(", attachment_ids=").append(attachment_ids);
    if (profile_unique_id != null) builder.append(", profile_unique_id=").append(profile_unique_id);
    if (last_note_id != null) builder.append(", last_note_id=").append(last_note_id);
    if (body != null) builder.append(", body=").append(body);
    // With only channel_id 5 set, the buffer holds ", channel_id=5", and replacing its first two
    // chars gives "WhatsappReplyReqForm{channel_id=5}". With nothing set, the buffer is empty,
    // StringBuilder.replace clamps the end to the length, and the result is
    // "WhatsappReplyReqForm{}".
    return builder.replace(0, 2, "WhatsappReplyReqForm{").append('}').toString();
  }

  private static final class ProtoAdapter_WhatsappReplyReqForm extends ProtoAdapter<WhatsappReplyReqForm> {
    ProtoAdapter_WhatsappReplyReqForm() {
      super(FieldEncoding.LENGTH_DELIMITED, WhatsappReplyReqForm.class);
    }

    @Override
    public int encodedSize(WhatsappReplyReqForm value) {
      // Must count exactly what encode writes, with the same null checks, because the writer
      // relies on this size for the length prefix when the message is nested.
      int size = 0;
      size += value.channel_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.channel_id) : 0;
      // An empty list adds 0 bytes, so no null or empty check is needed here.
      size += ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(2, value.attachment_ids);
      size += value.profile_unique_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.profile_unique_id) : 0;
      size += value.last_note_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.last_note_id) : 0;
      size += value.body != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.body) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, WhatsappReplyReqForm value) throws IOException {
      if (value.channel_id != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.channel_id);
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 2, value.attachment_ids);
      if (value.profile_unique_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.profile_unique_id);
      if (value.last_note_id != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.last_note_id);
      if (value.body != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.body);
      // Unknown fields are written last as raw bytes, exactly as decode captured them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WhatsappReplyReqForm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; beginMessage and endMessage must bracket
      // the loop with the same token. A singular tag seen twice keeps the later value, and each
      // tag 2 value is appended.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.channel_id(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.attachment_ids.add(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.profile_unique_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.last_note_id(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.body(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept, so
            // encode can write it back.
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
    public WhatsappReplyReqForm redact(WhatsappReplyReqForm value) {
      // Only unknown fields are dropped; every known field, body included, is kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<WhatsappReplyReqForm, Builder> {
    public Long channel_id;

    public List<Long> attachment_ids;

    public String profile_unique_id;

    public Long last_note_id;

    public String body;

    public Builder() {
      // Starts with an empty list so decode can append to it and build gets a non-null list by
      // default.
      attachment_ids = Internal.newMutableList();
    }

    public Builder channel_id(Long channel_id) {
      this.channel_id = channel_id;
      return this;
    }

    public Builder attachment_ids(List<Long> attachment_ids) {
      // The caller's list itself is stored, not a copy, after a check that no element is null.
      Internal.checkElementsNotNull(attachment_ids);
      this.attachment_ids = attachment_ids;
      return this;
    }

    public Builder profile_unique_id(String profile_unique_id) {
      this.profile_unique_id = profile_unique_id;
      return this;
    }

    public Builder last_note_id(Long last_note_id) {
      this.last_note_id = last_note_id;
      return this;
    }

    public Builder body(String body) {
      this.body = body;
      return this;
    }

    @Override
    public WhatsappReplyReqForm build() {
      // buildUnknownFields hands over the unknown fields gathered by addUnknownField or
      // addUnknownFields.
      return new WhatsappReplyReqForm(channel_id, attachment_ids, profile_unique_id, last_note_id, body, super.buildUnknownFields());
    }
  }
}
