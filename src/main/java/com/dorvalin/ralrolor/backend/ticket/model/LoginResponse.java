/*
 * Defines an immutable protobuf message that carries an authentication token string in field 1 and
 * a LoginError in field 2, both optional and null when absent. The nested Builder collects fields,
 * decode fills it tag by tag, and newBuilder turns a message back into a Builder. Fields the
 * adapter does not recognise, including enum numbers with no LoginError constant, are kept as
 * unknown fields and written after the known ones, so re-encoding keeps them. CREATOR moves the
 * message through an Android Parcel using the same adapter.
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

public final class LoginResponse extends AndroidMessage<LoginResponse, LoginResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<LoginResponse> ADAPTER = new ProtoAdapter_LoginResponse();

  public static final Parcelable.Creator<LoginResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * The constructors do not apply either default; a missing field stays null, and callers fall
   * back to these values themselves.
   */
  public static final String DEFAULT_AUTHTOKEN = "";

  public static final LoginError DEFAULT_LOGINERROR = LoginError.OTHER_LOGIN_ERROR;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String authToken;

  @WireField(
      tag = 2,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.LoginError#ADAPTER"
  )
  public final LoginError loginError;

  public LoginResponse(String authToken, LoginError loginError) {
    this(authToken, loginError, ByteString.EMPTY);
  }

  public LoginResponse(String authToken, LoginError loginError, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.authToken = authToken;
    this.loginError = loginError;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.authToken = authToken;
    builder.loginError = loginError;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoginResponse)) return false;
    LoginResponse o = (LoginResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(authToken, o.authToken)
        && Internal.equals(loginError, o.loginError);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (authToken != null ? authToken.hashCode() : 0);
      // Fields are folded in declaration order with the factor 37, so reordering them changes
      // every hash; a null field adds 0.
      result = result * 37 + (loginError != null ? loginError.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (authToken != null) builder.append(", authToken=").append(authToken);
    if (loginError != null) builder.append(", loginError=").append(loginError);
    // With both fields null the buffer is empty, replace clamps its end, and the text is
    // "LoginResponse{}".
    return builder.replace(0, 2, "LoginResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LoginResponse, Builder> {
    public String authToken;

    public LoginError loginError;

    public Builder() {
    }

    public Builder authToken(String authToken) {
      this.authToken = authToken;
      return this;
    }

    public Builder loginError(LoginError loginError) {
      this.loginError = loginError;
      return this;
    }

    @Override
    public LoginResponse build() {
      return new LoginResponse(authToken, loginError, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LoginResponse extends ProtoAdapter<LoginResponse> {
    ProtoAdapter_LoginResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, LoginResponse.class);
    }

    @Override
    public int encodedSize(LoginResponse value) {
      // A string field costs a key byte, a varint length and the UTF-8 bytes, so authToken "abc"
      // with loginError NONE gives 1+1+3 plus 1+1, that is 7 bytes before unknown fields.
      return (value.authToken != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.authToken) : 0)
          + (value.loginError != null ? LoginError.ADAPTER.encodedSizeWithTag(2, value.loginError) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoginResponse value) throws IOException {
      if (value.authToken != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.authToken);
      if (value.loginError != null) LoginError.ADAPTER.encodeWithTag(writer, 2, value.loginError);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoginResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage limits reading to this message's bytes, and the matching endMessage with the
      // same token must follow once nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.authToken(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            // An enum number with no constant, such as 7, makes the adapter throw; the catch
            // stores 7 as an unknown varint under tag 2, so loginError stays null but encode
            // writes the number back unchanged.
            try {
              builder.loginError(LoginError.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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
    public LoginResponse redact(LoginResponse value) {
      // Only unknown fields are dropped; authToken and loginError pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
