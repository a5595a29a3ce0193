/*
 * Holds a WhatsApp template entry as a Wire protobuf message: four string identifiers and names
 * plus a repeated list of Status messages. The same adapter also backs Android Parcelable.
 * Construction goes through Builder or through the nested adapter's decode, which fills a Builder
 * per tag and then builds. Size and encoding both follow tags 1 to 5 in order and then append the
 * kept unknown bytes, so any new field must be added to both, as well as to decode, equals,
 * hashCode, toString and newBuilder.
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

public final class WhatsAppTemplate extends AndroidMessage<WhatsAppTemplate, WhatsAppTemplate.Builder> {
  public static final ProtoAdapter<WhatsAppTemplate> ADAPTER = new ProtoAdapter_WhatsAppTemplate();

  /**
   * Parcel conversion reuses ADAPTER, so the parcel form is the protobuf encoding.
   */
  public static final Parcelable.Creator<WhatsAppTemplate> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * These empty-string defaults are not applied by the constructors, so an unset string field
   * stays null rather than "".
   */
  public static final String DEFAULT_CHANNEL_ID = "";

  public static final String DEFAULT_CHANNEL_UNIQUE_ID = "";

  public static final String DEFAULT_PROFILE_UNIQUE_ID = "";

  public static final String DEFAULT_PROFILE_NAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String channel_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String channel_unique_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String profile_unique_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String profile_name;

  @WireField(
      tag = 5,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Status#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Status> status;

  public WhatsAppTemplate(String channel_id, String channel_unique_id, String profile_unique_id,
      String profile_name, List<Status> status) {
    // Starts with no unknown fields; only decode supplies them, through Builder.build.
    this(channel_id, channel_unique_id, profile_unique_id, profile_name, status, ByteString.EMPTY);
  }

  public WhatsAppTemplate(String channel_id, String channel_unique_id, String profile_unique_id,
      String profile_name, List<Status> status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.channel_id = channel_id;
    this.channel_unique_id = channel_unique_id;
    this.profile_unique_id = profile_unique_id;
    this.profile_name = profile_name;
    // Only the list is normalised through Internal, which is why status is used below without null
    // checks while the four strings are tested for null.
    this.status = Internal.immutableCopyOf("status", status);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.channel_id = channel_id;
    builder.channel_unique_id = channel_unique_id;
    builder.profile_unique_id = profile_unique_id;
    builder.profile_name = profile_name;
    // The builder gets a separate mutable list, so adding to builder.status, as decode and redact
    // do on their builders, never touches this message's list.
    builder.status = Internal.copyOf("status", status);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WhatsAppTemplate)) return false;
    WhatsAppTemplate o = (WhatsAppTemplate) other;
    // Unknown bytes count toward equality, so equal known fields with different unknown data
    // compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(channel_id, o.channel_id)
        && Internal.equals(channel_unique_id, o.channel_unique_id)
        && Internal.equals(profile_unique_id, o.profile_unique_id)
        && Internal.equals(profile_name, o.profile_name)
        && status.equals(o.status);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not computed yet. A real
    // hash of 0 is simply recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
      result = result * 37 + (channel_unique_id != null ? channel_unique_id.hashCode() : 0);
      result = result * 37 + (profile_unique_id != null ? profile_unique_id.hashCode() : 0);
      result = result * 37 + (profile_name != null ? profile_name.hashCode() : 0);
      result = result * 37 + status.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    if (channel_unique_id != null) builder.append(", channel_unique_id=").append(channel_unique_id);
    if (profile_unique_id != null) builder.append(", profile_unique_id=").append(profile_unique_id);
    if (profile_name != null) builder.append(", profile_name=").append(profile_name);
    if (!status.isEmpty()) builder.append(", status=").append(status);
    // Present fields are joined with a leading ", ", and the first one is replaced by the prefix.
    // For example, profile_name "A" alone yields "WhatsAppTemplate{profile_name=A}". If every
    // string is null and status is empty, the result is "WhatsAppTemplate{}".
    return builder.replace(0, 2, "WhatsAppTemplate{").append('}').toString();
  }

  private static final class ProtoAdapter_WhatsAppTemplate extends ProtoAdapter<WhatsAppTemplate> {
    ProtoAdapter_WhatsAppTemplate() {
      super(FieldEncoding.LENGTH_DELIMITED, WhatsAppTemplate.class);
    }

    @Override
    public int encodedSize(WhatsAppTemplate value) {
      // A null string contributes 0 bytes. For example, channel_id "ab" alone costs key byte 0x0A,
      // one length byte and two bytes of text, so 4 bytes with an empty status list and no unknown
      // fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.channel_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.channel_unique_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.profile_unique_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.profile_name)
          + Status.ADAPTER.asRepeated().encodedSizeWithTag(5, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WhatsAppTemplate value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.channel_unique_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.profile_unique_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.profile_name);
      Status.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.status);
      // Unknown fields go last, after all known tags, matching the final term of encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WhatsAppTemplate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of the message region. endMessage must
      // get the token from beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.channel_unique_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.profile_unique_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.profile_name(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 5 occurrence appends one Status, keeping wire order. Repeated string tags 1
          // to 4 keep only the last value read.
          case 5: builder.status.add(Status.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unknown tags are decoded by their wire encoding and kept, so re-encoding writes them
            // back.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public WhatsAppTemplate redact(WhatsAppTemplate value) {
      Builder builder = value.newBuilder();
      // Status elements are redacted in place on the builder's copy and unknown fields are
      // cleared. The four strings pass through unchanged.
      Internal.redactElements(builder.status, Status.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<WhatsAppTemplate, Builder> {
    public String channel_id;

    public String channel_unique_id;

    public String profile_unique_id;

    public String profile_name;

    /**
     * Starts as an empty mutable list so decode can add to it directly; the setter below replaces
     * it with the caller's list.
     */
    public List<Status> status;

    public Builder() {
      status = Internal.newMutableList();
    }

    public Builder channel_id(String channel_id) {
      this.channel_id = channel_id;
      return this;
    }

    public Builder channel_unique_id(String channel_unique_id) {
      this.channel_unique_id = channel_unique_id;
      return this;
    }

    public Builder profile_unique_id(String profile_unique_id) {
      this.profile_unique_id = profile_unique_id;
      return this;
    }

    public Builder profile_name(String profile_name) {
      this.profile_name = profile_name;
      return this;
    }

    public Builder status(List<Status> status) {
      // Elements are checked for null before the caller's list is stored as is, without a copy.
      Internal.checkElementsNotNull(status);
      this.status = status;
      return this;
    }

    @Override
    public WhatsAppTemplate build() {
      // Unknown fields collected on the builder become the message's ByteString of unknown data.
      return new WhatsAppTemplate(channel_id, channel_unique_id, profile_unique_id, profile_name, status, super.buildUnknownFields());
    }
  }
}
