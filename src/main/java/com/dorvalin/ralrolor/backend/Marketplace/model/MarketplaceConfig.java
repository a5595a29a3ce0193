/*
 * Immutable protocol-buffer message holding nine optional fields, eight strings and one boolean,
 * built on the Wire library. It also provides a Builder, its own binary adapter and Android
 * Parcelable support. Decoding reads tags into a Builder and calls build. Encoding writes each
 * non-null field in tag order and then the preserved unknown-field bytes, and encodedSize must add
 * up exactly what encode writes. Tags this class does not know survive a decode-encode round trip
 * as unknown fields. The hash is computed lazily and kept in the inherited hashCode field.
 */
package com.dorvalin.ralrolor.backend.Marketplace.model;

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

public final class MarketplaceConfig
    extends AndroidMessage<MarketplaceConfig, MarketplaceConfig.Builder> {
  public static final String DEFAULT_API_KEY = "";

  public static final String DEFAULT_REGION = "";

  public static final String DEFAULT_AUTH_TOKEN = "";

  public static final String DEFAULT_ACCOUNT_DOMAIN = "";

  public static final String DEFAULT_ACCOUNT_ID = "";

  public static final String DEFAULT_LOCATION = "";

  public static final String DEFAULT_PRODUCT = "";

  public static final Boolean DEFAULT_MARKETPLACE_ENABLED = false;

  public static final String DEFAULT_MARKETPLACE_DOMAIN = "";

  /**
   * The one adapter for all binary reads and writes of this type. It is passed to every instance
   * through super, and CREATOR is built on it, so parcelling uses this same encoding.
   */
  public static final ProtoAdapter<MarketplaceConfig> ADAPTER = new ProtoAdapter_MarketplaceConfig();

  public static final Parcelable.Creator<MarketplaceConfig> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Tag numbers 1 to 9 here must match the cases in decode, encode and encodedSize. Renumbering a
   * field makes bytes written earlier decode into the wrong field or land among the unknown
   * fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String api_key;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String region;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auth_token;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account_domain;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product;

  /**
   * Boxed so that null, meaning tag 8 was absent, differs from an explicit false. Encode skips
   * only null, so a false value is still written to the output.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean marketplace_enabled;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String marketplace_domain;

  /**
   * Convenience form for messages built in code. It passes ByteString.EMPTY, so the result carries
   * no unknown fields.
   */
  public MarketplaceConfig(String api_key, String region, String auth_token, String account_domain,
      String account_id, String location, String product, Boolean marketplace_enabled,
      String marketplace_domain) {
    this(api_key, region, auth_token, account_domain, account_id, location, product, marketplace_enabled, marketplace_domain, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given and substitutes no defaults. A null field stays null, encode
   * omits it, and toString leaves it out.
   */
  public MarketplaceConfig(String api_key, String region, String auth_token, String account_domain,
      String account_id, String location, String product, Boolean marketplace_enabled,
      String marketplace_domain, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.api_key = api_key;
    this.region = region;
    this.auth_token = auth_token;
    this.account_domain = account_domain;
    this.account_id = account_id;
    this.location = location;
    this.product = product;
    this.marketplace_enabled = marketplace_enabled;
    this.marketplace_domain = marketplace_domain;
  }

  /**
   * Copies every field and the unknown-field bytes into a new Builder. Changing the builder and
   * calling build therefore yields a modified copy while this instance stays unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.api_key = api_key;
    builder.region = region;
    builder.auth_token = auth_token;
    builder.account_domain = account_domain;
    builder.account_id = account_id;
    builder.location = location;
    builder.product = product;
    builder.marketplace_enabled = marketplace_enabled;
    builder.marketplace_domain = marketplace_domain;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MarketplaceConfig)) return false;
    MarketplaceConfig o = (MarketplaceConfig) other;
    // Unknown fields are compared first, so two messages with equal named fields but different
    // unknown bytes are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(api_key, o.api_key)
        && Internal.equals(region, o.region)
        && Internal.equals(auth_token, o.auth_token)
        && Internal.equals(account_domain, o.account_domain)
        && Internal.equals(account_id, o.account_id)
        && Internal.equals(location, o.location)
        && Internal.equals(product, o.product)
        && Internal.equals(marketplace_enabled, o.marketplace_enabled)
        && Internal.equals(marketplace_domain, o.marketplace_domain);
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed. If the real hash happens to be 0, the loop recomputes it on
    // every call, which gives the same result, only more slowly. Fold example: starting from the
    // unknown-fields hash h, with only api_key set to hash k and every other field null, the
    // result is ((h*37 + k)*37)*37 and so on, with seven more multiplications by 37 and zero added
    // each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (api_key != null ? api_key.hashCode() : 0);
      result = result * 37 + (region != null ? region.hashCode() : 0);
      result = result * 37 + (auth_token != null ? auth_token.hashCode() : 0);
      result = result * 37 + (account_domain != null ? account_domain.hashCode() : 0);
      result = result * 37 + (account_id != null ? account_id.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (product != null ? product.hashCode() : 0);
      result = result * 37 + (marketplace_enabled != null ? marketplace_enabled.hashCode() : 0);
      result = result * 37 + (marketplace_domain != null ? marketplace_domain.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (api_key != null) builder.append(", api_key=").append(api_key);
    if (region != null) builder.append(", region=").append(region);
    if (auth_token != null) builder.append(", auth_token=").append(auth_token);
    if (account_domain != null) builder.append(", account_domain=").append(account_domain);
    if (account_id != null) builder.append(", account_id=").append(account_id);
    if (location != null) builder.append(", location=").append(location);
    if (product != null) builder.append(", product=").append(product);
    if (marketplace_enabled != null) builder.append(", marketplace_enabled=").append(marketplace_enabled);
    if (marketplace_domain != null) builder.append(", marketplace_domain=").append(marketplace_domain);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class name. With only region "x" set, ", region=x" becomes
    // "MarketplaceConfig{region=x}". With every field null the builder is empty, replace clamps
    // its end to length 0, and the output is "MarketplaceConfig{}". Field values appear in full.
    return builder.replace(0, 2, "MarketplaceConfig{").append('}').toString();
  }

  /**
   * LENGTH_DELIMITED is the wire type used when this message is nested inside another one.
   */
  private static final class ProtoAdapter_MarketplaceConfig extends ProtoAdapter<MarketplaceConfig> {
    ProtoAdapter_MarketplaceConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, MarketplaceConfig.class);
    }

    @Override
    public int encodedSize(MarketplaceConfig value) {
      // Mirrors encode term by term. Each null field adds 0, each present field adds its tag plus
      // length plus bytes, and the raw size of the unknown fields is added last. If the two
      // methods disagree, output that is sized in advance will be wrong.
      return (value.api_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.api_key) : 0)
          + (value.region != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.region) : 0)
          + (value.auth_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.auth_token) : 0)
          + (value.account_domain != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.account_domain) : 0)
          + (value.account_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.account_id) : 0)
          + (value.location != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.location) : 0)
          + (value.product != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.product) : 0)
          + (value.marketplace_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.marketplace_enabled) : 0)
          + (value.marketplace_domain != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.marketplace_domain) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MarketplaceConfig value) throws IOException {
      if (value.api_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.api_key);
      if (value.region != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.region);
      if (value.auth_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auth_token);
      if (value.account_domain != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.account_domain);
      if (value.account_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.account_id);
      if (value.location != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.location);
      if (value.product != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.product);
      if (value.marketplace_enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.marketplace_enabled);
      if (value.marketplace_domain != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.marketplace_domain);
      // Unknown fields always go after the known tags. A decoded message whose unknown tag came
      // first is therefore re-encoded with it moved to the end.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MarketplaceConfig redact(MarketplaceConfig value) {
      // The result keeps every named field as it was and drops only the unknown-field bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }

    @Override
    public MarketplaceConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage to close this message's bounds in
      // the reader.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag that appears more than once
      // overwrites the earlier value in the builder, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.api_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.region(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.auth_token(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.account_domain(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.account_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.location(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.product(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.marketplace_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.marketplace_domain(ProtoAdapter.STRING.decode(reader)); break;
          // For a tag this class does not know, the wire encoding is peeked, the value is read raw
          // and stored. This keeps the bytes for re-encoding instead of silently dropping them.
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
  }

  /**
   * Mutable counterpart of the message. Its fields are public, and newBuilder sets them directly,
   * bypassing the setters.
   */
  public static final class Builder extends Message.Builder<MarketplaceConfig, Builder> {
    public String api_key;

    public String region;

    public String auth_token;

    public String account_domain;

    public String account_id;

    public String location;

    public String product;

    public Boolean marketplace_enabled;

    public String marketplace_domain;

    public Builder() {
    }

    /**
     * Each setter assigns its value as given, null included, and returns this so calls can be
     * chained.
     */
    public Builder api_key(String api_key) {
      this.api_key = api_key;
      return this;
    }

    public Builder region(String region) {
      this.region = region;
      return this;
    }

    public Builder auth_token(String auth_token) {
      this.auth_token = auth_token;
      return this;
    }

    public Builder account_domain(String account_domain) {
      this.account_domain = account_domain;
      return this;
    }

    public Builder account_id(String account_id) {
      this.account_id = account_id;
      return this;
    }

    public Builder location(String location) {
      this.location = location;
      return this;
    }

    public Builder product(String product) {
      this.product = product;
      return this;
    }

    public Builder marketplace_enabled(Boolean marketplace_enabled) {
      this.marketplace_enabled = marketplace_enabled;
      return this;
    }

    public Builder marketplace_domain(String marketplace_domain) {
      this.marketplace_domain = marketplace_domain;
      return this;
    }

    /**
     * Hands over the collected unknown fields. All nine named fields may still be null, because
     * build checks none of them.
     */
    @Override
    public MarketplaceConfig build() {
      return new MarketplaceConfig(api_key, region, auth_token, account_domain, account_id, location, product, marketplace_enabled, marketplace_domain, super.buildUnknownFields());
    }
  }
}
