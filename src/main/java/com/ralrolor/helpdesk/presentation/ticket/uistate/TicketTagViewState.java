/*
 * Keeps ticket tags in an observable list: update replaces the whole list, while addTags appends
 * to the current contents.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

import androidx.databinding.ObservableArrayList;

import com.dorvalin.ralrolor.backend.ticket.model.Tag;

import java.util.List;

public class TicketTagViewState {
    private final ObservableArrayList<Tag> tags = new ObservableArrayList<>();

    public void update(List<Tag> tags) {
        this.tags.clear();
        this.tags.addAll(tags);
    }

    /**
     * Appends without clearing, so a tag passed again is listed twice.
     */
    public void addTags(List<Tag> tags) {
        this.tags.addAll(tags);
    }

    public ObservableArrayList<Tag> getTags() {
        return tags;
    }
}
