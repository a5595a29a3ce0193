/*
 * Holds a client's settings as an immutable protobuf message with eight optional fields, tags 1
 * through 8, and converts it to and from wire bytes and Android parcels. Instances come from the
 * constructors, from Builder.build, or from the adapter's decode, which reads tags into a Builder
 * and then builds it. newBuilder goes the other way, copying every field and the unrecognised
 * bytes into a fresh Builder. The adapter's encodedSize and encode both skip null fields and
 * append the unrecognised bytes, so they must stay in step with each other and with decode
 * whenever a field is added or renumbered.
 */
package com.dorvalin.ralrolor.backend.clientconfiguration.model;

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

public final class ClientConfiguration extends AndroidMessage<ClientConfiguration, ClientConfiguration.Builder> {
  /**
   * ADAPTER must be declared before CREATOR because static initialisers run in source order, and
   * CREATOR passes ADAPTER along; swapping them would hand it null.
   */
  public static final ProtoAdapter<ClientConfiguration> ADAPTER = new ProtoAdapter_ClientConfiguration();

  public static final Parcelable.Creator<ClientConfiguration> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Unset fields hold null, not these DEFAULT_ values, and the null checks in encode, encodedSize,
   * hashCode and toString depend on that.
   */
  public static final String DEFAULT_BUILD_TYPE = "";

  public static final String DEFAULT_HOST = "";

  public static final String DEFAULT_STORAGE_PATH = "";

  public static final String DEFAULT_USER_AGENT = "";

  public static final String DEFAULT_APP_VERSION = "";

  public static final ClientType DEFAULT_CLIENT_TYPE = ClientType.UNKNOWN_CLIENT;

  public static final String DEFAULT_ENCRYPTION_KEY = "";

  /**
   * Each tag number identifies its field in the encoded bytes, so changing one makes previously
   * encoded data decode into the wrong field or into unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String build_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String host;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String storage_path;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_agent;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_version;

  /**
   * Numbers that ClientType.ADAPTER cannot map are not stored here but kept as unknown fields; see
   * decode.
   */
  @WireField(
      tag = 6,
      adapter = "com.dorvalin.ralrolor.backend.clientconfiguration.model.ClientType#ADAPTER"
  )
  public final ClientType client_type;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String encryption_key;

  @WireField(
      tag = 8,
      adapter = "com.dorvalin.ralrolor.backend.clientconfiguration.model.BeamerConfig#ADAPTER"
  )
  public final BeamerConfig beamer_config;

  public ClientConfiguration(String build_type, String host, String storage_path, String user_agent, String app_version, ClientType client_type, String encryption_key, BeamerConfig beamer_config) {
    // Starts with no unknown fields.
    this(build_type, host, storage_path, user_agent, app_version, client_type, encryption_key, beamer_config, ByteString.EMPTY);
  }

  public ClientConfiguration(String build_type, String host, String storage_path, String user_agent, String app_version, ClientType client_type, String encryption_key, BeamerConfig beamer_config, ByteString unknownFields) {
    // The superclass keeps unknownFields, which unknownFields() later returns for equals,
    // hashCode, encoding and newBuilder.
    super(ADAPTER, unknownFields);
    this.build_type = build_type;
    this.host = host;
    this.storage_path = storage_path;
    this.user_agent = user_agent;
    this.app_version = app_version;
    this.client_type = client_type;
    this.encryption_key = encryption_key;
    this.beamer_config = beamer_config;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.build_type = build_type;
    builder.host = host;
    builder.storage_path = storage_path;
    builder.user_agent = user_agent;
    builder.app_version = app_version;
    builder.client_type = client_type;
    builder.encryption_key = encryption_key;
    builder.beamer_config = beamer_config;
    // Copying the unknown bytes lets a message rebuilt from this builder still carry fields this
    // class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ClientConfiguration)) return false;
    ClientConfiguration o = (ClientConfiguration) other;
    // Unknown bytes take part in equality, so two messages with identical known fields but
    // different unrecognised content are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(build_type, o.build_type)
        && Internal.equals(host, o.host)
        && Internal.equals(storage_path, o.storage_path)
        && Internal.equals(user_agent, o.user_agent)
        && Internal.equals(app_version, o.app_version)
        && Internal.equals(client_type, o.client_type)
        && Internal.equals(encryption_key, o.encryption_key)
        && Internal.equals(beamer_config, o.beamer_config);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message where 0 means not yet computed, so a
    // message whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null adding 0, so field
      // order matters: an unknown-field hash of 0 and a build_type hash of 1 give 1 here and 37
      // after the host step; overflow wraps silently.
      result = result * 37 + (build_type != null ? build_type.hashCode() : 0);
      result = result * 37 + (host != null ? host.hashCode() : 0);
      result = result * 37 + (storage_path != null ? storage_path.hashCode() : 0);
      result = result * 37 + (user_agent != null ? user_agent.hashCode() : 0);
      result = result * 37 + (app_version != null ? app_version.hashCode() : 0);
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
      result = result * 37 + (encryption_key != null ? encryption_key.hashCode() : 0);
      result = result * 37 + (beamer_config != null ? beamer_config.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", " so the first two characters can be swapped for the class prefix
    // at the end.
    if (build_type != null) builder.append(", build_type=").append(build_type);
    if (host != null) builder.append(", host=").append(host);
    if (storage_path != null) builder.append(", storage_path=").append(storage_path);
    if (user_agent != null) builder.append(", user_agent=").append(user_agent);
    if (app_version != null) builder.append(", app_version=").append(app_version);
    if (client_type != null) builder.append(", client_type=").append(client_type);
    if (encryption_key != null) builder.append(", encryption_key=").append(encryption_key);
    if (beamer_config != null) builder.append(", beamer_config=").append(beamer_config);
    // With no fields set the builder is empty, replace clamps its end to length 0, and the result
    // is "ClientConfiguration{}".
    return builder.replace(0, 2, "ClientConfiguration{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message: fields can be set directly or through chained setters, and
   * build copies them into a new immutable instance.
   */
  public static final class Builder extends Message.Builder<ClientConfiguration, Builder> {
    public String build_type;

    public String host;

    public String storage_path;

    public String user_agent;

    public String app_version;

    public ClientType client_type;

    public String encryption_key;

    public BeamerConfig beamer_config;

    public Builder() {
    }

    public Builder build_type(String build_type) {
      this.build_type = build_type;
      return this;
    }

    public Builder host(String host) {
      this.host = host;
      return this;
    }

    public Builder storage_path(String storage_path) {
      this.storage_path = storage_path;
      return this;
    }

    public Builder user_agent(String user_agent) {
      this.user_agent = user_agent;
      return this;
    }

    public Builder app_version(String app_version) {
      this.app_version = app_version;
      return this;
    }

    public Builder client_type(ClientType client_type) {
      this.client_type = client_type;
      return this;
    }

    public Builder encryption_key(String encryption_key) {
      this.encryption_key = encryption_key;
      return this;
    }

    public Builder beamer_config(BeamerConfig beamer_config) {
      this.beamer_config = beamer_config;
      return this;
    }

    @Override
    public ClientConfiguration build() {
      // buildUnknownFields collects whatever addUnknownField recorded, which is how decode passes
      // on tags it did not recognise.
      return new ClientConfiguration(build_type, host, storage_path, user_agent, app_version, client_type, encryption_key, beamer_config, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClientConfiguration extends ProtoAdapter<ClientConfiguration> {
    ProtoAdapter_ClientConfiguration() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, ClientConfiguration.class);
    }

    @Override
    public int encodedSize(ClientConfiguration value) {
      // This sum has to equal the number of bytes encode writes for the same value, since writers
      // use it for length prefixes; a null field adds 0.
      return (value.build_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.build_type) : 0)
          + (value.host != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.host) : 0)
          + (value.storage_path != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.storage_path) : 0)
          + (value.user_agent != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.user_agent) : 0)
          + (value.app_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.app_version) : 0)
          + (value.client_type != null ? ClientType.ADAPTER.encodedSizeWithTag(6, value.client_type) : 0)
          + (value.encryption_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.encryption_key) : 0)
          + (value.beamer_config != null ? BeamerConfig.ADAPTER.encodedSizeWithTag(8, value.beamer_config) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClientConfiguration value) throws IOException {
      if (value.build_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.build_type);
      if (value.host != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.host);
      if (value.storage_path != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.storage_path);
      if (value.user_agent != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.user_agent);
      if (value.app_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.app_version);
      if (value.client_type != null) ClientType.ADAPTER.encodeWithTag(writer, 6, value.client_type);
      if (value.encryption_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.encryption_key);
      if (value.beamer_config != null) BeamerConfig.ADAPTER.encodeWithTag(writer, 8, value.beamer_config);
      // Unknown bytes go after all known fields, so a decoded and re-encoded message keeps their
      // content though possibly not their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClientConfiguration decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage after the loop; nextTag
      // returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the setter is called again and the later value
          // replaces the earlier one.
          case 1: builder.build_type(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.host(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.storage_path(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.user_agent(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.app_version(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              builder.client_type(ClientType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that ClientType does not define is kept as a varint unknown field
              // under tag 6, so it is written back out unchanged on re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.encryption_key(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.beamer_config(BeamerConfig.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire encoding and kept, so data from
            // newer senders is not lost.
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
    public ClientConfiguration redact(ClientConfiguration value) {
      // Works on a copy, replaces only the nested beamer_config with its redacted form and keeps
      // the string fields and client_type as they are.
      Builder builder = value.newBuilder();
      if (builder.beamer_config != null) builder.beamer_config = BeamerConfig.ADAPTER.redact(builder.beamer_config);
      // The redacted result carries none of the original's unrecognised bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
