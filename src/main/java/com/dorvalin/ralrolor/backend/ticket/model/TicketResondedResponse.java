/*
 * Carries a Conversation message and two optional boolean flags as an immutable Wire
 * protocol-buffer message, which Android components can pass as a Parcelable through CREATOR. The
 * nested adapter decodes bytes into a Builder and build() makes the message, while encode and
 * encodedSize write the same three tags in order. newBuilder copies a message back into a Builder
 * for edits. Unrecognized tags are preserved as unknown fields and written back out.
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

public final class TicketResondedResponse extends AndroidMessage<TicketResondedResponse, TicketResondedResponse.Builder> {
  /**
   * Declared before CREATOR because static initializers run in order and CREATOR is built from
   * this adapter.
   */
  public static final ProtoAdapter<TicketResondedResponse> ADAPTER = new ProtoAdapter_TicketResondedResponse();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<TicketResondedResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final Boolean DEFAULT_IS_STATUS_UPDATED = false;

  public static final Boolean DEFAULT_TRAFFIC_COP_RED = false;

  /**
   * Null when tag 1 is absent, and then neither counted in the size nor written.
   */
  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Conversation#ADAPTER"
  )
  public final Conversation conversation;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_status_updated;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean traffic_cop_red;

  public TicketResondedResponse(Conversation conversation, Boolean is_status_updated, Boolean traffic_cop_red) {
    this(conversation, is_status_updated, traffic_cop_red, ByteString.EMPTY);
  }

  /**
   * Used by build() with the unknown fields it collected. Fields are stored as given, so a null
   * flag stays null rather than becoming false.
   */
  public TicketResondedResponse(Conversation conversation, Boolean is_status_updated, Boolean traffic_cop_red, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.conversation = conversation;
    this.is_status_updated = is_status_updated;
    this.traffic_cop_red = traffic_cop_red;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The Conversation is shared by reference rather than copied, which is sound only because
    // messages are immutable.
    builder.conversation = conversation;
    builder.is_status_updated = is_status_updated;
    builder.traffic_cop_red = traffic_cop_red;
    // Unknown fields carry over, so a rebuilt message still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TicketResondedResponse)) return false;
    TicketResondedResponse o = (TicketResondedResponse) other;
    // Unknown fields count toward equality, and Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(conversation, o.conversation)
        && Internal.equals(is_status_updated, o.is_status_updated)
        && Internal.equals(traffic_cop_red, o.traffic_cop_red);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with 0 meaning not computed. For example, with an
    // unknown-fields hash h and all three fields null, the result is h*37*37*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (conversation != null ? conversation.hashCode() : 0);
      result = result * 37 + (is_status_updated != null ? is_status_updated.hashCode() : 0);
      result = result * 37 + (traffic_cop_red != null ? traffic_cop_red.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With all three fields null the builder stays empty and the result is
    // TicketResondedResponse{}; otherwise the first ", " is replaced by the class name.
    StringBuilder builder = new StringBuilder();
    if (conversation != null) builder.append(", conversation=").append(conversation);
    if (is_status_updated != null) builder.append(", is_status_updated=").append(is_status_updated);
    if (traffic_cop_red != null) builder.append(", traffic_cop_red=").append(traffic_cop_red);
    return builder.replace(0, 2, "TicketResondedResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_TicketResondedResponse extends ProtoAdapter<TicketResondedResponse> {
    ProtoAdapter_TicketResondedResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, TicketResondedResponse.class);
    }

    @Override
    public int encodedSize(TicketResondedResponse value) {
      // Each null field adds nothing, which matches encode skipping the same fields.
      return (value.conversation != null ? Conversation.ADAPTER.encodedSizeWithTag(1, value.conversation) : 0)
          + (value.is_status_updated != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_status_updated) : 0)
          + (value.traffic_cop_red != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.traffic_cop_red) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TicketResondedResponse value) throws IOException {
      if (value.conversation != null) Conversation.ADAPTER.encodeWithTag(writer, 1, value.conversation);
      if (value.is_status_updated != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_status_updated);
      if (value.traffic_cop_red != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.traffic_cop_red);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TicketResondedResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until the end of this message. A repeated scalar tag overwrites the earlier value,
      // and any other tag is kept as an unknown field along with its encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.conversation(Conversation.ADAPTER.decode(reader)); break;
          case 2: builder.is_status_updated(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.traffic_cop_red(ProtoAdapter.BOOL.decode(reader)); break;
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
    public TicketResondedResponse redact(TicketResondedResponse value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the Conversation when present, keeps both flags, and drops the
      // unknown fields.
      if (builder.conversation != null) builder.conversation = Conversation.ADAPTER.redact(builder.conversation);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<TicketResondedResponse, Builder> {
    public Conversation conversation;

    public Boolean is_status_updated;

    public Boolean traffic_cop_red;

    /**
     * Every field starts null, so a message decoded from empty input has all three fields null.
     */
    public Builder() {
    }

    public Builder conversation(Conversation conversation) {
      this.conversation = conversation;
      return this;
    }

    public Builder is_status_updated(Boolean is_status_updated) {
      this.is_status_updated = is_status_updated;
      return this;
    }

    public Builder traffic_cop_red(Boolean traffic_cop_red) {
      this.traffic_cop_red = traffic_cop_red;
      return this;
    }

    @Override
    public TicketResondedResponse build() {
      // Creates a new message on each call, turning the collected unknown fields into bytes.
      return new TicketResondedResponse(conversation, is_status_updated, traffic_cop_red, super.buildUnknownFields());
    }
  }
}
