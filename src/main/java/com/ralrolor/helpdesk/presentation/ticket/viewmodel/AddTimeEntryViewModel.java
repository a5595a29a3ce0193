/*
 * Drives the screen that adds a time entry to a ticket or edits an existing entry. The constructor
 * calls load, which fetches the agent's timezone and then either the edit form for timeEntry or
 * the blank form for ticketId, and sets LiveData flags for the manual/timer toggle and the submit
 * button. The view reports date choices and toggles through onTodayDateSelected,
 * notTodayDateSelected and changeEntryState, which rewrite those same flags. Submit, delete and
 * the unsaved-changes check go through the controller, and their results are posted on the
 * EventBus, with validation errors going to LiveData.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.Message;
import com.ralrolor.helpdesk.R;
import livedata.SingleLiveEvent;
import com.ralrolor.helpdesk.app.FdErrorUtils;
import com.ralrolor.helpdesk.presentation.common.ShowErrorMessage;
import com.ralrolor.helpdesk.presentation.common.ShowSuccessMessage;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.CloseAddTimeEntryScreen;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowIndeterminateProgress;
import com.ralrolor.helpdesk.ui.ticket.event.BackButtonPressedEvent;
import com.ralrolor.helpdesk.ui.ticket.event.FinishEditTimeEntryHandler;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException;
import com.dorvalin.ralrolor.backend.form.model.FormField;
import com.dorvalin.ralrolor.backend.form.model.ValidationError;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.model.TimeEntry;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class AddTimeEntryViewModel extends ViewModel {

    private final Context context;
    private final EventBus eventBus;
    private final TicketController controller;
    private final SchedulerProvider schedulerProvider;
    private final String ticketId;

    private final MutableLiveData<List<FormField>> formFields; // locally cached array to avail it when creating new view
    /**
     * True while the user may switch between a timer and manual entry; it is false in edit mode
     * and after a date other than today is picked.
     */
    private final MutableLiveData<Boolean> shouldAllowToggle;
    /**
     * True when manual entry is shown and false when a timer is shown. submitTimeEntry,
     * notTodayDateSelected and changeEntryState read it through requireNonNull, so the form
     * request in load must have succeeded first.
     */
    private final MutableLiveData<Boolean> shouldShowManualTimeEntry;
    private final MutableLiveData<Boolean> shouldAllowEditTimeEntry;
    private final MutableLiveData<Boolean> shouldEnableSubmit;
    private final MutableLiveData<List<ValidationError>> validationErrors;

    // About Edit Time Entry
    private final boolean shouldShowEditTimeLog;
    /**
     * The entry being edited, used to fetch the edit form in load and read for its id by
     * deleteTimeEntry. It must be non-null in the edit flow and before any delete.
     */
    private final TimeEntry timeEntry;
    /**
     * Receives the deleted entry's id after a successful delete.
     */
    private final FinishEditTimeEntryHandler finishEditTimeEntryHandler;

    // Current Focus
    private final MutableLiveData<Integer> focusedChildTag; // to auto focus when loading data

    // Agent Timezone
    private final MutableLiveData<String> agentTimezone;

    /**
     * A SingleLiveEvent, so each load-failure message is delivered once instead of being replayed
     * to an observer that attaches later.
     */
    private final SingleLiveEvent<Message> message;

    /**
     * Collects every subscription made here so that onCleared can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Private so that instances come only through Factory. load runs last because it sets
     * shouldAllowEditTimeEntry synchronously and its callbacks write the other LiveData, which
     * must already exist.
     */
    private AddTimeEntryViewModel(Context context, EventBus eventBus, String ticketId, TicketController controller,
                                  SchedulerProvider schedulerProvider, boolean shouldShowEditTimeLog,
                                  TimeEntry timeEntry, FinishEditTimeEntryHandler finishEditTimeEntryHandler) {
        this.context = context;
        this.eventBus = eventBus;
        this.schedulerProvider = schedulerProvider;

        this.controller = controller;
        this.ticketId = ticketId;

        this.formFields = new MutableLiveData<>();
        this.validationErrors = new MutableLiveData<>();
        this.focusedChildTag = new MutableLiveData<>();
        this.shouldAllowToggle = new MutableLiveData<>();
        this.shouldShowManualTimeEntry = new MutableLiveData<>();
        this.shouldEnableSubmit = new MutableLiveData<>();

        this.shouldShowEditTimeLog = shouldShowEditTimeLog;
        this.timeEntry = timeEntry;
        this.shouldAllowEditTimeEntry = new MutableLiveData<>();
        this.finishEditTimeEntryHandler = finishEditTimeEntryHandler;

        this.agentTimezone = new MutableLiveData<>();

        this.message = new SingleLiveEvent<>();
        load();
    }

    public LiveData<List<FormField>> getFormFields() {
        return formFields;
    }

    public LiveData<List<ValidationError>> getValidationErrors() {
        return validationErrors;
    }

    public void setFormFields(List<FormField> formFields) {
        this.formFields.setValue(formFields);
    }

    public LiveData<Integer> getFocusedChildTag() {
        return focusedChildTag;
    }

    public LiveData<Boolean> getShouldShowManualTimeEntry() {
        return shouldShowManualTimeEntry;
    }

    public LiveData<Boolean> getShouldAllowToggle() {
        return shouldAllowToggle;
    }

    public LiveData<Boolean> getShouldEnableSubmit() {
        return shouldEnableSubmit;
    }

    public LiveData<Boolean> getShouldAllowEditTImeEntry() {
        return shouldAllowEditTimeEntry;
    }

    public LiveData<String> getAgentTimezone() {
        return agentTimezone;
    }

    public LiveData<Message> getMessage() {
        return message;
    }

    /**
     * Starts two independent requests, for the timezone and for the form. Their results can arrive
     * in either order, so observers must not rely on one being set before the other.
     */
    private void load() {
        // get agent timezone
        disposables.add(controller.getCurrentAgent()
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe((Agent agent) -> {
                    agentTimezone.setValue(agent.timezone);
                }, (Throwable e) -> {
                    // If the agent cannot be loaded, the device's default timezone ID is used, so
                    // a zone is always published.
                    agentTimezone.setValue(TimeZone.getDefault().getID());
                }));

        // form fields and enabling toggle based on edit time entry flow or add time entry flow
        shouldAllowEditTimeEntry.setValue(shouldShowEditTimeLog);
        // In edit mode the form comes from timeEntry, the toggle is locked and manual entry is
        // shown. In add mode the form comes from ticketId, the toggle is open and the timer view
        // is the default. If the request fails, only message is set and these three flags stay
        // null.
        if (shouldShowEditTimeLog) {
            disposables.add(controller.getEditTimeEntry(timeEntry)
                    .compose(schedulerProvider.ioToMainSingleScheduler())
                    .subscribe(form -> {
                        formFields.setValue(form.form_fields);
                        shouldAllowToggle.setValue(false);
                        shouldShowManualTimeEntry.setValue(true);
                        shouldEnableSubmit.setValue(true);
                    }, e -> message.setValue(FdErrorUtils.getMessage(context, e))));
        } else {
            disposables.add(controller.getTimeEntryForm(ticketId)
                    .compose(schedulerProvider.ioToMainSingleScheduler())
                    .subscribe(form -> {
                        formFields.setValue(form.form_fields);
                        shouldAllowToggle.setValue(true);
                        shouldShowManualTimeEntry.setValue(false);
                        shouldEnableSubmit.setValue(true);
                    }, e -> message.setValue(FdErrorUtils.getMessage(context, e))));
        }
    }

    // submit time entry to the server
    public void submitTimeEntry(List<FormField> field) {
        // The success message depends on the mode: edit gives log_updated, add with manual entry
        // gives log_saved, and add with the timer gives timer_started. After the message,
        // CloseAddTimeEntryScreen is posted.
        disposables.add(controller.submitTimeEntry(ticketId, field)
                .compose(schedulerProvider.ioToMainCompletableScheduler())
                .subscribe(() -> {
                    // time entry submitted successfully
                    if (shouldShowEditTimeLog) {
                        eventBus.post(new ShowSuccessMessage(R.string.log_updated));
                    } else {
                        // Throws NullPointerException inside the callback if load never set the
                        // flag.
                        if(Objects.requireNonNull(shouldShowManualTimeEntry.getValue())) {
                            eventBus.post(new ShowSuccessMessage(R.string.log_saved));
                        } else {
                            eventBus.post(new ShowSuccessMessage(R.string.timer_started));
                        }
                    }
                    eventBus.post(new CloseAddTimeEntryScreen());
                }, e -> {
                    // something went wrong
                    eventBus.post(new HideIndeterminateProgress());
                    // On failure the progress indicator is hidden first. Backend validation errors
                    // go to validationErrors so the form can show them against fields, and any
                    // other error posts a generic error message.
                    if (e instanceof FdBackendValidationException) {
                        validationErrors.setValue(((FdBackendValidationException) e).getValidationErrors());
                    } else {
                        eventBus.post(new ShowErrorMessage(context.getString(R.string.add_time_entry_error)));
                    }
                }));
    }

    /**
     * Reads timeEntry.id, so it needs an entry from the edit flow. It shows a please-wait progress
     * indicator before the request. On success it posts a message and passes the id to
     * finishEditTimeEntryHandler; on failure it hides the progress and reports errors the same way
     * as submitTimeEntry.
     */
    public void deleteTimeEntry() {
        eventBus.post(new ShowIndeterminateProgress(R.string.please_wait));
        disposables.add(controller.deleteTimeEntry(timeEntry.id)
                .compose(schedulerProvider.ioToMainCompletableScheduler())
                .subscribe(() -> {
                    eventBus.post(new ShowSuccessMessage(R.string.successfully_deleted));
                    finishEditTimeEntryHandler.finishEditTImeEntry(timeEntry.id);
                }, e -> {
                    eventBus.post(new HideIndeterminateProgress());
                    if (e instanceof FdBackendValidationException) {
                        validationErrors.setValue(((FdBackendValidationException) e).getValidationErrors());
                    } else {
                        eventBus.post(new ShowErrorMessage(context.getString(R.string.delete_time_entry_error)));
                    }
                }));
    }

    // To know whether the back button was tapped after making changes
    public void checkIfAnyFieldIsUpdated(List<FormField> formFields) {
        // Passes null as the controller's second argument and posts the result as a
        // BackButtonPressedEvent carrying whether any field changed.
        disposables.add(controller.checkIfAnyFieldIsUpdated(formFields, null)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe((isUpdated) -> {
                    eventBus.post(new BackButtonPressedEvent(isUpdated));
                }));
    }

    public void setFocusedChildPosition(int position) {
        focusedChildTag.setValue(position);
    }

    /**
     * Add mode only: picking today re-opens the toggle and keeps the current manual or timer
     * choice.
     */
    public void onTodayDateSelected() {
        if(!shouldShowEditTimeLog) {
            shouldAllowToggle.setValue(true);
        }
    }

    /**
     * Add mode only: picking a date other than today locks the toggle and forces manual entry. If
     * the timer view was showing, submit is disabled first. For example, with the flag at false,
     * submit becomes false and then manual becomes true, while a form already in manual mode keeps
     * its submit state.
     */
    public void notTodayDateSelected() {
        if(!shouldShowEditTimeLog) {
            shouldAllowToggle.setValue(false);
            if(!Objects.requireNonNull(shouldShowManualTimeEntry.getValue())) {
                setShouldEnableSubmit(false);
            }
            shouldShowManualTimeEntry.setValue(true);
        }
    }

    /**
     * Has the same effect as updateSubmitEnabler; both write shouldEnableSubmit directly.
     */
    public void setShouldEnableSubmit(boolean isEnabled) {
        shouldEnableSubmit.setValue(isEnabled);
    }

    /**
     * Flips between modes. Switching to the timer enables submit at once, while switching to
     * manual disables it until a caller enables it through setShouldEnableSubmit or
     * updateSubmitEnabler.
     */
    public void changeEntryState() {
        if(Objects.requireNonNull(shouldShowManualTimeEntry.getValue())) {
            shouldShowManualTimeEntry.setValue(false);
            shouldEnableSubmit.setValue(true);
        } else {
            shouldShowManualTimeEntry.setValue(true);
            shouldEnableSubmit.setValue(false);
        }
    }

    public void updateSubmitEnabler(boolean enable) {
        shouldEnableSubmit.setValue(enable);
    }

    /**
     * Disposing cancels pending requests, so their callbacks cannot write LiveData or post events
     * after the ViewModel is gone.
     */
    @Override
    protected void onCleared() {
        disposables.dispose();
        super.onCleared();
    }

    /**
     * The ViewModel takes constructor arguments that a default ViewModelProvider factory cannot
     * supply, so this factory captures them and passes them through unchanged.
     */
    public static class Factory implements ViewModelProvider.Factory {

        private final Context context;
        private final EventBus eventBus;
        private final TicketController controller;
        private final String ticketId;
        private final SchedulerProvider schedulerProvider;
        private final boolean isForEditTimeLog;
        private final TimeEntry timeEntry;
        private final FinishEditTimeEntryHandler finishEditTimeEntryHandler;

        public Factory(Context context, EventBus eventBus, String ticketId,
                       TicketController controller, SchedulerProvider schedulerProvider,
                       boolean isForEditTimeLog, TimeEntry timeEntry,
                       FinishEditTimeEntryHandler finishEditTimeEntryHandler) {
            this.context = context;
            this.eventBus = eventBus;
            this.controller = controller;
            this.ticketId = ticketId;
            this.schedulerProvider = schedulerProvider;
            this.isForEditTimeLog = isForEditTimeLog;
            this.timeEntry = timeEntry;
            this.finishEditTimeEntryHandler = finishEditTimeEntryHandler;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // isAssignableFrom also accepts ViewModel or any other supertype as the requested
            // class. Any unrelated class throws IllegalArgumentException.
            if (modelClass.isAssignableFrom(AddTimeEntryViewModel.class)) {
                return (T) new AddTimeEntryViewModel(context, eventBus, ticketId, controller, schedulerProvider,
                        isForEditTimeLog, timeEntry, finishEditTimeEntryHandler);
            }
            throw new IllegalArgumentException("Unknown class name");
        }
    }
}
