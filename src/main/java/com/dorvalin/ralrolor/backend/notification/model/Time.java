/*
 * An immutable protobuf message holding an optional hour at tag 1 and an optional minute at tag 2,
 * both int32. Values are built through the nested Builder or decoded by ADAPTER, which also sizes
 * and encodes them and backs CREATOR. Tags other than 1 and 2 survive decoding as unknown-field
 * bytes that are written back on encode, and newBuilder() copies everything into a Builder for
 * edits.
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

public final class Time extends AndroidMessage<Time, Time.Builder> {
  public static final ProtoAdapter<Time> ADAPTER = new ProtoAdapter_Time();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<Time> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * build() and decode() never apply these defaults, so a missing hour or minute stays null.
   */
  public static final Integer DEFAULT_HOUR = 0;

  public static final Integer DEFAULT_MINUTE = 0;

  /**
   * Nothing here limits hour to 0–23 or minute to 0–59; any int32, including negative values, is
   * accepted and encoded.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer hour;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer minute;

  public Time(Integer hour, Integer minute) {
    this(hour, minute, ByteString.EMPTY);
  }

  public Time(Integer hour, Integer minute, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hour = hour;
    this.minute = minute;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hour = hour;
    builder.minute = minute;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Time)) return false;
    Time o = (Time) other;
    // Unknown-field bytes take part in equality along with hour and minute.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(hour, o.hour)
        && Internal.equals(minute, o.minute);
  }

  @Override
  public int hashCode() {
    // The hash is cached with 0 meaning not yet computed, so a hash of exactly 0 is recomputed on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (hour != null ? hour.hashCode() : 0);
      result = result * 37 + (minute != null ? minute.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (hour != null) builder.append(", hour=").append(hour);
    if (minute != null) builder.append(", minute=").append(minute);
    // Each present field adds ", name=value", and the first two characters become "Time{"; hour=9
    // with a null minute gives Time{hour=9}, and both null gives Time{}.
    return builder.replace(0, 2, "Time{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Time, Builder> {
    public Integer hour;

    public Integer minute;

    public Builder() {
    }

    public Builder hour(Integer hour) {
      this.hour = hour;
      return this;
    }

    public Builder minute(Integer minute) {
      this.minute = minute;
      return this;
    }

    @Override
    public Time build() {
      return new Time(hour, minute, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Time extends ProtoAdapter<Time> {
    ProtoAdapter_Time() {
      super(FieldEncoding.LENGTH_DELIMITED, Time.class);
    }

    @Override
    public int encodedSize(Time value) {
      // The result must match what encode writes; for example, hour=9 takes 2 bytes (key and one
      // varint byte) and minute=30 takes 2, so the total is 4 plus any unknown bytes.
      return (value.hour != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.hour) : 0)
          + (value.minute != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.minute) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Time value) throws IOException {
      if (value.hour != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hour);
      if (value.minute != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.minute);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Time decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag() returns -1, and a repeated tag keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.hour(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.minute(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unknown tag is read according to its wire type and kept, so it round-trips.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must receive the token from beginMessage to close this nested read.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Time redact(Time value) {
      // Redaction keeps hour and minute and clears only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
