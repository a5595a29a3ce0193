/*
 * Holds one immutable record of nineteen optional values (seventeen strings, one boolean and two
 * 64-bit integers) and converts it to and from protocol buffer bytes with the Wire library. Values
 * enter through the Builder or through ProtoAdapter_UserInfo.decode, which fills a Builder tag by
 * tag and then calls build(). They leave through encode, and encodedSize gives the byte count for
 * the same output first. The shared ADAPTER is passed to the superclass in the constructor and
 * also backs the Android CREATOR, so parcelling uses the same encoding. Tags the decoder does not
 * recognise are kept as unknown-field bytes and carried through newBuilder, equals, hashCode and
 * re-encoding.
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

import okio.ByteString;

/**
 * Every field is final and a null field means the value is absent, so changes go through
 * newBuilder(), which yields a new instance.
 */
public final class UserInfo extends AndroidMessage<UserInfo, UserInfo.Builder> {
  /**
   * A single stateless adapter instance is shared by all instances. It must be declared before
   * CREATOR because static initializers run in textual order, and newCreator needs a non-null
   * adapter.
   */
  public static final ProtoAdapter<UserInfo> ADAPTER = new ProtoAdapter_UserInfo();

  /**
   * Android looks up a public static field named exactly CREATOR to rebuild parcelled objects.
   * Renaming or removing it breaks unparcelling.
   */
  public static final Parcelable.Creator<UserInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ACCOUNT_NAME = "";

  public static final String DEFAULT_FULL_DOMAIN = "";

  public static final String DEFAULT_ACCOUNT_PLAN = "";

  public static final String DEFAULT_ACCOUNT_URL = "";

  public static final String DEFAULT_ACCOUNT_STATE = "";

  public static final String DEFAULT_AGENT_ROLE = "";

  public static final String DEFAULT_AGENT_COUNT = "";

  public static final Boolean DEFAULT_ANALYTICS_DISABLED = false;

  public static final Long DEFAULT_AGENT_ID = 0L;

  public static final String DEFAULT_FONT_FAMILY = "";

  public static final String DEFAULT_FONT_SIZE = "";

  public static final String DEFAULT_AGENT_TYPE = "";

  /**
   * Points to the same constant as DEFAULT_AGENT_ID, so both defaults are 0L.
   */
  public static final Long DEFAULT_ACCOUNTID = DEFAULT_AGENT_ID;

  public static final String DEFAULT_ORGUSERID = "";

  public static final String DEFAULT_ORGID = "";

  public static final String DEFAULT_ORGDOMAIN = "";

  public static final String DEFAULT_BUNDLEID = "";

  public static final String DEFAULT_BUNDLENAME = "";

  public static final String DEFAULT_CLOUDTYPE = "";

  /**
   * The tag numbers are what identify each field in encoded bytes. Changing one breaks reading of
   * bytes that were already written. Each tag must also match the case in decode and the tag used
   * in encode and encodedSize.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account_name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String full_domain;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account_plan;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account_url;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account_state;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String agent_role;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String agent_count;

  /**
   * BOOL is written as a one-byte varint after the key. A non-null false is still written, because
   * only null is skipped.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean analytics_disabled;

  /**
   * INT64 is written as a plain varint. A non-negative value such as 300 takes 2 bytes, but any
   * negative value takes the full 10 bytes.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long agent_id;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String font_family;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String font_size;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String agent_type;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long accountId;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String orgUserId;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String orgId;

  /**
   * From tag 16 on, the field key (tag shifted left by three, ORed with the wire type) passes 127.
   * It therefore needs two varint bytes instead of one.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String orgDomain;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bundleId;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bundleName;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cloudType;

  public UserInfo(String account_name, String full_domain, String account_plan, String account_url,
      String account_state, String agent_role, String agent_count, Boolean analytics_disabled,
      Long agent_id, String font_family, String font_size, String agent_type, Long accountId,
      String orgUserId, String orgId, String orgDomain, String bundleId, String bundleName,
      String cloudType) {
    // Builds a message with no unknown fields by delegating with an empty byte string.
    this(account_name, full_domain, account_plan, account_url, account_state, agent_role, agent_count, analytics_disabled, agent_id, font_family, font_size, agent_type, accountId, orgUserId, orgId, orgDomain, bundleId, bundleName, cloudType, ByteString.EMPTY);
  }

  public UserInfo(String account_name, String full_domain, String account_plan, String account_url,
      String account_state, String agent_role, String agent_count, Boolean analytics_disabled,
      Long agent_id, String font_family, String font_size, String agent_type, Long accountId,
      String orgUserId, String orgId, String orgDomain, String bundleId, String bundleName,
      String cloudType, ByteString unknownFields) {
    // Hands ADAPTER and the unknown bytes to the Wire base class, which keeps them for encoding,
    // unknownFields() and parcelling.
    super(ADAPTER, unknownFields);
    this.account_name = account_name;
    this.full_domain = full_domain;
    this.account_plan = account_plan;
    this.account_url = account_url;
    this.account_state = account_state;
    this.agent_role = agent_role;
    this.agent_count = agent_count;
    this.analytics_disabled = analytics_disabled;
    this.agent_id = agent_id;
    this.font_family = font_family;
    this.font_size = font_size;
    this.agent_type = agent_type;
    this.accountId = accountId;
    this.orgUserId = orgUserId;
    this.orgId = orgId;
    this.orgDomain = orgDomain;
    this.bundleId = bundleId;
    this.bundleName = bundleName;
    this.cloudType = cloudType;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder. As a result,
   * newBuilder().build() is equal to this instance, and a caller can change one value without
   * touching the original.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.account_name = account_name;
    builder.full_domain = full_domain;
    builder.account_plan = account_plan;
    builder.account_url = account_url;
    builder.account_state = account_state;
    builder.agent_role = agent_role;
    builder.agent_count = agent_count;
    builder.analytics_disabled = analytics_disabled;
    builder.agent_id = agent_id;
    builder.font_family = font_family;
    builder.font_size = font_size;
    builder.agent_type = agent_type;
    builder.accountId = accountId;
    builder.orgUserId = orgUserId;
    builder.orgId = orgId;
    builder.orgDomain = orgDomain;
    builder.bundleId = bundleId;
    builder.bundleName = bundleName;
    builder.cloudType = cloudType;
    // Without this step, a message edited through its builder would lose any unrecognised tags it
    // was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfo)) return false;
    UserInfo o = (UserInfo) other;
    // Unknown bytes are compared first. Two messages with the same known values but different
    // extra tags are therefore not equal. Each field comparison treats two nulls as equal and null
    // against a value as unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(account_name, o.account_name)
        && Internal.equals(full_domain, o.full_domain)
        && Internal.equals(account_plan, o.account_plan)
        && Internal.equals(account_url, o.account_url)
        && Internal.equals(account_state, o.account_state)
        && Internal.equals(agent_role, o.agent_role)
        && Internal.equals(agent_count, o.agent_count)
        && Internal.equals(analytics_disabled, o.analytics_disabled)
        && Internal.equals(agent_id, o.agent_id)
        && Internal.equals(font_family, o.font_family)
        && Internal.equals(font_size, o.font_size)
        && Internal.equals(agent_type, o.agent_type)
        && Internal.equals(accountId, o.accountId)
        && Internal.equals(orgUserId, o.orgUserId)
        && Internal.equals(orgId, o.orgId)
        && Internal.equals(orgDomain, o.orgDomain)
        && Internal.equals(bundleId, o.bundleId)
        && Internal.equals(bundleName, o.bundleName)
        && Internal.equals(cloudType, o.cloudType);
  }

  @Override
  public int hashCode() {
    // The result is cached in the base class's hashCode field, and 0 marks "not yet computed". A
    // message whose hash really works out to 0 is recomputed on every call, but it always gives
    // the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so
      // field order matters. The int arithmetic wraps silently on overflow. The result must stay
      // consistent with equals, so any field added to one must be added to the other.
      result = result * 37 + (account_name != null ? account_name.hashCode() : 0);
      result = result * 37 + (full_domain != null ? full_domain.hashCode() : 0);
      result = result * 37 + (account_plan != null ? account_plan.hashCode() : 0);
      result = result * 37 + (account_url != null ? account_url.hashCode() : 0);
      result = result * 37 + (account_state != null ? account_state.hashCode() : 0);
      result = result * 37 + (agent_role != null ? agent_role.hashCode() : 0);
      result = result * 37 + (agent_count != null ? agent_count.hashCode() : 0);
      result = result * 37 + (analytics_disabled != null ? analytics_disabled.hashCode() : 0);
      result = result * 37 + (agent_id != null ? agent_id.hashCode() : 0);
      result = result * 37 + (font_family != null ? font_family.hashCode() : 0);
      result = result * 37 + (font_size != null ? font_size.hashCode() : 0);
      result = result * 37 + (agent_type != null ? agent_type.hashCode() : 0);
      result = result * 37 + (accountId != null ? accountId.hashCode() : 0);
      result = result * 37 + (orgUserId != null ? orgUserId.hashCode() : 0);
      result = result * 37 + (orgId != null ? orgId.hashCode() : 0);
      result = result * 37 + (orgDomain != null ? orgDomain.hashCode() : 0);
      result = result * 37 + (bundleId != null ? bundleId.hashCode() : 0);
      result = result * 37 + (bundleName != null ? bundleName.hashCode() : 0);
      result = result * 37 + (cloudType != null ? cloudType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field adds a leading ", name=value" piece, and null fields are left out
    // entirely.
    StringBuilder builder = new StringBuilder();
    if (account_name != null) builder.append(", account_name=").append(account_name);
    if (full_domain != null) builder.append(", full_domain=").append(full_domain);
    if (account_plan != null) builder.append(", account_plan=").append(account_plan);
    if (account_url != null) builder.append(", account_url=").append(account_url);
    if (account_state != null) builder.append(", account_state=").append(account_state);
    if (agent_role != null) builder.append(", agent_role=").append(agent_role);
    if (agent_count != null) builder.append(", agent_count=").append(agent_count);
    if (analytics_disabled != null)
      builder.append(", analytics_disabled=").append(analytics_disabled);
    if (agent_id != null) builder.append(", agent_id=").append(agent_id);
    if (font_family != null) builder.append(", font_family=").append(font_family);
    if (font_size != null) builder.append(", font_size=").append(font_size);
    if (agent_type != null) builder.append(", agent_type=").append(agent_type);
    if (accountId != null) builder.append(", accountId=").append(accountId);
    if (orgUserId != null) builder.append(", orgUserId=").append(orgUserId);
    if (orgId != null) builder.append(", orgId=").append(orgId);
    if (orgDomain != null) builder.append(", orgDomain=").append(orgDomain);
    if (bundleId != null) builder.append(", bundleId=").append(bundleId);
    if (bundleName != null) builder.append(", bundleName=").append(bundleName);
    if (cloudType != null) builder.append(", cloudType=").append(cloudType);
    // The first two characters (the leading ", ") are replaced with "UserInfo{". For example,
    // account_name "a" and agent_id 5 give ", account_name=a, agent_id=5", which becomes
    // "UserInfo{account_name=a, agent_id=5}". With every field null the buffer is empty, and the
    // end index is clipped to its length, giving "UserInfo{}".
    return builder.replace(0, 2, "UserInfo{").append('}').toString();
  }

  /**
   * A mutable holder that is filled field by field and then turned into an immutable message by
   * build(). Nothing is validated, so any field left unset stays null and is treated as absent.
   */
  public static final class Builder extends Message.Builder<UserInfo, Builder> {
    public String account_name;

    public String full_domain;

    public String account_plan;

    public String account_url;

    public String account_state;

    public String agent_role;

    public String agent_count;

    public Boolean analytics_disabled;

    public Long agent_id;

    public String font_family;

    public String font_size;

    public String agent_type;

    public Long accountId;

    public String orgUserId;

    public String orgId;

    public String orgDomain;

    public String bundleId;

    public String bundleName;

    public String cloudType;

    /**
     * Each setter stores the value as given, including null, and returns this so calls can be
     * chained.
     */
    public Builder account_name(String account_name) {
      this.account_name = account_name;
      return this;
    }

    public Builder full_domain(String full_domain) {
      this.full_domain = full_domain;
      return this;
    }

    public Builder account_plan(String account_plan) {
      this.account_plan = account_plan;
      return this;
    }

    public Builder account_url(String account_url) {
      this.account_url = account_url;
      return this;
    }

    public Builder account_state(String account_state) {
      this.account_state = account_state;
      return this;
    }

    public Builder agent_role(String agent_role) {
      this.agent_role = agent_role;
      return this;
    }

    public Builder agent_count(String agent_count) {
      this.agent_count = agent_count;
      return this;
    }

    public Builder analytics_disabled(Boolean analytics_disabled) {
      this.analytics_disabled = analytics_disabled;
      return this;
    }

    public Builder agent_id(Long agent_id) {
      this.agent_id = agent_id;
      return this;
    }

    public Builder font_family(String font_family) {
      this.font_family = font_family;
      return this;
    }

    public Builder font_size(String font_size) {
      this.font_size = font_size;
      return this;
    }

    public Builder agent_type(String agent_type) {
      this.agent_type = agent_type;
      return this;
    }

    public Builder accountId(Long accountId) {
      this.accountId = accountId;
      return this;
    }

    public Builder orgUserId(String orgUserId) {
      this.orgUserId = orgUserId;
      return this;
    }

    public Builder orgId(String orgId) {
      this.orgId = orgId;
      return this;
    }

    public Builder orgDomain(String orgDomain) {
      this.orgDomain = orgDomain;
      return this;
    }

    public Builder bundleId(String bundleId) {
      this.bundleId = bundleId;
      return this;
    }

    public Builder bundleName(String bundleName) {
      this.bundleName = bundleName;
      return this;
    }

    public Builder cloudType(String cloudType) {
      this.cloudType = cloudType;
      return this;
    }

    /**
     * super.buildUnknownFields() gathers the bytes added through addUnknownField or
     * addUnknownFields, so unrecognised tags survive decode and newBuilder.
     */
    @Override
    public UserInfo build() {
      return new UserInfo(account_name, full_domain, account_plan, account_url, account_state, agent_role, agent_count, analytics_disabled, agent_id, font_family, font_size, agent_type, accountId, orgUserId, orgId, orgDomain, bundleId, bundleName, cloudType, super.buildUnknownFields());
    }
  }

  /**
   * Turns UserInfo into tagged protobuf fields and back. encodedSize, encode and decode must list
   * the same tags with the same adapters, or the sizes and the decoded values will not match what
   * was written.
   */
  private static final class ProtoAdapter_UserInfo extends ProtoAdapter<UserInfo> {
    ProtoAdapter_UserInfo() {
      // LENGTH_DELIMITED means a UserInfo nested inside another message is written as a length
      // prefix followed by these bytes.
      super(FieldEncoding.LENGTH_DELIMITED, UserInfo.class);
    }

    /**
     * Adds up the key, length and payload bytes for each non-null field, skipping null fields just
     * as encode does. The unknown bytes are then added as-is. For example, account_name "abc"
     * counts 1 key byte, 1 length byte and 3 payload bytes, 5 in all, while orgDomain "abc" counts
     * 6 because tag 16 needs a two-byte key.
     */
    @Override
    public int encodedSize(UserInfo value) {
      return (value.account_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.account_name) : 0)
          + (value.full_domain != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.full_domain) : 0)
          + (value.account_plan != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.account_plan) : 0)
          + (value.account_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.account_url) : 0)
          + (value.account_state != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.account_state) : 0)
          + (value.agent_role != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.agent_role) : 0)
          + (value.agent_count != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.agent_count) : 0)
          + (value.analytics_disabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.analytics_disabled) : 0)
          + (value.agent_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(9, value.agent_id) : 0)
          + (value.font_family != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.font_family) : 0)
          + (value.font_size != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.font_size) : 0)
          + (value.agent_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.agent_type) : 0)
          + (value.accountId != null ? ProtoAdapter.INT64.encodedSizeWithTag(13, value.accountId) : 0)
          + (value.orgUserId != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.orgUserId) : 0)
          + (value.orgId != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.orgId) : 0)
          + (value.orgDomain != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.orgDomain) : 0)
          + (value.bundleId != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.bundleId) : 0)
          + (value.bundleName != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.bundleName) : 0)
          + (value.cloudType != null ? ProtoAdapter.STRING.encodedSizeWithTag(19, value.cloudType) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes the non-null fields in ascending tag order and then appends the unknown bytes
     * unchanged. The total length must equal encodedSize, because a parent writer prefixes the
     * message with that size.
     */
    @Override
    public void encode(ProtoWriter writer, UserInfo value) throws IOException {
      if (value.account_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_name);
      if (value.full_domain != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.full_domain);
      if (value.account_plan != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_plan);
      if (value.account_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.account_url);
      if (value.account_state != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.account_state);
      if (value.agent_role != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.agent_role);
      if (value.agent_count != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.agent_count);
      if (value.analytics_disabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.analytics_disabled);
      if (value.agent_id != null) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.agent_id);
      if (value.font_family != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.font_family);
      if (value.font_size != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.font_size);
      if (value.agent_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.agent_type);
      if (value.accountId != null) ProtoAdapter.INT64.encodeWithTag(writer, 13, value.accountId);
      if (value.orgUserId != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.orgUserId);
      if (value.orgId != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.orgId);
      if (value.orgDomain != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.orgDomain);
      if (value.bundleId != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.bundleId);
      if (value.bundleName != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.bundleName);
      if (value.cloudType != null) ProtoAdapter.STRING.encodeWithTag(writer, 19, value.cloudType);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1 at the end of this message. A tag that is missing leaves
     * its field null.
     */
    @Override
    public UserInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end. It must be passed back to endMessage once
      // the loop finishes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, each occurrence calls the setter again, so the last
          // value read wins.
          case 1: builder.account_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.full_domain(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.account_plan(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.account_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.account_state(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.agent_role(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.agent_count(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.analytics_disabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.agent_id(ProtoAdapter.INT64.decode(reader)); break;
          case 10: builder.font_family(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.font_size(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.agent_type(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.accountId(ProtoAdapter.INT64.decode(reader)); break;
          case 14: builder.orgUserId(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.orgId(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.orgDomain(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.bundleId(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.bundleName(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.cloudType(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag outside 1 to 19 is read with the raw adapter for its wire type, without being
          // interpreted, and is stored as an unknown field. This keeps it for re-encoding and
          // consumes its bytes so the next tag is read from the right place.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Checks that the reader stopped at the end of this message's bytes before the builder is
      // turned into a message.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Copies the message through newBuilder and drops only the unknown bytes, so all nineteen
     * known fields come out unchanged.
     */
    @Override
    public UserInfo redact(UserInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
