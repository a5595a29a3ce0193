/*
 * Holds one page of ticket threads, a flag for whether another page exists, an overall count and a
 * list of thread-creation actions, as an immutable protobuf message. The nested Builder collects
 * field values and build() turns them into a message. The private adapter reads and writes fields
 * 1 to 4 on the wire. Tags it does not recognise are kept as unknown fields, so decoding and then
 * re-encoding does not drop them.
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

public final class ThreadListResponse extends AndroidMessage<ThreadListResponse, ThreadListResponse.Builder> {
  /**
   * The single codec for this message; CREATOR reuses it, so parceling on Android goes through the
   * same protobuf encoding.
   */
  public static final ProtoAdapter<ThreadListResponse> ADAPTER = new ProtoAdapter_ThreadListResponse();

  public static final Parcelable.Creator<ThreadListResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_NEXTPAGEAVAILABLE = false;

  public static final Long DEFAULT_TOTALCOUNT = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Thread#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Thread> threads;

  /**
   * send true if there is next pagination
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean nextPageAvailable;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long totalCount;

  @WireField(
      tag = 4,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Action#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Action> threadCreationActions;

  public ThreadListResponse(List<Thread> threads, Boolean nextPageAvailable, Long totalCount,
      List<Action> threadCreationActions) {
    this(threads, nextPageAvailable, totalCount, threadCreationActions, ByteString.EMPTY);
  }

  public ThreadListResponse(List<Thread> threads, Boolean nextPageAvailable, Long totalCount,
      List<Action> threadCreationActions, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both lists are stored as immutable copies, so later changes to the caller's list or builder
    // do not reach this message.
    this.threads = Internal.immutableCopyOf("threads", threads);
    this.nextPageAvailable = nextPageAvailable;
    this.totalCount = totalCount;
    this.threadCreationActions = Internal.immutableCopyOf("threadCreationActions", threadCreationActions);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets mutable copies, so edits made through it leave this message unchanged.
    builder.threads = Internal.copyOf("threads", threads);
    builder.nextPageAvailable = nextPageAvailable;
    builder.totalCount = totalCount;
    builder.threadCreationActions = Internal.copyOf("threadCreationActions", threadCreationActions);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ThreadListResponse)) return false;
    ThreadListResponse o = (ThreadListResponse) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognised bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && threads.equals(o.threads)
        && Internal.equals(nextPageAvailable, o.nextPageAvailable)
        && Internal.equals(totalCount, o.totalCount)
        && threadCreationActions.equals(o.threadCreationActions);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed; a hash that
    // really works out to 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + threads.hashCode();
      result = result * 37 + (nextPageAvailable != null ? nextPageAvailable.hashCode() : 0);
      result = result * 37 + (totalCount != null ? totalCount.hashCode() : 0);
      result = result * 37 + threadCreationActions.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!threads.isEmpty()) builder.append(", threads=").append(threads);
    if (nextPageAvailable != null) builder.append(", nextPageAvailable=").append(nextPageAvailable);
    if (totalCount != null) builder.append(", totalCount=").append(totalCount);
    if (!threadCreationActions.isEmpty()) builder.append(", threadCreationActions=").append(threadCreationActions);
    // Each field is appended with a leading ", ", and the first two characters are replaced by the
    // prefix. With only threads set, ", threads=[...]" becomes
    // "ThreadListResponse{threads=[...]}". With nothing set, the empty builder's end index is
    // clamped, giving "ThreadListResponse{}".
    return builder.replace(0, 2, "ThreadListResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_ThreadListResponse extends ProtoAdapter<ThreadListResponse> {
    ProtoAdapter_ThreadListResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ThreadListResponse.class);
    }

    @Override
    public ThreadListResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes of this message are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one element, so list order follows wire order.
          case 1: builder.threads.add(Thread.ADAPTER.decode(reader)); break;
          case 2: builder.nextPageAvailable(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.totalCount(ProtoAdapter.INT64.decode(reader)); break;
          case 4: {
            try {
              builder.threadCreationActions.add(Action.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // If Action's adapter rejects a number with this exception, that raw number is kept
              // as a varint unknown field under tag 4. The value survives re-encoding instead of
              // failing the whole decode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // An unrecognised tag is read according to its own wire encoding and stored as-is, so
            // it can be written back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this nested message
      // correctly.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, ThreadListResponse value) throws IOException {
      // An empty list writes nothing; the null checks below likewise skip unset scalars, so null
      // and empty values produce no bytes.
      Thread.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.threads);
      if (value.nextPageAvailable != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.nextPageAvailable);
      }
      if (value.totalCount != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.totalCount);
      }
      Action.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.threadCreationActions);
      // Preserved unknown bytes are written after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(ThreadListResponse value) {
      // Must add up exactly the bytes that encode writes, including the same null skips and the
      // unknown fields, because length prefixes depend on it.
      return Thread.ADAPTER.asRepeated().encodedSizeWithTag(1, value.threads)
          + (value.nextPageAvailable != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.nextPageAvailable) : 0)
          + (value.totalCount != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.totalCount) : 0)
          + Action.ADAPTER.asRepeated().encodedSizeWithTag(4, value.threadCreationActions)
          + value.unknownFields().size();
    }

    @Override
    public ThreadListResponse redact(ThreadListResponse value) {
      Builder builder = value.newBuilder();
      // Only the thread elements are redacted through their adapter, and unknown fields are
      // dropped. The flag, the count and the actions are carried over unchanged.
      Internal.redactElements(builder.threads, Thread.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ThreadListResponse, Builder> {
    public List<Thread> threads;

    /**
     * send true if there is next pagination
     */
    public Boolean nextPageAvailable;

    public Long totalCount;

    public List<Action> threadCreationActions;

    public Builder() {
      // Both lists start empty and mutable so decode can append elements directly.
      threads = Internal.newMutableList();
      threadCreationActions = Internal.newMutableList();
    }

    /**
     * send true if there is next pagination
     */
    public Builder nextPageAvailable(Boolean nextPageAvailable) {
      this.nextPageAvailable = nextPageAvailable;
      return this;
    }

    public Builder threadCreationActions(List<Action> threadCreationActions) {
      // Null elements are rejected, but the list itself is stored by reference; the copy is made
      // when build() runs.
      Internal.checkElementsNotNull(threadCreationActions);
      this.threadCreationActions = threadCreationActions;
      return this;
    }

    public Builder threads(List<Thread> threads) {
      Internal.checkElementsNotNull(threads);
      this.threads = threads;
      return this;
    }

    public Builder totalCount(Long totalCount) {
      this.totalCount = totalCount;
      return this;
    }

    @Override
    public ThreadListResponse build() {
      // The constructor copies the lists, so this builder can be modified or built again without
      // affecting earlier results.
      return new ThreadListResponse(threads, nextPageAvailable, totalCount, threadCreationActions, super.buildUnknownFields());
    }
  }
}
