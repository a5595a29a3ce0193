/*
 * Wire enum listing conversation status kinds under wire numbers 0 to 11, where 0 marks an unknown
 * status. Each constant keeps its number in value, which getValue returns for encoding through
 * ADAPTER, and fromValue maps a number back to its constant.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ConversationStatus implements WireEnum{
    UNKNOWN_CONV_STATUS(0),
    EMAIL_REPLY(1),
    EMAIL_FWD(2),
    SOCIAL_REPLY(3),
    REPLY_TO_FWD(4),
    PRIVATE_NOTE(5),
    PUBLIC_NOTE(6),
    FEEDBACK(7),
    MOBI_HELP(8),
    APP_REVIEW(9),
    BROADCAST(10),
    CANNED_FORM(11);
    public  static  final ProtoAdapter<ConversationStatus> ADAPTER = ProtoAdapter.newEnumAdapter(ConversationStatus.class);
    /**
     * Wire number of the constant, fixed when the constant is declared.
     */
    private final int value;

    ConversationStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * The cases must stay in step with the constant list; a number with no case, such as 12 or -1,
     * returns null, not UNKNOWN_CONV_STATUS.
     */
    public static ConversationStatus fromValue(int value){
        switch (value){
            case 0:
                return UNKNOWN_CONV_STATUS;
            case 1:
                return EMAIL_REPLY;
            case 2:
                return EMAIL_FWD;
            case 3:
                return SOCIAL_REPLY;
            case 4:
                return REPLY_TO_FWD;
            case 5:
                return PRIVATE_NOTE;
            case 6:
                return PUBLIC_NOTE;
            case 7:
                return FEEDBACK;
            case 8:
                return MOBI_HELP;
            case 9:
                return APP_REVIEW;
            case 10:
                return BROADCAST;
            case 11:
                return CANNED_FORM;

            default:
                return null;

        }
    }
}
