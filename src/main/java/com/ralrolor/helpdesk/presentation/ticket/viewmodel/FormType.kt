/*
 * Defines the shape of a ticket form variant. Each subclass supplies string resources for its
 * title, submit button, progress text and success toast. It also implements three FdClient calls:
 * loading the initial fields, rebuilding the form after field edits, and submitting the fields and
 * attachments as a ticket. Backend failures are turned into a user-facing Message by
 * handleException. Being Parcelable, a variant can be passed between Android components.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import android.content.Context
import android.os.Parcelable
import com.ralrolor.helpdesk.Message
import com.ralrolor.helpdesk.app.FdErrorUtils
import com.dorvalin.ralrolor.backend.FdClient
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.form.model.Form
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.ticket.model.Attachment
import com.dorvalin.ralrolor.backend.ticket.model.Ticket
import com.dorvalin.marketplace.MarketplaceWebView

sealed class FormType(
    val title: Int,
    val submitTitle: Int,
    val progressTitle: Int,
    val createdToast: Int,
    val isReadOnly: Boolean = false,
    val isEditableView: Boolean = false,
    val marketplaceBGLocation: MarketplaceWebView.Location? = null
) : Parcelable {

    abstract suspend fun load(fdClient: FdClient): FormData

    abstract suspend fun submit(
        fdClient: FdClient,
        formFields: List<FormField>,
        attachments: List<Attachment>
    ): Ticket

    abstract suspend fun getUpdatedForm(fdClient: FdClient, formFields: List<FormField>): Form

    /**
     * Default mapping through FdErrorUtils; subclasses override this to special-case particular
     * backend messages and call it for everything else.
     */
    open fun handleException(exception: FdBackendException, context: Context): Message {
        return FdErrorUtils.getMessage(context, exception)
    }
}
