/*
 * An enum of notification kinds, each bound to a fixed protobuf number from 0 to 14. ADAPTER
 * encodes and decodes these numbers, while fromValue and getValue convert between constants and
 * numbers by hand.
 */
package com.dorvalin.ralrolor.backend.notification.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Type of the notification
 */
public enum NotificationType implements WireEnum {
  DEFAULT_NOTIFICATION_TYPE(0),

  TICKET_CREATED(1),

  TICKET_ASSIGNED_TO_AGENT(2),

  TICKET_ASSIGNED_TO_GROUP(3),

  PUBLIC_NOTE_ADDED(4),

  PRIVATE_NOTE_ADDED(5),

  CUSTOMER_RESPONDED(6),

  STATUS_UPDATE(7),

  FIRST_RESPONSE_ESCALATION(8),

  FIRST_RESPONSE_REMAINDER(9),

  RESOLUTION_ESCALATION(10),

  RESOLUTION_DUE_REMAINDER(11),

  NEW_THREAD_CREATED(12),

  NEW_REPLY_ON_THREAD(13),

  TAGGED_IN_THREAD(14);

  /**
   * An enum adapter like this one throws EnumConstantNotFoundException for an unlisted number,
   * which is the exception NotificationSchedule's decode catches for its frequency field.
   */
  public static final ProtoAdapter<NotificationType> ADAPTER = ProtoAdapter.newEnumAdapter(NotificationType.class);

  private final int value;

  private NotificationType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static NotificationType fromValue(int value) {
    // A new constant needs a matching case here as well; otherwise fromValue returns null for it,
    // just as it does for 15 or -1.
    switch (value) {
      case 0: return DEFAULT_NOTIFICATION_TYPE;
      case 1: return TICKET_CREATED;
      case 2: return TICKET_ASSIGNED_TO_AGENT;
      case 3: return TICKET_ASSIGNED_TO_GROUP;
      case 4: return PUBLIC_NOTE_ADDED;
      case 5: return PRIVATE_NOTE_ADDED;
      case 6: return CUSTOMER_RESPONDED;
      case 7: return STATUS_UPDATE;
      case 8: return FIRST_RESPONSE_ESCALATION;
      case 9: return FIRST_RESPONSE_REMAINDER;
      case 10: return RESOLUTION_ESCALATION;
      case 11: return RESOLUTION_DUE_REMAINDER;
      case 12: return NEW_THREAD_CREATED;
      case 13: return NEW_REPLY_ON_THREAD;
      case 14: return TAGGED_IN_THREAD;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // Returns the wire number, not the ordinal, although for these fifteen constants the two
    // coincide.
    return value;
  }
}
