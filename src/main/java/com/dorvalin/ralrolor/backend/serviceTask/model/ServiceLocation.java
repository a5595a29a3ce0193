/*
 * Holds a latitude, a longitude and an address as an immutable Wire protobuf message, with a
 * parcelable CREATOR, a Builder and a nested ProtoAdapter that sizes, encodes, decodes and redacts
 * it. Each field is nullable and is written only when non-null. Fields with tags the class does
 * not know are kept in unknownFields and written back on encode. newBuilder followed by build
 * reproduces an equal message.
 */
package com.dorvalin.ralrolor.backend.serviceTask.model;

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

public final class ServiceLocation extends AndroidMessage<ServiceLocation, ServiceLocation.Builder> {
  public static final ProtoAdapter<ServiceLocation> ADAPTER = new ProtoAdapter_ServiceLocation();

  /**
   * Depends on ADAPTER having been assigned first, so the two declarations must keep this order.
   */
  public static final Parcelable.Creator<ServiceLocation> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Double DEFAULT_LATITUDE = 0.0d;

  public static final Double DEFAULT_LONGITUDE = 0.0d;

  public static final String DEFAULT_ADDRESS = "";

  /**
   * Tag 1, encoded as a protobuf double, a fixed 64-bit value. With its one-byte key it takes 9
   * bytes on the wire; longitude at tag 2 costs the same.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double latitude;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double longitude;

  /**
   * Tag 3, a length-prefixed UTF-8 string. For example, "abc" takes 1 key byte, 1 length byte and
   * 3 data bytes, 5 in all.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address;

  public ServiceLocation(Double latitude, Double longitude, String address) {
    // Unknown fields default to empty, so only the three known fields are encoded.
    this(latitude, longitude, address, ByteString.EMPTY);
  }

  public ServiceLocation(Double latitude, Double longitude, String address, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.latitude = latitude;
    this.longitude = longitude;
    this.address = address;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.latitude = latitude;
    builder.longitude = longitude;
    builder.address = address;
    // Carries unknown fields into the builder so that build keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ServiceLocation)) return false;
    ServiceLocation o = (ServiceLocation) other;
    // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are unequal; a
    // location at -0.0 differs from one at 0.0. Unknown fields count toward equality too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(latitude, o.latitude)
        && Internal.equals(longitude, o.longitude)
        && Internal.equals(address, o.address);
  }

  @Override
  public int hashCode() {
    int result = this.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with a factor of 37, so order matters; null contributes 0. The
      // result is cached in the inherited hashCode field, where 0 means not yet computed.
      result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
      result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (latitude != null) builder.append(", latitude=").append(latitude);
    if (longitude != null) builder.append(", longitude=").append(longitude);
    if (address != null) builder.append(", address=").append(address);
    // Each present field adds a part starting with ", ", and the first two characters become the
    // prefix. With every field null the output is ServiceLocation{}. The address is printed as is,
    // without quoting.
    return builder.replace(0, 2, "ServiceLocation{").append('}').toString();
  }

  /**
   * Mutable staging object with public fields and chaining setters. No field is required, and
   * unset fields stay null in the built message.
   */
  public static final class Builder extends Message.Builder<ServiceLocation, Builder> {
    public Double latitude;

    public Double longitude;

    public String address;

    public Builder() {
    }

    public Builder latitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }

    public Builder longitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }

    public Builder address(String address) {
      this.address = address;
      return this;
    }

    @Override
    public ServiceLocation build() {
      // Freezes the current values and any accumulated unknown fields into a new immutable
      // message.
      return new ServiceLocation(latitude, longitude, address, super.buildUnknownFields());
    }
  }

  /**
   * Registers as a length-delimited message type, the form used when a ServiceLocation is nested
   * inside another message.
   */
  private static final class ProtoAdapter_ServiceLocation extends ProtoAdapter<ServiceLocation> {
    ProtoAdapter_ServiceLocation() {
      super(FieldEncoding.LENGTH_DELIMITED, ServiceLocation.class);
    }

    @Override
    public int encodedSize(ServiceLocation value) {
      // Must match what encode writes. With all three fields set, address "abc" and no unknown
      // fields, this gives 9 + 9 + 5 = 23 bytes.
      return (value.latitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.latitude) : 0)
          + (value.longitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.longitude) : 0)
          + (value.address != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.address) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ServiceLocation value) throws IOException {
      // Writes in tag order, skipping null fields, then appends unknown bytes verbatim.
      if (value.latitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.latitude);
      if (value.longitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.longitude);
      if (value.address != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.address);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ServiceLocation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage to close this message's bounds;
      // nextTag returns -1 once they are exhausted.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value replaces the earlier one.
          case 1: builder.latitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 2: builder.longitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 3: builder.address(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by their wire type alone and kept, so re-encoding does
            // not lose them.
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
    public ServiceLocation redact(ServiceLocation value) {
      // No field here is marked for redaction, so latitude, longitude and address pass through
      // unchanged and only unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
