/*
 * Immutable protobuf message with three optional fields: a name, an image URL and a flag for
 * showing call settings, built on the Wire library. ADAPTER converts instances to and from
 * protobuf bytes. Its decode reads each tagged field into a Builder and then builds; its encode
 * writes only the non-null fields, followed by any unknown fields that were kept. newBuilder and
 * Builder.build copy an instance both ways, unknown fields included. CREATOR lets instances pass
 * through an Android Parcel using the same ADAPTER, and equals and hashCode take unknown fields
 * into account.
 */
package com.dorvalin.ralrolor.backend.settings.model;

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

public final class UserSettings extends AndroidMessage<UserSettings, UserSettings.Builder> {
  /**
   * ADAPTER must stay declared above CREATOR: static fields are set in textual order, so
   * newCreator would otherwise receive null.
   */
  public static final ProtoAdapter<UserSettings> ADAPTER = new ProtoAdapter_UserSettings();

  public static final Parcelable.Creator<UserSettings> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_IMAGE_URL = "";

  public static final Boolean DEFAULT_SHOW_CALL_SETTINGS = false;

  /**
   * Each field is null when its tag is missing from the input, and encode and encodedSize skip
   * null fields, so an unset field writes no bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_url;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_call_settings;

  public UserSettings(String name, String image_url, Boolean show_call_settings) {
    this(name, image_url, show_call_settings, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not recognise, so re-encoding a
   * decoded message keeps them.
   */
  public UserSettings(String name, String image_url, Boolean show_call_settings, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.image_url = image_url;
    this.show_call_settings = show_call_settings;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.image_url = image_url;
    builder.show_call_settings = show_call_settings;
    // Copying the unknown fields lets build() on an unchanged builder give a message equal to this
    // one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserSettings)) return false;
    UserSettings o = (UserSettings) other;
    // Unknown fields are part of equality, so two messages with identical known fields but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(image_url, o.image_url)
        && Internal.equals(show_call_settings, o.show_call_settings);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means "not computed yet", so a
    // message whose real hash is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
      result = result * 37 + (show_call_settings != null ? show_call_settings.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (image_url != null) builder.append(", image_url=").append(image_url);
    if (show_call_settings != null) builder.append(", show_call_settings=").append(show_call_settings);
    // Each part starts with ", ", and the first two characters are swapped for the prefix. For
    // name "Ann" alone, ", name=Ann" becomes "UserSettings{name=Ann}". With all fields null the
    // builder is empty, the end index is clamped, and the result is "UserSettings{}".
    return builder.replace(0, 2, "UserSettings{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserSettings, Builder> {
    public String name;

    public String image_url;

    public Boolean show_call_settings;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder image_url(String image_url) {
      this.image_url = image_url;
      return this;
    }

    public Builder show_call_settings(Boolean show_call_settings) {
      this.show_call_settings = show_call_settings;
      return this;
    }

    @Override
    public UserSettings build() {
      return new UserSettings(name, image_url, show_call_settings, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserSettings extends ProtoAdapter<UserSettings> {
    ProtoAdapter_UserSettings() {
      // LENGTH_DELIMITED marks this message as written with a length prefix when it is nested in
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, UserSettings.class);
    }

    @Override
    public int encodedSize(UserSettings value) {
      // This total must equal the number of bytes encode writes, so it uses the same null checks,
      // tags and unknown-field bytes.
      return (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0)
          + (value.image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.image_url) : 0)
          + (value.show_call_settings != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.show_call_settings) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserSettings value) throws IOException {
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      if (value.image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.image_url);
      if (value.show_call_settings != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.show_call_settings);
      // Unknown fields are written last, as raw bytes, exactly as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs beginMessage with endMessage, which bounds this message inside the stream.
      // nextTag returns -1 once that bound is reached.
      long token = reader.beginMessage();
      // If a tag appears twice, the builder setter overwrites the first value, so the last
      // occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.show_call_settings(ProtoAdapter.BOOL.decode(reader)); break;
          // An unrecognised tag is read raw, using the encoding found on the wire, and stored with
          // that encoding so encode can write it back.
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
    public UserSettings redact(UserSettings value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
