/*
 * Describes a ticket properties form whose load fetches every property field for the ticket and
 * returns them with no validation errors. It is a Parcelable and writes its four constructor
 * values in a fixed order that createFromParcel reads back.
 */
package com.ralrolor.helpdesk.forms

import android.os.Parcel
import android.os.Parcelable
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.forms.FormsUseCase

class TicketPropertiesViewOnlyForm(
        ticketId: String,
        ticketType: TicketType,
        private val isCreateMode: Boolean,
        private val isRestricted: Boolean
) : TicketEditForm(ticketId, ticketType, isCreateMode) {

    override val title get() = R.string.properties

    override val isDraftEnabled get() = isRestricted

    override suspend fun load(fdClient: FdClient, formsUseCase: FormsUseCase): FormData {
        // A null response and a null formFields both yield an empty field list.
        return fdClient.getTicketViewAllProperties(ticketId)?.formFields.orEmpty().let {
            FormData(it, emptyList())
        }
    }

    /**
     * The order must match createFromParcel: the id, then the ticket type name, then the
     * create-mode and restricted flags written as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ticketId)
        out.writeString(ticketType.name)
        out.writeInt(if (isCreateMode) 1 else 0)
        out.writeInt(if (isRestricted) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TicketPropertiesViewOnlyForm> {
        override fun createFromParcel(parcel: Parcel): TicketPropertiesViewOnlyForm {
            // A missing string throws on !!, and an unknown type name makes valueOf throw
            // IllegalArgumentException.
            return TicketPropertiesViewOnlyForm(
                    parcel.readString()!!,
                    TicketType.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TicketPropertiesViewOnlyForm?> {
            return arrayOfNulls(size)
        }
    }
}
