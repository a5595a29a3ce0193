/*
 * Immutable Wire protobuf message for one page of customers, along with a more-pages flag, a
 * count, an emptiness flag and the actions allowed on the list. It is built through the nested
 * Builder or by ProtoAdapter_CustomerList.decode, which feeds each tag into a Builder. ADAPTER
 * also computes sizes, encodes, redacts and backs the Android CREATOR. Both lists are non-null
 * once built, while the Boolean and Integer fields are null when unset and are then left off the
 * wire. Unknown fields travel along as raw bytes and are re-emitted by encode.
 */
package com.dorvalin.ralrolor.backend.customer.model;

import android.os.Parcelable;

import com.dorvalin.ralrolor.backend.ticket.model.Action;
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

/**
 * Generated message for CustomerList
 */
public final class CustomerList extends AndroidMessage<CustomerList, CustomerList.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared by the constructor, CREATOR and the nested decode. It is declared before CREATOR, so
   * newCreator receives a non-null adapter.
   */
  public static final ProtoAdapter<CustomerList> ADAPTER = new ProtoAdapter_CustomerList();

  public static final Parcelable.Creator<CustomerList> CREATOR
      = AndroidMessage.newCreator(ADAPTER);

  /**
   * Proto default values for the scalar fields. The message itself keeps null, not these values,
   * when a field was never set or never read from the wire.
   */
  public static final Boolean DEFAULT_HASNEXTSETOFTICKETS = false;

  public static final Integer DEFAULT_COUNT = 0;

  public static final Boolean DEFAULT_ISEMPTY = false;

  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.customer.model.Customer#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Customer> customers;

  /**
   * Boxed so that unset (null) differs from false; only a non-null value is encoded.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hasNextSetOfTickets;

  /**
   * Enum list. A wire number with no matching Action constant is kept as an unknown varint under
   * tag 3 rather than added here.
   */
  @WireField(
      tag = 3,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Action#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Action> eligibleActions;

  /**
   * Encoded as an int32 varint under tag 4. For example, a count of 5 takes 2 bytes: one tag byte
   * (4 << 3 = 32) and one value byte.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer count;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isEmpty;

  public CustomerList(List<Customer> customers, Boolean hasNextSetOfTickets, List<Action> eligibleActions, Integer count, Boolean isEmpty) {
    this(customers, hasNextSetOfTickets, eligibleActions, count, isEmpty, ByteString.EMPTY);
  }

  /**
   * The lists go through Internal.immutableCopyOf, so later edits to the builder's or caller's
   * lists cannot change this message. The scalars are stored as given, null included.
   */
  public CustomerList(List<Customer> customers, Boolean hasNextSetOfTickets, List<Action> eligibleActions, Integer count, Boolean isEmpty, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.customers = Internal.immutableCopyOf("customers", customers);
    this.hasNextSetOfTickets = hasNextSetOfTickets;
    this.eligibleActions = Internal.immutableCopyOf("eligibleActions", eligibleActions);
    this.count = count;
    this.isEmpty = isEmpty;
  }

  @Override
  public Builder newBuilder() {
    // The builder gets mutable copies of the lists and keeps the unknown fields, so editing it
    // leaves this message intact and a rebuilt message still encodes them.
    Builder builder = new Builder();
    builder.customers = Internal.copyOf("customers", customers);
    builder.hasNextSetOfTickets = hasNextSetOfTickets;
    builder.eligibleActions = Internal.copyOf("eligibleActions", eligibleActions);
    builder.count = count;
    builder.isEmpty = isEmpty;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CustomerList)) return false;
    CustomerList o = (CustomerList) other;
    // Internal.equals compares the nullable scalars, so null only equals null. A list whose count
    // is null is therefore not equal to one whose count is 0.
    return unknownFields().equals(o.unknownFields())
        && customers.equals(o.customers)
        && Internal.equals(hasNextSetOfTickets, o.hasNextSetOfTickets)
        && eligibleActions.equals(o.eligibleActions)
        && Internal.equals(count, o.count)
        && Internal.equals(isEmpty, o.isEmpty);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not computed; a hash that
    // really is 0 is recomputed on each call. Each step computes result * 37 + the next field's
    // hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + customers.hashCode();
      result = result * 37 + (hasNextSetOfTickets != null ? hasNextSetOfTickets.hashCode() : 0);
      result = result * 37 + eligibleActions.hashCode();
      result = result * 37 + (count != null ? count.hashCode() : 0);
      result = result * 37 + (isEmpty != null ? isEmpty.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!customers.isEmpty()) builder.append(", customers=").append(customers);
    if (hasNextSetOfTickets != null) builder.append(", hasNextSetOfTickets=").append(hasNextSetOfTickets);
    if (!eligibleActions.isEmpty()) builder.append(", eligibleActions=").append(eligibleActions);
    if (count != null) builder.append(", count=").append(count);
    if (isEmpty != null) builder.append(", isEmpty=").append(isEmpty);
    // Only null scalars and empty lists are skipped, so false and 0 still appear. With nothing
    // set, the leading ", " replace hits an empty buffer and the result is "CustomerList{}".
    return builder.replace(0, 2, "CustomerList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CustomerList, Builder> {
    public List<Customer> customers;

    public Boolean hasNextSetOfTickets;

    public List<Action> eligibleActions;

    public Integer count;

    public Boolean isEmpty;

    /**
     * The two lists start empty so decode can add to them. The scalars stay null until set.
     */
    public Builder() {
      customers = Internal.newMutableList();
      eligibleActions = Internal.newMutableList();
    }

    /**
     * Checks that no element is null, then keeps the given list itself; build makes the immutable
     * copy.
     */
    public Builder customers(List<Customer> customers) {
      Internal.checkElementsNotNull(customers);
      this.customers = customers;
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

    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    public Builder isEmpty(Boolean isEmpty) {
      this.isEmpty = isEmpty;
      return this;
    }

    @Override
    public CustomerList build() {
      // Unknown fields gathered by addUnknownField become the stored byte string.
      return new CustomerList(customers, hasNextSetOfTickets, eligibleActions, count, isEmpty, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CustomerList extends ProtoAdapter<CustomerList> {
    ProtoAdapter_CustomerList() {
      super(FieldEncoding.LENGTH_DELIMITED, CustomerList.class);
    }

    @Override
    public int encodedSize(CustomerList value) {
      // Must match encode byte for byte, so it uses the same null checks. For example,
      // hasNextSetOfTickets alone adds 2 bytes, a tag byte of 16 and one value byte, whether it is
      // true or false, since only null is skipped.
      return Customer.ADAPTER.asRepeated().encodedSizeWithTag(1, value.customers)
          + (value.hasNextSetOfTickets != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.hasNextSetOfTickets) : 0)
          + Action.ADAPTER.asRepeated().encodedSizeWithTag(3, value.eligibleActions)
          + (value.count != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.count) : 0)
          + (value.isEmpty != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isEmpty) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CustomerList value) throws IOException {
      // Fields are written in tag order, and the unknown bytes are appended last, unchanged.
      Customer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.customers);
      if (value.hasNextSetOfTickets != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.hasNextSetOfTickets);
      Action.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.eligibleActions);
      if (value.count != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.count);
      if (value.isEmpty != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isEmpty);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CustomerList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at this message's end, and endMessage(token) closes
      // the scope opened by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.customers.add(Customer.ADAPTER.decode(reader)); break;
          // Singular scalars are overwritten, so if tag 2 appears twice, the later value wins. Tag
          // 1 and tag 3 instead append one element per occurrence.
          case 2: builder.hasNextSetOfTickets(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: {
            try {
              builder.eligibleActions.add(Action.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that no Action constant matches is stored as an unknown varint
              // under tag 3, so it is written back on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.count(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.isEmpty(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // For an unrecognized tag, the value is read raw by its wire type and kept as an
            // unknown field.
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
    public CustomerList redact(CustomerList value) {
      // Each customer is redacted through Customer.ADAPTER and the unknown fields are cleared. The
      // flags, count and actions are kept as they were.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.customers, Customer.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
