/*
 * Carries two optional strings, token and full_domain, as a protobuf message that can also travel
 * in an Android Parcel through CREATOR. Decoding runs tag by tag into a Builder and ends in build.
 * Encoding writes the set fields in tag order and then any unknown fields captured on decode. Both
 * fields are final, so newBuilder gives a mutable copy from which a changed message is built.
 */
package com.dorvalin.ralrolor.backend.onboarding.model;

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
 * The answer to a mobile auth token or activation email change: token (tag 1) and full_domain (tag 2).
 */
public final class MobileAuthResponse extends AndroidMessage<MobileAuthResponse, MobileAuthResponse.Builder> {
  public static final ProtoAdapter<MobileAuthResponse> ADAPTER = new ProtoAdapter_MobileAuthResponse();

  public static final Parcelable.Creator<MobileAuthResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String full_domain;

  public MobileAuthResponse(String token, String full_domain) {
    this(token, full_domain, ByteString.EMPTY);
  }

  public MobileAuthResponse(String token, String full_domain, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
    this.full_domain = full_domain;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.full_domain = full_domain;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MobileAuthResponse)) return false;
    MobileAuthResponse other = (MobileAuthResponse) o;
    // Unknown fields take part in the comparison, so two responses with equal token and
    // full_domain but different unknown bytes are not equal.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(token, other.token)
        && Internal.equals(full_domain, other.full_domain);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is computed once and stored in the inherited hashCode field as (u * 37 +
      // tokenHash) * 37 + domainHash, where u is the unknown-field hash and a null field adds 0; a
      // result of 0 looks uncached and is recomputed on every call.
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (full_domain != null ? full_domain.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    if (full_domain != null) builder.append(", full_domain=").append(full_domain);
    // With only full_domain "x" set, the text is ", full_domain=x" and becomes
    // "MobileAuthResponse{full_domain=x}"; the leading ", " always belongs to whichever field was
    // appended first.
    return builder.replace(0, 2, "MobileAuthResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_MobileAuthResponse extends ProtoAdapter<MobileAuthResponse> {
    ProtoAdapter_MobileAuthResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, MobileAuthResponse.class);
    }

    @Override
    public int encodedSize(MobileAuthResponse value) {
      // Each null field adds 0 to match encode, which skips it; this sum must equal the number of
      // bytes encode writes.
      return (value.token != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.token) : 0)
          + (value.full_domain != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.full_domain) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MobileAuthResponse value) throws IOException {
      if (value.token != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      if (value.full_domain != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.full_domain);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MobileAuthResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This local token is the reader's marker that is handed back to endMessage; it is not the
      // token field that case 1 sets.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, and unknown tags are kept with their
          // encoding so that encode can write them back.
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.full_domain(ProtoAdapter.STRING.decode(reader)); break;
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
    public MobileAuthResponse redact(MobileAuthResponse value) {
      // Redaction drops unknown fields only; token and full_domain are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<MobileAuthResponse, Builder> {
    public String token;

    public String full_domain;

    public Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder full_domain(String full_domain) {
      this.full_domain = full_domain;
      return this;
    }

    @Override
    public MobileAuthResponse build() {
      return new MobileAuthResponse(token, full_domain, super.buildUnknownFields());
    }
  }
}
