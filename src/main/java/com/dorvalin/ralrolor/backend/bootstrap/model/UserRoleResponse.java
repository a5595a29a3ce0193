/*
 * Carries a protobuf message with one optional nested UserAbilities field under tag 1. The static
 * ADAPTER encodes, decodes and redacts it, and CREATOR reuses that adapter for Android parceling.
 * The Builder collects the field plus unrecognized bytes before build makes the immutable
 * instance. Both decode and newBuilder pass through the Builder, so unknown tags stay with the
 * message.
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

public final class UserRoleResponse extends AndroidMessage<UserRoleResponse, UserRoleResponse.Builder> {
  /**
   * Declared before CREATOR because Java runs static initializers in order, and newCreator would
   * otherwise be handed null.
   */
  public static final ProtoAdapter<UserRoleResponse> ADAPTER = new ProtoAdapter_UserRoleResponse();

  public static final Parcelable.Creator<UserRoleResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities#ADAPTER"
  )
  public final UserAbilities user_abilities;

  public UserRoleResponse(UserAbilities user_abilities) {
    this(user_abilities, ByteString.EMPTY);
  }

  public UserRoleResponse(UserAbilities user_abilities, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_abilities = user_abilities;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_abilities = user_abilities;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserRoleResponse)) return false;
    UserRoleResponse other = (UserRoleResponse) o;
    // Unknown fields count toward equality, so two responses with equal user_abilities but
    // different unrecognized bytes compare unequal.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(user_abilities, other.user_abilities);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means not yet computed, so a hash that really is zero is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_abilities != null ? user_abilities.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_abilities != null) builder.append(", user_abilities=").append(user_abilities);
    // Each present field starts with ", " and replace swaps those two characters for the prefix.
    // When user_abilities is null the builder is empty, the prefix is simply inserted, and the
    // result is UserRoleResponse{}.
    return builder.replace(0, 2, "UserRoleResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_UserRoleResponse extends ProtoAdapter<UserRoleResponse> {
    ProtoAdapter_UserRoleResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UserRoleResponse.class);
    }

    @Override
    public int encodedSize(UserRoleResponse value) {
      // Must match what encode writes: a null field adds nothing to either, and unknown fields
      // count at their raw length.
      return (value.user_abilities != null ? UserAbilities.ADAPTER.encodedSizeWithTag(1, value.user_abilities) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserRoleResponse value) throws IOException {
      if (value.user_abilities != null) {
        UserAbilities.ADAPTER.encodeWithTag(writer, 1, value.user_abilities);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserRoleResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_abilities(UserAbilities.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and kept, so
            // encode writes it back after the known field.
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
    public UserRoleResponse redact(UserRoleResponse value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted by its own adapter and unknown bytes are dropped; a null
      // field stays null.
      if (builder.user_abilities != null) builder.user_abilities = UserAbilities.ADAPTER.redact(builder.user_abilities);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UserRoleResponse, Builder> {
    public UserAbilities user_abilities;

    public Builder() {
    }

    public Builder user_abilities(UserAbilities user_abilities) {
      this.user_abilities = user_abilities;
      return this;
    }

    @Override
    public UserRoleResponse build() {
      return new UserRoleResponse(user_abilities, super.buildUnknownFields());
    }
  }
}
