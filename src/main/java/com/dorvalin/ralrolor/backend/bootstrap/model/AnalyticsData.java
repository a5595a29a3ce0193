/*
 * Holds eight optional account and agent analytics values as a protobuf message with field tags 1
 * to 8, built on the Wire library's AndroidMessage so it can also travel as an Android Parcelable.
 * Values go in through the constructors or the Builder. The nested ProtoAdapter turns an instance
 * into protobuf bytes and back, writing only non-null fields and carrying unrecognized tags along
 * as unknown fields. A null field means the value is absent, and equals, hashCode and toString all
 * treat null as its own state.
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

public final class AnalyticsData extends AndroidMessage<AnalyticsData, AnalyticsData.Builder> {
  /**
   * One shared adapter used by the constructor, by CREATOR and for encoding; it is declared before
   * CREATOR so it is already set when CREATOR reads it during static initialization.
   */
  public static final ProtoAdapter<AnalyticsData> ADAPTER = new ProtoAdapter_AnalyticsData();

  /**
   * Parcels an instance by encoding it with ADAPTER and rebuilds it by decoding, so Parcelable
   * round trips follow the same protobuf rules as the adapter below.
   */
  public static final Parcelable.Creator<AnalyticsData> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ACCOUNT_NAME = "";

  public static final String DEFAULT_ACCOUNT_PLAN = "";

  public static final String DEFAULT_ACCOUNT_URL = "";

  public static final String DEFAULT_ACCOUNT_STATE = "";

  public static final String DEFAULT_AGENT_ROLE = "";

  public static final String DEFAULT_AGENT_COUNT = "";

  public static final Boolean DEFAULT_ANALYTICS_DISABLED = false;

  public static final Long DEFAULT_AGENT_ID = 0L;

  /**
   * Account name
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account_name;

  /**
   * Account plan
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account_plan;

  /**
   * Account url
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account_url;

  /**
   * Account state
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account_state;

  /**
   * Agent Role
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String agent_role;

  /**
   * Agent Count
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String agent_count;

  /**
   * Indicates whether analytics is disabled
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean analytics_disabled;

  /**
   * Agent id
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long agent_id;

  /**
   * Passes an empty unknown-field set, so encoding an instance made here writes only the eight
   * known fields.
   */
  public AnalyticsData(String account_name, String account_plan, String account_url,
      String account_state, String agent_role, String agent_count, Boolean analytics_disabled,
      Long agent_id) {
    this(account_name, account_plan, account_url, account_state, agent_role, agent_count, analytics_disabled, agent_id, ByteString.EMPTY);
  }

  public AnalyticsData(String account_name, String account_plan, String account_url,
      String account_state, String agent_role, String agent_count, Boolean analytics_disabled,
      Long agent_id, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown fields; any argument may be null, which
    // encode later treats as an absent field.
    super(ADAPTER, unknownFields);
    this.account_name = account_name;
    this.account_plan = account_plan;
    this.account_url = account_url;
    this.account_state = account_state;
    this.agent_role = agent_role;
    this.agent_count = agent_count;
    this.analytics_disabled = analytics_disabled;
    this.agent_id = agent_id;
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder, so editing and rebuilding
   * keeps tags this class does not read.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.account_name = account_name;
    builder.account_plan = account_plan;
    builder.account_url = account_url;
    builder.account_state = account_state;
    builder.agent_role = agent_role;
    builder.agent_count = agent_count;
    builder.analytics_disabled = analytics_disabled;
    builder.agent_id = agent_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equal only when the unknown field bytes and all eight fields match; Internal.equals treats two
   * nulls as equal, so an absent field matches only another absent one.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnalyticsData)) return false;
    AnalyticsData o = (AnalyticsData) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(account_name, o.account_name)
        && Internal.equals(account_plan, o.account_plan)
        && Internal.equals(account_url, o.account_url)
        && Internal.equals(account_state, o.account_state)
        && Internal.equals(agent_role, o.agent_role)
        && Internal.equals(agent_count, o.agent_count)
        && Internal.equals(analytics_disabled, o.analytics_disabled)
        && Internal.equals(agent_id, o.agent_id);
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning not yet computed; the fields
   * are final, so the cached value stays valid. Each step multiplies by 37 and adds the field's
   * hash, or 0 for null. If the sum itself comes out 0, it is recomputed on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (account_name != null ? account_name.hashCode() : 0);
      result = result * 37 + (account_plan != null ? account_plan.hashCode() : 0);
      result = result * 37 + (account_url != null ? account_url.hashCode() : 0);
      result = result * 37 + (account_state != null ? account_state.hashCode() : 0);
      result = result * 37 + (agent_role != null ? agent_role.hashCode() : 0);
      result = result * 37 + (agent_count != null ? agent_count.hashCode() : 0);
      result = result * 37 + (analytics_disabled != null ? analytics_disabled.hashCode() : 0);
      result = result * 37 + (agent_id != null ? agent_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each non-null field is appended with a leading comma and space, and replace(0, 2, ...) swaps
   * the first separator for the header. With only agent_id 7 set this gives ", agent_id=7", then
   * "AnalyticsData{agent_id=7}". With every field null the builder is empty, replace clamps its
   * end to 0, and the result is "AnalyticsData{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (account_name != null) builder.append(", account_name=").append(account_name);
    if (account_plan != null) builder.append(", account_plan=").append(account_plan);
    if (account_url != null) builder.append(", account_url=").append(account_url);
    if (account_state != null) builder.append(", account_state=").append(account_state);
    if (agent_role != null) builder.append(", agent_role=").append(agent_role);
    if (agent_count != null) builder.append(", agent_count=").append(agent_count);
    if (analytics_disabled != null) builder.append(", analytics_disabled=").append(analytics_disabled);
    if (agent_id != null) builder.append(", agent_id=").append(agent_id);
    return builder.replace(0, 2, "AnalyticsData{").append('}').toString();
  }

  /**
   * LENGTH_DELIMITED means that when this message is nested in another, it is written with a
   * length prefix.
   */
  private static final class ProtoAdapter_AnalyticsData extends ProtoAdapter<AnalyticsData> {
    ProtoAdapter_AnalyticsData() {
      super(FieldEncoding.LENGTH_DELIMITED, AnalyticsData.class);
    }

    /**
     * Sums tag, length and payload bytes for each non-null field plus the raw unknown-field bytes.
     * It must agree exactly with encode, since buffer sizes and length prefixes are taken from it.
     */
    @Override
    public int encodedSize(AnalyticsData value) {
      return (value.account_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.account_name) : 0)
          + (value.account_plan != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.account_plan) : 0)
          + (value.account_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.account_url) : 0)
          + (value.account_state != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.account_state) : 0)
          + (value.agent_role != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.agent_role) : 0)
          + (value.agent_count != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.agent_count) : 0)
          + (value.analytics_disabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.analytics_disabled) : 0)
          + (value.agent_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(8, value.agent_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AnalyticsData value) throws IOException {
      // Writes fields in tag order 1 to 8 and skips nulls, then appends the unknown fields
      // unchanged, so tags this class does not read survive a decode and re-encode.
      if (value.account_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_name);
      if (value.account_plan != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_plan);
      if (value.account_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_url);
      if (value.account_state != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.account_state);
      if (value.agent_role != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.agent_role);
      if (value.agent_count != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.agent_count);
      if (value.analytics_disabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.analytics_disabled);
      if (value.agent_id != null) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.agent_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AnalyticsData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that must be passed to endMessage after the loop to close
      // this message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up. A tag seen twice overwrites the
      // earlier value through the builder setter, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.account_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.account_plan(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.account_url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.account_state(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.agent_role(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.agent_count(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.analytics_disabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.agent_id(ProtoAdapter.INT64.decode(reader)); break;
          // Unrecognized tags are read with the raw adapter for their wire type and kept on the
          // builder, so re-encoding writes them back.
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

    /**
     * Drops only the unknown fields; no known field is marked for redaction, so all eight values
     * are kept.
     */
    @Override
    public AnalyticsData redact(AnalyticsData value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart with public fields and chaining setters that return the same builder, so
   * values can be set in any order before build; unset fields stay null.
   */
  public static final class Builder extends Message.Builder<AnalyticsData, Builder> {
    public String account_name;

    public String account_plan;

    public String account_url;

    public String account_state;

    public String agent_role;

    public String agent_count;

    public Boolean analytics_disabled;

    public Long agent_id;

    /**
     * Every field starts null, meaning all eight values are absent until set.
     */
    public Builder() {
    }

    /**
     * Account name
     */
    public Builder account_name(String account_name) {
      this.account_name = account_name;
      return this;
    }

    /**
     * Account plan
     */
    public Builder account_plan(String account_plan) {
      this.account_plan = account_plan;
      return this;
    }

    /**
     * Account url
     */
    public Builder account_url(String account_url) {
      this.account_url = account_url;
      return this;
    }

    /**
     * Account state
     */
    public Builder account_state(String account_state) {
      this.account_state = account_state;
      return this;
    }

    /**
     * Agent Role
     */
    public Builder agent_role(String agent_role) {
      this.agent_role = agent_role;
      return this;
    }

    /**
     * Agent Count
     */
    public Builder agent_count(String agent_count) {
      this.agent_count = agent_count;
      return this;
    }

    /**
     * Indicates whether analytics is disabled
     */
    public Builder analytics_disabled(Boolean analytics_disabled) {
      this.analytics_disabled = analytics_disabled;
      return this;
    }

    /**
     * Agent id
     */
    public Builder agent_id(Long agent_id) {
      this.agent_id = agent_id;
      return this;
    }

    /**
     * Freezes the current values together with the unknown fields collected through
     * addUnknownField or addUnknownFields into a new immutable message.
     */
    @Override
    public AnalyticsData build() {
      return new AnalyticsData(account_name, account_plan, account_url, account_state, agent_role, agent_count, analytics_disabled, agent_id, super.buildUnknownFields());
    }
  }
}
