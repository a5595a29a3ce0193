/*
 * Builds an edit form for an existing customer contact on top of FormType, optionally showing a
 * phone number that is already known as an entry in the other-phone-numbers field. load fetches
 * the customer's edit fields and, when that number is non-blank, rewrites the options of the
 * other_phone_numbers field to hold it and marks the field read-only. submit sends the edited
 * fields with the customer's id and company id. Both the customer and the number go into the
 * Parcel, so a form restored from the Parcel still shows the number.
 */
package com.ralrolor.helpdesk.forms

import android.os.Parcel
import android.os.Parcelable
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.Component
import com.dorvalin.ralrolor.backend.Customer
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Form
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.forms.FormsUseCase
import com.dorvalin.threads.attachment.Attachment

/**
 * otherPhoneNumber defaults to an empty string, which after trimming means no phone entry is
 * injected in load.
 */
class ContactEditForm(
    private val customer: Customer,
    private val otherPhoneNumber: String = ""
) : FormType<Customer>(
    title = R.string.title_edit_contact,
    buttonLabel = R.string.edit_ticket_caps,
    progressTitle = R.string.edit_ticket_progress,
    createdToast = R.string.edit_ticket_success,
    isAttachmentAllowed = true,
) {

    override suspend fun fetchForm(
        client: FdClient,
        formFields: List<FormField>,
        formsUseCase: FormsUseCase
    ): Form {
        // Ignores the supplied formFields and refetches the customer's edit fields by id.
        return client.getCustomerEditFields(customer.id)
    }

    override suspend fun load(client: FdClient, formsUseCase: FormsUseCase): FormData {
        val formData = client.getCustomerEditFields(customer.id)

        val updatedFields = formData.formFields.map { field ->
            when {
                // Applies only to the field with id other_phone_numbers, and only when the number
                // has characters other than whitespace, so "  " leaves the field untouched.
                field.id == "other_phone_numbers" && otherPhoneNumber.trim() != "" -> {
                    // The options list is changed in place, and the same list object goes into the
                    // copied field below.
                    val otherPhoneField = field.options as MutableList<FormField>

                    // first() throws if the options list is empty.
                    val firstField = otherPhoneField.first()
                    // Template for the new row's inner field: the first entry's inner field
                    // relabelled "--" and cleared, or null when there is none, in which case the
                    // row gets no validators.
                    val phoneNumber = firstField.innerFormField?.copy(
                        label = "--",
                        value = ""
                    )
                    // An existing displayValue on the first entry means it already holds a number,
                    // so the new one is appended; otherwise the first entry is replaced. For
                    // example, with " 555 " and a first entry that has a displayValue, the list
                    // gains a second row labelled and valued "555".
                    if (otherPhoneField.first().displayValue != null) {
                        val phoneField = FormField(
                            label = otherPhoneNumber.trim(),
                            value = otherPhoneNumber.trim(),
                            component = Component.TEXT_ROW_WITH_LABEL,
                            innerFormField = phoneNumber,
                            validators = phoneNumber?.validators ?: emptyList()
                        )
                        otherPhoneField.add(phoneField)
                    } else {
                        // Copying the first entry keeps its other properties while swapping in the
                        // trimmed number, the text-row component and the template's validators.
                        val phoneField = firstField.copy(
                            label = otherPhoneNumber.trim(),
                            value = otherPhoneNumber.trim(),
                            component = Component.TEXT_ROW_WITH_LABEL,
                            innerFormField = phoneNumber,
                            validators = phoneNumber?.validators ?: emptyList()
                        )
                        otherPhoneField[0] = phoneField
                    }

                    // The whole field becomes read-only once the number is shown.
                    field.copy(
                        isReadOnly = true,
                        options = otherPhoneField
                    )
                }
                else -> field
            }
        }
        // The second FormData argument is always an empty list here, as in the other forms.
        return FormData(updatedFields, emptyList())
    }

    override suspend fun submit(
        client: FdClient,
        formFields: List<FormField>,
        attachments: List<Attachment>
    ): Customer {
        // The company id is sent with the customer id, both taken from the customer given to the
        // constructor.
        return client.updateCustomerFields(formFields, customer.id, customer.companyId)
    }

    override fun describeContents() = 0

    /**
     * The customer is written first and the number second, and createFromParcel must read them
     * back in that order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(customer, flags)
        out.writeString(otherPhoneNumber)
    }

    private class ContactEditFormCreator : Parcelable.Creator<ContactEditForm> {
        override fun createFromParcel(parcel: Parcel): ContactEditForm {
            // readString is asserted non-null, which holds because writeToParcel always writes the
            // non-null otherPhoneNumber.
            return ContactEditForm(parcel.readParcelable(ContactEditForm::class.java.classLoader)!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ContactEditForm?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactEditForm> = ContactEditFormCreator()
    }
}
