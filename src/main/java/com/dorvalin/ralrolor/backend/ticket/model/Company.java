/*
 * Defines an immutable protobuf message with fifteen optional string fields and one repeated
 * string list, along with its builder and binary adapter, on the Wire runtime. Decoding runs
 * through ProtoAdapter_Company.decode, which fills a Builder tag by tag and then calls build,
 * which passes everything to the full constructor. Encoding and size computation read the
 * message's public final fields directly. Tags the adapter doesn't recognise are kept in
 * unknownFields and written back by encode, so re-serialising preserves them. The same adapter
 * backs the Parcelable CREATOR, so Android parceling goes through the protobuf bytes.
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

/**
 * Model for company
 */
public final class Company extends AndroidMessage<Company, Company.Builder> {
  /**
   * Single shared adapter for this message; the constructor hands it to the superclass, and both
   * CREATOR and redact depend on it.
   */
  public static final ProtoAdapter<Company> ADAPTER = new ProtoAdapter_Company();

  /**
   * Parcelable support built from ADAPTER, so a parceled Company is written and read back as its
   * protobuf encoding rather than field by field.
   */
  public static final Parcelable.Creator<Company> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Empty-string defaults for the scalar fields. The constructor and builder never substitute
   * them, so a field that was never set stays null, and encode and encodedSize skip null fields
   * entirely.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_VIEW_ALL_TICKETS = "";

  public static final String DEFAULT_AVATAR_URL = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_NOTE = "";

  public static final String DEFAULT_CUSTOM_FIELDS = "";

  public static final String DEFAULT_HEALTH_SCORE = "";

  public static final String DEFAULT_ACCOUNT_TIER = "";

  public static final String DEFAULT_INDUSTRY = "";

  public static final String DEFAULT_CREATED_AT = "";

  public static final String DEFAULT_UPDATED_AT = "";

  public static final String DEFAULT_COLOR_CODE = "";

  public static final String DEFAULT_RENEWAL_DATE = "";

  public static final String DEFAULT_USER_COUNT = "";

  /**
   * Each tag number here must match the numbers used in encodedSize, encode and decode. Changing
   * one makes bytes written under the old number land in unknownFields on read.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String view_all_tickets;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String avatar_url;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * Repeated field: on the wire each element is a separate tag-6 entry. After construction the
   * list is never null, which is why equals, hashCode and toString use it without null checks.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> domains;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String note;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String custom_fields;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String health_score;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account_tier;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String industry;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String created_at;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String updated_at;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color_code;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String renewal_date;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_count;

  public Company(String id, String view_all_tickets, String avatar_url, String name,
      String description, List<String> domains, String note, String custom_fields,
      String health_score, String account_tier, String industry, String created_at,
      String updated_at, String color_code, String renewal_date, String user_count) {
    // Convenience constructor for messages built in code; it delegates with ByteString.EMPTY, so
    // the message carries no unknown fields.
    this(id, view_all_tickets, avatar_url, name, description, domains, note, custom_fields, health_score, account_tier, industry, created_at, updated_at, color_code, renewal_date, user_count, ByteString.EMPTY);
  }

  public Company(String id, String view_all_tickets, String avatar_url, String name,
      String description, List<String> domains, String note, String custom_fields,
      String health_score, String account_tier, String industry, String created_at,
      String updated_at, String color_code, String renewal_date, String user_count,
      ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes; those bytes feed equals,
    // hashCode, encode and encodedSize.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.view_all_tickets = view_all_tickets;
    this.avatar_url = avatar_url;
    this.name = name;
    this.description = description;
    // Stores an immutable copy of the caller's list, so later edits to a builder's list cannot
    // change this message after it is built.
    this.domains = Internal.immutableCopyOf("domains", domains);
    this.note = note;
    this.custom_fields = custom_fields;
    this.health_score = health_score;
    this.account_tier = account_tier;
    this.industry = industry;
    this.created_at = created_at;
    this.updated_at = updated_at;
    this.color_code = color_code;
    this.renewal_date = renewal_date;
    this.user_count = user_count;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field into a fresh builder so a caller can change a few values and build a new
    // message; this message stays untouched.
    Builder builder = new Builder();
    builder.id = id;
    builder.view_all_tickets = view_all_tickets;
    builder.avatar_url = avatar_url;
    builder.name = name;
    builder.description = description;
    // The builder gets a mutable copy rather than the message's immutable list, so
    // builder.domains.add works and cannot alter this instance.
    builder.domains = Internal.copyOf("domains", domains);
    builder.note = note;
    builder.custom_fields = custom_fields;
    builder.health_score = health_score;
    builder.account_tier = account_tier;
    builder.industry = industry;
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    builder.color_code = color_code;
    builder.renewal_date = renewal_date;
    builder.user_count = user_count;
    // Carries the unknown fields over, so a message rebuilt from this builder still re-encodes the
    // tags this class doesn't know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Company)) return false;
    Company o = (Company) other;
    // Unknown fields are compared first, so two messages with identical known fields but different
    // preserved extra tags are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(view_all_tickets, o.view_all_tickets)
        && Internal.equals(avatar_url, o.avatar_url)
        && Internal.equals(name, o.name)
        && Internal.equals(description, o.description)
        && domains.equals(o.domains)
        && Internal.equals(note, o.note)
        && Internal.equals(custom_fields, o.custom_fields)
        && Internal.equals(health_score, o.health_score)
        && Internal.equals(account_tier, o.account_tier)
        && Internal.equals(industry, o.industry)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(updated_at, o.updated_at)
        && Internal.equals(color_code, o.color_code)
        && Internal.equals(renewal_date, o.renewal_date)
        && Internal.equals(user_count, o.user_count);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means "not yet computed". A
    // message whose real hash is 0 is therefore recomputed on every call, which is correct but not
    // cached.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Standard 37-multiplier fold in declaration order; null fields contribute 0. For example, a
      // running result of 5 and an id hashing to 2 give 5 * 37 + 2 = 187 before the next field is
      // folded in.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (view_all_tickets != null ? view_all_tickets.hashCode() : 0);
      result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + domains.hashCode();
      result = result * 37 + (note != null ? note.hashCode() : 0);
      result = result * 37 + (custom_fields != null ? custom_fields.hashCode() : 0);
      result = result * 37 + (health_score != null ? health_score.hashCode() : 0);
      result = result * 37 + (account_tier != null ? account_tier.hashCode() : 0);
      result = result * 37 + (industry != null ? industry.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + (color_code != null ? color_code.hashCode() : 0);
      result = result * 37 + (renewal_date != null ? renewal_date.hashCode() : 0);
      result = result * 37 + (user_count != null ? user_count.hashCode() : 0);
      // Writing the cache is a benign race: threads that compute concurrently store the same
      // value, because every input field is final.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and the final replace swaps the first
    // two characters for the class prefix.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (view_all_tickets != null) builder.append(", view_all_tickets=").append(view_all_tickets);
    if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
    if (name != null) builder.append(", name=").append(name);
    if (description != null) builder.append(", description=").append(description);
    // Domains are shown only when non-empty, matching how encode writes nothing for an empty list.
    if (!domains.isEmpty()) builder.append(", domains=").append(domains);
    if (note != null) builder.append(", note=").append(note);
    if (custom_fields != null) builder.append(", custom_fields=").append(custom_fields);
    if (health_score != null) builder.append(", health_score=").append(health_score);
    if (account_tier != null) builder.append(", account_tier=").append(account_tier);
    if (industry != null) builder.append(", industry=").append(industry);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    if (color_code != null) builder.append(", color_code=").append(color_code);
    if (renewal_date != null) builder.append(", renewal_date=").append(renewal_date);
    if (user_count != null) builder.append(", user_count=").append(user_count);
    // With id "a" and name "b" the buffer holds ", id=a, name=b", which becomes "Company{id=a,
    // name=b}". When nothing is set, the buffer is empty, replace clamps its end to length 0, and
    // the result is "Company{}".
    return builder.replace(0, 2, "Company{").append('}').toString();
  }

  /**
   * Mutable builder whose public fields can be set directly or through the chained setters. Decode
   * relies on this, appending to domains without going through the setter.
   */
  public static final class Builder extends Message.Builder<Company, Builder> {
    public String id;

    public String view_all_tickets;

    public String avatar_url;

    public String name;

    public String description;

    public List<String> domains;

    public String note;

    public String custom_fields;

    public String health_score;

    public String account_tier;

    public String industry;

    public String created_at;

    public String updated_at;

    public String color_code;

    public String renewal_date;

    public String user_count;

    public Builder() {
      // Starts with an empty mutable list so that decode can add repeated tag-6 values one at a
      // time.
      domains = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder view_all_tickets(String view_all_tickets) {
      this.view_all_tickets = view_all_tickets;
      return this;
    }

    public Builder avatar_url(String avatar_url) {
      this.avatar_url = avatar_url;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder domains(List<String> domains) {
      // Rejects null elements, and a null list as well, before storing it. The list is kept by
      // reference here and only copied when build calls the constructor.
      Internal.checkElementsNotNull(domains);
      this.domains = domains;
      return this;
    }

    public Builder note(String note) {
      this.note = note;
      return this;
    }

    public Builder custom_fields(String custom_fields) {
      this.custom_fields = custom_fields;
      return this;
    }

    public Builder health_score(String health_score) {
      this.health_score = health_score;
      return this;
    }

    public Builder account_tier(String account_tier) {
      this.account_tier = account_tier;
      return this;
    }

    public Builder industry(String industry) {
      this.industry = industry;
      return this;
    }

    public Builder created_at(String created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder updated_at(String updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    public Builder color_code(String color_code) {
      this.color_code = color_code;
      return this;
    }

    public Builder renewal_date(String renewal_date) {
      this.renewal_date = renewal_date;
      return this;
    }

    public Builder user_count(String user_count) {
      this.user_count = user_count;
      return this;
    }

    @Override
    public Company build() {
      // The unknown fields collected through addUnknownField during decode are turned into bytes
      // here and handed to the message.
      return new Company(id, view_all_tickets, avatar_url, name, description, domains, note, custom_fields, health_score, account_tier, industry, created_at, updated_at, color_code, renewal_date, user_count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Company extends ProtoAdapter<Company> {
    ProtoAdapter_Company() {
      // LENGTH_DELIMITED is the wire type used whenever a Company is nested as a field inside
      // another message, since it is written as a length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Company.class);
    }

    @Override
    public int encodedSize(Company value) {
      // Must equal exactly the number of bytes encode writes, because writers use this size for
      // length prefixes. Any field added to encode without a matching term here corrupts the
      // framing of the enclosing message.
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.view_all_tickets != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.view_all_tickets) : 0)
          + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar_url) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.name) : 0)
          + (value.description != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.description) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.domains)
          + (value.note != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.note) : 0)
          + (value.custom_fields != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.custom_fields) : 0)
          + (value.health_score != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.health_score) : 0)
          + (value.account_tier != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.account_tier) : 0)
          + (value.industry != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.industry) : 0)
          + (value.created_at != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.created_at) : 0)
          + (value.updated_at != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.updated_at) : 0)
          + (value.color_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.color_code) : 0)
          + (value.renewal_date != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.renewal_date) : 0)
          + (value.user_count != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.user_count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Company value) throws IOException {
      // Null scalar fields are simply not written, so a reader cannot tell "unset" from "never
      // sent". An empty string, in contrast, is written.
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.view_all_tickets != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.view_all_tickets);
      if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_url);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
      if (value.description != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.description);
      // Writes one tag-6 entry per element in list order, and nothing for an empty list.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.domains);
      if (value.note != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.note);
      if (value.custom_fields != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.custom_fields);
      if (value.health_score != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.health_score);
      if (value.account_tier != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.account_tier);
      if (value.industry != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.industry);
      if (value.created_at != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.created_at);
      if (value.updated_at != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.updated_at);
      if (value.color_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.color_code);
      if (value.renewal_date != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.renewal_date);
      if (value.user_count != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.user_count);
      // Preserved unknown tags go last, after all known fields, regardless of where they appeared
      // in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Company decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must be paired with the same token. The token marks where this
      // message's bytes end, so a nested Company stops reading at its own boundary.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up. If a scalar tag appears more than
      // once, each later value overwrites the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.view_all_tickets(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          // Appends rather than replaces, so repeated occurrences of tag 6 accumulate in arrival
          // order.
          case 6: builder.domains.add(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.note(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.custom_fields(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.health_score(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.account_tier(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.industry(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.created_at(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.updated_at(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.color_code(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.renewal_date(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.user_count(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept, so
            // data written under newer tag numbers survives a decode and re-encode round trip.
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
    public Company redact(Company value) {
      // Redaction here only drops the unknown fields; every known field, including domains, is
      // copied through unchanged by newBuilder.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
