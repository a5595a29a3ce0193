/*
 * Wraps a single optional string as an immutable protobuf message, with ADAPTER converting it to
 * and from bytes and supplying the Parcelable creator. Decoding reads tag 1 into a Builder and
 * keeps any other tag as raw unknown bytes. Encoding appends those bytes after the string, so they
 * survive a round trip.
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
 * The session token the Go client returns from exchangeToken: authToken, tag 1.
 */
public final class FIDAuthResponse extends AndroidMessage<FIDAuthResponse, FIDAuthResponse.Builder> {
  public static final ProtoAdapter<FIDAuthResponse> ADAPTER = new ProtoAdapter_FIDAuthResponse();

  public static final Parcelable.Creator<FIDAuthResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String authToken;

  public FIDAuthResponse(String authToken) {
    this(authToken, ByteString.EMPTY);
  }

  /**
   * authToken may be null, which means tag 1 is missing from the encoding.
   */
  public FIDAuthResponse(String authToken, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.authToken = authToken;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.authToken = authToken;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FIDAuthResponse)) return false;
    FIDAuthResponse other = (FIDAuthResponse) o;
    // Equality also needs identical unknown-field bytes, not just the same authToken.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(authToken, other.authToken);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The result is cached in the inherited hashCode field; with authToken null it is just u*37, u
    // being the unknown-fields hash.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (authToken != null ? authToken.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (authToken != null) builder.append(", authToken=").append(authToken);
    // With authToken null the builder is empty and the result is "FIDAuthResponse{}".
    return builder.replace(0, 2, "FIDAuthResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_FIDAuthResponse extends ProtoAdapter<FIDAuthResponse> {
    ProtoAdapter_FIDAuthResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, FIDAuthResponse.class);
    }

    @Override
    public int encodedSize(FIDAuthResponse value) {
      // This must agree with encode byte for byte; a 10-character ASCII authToken adds 1 + 1 + 10
      // = 12.
      return (value.authToken != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.authToken) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FIDAuthResponse value) throws IOException {
      if (value.authToken != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.authToken);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FIDAuthResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag 1 overwrites an earlier one.
          case 1: builder.authToken(ProtoAdapter.STRING.decode(reader)); break;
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
    public FIDAuthResponse redact(FIDAuthResponse value) {
      // authToken is left in place; only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<FIDAuthResponse, Builder> {
    public String authToken;

    public Builder() {
    }

    public Builder authToken(String authToken) {
      this.authToken = authToken;
      return this;
    }

    @Override
    public FIDAuthResponse build() {
      // The unknown fields collected by decode end up in the new message through
      // buildUnknownFields().
      return new FIDAuthResponse(authToken, super.buildUnknownFields());
    }
  }
}
