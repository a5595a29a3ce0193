/*
 * Wire enum for a conversation sort order whose wire numbers run from 0 to 2, with 0 as the
 * unknown value; ADAPTER encodes each constant by its getValue.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ConversationSortOrder implements WireEnum{
    UNKNOWN_SORT_ORDER(0),
    NEWEST_ON_TOP(1),
    OLDEST_ON_TOP(2);
    public static final ProtoAdapter<ConversationSortOrder> ADAPTER = ProtoAdapter.newEnumAdapter(ConversationSortOrder.class);
    private final int value;
    ConversationSortOrder(int value) {
        this.value = value;
    }
    @Override
    public int getValue() {
        return this.value;
    }
    /**
     * Any number outside 0 to 2 gives null rather than UNKNOWN_SORT_ORDER, so fromValue(3) returns
     * null and callers must check for it.
     */
    public static ConversationSortOrder fromValue(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_SORT_ORDER;
            case 1:
                return NEWEST_ON_TOP;
            case 2:
                return OLDEST_ON_TOP;
            default:
                return null;
        }
    }
}
