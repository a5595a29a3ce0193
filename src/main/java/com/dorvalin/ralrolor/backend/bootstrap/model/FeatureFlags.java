/*
 * A Wire protobuf message holding an ordered list of FeatureFlag under tag 1. The nested adapter
 * writes and reads each element through FeatureFlag.ADAPTER, and the Builder's list grows as
 * decode meets each element. CREATOR parcels it on Android through the same adapter. Unknown tags
 * are kept and written back out after the flags.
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

/**
 * The feature flags handed to Fdclient.setFeatureFlag: repeated FeatureFlag, tag 1.
 */
public final class FeatureFlags extends AndroidMessage<FeatureFlags, FeatureFlags.Builder> {
  public static final ProtoAdapter<FeatureFlags> ADAPTER = new ProtoAdapter_FeatureFlags();

  public static final Parcelable.Creator<FeatureFlags> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.bootstrap.model.FeatureFlag#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FeatureFlag> flags;

  public FeatureFlags(List<FeatureFlag> flags) {
    this(flags, ByteString.EMPTY);
  }

  public FeatureFlags(List<FeatureFlag> flags, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.flags = Internal.immutableCopyOf("flags", flags);
  }

  /**
   * The Builder receives its own list holding the same flags, so adding to it leaves this
   * message's list as it was.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.flags = Internal.copyOf("flags", flags);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * List equality depends on order, so the same flags in a different order make the messages
   * unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FeatureFlags)) return false;
    FeatureFlags other = (FeatureFlags) o;
    return unknownFields().equals(other.unknownFields())
        && flags.equals(other.flags);
  }

  /**
   * Cached in the inherited field, where 0 means not yet computed. The list's hash also depends on
   * element order.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + flags.hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * An empty list prints FeatureFlags{}; otherwise each element prints through
   * FeatureFlag.toString, as in FeatureFlags{flags=[FeatureFlag{id=a}]}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!flags.isEmpty()) builder.append(", flags=").append(flags);
    return builder.replace(0, 2, "FeatureFlags{").append('}').toString();
  }

  private static final class ProtoAdapter_FeatureFlags extends ProtoAdapter<FeatureFlags> {
    ProtoAdapter_FeatureFlags() {
      super(FieldEncoding.LENGTH_DELIMITED, FeatureFlags.class);
    }

    /**
     * Each element is its own tag-1 length-delimited record, so an empty list adds 0 bytes. The
     * sum must match what encode writes.
     */
    @Override
    public int encodedSize(FeatureFlags value) {
      return FeatureFlag.ADAPTER.asRepeated().encodedSizeWithTag(1, value.flags)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FeatureFlags value) throws IOException {
      FeatureFlag.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.flags);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Each tag-1 record appends one flag, so flags end up in wire order even when other tags sit
     * between them. Other tags are read raw and kept as unknown fields.
     */
    @Override
    public FeatureFlags decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.flags.add(FeatureFlag.ADAPTER.decode(reader)); break;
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

    /**
     * Drops the unknown fields of this message only; each flag in the list keeps its own unknown
     * fields.
     */
    @Override
    public FeatureFlags redact(FeatureFlags value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Starts with an empty mutable list, which decode appends to directly.
   */
  public static final class Builder extends Message.Builder<FeatureFlags, Builder> {
    public List<FeatureFlag> flags;

    public Builder() {
      flags = Internal.newMutableList();
    }

    /**
     * After the null-element check, the caller's list itself becomes the builder's list, so
     * changes the caller makes to it before build are seen by build.
     */
    public Builder flags(List<FeatureFlag> flags) {
      Internal.checkElementsNotNull(flags);
      this.flags = flags;
      return this;
    }

    @Override
    public FeatureFlags build() {
      return new FeatureFlags(flags, super.buildUnknownFields());
    }
  }
}
