/*
 * Wraps one optional string field as a protobuf message, with encoding, decoding and Parcelable
 * support all going through ADAPTER. Decoding sends tag 1 to the Builder and keeps every other tag
 * as raw unknown bytes, so encoding the result writes them back after the known field.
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
 * Where the browser goes to end the identity-provider session: url, tag 1.
 */
public final class FIDLogout extends AndroidMessage<FIDLogout, FIDLogout.Builder> {
  public static final ProtoAdapter<FIDLogout> ADAPTER = new ProtoAdapter_FIDLogout();

  public static final Parcelable.Creator<FIDLogout> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  public FIDLogout(String url) {
    this(url, ByteString.EMPTY);
  }

  /**
   * A null url means tag 1 is absent, so both encoding and toString skip it.
   */
  public FIDLogout(String url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.url = url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FIDLogout)) return false;
    FIDLogout other = (FIDLogout) o;
    // Two messages with the same url but different unknown bytes are not equal.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(url, other.url);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Cached after the first call unless the mix comes out as 0; url "x" (hash 120) with
    // unknown-fields hash u gives u*37+120.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (url != null ? url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With url null this yields "FIDLogout{}".
    if (url != null) builder.append(", url=").append(url);
    return builder.replace(0, 2, "FIDLogout{").append('}').toString();
  }

  private static final class ProtoAdapter_FIDLogout extends ProtoAdapter<FIDLogout> {
    ProtoAdapter_FIDLogout() {
      super(FieldEncoding.LENGTH_DELIMITED, FIDLogout.class);
    }

    @Override
    public int encodedSize(FIDLogout value) {
      // A 130-character ASCII url needs a two-byte length varint, so it adds 1 + 2 + 130 = 133.
      return (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FIDLogout value) throws IOException {
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FIDLogout decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag() returns -1, and the token from beginMessage must be passed
      // back to endMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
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
    public FIDLogout redact(FIDLogout value) {
      // url is kept; only unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<FIDLogout, Builder> {
    public String url;

    public Builder() {
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    @Override
    public FIDLogout build() {
      return new FIDLogout(url, super.buildUnknownFields());
    }
  }
}
