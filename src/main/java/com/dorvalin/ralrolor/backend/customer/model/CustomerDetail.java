/*
 * Immutable protobuf message on the Wire runtime that bundles one customer with its form, email
 * and phone lists and the actions allowed on it. Instances come from the nested Builder or from
 * ProtoAdapter_CustomerDetail.decode, which fills a Builder tag by tag. ADAPTER also computes
 * sizes, encodes, redacts and backs Android parceling through CREATOR. Once built, the three lists
 * are non-null and immutable, while form and customer may be null, meaning absent from the wire.
 * Fields this schema does not know are kept as unknownFields bytes and written back by encode, so
 * a decode and encode round trip keeps them.
 */
package com.dorvalin.ralrolor.backend.customer.model;

import android.os.Parcelable;

import com.dorvalin.ralrolor.backend.form.model.Form;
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
 * Generated message for CustomerDetail
 */
public final class CustomerDetail extends AndroidMessage<CustomerDetail, CustomerDetail.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared by the constructor, CREATOR and every nested encode or decode. It is declared before
   * CREATOR, so it is already set when newCreator reads it during static initialization.
   */
  public static final ProtoAdapter<CustomerDetail> ADAPTER = new ProtoAdapter_CustomerDetail();

  public static final Parcelable.Creator<CustomerDetail> CREATOR
      = AndroidMessage.newCreator(ADAPTER);

  /**
   * Singular message field. Null means tag 1 is absent, and encode and encodedSize then skip it.
   */
  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.form.model.Form#ADAPTER"
  )
  public final Form form;

  @WireField(
      tag = 2,
      adapter = "com.dorvalin.ralrolor.backend.customer.model.Customer#ADAPTER"
  )
  public final Customer customer;

  /**
   * Repeated field. Each tag-3 occurrence on the wire adds one Email, kept in the order it was
   * read.
   */
  @WireField(
      tag = 3,
      adapter = "com.dorvalin.ralrolor.backend.customer.model.Email#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Email> emails;

  @WireField(
      tag = 4,
      adapter = "com.dorvalin.ralrolor.backend.customer.model.Phone#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<com.dorvalin.ralrolor.backend.customer.model.Phone> numbers;

  /**
   * Enum list. A wire number with no matching Action constant does not land here; decode keeps it
   * as an unknown varint under tag 5 instead.
   */
  @WireField(
      tag = 5,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Action#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Action> eligibleActions;

  public CustomerDetail(Form form, Customer customer, List<Email> emails, List<com.dorvalin.ralrolor.backend.customer.model.Phone> numbers, List<Action> eligibleActions) {
    this(form, customer, emails, numbers, eligibleActions, ByteString.EMPTY);
  }

  /**
   * Each list goes through Internal.immutableCopyOf, so later edits to a builder's or caller's
   * list cannot change this message. unknownFields holds the raw bytes of fields this schema
   * lacks.
   */
  public CustomerDetail(Form form, Customer customer, List<Email> emails, List<com.dorvalin.ralrolor.backend.customer.model.Phone> numbers, List<Action> eligibleActions, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.form = form;
    this.customer = customer;
    this.emails = Internal.immutableCopyOf("emails", emails);
    this.numbers = Internal.immutableCopyOf("numbers", numbers);
    this.eligibleActions = Internal.immutableCopyOf("eligibleActions", eligibleActions);
  }

  @Override
  public Builder newBuilder() {
    // The builder gets mutable copies of the lists, so adding to builder.emails leaves this
    // message untouched. Carrying over the unknown fields makes a rebuilt message encode them
    // again.
    Builder builder = new Builder();
    builder.form = form;
    builder.customer = customer;
    builder.emails = Internal.copyOf("emails", emails);
    builder.numbers = Internal.copyOf("numbers", numbers);
    builder.eligibleActions = Internal.copyOf("eligibleActions", eligibleActions);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CustomerDetail)) return false;
    CustomerDetail o = (CustomerDetail) other;
    // Unknown fields are compared too, so two messages with equal known fields but different
    // unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(form, o.form)
        && Internal.equals(customer, o.customer)
        && emails.equals(o.emails)
        && numbers.equals(o.numbers)
        && eligibleActions.equals(o.eligibleActions);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 recomputes on every call. Each step computes result * 37 +
    // the next field's hash, with null counting as 0. For example, a running 2 followed by a null
    // form gives 74.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (form != null ? form.hashCode() : 0);
      result = result * 37 + (customer != null ? customer.hashCode() : 0);
      result = result * 37 + emails.hashCode();
      result = result * 37 + numbers.hashCode();
      result = result * 37 + eligibleActions.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (form != null) builder.append(", form=").append(form);
    if (customer != null) builder.append(", customer=").append(customer);
    if (!emails.isEmpty()) builder.append(", emails=").append(emails);
    if (!numbers.isEmpty()) builder.append(", numbers=").append(numbers);
    if (!eligibleActions.isEmpty()) builder.append(", eligibleActions=").append(eligibleActions);
    // Each present field appends a ", name=value" piece, and replacing the first two characters
    // swaps the leading ", " for the class prefix. With nothing set, the buffer is empty, replace
    // clamps its end to length 0, and the result is "CustomerDetail{}".
    return builder.replace(0, 2, "CustomerDetail{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message. Its lists start empty rather than null, so decode can add
   * to them directly.
   */
  public static final class Builder extends Message.Builder<CustomerDetail, Builder> {
    public Form form;

    public Customer customer;

    public List<Email> emails;

    public List<com.dorvalin.ralrolor.backend.customer.model.Phone> numbers;

    public List<Action> eligibleActions;

    public Builder() {
      emails = Internal.newMutableList();
      numbers = Internal.newMutableList();
      eligibleActions = Internal.newMutableList();
    }

    public Builder form(Form form) {
      this.form = form;
      return this;
    }

    public Builder customer(Customer customer) {
      this.customer = customer;
      return this;
    }

    /**
     * Checks that no element is null, then keeps the given list itself, not a copy; build makes
     * the immutable copy. The same holds for numbers and eligibleActions.
     */
    public Builder emails(List<Email> emails) {
      Internal.checkElementsNotNull(emails);
      this.emails = emails;
      return this;
    }

    public Builder numbers(List<com.dorvalin.ralrolor.backend.customer.model.Phone> numbers) {
      Internal.checkElementsNotNull(numbers);
      this.numbers = numbers;
      return this;
    }

    public Builder eligibleActions(List<Action> eligibleActions) {
      Internal.checkElementsNotNull(eligibleActions);
      this.eligibleActions = eligibleActions;
      return this;
    }

    @Override
    public CustomerDetail build() {
      // buildUnknownFields turns whatever addUnknownField collected into the byte string the
      // message stores.
      return new CustomerDetail(form, customer, emails, numbers, eligibleActions, super.buildUnknownFields());
    }
  }

  /**
   * Encodes a CustomerDetail as a length-delimited message and decodes it back.
   */
  private static final class ProtoAdapter_CustomerDetail extends ProtoAdapter<CustomerDetail> {
    ProtoAdapter_CustomerDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, CustomerDetail.class);
    }

    @Override
    public int encodedSize(CustomerDetail value) {
      // Must count exactly the bytes encode writes, so it uses the same null checks. An empty
      // message with no unknown fields sizes to 0, because empty repeated lists contribute
      // nothing.
      return (value.form != null ? Form.ADAPTER.encodedSizeWithTag(1, value.form) : 0)
          + (value.customer != null ? Customer.ADAPTER.encodedSizeWithTag(2, value.customer) : 0)
          + Email.ADAPTER.asRepeated().encodedSizeWithTag(3, value.emails)
          + Phone.ADAPTER.asRepeated().encodedSizeWithTag(4, value.numbers)
          + Action.ADAPTER.asRepeated().encodedSizeWithTag(5, value.eligibleActions)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CustomerDetail value) throws IOException {
      // Known fields are written in tag order, then the unknown fields' raw bytes are appended
      // unchanged.
      if (value.form != null) Form.ADAPTER.encodeWithTag(writer, 1, value.form);
      if (value.customer != null) Customer.ADAPTER.encodeWithTag(writer, 2, value.customer);
      Email.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.emails);
      Phone.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.numbers);
      Action.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.eligibleActions);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CustomerDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // nextTag returns -1 at the end of this message. beginMessage and endMessage(token) must
      // pair so the reader returns to the enclosing message's bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.form(Form.ADAPTER.decode(reader)); break;
          case 2: builder.customer(Customer.ADAPTER.decode(reader)); break;
          case 3: builder.emails.add(Email.ADAPTER.decode(reader)); break;
          case 4: builder.numbers.add(Phone.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              builder.eligibleActions.add(Action.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that no Action constant matches is kept as an unknown varint under
              // the same tag, so encode writes it back out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // For an unrecognized tag, the code peeks at its wire type, reads the value raw and
            // keeps it as an unknown field, so fields added by a newer schema survive a round
            // trip.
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
    public CustomerDetail redact(CustomerDetail value) {
      // Nested form, customer, emails and numbers are redacted through their own adapters, and all
      // unknown fields are dropped. eligibleActions is carried over as it is.
      Builder builder = value.newBuilder();
      if (builder.form != null) builder.form = Form.ADAPTER.redact(builder.form);
      if (builder.customer != null) builder.customer = Customer.ADAPTER.redact(builder.customer);
      Internal.redactElements(builder.emails, Email.ADAPTER);
      Internal.redactElements(builder.numbers, Phone.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
