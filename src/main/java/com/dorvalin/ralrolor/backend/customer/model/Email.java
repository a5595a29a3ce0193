/*
 * Holds a name and a value string as an immutable Wire protobuf message that can also be parceled
 * on Android. Builder collects the two strings and any unknown fields, and build creates the
 * message; ProtoAdapter_Email.decode fills a Builder from tags 1 and 2 and keeps every other tag
 * as an unknown field. encode and encodedSize both skip null strings and put the unknown-field
 * bytes last, so the size they report matches.
 */
package com.dorvalin.ralrolor.backend.customer.model;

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

public final class Email extends AndroidMessage<Email, Email.Builder> {
  /**
   * Comes before CREATOR because static fields initialize in order and CREATOR is built from this
   * adapter.
   */
  public static final ProtoAdapter<Email> ADAPTER = new ProtoAdapter_Email();

  public static final Parcelable.Creator<Email> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_VALUE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  public Email(String name, String value) {
    this(name, value, ByteString.EMPTY);
  }

  /**
   * The base class keeps the adapter and the unknown-field bytes, which encode writes back out.
   */
  public Email(String name, String value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.value = value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Email)) return false;
    Email o = (Email) other;
    // Kept unknown bytes count toward equality along with both strings; Internal.equals treats two
    // nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class, with 0 meaning not yet computed. With name hashing to
    // 3 and value null, the result is (u*37+3)*37, where u is the unknown fields' hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (value != null) builder.append(", value=").append(value);
    // Swaps the leading ", " for the prefix: name a and value b give "Email{name=a, value=b}", and
    // no fields give "Email{}".
    return builder.replace(0, 2, "Email{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Email, Builder> {
    public String name;

    public String value;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public Email build() {
      return new Email(name, value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Email extends ProtoAdapter<Email> {
    ProtoAdapter_Email() {
      super(FieldEncoding.LENGTH_DELIMITED, Email.class);
    }

    @Override
    public int encodedSize(Email value) {
      // Must match the bytes that encode writes, so both methods use the same null checks.
      return (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0)
          + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Email value) throws IOException {
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Email decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag overwrites the earlier value, so the last one read wins; an absent tag
          // leaves its field null.
          case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are decoded with the raw adapter for their encoding and kept, so
          // they are written back on encode.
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
    public Email redact(Email value) {
      // Redaction keeps both strings and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
