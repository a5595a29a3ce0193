/*
 * Holds one watcher record as a Wire protobuf message: a watching flag, two lists of Agent
 * messages and a count string. The same adapter also backs Android Parcelable. Instances come from
 * Builder, or from the nested adapter, which decodes fields tag by tag into a Builder and calls
 * build. encodedSize and encode walk tags 1 to 4 in the same order and then append the kept
 * unknown bytes, so the two must stay in step. newBuilder and redact both work on a Builder copy
 * rather than on the immutable message.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import android.os.Parcelable;

import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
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

public final class Watcher extends AndroidMessage<Watcher, Watcher.Builder> {
  public static final ProtoAdapter<Watcher> ADAPTER = new ProtoAdapter_Watcher();

  /**
   * Parcels are written and read through ADAPTER, so a parcel carries the protobuf encoding of the
   * message.
   */
  public static final Parcelable.Creator<Watcher> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors never apply these defaults, so a field that was never set stays null.
   */
  public static final Boolean DEFAULT_IS_CURRENT_AGENT_WATCHING = false;

  public static final String DEFAULT_COUNT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_current_agent_watching;

  @WireField(
      tag = 2,
      adapter = "com.dorvalin.ralrolor.backend.bootstrap.model.Agent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Agent> existing_watchers;

  @WireField(
      tag = 3,
      adapter = "com.dorvalin.ralrolor.backend.bootstrap.model.Agent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Agent> searchable_agents;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String count;

  /**
   * Used for messages made in code; decoded messages pass their preserved unknown bytes to the
   * other constructor.
   */
  public Watcher(Boolean is_current_agent_watching, List<Agent> existing_watchers,
      List<Agent> searchable_agents, String count) {
    this(is_current_agent_watching, existing_watchers, searchable_agents, count, ByteString.EMPTY);
  }

  public Watcher(Boolean is_current_agent_watching, List<Agent> existing_watchers,
      List<Agent> searchable_agents, String count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.is_current_agent_watching = is_current_agent_watching;
    // Unlike the scalar fields, the list fields are normalised through Internal. That is why
    // equals, hashCode and toString call methods on them directly without a null guard.
    this.existing_watchers = Internal.immutableCopyOf("existing_watchers", existing_watchers);
    this.searchable_agents = Internal.immutableCopyOf("searchable_agents", searchable_agents);
    this.count = count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.is_current_agent_watching = is_current_agent_watching;
    builder.existing_watchers = Internal.copyOf("existing_watchers", existing_watchers);
    builder.searchable_agents = Internal.copyOf("searchable_agents", searchable_agents);
    builder.count = count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Watcher)) return false;
    Watcher o = (Watcher) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(is_current_agent_watching, o.is_current_agent_watching)
        && existing_watchers.equals(o.existing_watchers)
        && searchable_agents.equals(o.searchable_agents)
        && Internal.equals(count, o.count);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really is 0 is recomputed on every call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (is_current_agent_watching != null ? is_current_agent_watching.hashCode() : 0);
      result = result * 37 + existing_watchers.hashCode();
      result = result * 37 + searchable_agents.hashCode();
      result = result * 37 + (count != null ? count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (is_current_agent_watching != null) builder.append(", is_current_agent_watching=").append(is_current_agent_watching);
    if (!existing_watchers.isEmpty()) builder.append(", existing_watchers=").append(existing_watchers);
    if (!searchable_agents.isEmpty()) builder.append(", searchable_agents=").append(searchable_agents);
    if (count != null) builder.append(", count=").append(count);
    // Each present field adds a leading ", ", and the replace swaps the first two characters for
    // the class prefix. For example, only count "3" gives ", count=3", which becomes
    // "Watcher{count=3}". With nothing present the builder is empty, replace clamps to length 0,
    // and the result is "Watcher{}".
    return builder.replace(0, 2, "Watcher{").append('}').toString();
  }

  private static final class ProtoAdapter_Watcher extends ProtoAdapter<Watcher> {
    ProtoAdapter_Watcher() {
      super(FieldEncoding.LENGTH_DELIMITED, Watcher.class);
    }

    @Override
    public int encodedSize(Watcher value) {
      // A null field adds 0 bytes. For example, is_current_agent_watching true costs a key byte
      // 0x08 plus value 0x01, and count "12" costs key 0x22, one length byte and two characters: 6
      // bytes in total with empty lists.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_current_agent_watching)
          + Agent.ADAPTER.asRepeated().encodedSizeWithTag(2, value.existing_watchers)
          + Agent.ADAPTER.asRepeated().encodedSizeWithTag(3, value.searchable_agents)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Watcher value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_current_agent_watching);
      Agent.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.existing_watchers);
      Agent.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.searchable_agents);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Watcher decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the region opened by beginMessage, and endMessage must
      // then be called with the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.is_current_agent_watching(ProtoAdapter.BOOL.decode(reader)); break;
          // Each occurrence of tag 2 or 3 adds one Agent, so repeated elements accumulate in wire
          // order. A repeated tag 1 or 4 instead overwrites the earlier value.
          case 2: builder.existing_watchers.add(Agent.ADAPTER.decode(reader)); break;
          case 3: builder.searchable_agents.add(Agent.ADAPTER.decode(reader)); break;
          case 4: builder.count(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognised tags are kept in raw form so that a later encode writes them back out
            // unchanged.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Watcher redact(Watcher value) {
      Builder builder = value.newBuilder();
      // Nested Agent elements are redacted in place on the builder's lists. Unknown fields are
      // dropped, and the flag and count pass through as they are.
      Internal.redactElements(builder.existing_watchers, Agent.ADAPTER);
      Internal.redactElements(builder.searchable_agents, Agent.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Watcher, Builder> {
    public Boolean is_current_agent_watching;

    public List<Agent> existing_watchers;

    public List<Agent> searchable_agents;

    public String count;

    public Builder() {
      existing_watchers = Internal.newMutableList();
      searchable_agents = Internal.newMutableList();
    }

    public Builder is_current_agent_watching(Boolean is_current_agent_watching) {
      this.is_current_agent_watching = is_current_agent_watching;
      return this;
    }

    public Builder existing_watchers(List<Agent> existing_watchers) {
      // The given list itself is stored, not copied, after its elements are checked for null. A
      // later change by the caller reaches the builder until build runs.
      Internal.checkElementsNotNull(existing_watchers);
      this.existing_watchers = existing_watchers;
      return this;
    }

    public Builder searchable_agents(List<Agent> searchable_agents) {
      Internal.checkElementsNotNull(searchable_agents);
      this.searchable_agents = searchable_agents;
      return this;
    }

    public Builder count(String count) {
      this.count = count;
      return this;
    }

    @Override
    public Watcher build() {
      // Unknown fields added through the builder, for example by decode, are packed into the
      // ByteString the message keeps.
      return new Watcher(is_current_agent_watching, existing_watchers, searchable_agents, count, super.buildUnknownFields());
    }
  }
}
