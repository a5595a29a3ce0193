/*
 * Carries a customer profile result (optional form fields, an error state and a has-more flag)
 * across Android Parcel boundaries. writeToParcel and the nested creator must use the same field
 * order: a presence flag, a count, each form field as a Parcelable, the error through writeValue,
 * then hasMore as an int. Changing the order on one side without the other breaks reading.
 */
package com.ralrolor.helpdesk.presentation.company.uistate

import android.os.Parcel
import android.os.Parcelable
import com.dorvalin.ralrolor.backend.FormField
import com.bralelio.errors.FdError

/**
 * The defaults are an empty list, FdError(true, null) and false. A null list stays distinct from
 * an empty one after a round trip because the presence flag records which it was.
 */
class CustomerProfileResponse(
    val formFields: List<FormField>? = emptyList(),
    val errorState: FdError? = FdError(true, null),
    val hasMore: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        out: android.os.Parcel,
        flags: Int
    ) {
        val formFields = formFields
        // A leading 0/1 flag marks whether the list is present.
        if (formFields == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count goes before the items, so the reader can size its list and knows how many
            // entries follow.
            out.writeInt(formFields.size)
            for (formField in formFields) {
                out.writeParcelable(formField, flags)
            }
        }
        // The writeValue/readValue pair also carries a null error, and reading it back uses this
        // class's loader.
        out.writeValue(errorState)
        // Stored as 1 or 0; the reader treats any non-zero value as true.
        out.writeInt(if (hasMore) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerProfileResponse> = ParcelCreator()

        private class ParcelCreator : Parcelable.Creator<CustomerProfileResponse> {
            override fun createFromParcel(parcel: android.os.Parcel): CustomerProfileResponse {
                val formFields: List<FormField>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<FormField?>(size)
                    for (i in 0 until size) {
                        // Entries come back typed FormField?, so the finished list is cast to
                        // non-null elements.
                        list.add(parcel.readParcelable(CustomerProfileResponse::class.java.classLoader))
                    }
                    @Suppress("UNCHECKED_CAST")
                    list as List<FormField>
                }
                val errorState = parcel.readValue(CustomerProfileResponse::class.java.classLoader) as FdError?
                val hasMore = parcel.readInt() != 0
                return CustomerProfileResponse(formFields, errorState, hasMore)
            }

            override fun newArray(size: Int): Array<CustomerProfileResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
