/*
 * Immutable protobuf message describing an account. It holds eight optional scalar fields (text
 * fields, a verified flag and a 64-bit refId), two repeated string lists named features and
 * launched, and any unrecognised fields as raw bytes. The nested adapter sizes and encodes the
 * non-null scalars and each list element under its tag, and decodes by filling a Builder that
 * appends one list value per occurrence. Builder gathers values and build() turns its lists into
 * the message's own lists through Internal.immutableCopyOf. newBuilder returns lists through
 * Internal.copyOf, so the builder can be changed and rebuilt. CREATOR carries instances through
 * Android Parcels using ADAPTER.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model;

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

public final class AccountModel extends AndroidMessage<AccountModel, AccountModel.Builder> {
  public static final ProtoAdapter<AccountModel> ADAPTER = new ProtoAdapter_AccountModel();

  public static final Parcelable.Creator<AccountModel> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_FULLDOMAIN = "";

  public static final String DEFAULT_HELPDESKNAME = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_TIMEZONE = "";

  /**
   * The constructor and decoder never apply these defaults; an absent verified or refId stays
   * null.
   */
  public static final Boolean DEFAULT_VERIFIED = false;

  public static final Long DEFAULT_REFID = 0L;

  public static final String DEFAULT_LANGUAGE = "";

  public static final String DEFAULT_ORGANISATIONDOMAIN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String fullDomain;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String helpdeskName;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String timeZone;

  /**
   * equals, hashCode and toString call methods on features and launched without a null check, so
   * on a built message both lists must be non-null, with an empty list meaning no values.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> features;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> launched;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean verified;

  /**
   * INT64 is written as a plain varint, so a negative refId takes ten bytes on the wire.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long refId;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String language;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String organisationDomain;

  /**
   * Same as the full constructor, with no unknown fields.
   */
  public AccountModel(String fullDomain, String helpdeskName, String name, String timeZone,
      List<String> features, List<String> launched, Boolean verified, Long refId, String language,
      String organisationDomain) {
    this(fullDomain, helpdeskName, name, timeZone, features, launched, verified, refId, language, organisationDomain, ByteString.EMPTY);
  }

  public AccountModel(String fullDomain, String helpdeskName, String name, String timeZone,
      List<String> features, List<String> launched, Boolean verified, Long refId, String language,
      String organisationDomain, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fullDomain = fullDomain;
    this.helpdeskName = helpdeskName;
    this.name = name;
    this.timeZone = timeZone;
    // From here on features and launched are held through Internal's immutable copy rather than
    // the caller's list.
    this.features = Internal.immutableCopyOf("features", features);
    this.launched = Internal.immutableCopyOf("launched", launched);
    this.verified = verified;
    this.refId = refId;
    this.language = language;
    this.organisationDomain = organisationDomain;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fullDomain = fullDomain;
    builder.helpdeskName = helpdeskName;
    builder.name = name;
    builder.timeZone = timeZone;
    // Lists go back through Internal.copyOf so the builder holds lists it can append to, as decode
    // does with features.add.
    builder.features = Internal.copyOf("features", features);
    builder.launched = Internal.copyOf("launched", launched);
    builder.verified = verified;
    builder.refId = refId;
    builder.language = language;
    builder.organisationDomain = organisationDomain;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AccountModel)) return false;
    AccountModel o = (AccountModel) other;
    // Lists are compared with List.equals, so element order matters: [a, b] and [b, a] are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fullDomain, o.fullDomain)
        && Internal.equals(helpdeskName, o.helpdeskName)
        && Internal.equals(name, o.name)
        && Internal.equals(timeZone, o.timeZone)
        && features.equals(o.features)
        && launched.equals(o.launched)
        && Internal.equals(verified, o.verified)
        && Internal.equals(refId, o.refId)
        && Internal.equals(language, o.language)
        && Internal.equals(organisationDomain, o.organisationDomain);
  }

  @Override
  public int hashCode() {
    // The cached value 0 means "not yet computed", so a message whose real hash is 0 is recomputed
    // on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (fullDomain != null ? fullDomain.hashCode() : 0);
      result = result * 37 + (helpdeskName != null ? helpdeskName.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (timeZone != null ? timeZone.hashCode() : 0);
      // By the java.util.List contract an empty list hashes to 1, so an empty features list still
      // changes the result, giving result * 37 + 1.
      result = result * 37 + features.hashCode();
      result = result * 37 + launched.hashCode();
      result = result * 37 + (verified != null ? verified.hashCode() : 0);
      result = result * 37 + (refId != null ? refId.hashCode() : 0);
      result = result * 37 + (language != null ? language.hashCode() : 0);
      result = result * 37 + (organisationDomain != null ? organisationDomain.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (fullDomain != null) builder.append(", fullDomain=").append(fullDomain);
    if (helpdeskName != null) builder.append(", helpdeskName=").append(helpdeskName);
    if (name != null) builder.append(", name=").append(name);
    if (timeZone != null) builder.append(", timeZone=").append(timeZone);
    // Empty lists are left out just like null scalars, e.g. AccountModel{name=x, verified=true}.
    if (!features.isEmpty()) builder.append(", features=").append(features);
    if (!launched.isEmpty()) builder.append(", launched=").append(launched);
    if (verified != null) builder.append(", verified=").append(verified);
    if (refId != null) builder.append(", refId=").append(refId);
    if (language != null) builder.append(", language=").append(language);
    if (organisationDomain != null) builder.append(", organisationDomain=").append(organisationDomain);
    // Dropping the leading ", " of the first entry and prefixing the class name gives
    // AccountModel{...}; with nothing set the result is AccountModel{}.
    return builder.replace(0, 2, "AccountModel{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AccountModel, Builder> {
    public String fullDomain;

    public String helpdeskName;

    public String name;

    public String timeZone;

    public List<String> features;

    public List<String> launched;

    public Boolean verified;

    public Long refId;

    public String language;

    public String organisationDomain;

    /**
     * Both lists start empty and mutable, so decode can append to them directly and build() gets
     * non-null lists unless a setter replaces them with null.
     */
    public Builder() {
      features = Internal.newMutableList();
      launched = Internal.newMutableList();
    }

    public Builder fullDomain(String fullDomain) {
      this.fullDomain = fullDomain;
      return this;
    }

    public Builder helpdeskName(String helpdeskName) {
      this.helpdeskName = helpdeskName;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder timeZone(String timeZone) {
      this.timeZone = timeZone;
      return this;
    }

    public Builder features(List<String> features) {
      // Null elements are checked for here. The list is then stored by reference, so changes the
      // caller makes to it before build() are included.
      Internal.checkElementsNotNull(features);
      this.features = features;
      return this;
    }

    public Builder launched(List<String> launched) {
      Internal.checkElementsNotNull(launched);
      this.launched = launched;
      return this;
    }

    public Builder verified(Boolean verified) {
      this.verified = verified;
      return this;
    }

    public Builder refId(Long refId) {
      this.refId = refId;
      return this;
    }

    public Builder language(String language) {
      this.language = language;
      return this;
    }

    public Builder organisationDomain(String organisationDomain) {
      this.organisationDomain = organisationDomain;
      return this;
    }

    @Override
    public AccountModel build() {
      return new AccountModel(fullDomain, helpdeskName, name, timeZone, features, launched, verified, refId, language, organisationDomain, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AccountModel extends ProtoAdapter<AccountModel> {
    ProtoAdapter_AccountModel() {
      super(FieldEncoding.LENGTH_DELIMITED, AccountModel.class);
    }

    @Override
    public int encodedSize(AccountModel value) {
      // Each string in features and launched is counted as its own tagged record, and an empty
      // list adds 0. The total must equal what encode writes.
      return (value.fullDomain != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.fullDomain) : 0)
          + (value.helpdeskName != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.helpdeskName) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.name) : 0)
          + (value.timeZone != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.timeZone) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.features)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.launched)
          + (value.verified != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.verified) : 0)
          + (value.refId != null ? ProtoAdapter.INT64.encodedSizeWithTag(8, value.refId) : 0)
          + (value.language != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.language) : 0)
          + (value.organisationDomain != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.organisationDomain) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AccountModel value) throws IOException {
      if (value.fullDomain != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fullDomain);
      if (value.helpdeskName != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.helpdeskName);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      if (value.timeZone != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.timeZone);
      // Repeated strings are written one tagged record per element, in list order; scalars are
      // written only when non-null.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.features);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.launched);
      if (value.verified != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.verified);
      if (value.refId != null) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.refId);
      if (value.language != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.language);
      if (value.organisationDomain != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.organisationDomain);
      // Unknown fields go out last, in the raw form they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AccountModel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage; nextTag returns -1 once the
      // message body is used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag that appears more than once keeps the last value read.
          case 1: builder.fullDomain(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.helpdeskName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.timeZone(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 5 or 6 appends one string, so the order on the wire becomes the
          // list order.
          case 5: builder.features.add(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.launched.add(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.verified(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.refId(ProtoAdapter.INT64.decode(reader)); break;
          case 9: builder.language(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.organisationDomain(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored as is, so
            // re-encoding writes it back.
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
    public AccountModel redact(AccountModel value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; every known field, including the lists, is kept
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
