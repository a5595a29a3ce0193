/*
 * Defines an immutable protobuf message with one optional boolean in field 1, built through the
 * nested Builder and read and written through ADAPTER. Decoding fills a Builder tag by tag and
 * then calls build, while newBuilder copies a message back into a Builder, which redact uses to
 * drop unknown fields. Tags the adapter does not know are kept as unknown fields and written back
 * after the known field, so a decode and encode round trip preserves them. CREATOR moves the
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

public final class LoginAction extends AndroidMessage<LoginAction, LoginAction.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<LoginAction> ADAPTER = new ProtoAdapter_LoginAction();

  public static final Parcelable.Creator<LoginAction> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * The constructors do not apply this default, so a message decoded without field 1 holds null in
   * success and readers must map null to false themselves.
   */
  public static final Boolean DEFAULT_SUCCESS = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  public LoginAction(Boolean success) {
    this(success, ByteString.EMPTY);
  }

  public LoginAction(Boolean success, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoginAction)) return false;
    LoginAction o = (LoginAction) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(success, o.success);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached value inherited from Message; zero means not yet computed, so a
    // message whose real hash is zero recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (success != null ? success.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (success != null) builder.append(", success=").append(success);
    // Each present field is appended after a leading ", " that replace swaps for the class name;
    // with success null the buffer is empty, replace clamps its end, and the result is
    // "LoginAction{}".
    return builder.replace(0, 2, "LoginAction{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LoginAction, Builder> {
    public Boolean success;

    public Builder() {
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    @Override
    public LoginAction build() {
      return new LoginAction(success, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LoginAction extends ProtoAdapter<LoginAction> {
    ProtoAdapter_LoginAction() {
      super(FieldEncoding.LENGTH_DELIMITED, LoginAction.class);
    }

    @Override
    public int encodedSize(LoginAction value) {
      // A boolean in field 1 costs one key byte and one value byte, so success=true gives 2 plus
      // the length of the kept unknown bytes.
      return (value.success != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoginAction value) throws IOException {
      if (value.success != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoginAction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes opened by beginMessage are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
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
    public LoginAction redact(LoginAction value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
