/*
 * Lists the actions that can be taken on tickets, conversations and threads, each with a fixed
 * numeric code, and lets them travel in Android Parcels. A value is written to a Parcel as its
 * constant name and read back by `valueOf` in the private creator. `fromCode` maps a numeric code
 * back to its constant.
 */
package com.dorvalin.threads.model

import android.os.Parcel
import android.os.Parcelable

private class ActionCreator : Parcelable.Creator<Action> {
    /**
     * The parcel must hold a non-null name written by `writeToParcel`. A null name fails on `!!`,
     * and a name that matches no constant makes `valueOf` throw.
     */
    override fun createFromParcel(parcel: Parcel) = Action.valueOf(parcel.readString()!!)
    override fun newArray(size: Int) = arrayOfNulls<Action>(size)
}

enum class Action(val code: Int) : Parcelable {
    UNKNOWN_ACTION(0),
    CLOSE(1),
    DELETE(2),
    RESTORE(3),
    DELETE_FOREVER(4),
    SPAM(5),
    UN_SPAM(6),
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


    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Action> = ActionCreator()
        /**
         * Searches the constants in order. An unmatched code, such as 52 or -1, makes `first`
         * throw `NoSuchElementException` instead of returning `UNKNOWN_ACTION`.
         */
        fun fromCode(code: Int) = values().first { it.code == code }
    }

    override fun describeContents() = 0
    /**
     * Writes the name rather than `code`, so what `ActionCreator` reads depends on the constant
     * names, not on the numbers.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
