/*
 * Holds one predefined time option as an immutable Wire protobuf message that can also be carried
 * in an Android Parcel. Its id is coded through PreDefinedTime.ADAPTER, and value and display are
 * plain strings. Builder collects fields and build creates the message, and newBuilder goes the
 * other way for edits. ProtoAdapter_TimeSheet sizes, writes and reads the bytes, skipping null
 * fields on output and keeping unrecognised tags as unknown fields so they survive a
 * read-and-write cycle.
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
 * One predefined time option: id, value and display, tags 1 to 3.
 */
public final class TimeSheet extends AndroidMessage<TimeSheet, TimeSheet.Builder> {
  /**
   * Placed ahead of CREATOR because static fields initialise in textual order and newCreator needs
   * this adapter already set.
   */
  public static final ProtoAdapter<TimeSheet> ADAPTER = new ProtoAdapter_TimeSheet();

  public static final Parcelable.Creator<TimeSheet> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.PreDefinedTime#ADAPTER"
  )
  public final PreDefinedTime id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String display;

  public TimeSheet(PreDefinedTime id, String value, String display) {
    this(id, value, display, ByteString.EMPTY);
  }

  /**
   * Used by decode and Builder.build to attach the bytes of tags this class does not recognise.
   */
  public TimeSheet(PreDefinedTime id, String value, String display, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.value = value;
    this.display = display;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.value = value;
    builder.display = display;
    // The builder inherits the unknown fields, so editing one field and rebuilding keeps the
    // extras.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TimeSheet)) return false;
    TimeSheet other = (TimeSheet) o;
    // Messages that differ only in their unknown fields are not equal; null matches null for each
    // known field.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(id, other.id)
        && Internal.equals(value, other.value)
        && Internal.equals(display, other.display);
  }

  @Override
  public int hashCode() {
    // The result is computed once and stored in the inherited hashCode field, with zero meaning
    // not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      result = result * 37 + (display != null ? display.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (value != null) builder.append(", value=").append(value);
    if (display != null) builder.append(", display=").append(display);
    // Only non-null fields appear, and replace turns the leading ", " into the prefix. With only
    // value "30" set, the text ", value=30" becomes "TimeSheet{value=30}".
    return builder.replace(0, 2, "TimeSheet{").append('}').toString();
  }

  private static final class ProtoAdapter_TimeSheet extends ProtoAdapter<TimeSheet> {
    ProtoAdapter_TimeSheet() {
      super(FieldEncoding.LENGTH_DELIMITED, TimeSheet.class);
    }

    @Override
    public int encodedSize(TimeSheet value) {
      // Mirrors encode: null fields cost nothing, the id's size comes from PreDefinedTime.ADAPTER,
      // and the unknown bytes are counted at their stored length.
      return (value.id != null ? PreDefinedTime.ADAPTER.encodedSizeWithTag(1, value.id) : 0)
          + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.value) : 0)
          + (value.display != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.display) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TimeSheet value) throws IOException {
      if (value.id != null) PreDefinedTime.ADAPTER.encodeWithTag(writer, 1, value.id);
      if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
      if (value.display != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.display);
      // Unknown fields are appended unchanged after the three known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TimeSheet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, and the loop stops when nextTag
      // reports -1 at the end of them.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The id is read through PreDefinedTime.ADAPTER; if tag 1 repeats, the later value
          // replaces the earlier one.
          case 1: builder.id(PreDefinedTime.ADAPTER.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.display(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are decoded raw according to their wire encoding and kept for
            // re-encoding.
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
    public TimeSheet redact(TimeSheet value) {
      // Removes only unknown fields; id, value and display are copied as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<TimeSheet, Builder> {
    public PreDefinedTime id;

    public String value;

    public String display;

    public Builder() {
    }

    public Builder id(PreDefinedTime id) {
      this.id = id;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    public Builder display(String display) {
      this.display = display;
      return this;
    }

    @Override
    public TimeSheet build() {
      return new TimeSheet(id, value, display, super.buildUnknownFields());
    }
  }
}
