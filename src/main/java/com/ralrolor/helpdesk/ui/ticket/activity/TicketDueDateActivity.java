/*
 * Lets the user set a ticket's due date from a list of presets or a custom date and time. The list
 * flows from the view model into the TimeSheetListState bound to the layout. Taps come back as
 * ItemWithText bus events: presets go straight to the view model, and the custom choice opens a
 * date dialog followed by a time dialog. The custom dialogs switch the process-wide default time
 * zone to the agent's zone and remember the device zone so onDestroy can restore it. The screen
 * closes with RESULT_OK when the view model reports an update or a DueDateUpdateResult arrives on
 * the bus.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ListScreenBinding2;
import app.di4.TicketDueDateModule;
import org.greenrobot.eventbus.EventBus;
import app.ticket.state.DueDateUpdateResult;
import app.ticket.state.ItemWithText;
import app.ticket.state.NumberHolder;
import app.errors.ErrorMessage;
import app.settings.TimeSheetItem;
import app.settings.TimeSheetListState;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.common.IndexHolder;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDueDateViewModel;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketDueDateListAdapter;
import com.dorvalin.ui.UtilsKt;
import com.heapanalytics.android.internal.HeapInternal;

import java.util.Calendar;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.ZoneOffset;

public class TicketDueDateActivity extends LoggedInBaseActivity {

    private TicketDueDateViewModel viewModel;

    private DatePickerDialog datePicker = null;

    private TimePickerDialog timePicker = null;

    /**
     * Device zone held while the custom picker uses the agent's zone, restored in onDestroy.
     */
    private TimeZone previousTimeZone = null;

    /**
     * The theme's colorSecondary, resolved at the end of setupContent and applied to the picker
     * buttons; 0 until then.
     */
    Integer secondaryColor = 0;

    /**
     * All four values travel as strings and are passed unchanged to TicketDueDateModule in
     * setupContent under the same keys.
     */
    public static Intent createIntent(Context context,
                                      String ticketItemList,
                                      String agentTimeZone,
                                      String frDueBy,
                                      String createdAt
    ) {
        Intent intent = new Intent(context, TicketDueDateActivity.class);
        intent.putExtra("EXTRA_KEY_TICKET_ITEM_LIST", ticketItemList);
        intent.putExtra("EXTRA_KEY_AGENT_TIMEZONE", agentTimeZone);
        intent.putExtra("EXTRA_KEY_FR_DUE_BY", frDueBy);
        intent.putExtra("EXTRA_KEY_CREATED_AT", createdAt);
        return intent;
    }

    private void openCustomDatePicker(String duration, TimeSheetItem item) {
        showDatePickerDialog(duration, item);
    }

    private void showMessage(ErrorMessage msg) {
        UtilsKt.showToast(this, msg.resolve(this), Toast.LENGTH_SHORT);
    }

    private void onDueDateClosed(DueDateUpdateResult result) {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Runs when the positive button triggers the dialog's own listener, and does nothing unless
     * the picker view is still shown. Month is zero-based in both DatePicker and Calendar, so it
     * is copied as is before the time dialog opens on the same calendar.
     */
    private void onDateSet(Calendar calendar, String duration, TimeSheetItem item, DatePicker view, int year, int month, int day) {
        if (view.isShown()) {
            view.updateDate(year, month, day);
            datePicker.hide();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            showTimePickerDialog(this, calendar, duration, item);
        }
    }

    /**
     * Cancelling the date dialog clears the tapped item's selection.
     */
    private static void onDateCancelled(TimeSheetItem item, DialogInterface dialog, int which) {
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which);
        item.setSelected(false);
    }

    /**
     * hours arrives as 0-23 even on a 12-hour display, so 2:30 PM gives hours 14 and minute 30.
     * The calendar already holding the chosen day gets these, and is then formatted as UTC text
     * for setDueDate.
     */
    private void onTimeSet(Calendar calendar, String duration, TimeSheetItem item, TimePicker view, int hours, int minute) {
        if (view.isShown()) {
            timePicker.hide();
            calendar.set(Calendar.HOUR_OF_DAY, hours);
            calendar.set(Calendar.MINUTE, minute);
            viewModel.setDueDate(duration, item, viewModel.formatUtcDate(calendar));
        }
    }

    /**
     * Cancelling the time dialog also clears the selection, so a custom pick abandoned at either
     * step sets no date.
     */
    private static void onTimeCancelled(TimeSheetItem item, DialogInterface dialog, int which) {
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which);
        item.setSelected(false);
    }

    ViewModelProvider.Factory viewModelFactory;
    TicketDueDateListAdapter dueDateAdapter;
    TimeSheetListState listState;
    EventBus eventBus;

    /**
     * The list feeds listState, message events become short toasts, and any due-date update result
     * closes the screen.
     */
    private void observeViewModel(ListScreenBinding2 binding) {
        viewModel.getDueDates().observe(this, list -> listState.replaceTimeSheets(list));
        viewModel.getMessageEvents().observe(this, msg -> showMessage(msg));
        viewModel.getDueDateUpdateState().observe(this, update -> onDueDateClosed(update));
    }

    /**
     * The device zone is saved only on the first opening, so a later opening does not overwrite it
     * with the agent zone already in place. With device zone A and agent zone B, the first call
     * saves A and sets B, a second call keeps A, and onDestroy restores A.
     */
    private void showDatePickerDialog(String duration, TimeSheetItem item) {
        String timeZone = viewModel.getAgentTimezone();

        if (previousTimeZone == null) {
            previousTimeZone = TimeZone.getDefault();
        }
        TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
        // The calendar starts at the current moment in the agent's zone, so the dialog opens on
        // the agent's current date.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone));

        datePicker = new DatePickerDialog(this, R.style.ThemeOverlay_App_DateTimePicker,
                (view, year, month, day) ->
                        onDateSet(calendar, duration, item, view, year, month, day),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // The earliest allowed due date is read as a UTC wall time and converted to epoch
        // milliseconds for setMinDate.
        long minDate = viewModel.getMinDueDate().toInstant(ZoneOffset.UTC).toEpochMilli();
        datePicker.getDatePicker().setMinDate(minDate);
        // DatePickerDialog is itself a click listener, so the relabelled positive button keeps the
        // dialog's normal handling and reaches onDateSet.
        datePicker.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.set_time), datePicker);
        datePicker.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.cancel), (dialog, which) -> onDateCancelled(item, dialog, which));

        datePicker.show();
        // Dialog buttons exist only after show(), so colouring must follow it.
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(secondaryColor);
        datePicker.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(secondaryColor);
    }

    public void showTimePickerDialog(Context context, Calendar calendar, String duration, TimeSheetItem item) {

        // The calendar from the date step is passed on, so the time dialog starts at its hour and
        // minute; false selects a 12-hour display.
        timePicker = new TimePickerDialog(context, R.style.ThemeOverlay_App_DateTimePicker,
                (view, hours, minute) -> onTimeSet(calendar, duration, item, view, hours, minute), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);

        // Only the negative button is replaced; the positive keeps the default handling that calls
        // onTimeSet.
        timePicker.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.cancel), (dialog, which) -> onTimeCancelled(item, dialog, which));
        timePicker.show();
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(secondaryColor);
        timePicker.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(secondaryColor);
    }

    /**
     * A second route to closing besides the update-state observer; both return an empty OK result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeTicketDueDate(DueDateUpdateResult event) {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        // The fields used below are assigned nowhere else in this class, so the inject call must
        // come before any of them is read.
        FdApplication.from(this).getLoggedInComponent()
                .ticketDueDateInjector(new TicketDueDateModule(
                        getIntent().getStringExtra("EXTRA_KEY_TICKET_ITEM_LIST"),
                        getIntent().getStringExtra("EXTRA_KEY_AGENT_TIMEZONE"),
                        getIntent().getStringExtra("EXTRA_KEY_FR_DUE_BY"),
                        getIntent().getStringExtra("EXTRA_KEY_CREATED_AT")
                ))
                .inject(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(TicketDueDateViewModel.class);
        ListScreenBinding2 binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_due_date);
        // The adapter gets the view model's click listener before it is attached to the list.
        dueDateAdapter.configure(this, viewModel.getDueDateClickListener());
        binding.recyclerView.setAdapter(dueDateAdapter);
        binding.setViewModel(listState);
        observeViewModel(binding);
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so a theme reference resolves down to the final colour value in
        // data.
        this.getTheme().resolveAttribute(R.attr.colorSecondary, typedValue, true);
        secondaryColor = typedValue.data;
    }

    public void onBackPressed(View view) {
        HeapInternal.capture_android_view_View_xml_onClick(this, view, "onBackPressed");
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        eventBus.register(this);
    }

    @Override
    protected void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }

    /**
     * Puts back the device default zone that showDatePickerDialog replaced; it applies only if a
     * custom picker was opened.
     */
    @Override
    protected void onDestroy() {
        if (previousTimeZone != null) {
            TimeZone.setDefault(previousTimeZone);
            previousTimeZone = null;
        }
        super.onDestroy();
    }

    /**
     * Each preset id goes to the view model without a date string, while CUSTOM collects a date
     * and time first. An id outside these cases does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDueDate(ItemWithText event) {
        switch (event.getItem().getTimeSheet().getId()) {
            case TODAY:
            case TOMORROW:
            case THIS_WEEK:
            case NEXT_WEEK:
            case THIS_MONTH:
                viewModel.setDueDate(event.getText(), event.getItem(), "");
                break;
            case CUSTOM:
                openCustomDatePicker(event.getText(), event.getItem());
                break;
        }
    }

    /**
     * NumberHolder carries a string resource id that is shown as a short toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showProgressMessage(NumberHolder event) {
        UtilsKt.showToast(this, getString(event.number), Toast.LENGTH_SHORT);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSuccessMessage(IndexHolder event) {
        UtilsKt.showToast(this, getString(event.getIndex()), Toast.LENGTH_SHORT);
    }
}
