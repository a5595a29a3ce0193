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
 * Intent and argument key under which a form screen receives its FormType.
 */
const val EXTRA_FORM_TYPE = "EXTRA_FORM_TYPE"

/**
 * Base for a parcelable form definition; T is the entity that submit returns. The Int values are
 * string resource ids, and requesterEditable and isAttachmentAllowed default to true and false.
 * isDraftEnabled marks a read-only form (no submit button, fields not editable).
 */
abstract class FormType<T>(
    open val title: Int,
    val buttonLabel: Int,
    val progressTitle: Int,
    val createdToast: Int,
    open val isDraftEnabled: Boolean = false,
    val isSilent: Boolean = false,
    val location: MarketplaceWebView.Location? = null,
    val requesterEditable: Boolean = true,
    open val isAttachmentAllowed: Boolean = false,
    val allowDraft: Boolean = false
) : Parcelable {
    fun isRequesterEditable(): Boolean = requesterEditable

    abstract suspend fun load(client: FdClient, formsUseCase: FormsUseCase): FormData

    abstract suspend fun fetchForm(
        client: FdClient,
        fields: List<FormField>,
        formsUseCase: FormsUseCase
    ): Form

    /**
     * By default contactId is ignored and the plain form is fetched; subclasses override this when
     * a contact changes the fields.
     */
    open suspend fun fetchFormForContact(
        client: FdClient,
        fields: List<FormField>,
        contactId: String?,
        formsUseCase: FormsUseCase
    ): Form =
        fetchForm(client, fields, formsUseCase)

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
        CrashReporter.reportError(exception)
}
