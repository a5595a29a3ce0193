/*
 * Represents a ticket filter as a protobuf message: an id, a name, an optional isSelected flag,
 * and an ordered list of TicketFilterQueryHash clauses held in repeated tag 4. The message keeps
 * its list through Internal.immutableCopyOf, while the Builder works on a mutable list that
 * newBuilder fills by copying, so edits to a builder do not reach the original message. Decoding
 * appends each tag-4 entry to the builder's list in the order read. Unrecognized tags are kept as
 * unknown fields and written back after the known ones.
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

public final class TicketFilterView extends AndroidMessage<TicketFilterView, TicketFilterView.Builder> {
  public static final ProtoAdapter<TicketFilterView> ADAPTER = new ProtoAdapter_TicketFilterView();

  public static final Parcelable.Creator<TicketFilterView> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  /**
   * DEFAULT_ISSELECTED is FALSE but is not applied anywhere here: an absent flag decodes to null,
   * is skipped by encode and toString, and compares unequal to FALSE.
   */
  public static final Boolean DEFAULT_ISSELECTED = Boolean.FALSE;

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
  public final Boolean isSelected;

  @WireField(
      tag = 4,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.TicketFilterQueryHash#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TicketFilterQueryHash> queryHash;

  public TicketFilterView(String id, String name, Boolean isSelected,
      List<TicketFilterQueryHash> queryHash) {
    this(id, name, isSelected, queryHash, ByteString.EMPTY);
  }

  public TicketFilterView(String id, String name, Boolean isSelected,
      List<TicketFilterQueryHash> queryHash, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.isSelected = isSelected;
    // From here on the list is treated as never null: equals, hashCode, toString and the adapter
    // all use it without a null check.
    this.queryHash = Internal.immutableCopyOf("queryHash", queryHash);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.isSelected = isSelected;
    // The builder gets its own copy, so adding to builder.queryHash leaves this message's list
    // unchanged.
    builder.queryHash = Internal.copyOf("queryHash", queryHash);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TicketFilterView)) return false;
    TicketFilterView o = (TicketFilterView) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(isSelected, o.isSelected)
        && queryHash.equals(o.queryHash);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (isSelected != null ? isSelected.hashCode() : 0);
      result = result * 37 + queryHash.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (isSelected != null) builder.append(", isSelected=").append(isSelected);
    // The nullable fields are left out when null, but the list is left out only when it is empty,
    // so a filter with no clauses prints without queryHash.
    if (!queryHash.isEmpty()) builder.append(", queryHash=").append(queryHash);
    return builder.replace(0, 2, "TicketFilterView{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TicketFilterView, Builder> {
    public String id;

    public String name;

    public Boolean isSelected;

    public List<TicketFilterQueryHash> queryHash;

    public Builder() {
      // Starts with an empty mutable list so decode can add elements to it directly without
      // calling a setter.
      queryHash = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder isSelected(Boolean isSelected) {
      this.isSelected = isSelected;
      return this;
    }

    public Builder queryHash(List<TicketFilterQueryHash> queryHash) {
      // Each element is checked for null, but the caller's list itself is kept rather than copied,
      // so changes the caller makes to it before build() show up in the result.
      Internal.checkElementsNotNull(queryHash);
      this.queryHash = queryHash;
      return this;
    }

    @Override
    public TicketFilterView build() {
      return new TicketFilterView(id, name, isSelected, queryHash, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TicketFilterView extends ProtoAdapter<TicketFilterView> {
    ProtoAdapter_TicketFilterView() {
      super(FieldEncoding.LENGTH_DELIMITED, TicketFilterView.class);
    }

    @Override
    public int encodedSize(TicketFilterView value) {
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.isSelected != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isSelected) : 0)
          + TicketFilterQueryHash.ADAPTER.asRepeated().encodedSizeWithTag(4, value.queryHash)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TicketFilterView value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.isSelected != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isSelected);
      TicketFilterQueryHash.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.queryHash);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TicketFilterView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.isSelected(ProtoAdapter.BOOL.decode(reader)); break;
          // Each tag-4 occurrence decodes one clause and appends it, so the clause order on the
          // wire is kept in the list.
          case 4: builder.queryHash.add(TicketFilterQueryHash.ADAPTER.decode(reader)); break;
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
    public TicketFilterView redact(TicketFilterView value) {
      Builder builder = value.newBuilder();
      // Each clause in the builder's list is replaced by its redacted form, which has its array
      // values redacted and its unknown fields dropped. This view's own id, name and flag are kept
      // as they are.
      Internal.redactElements(builder.queryHash, TicketFilterQueryHash.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
