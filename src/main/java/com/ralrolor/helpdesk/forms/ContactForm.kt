/*
 * Describes the new-contact form: it supplies the screen's string resources, fetches the customer
 * creation fields from FdClient, can prefill and lock the phone field, and submits the filled
 * fields to create a Customer. Its only state is the phone number, which is written to a Parcel
 * and read back so the form type can travel in Intent extras and fragment arguments.
 */
package com.ralrolor.helpdesk.forms

import android.os.Parcel
import android.os.Parcelable
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.Customer
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Form
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.forms.FormsUseCase
import com.dorvalin.threads.attachment.Attachment

class ContactForm(private val phoneNumber: String = "") : FormType<Customer>(
    title = R.string.new_contact,
    buttonLabel = R.string.create_contact,
    progressTitle = R.string.edit_ticket_progress,
    createdToast = R.string.create_contact_success
) {
    override suspend fun fetchForm(
        client: FdClient,
        formFields: List<FormField>,
        formsUseCase: FormsUseCase
    ): Form {
        return client.getCreateCustomerFields()
    }

    override suspend fun load(client: FdClient, formsUseCase: FormsUseCase): FormData {
        val form = client.getCreateCustomerFields()
        // Only the field whose id is "phone" changes, and only when a number was given; e.g.
        // ContactForm("555") yields that field with value and displayValue "555" and read-only,
        // while ContactForm() leaves all fields as returned.
        val formFields = form.formFields.map {
            // Prefill the phone field with the given number
            if (it.id == "phone" && phoneNumber != "") it.copy(
                value = phoneNumber,
                displayValue = phoneNumber,
                isReadOnly = true
            ) else it
        }
        return FormData(formFields, emptyList())
    }

    override suspend fun submit(
        client: FdClient,
        formFields: List<FormField>,
        attachments: List<Attachment>
    ): Customer {
        return client.createCustomer(formFields)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phoneNumber)
    }

    companion object CREATOR : Parcelable.Creator<ContactForm> {

        override fun createFromParcel(parcel: Parcel): ContactForm {
            // A null string from the parcel becomes the empty default, which turns the phone
            // prefill in load off.
            return ContactForm(
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<ContactForm?> {
            return arrayOfNulls(size)
        }
    }
}
