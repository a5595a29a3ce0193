/*
 * Translates between the ticket.model types, some imported under Fd aliases, and the same-named
 * models in this package. Incoming data goes through toModel overloads chosen by receiver type:
 * canned responses, articles, solutions, email templates, from-emails, drafts and notes. Each
 * nested list is converted element by element, so a canned-response folder's items are converted
 * along with the folder. Forward, note, reply and reply-to-forward forms, plus
 * DraftReqForm.toProto, map the other way. Every constructor call uses positional arguments, so
 * their order must match the target's parameters; the forward form always passes false last, and
 * NoteReqForm.toModel widens last_note_id with toLong.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.ralrolor.backend.ticket.model.EmailTemplate
import com.dorvalin.ralrolor.backend.ticket.model.FwdReqForm
import com.dorvalin.ralrolor.backend.ticket.model.NoteReqForm
import com.dorvalin.ralrolor.backend.ticket.model.ReplyReqForm
import com.dorvalin.ralrolor.backend.ticket.model.ReplyToFwdReqForm
import com.dorvalin.ralrolor.backend.ticket.model.Article as FdArticle
import com.dorvalin.ralrolor.backend.ticket.model.CannedResponseFolder as FdCannedResponseFolder
import com.dorvalin.ralrolor.backend.ticket.model.CannedResponseFolders as FdCannedResponseFolders
import com.dorvalin.ralrolor.backend.ticket.model.CannedResponseItem as FdCannedResponseItem
import com.dorvalin.ralrolor.backend.ticket.model.DraftReqForm as FdDraftReqForm
import com.dorvalin.ralrolor.backend.ticket.model.FromEmail as FdFromEmail
import com.dorvalin.ralrolor.backend.ticket.model.Solutions as FdSolutions

//CannedResponse
fun List<FdCannedResponseFolder>.toCannedResponseFolderList(): List<CannedResponseFolder> =
    map { it.toModel() }

/**
 * Maps each folder through FdCannedResponseFolder.toModel, which also converts that folder's
 * items, then wraps the result in a single CannedResponseFolders.
 */
fun FdCannedResponseFolders.toCannedResponseFoldersModel(): CannedResponseFolders =
    CannedResponseFolders(folders.map { it.toModel() })

/**
 * FdCannedResponseFolder.toModel calls this for its items; map keeps the item order, and an empty
 * list yields an empty list.
 */
fun List<FdCannedResponseItem>.toCannedResponseItemList(): List<CannedResponseItem> =
    map { it.toModel() }

//ForwardRequestForm
fun ForwardRequestForm.toFdForwardRequestForm(): FwdReqForm =
    FwdReqForm(
        body,
        fullText,
        fromEmail,
        ccEmails,
        bccEmails,
        toEmails,
        attachmentIds,
        false
    )

//NoteRequestForm
fun NoteRequestForm.toFdNoteRequestForm(): NoteReqForm =
    NoteReqForm(
        body,
        attachmentIds,
        lastNoteId,
        notifyEmails,
        `private`
    )

//ReplyRequestForm
fun ReplyRequestForm.toFdReplyRequestForm(): ReplyReqForm =
    ReplyReqForm(
        body,
        fromEmail,
        ccEmails,
        bccEmails,
        attachmentIds,
        lastNoteId
    )

//ReplyToForwardRequestForm
fun ReplyToForwardRequestForm.toFdReplyToForwardRequestForm(): ReplyToFwdReqForm =
    ReplyToFwdReqForm(
        body,
        fullText,
        fromEmail,
        ccEmails,
        bccEmails,
        toEmails,
        attachmentIds
    )

//Solutions
fun FdArticle.toModel(): Article =
    Article(
        id, category_id, folder_id, path, title, description, category_name,
        folder_name, attachments.toFdAttachmentList()
    )

/**
 * FdSolutions.toModel uses this, so articles keep their original order, each converted by
 * FdArticle.toModel.
 */
fun List<FdArticle>.toModelList(): List<Article> =
    map { it.toModel() }

/**
 * Both flags pass through unbox before reaching Solutions, and they follow the converted articles
 * in constructor order.
 */
fun FdSolutions.toModel(): Solutions =
    Solutions(articles.toModelList(), isEmpty.unbox(), hasNextSetOfTickets.unbox())

//EmailTemplate
fun EmailTemplate.toModel(): EmailTemplateModel =
    EmailTemplateModel(
        body.unbox(),
        quoted_text.unbox(),
        from_emails.map { it.toModel() },
        to_email.unbox(),
        to_emails,
        cc_emails,
        bcc_emails,
        attachments.map { it.toModel() },
        saved_at.unbox(),
        has_draft.unbox(),
        signature.unbox(),
        status.map { it.toModel() }
    )

//CannedResponse
fun FdCannedResponseFolder.toModel(): CannedResponseFolder =
    CannedResponseFolder(id, name, count, items.toCannedResponseItemList())

/**
 * The third argument is content_html, and attachments go through the same toFdAttachmentList
 * helper that articles use.
 */
fun FdCannedResponseItem.toModel(): CannedResponseItem =
    CannedResponseItem(id, title, content_html, attachments.toFdAttachmentList())

//Emails
fun FdFromEmail.toModel(): FromEmail =
    FromEmail(
        name.unbox(), email.unbox(), active.unbox()
    )

//DraftSave
fun DraftReqForm.toProto(): FdDraftReqForm =
    FdDraftReqForm(
        body,
        quotedText,
        ccEmail,
        bccEmail,
        attachmentId
    )

//DraftGet
fun FdDraftReqForm.toModel(): DraftReqForm =
    DraftReqForm(
        body,
        quoted_text,
        cc_emails,
        bcc_emails,
        attachment_ids
    )

//NoteRequestForm
fun NoteReqForm.toModel(): NoteRequestForm =
    NoteRequestForm(
        body,
        attachment_ids,
        last_note_id.toLong(),
        notify_emails,
        private_
    )
