/*
 * Gson request body for adding a note. Each field's @SerializedName sets its JSON key, and @Expose
 * lets a Gson built to honour exposure include it. The four fields are set only by the
 * constructor, and the lists are not copied.
 */
package com.ralrolor.helpdesk.presentation.ticket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoteReqFormModel {

    @SerializedName("body")
    @Expose
    private String body;

    @SerializedName("attachment_ids")
    @Expose
    private List<String> attachmentIds;

    /**
     * A primitive long, so the last_note_id key always carries a number and never null, even when
     * the body or either list is null.
     */
    @SerializedName("last_note_id")
    @Expose
    private long lastNoteId;

    @SerializedName("notifiy_emails")
    @Expose
    private List<String> notifyEmails;

    public NoteReqFormModel(String body, List<String> attachmentIds, long lastNoteId, List<String> notifyEmails) {
        this.body = body;
        this.attachmentIds = attachmentIds;
        this.lastNoteId = lastNoteId;
        this.notifyEmails = notifyEmails;
    }

    @Override
    public String toString() {
        return "NoteReqFormModel{" +
                "body='" + body + '\'' +
                ", attachmentIds=" + attachmentIds +
                ", lastNoteId=" + lastNoteId +
                ", notifyEmails=" + notifyEmails +
                '}';
    }
}
