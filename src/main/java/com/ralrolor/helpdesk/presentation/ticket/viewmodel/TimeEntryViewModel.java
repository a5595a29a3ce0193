/*
 * Drives a form for creating or editing a time entry on a ticket. On construction it loads the
 * agent's time zone, falling back to the device default, and then loads either the edit form for
 * the given entry or a new form for the ticket. It also sets the starting editing, form-updated
 * and save flags. UI calls flip these LiveData flags. Submit and delete call the backend client on
 * the computation scheduler and report their outcomes as event-bus messages, with validation
 * failures posted to validationErrors. Every subscription is kept in one CompositeDisposable that
 * onCleared clears.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.CrashReporter;
import com.ralrolor.helpdesk.presentation.common.TextValue;
import com.ralrolor.helpdesk.presentation.common.IndexHolder;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.Form;
import com.dorvalin.ralrolor.backend.FormField;
import com.dorvalin.ralrolor.backend.TimeEntry;
import com.dorvalin.ralrolor.backend.ValidationError;
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException;

import com.ralrolor.helpdesk.presentation.ticket.eventmessage.CloseAddTimeEntryScreen;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowIndeterminateProgress;
import com.ralrolor.helpdesk.ui.ticket.event.BackButtonPressedEvent;
import com.ralrolor.helpdesk.ui.ticket.event.FinishEditTimeEntryHandler;

import java.util.List;
import java.util.TimeZone;

import livedata.SingleLiveEvent;

import app.errors.ErrorMessage;

import org.greenrobot.eventbus.EventBus;

import com.dorvalin.rx.scheduler.SchedulerProvider;


import io.reactivex.disposables.CompositeDisposable;

public class TimeEntryViewModel extends ViewModel {

  private final String ticketId;
  private final Context context;
  private final EventBus eventBus;
  private final SchedulerProvider schedulers;
  /**
   * True when an existing entry is edited. It picks which form loads and is also the starting
   * isTimerRunning value.
   */
  private final boolean isEdit;
  private final TimeEntry timeEntry;
  /**
   * Called with the deleted entry's id after a successful delete.
   */
  private final FinishEditTimeEntryHandler navigationHelper;
  private final MutableLiveData<List<FormField>> formFields;
  private final MutableLiveData<List<ValidationError>> validationErrors;
  private final MutableLiveData<Integer> hours;
  private final MutableLiveData<String> timeZone;
  private final MutableLiveData<Boolean> isTimerRunning;
  /**
   * Single-delivery events carrying error messages from CrashReporter.reportError.
   */
  private final SingleLiveEvent<ErrorMessage> events;
  private final MutableLiveData<Boolean> isFormUpdated;
  private final MutableLiveData<Boolean> isEditing;
  private final MutableLiveData<Boolean> isSaveEnabled;
  /**
   * Every backend call here goes through this client, and each subscription is added to
   * disposables.
   */
  private final FdClient client;
  private final CompositeDisposable disposables;

  public static class TimeEntryViewModelFactory implements ViewModelProvider.Factory {

    private final Context context;
    private final EventBus eventBus;
    private final String ticketId;
    private final SchedulerProvider schedulers;
    private final boolean isEdit;
    private final TimeEntry timeEntry;
    private final FinishEditTimeEntryHandler navigationHelper;
    private final FdClient client;

    public TimeEntryViewModelFactory(Context context, EventBus eventBus, String ticketId,
                                     SchedulerProvider schedulers, boolean isEdit,
                                     TimeEntry timeEntry, FdClient client,
                                     FinishEditTimeEntryHandler navigationHelper) {
      this.context = context;
      this.eventBus = eventBus;
      this.ticketId = ticketId;
      this.schedulers = schedulers;
      this.isEdit = isEdit;
      this.timeEntry = timeEntry;
      this.navigationHelper = navigationHelper;
      this.client = client;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      // A request for this class or a supertype gets a new instance built from the stored
      // arguments; anything else throws.
      if (modelClass.isAssignableFrom(TimeEntryViewModel.class)) {
        return (T) new TimeEntryViewModel(context, eventBus, ticketId, schedulers, isEdit, timeEntry, client,
            navigationHelper);
      }
      throw new IllegalArgumentException("Unknown class name");
    }
  }

  public LiveData<Integer> getHours() {
    return hours;
  }

  public LiveData<Boolean> getTimerRunning() {
    return isTimerRunning;
  }

  /**
   * Backed by isFormUpdated.
   */
  public LiveData<Boolean> getIsEditing() {
    return isFormUpdated;
  }

  public LiveData<Boolean> getIsSaveEnabled() {
    return isSaveEnabled;
  }

  /**
   * Backed by isEditing.
   */
  public LiveData<Boolean> getIsFormUpdated() {
    return isEditing;
  }

  public LiveData<List<ValidationError>> getValidationErrors2() {
    return validationErrors;
  }

  public LiveData<String> getTimeZone() {
    return timeZone;
  }

  /**
   * Has effect only for new entries. Save is turned off only when isEditing was not already true,
   * and then isEditing becomes true. For example, isEditing null gives save false and editing
   * true, while isEditing true leaves save as it was.
   */
  public void toggleEditMode() {
    if (!isEdit) {

      isFormUpdated.postValue(false);
      if (!Boolean.TRUE.equals(isEditing.getValue())) {
        setSaveEnabled(false);
      }

      isEditing.postValue(true);
    }
  }

  public void enableFormUpdate() {
    if (!isEdit) {
      isFormUpdated.postValue(true);
    }
  }

  public void setHours(int hours) {
    this.hours.postValue(hours);

  }

  public void setFormFields(List<FormField> fields) {
    formFields.postValue(fields);
  }

  public void setSaveEnabled(boolean isEnabled) {
    isSaveEnabled.postValue(isEnabled);
  }

  /**
   * There is no observeOn, so the callbacks can run off the main thread. They use postValue and
   * the event bus.
   */
  public void submitTimeEntry(List<FormField> fields) {

    disposables.add(
        client.submitTimeEntry(ticketId, fields)
            .subscribeOn(schedulers.computation())
            .subscribe(
                () -> onSubmitSuccess(),
                error -> onSubmitError(error)));

  }

  /**
   * Same effect as setSaveEnabled.
   */
  public void setSaveEnabledFlag(boolean enabled) {
    isSaveEnabled.postValue(enabled);
  }

  public LiveData<ErrorMessage> getEvents() {
    return events;
  }

  public LiveData<List<FormField>> getFormFields() {
    return formFields;
  }

  /**
   * Flips isEditing, treating null as false, and sets save to the opposite of the new value. For
   * example, editing true becomes false with save true.
   */
  public void toggleTimer() {
    if (Boolean.TRUE.equals(isEditing.getValue())) {
      isEditing.postValue(false);
      isSaveEnabled.postValue(true);
    } else {
      isEditing.postValue(true);
      isSaveEnabled.postValue(false);
    }
  }

  /**
   * The result goes out as a BackButtonPressedEvent on the main scheduler. A failure becomes an
   * ErrorMessage on events.
   */
  public void checkFieldsUpdated(List<FormField> list) {

    disposables.add(
        client.checkIfAnyFieldIsUpdated(list, null)
            .observeOn(schedulers.main())
            .subscribe(isUpdated -> onFormUpdateChecked(isUpdated),
                error -> events.postValue(CrashReporter.reportError(error))));
  }

  public void deleteTimeEntry() {
    // A progress message is posted first. Both error paths post HideIndeterminateProgress before
    // anything else.
    eventBus.post(new ShowIndeterminateProgress(R.string.please_wait));

    // Needs timeEntry, whose id is read here when the call is built.
    disposables.add(
        client.deleteTimeEntry(timeEntry.getId())
            .subscribeOn(schedulers.computation())
            .subscribe(
                () -> onDeleteSuccess(),
                error -> onDeleteError(error)));
  }

  /**
   * Private, so only the factory creates it. loadInitialData runs last because it uses client,
   * disposables and the LiveData fields assigned above.
   */
  private TimeEntryViewModel(Context context,
                             EventBus eventBus,
                             String ticketId,
                             SchedulerProvider schedulers,
                             boolean isEdit,
                             TimeEntry timeEntry,
                             FdClient client,
                             FinishEditTimeEntryHandler navigationHelper) {
    this.context = context;
    this.eventBus = eventBus;
    this.schedulers = schedulers;
    this.ticketId = ticketId;
    formFields = new MutableLiveData<>();
    validationErrors = new MutableLiveData<>();
    hours = new MutableLiveData<>();
    isFormUpdated = new MutableLiveData<>();
    isEditing = new MutableLiveData<>();
    isSaveEnabled = new MutableLiveData<>();
    disposables = new CompositeDisposable();
    this.isEdit = isEdit;
    this.timeEntry = timeEntry;
    isTimerRunning = new MutableLiveData<>();
    this.navigationHelper = navigationHelper;
    timeZone = new MutableLiveData<>();
    events = new SingleLiveEvent<>();
    this.client = client;

    loadInitialData();
  }

  /**
   * The agent request and the form request run independently, so the time zone and the form can
   * arrive in either order.
   */
  private void loadInitialData() {
    disposables.add(client.getCurrentAgentData()
        .observeOn(schedulers.main())
        .subscribe(
            agent -> setTimezoneFromAgent(agent),
            error -> setDefaultTimezone(error)));

    // Mirrors isEdit.
    isTimerRunning.postValue(isEdit);

    if (isEdit) {
      disposables.add(
          client.getEditTimeEntry(timeEntry)
              .observeOn(schedulers.main())
              .subscribe(
                  form -> onEditFormLoaded(form),
                  error -> onEditFormError(error)));
    } else {
      disposables.add(
          client.getTimeEntryForm(ticketId)
              .observeOn(schedulers.main())
              .subscribe(
                  form -> onNewFormLoaded(form),
                  error -> onNewFormError(error)));
    }
  }

  /**
   * Any failure to load the agent falls back to the device's default time zone id.
   */
  private void setDefaultTimezone(Throwable error) {
    timeZone.postValue(TimeZone.getDefault().getID());
  }

  private void setTimezoneFromAgent(Agent agent) {
    timeZone.postValue(agent.getTimezone());
  }

  /**
   * Edit form: editing true, form not yet updated, save enabled.
   */
  private void onEditFormLoaded(Form form) {
    formFields.postValue(form.getFormFields());
    isFormUpdated.postValue(false);
    isEditing.postValue(true);
    isSaveEnabled.postValue(true);
  }

  /**
   * New form: form marked updated, editing false, save enabled.
   */
  private void onNewFormLoaded(Form form) {
    formFields.postValue(form.getFormFields());
    isFormUpdated.postValue(true);
    isEditing.postValue(false);
    isSaveEnabled.postValue(true);
  }

  private void onSubmitError(Throwable e) {
    eventBus.post(new HideIndeterminateProgress());

    // Validation failures go to validationErrors for display per field. Any other error posts a
    // generic text message.
    if (e instanceof FdBackendValidationException) {
      validationErrors.postValue(
          ((FdBackendValidationException) e).getValidationErrors());
    } else {
      eventBus.post(new TextValue(context.getString(R.string.add_time_entry_error)));
    }
  }

  /**
   * A failure to load either form is reported and delivered once through events.
   */
  private void onNewFormError(Throwable error) {
    events.postValue(CrashReporter.reportError(error));
  }

  private void onEditFormError(Throwable error) {
    events.postValue(CrashReporter.reportError(error));
  }

  /**
   * Edit gives log_updated. A new entry with isEditing true gives log_saved, otherwise
   * timer_started. CloseAddTimeEntryScreen follows in every case.
   */
  private void onSubmitSuccess() {
    if (isEdit) {
      eventBus.post(new IndexHolder(R.string.log_updated));
    } else if (Boolean.TRUE.equals(isEditing.getValue())) {
      eventBus.post(new IndexHolder(R.string.log_saved));
    } else {
      eventBus.post(new IndexHolder(R.string.timer_started));
    }

    eventBus.post(new CloseAddTimeEntryScreen());
  }

  private void onDeleteError(Throwable e) {
    eventBus.post(new HideIndeterminateProgress());

    if (e instanceof FdBackendValidationException) {
      validationErrors.postValue(
          ((FdBackendValidationException) e).getValidationErrors());
    } else {
      eventBus.post(new TextValue(context.getString(R.string.delete_time_entry_error)));
    }
  }

  /**
   * The success message is posted before navigation leaves the screen.
   */
  private void onDeleteSuccess() {
    eventBus.post(new IndexHolder(R.string.successfully_deleted));
    navigationHelper.finishEditTImeEntry(timeEntry.getId());
  }

  private void onFormUpdateChecked(Boolean isFormUpdated) {
    eventBus.post(new BackButtonPressedEvent(isFormUpdated));
  }

  @Override
  protected void onCleared() {
    // Disposes pending requests so their callbacks no longer reach this model.
    disposables.clear();
    super.onCleared();
  }

}
