/*
 * Carries a list of Ticket messages, two lists of Action values and four optional scalars as an
 * immutable Wire protocol-buffer message, which Android components can pass as a Parcelable
 * through CREATOR. The nested adapter's decode reads bytes into a Builder, and build() turns that
 * into the message; encode and encodedSize walk the same seven tags in order. newBuilder goes the
 * other way, copying a message back into a mutable Builder for edits. Tags the adapter does not
 * recognize are kept as unknown fields and written back out, so they survive a round trip.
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

public final class TicketListResponse extends AndroidMessage<TicketListResponse, TicketListResponse.Builder> {
  /**
   * Single shared codec for this type; encoding, decoding, redaction and CREATOR all go through
   * it. It must be initialized before CREATOR, and the declaration order ensures this because
   * static initializers run top to bottom.
   */
  public static final ProtoAdapter<TicketListResponse> ADAPTER = new ProtoAdapter_TicketListResponse();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<TicketListResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final Boolean DEFAULT_HASNEXTSETOFTICKETS = false;

  public static final Boolean DEFAULT_CANSHOWPROPERTYACTIONS = false;

  public static final Integer DEFAULT_COUNT = 0;

  public static final Boolean DEFAULT_ISEMPTY = false;

  /**
   * Repeated fields are not null in a message built by the Builder, because the Builder starts
   * each list empty. An absent tag 1 therefore yields an empty list rather than null.
   */
  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Ticket#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ticket> ticketList;

  /**
   * Optional scalars stay null when their tag is absent. The adapter writes them only when
   * non-null, so a null value and false are distinct on the wire.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hasNextSetOfTickets;

  @WireField(
      tag = 3,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Action#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Action> eligibleActions;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean canShowPropertyActions;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer count;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isEmpty;

  @WireField(
      tag = 7,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Action#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Action> abilities;

  public TicketListResponse(List<Ticket> ticketList, Boolean hasNextSetOfTickets, List<Action> eligibleActions, Boolean canShowPropertyActions, Integer count, Boolean isEmpty, List<Action> abilities) {
    this(ticketList, hasNextSetOfTickets, eligibleActions, canShowPropertyActions, count, isEmpty, abilities, ByteString.EMPTY);
  }

  /**
   * Main constructor, used by build(). unknownFields holds the raw bytes of tags this class does
   * not model and is passed to the superclass so encode can write them back. Each list is stored
   * as an immutable copy, so later changes to the Builder's lists don't reach this message.
   */
  public TicketListResponse(List<Ticket> ticketList, Boolean hasNextSetOfTickets, List<Action> eligibleActions, Boolean canShowPropertyActions, Integer count, Boolean isEmpty, List<Action> abilities, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ticketList = Internal.immutableCopyOf("ticketList", ticketList);
    this.hasNextSetOfTickets = hasNextSetOfTickets;
    this.eligibleActions = Internal.immutableCopyOf("eligibleActions", eligibleActions);
    this.canShowPropertyActions = canShowPropertyActions;
    this.count = count;
    this.isEmpty = isEmpty;
    this.abilities = Internal.immutableCopyOf("abilities", abilities);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copies let a caller change the builder's lists without touching this immutable
    // message.
    builder.ticketList = Internal.copyOf("ticketList", ticketList);
    builder.hasNextSetOfTickets = hasNextSetOfTickets;
    builder.eligibleActions = Internal.copyOf("eligibleActions", eligibleActions);
    builder.canShowPropertyActions = canShowPropertyActions;
    builder.count = count;
    builder.isEmpty = isEmpty;
    builder.abilities = Internal.copyOf("abilities", abilities);
    // Carries the unknown fields across, so a message rebuilt from this builder still re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TicketListResponse)) return false;
    TicketListResponse o = (TicketListResponse) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognized tags are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && ticketList.equals(o.ticketList)
        && Internal.equals(hasNextSetOfTickets, o.hasNextSetOfTickets)
        && eligibleActions.equals(o.eligibleActions)
        && Internal.equals(canShowPropertyActions, o.canShowPropertyActions)
        && Internal.equals(count, o.count)
        && Internal.equals(isEmpty, o.isEmpty)
        && abilities.equals(o.abilities);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field, so field order matters. For
      // example, with an unknown-fields hash of 0 and an empty ticket list (List hash 1), the
      // running value becomes 0*37+1 = 1.
      result = result * 37 + ticketList.hashCode();
      result = result * 37 + (hasNextSetOfTickets != null ? hasNextSetOfTickets.hashCode() : 0);
      result = result * 37 + eligibleActions.hashCode();
      result = result * 37 + (canShowPropertyActions != null ? canShowPropertyActions.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      result = result * 37 + (isEmpty != null ? isEmpty.hashCode() : 0);
      result = result * 37 + abilities.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is appended with a leading ", ", and replace(0, 2, ...) then swaps the
    // first separator for the class name. Empty lists and null scalars are left out. With nothing
    // set the builder is empty, replace clamps to the empty range, and the result is
    // TicketListResponse{}.
    StringBuilder builder = new StringBuilder();
    if (!ticketList.isEmpty()) builder.append(", ticketList=").append(ticketList);
    if (hasNextSetOfTickets != null) builder.append(", hasNextSetOfTickets=").append(hasNextSetOfTickets);
    if (!eligibleActions.isEmpty()) builder.append(", eligibleActions=").append(eligibleActions);
    if (canShowPropertyActions != null) builder.append(", canShowPropertyActions=").append(canShowPropertyActions);
    if (count != null) builder.append(", count=").append(count);
    if (isEmpty != null) builder.append(", isEmpty=").append(isEmpty);
    if (!abilities.isEmpty()) builder.append(", abilities=").append(abilities);
    return builder.replace(0, 2, "TicketListResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_TicketListResponse extends ProtoAdapter<TicketListResponse> {
    ProtoAdapter_TicketListResponse() {
      // LENGTH_DELIMITED because, when nested, the message is written as a length prefix followed
      // by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, TicketListResponse.class);
    }

    @Override
    public int encodedSize(TicketListResponse value) {
      // Must match encode field for field, since the length prefix written for an enclosing
      // message comes from this size. A null scalar or an empty repeated list adds 0, and unknown
      // fields add their raw byte count.
      return Ticket.ADAPTER.asRepeated().encodedSizeWithTag(1, value.ticketList)
          + (value.hasNextSetOfTickets != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.hasNextSetOfTickets) : 0)
          + Action.ADAPTER.asRepeated().encodedSizeWithTag(3, value.eligibleActions)
          + (value.canShowPropertyActions != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.canShowPropertyActions) : 0)
          + (value.count != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.count) : 0)
          + (value.isEmpty != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.isEmpty) : 0)
          + Action.ADAPTER.asRepeated().encodedSizeWithTag(7, value.abilities)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TicketListResponse value) throws IOException {
      // Fields go out in tag order, and each repeated element is written as its own tagged entry.
      // Unknown bytes are appended last, already in wire form.
      Ticket.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.ticketList);
      if (value.hasNextSetOfTickets != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.hasNextSetOfTickets);
      Action.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.eligibleActions);
      if (value.canShowPropertyActions != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.canShowPropertyActions);
      if (value.count != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.count);
      if (value.isEmpty != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.isEmpty);
      Action.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.abilities);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TicketListResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read so the reader knows where this message's
      // bytes end; nextTag returns -1 at that point.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag appends one element each time it appears, so elements are gathered in
          // stream order. For scalar tags, a later occurrence overwrites an earlier one.
          case 1: builder.ticketList.add(Ticket.ADAPTER.decode(reader)); break;
          case 2: builder.hasNextSetOfTickets(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: {
            try {
              // A number that Action.ADAPTER cannot map is kept as an unknown varint under the
              // same tag instead of failing the decode, so it survives being decoded and
              // re-encoded.
              builder.eligibleActions.add(Action.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.canShowPropertyActions(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.count(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.isEmpty(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: {
            try {
              builder.abilities.add(Action.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and stored with
            // that tag and encoding, so encode can write it back unchanged.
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
    public TicketListResponse redact(TicketListResponse value) {
      // Only ticketList elements pass through Ticket's redaction; the Action lists and scalars are
      // kept as they are, and all unknown fields are dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.ticketList, Ticket.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart used by decode and by callers; its fields are public, so the adapter adds
   * list elements to them directly.
   */
  public static final class Builder extends Message.Builder<TicketListResponse, Builder> {
    public List<Ticket> ticketList;

    public Boolean hasNextSetOfTickets;

    public List<Action> eligibleActions;

    public Boolean canShowPropertyActions;

    public Integer count;

    public Boolean isEmpty;

    public List<Action> abilities;

    /**
     * Lists start empty and mutable so decode can add to them without a null check.
     */
    public Builder() {
      ticketList = Internal.newMutableList();
      eligibleActions = Internal.newMutableList();
      abilities = Internal.newMutableList();
    }

    public Builder ticketList(List<Ticket> ticketList) {
      // Rejects a list holding null elements, then keeps the caller's list itself; the immutable
      // copy is made only when build() constructs the message.
      Internal.checkElementsNotNull(ticketList);
      this.ticketList = ticketList;
      return this;
    }

    public Builder hasNextSetOfTickets(Boolean hasNextSetOfTickets) {
      this.hasNextSetOfTickets = hasNextSetOfTickets;
      return this;
    }

    public Builder eligibleActions(List<Action> eligibleActions) {
      Internal.checkElementsNotNull(eligibleActions);
      this.eligibleActions = eligibleActions;
      return this;
    }

    public Builder canShowPropertyActions(Boolean canShowPropertyActions) {
      this.canShowPropertyActions = canShowPropertyActions;
      return this;
    }

    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    public Builder isEmpty(Boolean isEmpty) {
      this.isEmpty = isEmpty;
      return this;
    }

    public Builder abilities(List<Action> abilities) {
      Internal.checkElementsNotNull(abilities);
      this.abilities = abilities;
      return this;
    }

    @Override
    public TicketListResponse build() {
      // Creates a new message from the current state on each call, turning the unknown fields
      // collected by addUnknownField into bytes.
      return new TicketListResponse(ticketList, hasNextSetOfTickets, eligibleActions, canShowPropertyActions, count, isEmpty, abilities, super.buildUnknownFields());
    }
  }
}
