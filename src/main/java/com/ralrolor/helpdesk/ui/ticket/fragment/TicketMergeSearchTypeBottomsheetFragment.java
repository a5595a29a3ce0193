/*
 * Shows a bottom sheet for picking a merge search type, with the current type marked. The type
 * travels as its enum name in the arguments and is parsed back in onContentReady. There the event
 * bus is injected and the list adapter is built with that bus and the selected type. The sheet
 * closes itself when a MergeSearchTypeSelectedEvent arrives while it is started.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.EventBus;
import com.ralrolor.helpdesk.databinding.FragmentMergeTypeBottomSheetBinding;
import merge.MergeSearchTypeSelectedEvent;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.ui.common.bottomsheet.LoggedInBottomSheetFragment;
import com.ralrolor.helpdesk.ui.ticket.adapter.MergeSearchTypeListAdapter;
import com.dorvalin.ralrolor.backend.search.MergeSearchType;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class TicketMergeSearchTypeBottomsheetFragment extends LoggedInBottomSheetFragment {

    private MergeSearchTypeListAdapter adapter;

    @Inject
    EventBus eventBus;

    public static TicketMergeSearchTypeBottomsheetFragment newInstance(MergeSearchType type) {
        TicketMergeSearchTypeBottomsheetFragment ticketMergeSearchTypeBottomsheetFragment = new TicketMergeSearchTypeBottomsheetFragment();
        Bundle args = new Bundle();
        // Stores the enum name, so the value can be rebuilt with valueOf; a null type would fail
        // here on name().
        args.putString("TicketMergeSearchTypeBottomsheetFragment:selected", type.name());
        ticketMergeSearchTypeBottomsheetFragment.setArguments(args);
        return ticketMergeSearchTypeBottomsheetFragment;
    }

    @Override
    public void onContentReady(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Injection must come first, because the adapter is built from the injected eventBus.
        FdApplication.from(getContext()).getLoggedInComponent().injectTicketMergeSearchType(this);
        // valueOf throws if the stored name does not match a constant, for example when the
        // argument is missing.
        MergeSearchType searchType = MergeSearchType.valueOf(args.getString("TicketMergeSearchTypeBottomsheetFragment:selected"));
        adapter = new MergeSearchTypeListAdapter(eventBus, searchType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentMergeTypeBottomSheetBinding binding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.fragment_merge_type_bottom_sheet,
                        container,
                        false
                );
        binding.setTitle(getString(R.string.title_merge_type_selection));
        // Uses the adapter built in onContentReady, so that step must run before the view is
        // created.
        binding.choice.setAdapter(adapter);
        return binding.getRoot();
    }

    /**
     * Dismisses on any selection event, whatever type it carries. With no thread mode given,
     * EventBus delivers it on the thread that posted it.
     */
    @Subscribe
    public void onTypeSelected(MergeSearchTypeSelectedEvent mergeSearchType) {
        dismiss();
    }

    @Override
    public void onStop() {
        // Unregistering in onStop, with registration again in onStart, limits event delivery to
        // the time the sheet is started.
        eventBus.unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        eventBus.register(this);
    }
}
