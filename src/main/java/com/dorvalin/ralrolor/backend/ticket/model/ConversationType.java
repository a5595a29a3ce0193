/*
 * Wire enum for the kind of conversation entry, numbered 0 to 3 with 0 as the unknown type;
 * getValue supplies the wire number and fromValue reverses it.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ConversationType implements WireEnum{
    UNKNOWN_CONV_TYPE(0),
    PRIVATE(1),
    AGENT_REPLY(2),
    CUSTOMER_REPLY(3);
    public static final ProtoAdapter<ConversationType> ADAPTER = ProtoAdapter.newEnumAdapter(ConversationType.class);
    private final int value;

    ConversationType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Numbers without a case, for example 4, give null instead of UNKNOWN_CONV_TYPE.
     */
    public static ConversationType fromValue(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_CONV_TYPE;
            case 1:
                return PRIVATE;
            case 2:
                return AGENT_REPLY;
            case 3:
                return CUSTOMER_REPLY;
            default:
                return null;
        }
    }
}
