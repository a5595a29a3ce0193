/*
 * Lists four thread kinds, each tied to a fixed integer that is its protobuf wire value; getValue
 * gives that number and fromValue maps it back.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Thread type of the message
 */
public enum ThreadType implements WireEnum {
  DEFAULT_THREAD(0),

  PRIVATE_NOTE_THREAD(1),

  FORWARDED_THREAD(2),

  DISCUSSION_THREAD(3);

  public static final ProtoAdapter<ThreadType> ADAPTER = ProtoAdapter.newEnumAdapter(ThreadType.class);

  private final int value;

  ThreadType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static ThreadType fromValue(int value) {
    switch (value) {
      case 0: return DEFAULT_THREAD;
      case 1: return PRIVATE_NOTE_THREAD;
      case 2: return FORWARDED_THREAD;
      case 3: return DISCUSSION_THREAD;
      // Any number other than 0 to 3 yields null rather than a constant.
      default: return null;
    }
  }
}
