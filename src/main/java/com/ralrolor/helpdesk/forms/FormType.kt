package com.ralrolor.helpdesk.forms

import android.content.Context
import android.os.Parcelable
import app.errors.ErrorMessage
import com.ralrolor.helpdesk.app.CrashReporter
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.Form
import com.dorvalin.ralrolor.backend.FormField
import com.dorvalin.ralrolor.backend.forms.FormsUseCase
import com.dorvalin.marketplace.MarketplaceWebView
import com.dorvalin.threads.attachment.Attachment

/**
 * Base for a parcelable form definition; T is the entity that submit returns. The Int values are
 * string resource ids, and requesterEditable and attachmentAllowed default to true and false.
 */
abstract class FormType<T>(
    open val title: Int,
    val buttonLabel: Int,
    val progressMessage: Int,
    val successMessage: Int,
    val draftEnabled: Boolean = false,
    val silent: Boolean = false,
    val location: MarketplaceWebView.Location? = null,
    val requesterEditable: Boolean = true,
    open val attachmentAllowed: Boolean = false
) : Parcelable {
    abstract suspend fun load(client: FdClient, fuc: FormsUseCase): FormData

    abstract suspend fun fetchForm(
        client: FdClient,
        fields: List<FormField>,
        fuc: FormsUseCase
    ): Form

    /**
     * By default contactId is ignored and the plain form is fetched; subclasses override this when
     * a contact changes the fields.
     */
    open suspend fun fetchFormForContact(
        client: FdClient,
        fields: List<FormField>,
        contactId: String?,
        fuc: FormsUseCase
    ): Form =
        fetchForm(client, fields, fuc)

    abstract suspend fun submit(
        client: FdClient,
        fields: List<FormField>,
        attachments: List<Attachment>
    ): T

    /**
     * Subclasses map known backend errors to specific messages; anything else uses the crash
     * reporter's generic message.
     */
    open fun toErrorMessage(exception: FdBackendException, context: Context): ErrorMessage =
        CrashReporter.getMessage(exception)
}
