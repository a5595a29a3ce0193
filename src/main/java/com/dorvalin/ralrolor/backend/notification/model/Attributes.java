/*
 * Wire enum for the attribute field of AttributedString, pairing each constant with its protocol
 * buffer number.
 */
package com.dorvalin.ralrolor.backend.notification.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Attributes implements WireEnum {
    UNKNOWN_ATTRIBUTE(0),

    REGULAR(1),

    BOLD(2);

    /**
     * The adapter reads and writes getValue numbers; a number with no constant, such as 3, makes
     * decode throw EnumConstantNotFoundException, which AttributedString catches.
     */
    public static final ProtoAdapter<Attributes> ADAPTER = ProtoAdapter.newEnumAdapter(Attributes.class);

    private final int value;

    Attributes(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Attributes fromValue(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_ATTRIBUTE;
            case 1:
                return REGULAR;
            case 2:
                return BOLD;
            default:
                return null;
        }
    }
}
