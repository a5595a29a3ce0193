/*
 * Wraps the list of predefined time options in an immutable Wire protobuf message that can also go
 * into an Android Parcel. The list is never null: the Builder starts with an empty mutable list,
 * and the message keeps an unmodifiable copy. On the wire, each option is a separate tag-1 record,
 * and decode appends them one by one in order. Unrecognised tags are kept as unknown fields and
 * written back after the options.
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
import java.util.List;

import okio.ByteString;

/**
 * The predefined time options: repeated TimeSheet, tag 1.
 */
public final class TimeSheetResponse extends AndroidMessage<TimeSheetResponse, TimeSheetResponse.Builder> {
  /**
   * Comes before CREATOR because static initialisers run top to bottom and newCreator needs a
   * non-null adapter.
   */
  public static final ProtoAdapter<TimeSheetResponse> ADAPTER = new ProtoAdapter_TimeSheetResponse();

  public static final Parcelable.Creator<TimeSheetResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.TimeSheet#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TimeSheet> options;

  public TimeSheetResponse(List<TimeSheet> options) {
    this(options, ByteString.EMPTY);
  }

  public TimeSheetResponse(List<TimeSheet> options, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Takes an unmodifiable copy, so later changes to the caller's list or to a builder's list do
    // not reach this message.
    this.options = Internal.immutableCopyOf("options", options);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so adding options to it leaves this message
    // untouched.
    builder.options = Internal.copyOf("options", options);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TimeSheetResponse)) return false;
    TimeSheetResponse other = (TimeSheetResponse) o;
    // Lists compare in order, element by element, using TimeSheet.equals.
    return unknownFields().equals(other.unknownFields())
        && options.equals(other.options);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + options.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a response with no options prints as "TimeSheetResponse{}".
    if (!options.isEmpty()) builder.append(", options=").append(options);
    return builder.replace(0, 2, "TimeSheetResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_TimeSheetResponse extends ProtoAdapter<TimeSheetResponse> {
    ProtoAdapter_TimeSheetResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, TimeSheetResponse.class);
    }

    @Override
    public int encodedSize(TimeSheetResponse value) {
      // Each element is sized as its own tag-1 record, so an empty list adds zero bytes and two
      // options cost two keys, two length prefixes and both bodies.
      return TimeSheet.ADAPTER.asRepeated().encodedSizeWithTag(1, value.options)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TimeSheetResponse value) throws IOException {
      TimeSheet.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.options);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TimeSheetResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one decoded TimeSheet, which keeps the options in wire
          // order.
          case 1: builder.options.add(TimeSheet.ADAPTER.decode(reader)); break;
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
    public TimeSheetResponse redact(TimeSheetResponse value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<TimeSheetResponse, Builder> {
    public List<TimeSheet> options;

    public Builder() {
      // Starting with an empty mutable list lets decode append without a null check.
      options = Internal.newMutableList();
    }

    public Builder options(List<TimeSheet> options) {
      // Rejects lists that hold null entries. The list is kept by reference until build copies it,
      // so it should not be changed in between.
      Internal.checkElementsNotNull(options);
      this.options = options;
      return this;
    }

    @Override
    public TimeSheetResponse build() {
      return new TimeSheetResponse(options, super.buildUnknownFields());
    }
  }
}
