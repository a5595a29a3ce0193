/*
 * Immutable Wire message pairing an optional requestId string at tag 1 with an optional nested
 * ThreadMessage at tag 2, plus unrecognised fields as raw bytes. Construction, the Builder and
 * newBuilder move these three parts back and forth. The nested adapter passes the string to the
 * STRING adapter and the nested message to ThreadMessage.ADAPTER for sizing, encoding, decoding
 * and redaction. CREATOR reuses the adapter so the response can go through an Android Parcel.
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

/**
 * Response for sending new message thread.
 */
public final class SentThreadMessageResponse extends AndroidMessage<SentThreadMessageResponse, SentThreadMessageResponse.Builder> {
  public static final String DEFAULT_REQUESTID = "";

  /**
   * ADAPTER must precede CREATOR, since newCreator reads it during static initialisation in source
   * order.
   */
  public static final ProtoAdapter<SentThreadMessageResponse> ADAPTER = new ProtoAdapter_SentThreadMessageResponse();

  public static final Parcelable.Creator<SentThreadMessageResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String requestId;

  /**
   * Thread message
   */
  @WireField(
      tag = 2,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.ThreadMessage#ADAPTER"
  )
  public final ThreadMessage message;

  public SentThreadMessageResponse(String requestId, ThreadMessage message) {
    this(requestId, message, ByteString.EMPTY);
  }

  /**
   * Either field may be null; a null message is treated as absent by the adapter, and
   * unknownFields preserves tags this class cannot read.
   */
  public SentThreadMessageResponse(String requestId, ThreadMessage message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.requestId = requestId;
    this.message = message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.requestId = requestId;
    // The nested message is shared by reference with the new builder, not rebuilt.
    builder.message = message;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SentThreadMessageResponse)) return false;
    SentThreadMessageResponse o = (SentThreadMessageResponse) other;
    // Equality recurses into ThreadMessage.equals for the nested part, and differing unknown bytes
    // make two responses unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(requestId, o.requestId)
        && Internal.equals(message, o.message);
  }

  @Override
  public int hashCode() {
    // Returns the cached hash if non-zero; otherwise combines u*37*37 + r*37 + m, using 0 for a
    // null field, where m comes from the nested message's own hashCode.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (requestId != null ? requestId.hashCode() : 0);
      result = result * 37 + (message != null ? message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (requestId != null) builder.append(", requestId=").append(requestId);
    // The nested message prints through its own toString, so output nests, for example
    // SentThreadMessageResponse{requestId=a, message=...}.
    if (message != null) builder.append(", message=").append(message);
    return builder.replace(0, 2, "SentThreadMessageResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SentThreadMessageResponse, Builder> {
    public String requestId;

    public ThreadMessage message;

    public Builder() {
    }

    public Builder requestId(String requestId) {
      this.requestId = requestId;
      return this;
    }

    /**
     * Thread message
     */
    public Builder message(ThreadMessage message) {
      // Replaces any message set earlier; it does not merge fields.
      this.message = message;
      return this;
    }

    @Override
    public SentThreadMessageResponse build() {
      return new SentThreadMessageResponse(requestId, message, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SentThreadMessageResponse extends ProtoAdapter<SentThreadMessageResponse> {
    ProtoAdapter_SentThreadMessageResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SentThreadMessageResponse.class);
    }

    @Override
    public int encodedSize(SentThreadMessageResponse value) {
      // The nested message's size includes its key, a length prefix and the byte count
      // ThreadMessage.ADAPTER reports for its body; a null message adds 0.
      return (value.requestId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.requestId) : 0)
          + (value.message != null ? ThreadMessage.ADAPTER.encodedSizeWithTag(2, value.message) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SentThreadMessageResponse value) throws IOException {
      if (value.requestId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.requestId);
      if (value.message != null) ThreadMessage.ADAPTER.encodeWithTag(writer, 2, value.message);
      // Unknown bytes go after both known fields, so the written order can differ from the order
      // received.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SentThreadMessageResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; the token from beginMessage must be passed to
      // endMessage afterwards.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.requestId(ProtoAdapter.STRING.decode(reader)); break;
          // The nested message is decoded in full by its own adapter; if tag 2 appears twice, the
          // second message replaces the first rather than merging.
          case 2: builder.message(ThreadMessage.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognised fields are kept with their tag and wire encoding so encode can emit
            // them again.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SentThreadMessageResponse redact(SentThreadMessageResponse value) {
      Builder builder = value.newBuilder();
      // The nested message goes through ThreadMessage.ADAPTER.redact when present, while requestId
      // is kept as is; a null message stays null.
      if (builder.message != null) builder.message = ThreadMessage.ADAPTER.redact(builder.message);
      // Unknown fields are always dropped from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
