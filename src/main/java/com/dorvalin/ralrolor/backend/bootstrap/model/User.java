/*
 * User is an immutable protobuf message with fourteen tagged fields: integers, strings, two
 * repeated string lists, three nested messages and a boolean. Bytes with tags it does not know are
 * kept as unknown fields. ProtoAdapter_User.decode reads tags from a ProtoReader into a Builder,
 * and build() turns them into a User. encode writes each non-null field in tag order and then the
 * unknown bytes. encodedSize predicts that byte count. newBuilder copies a message back into a
 * mutable Builder for changes, and CREATOR lets the message travel in Android parcels through the
 * same adapter.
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

public final class User extends AndroidMessage<User, User.Builder> {
  /**
   * Shared adapter for every User, handed to the superclass by each constructor and used by
   * CREATOR. It must stay declared above CREATOR, because static fields initialize top to bottom
   * and newCreator would otherwise receive null.
   */
  public static final ProtoAdapter<User> ADAPTER = new ProtoAdapter_User();

  /**
   * Android parcel creator built from ADAPTER, so a parcelled User is carried in its protobuf
   * encoding.
   */
  public static final Parcelable.Creator<User> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Default values for the scalar fields. The constructors and decode leave an absent field as
   * null instead of filling in these values, so readers must fall back to them on null.
   */
  public static final Long DEFAULT_USER_ID = 0L;

  public static final String DEFAULT_FULL_DOMAIN = "";

  public static final Long DEFAULT_PORTAL_ID = 0L;

  public static final String DEFAULT_IRIS_URL = "";

  public static final String DEFAULT_IRIS_JWT = "";

  public static final String DEFAULT_TIMEZONE = "";

  public static final String DEFAULT_USER_TYPE = "";

  public static final Integer DEFAULT_TICKET_SCOPE = 0;

  public static final Boolean DEFAULT_FRESH_CALLER_ENABLE = false;

  /**
   * Tag 1, written as INT64. A null value means the field is absent: encode skips it, encodedSize
   * counts 0 for it and toString omits it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String full_domain;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long portal_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String iris_url;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String iris_jwt;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String timezone;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_type;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ticket_scope;

  /**
   * Tag 9, repeated. Each string is written as its own tagged entry, so an empty list writes
   * nothing. equals, hashCode and toString use it without a null check, relying on the
   * constructor's copy.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> launched;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> features;

  /**
   * Tag 11, a nested message read and written through AgentModel.ADAPTER. redact replaces it with
   * its own redacted form.
   */
  @WireField(
      tag = 11,
      adapter = "com.dorvalin.ralrolor.backend.bootstrap.model.AgentModel#ADAPTER"
  )
  public final AgentModel agentModel;

  @WireField(
      tag = 12,
      adapter = "com.dorvalin.ralrolor.backend.bootstrap.model.AccountModel#ADAPTER"
  )
  public final AccountModel accountModel;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean fresh_caller_enable;

  @WireField(
      tag = 14,
      adapter = "com.dorvalin.ralrolor.backend.bootstrap.model.SettingModel#ADAPTER"
  )
  public final SettingModel setting_model;

  public User(Long user_id, String full_domain, Long portal_id, String iris_url,
      String iris_jwt, String timezone, String user_type, Integer ticket_scope,
      List<String> launched, List<String> features, AgentModel agentModel, AccountModel accountModel,
      Boolean fresh_caller_enable, SettingModel setting_model) {
    // Passes ByteString.EMPTY, so a User built here carries no unknown fields.
    this(user_id, full_domain, portal_id, iris_url, iris_jwt, timezone, user_type, ticket_scope, launched, features, agentModel, accountModel, fresh_caller_enable, setting_model, ByteString.EMPTY);
  }

  public User(Long user_id, String full_domain, Long portal_id, String iris_url,
      String iris_jwt, String timezone, String user_type, Integer ticket_scope,
      List<String> launched, List<String> features, AgentModel agentModel, AccountModel accountModel,
      Boolean fresh_caller_enable, SettingModel setting_model, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes. unknownFields() later returns those
    // bytes to equals, hashCode, encode and newBuilder.
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.full_domain = full_domain;
    this.portal_id = portal_id;
    this.iris_url = iris_url;
    this.iris_jwt = iris_jwt;
    this.timezone = timezone;
    this.user_type = user_type;
    this.ticket_scope = ticket_scope;
    // Both lists are stored as immutable copies, so later changes to the caller's or a Builder's
    // list do not reach this message.
    this.launched = Internal.immutableCopyOf("launched", launched);
    this.features = Internal.immutableCopyOf("features", features);
    this.agentModel = agentModel;
    this.accountModel = accountModel;
    this.fresh_caller_enable = fresh_caller_enable;
    this.setting_model = setting_model;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.full_domain = full_domain;
    builder.portal_id = portal_id;
    builder.iris_url = iris_url;
    builder.iris_jwt = iris_jwt;
    builder.timezone = timezone;
    builder.user_type = user_type;
    builder.ticket_scope = ticket_scope;
    builder.launched = Internal.copyOf("launched", launched);
    builder.features = Internal.copyOf("features", features);
    builder.agentModel = agentModel;
    builder.accountModel = accountModel;
    builder.fresh_caller_enable = fresh_caller_enable;
    builder.setting_model = setting_model;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof User)) return false;
    User o = (User) other;
    // Unknown fields are compared first. Two Users with the same known fields but different
    // unknown bytes are therefore not equal. The lists are compared directly because they are
    // never null after construction.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(full_domain, o.full_domain)
        && Internal.equals(portal_id, o.portal_id)
        && Internal.equals(iris_url, o.iris_url)
        && Internal.equals(iris_jwt, o.iris_jwt)
        && Internal.equals(timezone, o.timezone)
        && Internal.equals(user_type, o.user_type)
        && Internal.equals(ticket_scope, o.ticket_scope)
        && launched.equals(o.launched)
        && features.equals(o.features)
        && Internal.equals(agentModel, o.agentModel)
        && Internal.equals(accountModel, o.accountModel)
        && Internal.equals(fresh_caller_enable, o.fresh_caller_enable)
        && Internal.equals(setting_model, o.setting_model);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. This
    // holds because every field is final and the lists are immutable. If the real hash is 0, it is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null. For example,
      // if only user_id is 5 and the unknown bytes hash to h, the result after this line is
      // h*37+5, and each later null field just multiplies by 37.
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (full_domain != null ? full_domain.hashCode() : 0);
      result = result * 37 + (portal_id != null ? portal_id.hashCode() : 0);
      result = result * 37 + (iris_url != null ? iris_url.hashCode() : 0);
      result = result * 37 + (iris_jwt != null ? iris_jwt.hashCode() : 0);
      result = result * 37 + (timezone != null ? timezone.hashCode() : 0);
      result = result * 37 + (user_type != null ? user_type.hashCode() : 0);
      result = result * 37 + (ticket_scope != null ? ticket_scope.hashCode() : 0);
      result = result * 37 + launched.hashCode();
      result = result * 37 + features.hashCode();
      result = result * 37 + (agentModel != null ? agentModel.hashCode() : 0);
      result = result * 37 + (accountModel != null ? accountModel.hashCode() : 0);
      result = result * 37 + (fresh_caller_enable != null ? fresh_caller_enable.hashCode() : 0);
      result = result * 37 + (setting_model != null ? setting_model.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ". Null fields and empty lists are left
    // out.
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (full_domain != null) builder.append(", full_domain=").append(full_domain);
    if (portal_id != null) builder.append(", portal_id=").append(portal_id);
    if (iris_url != null) builder.append(", iris_url=").append(iris_url);
    if (iris_jwt != null) builder.append(", iris_jwt=").append(iris_jwt);
    if (timezone != null) builder.append(", timezone=").append(timezone);
    if (user_type != null) builder.append(", user_type=").append(user_type);
    if (ticket_scope != null) builder.append(", ticket_scope=").append(ticket_scope);
    if (!launched.isEmpty()) builder.append(", launched=").append(launched);
    if (!features.isEmpty()) builder.append(", features=").append(features);
    if (agentModel != null) builder.append(", agentModel=").append(agentModel);
    if (accountModel != null) builder.append(", accountModel=").append(accountModel);
    if (fresh_caller_enable != null) builder.append(", fresh_caller_enable=").append(fresh_caller_enable);
    if (setting_model != null) builder.append(", setting_model=").append(setting_model);
    // The first two characters, the leading ", ", are replaced with "User{". For example, ",
    // user_id=5" becomes "User{user_id=5}", and a User with nothing set prints "User{}".
    return builder.replace(0, 2, "User{").append('}').toString();
  }

  /**
   * Mutable counterpart of User. Its fields are public, so they can be set directly or through the
   * chained setters before build().
   */
  public static final class Builder extends Message.Builder<User, Builder> {
    public Long user_id;

    public String full_domain;

    public Long portal_id;

    public String iris_url;

    public String iris_jwt;

    public String timezone;

    public String user_type;

    public Integer ticket_scope;

    public List<String> launched;

    public List<String> features;

    public AgentModel agentModel;

    public AccountModel accountModel;

    public Boolean fresh_caller_enable;

    public SettingModel setting_model;

    public Builder() {
      // The lists start empty and mutable, so decode can add repeated entries straight to them.
      launched = Internal.newMutableList();
      features = Internal.newMutableList();
    }

    public Builder user_id(Long user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder full_domain(String full_domain) {
      this.full_domain = full_domain;
      return this;
    }

    public Builder portal_id(Long portal_id) {
      this.portal_id = portal_id;
      return this;
    }

    public Builder iris_url(String iris_url) {
      this.iris_url = iris_url;
      return this;
    }

    public Builder iris_jwt(String iris_jwt) {
      this.iris_jwt = iris_jwt;
      return this;
    }

    public Builder timezone(String timezone) {
      this.timezone = timezone;
      return this;
    }

    public Builder user_type(String user_type) {
      this.user_type = user_type;
      return this;
    }

    public Builder ticket_scope(Integer ticket_scope) {
      this.ticket_scope = ticket_scope;
      return this;
    }

    public Builder launched(List<String> launched) {
      // Rejects a list with null elements but keeps the caller's list itself. Changes the caller
      // makes before build() still show up, because build() copies the list only at that point.
      Internal.checkElementsNotNull(launched);
      this.launched = launched;
      return this;
    }

    public Builder features(List<String> features) {
      // Same element check and by-reference storage as launched.
      Internal.checkElementsNotNull(features);
      this.features = features;
      return this;
    }

    public Builder agentModel(AgentModel agentModel) {
      this.agentModel = agentModel;
      return this;
    }

    public Builder accountModel(AccountModel accountModel) {
      this.accountModel = accountModel;
      return this;
    }

    public Builder fresh_caller_enable(Boolean fresh_caller_enable) {
      this.fresh_caller_enable = fresh_caller_enable;
      return this;
    }

    public Builder setting_model(SettingModel setting_model) {
      this.setting_model = setting_model;
      return this;
    }

    @Override
    public User build() {
      // Passes the unknown fields gathered by addUnknownField and addUnknownFields, so bytes with
      // unknown tags survive a decode and re-encode.
      return new User(user_id, full_domain, portal_id, iris_url, iris_jwt, timezone, user_type, ticket_scope, launched, features, agentModel, accountModel, fresh_caller_enable, setting_model, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_User extends ProtoAdapter<User> {
    ProtoAdapter_User() {
      // LENGTH_DELIMITED because a User nested inside another message is written as a
      // length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, User.class);
    }

    @Override
    public int encodedSize(User value) {
      // Must match encode exactly: a field added to or dropped from one has to change in the
      // other. Null singular fields add 0. Repeated fields add the size of each tagged element,
      // and unknown bytes add their raw length.
      return (value.user_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.full_domain != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.full_domain) : 0)
          + (value.portal_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.portal_id) : 0)
          + (value.iris_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.iris_url) : 0)
          + (value.iris_jwt != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.iris_jwt) : 0)
          + (value.timezone != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.timezone) : 0)
          + (value.user_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.user_type) : 0)
          + (value.ticket_scope != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.ticket_scope) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.launched)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.features)
          + (value.agentModel != null ? AgentModel.ADAPTER.encodedSizeWithTag(11, value.agentModel) : 0)
          + (value.accountModel != null ? AccountModel.ADAPTER.encodedSizeWithTag(12, value.accountModel) : 0)
          + (value.fresh_caller_enable != null ? ProtoAdapter.BOOL.encodedSizeWithTag(13, value.fresh_caller_enable) : 0)
          + (value.setting_model != null ? SettingModel.ADAPTER.encodedSizeWithTag(14, value.setting_model) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, User value) throws IOException {
      // Fields are written in ascending tag order, and only when non-null.
      if (value.user_id != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.user_id);
      if (value.full_domain != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.full_domain);
      if (value.portal_id != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.portal_id);
      if (value.iris_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.iris_url);
      if (value.iris_jwt != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.iris_jwt);
      if (value.timezone != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.timezone);
      if (value.user_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.user_type);
      if (value.ticket_scope != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.ticket_scope);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.launched);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.features);
      if (value.agentModel != null) AgentModel.ADAPTER.encodeWithTag(writer, 11, value.agentModel);
      if (value.accountModel != null) AccountModel.ADAPTER.encodeWithTag(writer, 12, value.accountModel);
      if (value.fresh_caller_enable != null) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.fresh_caller_enable);
      if (value.setting_model != null) SettingModel.ADAPTER.encodeWithTag(writer, 14, value.setting_model);
      // Unknown bytes already contain their own tags and are appended raw after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public User decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks this message's bounds. It must be handed to endMessage
      // after the loop.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Tags may repeat or arrive out of order. A
      // repeated singular tag overwrites the earlier value, so the last one wins. For example, tag
      // 1 seen with 3 and then 7 leaves user_id at 7, while each tag 9 or 10 entry is appended to
      // its list.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.full_domain(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.portal_id(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.iris_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.iris_jwt(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.timezone(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.user_type(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.ticket_scope(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.launched.add(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.features.add(ProtoAdapter.STRING.decode(reader)); break;
          // A second tag 11 replaces the first AgentModel rather than merging with it. The same
          // holds for tags 12 and 14.
          case 11: builder.agentModel(AgentModel.ADAPTER.decode(reader)); break;
          case 12: builder.accountModel(AccountModel.ADAPTER.decode(reader)); break;
          case 13: builder.fresh_caller_enable(ProtoAdapter.BOOL.decode(reader)); break;
          case 14: builder.setting_model(SettingModel.ADAPTER.decode(reader)); break;
          default: {
            // For an unrecognized tag, the wire encoding is peeked first so the matching raw
            // adapter can consume the value. It is then stored as an unknown field, not skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Building copies the gathered lists into immutable ones.
      return builder.build();
    }

    @Override
    public User redact(User value) {
      // Starts from a full copy of the value. Only the three nested messages are passed through
      // their own adapters' redact, and the unknown fields are cleared. The other fields carry
      // over as they stand.
      Builder builder = value.newBuilder();
      if (builder.agentModel != null) builder.agentModel = AgentModel.ADAPTER.redact(builder.agentModel);
      if (builder.accountModel != null) builder.accountModel = AccountModel.ADAPTER.redact(builder.accountModel);
      if (builder.setting_model != null) builder.setting_model = SettingModel.ADAPTER.redact(builder.setting_model);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
