package com.dorvalin.ralrolor.backend.ticket.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Wire numbers run from 0 to 2, and UNKNOWN_TWEET_TYPE is the zero value.
 */
public enum TweetMsgType implements WireEnum {
  UNKNOWN_TWEET_TYPE(0),

  DM(1),

  MENTION(2);

  public static final ProtoAdapter<TweetMsgType> ADAPTER = ProtoAdapter.newEnumAdapter(TweetMsgType.class);

  private final int value;

  TweetMsgType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static TweetMsgType fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_TWEET_TYPE;
      case 1: return DM;
      case 2: return MENTION;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
