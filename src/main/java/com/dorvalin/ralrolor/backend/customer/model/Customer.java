/*
 * Customer is an immutable protocol buffer message for a customer record, encoded and decoded
 * through the Wire library and passed between Android components as a Parcelable. Values are
 * gathered in the mutable Builder and frozen by build(), which turns the two repeated lists into
 * immutable copies; newBuilder() goes the other way so an instance can be edited and rebuilt. The
 * nested adapter writes each non-null field under its tag, reads tags back into a Builder, and
 * keeps unrecognised tags and enum numbers as unknown fields, so they survive a decode and
 * re-encode.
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
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class Customer extends AndroidMessage<Customer, Customer.Builder> {
  /**
   * The constructor passes this adapter to the superclass and CREATOR below wraps it, so it must
   * stay declared first; static initialisers run top to bottom, and moving CREATOR above it would
   * hand the creator a null adapter.
   */
  public static final ProtoAdapter<Customer> ADAPTER = new ProtoAdapter_Customer();

  public static final Parcelable.Creator<Customer> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * decode only sets fields whose tags it actually reads, so an absent field is left null in the
   * built message rather than set to one of these defaults.
   */
  public static final Boolean DEFAULT_IS_VERIFIED = false;

  public static final ContactType DEFAULT_CONTACT_TYPE = ContactType.Unknown;

  public static final String DEFAULT_DESIGNATION = "";

  public static final String DEFAULT_COMPANY = "";

  public static final String DEFAULT_COLOR_CODE = "";

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_AVATAR_URL = "";

  public static final String DEFAULT_COMPANY_ID = "";

  public static final String DEFAULT_USER_COUNT = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_NOTES = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String notes;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String designation;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String company;

  @WireField(
      tag = 5,
      adapter = "com.dorvalin.ralrolor.backend.customer.model.CustomerProfile#ADAPTER"
  )
  public final CustomerProfile profile;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color_code;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String avatar_url;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_verified;

  /**
   * Each entry comes from one occurrence of tag 10. A number that Action does not define is stored
   * as an unknown field instead of being added, so this list can be shorter than the count of tag
   * 10 entries read.
   */
  @WireField(
      tag = 10,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Action#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Action> eligibleActions;

  /**
   * equals, hashCode and toString call methods on this list and eligibleActions directly, without
   * null checks, so the code relies on both being non-null in every instance.
   */
  @WireField(
      tag = 11,
      adapter = "com.dorvalin.ralrolor.backend.customer.model.Phone#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Phone> numbers;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String company_id;

  /**
   * This is carried as text on the wire, not as a number, so any parsing is left to the caller.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_count;

  /**
   * An encoded number outside 0, 1 and 2 does not reach this field; decode keeps it as an unknown
   * field and leaves this value as it was, null if nothing valid was read.
   */
  @WireField(
      tag = 14,
      adapter = "com.dorvalin.ralrolor.backend.customer.model.Customer$ContactType#ADAPTER"
  )
  public final ContactType contact_type;

  public Customer(String name, String notes, String designation, String company,
      CustomerProfile profile, String color_code, String id, String avatar_url, Boolean is_verified,
      List<Action> eligibleActions, List<Phone> numbers, String company_id, String user_count,
      ContactType contact_type) {
    // Convenience form for building from code, with no unknown fields to carry.
    this(name, notes, designation, company, profile, color_code, id, avatar_url, is_verified, eligibleActions, numbers, company_id, user_count, contact_type, ByteString.EMPTY);
  }

  public Customer(String name, String notes, String designation, String company,
      CustomerProfile profile, String color_code, String id, String avatar_url, Boolean is_verified,
      List<Action> eligibleActions, List<Phone> numbers, String company_id, String user_count,
      ContactType contact_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.notes = notes;
    this.designation = designation;
    this.company = company;
    this.profile = profile;
    this.color_code = color_code;
    this.id = id;
    this.avatar_url = avatar_url;
    this.is_verified = is_verified;
    // The immutable copies mean that later edits to the caller's or the Builder's list cannot
    // change this message after it is built.
    this.eligibleActions = Internal.immutableCopyOf("eligibleActions", eligibleActions);
    this.numbers = Internal.immutableCopyOf("numbers", numbers);
    this.company_id = company_id;
    this.user_count = user_count;
    this.contact_type = contact_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.notes = notes;
    builder.designation = designation;
    builder.company = company;
    builder.profile = profile;
    builder.color_code = color_code;
    builder.id = id;
    builder.avatar_url = avatar_url;
    builder.is_verified = is_verified;
    // A mutable copy is handed out so that adding to the builder's list never touches this
    // message's immutable list.
    builder.eligibleActions = Internal.copyOf("eligibleActions", eligibleActions);
    builder.numbers = Internal.copyOf("numbers", numbers);
    builder.company_id = company_id;
    builder.user_count = user_count;
    builder.contact_type = contact_type;
    // Carrying the unknown bytes over means a message rebuilt from this builder still re-encodes
    // the tags this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Customer)) return false;
    Customer o = (Customer) other;
    // Unknown fields take part in equality, so two customers with identical known fields but
    // different unrecognised bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(notes, o.notes)
        && Internal.equals(designation, o.designation)
        && Internal.equals(company, o.company)
        && Internal.equals(profile, o.profile)
        && Internal.equals(color_code, o.color_code)
        && Internal.equals(id, o.id)
        && Internal.equals(avatar_url, o.avatar_url)
        && Internal.equals(is_verified, o.is_verified)
        && eligibleActions.equals(o.eligibleActions)
        && numbers.equals(o.numbers)
        && Internal.equals(company_id, o.company_id)
        && Internal.equals(user_count, o.user_count)
        && Internal.equals(contact_type, o.contact_type);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose real hash is 0 is simply recomputed on each call. Each field folds in as
    // result * 37 plus its hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (notes != null ? notes.hashCode() : 0);
      result = result * 37 + (designation != null ? designation.hashCode() : 0);
      result = result * 37 + (company != null ? company.hashCode() : 0);
      result = result * 37 + (profile != null ? profile.hashCode() : 0);
      result = result * 37 + (color_code != null ? color_code.hashCode() : 0);
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
      result = result * 37 + (is_verified != null ? is_verified.hashCode() : 0);
      result = result * 37 + eligibleActions.hashCode();
      result = result * 37 + numbers.hashCode();
      result = result * 37 + (company_id != null ? company_id.hashCode() : 0);
      result = result * 37 + (user_count != null ? user_count.hashCode() : 0);
      result = result * 37 + (contact_type != null ? contact_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (notes != null) builder.append(", notes=").append(notes);
    if (designation != null) builder.append(", designation=").append(designation);
    if (company != null) builder.append(", company=").append(company);
    if (profile != null) builder.append(", profile=").append(profile);
    if (color_code != null) builder.append(", color_code=").append(color_code);
    if (id != null) builder.append(", id=").append(id);
    if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
    if (is_verified != null) builder.append(", is_verified=").append(is_verified);
    if (!eligibleActions.isEmpty()) builder.append(", eligibleActions=").append(eligibleActions);
    if (!numbers.isEmpty()) builder.append(", numbers=").append(numbers);
    if (company_id != null) builder.append(", company_id=").append(company_id);
    if (user_count != null) builder.append(", user_count=").append(user_count);
    if (contact_type != null) builder.append(", contact_type=").append(contact_type);
    // Every present field is written with a leading ", ", and the first two characters are then
    // replaced. With only name set to "Al", ", name=Al" becomes "Customer{name=Al}"; with nothing
    // set, replacing within an empty buffer gives "Customer{}".
    return builder.replace(0, 2, "Customer{").append('}').toString();
  }

  /**
   * Public fields and setters store exactly what they are given; all copying and freezing happens
   * in build().
   */
  public static final class Builder extends Message.Builder<Customer, Builder> {
    public String name;

    public String notes;

    public String designation;

    public String company;

    public CustomerProfile profile;

    public String color_code;

    public String id;

    public String avatar_url;

    public Boolean is_verified;

    public List<Action> eligibleActions;

    public List<Phone> numbers;

    public String company_id;

    public String user_count;

    public ContactType contact_type;

    public Builder() {
      // Both lists start empty and mutable so that decode can append elements one at a time.
      eligibleActions = Internal.newMutableList();
      numbers = Internal.newMutableList();
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder notes(String notes) {
      this.notes = notes;
      return this;
    }

    public Builder designation(String designation) {
      this.designation = designation;
      return this;
    }

    public Builder company(String company) {
      this.company = company;
      return this;
    }

    public Builder profile(CustomerProfile profile) {
      this.profile = profile;
      return this;
    }

    public Builder color_code(String color_code) {
      this.color_code = color_code;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder avatar_url(String avatar_url) {
      this.avatar_url = avatar_url;
      return this;
    }

    public Builder is_verified(Boolean is_verified) {
      this.is_verified = is_verified;
      return this;
    }

    public Builder eligibleActions(List<Action> eligibleActions) {
      // Each element is checked first, then the list itself is kept, not a copy, so changes the
      // caller makes to that list before build() will show up in the built message.
      Internal.checkElementsNotNull(eligibleActions);
      this.eligibleActions = eligibleActions;
      return this;
    }

    public Builder numbers(List<Phone> numbers) {
      Internal.checkElementsNotNull(numbers);
      this.numbers = numbers;
      return this;
    }

    public Builder company_id(String company_id) {
      this.company_id = company_id;
      return this;
    }

    public Builder user_count(String user_count) {
      this.user_count = user_count;
      return this;
    }

    public Builder contact_type(ContactType contact_type) {
      this.contact_type = contact_type;
      return this;
    }

    @Override
    public Customer build() {
      // The two lists pass through the constructor's Internal.immutableCopyOf, and unknown fields
      // gathered by addUnknownField or carried over by newBuilder are attached here.
      return new Customer(name, notes, designation, company, profile, color_code, id, avatar_url, is_verified, eligibleActions, numbers, company_id, user_count, contact_type, super.buildUnknownFields());
    }
  }

  /**
   * Each constant carries the integer written on the wire; the shared ADAPTER uses getValue when
   * encoding and these numbers when decoding.
   */
  public enum ContactType implements WireEnum {
    Unknown(0),

    Contact(1),

    Company(2);

    public static final ProtoAdapter<ContactType> ADAPTER = ProtoAdapter.newEnumAdapter(ContactType.class);

    private final int value;

    ContactType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Any number other than 0, 1 or 2 gives null; for example, 5 maps to no constant.
     */
    public static ContactType fromValue(int value) {
      switch (value) {
        case 0: return Unknown;
        case 1: return Contact;
        case 2: return Company;
        default: return null;
      }
    }
  }

  private static final class ProtoAdapter_Customer extends ProtoAdapter<Customer> {
    ProtoAdapter_Customer() {
      // Length-delimited encoding lets a Customer be nested inside another message with a length
      // prefix.
      super(FieldEncoding.LENGTH_DELIMITED, Customer.class);
    }

    @Override
    public int encodedSize(Customer value) {
      // The total must match exactly what encode writes, so each null check here mirrors one
      // there. For example, name "Al" under tag 1 costs one tag byte, one length byte and two data
      // bytes, 4 in all. Empty repeated lists add 0.
      return (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0)
          + (value.notes != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.notes) : 0)
          + (value.designation != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.designation) : 0)
          + (value.company != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.company) : 0)
          + (value.profile != null ? CustomerProfile.ADAPTER.encodedSizeWithTag(5, value.profile) : 0)
          + (value.color_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.color_code) : 0)
          + (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.id) : 0)
          + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.avatar_url) : 0)
          + (value.is_verified != null ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_verified) : 0)
          + Action.ADAPTER.asRepeated().encodedSizeWithTag(10, value.eligibleActions)
          + Phone.ADAPTER.asRepeated().encodedSizeWithTag(11, value.numbers)
          + (value.company_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.company_id) : 0)
          + (value.user_count != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.user_count) : 0)
          + (value.contact_type != null ? ContactType.ADAPTER.encodedSizeWithTag(14, value.contact_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Customer value) throws IOException {
      // Fields go out in ascending tag order and null fields are skipped entirely, so a decoder
      // sees no entry for them.
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      if (value.notes != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.notes);
      if (value.designation != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.designation);
      if (value.company != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.company);
      if (value.profile != null) CustomerProfile.ADAPTER.encodeWithTag(writer, 5, value.profile);
      if (value.color_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.color_code);
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.id);
      if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.avatar_url);
      if (value.is_verified != null) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_verified);
      // Repeated fields are written as one tagged entry per element; an empty list writes nothing.
      Action.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.eligibleActions);
      Phone.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.numbers);
      if (value.company_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.company_id);
      if (value.user_count != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.user_count);
      if (value.contact_type != null) ContactType.ADAPTER.encodeWithTag(writer, 14, value.contact_type);
      // Unknown bytes go out raw after the known fields, which keeps the tags this class did not
      // recognise on the wire.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Customer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage, which bounds the loop to
      // this message's own bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a single-valued tag appears more than once, each setter call overwrites the
          // previous one, so the last value read wins.
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.notes(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.designation(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.company(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.profile(CustomerProfile.ADAPTER.decode(reader)); break;
          case 6: builder.color_code(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.is_verified(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: {
            try {
              // A failed lookup raises EnumConstantNotFoundException carrying the raw number,
              // which is recorded below as a varint under the same tag.
              builder.eligibleActions.add(Action.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unrecognised enum values are kept as unknown fields
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag 11 entry decodes one Phone and appends it, keeping the order read from the
          // wire.
          case 11: builder.numbers.add(Phone.ADAPTER.decode(reader)); break;
          case 12: builder.company_id(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.user_count(ProtoAdapter.STRING.decode(reader)); break;
          case 14: {
            try {
              // As with tag 10, an unknown number is kept as a varint unknown field, and
              // contact_type stays at whatever it held before.
              builder.contact_type(ContactType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // An unrecognised tag is read by its wire type, whether varint, fixed or
            // length-delimited, and kept with that type so encode can write it back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() freezes the lists and attaches the unknown fields gathered in the loop.
      return builder.build();
    }

    @Override
    public Customer redact(Customer value) {
      // newBuilder gives a separate mutable copy of the lists, so redacting the builder below
      // never alters the value passed in.
      Builder builder = value.newBuilder();
      // Only the nested profile and the phone list are handed to their own adapters for redaction;
      // every string, the flag, the actions and contact_type are copied through unchanged.
      if (builder.profile != null) builder.profile = CustomerProfile.ADAPTER.redact(builder.profile);
      Internal.redactElements(builder.numbers, Phone.ADAPTER);
      // Unknown fields are dropped, since their contents cannot be checked for anything that ought
      // to be redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
