/*
 * Holds two optional strings and an optional 64-bit number as an immutable protobuf message, with
 * ADAPTER handling encoding, decoding and the Parcelable form. Each field is null when absent and
 * is then skipped on the wire. Decoding fills the Builder by tag, with the last occurrence
 * winning, and keeps unknown tags as raw bytes that encode writes after the three known fields.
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
 * The identity-provider token handed to exchangeToken: accessToken, expiresIn and id, tags 1 to 3.
 */
public final class FIDToken extends AndroidMessage<FIDToken, FIDToken.Builder> {
  public static final ProtoAdapter<FIDToken> ADAPTER = new ProtoAdapter_FIDToken();

  public static final Parcelable.Creator<FIDToken> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String accessToken;

  /**
   * Boxed so that absence (null) differs from 0; this code fixes no unit for the number.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long expiresIn;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  public FIDToken(String accessToken, Long expiresIn, String id) {
    this(accessToken, expiresIn, id, ByteString.EMPTY);
  }

  /**
   * Any of the three values may be null.
   */
  public FIDToken(String accessToken, Long expiresIn, String id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.accessToken = accessToken;
    this.expiresIn = expiresIn;
    this.id = id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.accessToken = accessToken;
    builder.expiresIn = expiresIn;
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FIDToken)) return false;
    FIDToken other = (FIDToken) o;
    // Long values compare by equals, so two boxes holding 3600 match even when they are different
    // objects.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(accessToken, other.accessToken)
        && Internal.equals(expiresIn, other.expiresIn)
        && Internal.equals(id, other.id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Cached in the inherited field after the first non-zero result. With accessToken and id null
    // and expiresIn 3600 (Long hash 3600), the result is ((u*37)*37+3600)*37, u being the
    // unknown-fields hash.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (accessToken != null ? accessToken.hashCode() : 0);
      result = result * 37 + (expiresIn != null ? expiresIn.hashCode() : 0);
      result = result * 37 + (id != null ? id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are left out, so all three null gives "FIDToken{}".
    if (accessToken != null) builder.append(", accessToken=").append(accessToken);
    if (expiresIn != null) builder.append(", expiresIn=").append(expiresIn);
    if (id != null) builder.append(", id=").append(id);
    return builder.replace(0, 2, "FIDToken{").append('}').toString();
  }

  private static final class ProtoAdapter_FIDToken extends ProtoAdapter<FIDToken> {
    ProtoAdapter_FIDToken() {
      super(FieldEncoding.LENGTH_DELIMITED, FIDToken.class);
    }

    @Override
    public int encodedSize(FIDToken value) {
      // INT64 is a plain varint: expiresIn 3600 costs one key byte plus two varint bytes, 3 in
      // all, while any negative value takes 10 varint bytes, 11 in all.
      return (value.accessToken != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.accessToken) : 0)
          + (value.expiresIn != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.expiresIn) : 0)
          + (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FIDToken value) throws IOException {
      if (value.accessToken != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.accessToken);
      // Writes fields in tag order, then the raw unknown bytes; the byte count has to match
      // encodedSize.
      if (value.expiresIn != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.expiresIn);
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FIDToken decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.accessToken(ProtoAdapter.STRING.decode(reader)); break;
          // A tag-2 value is read as a signed 64-bit varint, so a negative number survives the
          // round trip.
          case 2: builder.expiresIn(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.id(ProtoAdapter.STRING.decode(reader)); break;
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
    public FIDToken redact(FIDToken value) {
      // The known fields are copied unchanged; only unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<FIDToken, Builder> {
    public String accessToken;

    public Long expiresIn;

    public String id;

    public Builder() {
    }

    public Builder accessToken(String accessToken) {
      this.accessToken = accessToken;
      return this;
    }

    /**
     * Passing null clears the field, so build() omits tag 2.
     */
    public Builder expiresIn(Long expiresIn) {
      this.expiresIn = expiresIn;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public FIDToken build() {
      return new FIDToken(accessToken, expiresIn, id, super.buildUnknownFields());
    }
  }
}
