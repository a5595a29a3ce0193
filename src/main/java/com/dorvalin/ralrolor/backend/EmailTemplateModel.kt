/*
 * Carries the data for an email template, including body, quoted text, senders, recipients,
 * attachments, draft state, signature and statuses, and flattens it to an Android Parcel.
 * writeToParcel writes each field in a fixed order, and the private Parcel constructor reads them
 * back in the same order. Nested lists are written as a count followed by that many items.
 */
package com.dorvalin.ralrolor.backend

import android.os.Parcel
import android.os.Parcelable
import com.dorvalin.threads.attachment.Attachment

/**
 * Email details used to fill an email template, including draft state and statuses.
 */

data class EmailTemplateModel(
    val body: String?,
    val quotesText: String?,
    val fromEmail: List<FromEmail>,
    val toEmail: String,
    val toEmails: List<String>,
    val ccEmails: List<String>,
    val bccEmails: List<String>,
    val attachments: List<Attachment>,
    val savedAt: String?,
    val hasDraft: Boolean?,
    val signature: String?,
    val status: List<Status>,
) : Parcelable {
    /**
     * The cast is unchecked because readParcelable yields nullable Attachment items, which are
     * then treated as List<Attachment>.
     */
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        mutableListOf<FromEmail>().apply {
            // Reads the count that writeToParcel placed before the FromEmail items, then reads
            // that many items.
            val size = parcel.readInt()
            repeat(size) {
                add(FromEmail.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        mutableListOf<Attachment?>().apply {
            val size = parcel.readInt()
            repeat(size) {
                // The class loader lets the Parcel find the Attachment class when it reads each
                // item back.
                add(parcel.readParcelable(EmailTemplateModel::class.java.classLoader))
            }
        } as List<Attachment>,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        mutableListOf<Status>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(Status.CREATOR.createFromParcel(parcel))
            }
        },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeString(quotesText)
        // Counts come before items so the reader knows how many to read. For example, two senders
        // are written as 2 followed by both FromEmail records.
        parcel.writeInt(fromEmail.size)
        fromEmail.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(toEmail)
        parcel.writeStringList(toEmails)
        parcel.writeStringList(ccEmails)
        parcel.writeStringList(bccEmails)
        parcel.writeInt(attachments.size)
        attachments.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(savedAt)
        // hasDraft uses a presence flag. null writes only 0, false writes 1 then 0, and true
        // writes 1 then 1. The constructor reads the second int only when the flag is nonzero.
        parcel.writeInt(if (hasDraft == null) 0 else 1)
        hasDraft?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(signature)
        parcel.writeInt(status.size)
        status.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmailTemplateModel> {
            override fun createFromParcel(parcel: Parcel): EmailTemplateModel {
                return EmailTemplateModel(parcel)
            }

            override fun newArray(size: Int): Array<EmailTemplateModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
