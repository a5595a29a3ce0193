/*
 * Holds one attachment record as an immutable Wire protocol buffer message with nine optional
 * fields, tags 1 to 9, and moves it between bytes, Builders and Android Parcels. The nested
 * adapter measures, encodes and decodes the fields. It keeps unrecognized tags as raw unknown
 * fields, so re-encoding does not drop them. Builder collects values, newBuilder copies a message
 * back into a builder, and build passes the collected unknown fields to the full constructor.
 * Fields left unset stay null and are left out of both the wire form and toString.
 */
package com.dorvalin.ralrolor.backend.attachment.model;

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

public final class Attachment extends AndroidMessage<Attachment, Attachment.Builder> {
  /**
   * Shared by encoding, decoding, the Parcel creator and the superclass. It is declared before
   * CREATOR so it is already initialized when CREATOR's static initializer reads it.
   */
  public static final ProtoAdapter<Attachment> ADAPTER = new ProtoAdapter_Attachment();

  private static final long serialVersionUID = 0L;

  /**
   * Parcels an Attachment through ADAPTER's byte encoding rather than writing it field by field.
   */
  public static final Parcelable.Creator<Attachment> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * The constructors and build() shown here do not substitute these defaults, so an unset field
   * stays null rather than taking one of these values.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final ContentType DEFAULT_CONTENT_TYPE = ContentType.UNKNOWN_CONTENT;

  public static final String DEFAULT_SIZE = "";

  public static final String DEFAULT_CREATED_AT = "";

  public static final String DEFAULT_UPDATED_AT = "";

  public static final String DEFAULT_ATTACHMENT_URL = "";

  public static final String DEFAULT_ORIGINAL_PATH = "";

  public static final Integer DEFAULT_POSITION = 0;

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
   * Decoded through ContentType.ADAPTER. An enum number that ContentType does not know leaves this
   * field null and is kept in unknownFields instead (see decode).
   */
  @WireField(
      tag = 3,
      adapter = "com.dorvalin.ralrolor.backend.attachment.model.ContentType#ADAPTER"
  )
  public final ContentType content_type;

  /**
   * size and the two timestamps are carried as plain strings; this class does no parsing or
   * validation of them.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String created_at;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String updated_at;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String attachment_url;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String original_path;

  /**
   * Boxed Integer, so null can mean absent. It is encoded as INT32, where a negative value takes
   * ten bytes on the wire.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer position;

  /**
   * Convenience constructor for a message with no unknown fields; it is the same as passing
   * ByteString.EMPTY.
   */
  public Attachment(String id, String name, ContentType content_type, String size, String created_at,
      String updated_at, String attachment_url, String original_path, Integer position) {
    this(id, name, content_type, size, created_at, updated_at, attachment_url, original_path, position, ByteString.EMPTY);
  }

  /**
   * Stores the given references as they are, without copying or null checks. unknownFields goes to
   * the superclass, which exposes it through unknownFields().
   */
  public Attachment(String id, String name, ContentType content_type, String size, String created_at,
      String updated_at, String attachment_url, String original_path, Integer position, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.content_type = content_type;
    this.size = size;
    this.created_at = created_at;
    this.updated_at = updated_at;
    this.attachment_url = attachment_url;
    this.original_path = original_path;
    this.position = position;
  }

  /**
   * Copies every field plus the unknown fields, so newBuilder().build() gives a message equal to
   * this one. Changing the builder leaves this message untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.content_type = content_type;
    builder.size = size;
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    builder.attachment_url = attachment_url;
    builder.original_path = original_path;
    builder.position = position;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Attachment)) return false;
    Attachment o = (Attachment) other;
    // Unknown fields take part in equality, so two attachments with identical known fields but
    // different unrecognized tags are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(content_type, o.content_type)
        && Internal.equals(size, o.size)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(updated_at, o.updated_at)
        && Internal.equals(attachment_url, o.attachment_url)
        && Internal.equals(original_path, o.original_path)
        && Internal.equals(position, o.position);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash works out to 0 is therefore recomputed on every call. Caching is sound
    // only because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 for null. With unknown-fields
      // hash h and only position = 5 set, the nine steps give h * 37^9 + 5, wrapping on int
      // overflow.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (content_type != null ? content_type.hashCode() : 0);
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + (attachment_url != null ? attachment_url.hashCode() : 0);
      result = result * 37 + (original_path != null ? original_path.hashCode() : 0);
      result = result * 37 + (position != null ? position.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (content_type != null) builder.append(", content_type=").append(content_type);
    if (size != null) builder.append(", size=").append(size);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    if (attachment_url != null) builder.append(", attachment_url=").append(attachment_url);
    if (original_path != null) builder.append(", original_path=").append(original_path);
    if (position != null) builder.append(", position=").append(position);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the prefix. So id "a" and name "b" give Attachment{id=a, name=b},
    // and with no field set the empty builder yields Attachment{}.
    return builder.replace(0, 2, "Attachment{").append('}').toString();
  }

  /**
   * Wire codec for Attachment as a length-delimited message. encodedSize and encode must visit the
   * same fields with the same tags, so that the size written ahead of a nested message matches its
   * bytes.
   */
  private static final class ProtoAdapter_Attachment extends ProtoAdapter<Attachment> {
    ProtoAdapter_Attachment() {
      super(FieldEncoding.LENGTH_DELIMITED, Attachment.class);
    }

    @Override
    public int encodedSize(Attachment value) {
      // A null field adds 0, matching encode, which writes nothing for it. The unknown-field bytes
      // are counted raw because encode copies them unchanged.
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.content_type != null ? ContentType.ADAPTER.encodedSizeWithTag(3, value.content_type) : 0)
          + (value.size != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.size) : 0)
          + (value.created_at != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.created_at) : 0)
          + (value.updated_at != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.updated_at) : 0)
          + (value.attachment_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.attachment_url) : 0)
          + (value.original_path != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.original_path) : 0)
          + (value.position != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.position) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Attachment value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.content_type != null) ContentType.ADAPTER.encodeWithTag(writer, 3, value.content_type);
      if (value.size != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.size);
      if (value.created_at != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.created_at);
      if (value.updated_at != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.updated_at);
      if (value.attachment_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.attachment_url);
      if (value.original_path != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.original_path);
      if (value.position != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.position);
      // Unknown fields are written after the known ones, in their stored raw form with their
      // original tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Attachment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, and the token ties the two calls
      // together. nextTag returns -1 once those bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, each occurrence overwrites the earlier value, so the
          // last one wins.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.content_type(ContentType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number not in ContentType is stored as an unknown VARINT field under tag 3
              // and content_type stays unset, so re-encoding still emits the original number.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.size(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.created_at(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.updated_at(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.attachment_url(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.original_path(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.position(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // A tag outside 1 to 9 is read with a raw adapter chosen by its wire type and kept, so
            // it survives a decode followed by an encode.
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
    public Attachment redact(Attachment value) {
      // No field is marked redacted in its WireField, so redaction keeps all nine known fields and
      // only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable collector for an Attachment. Its fields are public and its setters return the builder
   * for chaining. Unknown fields gathered during decode stay in the superclass until build.
   */
  public static final class Builder extends Message.Builder<Attachment, Builder> {
    public String id;

    public String name;

    public ContentType content_type;

    public String size;

    public String created_at;

    public String updated_at;

    public String attachment_url;

    public String original_path;

    public Integer position;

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

    public Builder content_type(ContentType content_type) {
      this.content_type = content_type;
      return this;
    }

    public Builder size(String size) {
      this.size = size;
      return this;
    }

    public Builder created_at(String created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder updated_at(String updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    public Builder attachment_url(String attachment_url) {
      this.attachment_url = attachment_url;
      return this;
    }

    public Builder original_path(String original_path) {
      this.original_path = original_path;
      return this;
    }

    public Builder position(Integer position) {
      this.position = position;
      return this;
    }

    @Override
    public Attachment build() {
      // buildUnknownFields snapshots the collected unknown fields, and the constructor stores the
      // builder's current values. Because those values are strings, Integer and an enum, later
      // builder changes do not alter the built message.
      return new Attachment(id, name, content_type, size, created_at, updated_at, attachment_url,
          original_path, position, super.buildUnknownFields());
    }
  }
}
