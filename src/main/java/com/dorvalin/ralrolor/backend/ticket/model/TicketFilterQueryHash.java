/*
 * Holds one filter clause as a protobuf message: three plain strings (condition, filterOperator,
 * type) and a value that may be a text string, a DoubleArray or a StringArray, with at most one of
 * the three set. The constructor enforces that rule, and the Builder's three value setters each
 * clear the other two, so building through those setters cannot break it. The private adapter
 * encodes, decodes and redacts the message, routing decoded tags through the same setters and
 * keeping unrecognized tags as unknown fields. Instances are immutable, and newBuilder copies
 * every field into a Builder for edits.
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

public final class TicketFilterQueryHash extends AndroidMessage<TicketFilterQueryHash, TicketFilterQueryHash.Builder> {
  public static final ProtoAdapter<TicketFilterQueryHash> ADAPTER = new ProtoAdapter_TicketFilterQueryHash();

  public static final Parcelable.Creator<TicketFilterQueryHash> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructor or the decoder: an absent field
   * stays null, is left out of encoding, and compares unequal to the default.
   */
  public static final String DEFAULT_CONDITION = "";

  public static final String DEFAULT_FILTEROPERATOR = "";

  public static final String DEFAULT_TYPE = "";

  public static final String DEFAULT_TEXT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String condition;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String filterOperator;

  /**
   * Declared with tag 6 but placed before tag 3, and encode and encodedSize follow this
   * declaration order, so tags are not written in ascending order; decode accepts tags in any
   * order.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  /**
   * Can be string Or stringArray or DoubleArray
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  @WireField(
      tag = 4,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.DoubleArray#ADAPTER"
  )
  public final DoubleArray doubleArray;

  @WireField(
      tag = 5,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.StringArray#ADAPTER"
  )
  public final StringArray stringArray;

  public TicketFilterQueryHash(String condition, String filterOperator, String type, String text,
      DoubleArray doubleArray, StringArray stringArray) {
    this(condition, filterOperator, type, text, doubleArray, stringArray, ByteString.EMPTY);
  }

  public TicketFilterQueryHash(String condition, String filterOperator, String type, String text,
      DoubleArray doubleArray, StringArray stringArray, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Rejects two or more value fields at once, for example text "a" together with a non-null
    // doubleArray throws. All three null is allowed and means the clause carries no value.
    if (Internal.countNonNull(text, doubleArray, stringArray) > 1) {
      throw new IllegalArgumentException("at most one of text, doubleArray, stringArray may be non-null");
    }
    this.condition = condition;
    this.filterOperator = filterOperator;
    this.type = type;
    this.text = text;
    this.doubleArray = doubleArray;
    this.stringArray = stringArray;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.condition = condition;
    builder.filterOperator = filterOperator;
    builder.type = type;
    builder.text = text;
    builder.doubleArray = doubleArray;
    builder.stringArray = stringArray;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TicketFilterQueryHash)) return false;
    TicketFilterQueryHash o = (TicketFilterQueryHash) other;
    // Unknown fields take part in equality, so two clauses with equal known fields but different
    // unrecognized tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(condition, o.condition)
        && Internal.equals(filterOperator, o.filterOperator)
        && Internal.equals(type, o.type)
        && Internal.equals(text, o.text)
        && Internal.equals(doubleArray, o.doubleArray)
        && Internal.equals(stringArray, o.stringArray);
  }

  @Override
  public int hashCode() {
    // Cached like the other messages, with 0 meaning not yet computed; each field folds in with
    // multiplier 37 in declaration order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (condition != null ? condition.hashCode() : 0);
      result = result * 37 + (filterOperator != null ? filterOperator.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (doubleArray != null ? doubleArray.hashCode() : 0);
      result = result * 37 + (stringArray != null ? stringArray.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (condition != null) builder.append(", condition=").append(condition);
    if (filterOperator != null) builder.append(", filterOperator=").append(filterOperator);
    if (type != null) builder.append(", type=").append(type);
    if (text != null) builder.append(", text=").append(text);
    if (doubleArray != null) builder.append(", doubleArray=").append(doubleArray);
    if (stringArray != null) builder.append(", stringArray=").append(stringArray);
    return builder.replace(0, 2, "TicketFilterQueryHash{").append('}').toString();
  }

  /**
   * The public fields can also be assigned directly, bypassing the clearing setters, and then the
   * one-value rule is checked only when build() calls the constructor, which throws.
   */
  public static final class Builder extends Message.Builder<TicketFilterQueryHash, Builder> {
    public String condition;

    public String filterOperator;

    public String type;

    public String text;

    public DoubleArray doubleArray;

    public StringArray stringArray;

    public Builder() {
    }

    public Builder condition(String condition) {
      this.condition = condition;
      return this;
    }

    public Builder filterOperator(String filterOperator) {
      this.filterOperator = filterOperator;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    /**
     * Can be string Or stringArray or DoubleArray
     */
    public Builder text(String text) {
      // Setting any one of the three value fields nulls the other two, so the last setter called
      // wins: text("a") followed by doubleArray(d) leaves only d.
      this.text = text;
      this.doubleArray = null;
      this.stringArray = null;
      return this;
    }

    public Builder doubleArray(DoubleArray doubleArray) {
      this.doubleArray = doubleArray;
      this.text = null;
      this.stringArray = null;
      return this;
    }

    public Builder stringArray(StringArray stringArray) {
      this.stringArray = stringArray;
      this.text = null;
      this.doubleArray = null;
      return this;
    }

    @Override
    public TicketFilterQueryHash build() {
      return new TicketFilterQueryHash(condition, filterOperator, type, text, doubleArray, stringArray, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TicketFilterQueryHash extends ProtoAdapter<TicketFilterQueryHash> {
    ProtoAdapter_TicketFilterQueryHash() {
      super(FieldEncoding.LENGTH_DELIMITED, TicketFilterQueryHash.class);
    }

    @Override
    public int encodedSize(TicketFilterQueryHash value) {
      // Each absent field adds 0. The sum has to match exactly what encode writes, so a field
      // added to one of the two methods must be added to the other in the same form.
      return (value.condition != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.condition) : 0)
          + (value.filterOperator != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.filterOperator) : 0)
          + (value.type != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.type) : 0)
          + (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.text) : 0)
          + (value.doubleArray != null ? DoubleArray.ADAPTER.encodedSizeWithTag(4, value.doubleArray) : 0)
          + (value.stringArray != null ? StringArray.ADAPTER.encodedSizeWithTag(5, value.stringArray) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TicketFilterQueryHash value) throws IOException {
      if (value.condition != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.condition);
      if (value.filterOperator != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.filterOperator);
      if (value.type != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.type);
      if (value.text != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text);
      if (value.doubleArray != null) DoubleArray.ADAPTER.encodeWithTag(writer, 4, value.doubleArray);
      if (value.stringArray != null) StringArray.ADAPTER.encodeWithTag(writer, 5, value.stringArray);
      // Unknown fields are appended as raw bytes after all known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TicketFilterQueryHash decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.condition(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.filterOperator(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.type(ProtoAdapter.STRING.decode(reader)); break;
          // Because decoding goes through the clearing setters, a payload carrying more than one
          // value field keeps only the last one read: tag 3 then tag 4 yields doubleArray set and
          // text null, with no exception.
          case 3: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.doubleArray(DoubleArray.ADAPTER.decode(reader)); break;
          case 5: builder.stringArray(StringArray.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are read with the raw adapter for their wire type and stored, so
            // encode can write them back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public TicketFilterQueryHash redact(TicketFilterQueryHash value) {
      Builder builder = value.newBuilder();
      // Only the nested array messages are passed to their adapters for redaction. The string
      // fields, text included, are kept as they are, and unknown fields are dropped.
      if (builder.doubleArray != null) builder.doubleArray = DoubleArray.ADAPTER.redact(builder.doubleArray);
      if (builder.stringArray != null) builder.stringArray = StringArray.ADAPTER.redact(builder.stringArray);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
