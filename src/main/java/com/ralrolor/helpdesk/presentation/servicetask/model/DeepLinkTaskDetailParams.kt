/*
 * Carries the service tasks opened from a deep link, the index of the selected one, whether a
 * notification should be marked read, and that notification's id, as a Parcelable. writeToParcel
 * and CREATOR must stay in step, because fields are read back in exactly the order they were
 * written. Adding or reordering a field means changing both sides.
 */
package com.ralrolor.helpdesk.presentation.servicetask.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvalin.ralrolor.backend.ServiceTask

/**
 * Holds the details about the deep-link task
 */
data class DeepLinkTaskDetailParams(
    val tasks: List<ServiceTask> = emptyList(),
    val selectedTaskIndex: Int = 0,
    val shouldMarkNotificationAsRead: Boolean = false,
    val notificationId: String = ""
) : Parcelable {

    /**
     * The task count goes first so the reader knows how many parcelables follow. The boolean
     * travels as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(tasks.size)
        tasks.forEach {
            out.writeParcelable(it, flags)
        }
        out.writeInt(selectedTaskIndex)
        out.writeInt(if (shouldMarkNotificationAsRead) 1 else 0)
        out.writeString(notificationId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeepLinkTaskDetailParams> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): DeepLinkTaskDetailParams {
                val size = parcel.readInt()
                val tasks = ArrayList<ServiceTask?>(size)
                for (index in 0 until size) {
                    tasks.add(parcel.readParcelable(DeepLinkTaskDetailParams::class.java.classLoader))
                }
                // Arguments are read in write order: index, then flag, then id. A null id string
                // makes the !! throw.
                return DeepLinkTaskDetailParams(
                    tasks as List<ServiceTask>,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<DeepLinkTaskDetailParams>(size)
        }
    }
}
