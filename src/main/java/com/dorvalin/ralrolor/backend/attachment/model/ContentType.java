/*
 * Maps the wire numbers 0 to 5 to content-type constants, and ADAPTER reads and writes them as
 * protobuf enum values.
 */
package com.dorvalin.ralrolor.backend.attachment.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ContentType implements WireEnum {

    UNKNOWN_CONTENT(0),
    DOC(1),
    IMAGE(2),
    CODES(3),
    OTHER(4),
    DISABLED(5);

    public static final ProtoAdapter<ContentType> ADAPTER = ProtoAdapter.newEnumAdapter(ContentType.class);

    private final int value;

    private ContentType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    public static ContentType fromValue(int value) {
        // Any number outside 0 to 5 returns null instead of throwing, so fromValue(6) yields null
        // and callers must check for it.
        switch(value) {
            case 0:
                return UNKNOWN_CONTENT;
            case 1:
                return DOC;
            case 2:
                return IMAGE;
            case 3:
                return CODES;
            case 4:
                return OTHER;
            case 5:
                return DISABLED;
            default:
                return null;
        }
    }
}
