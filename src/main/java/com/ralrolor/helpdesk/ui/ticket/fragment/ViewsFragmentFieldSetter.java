package com.ralrolor.helpdesk.ui.ticket.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketViewsListAdapter;

import app.settings.ReplyComposerState;

public final class ViewsFragmentFieldSetter {
    public ViewsFragmentFieldSetter() {}

    /**
     * Each setter assigns one field directly, without null checks.
     */
    public static void injectViewsListAdapter(ViewsFragment instance,
            TicketViewsListAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * The ObservableFlag goes to profilePresenter; it is the ReplyComposerState from
     * injectReplyComposerState that lands in presenter.
     */
    public static void injectPresenter(ViewsFragment instance,
            ObservableFlag _uiHandler) {
        instance.profilePresenter = _uiHandler;
    }

    public static void injectReplyComposerState(ViewsFragment instance,
            ReplyComposerState _presenter) {
        instance.presenter = _presenter;
    }

    public static void injectViewModelFactory(ViewsFragment instance,
            ViewModelProvider.Factory _viewModelFactory) {
        instance.viewModelFactory = _viewModelFactory;
    }

}
