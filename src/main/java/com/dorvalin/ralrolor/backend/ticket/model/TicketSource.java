/*
 * Describes one ticket source entry, with an id, a label, an icon id, a value, a position and a
 * default flag, as a Wire protocol buffer message that can also be parceled on Android. Every
 * field is a nullable boxed value, and null means absent. ADAPTER skips null fields on encode and
 * leaves missing ones null on decode, so an absent field stays distinct from one set to 0, "" or
 * false. Builder collects the fields through chained setters, and build creates the immutable
 * instance. Unknown fields read by decode are kept and written back after the known ones.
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

public final class TicketSource extends AndroidMessage<TicketSource, TicketSource.Builder> {
  public static final ProtoAdapter<TicketSource> ADAPTER = new ProtoAdapter_TicketSource();

  public static final Parcelable.Creator<TicketSource> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and decode do not substitute these DEFAULT_ values: a field that is never set
   * stays null.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_LABEL = "";

  public static final Integer DEFAULT_ICONID = 0;

  public static final Integer DEFAULT_VALUE = 0;

  public static final Integer DEFAULT_POSITION = 0;

  /**
   * default is a reserved word in Java, which is why the constant, the field and the setter carry
   * a trailing underscore.
   */
  public static final Boolean DEFAULT_DEFAULT_ = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String label;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer iconID;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer value;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer position;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean default_;
  public TicketSource(Long id, String label, Integer iconID, Integer value, Integer position,
                      Boolean default_) {
    this(id, label, iconID, value, position, default_, ByteString.EMPTY);
  }

  public TicketSource(Long id, String label, Integer iconID, Integer value, Integer position,
                      Boolean default_, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Values are stored as given, without copying. Every field is a String or an immutable box, so
    // no later action by the caller can change them.
    this.id = id;
    this.label = label;
    this.iconID = iconID;
    this.value = value;
    this.position = position;
    this.default_ = default_;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.label = label;
    builder.iconID = iconID;
    builder.value = value;
    builder.position = position;
    builder.default_ = default_;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TicketSource)) return false;
    TicketSource o = (TicketSource) other;
    // Internal.equals treats two nulls as equal, so two messages that leave the same fields unset
    // still compare equal.
    return unknownFields().equals(o.unknownFields())
            && Internal.equals(id, o.id)
            && Internal.equals(label, o.label)
            && Internal.equals(iconID, o.iconID)
            && Internal.equals(value, o.value)
            && Internal.equals(position, o.position)
            && Internal.equals(default_, o.default_);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A null field mixes in 0, which is the same contribution as id 0 or value 0, since those
    // boxes also hash to 0. Such a collision only costs speed, because equals still tells unset
    // apart from zero.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + ((id != null) ? id.hashCode() : 0);
      result = result * 37 + ((label != null) ? label.hashCode() : 0);
      result = result * 37 + ((iconID != null) ? iconID.hashCode() : 0);
      result = result * 37 + ((value != null) ? value.hashCode() : 0);
      result = result * 37 + ((position != null) ? position.hashCode() : 0);
      result = result * 37 + ((default_ != null) ? default_.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (label != null) builder.append(", label=").append(label);
    if (iconID != null) builder.append(", iconID=").append(iconID);
    if (value != null) builder.append(", value=").append(value);
    if (position != null) builder.append(", position=").append(position);
    // The output shows the flag as default= without the underscore. A source with only id 7 and
    // label "Web" prints TicketSource{id=7, label=Web}.
    if (default_ != null) builder.append(", default=").append(default_);
    return builder.replace(0, 2, "TicketSource{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TicketSource, Builder> {
    public Long id;

    public String label;

    public Integer iconID;

    public Integer value;

    public Integer position;

    public Boolean default_;

    public Builder() {
    }

    /**
     * The setters store whatever they get without checks, null included, and passing null clears a
     * field so that encode skips it.
     */
    public Builder default_(Boolean default_) {
      this.default_ = default_;
      return this;
    }

    public Builder iconID(Integer iconID) {
      this.iconID = iconID;
      return this;
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder label(String label) {
      this.label = label;
      return this;
    }

    public Builder position(Integer position) {
      this.position = position;
      return this;
    }

    public Builder value(Integer value) {
      this.value = value;
      return this;
    }

    @Override
    public TicketSource build() {
      // Any field that was never set reaches the new instance as null.
      return new TicketSource(id, label, iconID, value, position, default_, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TicketSource extends ProtoAdapter<TicketSource> {
    ProtoAdapter_TicketSource() {
      super(FieldEncoding.LENGTH_DELIMITED, TicketSource.class);
    }

    @Override
    public int encodedSize(TicketSource value) {
      // Each present field costs one tag byte plus its varint or length-prefixed body. For
      // example, id 1 adds 2 bytes and label "Web" adds 1 + 1 + 3 = 5. A negative INT32 such as
      // iconID -1 adds 1 + 10 = 11 bytes, because it is sign-extended to 64 bits before varint
      // encoding. This sum must stay in step with encode.
      return (value.id != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.id) : 0)
              + (value.label != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.label) : 0)
              + (value.iconID != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.iconID) : 0)
              + (value.value != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.value) : 0)
              + (value.position != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.position) : 0)
              + (value.default_ != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.default_) : 0)
              + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TicketSource value) throws IOException {
      // Fields go out in tag order from 1 to 6 with null ones left out, and the unknown-field
      // bytes come last.
      if (value.id != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id);
      if (value.label != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label);
      if (value.iconID != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.iconID);
      if (value.value != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.value);
      if (value.position != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.position);
      if (value.default_ != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.default_);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TicketSource decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag seen twice goes through the setter again and overwrites the earlier value, so the
      // last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.label(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.iconID(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.value(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.position(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.default_(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // A field with any other tag is kept raw, along with its wire encoding, and written
            // back unchanged by encode.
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
    public TicketSource redact(TicketSource value) {
      // Only the unknown fields are dropped; no known field is cleared or masked.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
