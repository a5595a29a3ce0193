/*
 * Static setters that write an adapter, an ObservableFlag, a ReplyComposerState and a view model
 * factory into fields of a ViewsFragment. Each is a single assignment with no check or order.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketViewsListAdapter;

import app.settings.ReplyComposerState;

public final class ViewsFragmentFieldSetter {
    /**
     * The public no-argument constructor creates an object with no fields; every setter is static,
     * so no instance is needed.
     */
    public ViewsFragmentFieldSetter() {}

    /**
     * The TicketViewsListAdapter is stored in the fragment's adapter field.
     */
    public static void injectViewsListAdapter(ViewsFragment instance,
            TicketViewsListAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * The ObservableFlag goes to progress; it is the ReplyComposerState from
     * injectReplyComposerState that lands in searchState.
     */
    public static void injectPresenter(ViewsFragment instance,
            ObservableFlag progress) {
        instance.progress = progress;
    }

    public static void injectReplyComposerState(ViewsFragment instance,
            ReplyComposerState searchState) {
        instance.searchState = searchState;
    }

    public static void injectViewModelFactory(ViewsFragment instance,
            ViewModelProvider.Factory _viewModelFactory) {
        instance.viewModelFactory = _viewModelFactory;
    }

}
