/*
 * Holds two lists of strings as a Wire protocol buffer message that can also be parceled on
 * Android. ADAPTER does every conversion: encode writes the tag 1 entries, then the tag 2 entries,
 * then any unknown bytes kept from an earlier decode. decode fills a Builder with one element per
 * tag occurrence and then calls build, which turns the lists into immutable copies. newBuilder
 * works the other way and hands out mutable copies, so edits made through a builder never reach an
 * existing instance.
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
import java.util.List;

import okio.ByteString;

public final class TicketSortOrderOptions extends AndroidMessage<TicketSortOrderOptions, TicketSortOrderOptions.Builder> {
  public static final ProtoAdapter<TicketSortOrderOptions> ADAPTER = new ProtoAdapter_TicketSortOrderOptions();

  /**
   * Parcel support goes through ADAPTER, so a parceled instance is written in the same protobuf
   * encoding that encode produces.
   */
  public static final Parcelable.Creator<TicketSortOrderOptions> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> sortByOptions;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> orderByOptions;

  public TicketSortOrderOptions(List<String> sortByOptions, List<String> orderByOptions) {
    this(sortByOptions, orderByOptions, ByteString.EMPTY);
  }

  public TicketSortOrderOptions(List<String> sortByOptions, List<String> orderByOptions,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Each list is copied into an unmodifiable list, so the caller can keep changing the list it
    // passed without changing this message.
    this.sortByOptions = Internal.immutableCopyOf("sortByOptions", sortByOptions);
    this.orderByOptions = Internal.immutableCopyOf("orderByOptions", orderByOptions);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // These are mutable copies: the builder can add to or clear them while this instance stays
    // unchanged.
    builder.sortByOptions = Internal.copyOf("sortByOptions", sortByOptions);
    builder.orderByOptions = Internal.copyOf("orderByOptions", orderByOptions);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TicketSortOrderOptions)) return false;
    TicketSortOrderOptions o = (TicketSortOrderOptions) other;
    return unknownFields().equals(o.unknownFields())
            && sortByOptions.equals(o.sortByOptions)
        && orderByOptions.equals(o.orderByOptions);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field is a cache where 0 means not yet computed, so a message whose
    // hash really is 0 is recomputed on every call. Each step multiplies by 37 before adding the
    // next part, so two lists that hold the same strings swapped between fields hash differently.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + sortByOptions.hashCode();
      result = result * 37 + orderByOptions.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!sortByOptions.isEmpty()) builder.append(", sortByOptions=").append(sortByOptions);
    if (!orderByOptions.isEmpty()) builder.append(", orderByOptions=").append(orderByOptions);
    // Every appended field starts with ", ", and replacing the first two characters swaps that
    // leading separator for the type prefix. With both lists empty the builder is empty, replace
    // clamps to its length, and the result is TicketSortOrderOptions{}.
    return builder.replace(0, 2, "TicketSortOrderOptions{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TicketSortOrderOptions, Builder> {
    public List<String> sortByOptions;

    public List<String> orderByOptions;

    /**
     * Starts with empty mutable lists so that decode can append elements straight into them.
     */
    public Builder() {
      sortByOptions = Internal.newMutableList();
      orderByOptions = Internal.newMutableList();
    }

    public Builder orderByOptions(List<String> orderByOptions) {
      // The list is stored by reference and is only copied later, by build. Null elements are
      // rejected here.
      Internal.checkElementsNotNull(orderByOptions);
      this.orderByOptions = orderByOptions;
      return this;
    }

    public Builder sortByOptions(List<String> sortByOptions) {
      Internal.checkElementsNotNull(sortByOptions);
      this.sortByOptions = sortByOptions;
      return this;
    }

    @Override
    public TicketSortOrderOptions build() {
      return new TicketSortOrderOptions(sortByOptions, orderByOptions, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TicketSortOrderOptions extends ProtoAdapter<TicketSortOrderOptions> {
    ProtoAdapter_TicketSortOrderOptions() {
      super(FieldEncoding.LENGTH_DELIMITED, TicketSortOrderOptions.class);
    }

    @Override
    public int encodedSize(TicketSortOrderOptions value) {
      // This must count exactly the bytes that encode writes. Strings are not packed: each one
      // adds its own tag, length prefix and UTF-8 bytes, so sortByOptions ["ab"] adds 1 + 1 + 2 =
      // 4 bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.sortByOptions)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.orderByOptions)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TicketSortOrderOptions value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.sortByOptions);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.orderByOptions);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TicketSortOrderOptions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated field arrives as one tag per
      // element, so ["x","y"] comes in as two tag 1 fields and each appends one string.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sortByOptions.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.orderByOptions.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // A field with any other tag is kept raw, along with its wire encoding, so that encode
            // can write it back unchanged.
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
    public TicketSortOrderOptions redact(TicketSortOrderOptions value) {
      // Only the unknown fields are removed; both string lists are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
