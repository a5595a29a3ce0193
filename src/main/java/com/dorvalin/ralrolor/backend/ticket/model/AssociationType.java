/*
 * Protobuf enum of association kinds, where each constant carries its wire number, and ADAPTER
 * converts them through the Wire enum support.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Association Type Holder enums.
 */

public enum AssociationType implements WireEnum {
    DEFAULT_ASSOCIATION_TYPE(0),

    // Parent Association.
    PARENT(1),

    // Child Association.
    CHILD(2),

    SERVICE_TASK(3),

    CHILD_SERVICE_TASK(4);

    /**
     * The Wire enum adapter maps numbers to constants, and the numbers passed to the constructors
     * must stay stable for stored data.
     */
    public static final ProtoAdapter<AssociationType> ADAPTER = ProtoAdapter.newEnumAdapter(AssociationType.class);

    private final int value;

    AssociationType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Maps a wire number back to its constant. Any value outside 0 to 4, such as 5 or -1, returns
     * null rather than throwing.
     */
    public static AssociationType fromValue(int value) {
        switch (value) {
            case 0: return DEFAULT_ASSOCIATION_TYPE;
            case 1: return PARENT;
            case 2: return CHILD;
            case 3: return SERVICE_TASK;
            case 4: return CHILD_SERVICE_TASK;
            default: return null;
        }
    }
}
