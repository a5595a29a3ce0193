/*
 * Immutable Wire protocol-buffer message holding two optional strings: name at tag 1 and value at
 * tag 2. Any unrecognised fields are kept as raw bytes. Instances come from the constructors or
 * Builder.build, and newBuilder copies an instance back into a Builder for editing. The nested
 * adapter sizes, encodes, decodes and redacts the message, and CREATOR reuses that adapter so the
 * message can travel in an Android Parcel.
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

public final class ScenarioAction extends AndroidMessage<ScenarioAction, ScenarioAction.Builder> {
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_VALUE = "";

  /**
   * ADAPTER must stay above CREATOR: static fields initialise in source order, so moving it below
   * would pass a null adapter to newCreator.
   */
  public static final ProtoAdapter<ScenarioAction> ADAPTER = new ProtoAdapter_ScenarioAction();

  public static final Parcelable.Creator<ScenarioAction> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Name for the action
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  public ScenarioAction(String name, String value) {
    this(name, value, ByteString.EMPTY);
  }

  /**
   * Either string may be null, meaning absent; unknownFields carries bytes for tags this class
   * does not know, so re-encoding keeps them.
   */
  public ScenarioAction(String name, String value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.value = value;
    // Copying the unknown fields keeps round-trip data when a caller edits and rebuilds the
    // message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ScenarioAction)) return false;
    ScenarioAction o = (ScenarioAction) other;
    // Unknown fields count toward equality, so two actions with the same name and value but
    // different extra bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; the
    // result is u*37*37 + n*37 + v, with a null string counting as 0. A hash that really comes out
    // 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (value != null) builder.append(", value=").append(value);
    // Each present field adds a leading ", ", and replace swaps those first two characters for the
    // class prefix: name a with value null gives ScenarioAction{name=a}. With both null the
    // builder is empty, replace clamps its end, and the result is ScenarioAction{}.
    return builder.replace(0, 2, "ScenarioAction{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ScenarioAction, Builder> {
    public String name;

    public String value;

    public Builder() {
    }

    /**
     * Name for the action
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public ScenarioAction build() {
      return new ScenarioAction(name, value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ScenarioAction extends ProtoAdapter<ScenarioAction> {
    ProtoAdapter_ScenarioAction() {
      super(FieldEncoding.LENGTH_DELIMITED, ScenarioAction.class);
    }

    @Override
    public int encodedSize(ScenarioAction value) {
      // Absent fields cost nothing; a name of "ab" costs one key byte, one length byte and two
      // data bytes, 4 in all.
      return (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0)
          + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ScenarioAction value) throws IOException {
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
      // Unknown bytes are always written after the known fields, so the field order on the wire
      // can differ from the order they were read in.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ScenarioAction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage so the reader closes this
      // message's bounds; nextTag returns -1 once those bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later value overwrites the earlier one, so the last occurrence
          // wins.
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded with the raw adapter for their wire encoding and
            // stored, not skipped, so encode can write them back.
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
    public ScenarioAction redact(ScenarioAction value) {
      // Redaction only drops unknown fields; neither string carries a redaction mark, so name and
      // value are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
