package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.CrashReporter;
import com.ralrolor.helpdesk.presentation.common.TextValue;
import com.ralrolor.helpdesk.presentation.common.SimpleMessage;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.Form;
import com.dorvalin.ralrolor.backend.FormField;
import com.dorvalin.ralrolor.backend.TimeEntry;
import com.dorvalin.ralrolor.backend.ValidationError;
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException;

import events.ClosePlaceholderEvent;
import events.ProgressMessage;
import events.TimeEntrySubmittedEvent;

import java.util.List;
import java.util.TimeZone;

import livedata.SingleLiveEvent;

import app.errors.ErrorMessage;

import org.greenrobot.eventbus.EventBus;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import timeentry.TimeEntryNavigationHelper;
import timeentry.FormUpdatedEvent;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Serves both a new time entry and an existing one. isEdit picks which form is loaded, whether the
 * edit-mode toggles act, and which message follows a submit.
 */
public class TimeEntryViewModel extends ViewModel {

  private final String ticketId;
  private final Context context;
  private final EventBus eventBus;
  private final SchedulerProvider schedulers;
  private final boolean isEdit;
  private final TimeEntry timeEntry;
  private final TimeEntryNavigationHelper navigationHelper;
  private final MutableLiveData<List<FormField>> formFields;
  private final MutableLiveData<List<ValidationError>> validationErrors;
  private final MutableLiveData<Integer> hours;
  private final MutableLiveData<String> timeZone;
  private final MutableLiveData<Boolean> isTimerRunning;
  private final SingleLiveEvent<ErrorMessage> events;
  private final MutableLiveData<Boolean> isFormUpdated;
  private final MutableLiveData<Boolean> isEditing;
  private final MutableLiveData<Boolean> isSaveEnabled;
  private final FdClient client;
  private final CompositeDisposable disposables;

  public static class TimeEntryViewModelFactory implements ViewModelProvider.Factory {

    private final Context context;
    private final EventBus eventBus;
    private final String ticketId;
    private final SchedulerProvider schedulers;
    private final boolean isEdit;
    private final TimeEntry timeEntry;
    private final TimeEntryNavigationHelper navigationHelper;
    private final FdClient client;

    public TimeEntryViewModelFactory(Context context, EventBus eventBus, String ticketId,
                                     SchedulerProvider schedulers, boolean isEdit,
                                     TimeEntry timeEntry, FdClient client,
                                     TimeEntryNavigationHelper navigationHelper) {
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
   * Exposes isFormUpdated, not isEditing.
   */
  public LiveData<Boolean> getIsEditing() {
    return isFormUpdated;
  }

  public LiveData<Boolean> getIsSaveEnabled() {
    return isSaveEnabled;
  }

  /**
   * Exposes isEditing, not isFormUpdated.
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

  public void toggleEditMode() {
    // Acts only for a new entry; when isEdit is true this does nothing.
    if (!isEdit) {

      isFormUpdated.postValue(false);
      // Save is disabled only when isEditing was not already true before this call.
      if (!isEditing.getValue()) {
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

  public void submitTimeEntry(List<FormField> fields) {

    // Success and failure both go out through eventBus. Only validation errors are published in
    // validationErrors.
    disposables.b(
        client.submitTimeEntry(ticketId, fields)
            .g(schedulers.computation())
            .x(
                () -> onSubmitSuccess(),
                error -> onSubmitError(error)));

  }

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
   * Flips isEditing and sets isSaveEnabled to the old isEditing value. Example: isEditing true
   * becomes false, and save becomes enabled.
   */
  public void toggleTimer() {
    if (isEditing.getValue()) {
      isEditing.postValue(false);
      isSaveEnabled.postValue(true);
    } else {
      isEditing.postValue(true);
      isSaveEnabled.postValue(false);
    }
  }

  public void checkFieldsUpdated(List<FormField> list) {

    disposables.b(
        client.checkIfAnyFieldIsUpdated(list, null)
            .e(schedulers.main())
            .A(isUpdated -> onFormUpdateChecked(isUpdated)));
  }

  /**
   * Needs timeEntry, which is only used here and in edit mode. It should be called only when one
   * was given.
   */
  public void deleteTimeEntry() {
    // A progress message is posted first. Both error paths post ClosePlaceholderEvent before
    // anything else.
    eventBus.post(new ProgressMessage(R.string.please_wait));

    disposables.b(
        client.deleteTimeEntry(timeEntry.getId())
            .g(schedulers.computation())
            .x(
                () -> onDeleteSuccess(),
                error -> onDeleteError(error)));
  }

  /**
   * Private, so instances come only from TimeEntryViewModelFactory.
   */
  private TimeEntryViewModel(Context context,
                             EventBus eventBus,
                             String ticketId,
                             SchedulerProvider schedulers,
                             boolean isEdit,
                             TimeEntry timeEntry,
                             FdClient client,
                             TimeEntryNavigationHelper navigationHelper) {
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

  private void loadInitialData() {
    // Uses the agent's timezone, or the device default id when fetching the agent fails.
    disposables.b(client.getCurrentAgentData()
        .e(schedulers.main())
        .B(
            agent -> setTimezoneFromAgent(agent),
            error -> setDefaultTimezone(error)));

    // isTimerRunning starts equal to isEdit.
    isTimerRunning.postValue(isEdit);

    if (isEdit) {
      disposables.b(
          client.getEditTimeEntry(timeEntry)
              .e(schedulers.main())
              .B(
                  form -> onEditFormLoaded(form),
                  error -> onEditFormError(error)));
    } else {
      disposables.b(
          client.getTimeEntryForm(ticketId)
              .e(schedulers.main())
              .B(
                  form -> onNewFormLoaded(form),
                  error -> onNewFormError(error)));
    }
  }

  private void setDefaultTimezone(Throwable error) {
    timeZone.postValue(TimeZone.getDefault().getID());
  }

  private void setTimezoneFromAgent(Agent agent) {
    timeZone.postValue(agent.getTimezone());
  }

  /**
   * Edit form: isFormUpdated false, isEditing true, save enabled.
   */
  private void onEditFormLoaded(Form form) {
    formFields.postValue(form.getFormFields());
    isFormUpdated.postValue(false);
    isEditing.postValue(true);
    isSaveEnabled.postValue(true);
  }

  /**
   * New form: isFormUpdated true, isEditing false, save enabled; the opposite flags of the edit
   * form.
   */
  private void onNewFormLoaded(Form form) {
    formFields.postValue(form.getFormFields());
    isFormUpdated.postValue(true);
    isEditing.postValue(false);
    isSaveEnabled.postValue(true);
  }

  /**
   * Validation failures go to validationErrors so fields can show them. Any other error only posts
   * a generic text.
   */
  private void onSubmitError(Throwable e) {
    eventBus.post(new ClosePlaceholderEvent());

    if (e instanceof FdBackendValidationException) {
      validationErrors.postValue(
          ((FdBackendValidationException) e).getValidationErrors());
    } else {
      eventBus.post(new TextValue(context.getString(R.string.add_time_entry_error)));
    }
  }

  private void onNewFormError(Throwable error) {
    events.postValue(CrashReporter.reportError(error));
  }

  private void onEditFormError(Throwable error) {
    events.postValue(CrashReporter.reportError(error));
  }

  /**
   * Edit gives log_updated. A new entry with isEditing true gives log_saved, otherwise
   * timer_started. TimeEntrySubmittedEvent follows in every case.
   */
  private void onSubmitSuccess() {
    if (isEdit) {
      eventBus.post(new SimpleMessage(R.string.log_updated));
    } else if (isEditing.getValue()) {
      eventBus.post(new SimpleMessage(R.string.log_saved));
    } else {
      eventBus.post(new SimpleMessage(R.string.timer_started));
    }

    eventBus.post(new TimeEntrySubmittedEvent());
  }

  private void onDeleteError(Throwable e) {
    eventBus.post(new ClosePlaceholderEvent());

    if (e instanceof FdBackendValidationException) {
      validationErrors.postValue(
          ((FdBackendValidationException) e).getValidationErrors());
    } else {
      eventBus.post(new TextValue(context.getString(R.string.delete_time_entry_error)));
    }
  }

  private void onDeleteSuccess() {
    eventBus.post(new SimpleMessage(R.string.successfully_deleted));
    // Reports the deleted id to navigationHelper only after the success message.
    navigationHelper.onTimeEntryDeleted(timeEntry.getId());
  }

  private void onFormUpdateChecked(Boolean isFormUpdated) {
    eventBus.post(new FormUpdatedEvent(isFormUpdated));
  }

}
