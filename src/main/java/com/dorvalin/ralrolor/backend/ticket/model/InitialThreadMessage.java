/*
 * Wire protobuf message for the first message of a thread: an Agent as creator, plus created_at,
 * body and user_id strings under tags 1 to 4. Instances are immutable and are changed through
 * newBuilder() and Builder.build(). ProtoAdapter_InitialThreadMessage reads and writes the wire
 * form, hands the creator to Agent.ADAPTER, and keeps unrecognised tags as unknownFields.
 * Parcelable support uses the same adapter via CREATOR.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import android.os.Parcelable;

import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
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

public final class InitialThreadMessage extends AndroidMessage<InitialThreadMessage, InitialThreadMessage.Builder> {
  public static final ProtoAdapter<InitialThreadMessage> ADAPTER = new ProtoAdapter_InitialThreadMessage();

  /**
   * Declared after ADAPTER so that ADAPTER is already set when static initialization builds this
   * creator from it.
   */
  public static final Parcelable.Creator<InitialThreadMessage> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied: unset fields stay null after construction and decode.
   * created_at is kept as plain text and never parsed here.
   */
  public static final String DEFAULT_CREATED_AT = "";

  public static final String DEFAULT_BODY = "";

  public static final String DEFAULT_USER_ID = "";

  /**
   * Nested message written under tag 1 as a length-delimited sub-message through Agent's own
   * adapter.
   */
  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.bootstrap.model.Agent#ADAPTER"
  )
  public final Agent creator;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String created_at;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String body;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  public InitialThreadMessage(Agent creator, String created_at, String body, String user_id) {
    this(creator, created_at, body, user_id, ByteString.EMPTY);
  }

  public InitialThreadMessage(Agent creator, String created_at, String body, String user_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.creator = creator;
    this.created_at = created_at;
    this.body = body;
    this.user_id = user_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.creator = creator;
    builder.created_at = created_at;
    builder.body = body;
    builder.user_id = user_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InitialThreadMessage)) return false;
    InitialThreadMessage o = (InitialThreadMessage) other;
    // Unknown fields count toward equality, and creator equality is left to Agent's equals.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(creator, o.creator)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(body, o.body)
        && Internal.equals(user_id, o.user_id);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. Fields are folded
    // as result*37+h in declaration order, with nulls adding 0, so reordering these lines changes
    // the hash values.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (creator != null ? creator.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (body != null ? body.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (creator != null) builder.append(", creator=").append(creator);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (body != null) builder.append(", body=").append(body);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    // Replaces the leading ", " of the first present field with the type name. With every field
    // null the buffer is empty and the result is "InitialThreadMessage{}".
    return builder.replace(0, 2, "InitialThreadMessage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InitialThreadMessage, Builder> {
    public Agent creator;

    public String created_at;

    public String body;

    public String user_id;

    /**
     * Needs no setup because there are no list fields; every field starts null.
     */
    public Builder() {
    }

    public Builder creator(Agent creator) {
      this.creator = creator;
      return this;
    }

    public Builder created_at(String created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder body(String body) {
      this.body = body;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    @Override
    public InitialThreadMessage build() {
      return new InitialThreadMessage(creator, created_at, body, user_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InitialThreadMessage extends ProtoAdapter<InitialThreadMessage> {
    ProtoAdapter_InitialThreadMessage() {
      super(FieldEncoding.LENGTH_DELIMITED, InitialThreadMessage.class);
    }

    @Override
    public int encodedSize(InitialThreadMessage value) {
      // The creator's share includes its tag and length prefix as computed by Agent.ADAPTER. The
      // total must equal what encode writes, since an enclosing message uses it as a length
      // prefix.
      return (value.creator != null ? Agent.ADAPTER.encodedSizeWithTag(1, value.creator) : 0)
          + (value.created_at != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.created_at) : 0)
          + (value.body != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.body) : 0)
          + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.user_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InitialThreadMessage value) throws IOException {
      // Tags go out in ascending order, with the saved unknown-field bytes last.
      if (value.creator != null) Agent.ADAPTER.encodeWithTag(writer, 1, value.creator);
      if (value.created_at != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.created_at);
      if (value.body != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.body);
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.user_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InitialThreadMessage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 replaces the creator instead of merging into the earlier one, and the
          // same last-wins rule holds for tags 2 to 4.
          case 1: builder.creator(Agent.ADAPTER.decode(reader)); break;
          case 2: builder.created_at(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.body(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          // An unknown tag is decoded with its wire type's raw adapter and stored, so a later
          // encode writes it back.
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
    public InitialThreadMessage redact(InitialThreadMessage value) {
      Builder builder = value.newBuilder();
      // The nested creator is redacted through Agent's adapter before this message's unknown
      // fields are cleared. The three string fields are kept as they are.
      if (builder.creator != null) builder.creator = Agent.ADAPTER.redact(builder.creator);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
