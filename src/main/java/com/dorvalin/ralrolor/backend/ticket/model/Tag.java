/*
 * Holds a protobuf message describing a tag by an SLA identifier (tag 1), a text (tag 2) and a
 * background TagColor (tag 3), each optional and null when absent. The nested adapter writes only
 * the fields that are set and reads them back through a Builder. Enum numbers it cannot map are
 * kept as unknown fields instead of failing the decode. newBuilder copies the fields so a changed
 * copy can be built, and CREATOR passes instances through an Android Parcel.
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

public final class Tag extends AndroidMessage<Tag, Tag.Builder> {
  public static final ProtoAdapter<Tag> ADAPTER = new ProtoAdapter_Tag();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<Tag> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * These defaults are not applied by the constructor or decoder; an unset field stays null, so
   * callers wanting the default must substitute it themselves.
   */
  public static final SLA DEFAULT_ID = SLA.NONE_SLA;

  public static final String DEFAULT_TEXT = "";

  public static final TagColor DEFAULT_BG_COLOR = TagColor.DEFAULT_COLOR;

  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.SLA#ADAPTER"
  )
  public final SLA id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  @WireField(
      tag = 3,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.TagColor#ADAPTER"
  )
  public final TagColor bg_color;

  public Tag(SLA id, String text, TagColor bg_color) {
    this(id, text, bg_color, ByteString.EMPTY);
  }

  public Tag(SLA id, String text, TagColor bg_color, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Fields are stored exactly as given, and null means the field is absent from the wire.
    this.id = id;
    this.text = text;
    this.bg_color = bg_color;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.text = text;
    builder.bg_color = bg_color;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Tag)) return false;
    Tag o = (Tag) other;
    // Internal.equals treats two nulls as equal, so two tags with no text still compare equal when
    // the rest matches.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(text, o.text)
        && Internal.equals(bg_color, o.bg_color);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field contributes 0 before the next multiply, so each field's position in the chain
      // still affects the result.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (bg_color != null ? bg_color.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (text != null) builder.append(", text=").append(text);
    if (bg_color != null) builder.append(", bg_color=").append(bg_color);
    // Only set fields appear; a tag with just text "a" prints as "Tag{text=a}".
    return builder.replace(0, 2, "Tag{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Tag, Builder> {
    public SLA id;

    public String text;

    public TagColor bg_color;

    public Builder() {
    }

    public Builder id(SLA id) {
      this.id = id;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder bg_color(TagColor bg_color) {
      this.bg_color = bg_color;
      return this;
    }

    @Override
    public Tag build() {
      return new Tag(id, text, bg_color, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Tag extends ProtoAdapter<Tag> {
    ProtoAdapter_Tag() {
      super(FieldEncoding.LENGTH_DELIMITED, Tag.class);
    }

    @Override
    public int encodedSize(Tag value) {
      // Each null field adds 0 bytes, mirroring the checks in encode; the two must stay in step or
      // the length prefix written for a nested Tag would be wrong.
      return (value.id != null ? SLA.ADAPTER.encodedSizeWithTag(1, value.id) : 0)
          + (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.text) : 0)
          + (value.bg_color != null ? TagColor.ADAPTER.encodedSizeWithTag(3, value.bg_color) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Tag value) throws IOException {
      if (value.id != null) SLA.ADAPTER.encodeWithTag(writer, 1, value.id);
      if (value.text != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
      if (value.bg_color != null) TagColor.ADAPTER.encodeWithTag(writer, 3, value.bg_color);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Tag decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // Decoding a number outside the SLA constants throws EnumConstantNotFoundException
              // rather than returning a constant.
              builder.id(SLA.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unmapped number is kept as a varint under tag 1 so a re-encode writes it back,
              // while id stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // If tag 2 appears more than once the later value replaces the earlier one.
          case 2: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.bg_color(TagColor.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read raw by its wire type and kept for re-encoding.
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
    public Tag redact(Tag value) {
      // No field of Tag is marked for redaction, so only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
