/*
 * Holds nine optional fields, eight strings and one boolean, as an immutable protobuf message that
 * ADAPTER encodes, decodes and parcels. Any field may be null, meaning its tag is absent; encode
 * skips nulls and writes the present fields in tag order followed by the raw unknown bytes.
 * Decoding routes each known tag to its Builder setter, with a later duplicate winning, and keeps
 * every other tag as unknown bytes so a decode-then-encode round trip preserves it. newBuilder()
 * and build() copy values one for one between the message and the Builder.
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
 * The requester (contact or agent) of a ticket, conversation or service task: id, name, email, avatar, color_code, is_agent, phone, Address and mobile, tags 1 to 9.
 */
public final class Requester extends AndroidMessage<Requester, Requester.Builder> {
  public static final ProtoAdapter<Requester> ADAPTER = new ProtoAdapter_Requester();

  public static final Parcelable.Creator<Requester> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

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
  public final String email;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String avatar;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color_code;

  /**
   * A boxed Boolean, so false and absent (null) stay distinct; false is still encoded when set.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_agent;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  /**
   * Uses the capitalised name Address, which the constructor, builder setter, equals, hashCode and
   * toString all follow.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String Address;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobile;

  public Requester(String id, String name, String email, String avatar, String color_code, Boolean is_agent, String phone, String Address, String mobile) {
    this(id, name, email, avatar, color_code, is_agent, phone, Address, mobile, ByteString.EMPTY);
  }

  /**
   * All nine values are stored as given, with no checks; the shorter constructor passes empty
   * unknown fields.
   */
  public Requester(String id, String name, String email, String avatar, String color_code, Boolean is_agent, String phone, String Address, String mobile, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.email = email;
    this.avatar = avatar;
    this.color_code = color_code;
    this.is_agent = is_agent;
    this.phone = phone;
    this.Address = Address;
    this.mobile = mobile;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.email = email;
    builder.avatar = avatar;
    builder.color_code = color_code;
    builder.is_agent = is_agent;
    builder.phone = phone;
    builder.Address = Address;
    builder.mobile = mobile;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Requester)) return false;
    Requester other = (Requester) o;
    // Unknown fields are compared first, then each of the nine fields with null-safe
    // Internal.equals, so null matches only null.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(id, other.id)
        && Internal.equals(name, other.name)
        && Internal.equals(email, other.email)
        && Internal.equals(avatar, other.avatar)
        && Internal.equals(color_code, other.color_code)
        && Internal.equals(is_agent, other.is_agent)
        && Internal.equals(phone, other.phone)
        && Internal.equals(Address, other.Address)
        && Internal.equals(mobile, other.mobile);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is computed once and kept in the inherited hashCode field; a null field adds 0
    // before the next multiply. With only id "a" (hash 97) set and unknown-fields hash u, the
    // result is (u*37+97)*37^8, taken modulo 2^32 as int overflow.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
      result = result * 37 + (color_code != null ? color_code.hashCode() : 0);
      result = result * 37 + (is_agent != null ? is_agent.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (Address != null ? Address.hashCode() : 0);
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (email != null) builder.append(", email=").append(email);
    if (avatar != null) builder.append(", avatar=").append(avatar);
    if (color_code != null) builder.append(", color_code=").append(color_code);
    if (is_agent != null) builder.append(", is_agent=").append(is_agent);
    if (phone != null) builder.append(", phone=").append(phone);
    if (Address != null) builder.append(", Address=").append(Address);
    if (mobile != null) builder.append(", mobile=").append(mobile);
    // Each present field adds ", name=value"; the first ", " is replaced by "Requester{", and if
    // every field is null the result is "Requester{}".
    return builder.replace(0, 2, "Requester{").append('}').toString();
  }

  private static final class ProtoAdapter_Requester extends ProtoAdapter<Requester> {
    ProtoAdapter_Requester() {
      super(FieldEncoding.LENGTH_DELIMITED, Requester.class);
    }

    @Override
    public int encodedSize(Requester value) {
      // This must match encode exactly. A string costs a key byte, a length varint and its bytes,
      // and the boolean costs a key byte plus one byte, so id "ab" with is_agent true gives 4 + 2
      // = 6.
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.email != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.email) : 0)
          + (value.avatar != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatar) : 0)
          + (value.color_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.color_code) : 0)
          + (value.is_agent != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_agent) : 0)
          + (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.phone) : 0)
          + (value.Address != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.Address) : 0)
          + (value.mobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.mobile) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Requester value) throws IOException {
      // Fields go out in tag order 1 to 9, then the raw unknown bytes.
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.email != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.email);
      if (value.avatar != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar);
      if (value.color_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.color_code);
      if (value.is_agent != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_agent);
      if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.phone);
      if (value.Address != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.Address);
      if (value.mobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.mobile);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Requester decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order; if tag 6 appears twice, the later boolean replaces the
      // earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.avatar(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.color_code(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.is_agent(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.Address(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are decoded by their wire type and stored so encode can write them back
            // unchanged.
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
    public Requester redact(Requester value) {
      // All nine fields are kept; only unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Every field starts out null, so an unset field is simply left out of the built message.
   */
  public static final class Builder extends Message.Builder<Requester, Builder> {
    public String id;

    public String name;

    public String email;

    public String avatar;

    public String color_code;

    public Boolean is_agent;

    public String phone;

    public String Address;

    public String mobile;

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

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder avatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    public Builder color_code(String color_code) {
      this.color_code = color_code;
      return this;
    }

    /**
     * Passing null removes tag 6 from the encoding, while false keeps it.
     */
    public Builder is_agent(Boolean is_agent) {
      this.is_agent = is_agent;
      return this;
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    /**
     * The setter keeps the capitalised name of the field it sets.
     */
    public Builder Address(String Address) {
      this.Address = Address;
      return this;
    }

    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    @Override
    public Requester build() {
      // Arguments follow the constructor's order, so a new field must be added in the same place
      // in both.
      return new Requester(id, name, email, avatar, color_code, is_agent, phone, Address, mobile, super.buildUnknownFields());
    }
  }
}
