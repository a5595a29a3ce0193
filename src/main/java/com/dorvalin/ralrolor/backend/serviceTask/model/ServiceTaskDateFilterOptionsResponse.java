/*
 * Carries an ordered list of ServiceTaskDateFilterOption entries as a single protobuf message,
 * parcelable on Android. The constructor freezes the list in an immutable copy, and the builder
 * works on a mutable one. The adapter encodes each option as a separate tag 1 entry and decodes
 * them back in input order. Unrecognised tags are buffered as unknown fields and re-emitted on
 * encode.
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
import java.util.List;

import okio.ByteString;

public final class ServiceTaskDateFilterOptionsResponse extends AndroidMessage<ServiceTaskDateFilterOptionsResponse, ServiceTaskDateFilterOptionsResponse.Builder> {
  public static final ProtoAdapter<ServiceTaskDateFilterOptionsResponse> ADAPTER = new ProtoAdapter_ServiceTaskDateFilterOptionsResponse();

  public static final Parcelable.Creator<ServiceTaskDateFilterOptionsResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      label = WireField.Label.REPEATED,
      adapter = "com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskDateFilterOption#ADAPTER"
  )
  public final List<ServiceTaskDateFilterOption> options;

  public ServiceTaskDateFilterOptionsResponse(List<ServiceTaskDateFilterOption> options) {
    this(options, ByteString.EMPTY);
  }

  public ServiceTaskDateFilterOptionsResponse(List<ServiceTaskDateFilterOption> options,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Later changes to the passed list do not affect the message. An empty list is allowed and
    // encodes to zero bytes apart from unknown fields.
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
    if (!(other instanceof ServiceTaskDateFilterOptionsResponse)) return false;
    ServiceTaskDateFilterOptionsResponse o = (ServiceTaskDateFilterOptionsResponse) other;
    // Unknown fields count toward equality along with the option list, and list equality depends
    // on element order.
    return unknownFields().equals(o.unknownFields())
        && options.equals(o.options);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited field; 0 means not yet computed, so a genuine 0
    // hash is recomputed each time.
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
    // An empty list leaves the buffer empty, so replace just inserts the prefix, giving
    // "ServiceTaskDateFilterOptionsResponse{}".
    if (!options.isEmpty()) builder.append(", options=").append(options);
    return builder.replace(0, 2, "ServiceTaskDateFilterOptionsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ServiceTaskDateFilterOptionsResponse, Builder> {
    public List<ServiceTaskDateFilterOption> options;

    public Builder() {
      // Starts as a non-null mutable list so decode can append to it directly.
      options = Internal.newMutableList();
    }

    public Builder options(List<ServiceTaskDateFilterOption> options) {
      // Only null elements are rejected here. The list is kept by reference until build copies it,
      // so edits made to it before build are still included.
      Internal.checkElementsNotNull(options);
      this.options = options;
      return this;
    }

    @Override
    public ServiceTaskDateFilterOptionsResponse build() {
      return new ServiceTaskDateFilterOptionsResponse(options, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ServiceTaskDateFilterOptionsResponse extends ProtoAdapter<ServiceTaskDateFilterOptionsResponse> {
    ProtoAdapter_ServiceTaskDateFilterOptionsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ServiceTaskDateFilterOptionsResponse.class);
    }

    @Override
    public int encodedSize(ServiceTaskDateFilterOptionsResponse value) {
      // Each element is sized with its own tag and length prefix, so an empty list contributes
      // nothing.
      return ServiceTaskDateFilterOption.ADAPTER.asRepeated().encodedSizeWithTag(1, value.options)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ServiceTaskDateFilterOptionsResponse value) throws IOException {
      ServiceTaskDateFilterOption.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.options);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ServiceTaskDateFilterOptionsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag 1 occurrence appends one decoded option, which keeps the input order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.options.add(ServiceTaskDateFilterOption.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read raw by their wire type and stored so they survive re-encoding.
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
    public ServiceTaskDateFilterOptionsResponse redact(ServiceTaskDateFilterOptionsResponse value) {
      Builder builder = value.newBuilder();
      // Each option passes through its own adapter's redact, which drops that option's unknown
      // fields. The response's own unknown fields are cleared after that.
      Internal.redactElements(builder.options, ServiceTaskDateFilterOption.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
