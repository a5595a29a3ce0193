/*
 * Holds one page of service tasks as an immutable Wire protobuf message, together with a flag
 * saying whether another set follows, a count, and an emptiness flag. ADAPTER encodes the message
 * and decodes it through a Builder, and CREATOR builds Parcelable support from that same adapter.
 * Tags the decoder does not know are kept as unknown fields and written back out on encode.
 */
package com.dorvalin.ralrolor.backend.serviceTask.model;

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

public final class ServiceTaskListResponse extends AndroidMessage<ServiceTaskListResponse, ServiceTaskListResponse.Builder> {
    /**
     * ADAPTER must stay declared above CREATOR, because CREATOR is built from it during static
     * initialisation.
     */
    public static final ProtoAdapter<ServiceTaskListResponse> ADAPTER = new ProtoAdapter_ServiceTaskListResponse();
    public static final Parcelable.Creator<ServiceTaskListResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_HASNEXTSETOFSERVICETASKS = false;

    public static final Integer DEFAULT_COUNT = 0;

    /**
     * This is the same Boolean false as the previous default. As with the other defaults, nothing
     * here applies it, and an absent flag decodes to null.
     */
    public static final Boolean DEFAULT_ISEMPTY = DEFAULT_HASNEXTSETOFSERVICETASKS;

    @WireField(
            tag = 1,
            adapter = "com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTask#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ServiceTask> serviceTaskList;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasNextSetOfServiceTasks;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer count;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isEmpty;

    public ServiceTaskListResponse(List<ServiceTask> serviceTaskList, Boolean hasNextSetOfServiceTasks, Integer count, Boolean isEmpty) {
        this(serviceTaskList, hasNextSetOfServiceTasks, count, isEmpty, ByteString.EMPTY);
    }

    /**
     * The task list is stored as an immutable copy, while the two flags and the count are stored
     * as given and may be null.
     */
    public ServiceTaskListResponse(List<ServiceTask> serviceTaskList, Boolean hasNextSetOfServiceTasks, Integer count, Boolean isEmpty, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.serviceTaskList = Internal.immutableCopyOf("serviceTaskList", serviceTaskList);
        this.hasNextSetOfServiceTasks = hasNextSetOfServiceTasks;
        this.count = count;
        this.isEmpty = isEmpty;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets a mutable copy of the list, so edits there leave this message
        // unchanged.
        builder.serviceTaskList = Internal.copyOf("serviceTaskList", serviceTaskList);
        builder.hasNextSetOfServiceTasks = hasNextSetOfServiceTasks;
        builder.count = count;
        builder.isEmpty = isEmpty;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ServiceTaskListResponse)) return false;
        ServiceTaskListResponse o = (ServiceTaskListResponse) other;
        // Equality includes the unknown fields. The nullable flags and count go through
        // Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && serviceTaskList.equals(o.serviceTaskList)
                && Internal.equals(hasNextSetOfServiceTasks, o.hasNextSetOfServiceTasks)
                && Internal.equals(count, o.count)
                && Internal.equals(isEmpty, o.isEmpty);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed, so a real
        // result of 0 is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + serviceTaskList.hashCode();
            result = result * 37 + (hasNextSetOfServiceTasks != null ? hasNextSetOfServiceTasks.hashCode() : 0);
            result = result * 37 + (count != null ? count.hashCode() : 0);
            result = result * 37 + (isEmpty != null ? isEmpty.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!serviceTaskList.isEmpty()) builder.append(", serviceTaskList=").append(serviceTaskList);
        if (hasNextSetOfServiceTasks != null) builder.append(", hasNextSetOfServiceTasks=").append(hasNextSetOfServiceTasks);
        if (count != null) builder.append(", count=").append(count);
        if (isEmpty != null) builder.append(", isEmpty=").append(isEmpty);
        // Drops the leading ", " of the first field written. For example, ", count=2,
        // isEmpty=false" becomes "ServiceTaskListResponse{count=2, isEmpty=false}".
        return builder.replace(0, 2, "ServiceTaskListResponse{").append('}').toString();
    }

    private static final class ProtoAdapter_ServiceTaskListResponse extends ProtoAdapter<ServiceTaskListResponse> {
        ProtoAdapter_ServiceTaskListResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, ServiceTaskListResponse.class);
        }

        @Override
        public int encodedSize(ServiceTaskListResponse value) {
            // Must match encode exactly. The list term covers every element, and each nullable
            // field adds its size only when present.
            return ServiceTask.ADAPTER.asRepeated().encodedSizeWithTag(1, value.serviceTaskList)
                    + (value.hasNextSetOfServiceTasks != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.hasNextSetOfServiceTasks) : 0)
                    + (value.count != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.count) : 0)
                    + (value.isEmpty != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isEmpty) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ServiceTaskListResponse value) throws IOException {
            ServiceTask.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.serviceTaskList);
            if (value.hasNextSetOfServiceTasks != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.hasNextSetOfServiceTasks);
            if (value.count != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.count);
            if (value.isEmpty != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isEmpty);
            // Unknown bytes go after the known fields, in the same order that encodedSize counts
            // them.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ServiceTaskListResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must be paired with the same token, and nextTag returns
            // -1 at the end of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 occurrence adds one task to the list. For tags 2 to 4, a later
                    // occurrence overwrites an earlier one.
                    case 1: builder.serviceTaskList.add(ServiceTask.ADAPTER.decode(reader)); break;
                    case 2: builder.hasNextSetOfServiceTasks(ProtoAdapter.BOOL.decode(reader)); break;
                    case 3: builder.count(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.isEmpty(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // Unknown tags are read with the raw adapter for their wire type and kept,
                        // not discarded.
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
        public ServiceTaskListResponse redact(ServiceTaskListResponse value) {
            // Only the task list is redacted, element by element in the builder's copy. The flags
            // and count are left as they were, and the unknown fields are removed.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.serviceTaskList, ServiceTask.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ServiceTaskListResponse, Builder> {
        public List<ServiceTask> serviceTaskList;

        public Boolean hasNextSetOfServiceTasks;

        public Integer count;

        public Boolean isEmpty;

        public Builder() {
            // Starts the list empty so decode can add to it directly.
            serviceTaskList = Internal.newMutableList();
        }

        public Builder serviceTaskList(List<ServiceTask> serviceTaskList) {
            // Elements are checked for null, then the caller's list is stored as is, not copied,
            // until build() copies it.
            Internal.checkElementsNotNull(serviceTaskList);
            this.serviceTaskList = serviceTaskList;
            return this;
        }

        public Builder hasNextSetOfServiceTasks(Boolean hasNextSetOfServiceTasks) {
            this.hasNextSetOfServiceTasks = hasNextSetOfServiceTasks;
            return this;
        }

        public Builder count(Integer count) {
            this.count = count;
            return this;
        }

        public Builder isEmpty(Boolean isEmpty) {
            this.isEmpty = isEmpty;
            return this;
        }

        @Override
        public ServiceTaskListResponse build() {
            return new ServiceTaskListResponse(serviceTaskList, hasNextSetOfServiceTasks, count, isEmpty, super.buildUnknownFields());
        }
    }
}
