/*
 * Holds one labelled phone number as an immutable protobuf message and converts it to and from
 * bytes. Messages come from the constructors, from Builder.build(), or from
 * ProtoAdapter_Phone.decode, which fills a Builder tag by tag; newBuilder goes the other way so
 * that a copy can be changed. The adapter's encodedSize and encode test the same null fields under
 * the same tags, and both carry the unknown fields along, so bytes under unrecognised tags survive
 * a round trip. CREATOR is built from ADAPTER, so Parcel transfer uses the same encoding.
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

/**
 * A contact phone number: its label (name, tag 1) and the number (value, tag 2).
 */
public final class Phone extends AndroidMessage<Phone, Phone.Builder> {
  public static final ProtoAdapter<Phone> ADAPTER = new ProtoAdapter_Phone();

  public static final Parcelable.Creator<Phone> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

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

  public Phone(String name, String value) {
    // A message made without an unknownFields argument starts with an empty ByteString.
    this(name, value, ByteString.EMPTY);
  }

  public Phone(String name, String value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.value = value;
    // Unknown fields go into the builder too, so build() on an unchanged builder gives a message
    // equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Phone)) return false;
    Phone other = (Phone) o;
    // Unknown fields take part in equality: two phones with the same name and value but different
    // unrecognised bytes are not equal.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(name, other.name)
        && Internal.equals(value, other.value);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field, with 0 meaning not computed yet, so a
    // message whose hash really is 0 is recomputed on every call.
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
    // Each set field adds a leading ", " and replace swaps the first one for the prefix: name
    // "Home" and value "123" give "Phone{name=Home, value=123}", and with both null the empty
    // builder becomes "Phone{}".
    return builder.replace(0, 2, "Phone{").append('}').toString();
  }

  private static final class ProtoAdapter_Phone extends ProtoAdapter<Phone> {
    ProtoAdapter_Phone() {
      super(FieldEncoding.LENGTH_DELIMITED, Phone.class);
    }

    @Override
    public int encodedSize(Phone value) {
      // Must count exactly the bytes that encode writes, so a null field adds nothing here just as
      // encode skips it.
      return (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0)
          + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Phone value) throws IOException {
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Phone decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, and beginMessage and endMessage bracket the
      // loop with the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag other than 1 or 2 is read by its wire encoding and kept as an unknown field,
          // so encode writes it back out.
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
    public Phone redact(Phone value) {
      // Redaction only drops unknown fields; neither name nor value is marked as redacted, so both
      // stay.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Phone, Builder> {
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
    public Phone build() {
      return new Phone(name, value, super.buildUnknownFields());
    }
  }
}
