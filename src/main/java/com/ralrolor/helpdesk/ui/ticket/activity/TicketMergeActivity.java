/*
 * Shows the tickets chosen for a merge and moves the user through the steps of the merge. The
 * starting tickets arrive in the intent and are used to build the injection module, and the view
 * model then supplies the header, the list and the loading flag. Event-bus events open the search
 * screen (request 201) or the review screen (request 202). A search result adds tickets to the
 * view model, and a review result is passed back to this screen's caller before it closes. Events
 * reach this screen only between onResume and onPause.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import org.greenrobot.eventbus.EventBus;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketListViewModel;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketMergeListAdapter;
import com.dorvalin.ralrolor.backend.Ticket;

import app.databinding.ThreadListBaseBinding;
import app.di4.TicketMergeModule;
import app.ticket.state.StringListHolder;
import app.ticket.state.TicketWithList;
import app.settings.SelectableTicketSummary;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TicketMergeActivity extends LoggedInBaseActivity {

    /**
     * The list is copied into an ArrayList because putParcelableArrayListExtra needs that type.
     * The key must match the one read in setupContent.
     */
    public static Intent newIntent(Context context, List<Ticket> tickets) {
        Intent intent = new Intent(context, TicketMergeActivity.class);
        intent.putParcelableArrayListExtra(
                "TicketMergeActivity:initialTickets",
                new ArrayList<Ticket>(tickets)
        );
        return intent;
    }

    private TicketListViewModel viewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    TicketMergeListAdapter adapter;

    @Inject
    EventBus eventBus;

    private ThreadListBaseBinding binding;

    @Override
    public void setupContent(Bundle state) {
        // Injection has to run first, because viewModelFactory, adapter and eventBus are all null
        // until inject returns. The module is built from the tickets that newIntent stored.
        FdApplication.from(this).getLoggedInComponent()
                .ticketMergeActivityInjector(new TicketMergeModule(getIntent()
                .getParcelableArrayListExtra("TicketMergeActivity:initialTickets")))
                .inject(this);

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(TicketListViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_merge);

        // The adapter reports item actions straight to the view model, so list taps change
        // view-model state and not this activity.
        adapter.setActionListener(viewModel);

        binding.recyclerView.setAdapter(adapter);
        binding.iconView.setOnClickListener(this::onFirstButtonClick);
        binding.titleView.setOnClickListener(this::onSecondButtonClick);

        // Each new value of selectedTicket, ticketItems or loading is pushed to the adapter or the
        // bottom bar while this activity is at least started.
        viewModel.selectedTicket.observe(this, this::updateHeader);
        viewModel.ticketItems.observe(this, this::updateTicketList);
        viewModel.loading.observe(this, this::setBottomBarVisible);
    }

    private void onFirstButtonClick(View view) {
        viewModel.loadTicketIds();
    }

    private void onSecondButtonClick(View view) {
        viewModel.sendTicketList();
    }

    private void updateHeader(SelectableTicketSummary ticketSummary)
    {
        adapter.setPrimaryItem(ticketSummary);
    }

    private void updateTicketList(List ticketSummaries)
    {
        adapter.setItems(ticketSummaries);
    }

    /**
     * Runs on the main thread. The strings in the holder go to the search screen as
     * already-selected IDs, and request code 201 is matched in onActivityResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gotoTicketMergeSearch(StringListHolder holder)
    {
        List<String> tickets = holder.strings;
        startActivityForResult(
                TicketMergeSearchActivity.newIntent(this, tickets),
                201
        );
    }

    /**
     * Request code 202 is matched in onActivityResult, where the review screen's result is
     * forwarded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gotoReviewScreen(TicketWithList ticketWithList)
    {
        startActivityForResult(
                TicketMergeReviewActivity.newIntent(
                        this,
                        ticketWithList.ticket,
                        ticketWithList.tickets
                ),
                202
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or any other non-OK result is ignored before data is read, since data may be
        // null in that case.
        if(resultCode != Activity.RESULT_OK)
        {
            return;
        }

        switch (requestCode)
        {
            case 201:
                // This key must match the one TicketMergeSearchActivity.setResultAndFinish writes.
                ArrayList<Ticket> selectedTickets = data.getParcelableArrayListExtra(
                        "TicketMergeSearchActivity:selectedTickets"
                );
                viewModel.addTickets(selectedTickets);
                break;
            case 202:
                // Hands the review screen's own result intent, which holds the merged primary
                // ticket, to whoever started this screen, then closes.
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }

    /**
     * An overload that takes a View, so it can be used as a click handler. It falls through to the
     * normal back handling.
     */
    public void onBackPressed(View view)
    {
        onBackPressed();
    }

    /**
     * Unregistering here pairs with registering in onResume, so each register is matched. EventBus
     * throws if an object that is already registered is registered again.
     */
    @Override
    protected void onPause() {
        eventBus.unregister(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventBus.register(this);
    }

    /**
     * True shows the bar, pads the list and slides the bar up. False removes the padding, slides
     * the bar down and hides it.
     */
    private void setBottomBarVisible(boolean isVisible) {

        if(isVisible) {
            binding.titleView.setVisibility(View.VISIBLE);
            // post waits until after the next layout pass, so getMeasuredHeight in padListForSheet
            // returns the bar's real height and not zero.
            binding.titleView.post(this::padListForSheet);
            Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.slide_up);
            binding.titleView.startAnimation(slideUp);
        } else {
            binding.titleView.post(this::resetListPadding);
            Animation slideDown = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.slide_down);
            binding.titleView.startAnimation(slideDown);
            binding.titleView.setVisibility(View.GONE);
        }
    }

    /**
     * The bottom padding equals the bar's height so the last row can scroll clear of it. For
     * example, a bar measured at 56 px gives the list 56 px of bottom padding.
     */
    private void padListForSheet() {
        binding.recyclerView.setPadding(
                0,
                0,
                0,
                binding.titleView.getMeasuredHeight()
        );
    }

    private void resetListPadding() {
        binding.recyclerView.setPadding(
                0,
                0,
                0,
                0
        );
    }
}
