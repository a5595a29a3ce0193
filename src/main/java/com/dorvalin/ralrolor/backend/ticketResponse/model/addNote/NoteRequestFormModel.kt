/*
 * Carries a note to add to a ticket, built by copying a NoteRequestForm field by field; Gson
 * writes attachment_ids, last_note_id and notify_emails in snake_case.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.model.addNote

import com.dorvalin.ralrolor.backend.NoteRequestForm
import com.google.gson.annotations.SerializedName

data class NoteRequestFormModel(
    val body : String,
    @SerializedName("attachment_ids")
    val attachmentIds : List<Long>,
    @SerializedName("last_note_id")
    val lastNoteId : Long,
    @SerializedName("notify_emails")
    val notifyEmails : List<String>,
    val `private` : Boolean
) {
    companion object{
        fun toModel(noteRequestForm: NoteRequestForm): NoteRequestFormModel {
            return NoteRequestFormModel(
                noteRequestForm.body,
                noteRequestForm.attachmentIds,
                noteRequestForm.lastNoteId,
                noteRequestForm.notifyEmails,
                noteRequestForm.`private`
            )
        }
    }
}
