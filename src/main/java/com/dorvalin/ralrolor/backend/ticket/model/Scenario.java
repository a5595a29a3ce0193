/*
 * Holds one scenario as an immutable Wire protobuf message that can also be passed through an
 * Android Parcel. Callers build messages through Builder, and ProtoAdapter_Scenario turns them
 * into bytes and back: decode fills a Builder tag by tag and then calls build, while newBuilder
 * copies a message into a Builder for edits. Unset fields stay null and are left out of the
 * encoding. Fields with unrecognised tags are kept as unknown fields, so a message that is read
 * and written again keeps those bytes.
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
 * A scenario automation that can run on tickets: id, name and desc, tags 1 to 3.
 */
public final class Scenario extends AndroidMessage<Scenario, Scenario.Builder> {
  /**
   * Declared before CREATOR because Java runs static initialisers in textual order, and newCreator
   * must receive a non-null adapter.
   */
  public static final ProtoAdapter<Scenario> ADAPTER = new ProtoAdapter_Scenario();

  public static final Parcelable.Creator<Scenario> CREATOR = AndroidMessage.newCreator(ADAPTER);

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
  public final String desc;

  public Scenario(String id, String name, String desc) {
    // Starts with no unknown fields; only decode and Builder.build pass captured extras through
    // the longer constructor.
    this(id, name, desc, ByteString.EMPTY);
  }

  public Scenario(String id, String name, String desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.desc = desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.desc = desc;
    // Copying the unknown fields means a message rebuilt from this builder still re-emits them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Scenario)) return false;
    Scenario other = (Scenario) o;
    // Unknown fields count toward equality, so two scenarios with the same id, name and desc
    // differ if only one was decoded with extra tags. Internal.equals treats two nulls as equal.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(id, other.id)
        && Internal.equals(name, other.name)
        && Internal.equals(desc, other.desc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed. A
    // hash that really is zero is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (desc != null) builder.append(", desc=").append(desc);
    // Each present field adds a leading ", ", and replace swaps the first two characters for the
    // prefix. With only id "7", the text ", id=7" becomes "Scenario{id=7}"; when every field is
    // null, the result is "Scenario{}".
    return builder.replace(0, 2, "Scenario{").append('}').toString();
  }

  private static final class ProtoAdapter_Scenario extends ProtoAdapter<Scenario> {
    ProtoAdapter_Scenario() {
      super(FieldEncoding.LENGTH_DELIMITED, Scenario.class);
    }

    @Override
    public int encodedSize(Scenario value) {
      // Must agree with encode byte for byte. A null field adds nothing, and a set string costs a
      // key byte, a length prefix and its UTF-8 bytes, so id "abc" costs 1 + 1 + 3 = 5.
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Scenario value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.desc);
      // Unknown fields are written after the known tags, as they were captured on decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Scenario decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must go back to endMessage so the reader returns to the enclosing bounds;
      // nextTag yields -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice overwrites the builder field, so the last value wins.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and stored,
            // which lets encode reproduce it.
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
    public Scenario redact(Scenario value) {
      // Only unknown fields are dropped; id, name and desc pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Scenario, Builder> {
    public String id;

    public String name;

    public String desc;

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

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    @Override
    public Scenario build() {
      // Passes along whatever unknown fields decode or newBuilder added to this builder.
      return new Scenario(id, name, desc, super.buildUnknownFields());
    }
  }
}
