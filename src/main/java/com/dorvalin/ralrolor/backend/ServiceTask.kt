/*
 * Holds one service task's data and copies it by hand to and from an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and the private Parcel constructor reads them back in that
 * same order, so the two must change together. Before each nullable object it writes an int flag,
 * 0 for null and 1 for present. Before each list it writes the list's size. CREATOR hands the
 * constructor to the framework, and buildServiceTask makes a task with only its id set.
 */
package com.dorvalin.ralrolor.backend

import android.os.Parcel
import android.os.Parcelable
import com.dorvalin.threads.attachment.Attachment
import com.dorvalin.threads.model.Action
import java.util.UUID
import kotlinx.parcelize.parcelableCreator

/**
 * Equality covers every constructor field, randomId included, so two tasks built from the same
 * data are unequal unless the same randomId is passed in.
 */
data class ServiceTask(
    val subject: String = "",
    var id: String = "",
    val status: Status?,
    val contactName: String = "",
    val phoneNumber: String = "",
    val serviceLocation: ServiceLocation?,
    val serviceTaskStartTime: ServiceTimestamp?,
    val serviceTaskEndTime: ServiceTimestamp?,
    var requester: Requester?,
    val attachments: List<Attachment>,
    val description: String = "",
    val descriptionHtml: String = "",
    val createdAt: String = "",
    val secretId: String = "",
    val isRequesterCustomer: Boolean = false,
    val associationType: AssociationType? = null,
    val eligibleActions: List<Action>,
    var isAgentAssigned: Boolean = false,
    val isIndependentServiceTask: Boolean = false,
    val agent: Agent?,
    val actions: List<Action>?,
    val fabActions: List<Action>,
    val randomId: String = UUID.randomUUID().toString()
) : Parcelable {

    /**
     * A read out of step with writeToParcel shifts every later field. The `!!` on each readString
     * throws if the parcel holds a null string.
     */
    private constructor(`in`: Parcel) : this(
        subject = `in`.readString()!!,
        id = `in`.readString()!!,
        status = if (`in`.readInt() == 0) null else Status.CREATOR.createFromParcel(`in`),
        contactName = `in`.readString()!!,
        phoneNumber = `in`.readString()!!,
        serviceLocation = if (`in`.readInt() == 0) null else ServiceLocation.CREATOR.createFromParcel(`in`),
        serviceTaskStartTime = if (`in`.readInt() == 0) null else ServiceTimestamp.CREATOR.createFromParcel(`in`),
        serviceTaskEndTime = if (`in`.readInt() == 0) null else ServiceTimestamp.CREATOR.createFromParcel(`in`),
        requester = if (`in`.readInt() == 0) null else parcelableCreator<Requester>().createFromParcel(`in`),
        attachments = mutableListOf<Attachment>().also { list ->
            repeat(`in`.readInt()) {
                // The count is read first. A written size of 2 gives exactly two readParcelable
                // calls, and a size of 0 gives an empty list.
                list.add(`in`.readParcelable(ServiceTask::class.java.classLoader)!!)
            }
        },
        description = `in`.readString()!!,
        descriptionHtml = `in`.readString()!!,
        createdAt = `in`.readString()!!,
        secretId = `in`.readString()!!,
        isRequesterCustomer = `in`.readInt() != 0,
        associationType = if (`in`.readInt() == 0) null else AssociationType.valueOf(`in`.readString()!!),
        eligibleActions = mutableListOf<Action>().also { list ->
            repeat(`in`.readInt()) {
                // Same count-then-items layout as attachments, matching the eligibleActions block
                // in writeToParcel.
                list.add(`in`.readParcelable(ServiceTask::class.java.classLoader)!!)
            }
        },
        isAgentAssigned = `in`.readInt() != 0,
        isIndependentServiceTask = `in`.readInt() != 0,
        agent = if (`in`.readInt() == 0) null else Agent.CREATOR.createFromParcel(`in`),
        actions = if (`in`.readInt() == 0) null else mutableListOf<Action>().also { list ->
            repeat(`in`.readInt()) {
                // actions has its own presence flag before the count. A null list is written as 0,
                // while an empty list is written as 1 then 0, so null and empty stay distinct
                // after a round trip.
                list.add(`in`.readParcelable(ServiceTask::class.java.classLoader)!!)
            }
        },
        fabActions = mutableListOf<Action>().also { list ->
            repeat(`in`.readInt()) {
                list.add(`in`.readParcelable(ServiceTask::class.java.classLoader)!!)
            }
        },
        randomId = `in`.readString()!!
    )

    /**
     * Returns 0, which declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(subject)
        out.writeString(id)
        // This flag tells the reader whether to call Status.CREATOR or to leave the field null.
        out.writeInt(if (status == null) 0 else 1)
        status?.writeToParcel(out, flags)
        out.writeString(contactName)
        out.writeString(phoneNumber)
        out.writeInt(if (serviceLocation == null) 0 else 1)
        serviceLocation?.writeToParcel(out, flags)
        out.writeInt(if (serviceTaskStartTime == null) 0 else 1)
        serviceTaskStartTime?.writeToParcel(out, flags)
        out.writeInt(if (serviceTaskEndTime == null) 0 else 1)
        serviceTaskEndTime?.writeToParcel(out, flags)
        out.writeInt(if (requester == null) 0 else 1)
        requester?.writeToParcel(out, flags)
        // The size comes before the items so that the reader knows how many readParcelable calls
        // to make.
        out.writeInt(attachments.size)
        attachments.forEach {
            out.writeParcelable(it, flags)
        }
        out.writeString(description)
        out.writeString(descriptionHtml)
        out.writeString(createdAt)
        out.writeString(secretId)
        out.writeInt(if (isRequesterCustomer) 1 else 0)
        // The enum is stored by its name and restored with valueOf, which throws if the name no
        // longer matches a constant.
        out.writeInt(if (associationType == null) 0 else 1)
        associationType?.let {
            out.writeString(it.name)
        }
        out.writeInt(eligibleActions.size)
        eligibleActions.forEach {
            out.writeParcelable(it, flags)
        }
        out.writeInt(if (isAgentAssigned) 1 else 0)
        out.writeInt(if (isIndependentServiceTask) 1 else 0)
        out.writeInt(if (agent == null) 0 else 1)
        agent?.writeToParcel(out, flags)
        // The flag comes first, then the size and items only when the list is non-null.
        out.writeInt(if (actions == null) 0 else 1)
        actions?.let {
            out.writeInt(it.size)
            it.forEach { action -> out.writeParcelable(action, flags) }
        }
        out.writeInt(fabActions.size)
        fabActions.forEach {
            out.writeParcelable(it, flags)
        }
        // Writing randomId keeps a restored task equal to the one that was written.
        out.writeString(randomId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ServiceTask> = object : Parcelable.Creator<ServiceTask> {
            override fun createFromParcel(`in`: Parcel): ServiceTask = ServiceTask(`in`)
            override fun newArray(size: Int): Array<ServiceTask?> = arrayOfNulls(size)
        }

        /**
         * Strings take their "" defaults and lists start as empty ArrayLists. Nullable objects are
         * null, and randomId gets a fresh UUID.
         */
        @JvmStatic
        fun buildServiceTask(id: String) = ServiceTask(
            id = id,
            status = null, serviceLocation = null,
            serviceTaskStartTime = null, serviceTaskEndTime = null,
            requester = null, attachments = ArrayList(), eligibleActions = ArrayList(),
            agent = null, actions = null, fabActions = ArrayList()
        )
    }
}
