/*
 * Hosts the form for adding or editing a ticket time entry. Extras from createIntent go to the
 * injected module, and the view model then drives the form through LiveData that the activity
 * forwards to the FormState presenter bound to the layout. Input flows back the other way: every
 * submit, state save, timer or date change first reads the current field values from the
 * container's children with collectFormFields. Bus results (progress dialogs, toasts, back-press
 * checks, closing) arrive only between onStart and onStop, while the registration holds. The
 * access-policy check and the discard and delete confirmations sit in front of the view model's
 * write operations.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.FormFieldBinding4;
import app.di4.TimeEntryViewModelModule;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import org.greenrobot.eventbus.EventBus;
import app.errors.ErrorMessage;
import app.settings.FormState;

import com.ralrolor.helpdesk.AgentAccessPolicy;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.TextValue;
import com.ralrolor.helpdesk.presentation.common.IndexHolder;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.CloseAddTimeEntryScreen;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowIndeterminateProgress;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TimeEntryViewModel;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.BaseFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.DatePickerFormField;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.TimeInputFormField;
import com.ralrolor.helpdesk.ui.common.fragment.FDProgressDialogFragment;
import com.ralrolor.helpdesk.ui.ticket.event.BackButtonPressedEvent;
import com.ralrolor.helpdesk.ui.ticket.event.FinishEditTimeEntryHandler;
import com.dorvalin.ralrolor.backend.FormField;
import com.dorvalin.ralrolor.backend.TimeEntry;
import com.dorvalin.ui.UtilsKt;
import com.heapanalytics.android.internal.HeapInternal;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TicketAddTimeEntryActivity extends LoggedInBaseActivity implements
        TimeInputFormField.TimeChangeListener, DatePickerFormField.DateChangeListener, FinishEditTimeEntryHandler {
    ViewModelProvider.Factory viewModelFactory;
    private TimeEntryViewModel viewModel;
    private FormFieldBinding4 binding;
    /**
     * Holds one BaseFormField child per form field, in display order; assigned from the binding in
     * setupContent.
     */
    private LinearLayout formContainer;

    FormState presenter;
    EventBus eventBus;
    AgentType agentType;

    /**
     * Each LiveData is routed to one presenter setter. The observers follow this activity's
     * lifecycle, so a recreated activity receives the latest values again, which is how saved
     * fields and focus come back.
     */
    private void subscribeViewModel() {
        viewModel.getTimeZone().observe(this, this::onTicketIdChanged);
        viewModel.getFormFields().observe(this, this::onTimeEntriesChanged);
        viewModel.getValidationErrors2().observe(this, localizedErrors -> presenter.replaceValidationErrors(localizedErrors));
        // The focus position stored by onSaveInstanceState returns here: a saved 2 reaches
        // presenter.setSelectedIndex(2), and -1 arrives when nothing had focus.
        viewModel.getHours().observe(this, index -> presenter.setSelectedIndex(index));
        // The view model's editing flag drives the presenter's submitting state; the next two
        // lines pair form-updated with editable and timer-running with show-errors.
        viewModel.getIsEditing().observe(this, this::onFirstFlagChanged);
        viewModel.getIsFormUpdated().observe(this, this::onSecondFlagChanged);
        viewModel.getIsSaveEnabled().observe(this, enabled -> presenter.setDirty(enabled));
        viewModel.getTimerRunning().observe(this, this::onThirdFlagChanged);
        viewModel.getEvents().observe(this, messageEvent -> showMessage(messageEvent));
    }

    /**
     * Reads every child's current value in child order. An empty container gives an empty list,
     * and a child that is not a BaseFormField would throw ClassCastException.
     */
    private List<FormField> collectFormFields() {
        List<FormField> timeEntries = new ArrayList<>();
        for (int i = 0; i < formContainer.getChildCount(); i++) {
            BaseFormField formField = (BaseFormField) formContainer.getChildAt(i);
            timeEntries.add(formField.getFormField());
        }
        return timeEntries;
    }

    /**
     * Keys must match those read in setupContent, where the ticket id, edit flag and entry are
     * passed unchanged to TimeEntryViewModelModule.
     */
    public static Intent createIntent(Context context, String ticketId, TimeEntry timeEntry, Boolean isItForEditTimeLog) {
        Intent intent = new Intent(context, TicketAddTimeEntryActivity.class);
        intent.putExtra("EXTRA_KEY_TICKET_ID", ticketId);
        intent.putExtra("isItForEditTimeLog", isItForEditTimeLog);
        intent.putExtra("TIME_ENTRY", timeEntry);
        return intent;
    }

    private void onTicketIdChanged(String ticketId) {
        presenter.setTitle(ticketId);
    }

    private void onTimeEntriesChanged(List timeEntries) {
        presenter.replaceFields(timeEntries);
    }

    private void onFirstFlagChanged(Boolean value) {
        presenter.setSubmitting(value);
    }

    private void onSecondFlagChanged(Boolean value) {
        presenter.setEditable(value);
    }

    private void onThirdFlagChanged(Boolean value) {
        presenter.setShowErrors(value);
    }

    private void showMessage(ErrorMessage msg) {
        UtilsKt.showToast(this, msg.resolve(this), Toast.LENGTH_SHORT);
    }

    /**
     * Bound to the delete dialog's negative button, labelled ok. Field-agent-only users get a
     * toast and nothing is deleted.
     */
    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which);
        if (AgentAccessPolicy.INSTANCE.isFieldAgentOnly(this, agentType)) {
            UtilsKt.showToast(this, getString(R.string.unable_to_perform_action), Toast.LENGTH_SHORT);
        } else {
            viewModel.deleteTimeEntry();
        }
    }

    /**
     * Bound to the discard dialog's negative button, labelled yes. It calls the base back handling
     * directly because this class's own onBackPressed only starts another field check, which would
     * lead back to this dialog.
     */
    private void onDiscardConfirmed(DialogInterface dialog, int which) {
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which);
        TicketAddTimeEntryActivity.super.onBackPressed();
    }

    /**
     * Needs nothing from the activity; cancelling just closes the dialog and leaves the user on
     * the form.
     */
    private static void onDiscardCancelled(DialogInterface dialog, int which) {
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which);
        dialog.cancel();
    }

    /**
     * Button roles are swapped from the usual: yes (negative) leaves and no (positive) stays.
     */
    private void showDiscardDialog() {
        new MaterialAlertDialogBuilder(this, R.style.DualActionDialog)
                .setMessage(R.string.response_discard_message)
                .setNegativeButton(R.string.yes, this::onDiscardConfirmed)
                .setPositiveButton(R.string.no, TicketAddTimeEntryActivity::onDiscardCancelled)
                .show();
    }

    /**
     * Called by the time input field. With a valid time, the pause state decides whether saving is
     * enabled (isPaused true enables it). With an invalid time, the timer is toggled and the
     * current values are pushed to the view model.
     */
    @Override
    public void onTimeChanged(boolean isPaused, boolean timeValid) {
        if (timeValid) {
            viewModel.setSaveEnabledFlag(isPaused);
        } else {
            viewModel.toggleTimer();
            viewModel.setFormFields(collectFormFields());
        }
    }

    /**
     * Error events carry ready-made text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addTimeError(TextValue error) {
        UtilsKt.showToast(this, error.value, Toast.LENGTH_SHORT);
    }

    /**
     * Success events carry a string resource id that is resolved here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addTimeSuccess(IndexHolder event) {
        UtilsKt.showToast(this, getString(event.getIndex()), Toast.LENGTH_SHORT);
    }

    /**
     * The view model's answer to checkFieldsUpdated: any changed field means the user must confirm
     * the discard; otherwise the base back handling runs at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkIfFieldModifiedEvent(BackButtonPressedEvent event) {
        if (event.ifAnyFieldUpdated()) {
            showDiscardDialog();
        } else {
            TicketAddTimeEntryActivity.super.onBackPressed();
        }
    }

    /**
     * Wired from the layout. The positive button, labelled cancel, has no listener and only
     * dismisses; the access check happens later, after the user confirms.
     */
    public void deleteOptionClicked(View view) {
        HeapInternal.capture_android_view_View_xml_onClick(this, view, "deleteOptionClicked");
        new MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
                .setMessage(getString(R.string.delete_time_entry_confirmation_message))
                .setPositiveButton(R.string.cancel, null)
                .setNegativeButton(R.string.ok, this::onDeleteConfirmed)
                .show();
    }

    /**
     * Returns an empty OK result, unlike finishEditTImeEntry, which also passes the entry id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToTimeEntryList(CloseAddTimeEntryScreen event) {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Looks up the dialog by the tag showIndeterminateProgress uses. The isAdded check skips a
     * fragment that is not attached, and the transaction is committed even when it holds nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideIndeterminateProgress(HideIndeterminateProgress event) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag("FDProgressDialogFragment");
        if (prev != null && prev.isAdded()) {
            ft.remove(prev);
        }
        ft.commit();
    }

    /**
     * Injection must come first because it fills viewModelFactory, presenter, eventBus and
     * agentType. Observers are subscribed last, so the binding and presenter already exist when
     * the first values arrive.
     */
    @Override
    protected void setupContent(Bundle savedInstanceState) {
        FdApplication.from(this).getLoggedInComponent()
                .ticketAddTimeEntryInjector(
                        new TimeEntryViewModelModule(
                                getIntent().getStringExtra("EXTRA_KEY_TICKET_ID"),
                                getIntent().getBooleanExtra("isItForEditTimeLog", false),
                                getIntent().getParcelableExtra("TIME_ENTRY"), this)
                )
                .inject(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(TimeEntryViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_add_time_entry);
        binding.setDropdownField(presenter);
        formContainer = binding.containerLayout;
        binding.setTimeField(this);
        binding.setFormField(this);
        subscribeViewModel();
    }

    /**
     * Blocked for field-agent-only users, as delete is; otherwise the current values are submitted
     * in child order.
     */
    public void onAddTimePressed(View view) {
        HeapInternal.capture_android_view_View_xml_onClick(this, view, "onAddTimePressed");
        if (AgentAccessPolicy.INSTANCE.isFieldAgentOnly(this, agentType)) {
            UtilsKt.showToast(this, getString(R.string.unable_to_perform_action), Toast.LENGTH_SHORT);
        } else {
            viewModel.submitTimeEntry(collectFormFields());
        }
    }

    /**
     * The layout's back button takes the same route as system back. The view model compares the
     * form and replies with a BackButtonPressedEvent.
     */
    public void onBackPressed(View view) {
        HeapInternal.capture_android_view_View_xml_onClick(this, view, "onBackPressed");
        viewModel.checkFieldsUpdated(collectFormFields());
    }

    /**
     * Before the state is saved, stores the focused field's position (-1 without focus) and the
     * current values in the view model. They survive recreation and return through the getHours
     * and getFormFields observers.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // getFocusedChild returns the direct child that has or contains focus, so a focused view
        // nested inside a field still maps to that field.
        int focussedInput = (formContainer.getFocusedChild() != null) ? ((BaseFormField) formContainer.getFocusedChild()).getPosition() : -1;
        viewModel.setHours(focussedInput);
        viewModel.setFormFields(collectFormFields());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Events posted to the bus while the screen is stopped are not received here.
        eventBus.register(this);
    }

    @Override
    protected void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }

    /**
     * Values are pushed first. Then each TimeInputFormField child runs the call chosen by enabled,
     * enableFormUpdate or toggleEditMode, so with two time fields the chosen call runs twice.
     */
    @Override
    public void onDateMatched(boolean enabled) {
        viewModel.setFormFields(collectFormFields());
        for (int i = 0; i < binding.containerLayout.getChildCount(); i++) {
            BaseFormField formField = (BaseFormField) formContainer.getChildAt(i);
            if (formField instanceof TimeInputFormField) {
                if (enabled) {
                    viewModel.enableFormUpdate();
                } else {
                    viewModel.toggleEditMode();
                }
            }
        }
    }

    /**
     * Any existing progress dialog under this tag is replaced, so at most one is shown. It cannot
     * be cancelled and stays until a HideIndeterminateProgress removes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showIndeterminateProgress(ShowIndeterminateProgress event) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag("FDProgressDialogFragment");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.add(new FDProgressDialogFragment.Builder()
                .setMessage(getString(event.message))
                .setCancelable(false)
                .build(), "FDProgressDialogFragment");
        ft.commit();
    }

    /**
     * Reached through the FinishEditTimeEntryHandler interface; the caller receives the entry id
     * under the ID extra with RESULT_OK.
     */
    @Override
    public void finishEditTImeEntry(String id) {
        Intent result = new Intent();
        result.putExtra("ID", id);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * System back does not leave directly. It waits for the BackButtonPressedEvent answer.
     */
    @Override
    public void onBackPressed() {
        viewModel.checkFieldsUpdated(collectFormFields());
    }
}
