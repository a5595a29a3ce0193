/*
 * Holds a customer's contact details as an immutable Wire protobuf message with seven string
 * fields and a repeated list of OtherPhoneNumber entries, which can also be parceled on Android.
 * Instances come from the constructors, from the Builder, or from
 * ProtoAdapter_CustomerProfile.decode, which reads tags into a Builder and then calls build. The
 * adapter's encodedSize and encode must agree on what gets written: both skip null strings and put
 * the kept unknown-field bytes last. newBuilder turns an instance back into a mutable Builder, and
 * redact uses it to produce a changed copy.
 */
package com.dorvalin.ralrolor.backend.customer.model;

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

public final class CustomerProfile extends AndroidMessage<CustomerProfile, CustomerProfile.Builder> {
  /**
   * Declared before CREATOR because static fields initialize in textual order and CREATOR is built
   * from this adapter; swapping the two would hand newCreator a null adapter.
   */
  public static final ProtoAdapter<CustomerProfile> ADAPTER = new ProtoAdapter_CustomerProfile();

  public static final Parcelable.Creator<CustomerProfile> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_EMAIL = "";

  public static final String DEFAULT_PHONE_NUMBER = "";

  public static final String DEFAULT_TIME_ZONE = "";

  public static final String DEFAULT_COUNTRY = "";

  public static final String DEFAULT_FACEBOOK = "";

  public static final String DEFAULT_TWITTER = "";

  public static final String DEFAULT_MOBILE_NUMBER = "";

  /**
   * Tags 1 to 7 are repeated by hand in encodedSize, encode and decode, so a tag change must be
   * made in all three and in the annotation.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String email;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone_number;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String time_zone;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String facebook;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String twitter;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobile_number;

  /**
   * Each list element is written as its own tag-8 record, and decode appends one element per tag-8
   * record in the order read.
   */
  @WireField(
      tag = 8,
      adapter = "com.dorvalin.ralrolor.backend.customer.model.OtherPhoneNumber#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<OtherPhoneNumber> other_phone_numbers;

  /**
   * Builds a message with no unknown fields by passing ByteString.EMPTY to the full constructor.
   */
  public CustomerProfile(String email, String phone_number, String time_zone, String country,
      String facebook, String twitter, String mobile_number,
      List<OtherPhoneNumber> other_phone_numbers) {
    this(email, phone_number, time_zone, country, facebook, twitter, mobile_number, other_phone_numbers, ByteString.EMPTY);
  }

  public CustomerProfile(String email, String phone_number, String time_zone, String country,
      String facebook, String twitter, String mobile_number,
      List<OtherPhoneNumber> other_phone_numbers, ByteString unknownFields) {
    // The base class keeps the adapter and the unknown-field bytes; encode writes those bytes back
    // out, and equals and hashCode compare them.
    super(ADAPTER, unknownFields);
    this.email = email;
    this.phone_number = phone_number;
    this.time_zone = time_zone;
    this.country = country;
    this.facebook = facebook;
    this.twitter = twitter;
    this.mobile_number = mobile_number;
    // Stored through Internal.immutableCopyOf, so the message's list is not the Builder's mutable
    // one.
    this.other_phone_numbers = Internal.immutableCopyOf("other_phone_numbers", other_phone_numbers);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.email = email;
    builder.phone_number = phone_number;
    builder.time_zone = time_zone;
    builder.country = country;
    builder.facebook = facebook;
    builder.twitter = twitter;
    builder.mobile_number = mobile_number;
    // Internal.copyOf gives the builder its own mutable list, and redact then rewrites the
    // elements of that list.
    builder.other_phone_numbers = Internal.copyOf("other_phone_numbers", other_phone_numbers);
    // Carries unknown fields over, so a message rebuilt from this builder encodes them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CustomerProfile)) return false;
    CustomerProfile o = (CustomerProfile) other;
    // Unknown fields count toward equality, so profiles with the same known fields but different
    // kept unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(email, o.email)
        && Internal.equals(phone_number, o.phone_number)
        && Internal.equals(time_zone, o.time_zone)
        && Internal.equals(country, o.country)
        && Internal.equals(facebook, o.facebook)
        && Internal.equals(twitter, o.twitter)
        && Internal.equals(mobile_number, o.mobile_number)
        && other_phone_numbers.equals(o.other_phone_numbers);
  }

  @Override
  public int hashCode() {
    // Uses the hash cached in the base class, where 0 means not yet computed; a profile whose hash
    // really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0; a running value of 2 and an email hashing to 5 give 2*37+5 = 79.
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      result = result * 37 + (time_zone != null ? time_zone.hashCode() : 0);
      result = result * 37 + (country != null ? country.hashCode() : 0);
      result = result * 37 + (facebook != null ? facebook.hashCode() : 0);
      result = result * 37 + (twitter != null ? twitter.hashCode() : 0);
      result = result * 37 + (mobile_number != null ? mobile_number.hashCode() : 0);
      result = result * 37 + other_phone_numbers.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (email != null) builder.append(", email=").append(email);
    if (phone_number != null) builder.append(", phone_number=").append(phone_number);
    if (time_zone != null) builder.append(", time_zone=").append(time_zone);
    if (country != null) builder.append(", country=").append(country);
    if (facebook != null) builder.append(", facebook=").append(facebook);
    if (twitter != null) builder.append(", twitter=").append(twitter);
    if (mobile_number != null) builder.append(", mobile_number=").append(mobile_number);
    // An empty list is left out, in the same way as a null string.
    if (!other_phone_numbers.isEmpty()) builder.append(", other_phone_numbers=").append(other_phone_numbers);
    // Every part starts with ", ", and replacing the first two characters turns that separator
    // into the prefix. With only email set to x, ", email=x" becomes "CustomerProfile{email=x}".
    // With nothing set, the builder is empty and the result is "CustomerProfile{}".
    return builder.replace(0, 2, "CustomerProfile{").append('}').toString();
  }

  /**
   * Mutable staging area whose public fields are set directly by newBuilder and decode; the
   * setters return this so calls can be chained.
   */
  public static final class Builder extends Message.Builder<CustomerProfile, Builder> {
    public String email;

    public String phone_number;

    public String time_zone;

    public String country;

    public String facebook;

    public String twitter;

    public String mobile_number;

    public List<OtherPhoneNumber> other_phone_numbers;

    public Builder() {
      // Starts with an empty mutable list so that decode can add tag-8 elements straight to it.
      other_phone_numbers = Internal.newMutableList();
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder phone_number(String phone_number) {
      this.phone_number = phone_number;
      return this;
    }

    public Builder time_zone(String time_zone) {
      this.time_zone = time_zone;
      return this;
    }

    public Builder country(String country) {
      this.country = country;
      return this;
    }

    public Builder facebook(String facebook) {
      this.facebook = facebook;
      return this;
    }

    public Builder twitter(String twitter) {
      this.twitter = twitter;
      return this;
    }

    public Builder mobile_number(String mobile_number) {
      this.mobile_number = mobile_number;
      return this;
    }

    public Builder other_phone_numbers(List<OtherPhoneNumber> other_phone_numbers) {
      // Elements are checked for null, but the list itself is stored by reference, so changes the
      // caller makes to it before build are included.
      Internal.checkElementsNotNull(other_phone_numbers);
      this.other_phone_numbers = other_phone_numbers;
      return this;
    }

    @Override
    public CustomerProfile build() {
      // buildUnknownFields turns the unknown fields gathered through addUnknownField or
      // addUnknownFields into the byte string the message keeps.
      return new CustomerProfile(email, phone_number, time_zone, country, facebook, twitter, mobile_number, other_phone_numbers, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CustomerProfile extends ProtoAdapter<CustomerProfile> {
    ProtoAdapter_CustomerProfile() {
      // The whole message is LENGTH_DELIMITED when it is embedded in another message.
      super(FieldEncoding.LENGTH_DELIMITED, CustomerProfile.class);
    }

    @Override
    public int encodedSize(CustomerProfile value) {
      // Must equal the bytes that encode writes. A null string adds 0 here just as encode skips
      // it, the repeated adapter sizes every element together with its tag, and the unknown-field
      // bytes are counted unchanged.
      return (value.email != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.email) : 0)
          + (value.phone_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone_number) : 0)
          + (value.time_zone != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.time_zone) : 0)
          + (value.country != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.country) : 0)
          + (value.facebook != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.facebook) : 0)
          + (value.twitter != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.twitter) : 0)
          + (value.mobile_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.mobile_number) : 0)
          + OtherPhoneNumber.ADAPTER.asRepeated().encodedSizeWithTag(8, value.other_phone_numbers)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CustomerProfile value) throws IOException {
      if (value.email != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email);
      if (value.phone_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone_number);
      if (value.time_zone != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.time_zone);
      if (value.country != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.country);
      if (value.facebook != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.facebook);
      if (value.twitter != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.twitter);
      if (value.mobile_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.mobile_number);
      // Writes one tag-8 record per element; an empty list writes nothing.
      OtherPhoneNumber.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.other_phone_numbers);
      // Unknown fields come after all known ones, exactly as they were stored.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CustomerProfile decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is passed back to endMessage to close this message's scope,
      // and nextTag returns -1 once that scope's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value overwrites the earlier one; a tag that never
          // appears leaves its field null.
          case 1: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.time_zone(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.country(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.facebook(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.twitter(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.mobile_number(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.other_phone_numbers.add(OtherPhoneNumber.ADAPTER.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire encoding and kept as an
          // unknown field, so it survives a decode followed by an encode.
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
    public CustomerProfile redact(CustomerProfile value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by its redacted form through OtherPhoneNumber.ADAPTER; the seven
      // strings are kept as they are.
      Internal.redactElements(builder.other_phone_numbers, OtherPhoneNumber.ADAPTER);
      // Unknown fields are also dropped from the profile itself.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
