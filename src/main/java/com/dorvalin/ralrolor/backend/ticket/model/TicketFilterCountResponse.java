/*
 * Wraps one optional Meta value at tag 1 as a protobuf message that Wire's ProtoAdapter can
 * encode, decode and redact, and that Android can parcel. Instances are immutable, and changes go
 * through newBuilder(), which copies meta and any unknown fields into a Builder whose build()
 * makes a new instance. Decoding fills a Builder tag by tag and keeps unrecognized tags as unknown
 * fields, which encode writes back after meta, so fields this class does not know survive a decode
 * and re-encode.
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

public final class TicketFilterCountResponse extends AndroidMessage<TicketFilterCountResponse, TicketFilterCountResponse.Builder> {
  public static final ProtoAdapter<TicketFilterCountResponse> ADAPTER = new ProtoAdapter_TicketFilterCountResponse();

  /**
   * Built from ADAPTER, so parceling reuses this class's protobuf encoding rather than a separate
   * field-by-field layout.
   */
  public static final Parcelable.Creator<TicketFilterCountResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Meta#ADAPTER"
  )
  public final Meta meta;

  public TicketFilterCountResponse(Meta meta) {
    this(meta, ByteString.EMPTY);
  }

  public TicketFilterCountResponse(Meta meta, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.meta = meta;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.meta = meta;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TicketFilterCountResponse)) return false;
    TicketFilterCountResponse o = (TicketFilterCountResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(meta, o.meta);
  }

  @Override
  public int hashCode() {
    // The computed hash is cached in the inherited hashCode field, with 0 meaning not yet
    // computed; a message whose hash really is 0 recomputes on every call, which gives the right
    // value but is never cached.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (meta != null ? meta.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (meta != null) builder.append(", meta=").append(meta);
    // Each present field is prefixed with ", ", and replacing the first two characters swaps that
    // leading separator for the class name. With meta null the buffer is empty, replace clamps its
    // end to length 0, and the result is TicketFilterCountResponse{}.
    return builder.replace(0, 2, "TicketFilterCountResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TicketFilterCountResponse, Builder> {
    public Meta meta;

    public Builder() {
    }

    public Builder meta(Meta meta) {
      this.meta = meta;
      return this;
    }

    @Override
    public TicketFilterCountResponse build() {
      return new TicketFilterCountResponse(meta, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TicketFilterCountResponse extends ProtoAdapter<TicketFilterCountResponse> {
    ProtoAdapter_TicketFilterCountResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, TicketFilterCountResponse.class);
    }

    @Override
    public int encodedSize(TicketFilterCountResponse value) {
      return (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, value.meta) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TicketFilterCountResponse value) throws IOException {
      if (value.meta != null) Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TicketFilterCountResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.meta(Meta.ADAPTER.decode(reader)); break;
          default: {
            // The raw adapter for the field's wire type reads the value without knowing its
            // schema, so it can be stored and re-emitted unchanged.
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
    public TicketFilterCountResponse redact(TicketFilterCountResponse value) {
      Builder builder = value.newBuilder();
      // Redaction of the content is delegated to Meta's adapter, and unknown fields are dropped as
      // well, so a redacted copy holds only the redacted meta.
      if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
