/*
 * Holds a set of account settings as an immutable Wire protobuf message that can also be passed
 * through Android Parcels via CREATOR. Instances come from the constructors or from Builder, which
 * newBuilder seeds with a copy of the current fields. The nested adapter writes fields as protobuf
 * bytes in encode and reads them back in decode, which fills a Builder tag by tag. Every field is
 * nullable, and null means absent: encode, encodedSize, toString and hashCode all skip it or count
 * it as zero. Tags the adapter does not know are kept as unknownFields, so a decode-then-encode
 * round trip does not drop them.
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

import okio.ByteString;

public final class AccountProperties extends AndroidMessage<AccountProperties, AccountProperties.Builder> {
  /**
   * Codec used by the Wire base class, by CREATOR and by the message's own encoding. It is
   * declared before CREATOR, so it is already assigned when CREATOR reads it during class
   * initialization.
   */
  public static final ProtoAdapter<AccountProperties> ADAPTER = new ProtoAdapter_AccountProperties();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<AccountProperties> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final String DEFAULT_SSO_URL = "";

  public static final String DEFAULT_SSO_LOGOUT_URL = "";

  public static final Boolean DEFAULT_SSO_ENABLED = false;

  public static final String DEFAULT_FULL_DOMAIN = "";

  /**
   * Chained from DEFAULT_SSO_ENABLED, so this and every later Boolean default down to
   * DEFAULT_IS_MESSAGING resolves to false.
   */
  public static final Boolean DEFAULT_GOOGLE_SIGNIN_ENABLED = DEFAULT_SSO_ENABLED;

  public static final Boolean DEFAULT_FACEBOOK_SIGNIN_ENABLED = DEFAULT_GOOGLE_SIGNIN_ENABLED;

  public static final Boolean DEFAULT_LOGIN_SUCCESS = DEFAULT_FACEBOOK_SIGNIN_ENABLED;

  public static final String DEFAULT_ORG_LOGIN_URL = "";

  public static final String DEFAULT_REGION = "";

  public static final Boolean DEFAULT_IS_MESSAGING = DEFAULT_LOGIN_SUCCESS;

  /**
   * Tags 1 to 10 on these fields are the wire numbers that encode, encodedSize and decode must
   * agree on. Changing one makes bytes written with the old number decode as an unknown field.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sso_url;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sso_logout_url;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean sso_enabled;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String full_domain;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean google_signin_enabled;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean facebook_signin_enabled;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean login_success;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String org_login_url;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String region;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_messaging;

  public AccountProperties(String sso_url, String sso_logout_url, Boolean sso_enabled,
      String full_domain, Boolean google_signin_enabled, Boolean facebook_signin_enabled,
      Boolean login_success, String org_login_url, String region, Boolean is_messaging) {
    // Starts with no unknown fields, the case for a message built in code rather than decoded.
    this(sso_url, sso_logout_url, sso_enabled, full_domain, google_signin_enabled, facebook_signin_enabled, login_success, org_login_url, region, is_messaging, ByteString.EMPTY);
  }

  public AccountProperties(String sso_url, String sso_logout_url, Boolean sso_enabled,
      String full_domain, Boolean google_signin_enabled, Boolean facebook_signin_enabled,
      Boolean login_success, String org_login_url, String region, Boolean is_messaging,
      ByteString unknownFields) {
    // Hands the adapter and the kept unknown bytes to the Wire base class, which supplies the
    // unknownFields() used by equals, hashCode, newBuilder and encode.
    super(ADAPTER, unknownFields);
    this.sso_url = sso_url;
    this.sso_logout_url = sso_logout_url;
    this.sso_enabled = sso_enabled;
    this.full_domain = full_domain;
    this.google_signin_enabled = google_signin_enabled;
    this.facebook_signin_enabled = facebook_signin_enabled;
    this.login_success = login_success;
    this.org_login_url = org_login_url;
    this.region = region;
    this.is_messaging = is_messaging;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sso_url = sso_url;
    builder.sso_logout_url = sso_logout_url;
    builder.sso_enabled = sso_enabled;
    builder.full_domain = full_domain;
    builder.google_signin_enabled = google_signin_enabled;
    builder.facebook_signin_enabled = facebook_signin_enabled;
    builder.login_success = login_success;
    builder.org_login_url = org_login_url;
    builder.region = region;
    builder.is_messaging = is_messaging;
    // Unknown fields are carried over too, so a copy that is edited and rebuilt still re-encodes
    // tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AccountProperties)) return false;
    AccountProperties o = (AccountProperties) other;
    // Two messages are equal only when their unknown bytes also match, so a decoded message with
    // an extra tag differs from one built with the same known fields. Internal.equals lets two
    // nulls compare as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sso_url, o.sso_url)
        && Internal.equals(sso_logout_url, o.sso_logout_url)
        && Internal.equals(sso_enabled, o.sso_enabled)
        && Internal.equals(full_domain, o.full_domain)
        && Internal.equals(google_signin_enabled, o.google_signin_enabled)
        && Internal.equals(facebook_signin_enabled, o.facebook_signin_enabled)
        && Internal.equals(login_success, o.login_success)
        && Internal.equals(org_login_url, o.org_login_url)
        && Internal.equals(region, o.region)
        && Internal.equals(is_messaging, o.is_messaging);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field in the Wire base class, and 0 means not yet computed. A message
    // whose real hash is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 for null. For example, with
      // unknown-field hash h and only sso_url set with hash s, the result is (h*37+s)*37^9, with
      // int overflow wrapping.
      result = result * 37 + (sso_url != null ? sso_url.hashCode() : 0);
      result = result * 37 + (sso_logout_url != null ? sso_logout_url.hashCode() : 0);
      result = result * 37 + (sso_enabled != null ? sso_enabled.hashCode() : 0);
      result = result * 37 + (full_domain != null ? full_domain.hashCode() : 0);
      result = result * 37 + (google_signin_enabled != null ? google_signin_enabled.hashCode() : 0);
      result = result * 37 + (facebook_signin_enabled != null ? facebook_signin_enabled.hashCode() : 0);
      result = result * 37 + (login_success != null ? login_success.hashCode() : 0);
      result = result * 37 + (org_login_url != null ? org_login_url.hashCode() : 0);
      result = result * 37 + (region != null ? region.hashCode() : 0);
      result = result * 37 + (is_messaging != null ? is_messaging.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds ", name=value", so no logic is needed to decide whether a separator
    // goes first.
    if (sso_url != null) builder.append(", sso_url=").append(sso_url);
    if (sso_logout_url != null) builder.append(", sso_logout_url=").append(sso_logout_url);
    if (sso_enabled != null) builder.append(", sso_enabled=").append(sso_enabled);
    if (full_domain != null) builder.append(", full_domain=").append(full_domain);
    if (google_signin_enabled != null) builder.append(", google_signin_enabled=").append(google_signin_enabled);
    if (facebook_signin_enabled != null) builder.append(", facebook_signin_enabled=").append(facebook_signin_enabled);
    if (login_success != null) builder.append(", login_success=").append(login_success);
    if (org_login_url != null) builder.append(", org_login_url=").append(org_login_url);
    if (region != null) builder.append(", region=").append(region);
    if (is_messaging != null) builder.append(", is_messaging=").append(is_messaging);
    // Replaces the leading ", " of the first present field with the class prefix. With every field
    // null the builder is empty, and replace clamps its end to the length, giving
    // "AccountProperties{}".
    return builder.replace(0, 2, "AccountProperties{").append('}').toString();
  }

  /**
   * Mutable holder for the ten fields plus unknown fields, with no validation. Setters return this
   * for chaining, and build copies the values into a new immutable message.
   */
  public static final class Builder extends Message.Builder<AccountProperties, Builder> {
    public String sso_url;

    public String sso_logout_url;

    public Boolean sso_enabled;

    public String full_domain;

    public Boolean google_signin_enabled;

    public Boolean facebook_signin_enabled;

    public Boolean login_success;

    public String org_login_url;

    public String region;

    public Boolean is_messaging;

    public Builder() {
    }

    public Builder sso_url(String sso_url) {
      this.sso_url = sso_url;
      return this;
    }

    public Builder sso_logout_url(String sso_logout_url) {
      this.sso_logout_url = sso_logout_url;
      return this;
    }

    public Builder sso_enabled(Boolean sso_enabled) {
      this.sso_enabled = sso_enabled;
      return this;
    }

    public Builder full_domain(String full_domain) {
      this.full_domain = full_domain;
      return this;
    }

    public Builder google_signin_enabled(Boolean google_signin_enabled) {
      this.google_signin_enabled = google_signin_enabled;
      return this;
    }

    public Builder facebook_signin_enabled(Boolean facebook_signin_enabled) {
      this.facebook_signin_enabled = facebook_signin_enabled;
      return this;
    }

    public Builder login_success(Boolean login_success) {
      this.login_success = login_success;
      return this;
    }

    public Builder org_login_url(String org_login_url) {
      this.org_login_url = org_login_url;
      return this;
    }

    public Builder region(String region) {
      this.region = region;
      return this;
    }

    public Builder is_messaging(Boolean is_messaging) {
      this.is_messaging = is_messaging;
      return this;
    }

    @Override
    public AccountProperties build() {
      // No field is required, so any mix of nulls builds.
      return new AccountProperties(sso_url, sso_logout_url, sso_enabled, full_domain, google_signin_enabled, facebook_signin_enabled, login_success, org_login_url, region, is_messaging, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AccountProperties extends ProtoAdapter<AccountProperties> {
    ProtoAdapter_AccountProperties() {
      // LENGTH_DELIMITED because an embedded message is written as a length followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, AccountProperties.class);
    }

    @Override
    public int encodedSize(AccountProperties value) {
      // Must mirror encode field for field, or the length prefix written for an embedded message
      // will not match its bytes. For example, sso_url "abc" costs 5 bytes (1 tag, 1 length, 3
      // data), and a Boolean costs 2 even when false, since only null is skipped.
      return (value.sso_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.sso_url) : 0)
          + (value.sso_logout_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.sso_logout_url) : 0)
          + (value.sso_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.sso_enabled) : 0)
          + (value.full_domain != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.full_domain) : 0)
          + (value.google_signin_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.google_signin_enabled) : 0)
          + (value.facebook_signin_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.facebook_signin_enabled) : 0)
          + (value.login_success != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.login_success) : 0)
          + (value.org_login_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.org_login_url) : 0)
          + (value.region != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.region) : 0)
          + (value.is_messaging != null ? ProtoAdapter.BOOL.encodedSizeWithTag(10, value.is_messaging) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AccountProperties value) throws IOException {
      if (value.sso_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sso_url);
      if (value.sso_logout_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sso_logout_url);
      if (value.sso_enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.sso_enabled);
      if (value.full_domain != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.full_domain);
      if (value.google_signin_enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.google_signin_enabled);
      if (value.facebook_signin_enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.facebook_signin_enabled);
      if (value.login_success != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.login_success);
      if (value.org_login_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.org_login_url);
      if (value.region != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.region);
      if (value.is_messaging != null) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.is_messaging);
      // Unknown fields are appended after the known ones, in their original encoded form.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AccountProperties decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read so the reader knows where this message's
      // bytes stop; nextTag returns -1 at that boundary.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice overwrites the earlier value through the setter, so the last
          // occurrence wins.
          case 1: builder.sso_url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.sso_logout_url(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.sso_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.full_domain(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.google_signin_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.facebook_signin_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.login_success(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.org_login_url(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.region(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.is_messaging(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored under its
            // tag rather than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AccountProperties redact(AccountProperties value) {
      // Only unknown fields are stripped; every known field is kept as is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
