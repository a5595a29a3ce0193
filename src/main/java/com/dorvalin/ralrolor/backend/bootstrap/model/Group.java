/*
 * A Wire protobuf message with two optional strings under tags 1 and 2. The nested adapter writes
 * and reads it, the Builder gathers fields during decode or copying, and CREATOR parcels it on
 * Android through the same adapter. Null strings are left off the wire and decode back to null.
 * Tags the class does not know are kept as unknown fields and written back after the known ones.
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

/**
 * An agent group, as tickets and group lists carry it: id (tag 1) and name (tag 2).
 */
public final class Group extends AndroidMessage<Group, Group.Builder> {
  public static final ProtoAdapter<Group> ADAPTER = new ProtoAdapter_Group();

  public static final Parcelable.Creator<Group> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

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

  /**
   * Used when building a group by hand; it carries no unknown fields.
   */
  public Group(String id, String name) {
    this(id, name, ByteString.EMPTY);
  }

  public Group(String id, String name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
  }

  /**
   * Copies id, name and unknown fields, so an unchanged rebuild gives an equal group.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Internal.equals treats two nulls as equal, and unknown fields must match too, so two groups
   * with the same id and name can still differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Group)) return false;
    Group other = (Group) o;
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(id, other.id)
        && Internal.equals(name, other.name);
  }

  /**
   * Cached in the inherited field, with 0 meaning not yet computed. With name null the result is
   * (unknown hash times 37 plus the id's hash) times 37.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * With id "7" and name "Ops" this gives Group{id=7, name=Ops}; with both null, Group{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    return builder.replace(0, 2, "Group{").append('}').toString();
  }

  private static final class ProtoAdapter_Group extends ProtoAdapter<Group> {
    ProtoAdapter_Group() {
      super(FieldEncoding.LENGTH_DELIMITED, Group.class);
    }

    /**
     * A null string adds 0, matching encode, which skips it. The sum must equal the bytes encode
     * writes.
     */
    @Override
    public int encodedSize(Group value) {
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes tag 1, then tag 2, then the kept unknown bytes.
     */
    @Override
    public void encode(ProtoWriter writer, Group value) throws IOException {
      if (value.id != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      }
      if (value.name != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      }
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Loops until nextTag returns -1; a repeated tag keeps the last string read. Unknown tags are
     * decoded raw and stored so they can be re-encoded.
     */
    @Override
    public Group decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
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

    /**
     * Keeps id and name and drops only the unknown fields.
     */
    @Override
    public Group redact(Group value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Setters return the builder so calls can chain; build adds whatever unknown fields were
   * collected.
   */
  public static final class Builder extends Message.Builder<Group, Builder> {
    public String id;

    public String name;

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

    @Override
    public Group build() {
      return new Group(id, name, super.buildUnknownFields());
    }
  }
}
