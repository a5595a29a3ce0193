/*
 * Maps four view kinds to the integer numbers used on the wire, with an adapter that encodes and
 * decodes them by those numbers.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ViewType implements WireEnum {

    DEFAULT(0),

    SHARED(1),

    MY_VIEWS(2),

    BOTTOM(3);

    public static final ProtoAdapter<ViewType> ADAPTER = ProtoAdapter.newEnumAdapter(ViewType.class);

    private final int value;

    private ViewType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ViewType fromValue(int value) {
    // Numbers outside 0 to 3 give null, so callers must handle an unrecognised value.
    switch(value) {
        case 0: return DEFAULT;
        case 1: return SHARED;
        case 2: return MY_VIEWS;
        case 3: return BOTTOM;
        default: return null;
    }
}

@Override
public int getValue() {
    return value;
}
}
