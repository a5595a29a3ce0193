/*
 * Holds an immutable protobuf message with five optional strings and a repeated list of Status
 * values, and converts it to and from wire bytes through the nested adapter. Builder starts with
 * an empty mutable status list and gathers fields. build() passes them to the constructor, which
 * freezes the list into an immutable copy, and newBuilder() makes a mutable copy again for edits.
 * Decoding appends one Status per tag-5 field, and encoding writes the fields in tag order
 * followed by unknown bytes. Redaction also redacts each Status element, and the Parcelable
 * creator reuses the same adapter.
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

public final class FBTemplate extends AndroidMessage<FBTemplate, FBTemplate.Builder> {
  /**
   * Declared before CREATOR, which is built from it during static initialization.
   */
  public static final ProtoAdapter<FBTemplate> ADAPTER = new ProtoAdapter_FBTemplate();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<FBTemplate> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final String DEFAULT_PAGE_NAME = "";

  public static final String DEFAULT_TO_REQUESTER_NAME = "";

  public static final String DEFAULT_TO_REQUESTER_ID = "";

  public static final String DEFAULT_BODY = "";

  public static final String DEFAULT_MSG_TYPE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String page_name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String to_requester_name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String to_requester_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String body;

  /**
   * Not null once constructed, since it is always a copied list that is empty when no tag-5 field
   * was present; this is why equals, hashCode and toString use it without null checks.
   */
  @WireField(
      tag = 5,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Status#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Status> status;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg_type;

  public FBTemplate(String page_name, String to_requester_name, String to_requester_id, String body,
      List<Status> status, String msg_type) {
    this(page_name, to_requester_name, to_requester_id, body, status, msg_type, ByteString.EMPTY);
  }

  public FBTemplate(String page_name, String to_requester_name, String to_requester_id, String body,
      List<Status> status, String msg_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.page_name = page_name;
    this.to_requester_name = to_requester_name;
    this.to_requester_id = to_requester_id;
    this.body = body;
    // The immutable copy stops later edits to a builder's list from reaching this instance and
    // makes status read-only for callers.
    this.status = Internal.immutableCopyOf("status", status);
    this.msg_type = msg_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.page_name = page_name;
    builder.to_requester_name = to_requester_name;
    builder.to_requester_id = to_requester_id;
    builder.body = body;
    // A mutable copy, so adding to builder.status cannot touch this message's immutable list.
    builder.status = Internal.copyOf("status", status);
    builder.msg_type = msg_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FBTemplate)) return false;
    FBTemplate o = (FBTemplate) other;
    // Unknown bytes count, and status is compared as an ordered list, so the same Status values in
    // another order are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(page_name, o.page_name)
        && Internal.equals(to_requester_name, o.to_requester_name)
        && Internal.equals(to_requester_id, o.to_requester_id)
        && Internal.equals(body, o.body)
        && status.equals(o.status)
        && Internal.equals(msg_type, o.msg_type);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed; status contributes
    // its list hash, which depends on element order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (page_name != null ? page_name.hashCode() : 0);
      result = result * 37 + (to_requester_name != null ? to_requester_name.hashCode() : 0);
      result = result * 37 + (to_requester_id != null ? to_requester_id.hashCode() : 0);
      result = result * 37 + (body != null ? body.hashCode() : 0);
      result = result * 37 + status.hashCode();
      result = result * 37 + (msg_type != null ? msg_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (page_name != null) builder.append(", page_name=").append(page_name);
    if (to_requester_name != null) builder.append(", to_requester_name=").append(to_requester_name);
    if (to_requester_id != null) builder.append(", to_requester_id=").append(to_requester_id);
    if (body != null) builder.append(", body=").append(body);
    // An empty status list is left out just as null strings are, so a template with nothing set
    // prints as FBTemplate{}.
    if (!status.isEmpty()) builder.append(", status=").append(status);
    if (msg_type != null) builder.append(", msg_type=").append(msg_type);
    return builder.replace(0, 2, "FBTemplate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FBTemplate, Builder> {
    public String page_name;

    public String to_requester_name;

    public String to_requester_id;

    public String body;

    public List<Status> status;

    public String msg_type;

    /**
     * Starting with an empty mutable list lets decode append through builder.status.add without a
     * null check.
     */
    public Builder() {
      status = Internal.newMutableList();
    }

    public Builder page_name(String page_name) {
      this.page_name = page_name;
      return this;
    }

    public Builder to_requester_name(String to_requester_name) {
      this.to_requester_name = to_requester_name;
      return this;
    }

    public Builder to_requester_id(String to_requester_id) {
      this.to_requester_id = to_requester_id;
      return this;
    }

    public Builder body(String body) {
      this.body = body;
      return this;
    }

    /**
     * Stores the caller's list itself rather than a copy, after the elements are checked for null,
     * so changes the caller makes to that list before build() still reach the built message.
     */
    public Builder status(List<Status> status) {
      Internal.checkElementsNotNull(status);
      this.status = status;
      return this;
    }

    public Builder msg_type(String msg_type) {
      this.msg_type = msg_type;
      return this;
    }

    @Override
    public FBTemplate build() {
      // Unset strings stay null; status is copied by the constructor, so this builder can keep
      // being used afterwards without affecting the result.
      return new FBTemplate(page_name, to_requester_name, to_requester_id, body, status, msg_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FBTemplate extends ProtoAdapter<FBTemplate> {
    ProtoAdapter_FBTemplate() {
      super(FieldEncoding.LENGTH_DELIMITED, FBTemplate.class);
    }

    @Override
    public int encodedSize(FBTemplate value) {
      // The repeated adapter sizes each element as its own tag-5 field, so an empty list adds 0;
      // the total must match encode byte for byte, because it becomes the length prefix when this
      // message is nested.
      return (value.page_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.page_name) : 0)
          + (value.to_requester_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.to_requester_name) : 0)
          + (value.to_requester_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.to_requester_id) : 0)
          + (value.body != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.body) : 0)
          + Status.ADAPTER.asRepeated().encodedSizeWithTag(5, value.status)
          + (value.msg_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.msg_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FBTemplate value) throws IOException {
      if (value.page_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.page_name);
      if (value.to_requester_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.to_requester_name);
      if (value.to_requester_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.to_requester_id);
      if (value.body != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.body);
      // Writes one tag-5 field per element in list order, and nothing for an empty list; its place
      // between body and msg_type keeps the tags ascending.
      Status.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.status);
      if (value.msg_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.msg_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FBTemplate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.page_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.to_requester_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.to_requester_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.body(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence appends one element, so elements spread across the message, even
          // interleaved with other tags, are rebuilt in arrival order.
          case 5: builder.status.add(Status.ADAPTER.decode(reader)); break;
          case 6: builder.msg_type(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The value of an unrecognized tag is read with the raw adapter for its wire type and
            // kept, so it is written back unchanged on re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage before the builder is turned into a message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FBTemplate redact(FBTemplate value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into the list: each Status is replaced by its adapter's redacted form
      // before unknown fields are cleared, while the string fields pass through unchanged.
      Internal.redactElements(builder.status, Status.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
