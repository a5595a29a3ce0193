/*
 * Shows a bottom sheet for editing one ticket's tags, with a token-style autocomplete field and a
 * save button. onContentReady injects dependencies through a tag-screen subcomponent seeded with
 * the passed tags, then reads the ticket and obtains the view model. onCreateView uses the fields
 * that call sets, so it needs onContentReady to have run first. While the sheet is resumed, filter
 * events from the event bus pass through a debounced subject to viewModel.searchTags, and the
 * results refill the adapter. Save collects the tags held by the flexBoxHolder views and sends
 * them, with the typed tokens, to viewModel.editTags.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketTagScreenModule;
import com.ralrolor.helpdesk.databinding.FragmentTicketTagBottomSheetBinding;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.AutoCompleteOnPerformFilterEvent;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.DismissTagScreen;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketTagViewState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketTagsViewModel;
import com.ralrolor.helpdesk.ui.common.bottomsheet.LoggedInBottomSheetFragment;
import com.ralrolor.helpdesk.ui.common.customviews.FDStringTokenCompleteTextView;
import com.ralrolor.helpdesk.ui.common.utils.KeyboardUtil;
import com.ralrolor.helpdesk.ui.ticket.adapter.FDTagsAutoCompleteAdapter;
import com.dorvalin.ralrolor.backend.ticket.model.Tag;
import com.dorvalin.ralrolor.backend.ticket.model.Ticket;
import com.heapanalytics.android.internal.HeapInternal;
import com.tokenautocomplete.TokenCompleteTextView;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TicketTagsBottomsheetFragment extends LoggedInBottomSheetFragment {

    /**
     * These Bundle keys are shared by getNewInstance and onContentReady. Renaming one of them
     * breaks the other's lookup.
     */
    private static final String EXTRAS_TAGS = "extras_tags";
    private static final String EXTRAS_TICKET = "extras_ticket";
    /**
     * A comma is the only character that ends a token in the autocomplete field.
     */
    private static final char[] tokenSplitCharacterArray = new char[]{','};
    @Inject
    FDTagsAutoCompleteAdapter adapter;
    @Inject
    ViewModelProvider.Factory factory;
    @Inject
    TicketTagViewState tagsViewState;
    @Inject
    EventBus eventBus;
    /**
     * Created when the field is initialised, so it exists before the view does; a PublishSubject
     * does not replay, so constraints pushed before the subscribe in onCreateView are lost.
     */
    private PublishSubject<String> searchPublisher = PublishSubject.create();
    private Disposable searchDisposable;
    private FragmentTicketTagBottomSheetBinding binding;
    private TicketTagsViewModel viewModel;
    private Ticket ticket;

    /**
     * Builds the sheet with the arguments that onContentReady reads; a sheet built any other
     * way has a null bundle there. tags must really be an ArrayList, or the cast below throws
     * ClassCastException.
     */
    public static TicketTagsBottomsheetFragment getNewInstance(Ticket ticketObject, List<Tag> tags) {
        TicketTagsBottomsheetFragment fragment = new TicketTagsBottomsheetFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRAS_TAGS, (ArrayList) tags);
        bundle.putSerializable(EXTRAS_TICKET, ticketObject);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onContentReady(Bundle savedInstanceState) {

        // The tags from the arguments go into TicketTagScreenModule before inject runs, so objects
        // built from that module, such as the injected adapter or view state, can be given them.
        FdApplication.get(getContext()).getLoggedInComponent().plus(new TicketTagScreenModule((ArrayList) getArguments().getSerializable(EXTRAS_TAGS))).inject(this);
        ticket = (Ticket) getArguments().getSerializable(EXTRAS_TICKET);
        // Scoped to this fragment, so the same TicketTagsViewModel is returned while the
        // fragment's view-model store lives, including across configuration changes.
        viewModel = ViewModelProviders.of(this, factory).get(TicketTagsViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so filter and dismiss events posted while
        // the sheet is paused do not reach it.
        eventBus.register(this);
    }

    @Override
    public void onPause() {
        eventBus.unregister(this);
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_tag_bottom_sheet, container, false);
        binding.setTags(tagsViewState);
        initializeAutoCompleteField(binding.newTagsET, adapter);

        // Each emission of the view model's tag list is pushed into tagsViewState, which the
        // layout reads through setTags.
        viewModel.getUiTags().observe(this, tagsViewState::update);
        viewModel.tagSearchResults.observe(this, tags -> {
            // onFilterComplete runs after the clear and again after the add, so the dropdown first
            // sees zero items and then the new count; five results give counts 0 and then 5.
            adapter.clearItems();
            binding.newTagsET.onFilterComplete(adapter.getCount());
            adapter.addAllItems(tags);
            binding.newTagsET.onFilterComplete(adapter.getCount());
        });

        // debounce waits for 300 ms of quiet, so quickly sending "bu" then "bug" emits only "bug",
        // and distinctUntilChanged drops a query equal to the previous one. debounce emits on
        // RxJava's computation scheduler, so observeOn moves delivery to the main looper before
        // the view's tokens are read.
        searchDisposable = searchPublisher.debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(constraint -> viewModel.searchTags(constraint, binding.newTagsET.getObjects()));

        binding.saveTags.setOnClickListener(view -> {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
            // Takes the Tag stored on each child view of flexBoxHolder, in child order; an empty
            // holder gives an empty list, and a child with no tag adds null.
            List<Tag> deletedTags = new ArrayList<>(0);
            for (int i=0; i<binding.flexBoxHolder.getChildCount(); i++) {
                deletedTags.add((Tag) binding.flexBoxHolder.getChildAt(i).getTag());
            }
            // The ticket, the typed tokens and the collected tags go to editTags, then the sheet
            // closes at once without waiting for the result.
            viewModel.editTags(ticket, binding.newTagsET.getObjects(), deletedTags);
            dismiss();
        });

        new KeyboardUtil(getActivity(), binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // searchDisposable is null if onCreateView never reached the subscribe; disposing stops
        // pending debounced searches once the view and binding are gone.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroyView();
    }

    private void initializeAutoCompleteField(FDStringTokenCompleteTextView textView, FDTagsAutoCompleteAdapter adapter) {
        // Clicking a token deletes it, duplicates are refused, typed text is not turned into a
        // best-guess token, and the field may collapse its tokens.
        textView.setSplitChar(tokenSplitCharacterArray);
        textView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Delete);
        textView.allowDuplicates(false);
        textView.performBestGuess(false);
        textView.allowCollapse(true);
        textView.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchX(AutoCompleteOnPerformFilterEvent event) {
        // Feeds the event's constraint into the debounced search pipeline; it runs on the main
        // thread, as the subscription requests.
        searchPublisher.onNext(event.getConstraint());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismiss(DismissTagScreen event) {
        // Closes the sheet when a DismissTagScreen event arrives, which can only happen while the
        // sheet is registered on the bus.
        dismiss();
    }
}
