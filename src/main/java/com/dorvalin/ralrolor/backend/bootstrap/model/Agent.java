/*
 * Defines an agent record as a Wire protobuf message with twelve optional fields, each a nullable
 * String or Boolean keyed by tags 1 to 12. Instances are immutable; changes go through
 * newBuilder(), the builder's setters and build(), which also carries over any unrecognised wire
 * fields. The nested ProtoAdapter_Agent is published as ADAPTER, and CREATOR uses it for Android
 * parcelling; it turns an Agent into protobuf bytes and back. A null field is not written, and
 * fields the adapter does not know are kept as raw bytes so that re-encoding passes them through
 * unchanged.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model;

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

public final class Agent extends AndroidMessage<Agent, Agent.Builder> {

  /**
   * Single shared adapter. The constructor passes it to the superclass, so every Agent encodes,
   * decodes and parcels through it.
   */
  public static final ProtoAdapter<Agent> ADAPTER = new ProtoAdapter_Agent();

  public static final Parcelable.Creator<Agent> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied anywhere in this class. A field that was never set, or
   * was absent on the wire, stays null rather than taking these values.
   */
  public static final Boolean DEFAULT_IS_CURRENT_AGENT = false;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_AVATAR = "";

  public static final String DEFAULT_EMAIL = "";

  public static final String DEFAULT_DETAILS = "";

  public static final String DEFAULT_COLOR_CODE = "";

  public static final String DEFAULT_LANGUAGE_CODE = "";

  public static final String DEFAULT_TYPE = "";

  public static final String DEFAULT_TIMEZONE = "";

  /**
   * Chained to DEFAULT_IS_CURRENT_AGENT, so it is false. DEFAULT_SHOW_RR_TOGGLE below is chained
   * the same way and is also false.
   */
  public static final Boolean DEFAULT_AVAILABLE = DEFAULT_IS_CURRENT_AGENT;

  public static final Boolean DEFAULT_SHOW_RR_TOGGLE = DEFAULT_AVAILABLE;

  /**
   * The tag numbers in these annotations must match the ones used in encodedSize, encode and
   * decode below. Changing one without the others breaks reading of data already written.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String avatar;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String email;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String details;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_current_agent;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color_code;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String language_code;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String timezone;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean available;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_rr_toggle;

  /**
   * Convenience constructor for a message with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public Agent(String id, String name, String avatar, String email, String details,
      Boolean is_current_agent, String color_code, String language_code, String type,
      String timezone, Boolean available, Boolean show_rr_toggle) {
    this(id, name, avatar, email, details, is_current_agent, color_code, language_code, type, timezone, available, show_rr_toggle, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given, with no null checks and no defaults. unknownFields holds the
   * raw bytes of fields that decode did not recognise and is handed to the superclass along with
   * ADAPTER.
   */
  public Agent(String id, String name, String avatar, String email, String details,
      Boolean is_current_agent, String color_code, String language_code, String type,
      String timezone, Boolean available, Boolean show_rr_toggle, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.avatar = avatar;
    this.email = email;
    this.details = details;
    this.is_current_agent = is_current_agent;
    this.color_code = color_code;
    this.language_code = language_code;
    this.type = type;
    this.timezone = timezone;
    this.available = available;
    this.show_rr_toggle = show_rr_toggle;
  }

  /**
   * Copies every field and the unknown-field bytes into a fresh Builder, so calling build() on the
   * untouched builder gives an Agent equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.avatar = avatar;
    builder.email = email;
    builder.details = details;
    builder.is_current_agent = is_current_agent;
    builder.color_code = color_code;
    builder.language_code = language_code;
    builder.type = type;
    builder.timezone = timezone;
    builder.available = available;
    builder.show_rr_toggle = show_rr_toggle;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Agent)) return false;
    Agent o = (Agent) other;
    // Unknown fields take part in equality, so two agents with identical known fields but
    // different unrecognised bytes are not equal. Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(avatar, o.avatar)
        && Internal.equals(email, o.email)
        && Internal.equals(details, o.details)
        && Internal.equals(is_current_agent, o.is_current_agent)
        && Internal.equals(color_code, o.color_code)
        && Internal.equals(language_code, o.language_code)
        && Internal.equals(type, o.type)
        && Internal.equals(timezone, o.timezone)
        && Internal.equals(available, o.available)
        && Internal.equals(show_rr_toggle, o.show_rr_toggle);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, which works because all fields are
    // final. Zero means "not yet computed", so a message whose hash really comes out as 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies the running value by 37 and adds the next field's hash, using 0 for
      // null. int overflow simply wraps. The order of the fields affects the result, so it must
      // stay fixed.
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (details != null ? details.hashCode() : 0);
      result = result * 37 + (is_current_agent != null ? is_current_agent.hashCode() : 0);
      result = result * 37 + (color_code != null ? color_code.hashCode() : 0);
      result = result * 37 + (language_code != null ? language_code.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (timezone != null ? timezone.hashCode() : 0);
      result = result * 37 + (available != null ? available.hashCode() : 0);
      result = result * 37 + (show_rr_toggle != null ? show_rr_toggle.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field is appended with a leading comma and space, and null fields are left
    // out.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (avatar != null) builder.append(", avatar=").append(avatar);
    if (email != null) builder.append(", email=").append(email);
    if (details != null) builder.append(", details=").append(details);
    if (is_current_agent != null) builder.append(", is_current_agent=").append(is_current_agent);
    if (color_code != null) builder.append(", color_code=").append(color_code);
    if (language_code != null) builder.append(", language_code=").append(language_code);
    if (type != null) builder.append(", type=").append(type);
    if (timezone != null) builder.append(", timezone=").append(timezone);
    if (available != null) builder.append(", available=").append(available);
    if (show_rr_toggle != null) builder.append(", show_rr_toggle=").append(show_rr_toggle);
    // Replaces the first two characters, the leading ", ", with "Agent{". For example, if only id
    // "a7" is set, ", id=a7" becomes "Agent{id=a7}". If every field is null the buffer is empty
    // and the result is "Agent{}".
    return builder.replace(0, 2, "Agent{").append('}').toString();
  }

  /**
   * Mutable counterpart of Agent, with public fields and chained setters. Nothing is validated,
   * and fields left unset stay null in the built message.
   */
  public static final class Builder extends Message.Builder<Agent, Builder> {
    public String id;

    public String name;

    public String avatar;

    public String email;

    public String details;

    public Boolean is_current_agent;

    public String color_code;

    public String language_code;

    public String type;

    public String timezone;

    public Boolean available;

    public Boolean show_rr_toggle;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder avatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder details(String details) {
      this.details = details;
      return this;
    }

    public Builder is_current_agent(Boolean is_current_agent) {
      this.is_current_agent = is_current_agent;
      return this;
    }

    public Builder color_code(String color_code) {
      this.color_code = color_code;
      return this;
    }

    public Builder language_code(String language_code) {
      this.language_code = language_code;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder timezone(String timezone) {
      this.timezone = timezone;
      return this;
    }

    public Builder available(Boolean available) {
      this.available = available;
      return this;
    }

    public Builder show_rr_toggle(Boolean show_rr_toggle) {
      this.show_rr_toggle = show_rr_toggle;
      return this;
    }

    /**
     * Passes the current field values, plus the unknown fields gathered through addUnknownField or
     * addUnknownFields, into a new immutable Agent. The builder can be changed and built again
     * afterwards.
     */
    @Override
    public Agent build() {
      return new Agent(id, name, avatar, email, details, is_current_agent, color_code, language_code, type, timezone, available, show_rr_toggle, super.buildUnknownFields());
    }
  }

  /**
   * Protobuf codec for Agent. encodedSize and encode must visit the same fields with the same null
   * checks, because the size is used as the length prefix for the bytes that encode produces.
   */
  private static final class ProtoAdapter_Agent extends ProtoAdapter<Agent> {
    ProtoAdapter_Agent() {
      // LENGTH_DELIMITED means that an Agent nested in another message is written as a length
      // prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Agent.class);
    }

    /**
     * Adds the tagged size of each non-null field, counting 0 for a null one, plus the raw length
     * of the unknown fields, which encode appends unchanged.
     */
    @Override
    public int encodedSize(Agent value) {
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.avatar != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar) : 0)
          + (value.email != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.email) : 0)
          + (value.details != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.details) : 0)
          + (value.is_current_agent != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_current_agent) : 0)
          + (value.color_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.color_code) : 0)
          + (value.language_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.language_code) : 0)
          + (value.type != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.type) : 0)
          + (value.timezone != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.timezone) : 0)
          + (value.available != null ? ProtoAdapter.BOOL.encodedSizeWithTag(11, value.available) : 0)
          + (value.show_rr_toggle != null ? ProtoAdapter.BOOL.encodedSizeWithTag(12, value.show_rr_toggle) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes the non-null fields in tag order 1 to 12, then the saved unknown-field bytes exactly
     * as they were read. This lets fields unknown to this class survive a decode-and-encode round
     * trip.
     */
    @Override
    public void encode(ProtoWriter writer, Agent value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.avatar != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar);
      if (value.email != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.email);
      if (value.details != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.details);
      if (value.is_current_agent != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_current_agent);
      if (value.color_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.color_code);
      if (value.language_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.language_code);
      if (value.type != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.type);
      if (value.timezone != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.timezone);
      if (value.available != null) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.available);
      if (value.show_rr_toggle != null) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.show_rr_toggle);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1 at the end of the message, setting each known field
     * through the builder. If a tag appears twice, the later value overwrites the earlier one.
     */
    @Override
    public Agent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage after the loop, so the
      // reader returns to the bounds of the enclosing message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.avatar(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.details(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.is_current_agent(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.color_code(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.language_code(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.type(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.timezone(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.available(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.show_rr_toggle(ProtoAdapter.BOOL.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and kept on the builder.
          // Unknown data is thus consumed rather than misread as the next field.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Keeps all twelve known fields and drops only the unknown-field bytes, since no field here is
     * marked for redaction.
     */
    @Override
    public Agent redact(Agent value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
