/*
 * Describes one selectable date filter as an immutable protobuf message: which
 * ServiceTaskDateFilter it is, plus label and hint text. All three fields may be null. Encoding
 * writes only the non-null fields, and decoding sets only those present in the input, so an absent
 * field stays null. The builder collects values, and build hands them together with buffered
 * unknown fields to the constructor. newBuilder copies an instance back into a builder for edits.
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

public final class ServiceTaskDateFilterOption extends AndroidMessage<ServiceTaskDateFilterOption, ServiceTaskDateFilterOption.Builder> {
  public static final ProtoAdapter<ServiceTaskDateFilterOption> ADAPTER = new ProtoAdapter_ServiceTaskDateFilterOption();

  public static final Parcelable.Creator<ServiceTaskDateFilterOption> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never substituted by the constructor or the decoder, so unset fields stay
   * null rather than taking these values.
   */
  public static final ServiceTaskDateFilter DEFAULT_ID = ServiceTaskDateFilter.UNKNOWN_DATE_FILTER;

  public static final String DEFAULT_DISPLAYLABEL = "";

  public static final String DEFAULT_DISPLAYHINT = "";

  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilter#ADAPTER"
  )
  public final ServiceTaskDateFilter id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String displayLabel;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String displayHint;

  public ServiceTaskDateFilterOption(ServiceTaskDateFilter id, String displayLabel,
      String displayHint) {
    this(id, displayLabel, displayHint, ByteString.EMPTY);
  }

  public ServiceTaskDateFilterOption(ServiceTaskDateFilter id, String displayLabel,
      String displayHint, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Values are stored as given, with no null checks.
    this.id = id;
    this.displayLabel = displayLabel;
    this.displayHint = displayHint;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.displayLabel = displayLabel;
    builder.displayHint = displayHint;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ServiceTaskDateFilterOption)) return false;
    ServiceTaskDateFilterOption o = (ServiceTaskDateFilterOption) other;
    // Internal.equals treats two nulls as equal, so options that both lack a field still compare
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(displayLabel, o.displayLabel)
        && Internal.equals(displayHint, o.displayHint);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Null fields contribute 0. The combined result is cached, and 0 means not yet computed.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (displayLabel != null ? displayLabel.hashCode() : 0);
      result = result * 37 + (displayHint != null ? displayHint.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (displayLabel != null) builder.append(", displayLabel=").append(displayLabel);
    if (displayHint != null) builder.append(", displayHint=").append(displayHint);
    // Every non-null field adds a leading ", " that replace swaps for the prefix. If every field
    // is null, the output is "ServiceTaskDateFilterOption{}".
    return builder.replace(0, 2, "ServiceTaskDateFilterOption{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ServiceTaskDateFilterOption, Builder> {
    public ServiceTaskDateFilter id;

    public String displayLabel;

    public String displayHint;

    public Builder() {
    }

    public Builder id(ServiceTaskDateFilter id) {
      this.id = id;
      return this;
    }

    public Builder displayLabel(String displayLabel) {
      this.displayLabel = displayLabel;
      return this;
    }

    public Builder displayHint(String displayHint) {
      this.displayHint = displayHint;
      return this;
    }

    @Override
    public ServiceTaskDateFilterOption build() {
      return new ServiceTaskDateFilterOption(id, displayLabel, displayHint, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ServiceTaskDateFilterOption extends ProtoAdapter<ServiceTaskDateFilterOption> {
    ProtoAdapter_ServiceTaskDateFilterOption() {
      super(FieldEncoding.LENGTH_DELIMITED, ServiceTaskDateFilterOption.class);
    }

    @Override
    public int encodedSize(ServiceTaskDateFilterOption value) {
      // Counts only the non-null fields, the same ones encode writes. The two must agree, because
      // this size becomes the length prefix when the option is nested in a list.
      return (value.id != null ? ServiceTaskDateFilter.ADAPTER.encodedSizeWithTag(1, value.id) : 0)
          + (value.displayLabel != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.displayLabel) : 0)
          + (value.displayHint != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.displayHint) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ServiceTaskDateFilterOption value) throws IOException {
      // Writes fields in tag order 1, 2, 3, followed by the retained unknown bytes.
      if (value.id != null) ServiceTaskDateFilter.ADAPTER.encodeWithTag(writer, 1, value.id);
      if (value.displayLabel != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.displayLabel);
      if (value.displayHint != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.displayHint);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ServiceTaskDateFilterOption decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A number with no matching constant, such as 12, throws
            // EnumConstantNotFoundException. That number is kept as an unknown varint under tag 1
            // instead of failing the decode, and id is left unchanged.
            try {
              builder.id(ServiceTaskDateFilter.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // If a tag repeats, the last value wins because each call overwrites the builder field.
          case 2: builder.displayLabel(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.displayHint(ProtoAdapter.STRING.decode(reader)); break;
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
    public ServiceTaskDateFilterOption redact(ServiceTaskDateFilterOption value) {
      // None of the three fields is marked for redaction, so only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
