/*
 * Pairs an optional NotificationFrequency with an optional string value as an immutable protobuf
 * message that can also travel through Android Parcels via CREATOR. Builder collects fields and
 * unknown tags, and build() passes them to the full constructor; newBuilder() copies them back for
 * editing. ADAPTER writes the enum by its number under tag 1 and the string under tag 2. Decode
 * keeps any tag or enum number it cannot map as unknown data, so re-encoding reproduces it.
 */
package com.dorvalin.ralrolor.backend.notification.model;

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

public final class NotificationFrequencyList extends AndroidMessage<NotificationFrequencyList, NotificationFrequencyList.Builder> {
  public static final ProtoAdapter<NotificationFrequencyList> ADAPTER = new ProtoAdapter_NotificationFrequencyList();

  public static final Parcelable.Creator<NotificationFrequencyList> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Not applied on decode: when tag 1 is absent or carries an unmapped number, frequency stays
   * null rather than UNKNOWN_FREQUENCY.
   */
  public static final NotificationFrequency DEFAULT_FREQUENCY = NotificationFrequency.UNKNOWN_FREQUENCY;

  public static final String DEFAULT_VALUE = "";

  @WireField(
      adapter = "com.dorvalin.ralrolor.backend.notification.model.NotificationFrequency#ADAPTER",
      tag = 1
  )
  public final NotificationFrequency frequency;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String value;

  public NotificationFrequencyList(NotificationFrequency frequency, String value) {
    this(frequency, value, ByteString.EMPTY);
  }

  public NotificationFrequencyList(NotificationFrequency frequency, String value,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.frequency = frequency;
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.frequency = frequency;
    builder.value = value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NotificationFrequencyList)) return false;
    NotificationFrequencyList o = (NotificationFrequencyList) other;
    // Unknown fields count here, so an unmapped frequency number kept there makes two otherwise
    // equal null-frequency messages differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(frequency, o.frequency)
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (frequency != null ? frequency.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (frequency != null) builder.append(", frequency=").append(frequency);
    if (value != null) builder.append(", value=").append(value);
    return builder.replace(0, 2, "NotificationFrequencyList{").append('}').toString();
  }

  private static final class ProtoAdapter_NotificationFrequencyList extends ProtoAdapter<NotificationFrequencyList> {
    ProtoAdapter_NotificationFrequencyList() {
      super(FieldEncoding.LENGTH_DELIMITED, NotificationFrequencyList.class);
    }

    @Override
    public int encodedSize(NotificationFrequencyList value) {
      // An enum costs its varint key plus its value: DAILY under tag 1 is key byte 8 and value
      // byte 2, 2 bytes in total.
      return (value.frequency != null ? NotificationFrequency.ADAPTER.encodedSizeWithTag(1, value.frequency) : 0)
          + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NotificationFrequencyList value) throws IOException {
      // A frequency kept only as an unknown field is skipped here and written instead by
      // writeBytes below, so it lands after tag 2 rather than before it.
      if (value.frequency != null) NotificationFrequency.ADAPTER.encodeWithTag(writer, 1, value.frequency);
      if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NotificationFrequencyList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.frequency(NotificationFrequency.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unmapped number such as 9 leaves frequency null but is stored as a varint
              // unknown field under tag 1, so encode writes the 9 back out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A later tag 2 replaces an earlier one, so the last value on the wire wins.
          case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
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
    public NotificationFrequencyList redact(NotificationFrequencyList value) {
      // Clearing unknown fields also discards any unmapped frequency number kept by decode.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<NotificationFrequencyList, Builder> {
    public NotificationFrequency frequency;

    public String value;

    public Builder() {
    }

    public Builder frequency(NotificationFrequency frequency) {
      this.frequency = frequency;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public NotificationFrequencyList build() {
      return new NotificationFrequencyList(frequency, value, super.buildUnknownFields());
    }
  }
}
