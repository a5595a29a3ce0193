/*
 * A Wire protobuf message with one optional boolean under tag 1. The nested adapter encodes and
 * decodes it, the Builder gathers the value, and CREATOR parcels it on Android through the same
 * adapter. Null is different from false: null writes nothing and decodes back to null, while an
 * explicit false is written and read as false. Unknown tags are kept so they round-trip.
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
 * What a field agent may do on a service task, as Fdclient.getFieldAgentHasEditPropertiesAbility answers it.
 */
public final class FieldAgentAbilities extends AndroidMessage<FieldAgentAbilities, FieldAgentAbilities.Builder> {
  /**
   * Set before CREATOR, since static fields initialise in order and CREATOR is built from it.
   */
  public static final ProtoAdapter<FieldAgentAbilities> ADAPTER = new ProtoAdapter_FieldAgentAbilities();

  public static final Parcelable.Creator<FieldAgentAbilities> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean has_edit_properties_ability;

  public FieldAgentAbilities(Boolean has_edit_properties_ability) {
    this(has_edit_properties_ability, ByteString.EMPTY);
  }

  /**
   * Callers without raw bytes use the one-argument constructor, which passes empty unknown fields.
   */
  public FieldAgentAbilities(Boolean has_edit_properties_ability, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.has_edit_properties_ability = has_edit_properties_ability;
  }

  /**
   * Copies the flag and the unknown fields, so an unchanged rebuild equals this message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.has_edit_properties_ability = has_edit_properties_ability;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared too, so two answers with the same flag but different unknown data
   * are unequal. Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FieldAgentAbilities)) return false;
    FieldAgentAbilities other = (FieldAgentAbilities) o;
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(has_edit_properties_ability, other.has_edit_properties_ability);
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. A null
   * flag adds 0, so the result is then the unknown fields' hash times 37.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (has_edit_properties_ability != null ? has_edit_properties_ability.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * The leading ", " of the only field is replaced by the prefix, giving
   * FieldAgentAbilities{has_edit_properties_ability=true}; a null flag gives
   * FieldAgentAbilities{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (has_edit_properties_ability != null) builder.append(", has_edit_properties_ability=").append(has_edit_properties_ability);
    return builder.replace(0, 2, "FieldAgentAbilities{").append('}').toString();
  }

  private static final class ProtoAdapter_FieldAgentAbilities extends ProtoAdapter<FieldAgentAbilities> {
    ProtoAdapter_FieldAgentAbilities() {
      super(FieldEncoding.LENGTH_DELIMITED, FieldAgentAbilities.class);
    }

    /**
     * Must equal what encode writes: the tagged boolean when set, then the unknown fields' bytes.
     */
    @Override
    public int encodedSize(FieldAgentAbilities value) {
      return (value.has_edit_properties_ability != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.has_edit_properties_ability) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FieldAgentAbilities value) throws IOException {
      if (value.has_edit_properties_ability != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.has_edit_properties_ability);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads until nextTag returns -1; if tag 1 appears twice the later value wins. Other tags are
     * read raw by their encoding and kept.
     */
    @Override
    public FieldAgentAbilities decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.has_edit_properties_ability(ProtoAdapter.BOOL.decode(reader)); break;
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
     * Only the unknown fields are removed; the flag keeps its value.
     */
    @Override
    public FieldAgentAbilities redact(FieldAgentAbilities value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Its field is public, so newBuilder sets it directly while decode goes through the setter.
   */
  public static final class Builder extends Message.Builder<FieldAgentAbilities, Builder> {
    public Boolean has_edit_properties_ability;

    public Builder() {
    }

    public Builder has_edit_properties_ability(Boolean has_edit_properties_ability) {
      this.has_edit_properties_ability = has_edit_properties_ability;
      return this;
    }

    @Override
    public FieldAgentAbilities build() {
      return new FieldAgentAbilities(has_edit_properties_ability, super.buildUnknownFields());
    }
  }
}
