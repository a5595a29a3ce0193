/*
 * Wraps a list of Agent messages (repeated tag 1) and a separate optional Boolean isEmpty (tag 2)
 * as a Wire protobuf message. The nested adapter writes each agent through Agent.ADAPTER. On
 * decode it appends each tag-1 record to the builder's list, so agents keep their wire order.
 * isEmpty is carried as sent and is not derived from the list.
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

public final class AgentListResponse extends AndroidMessage<AgentListResponse, AgentListResponse.Builder> {

  public static final ProtoAdapter<AgentListResponse> ADAPTER = new ProtoAdapter_AgentListResponse();

  public static final Parcelable.Creator<AgentListResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructor; isEmpty stays null unless it is set or decoded.
   */
  public static final Boolean DEFAULT_ISEMPTY = false;

  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.bootstrap.model.Agent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Agent> agents;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isEmpty;

  public AgentListResponse(List<Agent> agents, Boolean isEmpty) {
    this(agents, isEmpty, ByteString.EMPTY);
  }

  /**
   * agents is stored as an immutable copy made by Internal.immutableCopyOf, so the caller's list
   * is not shared with the message.
   */
  public AgentListResponse(List<Agent> agents, Boolean isEmpty, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.agents = Internal.immutableCopyOf("agents", agents);
    this.isEmpty = isEmpty;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so edits made through the builder do not touch this
    // message's list.
    builder.agents = Internal.copyOf("agents", agents);
    builder.isEmpty = isEmpty;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AgentListResponse)) return false;
    AgentListResponse o = (AgentListResponse) other;
    // Lists compare element by element in order, so the same agents in a different order are not
    // equal. equals, hashCode and toString call methods on agents without a null check and rely on
    // it being non-null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && agents.equals(o.agents)
        && Internal.equals(isEmpty, o.isEmpty);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + agents.hashCode();
      result = result * 37 + (isEmpty != null ? isEmpty.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text, the same way as a null field. With no agents and a
    // null isEmpty the result is "AgentListResponse{}".
    if (!agents.isEmpty()) builder.append(", agents=").append(agents);
    if (isEmpty != null) builder.append(", isEmpty=").append(isEmpty);
    return builder.replace(0, 2, "AgentListResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AgentListResponse, Builder> {
    public List<Agent> agents;

    public Boolean isEmpty;

    /**
     * Starts with an empty mutable list so that decode can append straight to builder.agents.
     */
    public Builder() {
      agents = Internal.newMutableList();
    }

    /**
     * Rejects null elements, then keeps the caller's list itself. Changes made to that list before
     * build() therefore show up in the message.
     */
    public Builder agents(List<Agent> agents) {
      Internal.checkElementsNotNull(agents);
      this.agents = agents;
      return this;
    }

    public Builder isEmpty(Boolean isEmpty) {
      this.isEmpty = isEmpty;
      return this;
    }

    @Override
    public AgentListResponse build() {
      return new AgentListResponse(agents, isEmpty, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AgentListResponse extends ProtoAdapter<AgentListResponse> {
    ProtoAdapter_AgentListResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AgentListResponse.class);
    }

    @Override
    public int encodedSize(AgentListResponse value) {
      // asRepeated sizes each agent as its own tag-1 record, so an empty list adds 0.
      return Agent.ADAPTER.asRepeated().encodedSizeWithTag(1, value.agents)
          + (value.isEmpty != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isEmpty) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AgentListResponse value) throws IOException {
      // Called even for an empty list, in which case it writes nothing.
      Agent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.agents);
      if (value.isEmpty != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isEmpty);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AgentListResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes one Agent and appends it, so two records give a list of two
          // agents.
          case 1: builder.agents.add(Agent.ADAPTER.decode(reader)); break;
          case 2: builder.isEmpty(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AgentListResponse redact(AgentListResponse value) {
      Builder builder = value.newBuilder();
      // Redacts every agent in the builder's list, which drops each agent's unknown fields as well
      // as the list message's own.
      Internal.redactElements(builder.agents, Agent.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
