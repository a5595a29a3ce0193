/*
 * Shows the final review before a merge: the primary ticket, the other tickets, and the notes that
 * will be added to each. The tickets arrive in the intent and build the injection module, and
 * TicketMergeViewModel2 exposes the ticket states and note texts that feed the adapter, which
 * reports back to the view model. Event-bus events show or hide a progress dialog, open the note
 * editor (request 3001), redraw the list, or finish on success with the primary ticket as the
 * result. Events arrive only between onResume and onPause.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import org.greenrobot.eventbus.EventBus;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.ticket.model.TicketMergeNoteUiState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketMergeViewModel2;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity;
import com.ralrolor.helpdesk.ui.ticket.adapter.MergeReviewAdapter;
import com.dorvalin.ralrolor.backend.Ticket;
import com.dorvalin.ui.UtilsKt;

import app.databinding.ContactListBinding;
import app.di4.TicketListModule2;
import app.errors.ErrorMessage;
import app.ticket.state.MergeNoteState;
import app.ticket.state.MergeProgressHideEvent;
import app.ticket.state.NumberHolder;
import app.ticket.state.PlaceholderStateI;
import app.ticket.state.TicketHolder;
import app.settings.SelectableTicketSummary;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TicketMergeReviewActivity extends LoggedInBaseActivity {

    /**
     * These keys must match the ones read in setupContent, and the success result reuses the
     * PrimaryTicket key. The list is copied into an ArrayList as putParcelableArrayListExtra
     * needs.
     */
    public static Intent newIntent(Context context, Ticket ticket, List<Ticket> tickets) {
        Intent intent = new Intent(context, TicketMergeReviewActivity.class);
        intent.putExtra("TicketMergeReviewActivity:PrimaryTicket", ticket);
        intent.putParcelableArrayListExtra(
                "TicketMergeReviewActivity:OtherTickets",
                new ArrayList<>(tickets)
        );

        return intent;
    }

    private TicketMergeViewModel2 viewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    MergeReviewAdapter adapter;

    @Inject
    EventBus eventBus;

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        // The cast fixes the generic return type of getParcelableExtra to Ticket for the module's
        // constructor.
        FdApplication.from(this).getLoggedInComponent()
                .ticketMergeReviewInjector(new TicketListModule2(
                    (Ticket) getIntent()
                            .getParcelableExtra("TicketMergeReviewActivity:PrimaryTicket"),
                    getIntent()
                            .getParcelableArrayListExtra(
                                    "TicketMergeReviewActivity:OtherTickets"
                            )
            ))
         .inject(this);

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(TicketMergeViewModel2.class);

        ContactListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_merge_review);
        adapter.setListener(viewModel);

        // Tapping the title starts the merge, passing whether the checkbox is ticked at that
        // moment.
        binding.titleText.setOnClickListener(view -> onPrimaryCheckChanged(binding, view));
        binding.recyclerView.setAdapter(adapter);

        viewModel.primaryTicketState.observe(this, this::updateHeader);
        viewModel.secondaryTicketState.observe(this, this::updateTicketList);
        // Both note texts go to the adapter as they change, so the rows show the current primary
        // reply and secondary private note.
        viewModel.primaryNoteText.observe(this, adapter::setReply);
        viewModel.secondaryNoteText.observe(this, adapter::setPrivateNote);
        // Any UI error from the view model is shown as a short toast.
        viewModel.getUiEvents().observe(this, this::showMessage);
    }

    /**
     * Holds the most recently created dialog. It is null until the first NumberHolder event
     * arrives.
     */
    private ProgressDialog progressDialog;
    /**
     * Every NumberHolder event dismisses any dialog still showing, then creates a new dialog and
     * replaces the field, so the hide event dismisses the only one on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showProgress(NumberHolder holder) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();
    }

    /**
     * An overload for the hide event. It only dismisses the dialog and keeps the reference, which
     * the next NumberHolder replaces.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showProgress(MergeProgressHideEvent mergeProgressHideEvent) {
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    private void onPrimaryCheckChanged(ContactListBinding binding, View view) {
        viewModel.merge(binding.checkBox.isChecked());
    }

    private void updateHeader(SelectableTicketSummary ticketSummary)
    {
        adapter.setPrimaryTicket(ticketSummary);
    }

    private void updateTicketList(List ticketSummaries)
    {
        adapter.setMergeNotes(ticketSummaries);
    }

    public void onBackPressed(View view)
    {
        onBackPressed();
    }

    /**
     * Opens the note editor with the note's UI state and visibility flag. Request code 3001 is
     * matched in onActivityResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToEditNoteScreen(MergeNoteState mergeNoteState)
    {
        startActivityForResult(
                TicketMergeNotesActivity.newIntent(
                        this,
                        mergeNoteState.note,
                        mergeNoteState.visible
                ),
                3001
        );
    }

    /**
     * Any PlaceholderStateI event redraws the whole list, whatever the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyChange(PlaceholderStateI state)
    {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a canceled note edit leaves both notes unchanged.
        if(resultCode == Activity.RESULT_OK)
        {
            switch (requestCode)
            {
                case 3001:
                    String noteText = data.getStringExtra("TicketMergeNotesActivity:note");
                    boolean isVisibleToCustomer =
                            data.getBooleanExtra(
                                    "TicketMergeNotesActivity:visibleToCustomer",
                                    false
                            );
                    // valueOf throws if the extra is missing or not a constant name.
                    // TicketMergeNotesActivity.returnNoteResult always writes uiState.type.name()
                    // here.
                    TicketMergeNoteUiState.Type type
                            = TicketMergeNoteUiState.Type.valueOf(
                                    data.getStringExtra("TicketMergeNotesActivity:type")
                            );

                    // PRIMARY sets the primary note and OTHER sets the secondary note. Any other
                    // type is ignored.
                    if(type == TicketMergeNoteUiState.Type.PRIMARY)
                    {
                        viewModel.setPrimaryNote(noteText, isVisibleToCustomer);
                    }
                    else if(type == TicketMergeNoteUiState.Type.OTHER)
                    {
                        viewModel.setSecondaryNote(noteText, isVisibleToCustomer);
                    }
                    break;

            }
        }
    }

    private void showMessage(ErrorMessage errorMessage) {
        UtilsKt.showToast(this,errorMessage.resolve(this), Toast.LENGTH_SHORT);
    }

    /**
     * On success, shows a toast and returns the primary ticket under the same key newIntent uses.
     * TicketMergeActivity then passes this result on to its own caller.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMergeSuccess(TicketHolder ticketHolder) {
        UtilsKt.showToast(this,
                getString(R.string.merge_success_message), Toast.LENGTH_SHORT);
        Intent returnIntent = new Intent();
        returnIntent.putExtra("TicketMergeReviewActivity:PrimaryTicket", ticketHolder.ticket);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Unregistering here pairs with registering in onResume, so the progress and navigation events
     * are not handled while the note editor is in front.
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
}
