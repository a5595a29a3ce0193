/*
 * Holds an immutable protobuf message made of three nullable strings under tags 1 to 3 and a
 * repeated 64-bit integer list under tag 4, and moves it between binary form and Android parcels.
 * ADAPTER encodes and decodes it, Builder gathers values, and build() and newBuilder() convert
 * between the two. The list differs from the strings: it is never null, an empty list stands for
 * absent, and decoding appends to it one element per tag 4 instead of overwriting. Unknown tags
 * survive a round trip as raw bytes.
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

public final class MergeSearch extends AndroidMessage<MergeSearch, MergeSearch.Builder> {
  public static final ProtoAdapter<MergeSearch> ADAPTER = new ProtoAdapter_MergeSearch();
  
  public static final Parcelable.Creator<MergeSearch> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * None of these three defaults is applied by build() or decode, so an unset string stays null.
   */
  public static final String DEFAULT_TERM = "";

  public static final String DEFAULT_CONTEXT = "";

  public static final String DEFAULT_FIELD = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String term;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String context;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String field;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> requester_ids;

  public MergeSearch(String term, String context, String field, List<Long> requester_ids) {
    this(term, context, field, requester_ids, ByteString.EMPTY);
  }

  public MergeSearch(String term, String context, String field, List<Long> requester_ids,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.term = term;
    this.context = context;
    this.field = field;
    // equals, hashCode and toString call requester_ids without a null check, so it must be
    // non-null by this point. The no-argument Builder supplies an empty list for this.
    this.requester_ids = Internal.immutableCopyOf("requester_ids", requester_ids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.term = term;
    builder.context = context;
    builder.field = field;
    builder.requester_ids = Internal.copyOf("requester_ids", requester_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MergeSearch)) return false;
    MergeSearch o = (MergeSearch) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(term, o.term)
        && Internal.equals(context, o.context)
        && Internal.equals(field, o.field)
        && requester_ids.equals(o.requester_ids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (term != null ? term.hashCode() : 0);
      result = result * 37 + (context != null ? context.hashCode() : 0);
      result = result * 37 + (field != null ? field.hashCode() : 0);
      // The list's own hash takes part, so two messages with the same ids in a different order
      // usually hash differently.
      result = result * 37 + requester_ids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (term != null) builder.append(", term=").append(term);
    if (context != null) builder.append(", context=").append(context);
    if (field != null) builder.append(", field=").append(field);
    // An empty list is left out just like a null string, so a message with nothing set prints as
    // "MergeSearch{}".
    if (!requester_ids.isEmpty()) builder.append(", requester_ids=").append(requester_ids);
    return builder.replace(0, 2, "MergeSearch{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MergeSearch, Builder> {
    public String term;

    public String context;

    public String field;

    public List<Long> requester_ids;

    public Builder() {
      // Starts with an empty mutable list because decode appends to it one element at a time. A
      // builder that never sets requester_ids builds a message with an empty list.
      requester_ids = Internal.newMutableList();
    }

    public Builder term(String term) {
      this.term = term;
      return this;
    }

    public Builder context(String context) {
      this.context = context;
      return this;
    }

    public Builder field(String field) {
      this.field = field;
      return this;
    }

    /**
     * The given list is stored as the same object, not copied. Later appends through
     * builder.requester_ids therefore change the caller's list too. Its elements are checked for
     * null before it is kept.
     */
    public Builder requester_ids(List<Long> requester_ids) {
      Internal.checkElementsNotNull(requester_ids);
      this.requester_ids = requester_ids;
      return this;
    }

    @Override
    public MergeSearch build() {
      return new MergeSearch(term, context, field, requester_ids, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MergeSearch extends ProtoAdapter<MergeSearch> {
    ProtoAdapter_MergeSearch() {
      super(FieldEncoding.LENGTH_DELIMITED, MergeSearch.class);
    }

    @Override
    public int encodedSize(MergeSearch value) {
      return (value.term != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.term) : 0)
          + (value.context != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.context) : 0)
          + (value.field != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.field) : 0)
          + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(4, value.requester_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MergeSearch value) throws IOException {
      if (value.term != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.term);
      if (value.context != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.context);
      if (value.field != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.field);
      // Writes the elements in list order, each under tag 4, matching the size computed in
      // encodedSize.
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 4, value.requester_ids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MergeSearch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.term(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.context(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.field(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 4 appends one value, so ids accumulate in input order instead
          // of the last one winning as with tags 1 to 3.
          case 4: builder.requester_ids.add(ProtoAdapter.INT64.decode(reader)); break;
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

    @Override
    public MergeSearch redact(MergeSearch value) {
      Builder builder = value.newBuilder();
      // Clears unknown fields only; the strings and the id list are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
