/*
 * Wire enum of eight sentiment grades, each tied to the integer written on the wire, with ADAPTER
 * converting between constants and those integers.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Sentiment implements WireEnum {
  /**
   * The numbers do not form a scale: 1 to 3 are satisfied grades, 4 to 6 dissatisfied ones and 7
   * neither, so order by constant rather than by getValue.
   */
  UNKNOWN_SENTIMENT(0),

  SLIGHTLY_SATISFIED(1),

  MOSTLY_SATISFIED(2),

  EXTREMELY_SATISFIED(3),

  SLIGHTLY_DISSATISFIED(4),

  MOSTLY_DISSATISFIED(5),

  EXTREMELY_DISSATISFIED(6),

  NEITHER_SATISFIED(7);

  public static final ProtoAdapter<Sentiment> ADAPTER = ProtoAdapter.newEnumAdapter(Sentiment.class);

  private final int value;

  Sentiment(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Sentiment fromValue(int value) {
    // An unlisted number such as 8 or -1 returns null rather than throwing, so callers must handle
    // null.
    switch (value) {
      case 0: return UNKNOWN_SENTIMENT;
      case 1: return SLIGHTLY_SATISFIED;
      case 2: return MOSTLY_SATISFIED;
      case 3: return EXTREMELY_SATISFIED;
      case 4: return SLIGHTLY_DISSATISFIED;
      case 5: return MOSTLY_DISSATISFIED;
      case 6: return EXTREMELY_DISSATISFIED;
      case 7: return NEITHER_SATISFIED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
