/*
 * Wire enum for a notification action, with WATCHER as protocol buffer number 0 and PICKUP as 1;
 * fromValue maps these numbers back and returns null for any other.
 */
package com.dorvalin.ralrolor.backend.notification.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum NotificationAction implements WireEnum {
    NOTIFICATION_ACTION_WATCHER(0),

    NOTIFICATION_ACTION_PICKUP(1);

    /**
     * Decoding any number other than 0 or 1 through this adapter throws
     * EnumConstantNotFoundException.
     */
    public static final ProtoAdapter<NotificationAction> ADAPTER = ProtoAdapter.newEnumAdapter(NotificationAction.class);

    private final int value;

    NotificationAction(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static NotificationAction fromValue(int value) {
        switch (value) {
            case 0:
                return NOTIFICATION_ACTION_WATCHER;
            case 1:
                return NOTIFICATION_ACTION_PICKUP;
            default:
                return null;
        }
    }
}
