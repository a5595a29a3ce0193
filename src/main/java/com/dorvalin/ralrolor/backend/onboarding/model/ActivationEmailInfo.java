/*
 * Models a protobuf message with one optional string field, email, and moves it between bytes,
 * builders and Android Parcels. ADAPTER does the byte work: decode reads tags into a Builder and
 * then builds, and encode writes the field followed by any unknown fields kept from decoding, so
 * those survive a round trip. CREATOR reuses ADAPTER to parcel the message. Because email is
 * final, a changed copy comes from newBuilder followed by Builder.build.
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
 * The e-mail an activation mail goes to: email, tag 1.
 */
public final class ActivationEmailInfo extends AndroidMessage<ActivationEmailInfo, ActivationEmailInfo.Builder> {
  /**
   * ADAPTER must stay declared above CREATOR, because static fields start in source order and
   * CREATOR would otherwise be built while ADAPTER is still null.
   */
  public static final ProtoAdapter<ActivationEmailInfo> ADAPTER = new ProtoAdapter_ActivationEmailInfo();

  public static final Parcelable.Creator<ActivationEmailInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String email;

  public ActivationEmailInfo(String email) {
    this(email, ByteString.EMPTY);
  }

  public ActivationEmailInfo(String email, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.email = email;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.email = email;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ActivationEmailInfo)) return false;
    ActivationEmailInfo other = (ActivationEmailInfo) o;
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(email, other.email);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose real hash is 0 recomputes it on each call; unknown fields count here, matching
    // equals.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (email != null ? email.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (email != null) builder.append(", email=").append(email);
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
    // class prefix: email "a@b" gives "ActivationEmailInfo{email=a@b}", and a null email gives
    // "ActivationEmailInfo{}".
    return builder.replace(0, 2, "ActivationEmailInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_ActivationEmailInfo extends ProtoAdapter<ActivationEmailInfo> {
    ProtoAdapter_ActivationEmailInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ActivationEmailInfo.class);
    }

    @Override
    public int encodedSize(ActivationEmailInfo value) {
      // This must agree byte for byte with encode, so a null email is neither counted here nor
      // written there.
      return (value.email != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.email) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ActivationEmailInfo value) throws IOException {
      if (value.email != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ActivationEmailInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value wins; every other tag is kept as an
          // unknown field together with its wire encoding.
          case 1: builder.email(ProtoAdapter.STRING.decode(reader)); break;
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
    public ActivationEmailInfo redact(ActivationEmailInfo value) {
      // Only unknown fields are dropped; email is kept as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ActivationEmailInfo, Builder> {
    public String email;

    public Builder() {
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    @Override
    public ActivationEmailInfo build() {
      return new ActivationEmailInfo(email, super.buildUnknownFields());
    }
  }
}
