package com.dorvalin.ralrolor.backend.ticket.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Wire numbers run from 0 to 10 in the order of the flat backend SLA, and NONE_SLA is the zero value.
 */
public enum SLA implements WireEnum {
  NONE_SLA(0),

  CUSTOM_SLA(1),

  CUSTOMER_RESPONSE_OVERDUE(2),

  OVERDUE(3),

  ELAPSED(4),

  NEW(5),

  CUSTOMER_RESPONDED_ALREADY(6),

  ARCHIVED(7),

  DELETED(8),

  SPAMMED(9),

  SPAM_DELETED(10);

  public static final ProtoAdapter<SLA> ADAPTER = ProtoAdapter.newEnumAdapter(SLA.class);

  private final int value;

  SLA(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static SLA fromValue(int value) {
    switch (value) {
      case 0: return NONE_SLA;
      case 1: return CUSTOM_SLA;
      case 2: return CUSTOMER_RESPONSE_OVERDUE;
      case 3: return OVERDUE;
      case 4: return ELAPSED;
      case 5: return NEW;
      case 6: return CUSTOMER_RESPONDED_ALREADY;
      case 7: return ARCHIVED;
      case 8: return DELETED;
      case 9: return SPAMMED;
      case 10: return SPAM_DELETED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
