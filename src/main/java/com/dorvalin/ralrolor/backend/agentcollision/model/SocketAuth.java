/*
 * Holds six optional string fields as an immutable protocol buffer message and converts it to and
 * from the wire format through ADAPTER. Decoding reads tagged fields into a Builder and then
 * builds the message. Encoding writes each non-null field with its tag, followed by any unknown
 * fields kept from decoding. Builder and newBuilder move values in both directions, and equals,
 * hashCode and toString treat a null field as absent.
 */
package com.dorvalin.ralrolor.backend.agentcollision.model;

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

public final class SocketAuth extends AndroidMessage<SocketAuth, SocketAuth.Builder> {
  /**
   * The single codec for this message; the Parcelable creator uses it, and every instance receives
   * it through the base constructor.
   */
  public static final ProtoAdapter<SocketAuth> ADAPTER = new ProtoAdapter_SocketAuth();

  /**
   * Lets Android rebuild the message from a Parcel; the creator is made from ADAPTER, so parcelled
   * data uses the same protobuf encoding as below.
   */
  public static final Parcelable.Creator<SocketAuth> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_COLLISION_URL = "";

  public static final String DEFAULT_COLLISION_HASH = "";

  public static final String DEFAULT_COLLISION_CHANNEL = "";

  public static final String DEFAULT_CONTACT_NAME = "";

  public static final String DEFAULT_CONTACT_ID = "";

  public static final String DEFAULT_CONTACT_AVATAR_URL = "";

  /**
   * Tag numbers 1 to 6 identify the fields on the wire; each must match its case in decode and its
   * tag in encode and encodedSize, and changing one breaks reading of data encoded earlier.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String collision_url;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String collision_hash;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String collision_channel;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contact_name;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contact_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contact_avatar_url;

  /**
   * Convenience form with no unknown fields, for messages built directly in code.
   */
  public SocketAuth(String collision_url, String collision_hash, String collision_channel, String contact_name, String contact_id, String contact_avatar_url) {
    this(collision_url, collision_hash, collision_channel, contact_name, contact_id, contact_avatar_url, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given; null is allowed and means the field is absent, so it is skipped on
   * encode and in toString.
   */
  public SocketAuth(String collision_url, String collision_hash, String collision_channel, String contact_name, String contact_id, String contact_avatar_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.collision_url = collision_url;
    this.collision_hash = collision_hash;
    this.collision_channel = collision_channel;
    this.contact_name = contact_name;
    this.contact_id = contact_id;
    this.contact_avatar_url = contact_avatar_url;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so calling build on the result without changes
    // gives a message equal to this one.
    Builder builder = new Builder();
    builder.collision_url = collision_url;
    builder.collision_hash = collision_hash;
    builder.collision_channel = collision_channel;
    builder.contact_name = contact_name;
    builder.contact_id = contact_id;
    builder.contact_avatar_url = contact_avatar_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SocketAuth)) return false;
    SocketAuth o = (SocketAuth) other;
    // Unknown fields take part in equality, so two messages with the same six strings but
    // different preserved unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(collision_url, o.collision_url)
        && Internal.equals(collision_hash, o.collision_hash)
        && Internal.equals(collision_channel, o.collision_channel)
        && Internal.equals(contact_name, o.contact_name)
        && Internal.equals(contact_id, o.contact_id)
        && Internal.equals(contact_avatar_url, o.contact_avatar_url);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field after the first call; a computed value of
    // 0 looks like "not yet computed" and is recomputed each time. Example: with all six fields
    // null the result is the unknown-fields hash multiplied by 37 six times, wrapping on int
    // overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (collision_url != null ? collision_url.hashCode() : 0);
      result = result * 37 + (collision_hash != null ? collision_hash.hashCode() : 0);
      result = result * 37 + (collision_channel != null ? collision_channel.hashCode() : 0);
      result = result * 37 + (contact_name != null ? contact_name.hashCode() : 0);
      result = result * 37 + (contact_id != null ? contact_id.hashCode() : 0);
      result = result * 37 + (contact_avatar_url != null ? contact_avatar_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and the final replace swaps those first
    // two characters for the class prefix. Example: only contact_id "7" set gives ",
    // contact_id=7", which becomes "SocketAuth{contact_id=7}"; with no field set the result is
    // "SocketAuth{}". Unknown fields are not shown.
    StringBuilder builder = new StringBuilder();
    if (collision_url != null) builder.append(", collision_url=").append(collision_url);
    if (collision_hash != null) builder.append(", collision_hash=").append(collision_hash);
    if (collision_channel != null) builder.append(", collision_channel=").append(collision_channel);
    if (contact_name != null) builder.append(", contact_name=").append(contact_name);
    if (contact_id != null) builder.append(", contact_id=").append(contact_id);
    if (contact_avatar_url != null) builder.append(", contact_avatar_url=").append(contact_avatar_url);
    return builder.replace(0, 2, "SocketAuth{").append('}').toString();
  }

  private static final class ProtoAdapter_SocketAuth extends ProtoAdapter<SocketAuth> {
    ProtoAdapter_SocketAuth() {
      // LENGTH_DELIMITED because an embedded message of this type is written as its byte length
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SocketAuth.class);
    }

    @Override
    public int encodedSize(SocketAuth value) {
      // Must agree exactly with encode, because an enclosing message uses this size as the length
      // prefix. Each string adds a one-byte key (tags below 16), a varint length and its UTF-8
      // bytes; for example collision_url "abc" adds 1 + 1 + 3 = 5 bytes.
      return (value.collision_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.collision_url) : 0)
          + (value.collision_hash != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.collision_hash) : 0)
          + (value.collision_channel != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.collision_channel) : 0)
          + (value.contact_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.contact_name) : 0)
          + (value.contact_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.contact_id) : 0)
          + (value.contact_avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.contact_avatar_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SocketAuth value) throws IOException {
      if (value.collision_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.collision_url);
      if (value.collision_hash != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.collision_hash);
      if (value.collision_channel != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.collision_channel);
      if (value.contact_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.contact_name);
      if (value.contact_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.contact_id);
      if (value.contact_avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.contact_avatar_url);
      // Unknown fields are written last as raw bytes, so fields this schema does not know survive
      // a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SocketAuth decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop; nextTag returns -1 once the message's bytes
      // are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the later value replaces the earlier one in the
          // builder.
          case 1: builder.collision_url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.collision_hash(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.collision_channel(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.contact_name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.contact_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.contact_avatar_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept as
            // unknown fields instead of being dropped.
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
    public SocketAuth redact(SocketAuth value) {
      // Only the unknown fields are removed; all six strings stay in the redacted copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Collects values for a SocketAuth; fields can be set directly or through the chaining setters,
   * and unset fields stay null.
   */
  public static final class Builder extends Message.Builder<SocketAuth, Builder> {
    public String collision_url;

    public String collision_hash;

    public String collision_channel;

    public String contact_name;

    public String contact_id;

    public String contact_avatar_url;

    public Builder() {
    }

    /**
     * Each setter returns this so calls can be chained, for example new
     * Builder().contact_id(id).contact_name(name).build().
     */
    public Builder collision_url(String collision_url) {
      this.collision_url = collision_url;
      return this;
    }

    public Builder collision_hash(String collision_hash) {
      this.collision_hash = collision_hash;
      return this;
    }

    public Builder collision_channel(String collision_channel) {
      this.collision_channel = collision_channel;
      return this;
    }

    public Builder contact_name(String contact_name) {
      this.contact_name = contact_name;
      return this;
    }

    public Builder contact_id(String contact_id) {
      this.contact_id = contact_id;
      return this;
    }

    public Builder contact_avatar_url(String contact_avatar_url) {
      this.contact_avatar_url = contact_avatar_url;
      return this;
    }

    @Override
    public SocketAuth build() {
      // No validation is done, so any or all fields may be null; buildUnknownFields supplies
      // whatever unknown fields were added by decode or newBuilder.
      return new SocketAuth(collision_url, collision_hash, collision_channel, contact_name, contact_id, contact_avatar_url, super.buildUnknownFields());
    }
  }
}
