/*
 * Holds one page of ThreadMessage entries plus an optional next_token string as an immutable
 * protobuf message that Android can also parcel. Instances come from Builder.build, either called
 * directly or from ADAPTER.decode after it fills a Builder tag by tag; newBuilder copies every
 * field and the unknown fields back into a fresh Builder. ADAPTER handles sizing, encoding,
 * decoding and redaction. Tags it does not recognize are kept as unknown fields and written out
 * again on encode, so they survive a round trip.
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

public final class ThreadMessageListResponse extends AndroidMessage<ThreadMessageListResponse, ThreadMessageListResponse.Builder> {
  public static final ProtoAdapter<ThreadMessageListResponse> ADAPTER = new ProtoAdapter_ThreadMessageListResponse();

  /**
   * Parcels and unparcels through ADAPTER, so a Parcel carries the same bytes that encode
   * produces.
   */
  public static final Parcelable.Creator<ThreadMessageListResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Nothing shown substitutes this value: a message built without next_token, or decoded without
   * tag 2, keeps next_token as null.
   */
  public static final String DEFAULT_NEXT_TOKEN = "";

  /**
   * List of messages
   */
  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.ThreadMessage#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ThreadMessage> messages;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String next_token;

  public ThreadMessageListResponse(List<ThreadMessage> messages, String next_token) {
    this(messages, next_token, ByteString.EMPTY);
  }

  public ThreadMessageListResponse(List<ThreadMessage> messages, String next_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies the caller's list into an immutable one, so later edits to that list or to a
    // Builder's list cannot alter this message.
    this.messages = Internal.immutableCopyOf("messages", messages);
    this.next_token = next_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, because the message's list is immutable and must
    // stay as it is while the builder is edited.
    builder.messages = Internal.copyOf("messages", messages);
    builder.next_token = next_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ThreadMessageListResponse)) return false;
    ThreadMessageListResponse o = (ThreadMessageListResponse) other;
    // Unknown fields count toward equality, so two responses with the same messages and token but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && messages.equals(o.messages)
        && Internal.equals(next_token, o.next_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
    // really works out to 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + messages.hashCode();
      result = result * 37 + (next_token != null ? next_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!messages.isEmpty()) builder.append(", messages=").append(messages);
    if (next_token != null) builder.append(", next_token=").append(next_token);
    // Each present field adds a leading ", ", and replace swaps those first two characters for the
    // class name. For example, empty messages with token "abc" give
    // "ThreadMessageListResponse{next_token=abc}", and with nothing present the result is
    // "ThreadMessageListResponse{}".
    return builder.replace(0, 2, "ThreadMessageListResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ThreadMessageListResponse, Builder> {
    public List<ThreadMessage> messages;

    public String next_token;

    public Builder() {
      // Starts with a mutable list because decode appends to it directly rather than going through
      // the messages setter.
      messages = Internal.newMutableList();
    }

    /**
     * List of messages
     */
    public Builder messages(List<ThreadMessage> messages) {
      // Rejects null elements, then keeps the caller's list itself; the copy is made only in
      // build.
      Internal.checkElementsNotNull(messages);
      this.messages = messages;
      return this;
    }

    public Builder next_token(String next_token) {
      this.next_token = next_token;
      return this;
    }

    @Override
    public ThreadMessageListResponse build() {
      return new ThreadMessageListResponse(messages, next_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ThreadMessageListResponse extends ProtoAdapter<ThreadMessageListResponse> {
    ProtoAdapter_ThreadMessageListResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ThreadMessageListResponse.class);
    }

    @Override
    public int encodedSize(ThreadMessageListResponse value) {
      return ThreadMessage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.messages)
          + (value.next_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.next_token) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ThreadMessageListResponse value) throws IOException {
      ThreadMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.messages);
      if (value.next_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.next_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ThreadMessageListResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence decodes one ThreadMessage and appends it, so entries keep their
          // wire order; if tag 2 appears more than once, the last value wins.
          case 1: builder.messages.add(ThreadMessage.ADAPTER.decode(reader)); break;
          case 2: builder.next_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and stored, so
            // encode can write it back unchanged.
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
    public ThreadMessageListResponse redact(ThreadMessageListResponse value) {
      Builder builder = value.newBuilder();
      // Runs each ThreadMessage through its own adapter's redaction and drops unknown fields;
      // next_token passes through untouched.
      Internal.redactElements(builder.messages, ThreadMessage.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
