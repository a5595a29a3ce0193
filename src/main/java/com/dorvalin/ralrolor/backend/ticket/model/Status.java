/*
 * Holds an optional id, an optional name and an optional boolean flag, under tags 1 to 3, as an
 * immutable Wire protobuf message that Android can parcel through CREATOR. The constructors and
 * the nested Builder produce messages, newBuilder copies one back into a Builder for edits, and
 * ProtoAdapter_Status encodes and decodes them. Unrecognised tags are kept as unknownFields bytes
 * through a decode and encode round trip and are dropped only in redact.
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

public final class Status extends AndroidMessage<Status, Status.Builder> {
  /**
   * Must stay above CREATOR, because static fields initialise in order and CREATOR is built from
   * ADAPTER.
   */
  public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults of empty string and false; decode does not apply them, so any field absent from the
   * input stays null.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final Boolean DEFAULT_STOPSLATIMER = false;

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
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean stopSLATimer;

  public static final Parcelable.Creator<Status> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public Status(String id, String name, Boolean stopSLATimer) {
    this(id, name, stopSLATimer, ByteString.EMPTY);
  }

  public Status(String id, String name, Boolean stopSLATimer, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.stopSLATimer = stopSLATimer;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.stopSLATimer = stopSLATimer;
    // Carries the preserved unknown fields over, so a message rebuilt from this builder keeps
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Status)) return false;
    Status o = (Status) other;
    // Unknown fields count toward equality, so the same id, name and flag with different preserved
    // extra bytes are unequal; nulls on both sides compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(stopSLATimer, o.stopSLATimer);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed, so a hash
    // that really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (stopSLATimer != null ? stopSLATimer.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (stopSLATimer != null) builder.append(", stopSLATimer=").append(stopSLATimer);
    // With only name "Open" set this gives "Status{name=Open}": the ", " before the first present
    // field is replaced by the prefix.
    return builder.replace(0, 2, "Status{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Status, Builder> {
    public String id;

    public String name;

    public Boolean stopSLATimer;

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

    public Builder stopSLATimer(Boolean stopSLATimer) {
      this.stopSLATimer = stopSLATimer;
      return this;
    }

    @Override
    public Status build() {
      return new Status(id, name, stopSLATimer, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Status extends ProtoAdapter<Status> {
    ProtoAdapter_Status() {
      super(FieldEncoding.LENGTH_DELIMITED, Status.class);
    }

    @Override
    public int encodedSize(Status value) {
      // Must equal what encode writes. id "x7" costs 4 bytes (key, length and two characters), a
      // set stopSLATimer costs 2 bytes (key and varint), and null fields cost nothing.
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.stopSLATimer != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.stopSLATimer) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Status value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.stopSLATimer != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.stopSLATimer);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Status decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag reports -1 at the end of the message bounded by beginMessage; a
      // repeated tag overwrites its earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.stopSLATimer(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unknown tags are decoded in their own wire encoding and stored on the builder rather
            // than being dropped.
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
    public Status redact(Status value) {
      Builder builder = value.newBuilder();
      // None of the three fields is marked redacted, so dropping the unknown fields is the only
      // change.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
