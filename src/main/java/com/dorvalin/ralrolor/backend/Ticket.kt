/*
 * Holds one ticket's fields as read-only properties and moves them across Android Parcels.
 * newBuilder copies every field into a mutable Builder, whose chained setters or public vars
 * change values before build returns a new Ticket. writeToParcel and CREATOR.createFromParcel
 * share one layout: fields go in a fixed order, each nullable object, enum or list is preceded by
 * an int flag of 0 for null or 1 for present, and each list by its size. A field added or moved
 * must change both methods at the same position, or every later field is read from the wrong
 * bytes.
 */
package com.dorvalin.ralrolor.backend

import android.os.Parcel
import android.os.Parcelable
import com.dorvalin.threads.attachment.Attachment
import com.dorvalin.threads.model.Action
import com.dorvalin.threads.model.LocalizedString
import kotlinx.parcelize.parcelableCreator

/**
 * Every field except id has a default, so a Ticket can be made from an id alone; most lists
 * default to empty, while updatedCurrentStateList and updateSlaStatus are nullable so that a
 * missing value stays distinct from an empty one.
 */
data class Ticket(
    val id: String,
    val source: TicketSource? = null,
    val tags: List<Tag> = ArrayList(),
    val subject: String? = null,
    val status: Status? = null,
    val agent: Agent? = null,
    val requester: Requester? = null,
    val group: Group? = null,
    val priority: Priority? = null,
    val currentState: String? = null,
    val slaStatus: String? = null,
    val createdAt: String? = null,
    val body: String? = null,
    val attachments: List<Attachment> = ArrayList(),
    val responseDue: String? = null,
    val description: String? = null,
    val eligibleActions: List<Action> = ArrayList(),
    val isRequesterCustomer: Boolean = false,
    val timeInMillis: Long = 0,
    val type: String? = null,
    val associationType: AssociationType? = null,
    val secretId: String? = null,
    val readOnly: Boolean = false,
    val isIndependentServiceTask: Boolean = false,
    val isAssociated: Boolean = false,
    val swipeActions: List<Action> = ArrayList(),
    val creator: Agent? = null,
    val toEmails: List<String> = emptyList(),
    val updatedCurrentStateList: List<LocalizedString>? = null,
    val updateSlaStatus: List<LocalizedString>? = null,
    val frOverDue: Boolean = false,
    val canForward: Boolean = false,
    val canEdit: Boolean = false,
    val company: Company? = null,
    val frDueBy: String? = null
) : Parcelable {

    /**
     * Assigns each field to the Builder one by one, so building from an unchanged Builder gives a
     * Ticket equal to this one. Lists are handed over by reference, not copied, so the new Ticket
     * shares them with this one. A field added to Ticket must be copied here too, or build falls
     * back to the Builder's default for it.
     */
    fun newBuilder(): Builder {
        val builder = Builder()
        builder.id = id
        builder.source = source
        builder.tags = tags
        builder.subject = subject
        builder.status = status
        builder.agent = agent
        builder.requester = requester
        builder.group = group
        builder.priority = priority
        builder.currentState = currentState
        builder.slaStatus = slaStatus
        builder.createdAt = createdAt
        builder.body = body
        builder.attachments = attachments
        builder.responseDue = responseDue
        builder.description = description
        builder.eligibleActions = eligibleActions
        builder.isRequesterCustomer = isRequesterCustomer
        builder.timeInMillis = timeInMillis
        builder.type = type
        builder.associationType = associationType
        builder.secretId = secretId
        builder.readOnly = readOnly
        builder.isIndependentServiceTask = isIndependentServiceTask
        builder.isAssociated = isAssociated
        builder.swipeActions = swipeActions
        builder.creator = creator
        builder.toEmails = toEmails
        builder.updatedCurrentStateList = updatedCurrentStateList
        builder.updateSlaStatus = updateSlaStatus
        builder.frOverDue = frOverDue
        builder.canEdit = canEdit
        builder.canForward = canForward
        builder.company = company
        builder.frDueBy = frDueBy

        return builder
    }


    /**
     * Returns 0, the Parcelable bitmask value that declares no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int = 0x0

    /**
     * Mirrors every Ticket field as a var with the same default, except that id is nullable so a
     * Builder can start empty; fields without a setter method below are set through their public
     * vars.
     */
    data class Builder(
        var id: String? = null,
        var source: TicketSource? = null,
        var tags: List<Tag> = ArrayList(),
        var subject: String? = null,
        var status: Status? = null,
        var agent: Agent? = null,
        var requester: Requester? = null,
        var group: Group? = null,
        var priority: Priority? = null,
        var currentState: String? = null,
        var slaStatus: String? = null,
        var createdAt: String? = null,
        var body: String? = null,
        var attachments: List<Attachment> = ArrayList(),
        var responseDue: String? = null,
        var description: String? = null,
        var eligibleActions: List<Action> = ArrayList(),
        var isRequesterCustomer: Boolean = false,
        var timeInMillis: Long = 0,
        var type: String? = null,
        var associationType: AssociationType? = null,
        var secretId: String? = null,
        var readOnly: Boolean = false,
        var isIndependentServiceTask: Boolean = false,
        var isAssociated: Boolean = false,
        var swipeActions: List<Action> = ArrayList(),
        var creator: Agent? = null,
        var toEmails: List<String> = ArrayList(),
        var updatedCurrentStateList: List<LocalizedString>? = null,
        var updateSlaStatus: List<LocalizedString>? = null,
        var frOverDue: Boolean = false,
        var canForward: Boolean = false,
        var canEdit: Boolean = false,
        var company: Company? = null,
        var frDueBy: String? = null
    ) {

        // Each setter stores its value and returns this same Builder through apply, so calls
        // chain, for example newBuilder().status(s).readOnly(true).build().
        fun agent(agent: Agent?) = apply { this.agent = agent }

        fun attachments(attachments: List<Attachment>) = apply { this.attachments = attachments }

        // Passes the fields positionally in the order of Ticket's constructor, so this list must
        // follow any reordering there. A null id is replaced with an empty string instead of
        // failing, so Builder().build() still yields a Ticket with every other field at its
        // default.
        fun build(): Ticket {
            return Ticket(
                id ?: "",
                source,
                tags,
                subject,
                status,
                agent,
                requester,
                group,
                priority,
                currentState,
                slaStatus,
                createdAt,
                body,
                attachments,
                responseDue,
                description,
                eligibleActions,
                isRequesterCustomer,
                timeInMillis,
                type,
                associationType,
                secretId,
                readOnly,
                isIndependentServiceTask,
                isAssociated,
                swipeActions,
                creator,
                toEmails,
                updatedCurrentStateList,
                updateSlaStatus,
                frOverDue,
                canForward,
                canEdit,
                company,
                frDueBy
            )
        }

        fun group(group: Group?) = apply { this.group = group }

        fun id(id: String) = apply { this.id = id }

        fun priority(priority: Priority?) = apply { this.priority = priority }

        fun readOnly(readOnly: Boolean) = apply { this.readOnly = readOnly }

        fun slaStatus(slaStatus: String?) = apply { this.slaStatus = slaStatus }

        fun status(status: Status?) = apply { this.status = status }

        fun updateSlaStatus(updateSlaStatus: List<LocalizedString>?) =
            apply { this.updateSlaStatus = updateSlaStatus }

    }

    /**
     * Rebuilds a Ticket by reading values in exactly the order writeToParcel wrote them; each read
     * consumes the bytes the next read expects.
     */
    companion object CREATOR : Parcelable.Creator<Ticket> {
        override fun createFromParcel(parcel: Parcel): Ticket {
            // A null here makes the id!! at the end throw a NullPointerException; writeToParcel
            // writes the non-null id, so a parcel it produced does not hit that.
            val id = parcel.readString()
            // The leading int is the presence flag: 0 means writeToParcel saw null and wrote
            // nothing more, any other value means a TicketSource follows.
            val source = if (parcel.readInt() == 0x0) null else TicketSource.CREATOR.createFromParcel(parcel)
            // Tags are written without a class name, so they are read back directly through Tag's
            // creator, tagCount times; a count of 0 gives an empty list.
            val tagCount = parcel.readInt()
            val tags = ArrayList<Tag>(tagCount)
            for (i in 0 until tagCount) {
                tags.add(Tag.createFromParcel(parcel))
            }
            val subject = parcel.readString()
            val status = if (parcel.readInt() == 0x0) null else Status.createFromParcel(parcel)
            val agent = if (parcel.readInt() == 0x0) null else Agent.createFromParcel(parcel)
            // Requester is read through the creator that kotlinx.parcelize generates, looked up
            // with parcelableCreator.
            val requester =
                if (parcel.readInt() == 0x0) null else parcelableCreator<Requester>().createFromParcel(parcel)
            val group = if (parcel.readInt() == 0x0) null else Group.createFromParcel(parcel)
            // Priority travels as its constant name; valueOf turns it back into the constant and
            // throws IllegalArgumentException if no constant has that name.
            val priority =
                if (parcel.readInt() == 0x0) null else Priority.valueOf(parcel.readString())
            val currentState = parcel.readString()
            val slaStatus = parcel.readString()
            val createdAt = parcel.readString()
            val body = parcel.readString()
            val attachmentCount = parcel.readInt()
            val attachments = ArrayList<Attachment>(attachmentCount)
            for (i in 0 until attachmentCount) {
                // readParcelable pairs with writeParcelable, which stores the class name before
                // the contents; the Ticket class loader is used to find that class.
                attachments.add(parcel.readParcelable(Ticket::class.java.classLoader))
            }
            val responseDue = parcel.readString()
            val description = parcel.readString()
            val eligibleActionCount = parcel.readInt()
            val eligibleActions = ArrayList<Action>(eligibleActionCount)
            for (i in 0 until eligibleActionCount) {
                eligibleActions.add(parcel.readParcelable(Ticket::class.java.classLoader))
            }
            // Booleans travel as ints, and any non-zero value reads as true.
            val `isRequesterCustomer` = parcel.readInt() != 0x0
            val timeInMillis = parcel.readLong()
            val type = parcel.readString()
            val associationType =
                if (parcel.readInt() == 0x0) null else AssociationType.valueOf(parcel.readString())
            val secretId = parcel.readString()
            val readOnly = parcel.readInt() != 0x0
            val `isIndependentServiceTask` = parcel.readInt() != 0x0
            val `isAssociated` = parcel.readInt() != 0x0
            val swipeActionCount = parcel.readInt()
            val swipeActions = ArrayList<Action>(swipeActionCount)
            for (i in 0 until swipeActionCount) {
                swipeActions.add(parcel.readParcelable(Ticket::class.java.classLoader))
            }
            val creator = if (parcel.readInt() == 0x0) null else Agent.createFromParcel(parcel)
            // Pairs with writeStringList in writeToParcel, which stores the size followed by each
            // string.
            val toEmails = parcel.createStringArrayList()
            // A nullable list costs a flag and, when present, a size: null is the single int 0, an
            // empty list is 1 then 0, and a list of two is 1, 2 and two parcelables, so null and
            // empty stay distinct.
            val updatedCurrentStateList: ArrayList<LocalizedString>?
            if (parcel.readInt() == 0x0) {
                updatedCurrentStateList = null
            } else {
                val updatedCurrentStateListSize = parcel.readInt()
                updatedCurrentStateList = ArrayList<LocalizedString>(updatedCurrentStateListSize)
                for (i in 0 until updatedCurrentStateListSize) {
                    updatedCurrentStateList.add(parcel.readParcelable(Ticket::class.java.classLoader))
                }
            }
            // Same flag, size and elements layout as updatedCurrentStateList.
            val updateSlaStatus: ArrayList<LocalizedString>?
            if (parcel.readInt() == 0x0) {
                updateSlaStatus = null
            } else {
                val updateSlaStatusSize = parcel.readInt()
                updateSlaStatus = ArrayList<LocalizedString>(updateSlaStatusSize)

                for (i in 0 until updateSlaStatusSize) {
                    updateSlaStatus.add(parcel.readParcelable(Ticket::class.java.classLoader))
                }
            }
            // These three flags are read in the order frOverDue, canForward, canEdit, matching the
            // order writeToParcel uses.
            val frOverDue = parcel.readInt() != 0x0
            val canForward = parcel.readInt() != 0x0
            val canEdit = parcel.readInt() != 0x0
            val company = if(parcel.readInt() == 0x0) null else Company.CREATOR.createFromParcel(parcel)
            val frDueBy = parcel.readString()
            // Arguments are positional and must follow the constructor's order.
            return Ticket(
                id!!,
                source,
                tags,
                subject,
                status,
                agent,
                requester,
                group,
                priority,
                currentState,
                slaStatus,
                createdAt,
                body,
                attachments,
                responseDue,
                description,
                eligibleActions,
                isRequesterCustomer,
                timeInMillis,
                type,
                associationType,
                secretId,
                readOnly,
                isIndependentServiceTask,
                isAssociated,
                swipeActions,
                creator,
                toEmails,
                updatedCurrentStateList,
                updateSlaStatus,
                frOverDue,
                canForward,
                canEdit,
                company,
                frDueBy
            )
        }

        /**
         * Supplies the empty typed array the Parcelable framework fills when unparceling arrays of
         * tickets.
         */
        override fun newArray(size: Int): Array<Ticket?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes the fields in the fixed order createFromParcel reads them, passing the flags value on
     * to each nested object it writes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Nullable objects get a presence flag of 0 or 1, and the object itself is written only
        // after a 1.
        if (source == null) {
            out.writeInt(0x0)
        } else {
            out.writeInt(0x1)
            source.writeToParcel(out, flags)
        }
        // The size goes first so the reader knows how many tags to read; each tag writes itself
        // without a class name.
        out.writeInt(tags.size)
        for (tag in tags) {
            tag.writeToParcel(out, flags)
        }
        out.writeString(subject)
        if (status == null) {
            out.writeInt(0x0)
        } else {
            out.writeInt(0x1)
            status.writeToParcel(out, flags)
        }
        if (agent == null) {
            out.writeInt(0x0)
        } else {
            out.writeInt(0x1)
            agent.writeToParcel(out, flags)
        }
        if (requester == null) {
            out.writeInt(0x0)
        } else {
            out.writeInt(0x1)
            requester.writeToParcel(out, flags)
        }
        if (group == null) {
            out.writeInt(0x0)
        } else {
            out.writeInt(0x1)
            group.writeToParcel(out, flags)
        }
        if (priority == null) {
            out.writeInt(0x0)
        } else {
            out.writeInt(0x1)
            // Only the enum's name is stored, so the reader can restore it only while a constant
            // with that name exists.
            out.writeString(priority.name)
        }
        out.writeString(currentState)
        out.writeString(slaStatus)
        out.writeString(createdAt)
        out.writeString(body)
        out.writeInt(attachments.size)
        for (attachment in attachments) {
            // writeParcelable stores the attachment's class name before its contents, which lets
            // readParcelable find the matching creator.
            out.writeParcelable(attachment, flags)
        }
        out.writeString(responseDue)
        out.writeString(description)
        out.writeInt(eligibleActions.size)
        for (action in eligibleActions) {
            out.writeParcelable(action, flags)
        }
        // Stored as 1 for true and 0 for false.
        out.writeInt(if (isRequesterCustomer) 0x1 else 0x0)
        out.writeLong(timeInMillis)
        out.writeString(type)
        if (associationType == null) {
            out.writeInt(0x0)
        } else {
            out.writeInt(0x1)
            out.writeString(associationType.name)
        }
        out.writeString(secretId)
        out.writeInt(if (readOnly) 0x1 else 0x0)
        out.writeInt(if (isIndependentServiceTask) 0x1 else 0x0)
        out.writeInt(if (isAssociated) 0x1 else 0x0)
        out.writeInt(swipeActions.size)
        for (action in swipeActions) {
            out.writeParcelable(action, flags)
        }
        if (creator == null) {
            out.writeInt(0x0)
        } else {
            out.writeInt(0x1)
            creator.writeToParcel(out, flags)
        }
        // toEmails is non-nullable, so it goes out without a presence flag.
        out.writeStringList(toEmails)
        // Unlike most lists here, this one can be null, so it gets a presence flag before its
        // size.
        if (updatedCurrentStateList == null) {
            out.writeInt(0x0)
        } else {
            out.writeInt(0x1)
            out.writeInt(updatedCurrentStateList.size)
            for (updatedCurrentState in updatedCurrentStateList) {
                out.writeParcelable(updatedCurrentState, flags)
            }
        }
        if (updateSlaStatus == null) {
            out.writeInt(0x0)
        } else {
            out.writeInt(0x1)
            out.writeInt(updateSlaStatus.size)
            for (updateSla in updateSlaStatus) {
                out.writeParcelable(updateSla, flags)
            }
        }
        out.writeInt(if (frOverDue) 0x1 else 0x0)
        out.writeInt(if (canForward) 0x1 else 0x0)
        out.writeInt(if (canEdit) 0x1 else 0x0)
        if(company == null) {
            out.writeInt(0x0)
        } else {
            out.writeInt(0x1)
            company.writeToParcel(out, flags)
        }
        // This is the last value written and createFromParcel reads frDueBy last as well, so a new
        // field must go after it on both sides or at matching positions.
        out.writeString(frDueBy)
    }

}
