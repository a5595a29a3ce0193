/*
 * Holds a protobuf message whose only field is a repeated list of Status values under tag 1, plus
 * the bytes of any fields it does not recognize. The nested adapter converts it to and from the
 * wire format: decode fills a Builder, and build copies that list into an immutable instance.
 * newBuilder goes the other way, so callers change a copy rather than the message. CREATOR passes
 * instances through an Android Parcel using the same adapter.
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

public final class StatusField extends AndroidMessage<StatusField, StatusField.Builder> {
  public static final ProtoAdapter<StatusField> ADAPTER = new ProtoAdapter_StatusField();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<StatusField> CREATOR = AndroidMessage.newCreator(ADAPTER);

  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Status#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Status> options;

  public StatusField(List<Status> options) {
    this(options, ByteString.EMPTY);
  }

  public StatusField(List<Status> options, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The stored list is an immutable copy, so later changes to the caller's or a builder's list
    // never reach this instance; a null list is rejected rather than stored.
    this.options = Internal.immutableCopyOf("options", options);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.options = Internal.copyOf("options", options);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StatusField)) return false;
    StatusField o = (StatusField) other;
    return unknownFields().equals(o.unknownFields())
        && options.equals(o.options);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 is simply recomputed on each call with the same result.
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
    if (!options.isEmpty()) builder.append(", options=").append(options);
    // Each field is appended with a leading ", " and replace(0, 2, ...) swaps the first one for
    // the class prefix; with an empty list the builder is empty, replace only inserts the prefix,
    // and the result is "StatusField{}".
    return builder.replace(0, 2, "StatusField{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StatusField, Builder> {
    public List<Status> options;

    public Builder() {
      options = Internal.newMutableList();
    }

    public Builder options(List<Status> options) {
      Internal.checkElementsNotNull(options);
      // The caller's list is kept by reference until build copies it.
      this.options = options;
      return this;
    }

    @Override
    public StatusField build() {
      return new StatusField(options, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StatusField extends ProtoAdapter<StatusField> {
    ProtoAdapter_StatusField() {
      super(FieldEncoding.LENGTH_DELIMITED, StatusField.class);
    }

    @Override
    public int encodedSize(StatusField value) {
      return Status.ADAPTER.asRepeated().encodedSizeWithTag(1, value.options)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StatusField value) throws IOException {
      Status.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.options);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StatusField decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, so fields are read in whatever order they
      // arrive; each tag-1 entry appends one Status, so three entries decode to a three-element
      // list.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.options.add(Status.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are decoded raw by their wire type and kept, so encode writes them back
            // after the known field.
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
    public StatusField redact(StatusField value) {
      Builder builder = value.newBuilder();
      // Each Status is replaced by its own redacted form and unknown fields are dropped, since
      // their contents cannot be inspected.
      Internal.redactElements(builder.options, Status.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
