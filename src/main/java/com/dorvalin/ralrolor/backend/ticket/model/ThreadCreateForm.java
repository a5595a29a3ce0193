/*
 * Holds the inputs for creating a thread as an immutable protobuf message: a ThreadType and three
 * strings, each of them null when unset. Instances come from the constructors, from the chained
 * Builder, or from the private adapter, whose decode fills a Builder tag by tag and then calls
 * build. The same adapter sizes, encodes and redacts instances. The Parcelable CREATOR and the
 * base constructor both go through ADAPTER, so tags 1 to 4 must stay the same across encodedSize,
 * encode and decode.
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

public final class ThreadCreateForm extends AndroidMessage<ThreadCreateForm, ThreadCreateForm.Builder> {
  /**
   * ADAPTER is declared before CREATOR because static fields initialise in textual order and
   * newCreator receives ADAPTER's current value; with the two swapped it would receive null.
   */
  public static final ProtoAdapter<ThreadCreateForm> ADAPTER = new ProtoAdapter_ThreadCreateForm();

  public static final Parcelable.Creator<ThreadCreateForm> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and decode never apply these defaults, so a field missing from the input
   * stays null and any fallback is up to the caller.
   */
  public static final ThreadType DEFAULT_TYPE = ThreadType.DEFAULT_THREAD;

  public static final String DEFAULT_TICKETID = "";

  public static final String DEFAULT_CONVERSATIONID = "";

  public static final String DEFAULT_FROMEMAIL = "";

  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.ThreadType#ADAPTER"
  )
  public final ThreadType type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticketID;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String conversationID;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String fromEmail;

  public ThreadCreateForm(ThreadType type, String ticketID, String conversationID, String fromEmail) {
    this(type, ticketID, conversationID, fromEmail, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given, nulls included, while unknownFields keeps the raw bytes of tags
   * this class does not define so that they can be written out again.
   */
  public ThreadCreateForm(ThreadType type, String ticketID, String conversationID, String fromEmail, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.ticketID = ticketID;
    this.conversationID = conversationID;
    this.fromEmail = fromEmail;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.ticketID = ticketID;
    builder.conversationID = conversationID;
    builder.fromEmail = fromEmail;
    // Carrying the unknown fields over lets a decode, newBuilder and build round trip re-encode
    // them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ThreadCreateForm)) return false;
    ThreadCreateForm o = (ThreadCreateForm) other;
    // Unknown bytes count toward equality, so two forms with the same known fields but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
            && Internal.equals(type, o.type)
            && Internal.equals(ticketID, o.ticketID)
            && Internal.equals(conversationID, o.conversationID)
            && Internal.equals(fromEmail, o.fromEmail);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // form whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (ticketID != null ? ticketID.hashCode() : 0);
      result = result * 37 + (conversationID != null ? conversationID.hashCode() : 0);
      result = result * 37 + (fromEmail != null ? fromEmail.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (ticketID != null) builder.append(", ticketID=").append(ticketID);
    if (conversationID != null) builder.append(", conversationID=").append(conversationID);
    if (fromEmail != null) builder.append(", fromEmail=").append(fromEmail);
    // Each present field adds a leading ", ", and replacing the first two characters turns that
    // comma into the class prefix. With every field null the builder is empty, replace clamps its
    // end to 0, and the result is ThreadCreateForm{}.
    return builder.replace(0, 2, "ThreadCreateForm{").append('}').toString();
  }

  /**
   * Mutable and unsynchronised, with public fields so that newBuilder and decode can set values
   * directly. Each call to build takes a snapshot of the current values.
   */
  public static final class Builder extends Message.Builder<ThreadCreateForm, Builder> {
    public ThreadType type;

    public String ticketID;

    public String conversationID;

    public String fromEmail;

    public Builder() {
    }

    public Builder type(ThreadType type) {
      this.type = type;
      return this;
    }

    public Builder ticketID(String ticketID) {
      this.ticketID = ticketID;
      return this;
    }

    public Builder conversationID(String conversationID) {
      this.conversationID = conversationID;
      return this;
    }

    public Builder fromEmail(String fromEmail) {
      this.fromEmail = fromEmail;
      return this;
    }

    @Override
    public ThreadCreateForm build() {
      // buildUnknownFields returns whatever addUnknownFields and addUnknownField collected,
      // including enum numbers that decode could not map.
      return new ThreadCreateForm(type, ticketID, conversationID, fromEmail, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ThreadCreateForm extends ProtoAdapter<ThreadCreateForm> {
    ProtoAdapter_ThreadCreateForm() {
      super(FieldEncoding.LENGTH_DELIMITED, ThreadCreateForm.class);
    }

    @Override
    public int encodedSize(ThreadCreateForm value) {
      // The size must match what encode writes byte for byte. For example, ticketID "abc" alone
      // costs 1 key byte, 1 length byte and 3 data bytes, for a total of 5, and null fields add
      // nothing.
      return (value.type != null ? ThreadType.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
              + (value.ticketID != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ticketID) : 0)
              + (value.conversationID != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.conversationID) : 0)
              + (value.fromEmail != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.fromEmail) : 0)
              + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ThreadCreateForm value) throws IOException {
      if (value.type != null) ThreadType.ADAPTER.encodeWithTag(writer, 1, value.type);
      if (value.ticketID != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ticketID);
      if (value.conversationID != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.conversationID);
      if (value.fromEmail != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.fromEmail);
      // Unknown bytes are written after the known tags, so re-encoding keeps unrecognised data but
      // may move it.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ThreadCreateForm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage(token) must bracket the loop, and nextTag returns -1 once the
      // message body is used up. If a tag occurs again, the builder setter overwrites the earlier
      // value.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        try {
          switch (tag) {
            case 1: builder.type(ThreadType.ADAPTER.decode(reader)); break;
            case 2: builder.ticketID(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.conversationID(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.fromEmail(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // An unrecognised tag is read according to its wire type and kept instead of being
              // dropped.
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          // An enum number that ThreadType does not define ends up here. type stays null, and the
          // number is stored as a varint under its tag so that re-encoding writes it back.
          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ThreadCreateForm redact(ThreadCreateForm value) {
      Builder builder = value.newBuilder();
      // No field here is a nested message, so redacting only strips the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
