/*
 * Holds one conversation message, with its body, recipients, status, attachments, permitted
 * actions and thread items, and flattens it to and from an Android Parcel. `writeToParcel` emits
 * the fields in a fixed order, and `ConversationCreator` reads them back in that same order, so
 * the two must change together. A nullable object is sent as a 0/1 presence int followed by its
 * value when present. Lists are sent as a count followed by the items, and enums are sent by
 * constant name.
 */
package com.dorvalin.threads.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvalin.threads.attachment.Attachment

data class Conversation(
    val id: String? = null,
    val ticketId: String? = null,
    val body: String = "",
    val bodyHtml: String = "",
    val source: Source? = null,
    val toEmails: List<String> = ArrayList(),
    val ccEmails: List<String> = ArrayList(),
    val bccEmails: List<String> = ArrayList(),
    val requester: UserThread? = null,
    val createdAt: String? = null,
    val isPrivate: Boolean = false,
    val conversationStatus: ConversationStatus? = null,
    val type: ConversationType? = null,
    val hasQuotedText: Boolean = false,
    var quotedTextHtml: String = "",
    var quotedTextVisibility: Boolean = false,
    val attachmentItemList: List<Attachment> = ArrayList(),
    val eligibleActions: List<Action> = ArrayList(),
    val isNotified: Boolean = false,
    val showToEmails: Boolean = false,
    val callId: String? = null,
    val abilities: List<Action>? = null,
    var threadItems: List<ThreadItem> = ArrayList(),
    val threadId: String? = null,
    val userId: String? = null
) : Parcelable {

    /**
     * Returns a new instance rather than setting the two `var` fields. Because data-class `copy`
     * is shallow, the lists are shared with the original.
     */
    fun withQuotedTextHtml(visibility: Boolean, html: String) = copy(
        quotedTextHtml = html,
        quotedTextVisibility = visibility
    )

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Conversation> = ConversationCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(ticketId)
        out.writeString(body)
        out.writeString(bodyHtml)
        // The presence int tells the reader whether a name follows. The reader treats 0 as null
        // and skips the string read.
        if (source == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(source.name)
        }
        // Each list is written with its count and strings. The reader rebuilds it with
        // `createStringArrayList`, so these lists must stay non-null.
        out.writeStringList(toEmails)
        out.writeStringList(ccEmails)
        out.writeStringList(bccEmails)
        if (requester == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The requester is written inline through its own `writeToParcel` with no class name,
            // so the reader has to call `UserThread.CREATOR` directly.
            requester.writeToParcel(out, flags)
        }
        out.writeString(createdAt)
        // Booleans are sent as 1 or 0. The reader treats any nonzero int as true.
        out.writeInt(if (isPrivate) 1 else 0)
        if (conversationStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(conversationStatus.name)
        }
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type.name)
        }
        out.writeInt(if (hasQuotedText) 1 else 0)
        out.writeString(quotedTextHtml)
        out.writeInt(if (quotedTextVisibility) 1 else 0)

        // A count comes first so the reader knows how many items to rebuild. For example, two
        // attachments write 2 and then each attachment's own fields back to back.
        out.writeInt(attachmentItemList.size)
        attachmentItemList.forEach { it.writeToParcel(out, flags) }
        out.writeInt(eligibleActions.size)
        eligibleActions.forEach { it.writeToParcel(out, flags) }
        out.writeInt(if (isNotified) 1 else 0)
        out.writeInt(if (showToEmails) 1 else 0)
        out.writeString(callId)
        // This keeps null apart from empty. Null writes only 0, while an empty list writes 1 and
        // then a size of 0, and the reader rebuilds them differently.
        if (abilities == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(abilities.size)
            abilities.forEach { it.writeToParcel(out, flags) }
        }
        // `threadItems` is a `var`, so whatever list it currently holds is written.
        out.writeInt(threadItems.size)
        threadItems.forEach { it.writeToParcel(out, flags) }
        out.writeString(threadId)
        out.writeString(userId)
    }
}

private class ConversationCreator : Parcelable.Creator<Conversation> {

    override fun createFromParcel(parcel: Parcel): Conversation {
        val id = parcel.readString()
        val ticketId = parcel.readString()
        // `body` and `bodyHtml` are always written as non-null strings. `!!` asserts that, and it
        // fails if the parcel is out of step with the writer.
        val body = parcel.readString()!!
        val bodyHtml = parcel.readString()!!
        val source = if (parcel.readInt() == 0) {
            null
        } else {
            // The name must match a `Source` constant, or `valueOf` throws.
            Source.valueOf(parcel.readString()!!)
        }

        val toEmails = parcel.createStringArrayList()!!
        val ccEmails = parcel.createStringArrayList()!!
        val bccEmails = parcel.createStringArrayList()!!

        // The inline read mirrors the inline write of the requester. Reading it with
        // `readParcelable` would misalign every field after it.
        val requester = if (parcel.readInt() == 0) null else UserThread.CREATOR.createFromParcel(parcel)
        val createdAt = parcel.readString()
        val isPrivate = parcel.readInt() != 0
        val conversationStatus = if (parcel.readInt() == 0) {
            null
        } else {
            ConversationStatus.valueOf(parcel.readString()!!)
        }
        val type = if (parcel.readInt() == 0) {
            null
        } else {
            ConversationType.valueOf(parcel.readString()!!)
        }

        val hasQuotedText = parcel.readInt() != 0
        val quotedTextHtml = parcel.readString()!!
        val quotedTextVisibility = parcel.readInt() != 0

        // The list sizes come from the parcel itself. A misaligned read turns some other field's
        // int into a repeat count.
        val attachmentItemListSize = parcel.readInt()
        val attachmentItemList = mutableListOf<Attachment>().apply {
            repeat(attachmentItemListSize) {
                add(Attachment.CREATOR.createFromParcel(parcel))
            }
        }
        val eligibleActionsSize = parcel.readInt()
        val eligibleActions = mutableListOf<Action>().apply {
            repeat(eligibleActionsSize) {
                add(Action.CREATOR.createFromParcel(parcel))
            }
        }
        val isNotified = parcel.readInt() != 0
        val showToEmails = parcel.readInt() != 0
        val callId = parcel.readString()
        // The presence int is read first, and the size only when the flag is nonzero. This matches
        // the layout used for `abilities` in `writeToParcel`.
        val abilities = if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            mutableListOf<Action>().apply {
                repeat(size) {
                    add(Action.CREATOR.createFromParcel(parcel))
                }
            }
        }
        val threadItemSize = parcel.readInt()
        val threadItems = mutableListOf<ThreadItem>().apply {
            repeat(threadItemSize) {
                add(ThreadItem.CREATOR.createFromParcel(parcel))
            }
        }
        val threadId = parcel.readString()
        val userId = parcel.readString()


        // The arguments are positional and must follow the constructor's parameter order. All 25
        // fields are passed, so reordering either list silently swaps values of the same type.
        return Conversation(
            id, ticketId, body, bodyHtml, source, toEmails, ccEmails, bccEmails,
            requester, createdAt, isPrivate, conversationStatus, type, hasQuotedText,
            quotedTextHtml, quotedTextVisibility, attachmentItemList, eligibleActions,
            isNotified, showToEmails, callId, abilities, threadItems, threadId, userId
        )
    }
    /**
     * Creates the array that Android fills when it unparcels arrays of conversations.
     */
    override fun newArray(size: Int) = arrayOfNulls<Conversation>(size)
}
