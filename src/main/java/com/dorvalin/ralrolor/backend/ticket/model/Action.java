/*
 * Lists ticket actions as a Wire protobuf enum whose wire numbers run without gaps from 0
 * (UNKNOWN_ACTION) to 51, in declaration order. ADAPTER reads and writes these numbers. getValue
 * gives a constant's number, and fromValue maps a number back to its constant.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Action implements WireEnum {
  UNKNOWN_ACTION(0),

  CLOSE(1),

  DELETE(2),

  RESTORE(3),

  DELETE_FOREVER(4),

  SPAM(5),

  UNSPAM(6),

  ASSIGN(7),

  MERGE(8),

  SCENARIO(9),

  FORWARD(10),

  REPLY(11),

  ADD_PRIVATE_NOTE(12),

  REPLY_TO_FORWARD(13),

  TIMESHEET(14),

  WATCHER(15),

  SHARE(16),

  EDIT_DUE_DATE(17),

  EDIT_TIMER(18),

  DELETE_TIMER(19),

  START_TIMER(20),

  STOP_TIMER(21),

  EDIT_TICKET(22),

  EDIT_PROPERTIES(23),

  FORWARD_CONVERSATION(24),

  STATUS(25),

  PRIORITY(26),

  AGENT_GROUP(27),

  CREATE_TICKET(28),

  CALL(29),

  UNBLOCK(30),

  ADD_TAGS(31),

  EDIT_CONTACT(32),

  CREATE_SERVICE_TASK(33),

  VIEW_PARENT_TICKET(34),

  VIEW_CHILD_TICKETS(35),

  ADD_PUBLIC_NOTE(36),

  SEND_AND_SET_STATUS(37),

  VIEW_CONTACT(38),

  CREATE_EMAIL(39),

  CREATE_CONTACT(40),

  CREATE_CHILD_TICKET(41),

  START_PRIVATE_THREAD(42),

  START_FORWARD_THREAD(43),

  EDIT_THREAD_MESSAGE(44),

  THREAD_COPY_TEXT(45),

  THREAD_RENAME(46),

  THREAD_DELETE(47),

  VIEW_THREAD(48),

  NEW_THREAD(49),

  START_DISCUSSION_THREAD(50),

  FORWARD_CONVERSATION_AS_THREAD(51);

  public static final ProtoAdapter<Action> ADAPTER = ProtoAdapter.newEnumAdapter(Action.class);

  private final int value;

  /**
   * Each constant stores its wire number, which is what gets encoded rather than its name.
   */
  private Action(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Action fromValue(int value) {
    // Maps each number from 0 to 51 to its constant. Anything else, such as 52 or -1, returns null
    // rather than UNKNOWN_ACTION, so callers must check for null. A new constant needs a matching
    // case here.
    switch (value) {
      case 0: return UNKNOWN_ACTION;
      case 1: return CLOSE;
      case 2: return DELETE;
      case 3: return RESTORE;
      case 4: return DELETE_FOREVER;
      case 5: return SPAM;
      case 6: return UNSPAM;
      case 7: return ASSIGN;
      case 8: return MERGE;
      case 9: return SCENARIO;
      case 10: return FORWARD;
      case 11: return REPLY;
      case 12: return ADD_PRIVATE_NOTE;
      case 13: return REPLY_TO_FORWARD;
      case 14: return TIMESHEET;
      case 15: return WATCHER;
      case 16: return SHARE;
      case 17: return EDIT_DUE_DATE;
      case 18: return EDIT_TIMER;
      case 19: return DELETE_TIMER;
      case 20: return START_TIMER;
      case 21: return STOP_TIMER;
      case 22: return EDIT_TICKET;
      case 23: return EDIT_PROPERTIES;
      case 24: return FORWARD_CONVERSATION;
      case 25: return STATUS;
      case 26: return PRIORITY;
      case 27: return AGENT_GROUP;
      case 28: return CREATE_TICKET;
      case 29: return CALL;
      case 30: return UNBLOCK;
      case 31: return ADD_TAGS;
      case 32: return EDIT_CONTACT;
      case 33: return CREATE_SERVICE_TASK;
      case 34: return VIEW_PARENT_TICKET;
      case 35: return VIEW_CHILD_TICKETS;
      case 36: return ADD_PUBLIC_NOTE;
      case 37: return SEND_AND_SET_STATUS;
      case 38: return VIEW_CONTACT;
      case 39: return CREATE_EMAIL;
      case 40: return CREATE_CONTACT;
      case 41: return CREATE_CHILD_TICKET;
      case 42: return START_PRIVATE_THREAD;
      case 43: return START_FORWARD_THREAD;
      case 44: return EDIT_THREAD_MESSAGE;
      case 45: return THREAD_COPY_TEXT;
      case 46: return THREAD_RENAME;
      case 47: return THREAD_DELETE;
      case 48: return VIEW_THREAD;
      case 49: return NEW_THREAD;
      case 50: return START_DISCUSSION_THREAD;
      case 51: return FORWARD_CONVERSATION_AS_THREAD;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // The wire number required by WireEnum. It equals the constant's ordinal, because numbering
    // starts at 0 and follows declaration order.
    return value;
  }
}
