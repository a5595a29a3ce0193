/*
 * Immutable Wire message wrapping a repeated list of Scenario messages at tag 1, plus any
 * unrecognised fields as raw bytes. Builder collects the list, and build turns it into an
 * immutable copy; newBuilder hands back a mutable copy for editing. The nested adapter sizes,
 * writes, reads and redacts the list by passing each element to Scenario.ADAPTER. CREATOR reuses
 * that adapter so the response can travel in an Android Parcel.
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
import java.util.List;

import okio.ByteString;

public final class ScenerioResponse extends AndroidMessage<ScenerioResponse, ScenerioResponse.Builder> {
  public static final ProtoAdapter<ScenerioResponse> ADAPTER = new ProtoAdapter_ScenerioResponse();

  public static final Parcelable.Creator<ScenerioResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Scenario#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Scenario> scenarios;

  public ScenerioResponse(List<Scenario> scenarios) {
    this(scenarios, ByteString.EMPTY);
  }

  public ScenerioResponse(List<Scenario> scenarios, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The stored list is an immutable copy, so later changes to the caller's list or builder
    // cannot alter a built response.
    this.scenarios = Internal.immutableCopyOf("scenarios", scenarios);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy lets callers add to or remove from builder.scenarios without touching this
    // instance's list.
    builder.scenarios = Internal.copyOf("scenarios", scenarios);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ScenerioResponse)) return false;
    ScenerioResponse o = (ScenerioResponse) other;
    // List equality depends on element order, and unknown fields count too, so the same scenarios
    // in another order are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && scenarios.equals(o.scenarios);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds the order-sensitive list hash into the unknown-field hash; as in the other messages,
      // the cached 0 means not yet computed.
      result = result * 37 + scenarios.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out entirely, so an empty response prints as ScenerioResponse{}.
    if (!scenarios.isEmpty()) builder.append(", scenarios=").append(scenarios);
    return builder.replace(0, 2, "ScenerioResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ScenerioResponse, Builder> {
    public List<Scenario> scenarios;

    public Builder() {
      // Starts with a mutable list so decode can append each element straight into it.
      scenarios = Internal.newMutableList();
    }

    public Builder scenarios(List<Scenario> scenarios) {
      // Null elements are rejected here. The list itself is kept by reference until build copies
      // it, so later changes to it before build are still picked up.
      Internal.checkElementsNotNull(scenarios);
      this.scenarios = scenarios;
      return this;
    }

    @Override
    public ScenerioResponse build() {
      return new ScenerioResponse(scenarios, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ScenerioResponse extends ProtoAdapter<ScenerioResponse> {
    ProtoAdapter_ScenerioResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ScenerioResponse.class);
    }

    @Override
    public int encodedSize(ScenerioResponse value) {
      // The repeated adapter adds one tagged, length-prefixed entry per element, so an empty list
      // contributes 0 bytes.
      return Scenario.ADAPTER.asRepeated().encodedSizeWithTag(1, value.scenarios)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ScenerioResponse value) throws IOException {
      Scenario.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.scenarios);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ScenerioResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry holds one Scenario, appended in wire order; three entries yield a
          // three-element list.
          case 1: builder.scenarios.add(Scenario.ADAPTER.decode(reader)); break;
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
    public ScenerioResponse redact(ScenerioResponse value) {
      Builder builder = value.newBuilder();
      // Each element in the builder's copy is redacted in place through Scenario.ADAPTER, then
      // unknown fields are dropped, leaving the source instance unchanged.
      Internal.redactElements(builder.scenarios, Scenario.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
