/*
 * Defines an immutable protobuf message that describes a merge of tickets: an optional primary id,
 * a repeated list of ticket ids, two optional nested MergeNote messages and an optional boolean.
 * Values flow through the nested Builder, whose build passes them to the full constructor; decode
 * fills a Builder tag by tag, and newBuilder copies a message back for editing or for redact.
 * ticket_ids stays non-null, because the Builder starts with an empty mutable list and the other
 * methods use the list without null checks. Unknown fields are kept and written after the known
 * ones.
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

public final class Merge extends AndroidMessage<Merge, Merge.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<Merge> ADAPTER = new ProtoAdapter_Merge();

  public static final Parcelable.Creator<Merge> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * The constructors do not apply these defaults; absent scalar fields stay null.
   */
  public static final Integer DEFAULT_PRIMARY_ID = 0;

  public static final Boolean DEFAULT_CONVERT_RECEPIENTS_TO_CC = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer primary_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> ticket_ids;

  @WireField(
      tag = 3,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.MergeNote#ADAPTER"
  )
  public final MergeNote note_in_primary;

  @WireField(
      tag = 4,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.MergeNote#ADAPTER"
  )
  public final MergeNote note_in_secondary;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean convert_recepients_to_cc;

  public Merge(Integer primary_id, List<Integer> ticket_ids, MergeNote note_in_primary, MergeNote note_in_secondary, Boolean convert_recepients_to_cc) {
    this(primary_id, ticket_ids, note_in_primary, note_in_secondary, convert_recepients_to_cc, ByteString.EMPTY);
  }

  public Merge(Integer primary_id, List<Integer> ticket_ids, MergeNote note_in_primary, MergeNote note_in_secondary, Boolean convert_recepients_to_cc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.primary_id = primary_id;
    // Storing an immutable copy detaches the message from the caller's list, so later edits to a
    // Builder's ticket_ids do not change a built Merge.
    this.ticket_ids = Internal.immutableCopyOf("ticket_ids", ticket_ids);
    this.note_in_primary = note_in_primary;
    this.note_in_secondary = note_in_secondary;
    this.convert_recepients_to_cc = convert_recepients_to_cc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.primary_id = primary_id;
    // The builder gets its own mutable copy, so adding ids to it leaves this message untouched.
    builder.ticket_ids = Internal.copyOf("ticket_ids", ticket_ids);
    builder.note_in_primary = note_in_primary;
    builder.note_in_secondary = note_in_secondary;
    builder.convert_recepients_to_cc = convert_recepients_to_cc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Merge)) return false;
    Merge o = (Merge) other;
    // ticket_ids is compared with equals directly because it is never null; two lists match only
    // if they hold the same ids in the same order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(primary_id, o.primary_id)
        && ticket_ids.equals(o.ticket_ids)
        && Internal.equals(note_in_primary, o.note_in_primary)
        && Internal.equals(note_in_secondary, o.note_in_secondary)
        && Internal.equals(convert_recepients_to_cc, o.convert_recepients_to_cc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (primary_id != null ? primary_id.hashCode() : 0);
      // The list hash depends on element order, in line with equals.
      result = result * 37 + ticket_ids.hashCode();
      result = result * 37 + (note_in_primary != null ? note_in_primary.hashCode() : 0);
      result = result * 37 + (note_in_secondary != null ? note_in_secondary.hashCode() : 0);
      result = result * 37 + (convert_recepients_to_cc != null ? convert_recepients_to_cc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (primary_id != null) builder.append(", primary_id=").append(primary_id);
    // An empty list is left out like a null field, so a Merge with nothing set prints "Merge{}".
    if (!ticket_ids.isEmpty()) builder.append(", ticket_ids=").append(ticket_ids);
    if (note_in_primary != null) builder.append(", note_in_primary=").append(note_in_primary);
    if (note_in_secondary != null) builder.append(", note_in_secondary=").append(note_in_secondary);
    if (convert_recepients_to_cc != null) builder.append(", convert_recepients_to_cc=").append(convert_recepients_to_cc);
    return builder.replace(0, 2, "Merge{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Merge, Builder> {
    public Integer primary_id;

    public List<Integer> ticket_ids;

    public MergeNote note_in_primary;

    public MergeNote note_in_secondary;

    public Boolean convert_recepients_to_cc;

    public Builder() {
      // decode calls add on this list directly, so it must start as a mutable empty list and not
      // as null.
      ticket_ids = Internal.newMutableList();
    }

    public Builder primary_id(Integer primary_id) {
      this.primary_id = primary_id;
      return this;
    }

    /**
     * The given list is checked for null elements and then kept as is, without a copy; the
     * constructor makes the copy later, in build.
     */
    public Builder ticket_ids(List<Integer> ticket_ids) {
      Internal.checkElementsNotNull(ticket_ids);
      this.ticket_ids = ticket_ids;
      return this;
    }

    public Builder note_in_primary(MergeNote note_in_primary) {
      this.note_in_primary = note_in_primary;
      return this;
    }

    public Builder note_in_secondary(MergeNote note_in_secondary) {
      this.note_in_secondary = note_in_secondary;
      return this;
    }

    public Builder convert_recepients_to_cc(Boolean convert_recepients_to_cc) {
      this.convert_recepients_to_cc = convert_recepients_to_cc;
      return this;
    }

    @Override
    public Merge build() {
      return new Merge(primary_id, ticket_ids, note_in_primary, note_in_secondary, convert_recepients_to_cc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Merge extends ProtoAdapter<Merge> {
    ProtoAdapter_Merge() {
      super(FieldEncoding.LENGTH_DELIMITED, Merge.class);
    }

    @Override
    public int encodedSize(Merge value) {
      // Each id in ticket_ids is written under its own tag 2 key, so the ids [5, 300] cost 1+1
      // plus 1+2, that is 5 bytes; an empty list adds nothing.
      return (value.primary_id != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.primary_id) : 0)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(2, value.ticket_ids)
          + (value.note_in_primary != null ? MergeNote.ADAPTER.encodedSizeWithTag(3, value.note_in_primary) : 0)
          + (value.note_in_secondary != null ? MergeNote.ADAPTER.encodedSizeWithTag(4, value.note_in_secondary) : 0)
          + (value.convert_recepients_to_cc != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.convert_recepients_to_cc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Merge value) throws IOException {
      if (value.primary_id != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.primary_id);
      // Known fields are written in tag order and unknown fields last, which gives the byte total
      // that encodedSize sums.
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 2, value.ticket_ids);
      if (value.note_in_primary != null) MergeNote.ADAPTER.encodeWithTag(writer, 3, value.note_in_primary);
      if (value.note_in_secondary != null) MergeNote.ADAPTER.encodeWithTag(writer, 4, value.note_in_secondary);
      if (value.convert_recepients_to_cc != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.convert_recepients_to_cc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Merge decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.primary_id(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag 2 occurrence adds one id, so the order on the wire becomes the list order.
          case 2: builder.ticket_ids.add(ProtoAdapter.INT32.decode(reader)); break;
          // A repeated tag 3 replaces the earlier note instead of merging with it.
          case 3: builder.note_in_primary(MergeNote.ADAPTER.decode(reader)); break;
          case 4: builder.note_in_secondary(MergeNote.ADAPTER.decode(reader)); break;
          case 5: builder.convert_recepients_to_cc(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the range opened by beginMessage with the same token; each nested
      // MergeNote decode in the loop reads only its own bytes.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Merge redact(Merge value) {
      Builder builder = value.newBuilder();
      // Nested notes are redacted through their own adapter, so MergeNote's redaction rules apply
      // here too; null notes are skipped.
      if (builder.note_in_primary != null) builder.note_in_primary = MergeNote.ADAPTER.redact(builder.note_in_primary);
      if (builder.note_in_secondary != null) builder.note_in_secondary = MergeNote.ADAPTER.redact(builder.note_in_secondary);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
