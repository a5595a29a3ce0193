/*
 * Carries three ordered lists of strings as a protobuf message, one tag per list, and turns it
 * into wire bytes and back through ADAPTER. Decoding appends every occurrence of a tag to the
 * matching Builder list, so order and duplicates survive, and build() then hands the lists to the
 * constructor. Absent tags yield empty lists rather than null. Unknown tags are kept as raw bytes
 * and written after the known ones.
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

/**
 * The to, cc and bcc addresses of a thread participant list (tags 1 to 3, repeated strings).
 */
public final class EmailIds extends AndroidMessage<EmailIds, EmailIds.Builder> {
  public static final ProtoAdapter<EmailIds> ADAPTER = new ProtoAdapter_EmailIds();

  public static final Parcelable.Creator<EmailIds> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> to;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> cc;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> bcc;

  public EmailIds(List<String> to, List<String> cc, List<String> bcc) {
    this(to, cc, bcc, ByteString.EMPTY);
  }

  /**
   * Each list passes through Internal.immutableCopyOf before it is stored; to change a list, take
   * newBuilder(), edit its list and build a new message.
   */
  public EmailIds(List<String> to, List<String> cc, List<String> bcc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.to = Internal.immutableCopyOf("to", to);
    this.cc = Internal.immutableCopyOf("cc", cc);
    this.bcc = Internal.immutableCopyOf("bcc", bcc);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own lists from Internal.copyOf, so adding to builder.to does not touch
    // this message's to list.
    builder.to = Internal.copyOf("to", to);
    builder.cc = Internal.copyOf("cc", cc);
    builder.bcc = Internal.copyOf("bcc", bcc);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EmailIds)) return false;
    EmailIds other = (EmailIds) o;
    // Lists compare element by element in order, so ["a","b"] and ["b","a"] are not equal.
    return unknownFields().equals(other.unknownFields())
        && to.equals(other.to)
        && cc.equals(other.cc)
        && bcc.equals(other.bcc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Cached like the other fields' hash; an empty list hashes to 1 by the List contract, so with
    // all three lists empty and unknown-fields hash u the result is ((u*37+1)*37+1)*37+1.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + to.hashCode();
      result = result * 37 + cc.hashCode();
      result = result * 37 + bcc.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are left out, so with all three empty the result is "EmailIds{}".
    if (!to.isEmpty()) builder.append(", to=").append(to);
    if (!cc.isEmpty()) builder.append(", cc=").append(cc);
    if (!bcc.isEmpty()) builder.append(", bcc=").append(bcc);
    return builder.replace(0, 2, "EmailIds{").append('}').toString();
  }

  private static final class ProtoAdapter_EmailIds extends ProtoAdapter<EmailIds> {
    ProtoAdapter_EmailIds() {
      super(FieldEncoding.LENGTH_DELIMITED, EmailIds.class);
    }

    @Override
    public int encodedSize(EmailIds value) {
      // Repeated strings are not packed: every element pays its own one-byte key and length, so to
      // = ["ab","c"] adds 4 + 3 = 7, and an empty list adds 0.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.to)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.cc)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.bcc)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EmailIds value) throws IOException {
      // Writes in tag order, and each list element becomes a separate tag-1, tag-2 or tag-3 field.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.to);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.cc);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.bcc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EmailIds decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends rather than replaces, so repeated tag-1 fields build up in arrival order; this
          // relies on the builder's lists starting out mutable.
          case 1: builder.to.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.cc.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.bcc.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public EmailIds redact(EmailIds value) {
      // All three lists are kept; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<EmailIds, Builder> {
    /**
     * Each list starts empty and mutable so decode can add to it without a setter call first.
     */
    public List<String> to = Internal.newMutableList();

    public List<String> cc = Internal.newMutableList();

    public List<String> bcc = Internal.newMutableList();

    public Builder() {
    }

    public Builder to(List<String> to) {
      // A list holding a null element is rejected here, but the list itself is stored as given
      // until build().
      Internal.checkElementsNotNull(to);
      this.to = to;
      return this;
    }

    public Builder cc(List<String> cc) {
      Internal.checkElementsNotNull(cc);
      this.cc = cc;
      return this;
    }

    public Builder bcc(List<String> bcc) {
      Internal.checkElementsNotNull(bcc);
      this.bcc = bcc;
      return this;
    }

    @Override
    public EmailIds build() {
      return new EmailIds(to, cc, bcc, super.buildUnknownFields());
    }
  }
}
