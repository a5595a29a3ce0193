/*
 * Carries onboarding progress as a Wire protobuf message with two repeated step lists, an optional
 * int32 total, an optional boolean flag, and any unrecognised wire data kept as raw bytes.
 * Instances are immutable. Changes go through newBuilder, which copies the lists into a mutable
 * Builder, and then build, which makes immutable copies again. The nested adapter decodes wire
 * tags 1 to 4 into a Builder and writes them back in tag order, followed by the kept unknown
 * bytes. CREATOR reuses the same adapter to move messages through Android parcels.
 */
package com.dorvalin.ralrolor.backend.onboarding.model;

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

public final class OnboardingStepResponse extends AndroidMessage<OnboardingStepResponse, OnboardingStepResponse.Builder> {
  public static final ProtoAdapter<OnboardingStepResponse> ADAPTER = new ProtoAdapter_OnboardingStepResponse();

  public static final Parcelable.Creator<OnboardingStepResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class puts these defaults in place of a null field, so an absent total_steps
   * or show_onboarding stays null here.
   */
  public static final Integer DEFAULT_TOTAL_STEPS = 0;

  public static final Boolean DEFAULT_SHOW_ONBOARDING = false;

  /**
   * The tag numbers on these four fields must match the cases in decode and the calls in encode
   * and encodedSize, or values would be written under one number and read back under another.
   */
  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.onboarding.model.OnboardingStepType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<OnboardingStepType> completed_steps;

  @WireField(
      tag = 2,
      adapter = "com.dorvalin.ralrolor.backend.onboarding.model.OnboardingStepType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<OnboardingStepType> remaining_steps;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer total_steps;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_onboarding;

  /**
   * Builds a message with no unknown fields, as when a value is created locally rather than
   * decoded.
   */
  public OnboardingStepResponse(List<OnboardingStepType> completed_steps,
      List<OnboardingStepType> remaining_steps, Integer total_steps, Boolean show_onboarding) {
    this(completed_steps, remaining_steps, total_steps, show_onboarding, ByteString.EMPTY);
  }

  public OnboardingStepResponse(List<OnboardingStepType> completed_steps,
      List<OnboardingStepType> remaining_steps, Integer total_steps, Boolean show_onboarding,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores unmodifiable copies, so later edits to the caller's or the Builder's list cannot
    // change this message; the name string labels the failure if the list is rejected.
    this.completed_steps = Internal.immutableCopyOf("completed_steps", completed_steps);
    this.remaining_steps = Internal.immutableCopyOf("remaining_steps", remaining_steps);
    this.total_steps = total_steps;
    this.show_onboarding = show_onboarding;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copies let the Builder add or remove steps without touching this message's
    // unmodifiable lists.
    builder.completed_steps = Internal.copyOf("completed_steps", completed_steps);
    builder.remaining_steps = Internal.copyOf("remaining_steps", remaining_steps);
    builder.total_steps = total_steps;
    builder.show_onboarding = show_onboarding;
    // Carrying the unknown bytes over means a decode, rebuild and encode cycle keeps fields this
    // class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OnboardingStepResponse)) return false;
    OnboardingStepResponse o = (OnboardingStepResponse) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unrecognised bytes are not equal; the nullable scalars are compared null-safely.
    return unknownFields().equals(o.unknownFields())
        && completed_steps.equals(o.completed_steps)
        && remaining_steps.equals(o.remaining_steps)
        && Internal.equals(total_steps, o.total_steps)
        && Internal.equals(show_onboarding, o.show_onboarding);
  }

  @Override
  public int hashCode() {
    // A zero in the cached field means the hash has not been computed yet, so a hash that really
    // works out to 0 is computed again on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + completed_steps.hashCode();
      result = result * 37 + remaining_steps.hashCode();
      result = result * 37 + (total_steps != null ? total_steps.hashCode() : 0);
      result = result * 37 + (show_onboarding != null ? show_onboarding.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present part starts with ", ", and the replace swaps the first two characters for the
    // class prefix. For example, only total_steps=3 gives ", total_steps=3" and then
    // "OnboardingStepResponse{total_steps=3}". With nothing present the buffer is empty, and the
    // result is "OnboardingStepResponse{}".
    if (!completed_steps.isEmpty()) builder.append(", completed_steps=").append(completed_steps);
    if (!remaining_steps.isEmpty()) builder.append(", remaining_steps=").append(remaining_steps);
    if (total_steps != null) builder.append(", total_steps=").append(total_steps);
    if (show_onboarding != null) builder.append(", show_onboarding=").append(show_onboarding);
    return builder.replace(0, 2, "OnboardingStepResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OnboardingStepResponse, Builder> {
    public List<OnboardingStepType> completed_steps;

    public List<OnboardingStepType> remaining_steps;

    public Integer total_steps;

    public Boolean show_onboarding;

    /**
     * The lists start empty and mutable, so decode can append to them directly with add().
     */
    public Builder() {
      completed_steps = Internal.newMutableList();
      remaining_steps = Internal.newMutableList();
    }

    /**
     * Sets {@link OnboardingStepResponse#completed_steps}.
     */
    public Builder completed_steps(List<OnboardingStepType> completed_steps) {
      // Rejects null elements, then keeps the caller's own list rather than a copy; build copies
      // it later.
      Internal.checkElementsNotNull(completed_steps);
      this.completed_steps = completed_steps;
      return this;
    }

    /**
     * Sets {@link OnboardingStepResponse#remaining_steps}.
     */
    public Builder remaining_steps(List<OnboardingStepType> remaining_steps) {
      Internal.checkElementsNotNull(remaining_steps);
      this.remaining_steps = remaining_steps;
      return this;
    }

    /**
     * Sets {@link OnboardingStepResponse#show_onboarding}.
     */
    public Builder show_onboarding(Boolean show_onboarding) {
      this.show_onboarding = show_onboarding;
      return this;
    }

    /**
     * Sets {@link OnboardingStepResponse#total_steps}.
     */
    public Builder total_steps(Integer total_steps) {
      this.total_steps = total_steps;
      return this;
    }

    @Override
    public OnboardingStepResponse build() {
      // The constructor copies the lists, so the Builder can still be changed or reused after
      // build.
      return new OnboardingStepResponse(completed_steps, remaining_steps, total_steps, show_onboarding, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OnboardingStepResponse extends ProtoAdapter<OnboardingStepResponse> {
    ProtoAdapter_OnboardingStepResponse() {
      // LENGTH_DELIMITED is the wire type for an embedded message.
      super(FieldEncoding.LENGTH_DELIMITED, OnboardingStepResponse.class);
    }

    @Override
    public OnboardingStepResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage once all fields have been read.
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.completed_steps.add(OnboardingStepType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An enum number with no matching constant, such as 7 when only 0 to 2 are defined,
              // is kept as a varint unknown field under the same tag instead of being dropped.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.remaining_steps.add(OnboardingStepType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A tag seen more than once overwrites the earlier value, so the last one wins.
          case 3: builder.total_steps(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.show_onboarding(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw according to its own wire encoding and kept, so it
            // is written out again on encode.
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
    public void encode(ProtoWriter writer, OnboardingStepResponse value) throws IOException {
      // An empty list writes nothing. A null field is skipped, but a present 0 or false is still
      // written.
      OnboardingStepType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.completed_steps);
      OnboardingStepType.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.remaining_steps);
      if (value.total_steps != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.total_steps);
      if (value.show_onboarding != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.show_onboarding);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(OnboardingStepResponse value) {
      // This sum must mirror encode exactly, since it gives the byte length of the message.
      return OnboardingStepType.ADAPTER.asRepeated().encodedSizeWithTag(1, value.completed_steps)
          + OnboardingStepType.ADAPTER.asRepeated().encodedSizeWithTag(2, value.remaining_steps)
          + (value.total_steps != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.total_steps) : 0)
          + (value.show_onboarding != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.show_onboarding) : 0)
          + value.unknownFields().size();
    }

    @Override
    public OnboardingStepResponse redact(OnboardingStepResponse value) {
      // Only unknown fields are removed; all four known fields keep their values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
