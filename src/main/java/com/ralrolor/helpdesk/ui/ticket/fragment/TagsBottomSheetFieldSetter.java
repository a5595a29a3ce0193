/*
 * Static helper that writes an FdClient into a TagsBottomSheet's client field.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import com.dorvalin.ralrolor.backend.FdClient;

public final class TagsBottomSheetFieldSetter {

    public static void injectFdClient(TagsBottomSheet instance, FdClient _client) {
        instance.client = _client;
    }
}
