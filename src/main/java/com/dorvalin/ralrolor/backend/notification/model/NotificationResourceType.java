/*
 * Names the kind of resource a notification refers to, each constant carrying the integer used for
 * it on the wire; getValue supplies that number and fromValue reverses it.
 */
package com.dorvalin.ralrolor.backend.notification.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum NotificationResourceType implements WireEnum {
  DEFAULT_RESOURCE_TYPE(0),

  PRIVATE_THREAD(1),

  FORWARD_THREAD(2),

  DISCUSSION(3);

  public static final ProtoAdapter<NotificationResourceType> ADAPTER = ProtoAdapter.newEnumAdapter(NotificationResourceType.class);

  private final int value;

  NotificationResourceType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static NotificationResourceType fromValue(int value) {
    switch (value) {
      case 0: return DEFAULT_RESOURCE_TYPE;
      case 1: return PRIVATE_THREAD;
      case 2: return FORWARD_THREAD;
      case 3: return DISCUSSION;
      // Any number other than 0 to 3 returns null instead of throwing.
      default: return null;
    }
  }
}
