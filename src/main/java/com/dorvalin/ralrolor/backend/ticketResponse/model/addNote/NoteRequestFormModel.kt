package com.dorvalin.ralrolor.backend.ticketResponse.model.addNote

import com.dorvalin.ralrolor.backend.NoteRequestForm
import xe.c_2

data class NoteRequestFormModel(
    val body : String,
    @c_2("attachment_ids")
    val attachmentIds : List<Long>,
    @c_2("last_note_id")
    val lastNoteId : Long,
    @c_2("notify_emails")
    val notifyEmails : List<String>,
    val `private` : Boolean
) {
    companion object{
        /**
         * Copies each field one-to-one in constructor order; private is backquoted because it is a
         * Kotlin modifier keyword.
         */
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
