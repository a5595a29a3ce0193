/*
 * Holds an immutable protobuf message with four optional fields (a string body, two 64-bit ids and
 * a string message type) and converts it to and from wire bytes through the nested adapter.
 * Builder collects values, and build() freezes them together with any unknown fields; newBuilder()
 * goes the other way for edits. The adapter's decode fills a Builder tag by tag, while encode and
 * encodedSize walk the same fields in tag order. The Parcelable creator is built from the same
 * adapter.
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

public final class FBReplyReqForm extends AndroidMessage<FBReplyReqForm, FBReplyReqForm.Builder> {
  /**
   * Declared before CREATOR, which is built from it during static initialization; in the other
   * order newCreator would receive null.
   */
  public static final ProtoAdapter<FBReplyReqForm> ADAPTER = new ProtoAdapter_FBReplyReqForm();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<FBReplyReqForm> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final String DEFAULT_BODY = "";

  public static final Long DEFAULT_AGENT_ID = 0L;

  public static final Long DEFAULT_LAST_NOTE_ID = 0L;

  public static final String DEFAULT_MSG_TYPE = "";

  /**
   * A null field is left off the wire entirely, while an empty string is still written as tag 1
   * with zero length, so null and "" decode differently.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String body;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long agent_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long last_note_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg_type;

  public FBReplyReqForm(String body, Long agent_id, Long last_note_id, String msg_type) {
    this(body, agent_id, last_note_id, msg_type, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not recognize; encode writes them
   * back after the known fields, so they survive a round trip.
   */
  public FBReplyReqForm(String body, Long agent_id, Long last_note_id, String msg_type,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.body = body;
    this.agent_id = agent_id;
    this.last_note_id = last_note_id;
    this.msg_type = msg_type;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes into a fresh Builder, so edits to the builder never
    // alter this instance.
    Builder builder = new Builder();
    builder.body = body;
    builder.agent_id = agent_id;
    builder.last_note_id = last_note_id;
    builder.msg_type = msg_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FBReplyReqForm)) return false;
    FBReplyReqForm o = (FBReplyReqForm) other;
    // Unknown fields take part, so two forms with the same four values but different unknown bytes
    // compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(body, o.body)
        && Internal.equals(agent_id, o.agent_id)
        && Internal.equals(last_note_id, o.last_note_id)
        && Internal.equals(msg_type, o.msg_type);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, which is valid because instances are
    // immutable; 0 means not yet computed, so a hash that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (body != null ? body.hashCode() : 0);
      result = result * 37 + (agent_id != null ? agent_id.hashCode() : 0);
      result = result * 37 + (last_note_id != null ? last_note_id.hashCode() : 0);
      result = result * 37 + (msg_type != null ? msg_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (body != null) builder.append(", body=").append(body);
    if (agent_id != null) builder.append(", agent_id=").append(agent_id);
    if (last_note_id != null) builder.append(", last_note_id=").append(last_note_id);
    if (msg_type != null) builder.append(", msg_type=").append(msg_type);
    // Each present field was appended with a leading ", ", so replacing the first two characters
    // turns the first separator into the class name and brace; with every field null the builder
    // is empty, replace clamps its end to 0, and the result is FBReplyReqForm{}.
    return builder.replace(0, 2, "FBReplyReqForm{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FBReplyReqForm, Builder> {
    public String body;

    public Long agent_id;

    public Long last_note_id;

    public String msg_type;

    public Builder() {
    }

    public Builder body(String body) {
      this.body = body;
      return this;
    }

    public Builder agent_id(Long agent_id) {
      this.agent_id = agent_id;
      return this;
    }

    public Builder last_note_id(Long last_note_id) {
      this.last_note_id = last_note_id;
      return this;
    }

    public Builder msg_type(String msg_type) {
      this.msg_type = msg_type;
      return this;
    }

    @Override
    public FBReplyReqForm build() {
      // Nothing is validated here: unset fields stay null, and even an all-null form builds.
      return new FBReplyReqForm(body, agent_id, last_note_id, msg_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FBReplyReqForm extends ProtoAdapter<FBReplyReqForm> {
    ProtoAdapter_FBReplyReqForm() {
      // LENGTH_DELIMITED because, when nested, this message is written as a byte-length prefix
      // followed by its fields.
      super(FieldEncoding.LENGTH_DELIMITED, FBReplyReqForm.class);
    }

    @Override
    public int encodedSize(FBReplyReqForm value) {
      // Must equal the bytes encode writes, because the writer uses it as the length prefix; for
      // example, body "hi" with agent_id 5 gives 1 tag + 1 length + 2 string bytes, plus 1 tag + 1
      // varint byte, 6 in all.
      return (value.body != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.body) : 0)
          + (value.agent_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.agent_id) : 0)
          + (value.last_note_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.last_note_id) : 0)
          + (value.msg_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.msg_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FBReplyReqForm value) throws IOException {
      if (value.body != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.body);
      if (value.agent_id != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.agent_id);
      if (value.last_note_id != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.last_note_id);
      if (value.msg_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.msg_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FBReplyReqForm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag repeats, the later value replaces
      // the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.body(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.agent_id(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.last_note_id(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.msg_type(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The value of an unrecognized tag is read with the raw adapter for its wire type and
            // stored, so extra fields from a sender survive decode and re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be handed back here to close this message's bounds before
      // building.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FBReplyReqForm redact(FBReplyReqForm value) {
      // Only unknown fields are dropped; the four known fields are copied through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
