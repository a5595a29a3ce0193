/*
 * Describes one thread (its type, title, timestamps, creator, permitted actions and mail details)
 * and moves it across a Parcel. writeToParcel writes the fields in declaration order and nests
 * LocalizedString, UserThread and EmailIds through their own writeToParcel. The Parcel constructor
 * reads them back in the same order through their CREATORs, so an added field must take the same
 * position on both sides.
 */
package com.dorvalin.threads.model

import android.os.Parcel
import android.os.Parcelable

data class ThreadItem(
    val id: String,
    val type: ThreadType,
    var title: LocalizedString,
    val createdAt: String,
    var updatedAt: String,
    var creator: UserThread,
    val threadActions: List<ThreadsAction>,
    // The below 3 items are optional and have defaults
    val emailIds: EmailIds = EmailIds(),
    val fromEmail: Pair<String, String> = Pair("", ""),
    val ticketId: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ThreadType.valueOf(parcel.readString()!!),
        LocalizedString.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        UserThread.CREATOR.createFromParcel(parcel),
        parcel.readInt().let { size ->
            ArrayList<ThreadsAction>(size).apply {
                // Actions arrive as a count followed by names, so [RENAME_THREAD, DELETE] is read
                // as 2, "RENAME_THREAD", "DELETE"; an unknown name makes valueOf throw.
                repeat(size) {
                    add(ThreadsAction.valueOf(parcel.readString()!!))
                }
            }
        },
        EmailIds.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as Pair<String, String>,
        parcel.readString()!!

    )

    /**
     * Returns a copy with only the creator replaced and leaves this item unchanged.
     */
    fun withCreator(user: UserThread): ThreadItem = copy(creator = user)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)
        writeString(type.name)
        title.writeToParcel(dest, flags)
        writeString(createdAt)
        writeString(updatedAt)
        creator.writeToParcel(dest, flags)
        writeInt(threadActions.size)
        threadActions.forEach {
            writeString(it.name)
        }
        emailIds.writeToParcel(dest, flags)
        // Kotlin's Pair is Serializable, which matches the cast in the Parcel constructor.
        writeSerializable(fromEmail)
        writeString(ticketId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ThreadItem> {
            override fun createFromParcel(parcel: Parcel): ThreadItem {
                return ThreadItem(parcel)
            }

            override fun newArray(size: Int): Array<ThreadItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
