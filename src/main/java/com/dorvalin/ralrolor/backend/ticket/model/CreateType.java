/*
 * Wire enum with two creation kinds numbered 0 and 1 and no separate unknown constant; fromValue
 * maps a number back and gives null for any other number, such as 2.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum  CreateType implements WireEnum {
    NEW_TICKET(0),
    NEW_OUTBOUND_EMAIL(1);
    public static final ProtoAdapter<CreateType> ADAPTER = ProtoAdapter.newEnumAdapter(CreateType.class);
    private final int value;

    CreateType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }
    public static CreateType fromValue(int value) {
        switch(value) {
            case 0:
                return NEW_TICKET;
            case 1:
                return NEW_OUTBOUND_EMAIL;
            default:
                return null;
        }
    }
}
