/*
 * Carries a Ticket and an UpdateContactInfo as an immutable Wire protobuf message, at tags 1 and
 * 2, both optional, plus any unrecognised bytes kept as unknownFields. The nested ProtoAdapter
 * sizes, encodes, decodes and redacts it, and Builder gathers values during decoding or editing.
 * CREATOR lets Android parcel it through that same adapter. newBuilder copies every field back
 * out, so calling build on it yields an equal message.
 */
package com.dorvalin.ralrolor.backend.serviceTask.model;

import android.os.Parcelable;

import com.dorvalin.ralrolor.backend.ticket.model.Ticket;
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

public final class CreateServiceTaskResponse extends AndroidMessage<CreateServiceTaskResponse, CreateServiceTaskResponse.Builder> {
  /**
   * ADAPTER must be initialised before CREATOR, which is built from it. Static fields initialise
   * in textual order, so moving CREATOR above this line would hand null to newCreator.
   */
  public static final ProtoAdapter<CreateServiceTaskResponse> ADAPTER = new ProtoAdapter_CreateServiceTaskResponse();

  public static final Parcelable.Creator<CreateServiceTaskResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Field number 1 on the wire. Null means absent, and encode then writes nothing for it.
   */
  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Ticket#ADAPTER"
  )
  public final Ticket ticket;

  @WireField(
      tag = 2,
      adapter = "com.dorvalin.ralrolor.backend.serviceTask.model.UpdateContactInfo#ADAPTER"
  )
  public final UpdateContactInfo contactInfo;

  public CreateServiceTaskResponse(Ticket ticket, UpdateContactInfo contactInfo) {
    // Unknown fields default to the empty ByteString, so a message built here re-encodes only the
    // two known fields.
    this(ticket, contactInfo, ByteString.EMPTY);
  }

  public CreateServiceTaskResponse(Ticket ticket, UpdateContactInfo contactInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ticket = ticket;
    this.contactInfo = contactInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ticket = ticket;
    builder.contactInfo = contactInfo;
    // Unknown fields carry over as well, so rebuilding keeps bytes from fields this class does not
    // define.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateServiceTaskResponse)) return false;
    CreateServiceTaskResponse o = (CreateServiceTaskResponse) other;
    // Unknown fields take part in equality, so two messages with the same ticket and contactInfo
    // differ if only one was decoded with extra fields. Internal.equals compares null-safely,
    // treating two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ticket, o.ticket)
        && Internal.equals(contactInfo, o.contactInfo);
  }

  @Override
  public int hashCode() {
    // this.hashCode is a cache inherited from Message, with 0 meaning not yet computed. A message
    // whose real hash is 0 is recomputed on each call, which gives the same answer because the
    // fields are final.
    int result = this.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field, so field order changes the hash;
      // a null field adds 0.
      result = result * 37 + (ticket != null ? ticket.hashCode() : 0);
      result = result * 37 + (contactInfo != null ? contactInfo.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ticket != null) builder.append(", ticket=").append(ticket);
    if (contactInfo != null) builder.append(", contactInfo=").append(contactInfo);
    // Every appended part starts with ", ", and replace swaps those first two characters for the
    // class prefix. With both fields null the buffer is empty; replace(0, 2, ...) then just
    // inserts the prefix, giving CreateServiceTaskResponse{}.
    return builder.replace(0, 2, "CreateServiceTaskResponse{").append('}').toString();
  }

  /**
   * Mutable holder with public fields, whose setters return this for chaining. No field is
   * required, so build succeeds even with both fields null.
   */
  public static final class Builder extends Message.Builder<CreateServiceTaskResponse, Builder> {
    public Ticket ticket;

    public UpdateContactInfo contactInfo;

    public Builder() {
    }

    public Builder ticket(Ticket ticket) {
      this.ticket = ticket;
      return this;
    }

    public Builder contactInfo(UpdateContactInfo contactInfo) {
      this.contactInfo = contactInfo;
      return this;
    }

    @Override
    public CreateServiceTaskResponse build() {
      // buildUnknownFields gathers fields added through addUnknownField during decode, or copied
      // in by newBuilder.
      return new CreateServiceTaskResponse(ticket, contactInfo, super.buildUnknownFields());
    }
  }

  /**
   * Encodes as a length-delimited protobuf message, the wire type used when this message is nested
   * inside another.
   */
  private static final class ProtoAdapter_CreateServiceTaskResponse extends ProtoAdapter<CreateServiceTaskResponse> {
    ProtoAdapter_CreateServiceTaskResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateServiceTaskResponse.class);
    }

    @Override
    public int encodedSize(CreateServiceTaskResponse value) {
      // Must agree byte for byte with encode: each present field counts its tag plus payload, then
      // the raw unknown bytes are added, matching encode, which writes them last.
      return (value.ticket != null ? Ticket.ADAPTER.encodedSizeWithTag(1, value.ticket) : 0)
          + (value.contactInfo != null ? UpdateContactInfo.ADAPTER.encodedSizeWithTag(2, value.contactInfo) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateServiceTaskResponse value) throws IOException {
      // Fields go out in tag order, followed by the unknown fields appended verbatim. Null fields
      // are skipped, so absence round-trips as null.
      if (value.ticket != null) Ticket.ADAPTER.encodeWithTag(writer, 1, value.ticket);
      if (value.contactInfo != null) UpdateContactInfo.ADAPTER.encodeWithTag(writer, 2, value.contactInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateServiceTaskResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage must receive to close this message's bounds.
      // The loop runs until nextTag returns -1 at the end of those bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.ticket(Ticket.ADAPTER.decode(reader)); break;
          case 2: builder.contactInfo(UpdateContactInfo.ADAPTER.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are read with the raw adapter for their wire type and kept
            // as unknown fields, so encode writes them back out.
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
    public CreateServiceTaskResponse redact(CreateServiceTaskResponse value) {
      // Redaction recurses into both nested messages through their own adapters and drops unknown
      // fields.
      Builder builder = value.newBuilder();
      if (builder.ticket != null) builder.ticket = Ticket.ADAPTER.redact(builder.ticket);
      if (builder.contactInfo != null) builder.contactInfo = UpdateContactInfo.ADAPTER.redact(builder.contactInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
