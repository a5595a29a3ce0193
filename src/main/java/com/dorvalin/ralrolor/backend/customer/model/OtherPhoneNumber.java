/*
 * Holds a phone number and its label as an immutable Wire protobuf message that can also be
 * parceled on Android. CustomerProfile stores these as its repeated tag-8 field, decoding each one
 * through ADAPTER and redacting each element with it. Builder collects the fields and build
 * creates the message. The adapter's decode reads tags 1 and 2 and keeps other tags as unknown
 * fields, which encode writes back after the known fields.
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

public final class OtherPhoneNumber extends AndroidMessage<OtherPhoneNumber, OtherPhoneNumber.Builder> {
  /**
   * Comes before CREATOR because CREATOR is built from it during static initialization;
   * CustomerProfile also reaches this adapter through the field, both directly and in its
   * WireField annotation.
   */
  public static final ProtoAdapter<OtherPhoneNumber> ADAPTER = new ProtoAdapter_OtherPhoneNumber();

  public static final Parcelable.Creator<OtherPhoneNumber> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NUMBER = "";

  public static final String DEFAULT_LABEL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String number;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String label;

  public OtherPhoneNumber(String number, String label) {
    this(number, label, ByteString.EMPTY);
  }

  /**
   * The base class keeps the adapter and the unknown-field bytes used by encode, equals and
   * hashCode.
   */
  public OtherPhoneNumber(String number, String label, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.number = number;
    this.label = label;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.number = number;
    builder.label = label;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OtherPhoneNumber)) return false;
    OtherPhoneNumber o = (OtherPhoneNumber) other;
    // Unknown bytes take part in equality, which also decides equality of CustomerProfile's lists
    // of these entries.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(number, o.number)
        && Internal.equals(label, o.label);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class, and 0 means not computed; each field's hash is added
    // after multiplying the running value by 37, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (number != null ? number.hashCode() : 0);
      result = result * 37 + (label != null ? label.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (number != null) builder.append(", number=").append(number);
    if (label != null) builder.append(", label=").append(label);
    // Replaces the leading ", ": number 5 and label x give "OtherPhoneNumber{number=5, label=x}",
    // and no fields give "OtherPhoneNumber{}".
    return builder.replace(0, 2, "OtherPhoneNumber{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OtherPhoneNumber, Builder> {
    public String number;

    public String label;

    public Builder() {
    }

    public Builder number(String number) {
      this.number = number;
      return this;
    }

    public Builder label(String label) {
      this.label = label;
      return this;
    }

    @Override
    public OtherPhoneNumber build() {
      return new OtherPhoneNumber(number, label, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OtherPhoneNumber extends ProtoAdapter<OtherPhoneNumber> {
    ProtoAdapter_OtherPhoneNumber() {
      super(FieldEncoding.LENGTH_DELIMITED, OtherPhoneNumber.class);
    }

    @Override
    public int encodedSize(OtherPhoneNumber value) {
      // Must match the bytes encode writes, because CustomerProfile's repeated adapter uses this
      // size when it frames each element.
      return (value.number != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.number) : 0)
          + (value.label != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.label) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OtherPhoneNumber value) throws IOException {
      if (value.number != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.number);
      if (value.label != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OtherPhoneNumber decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage limits reading to this element's bytes, so nextTag returns -1 at its end
      // rather than running into the next field of the enclosing CustomerProfile.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.number(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag overwrites the earlier value; an absent tag leaves its field null.
          case 2: builder.label(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are kept as unknown fields and re-emitted by encode.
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
    public OtherPhoneNumber redact(OtherPhoneNumber value) {
      // Keeps number and label and drops only unknown fields; CustomerProfile's redact applies
      // this to every element of its list.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
