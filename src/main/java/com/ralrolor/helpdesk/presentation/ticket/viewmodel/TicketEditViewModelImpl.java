/*
 * Drives the ticket edit form: on creation it loads the agent's timezone and the editable form,
 * then sends edited fields to the update controller and reports results through LiveData and
 * EventBus events. The form is loaded either plain or, when a status id is given, with that status
 * prefilled and immediately checked for required fields. The field list, progress, errors and
 * validation errors are LiveData inherited from the base class. setRequester and fetchUpdateForm
 * rewrite that field list, and submit hands it to the controller.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.Message;
import com.ralrolor.helpdesk.R;
import livedata.SingleLiveEvent;
import com.ralrolor.helpdesk.app.FdErrorUtils;
import com.ralrolor.helpdesk.presentation.common.ShowSuccessMessage;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowIndeterminateProgress;
import com.ralrolor.helpdesk.ui.ticket.event.BackButtonPressedEvent;
import com.ralrolor.helpdesk.ui.ticket.event.CloseTicketEdit;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException;
import com.dorvalin.ralrolor.backend.form.model.FormField;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketUpdateController;
import com.dorvalin.ralrolor.backend.ticket.model.Requester;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class TicketEditViewModelImpl extends TicketEditViewModel {

    private final Context context;
    private final EventBus eventBus;
    private final TicketUpdateController controller;
    private final SchedulerProvider schedulerProvider;
    /**
     * Holds the agent's timezone id, or the device's default timezone id when the agent cannot be
     * fetched.
     */
    private final MutableLiveData<String> agentTimezone;
    private final SingleLiveEvent<Message> message;
    private final String id;
    private final String statusId;
    /**
     * Set true when a load ends, on success in both branches and also on failure in the prefilled
     * branch.
     */
    private final MutableLiveData<Boolean> formLoaded = new MutableLiveData<>();

    private TicketEditViewModelImpl(final Context context,
                                    final EventBus eventBus,
                                    final TicketUpdateController controller,
                                    final SchedulerProvider schedulerProvider,
                                    final String id,
                                    final String statusId,
                                    FdClient client) {
        super(client);

        this.id = id;
        this.statusId = statusId;
        this.context = context;
        this.eventBus = eventBus;
        this.controller = controller;
        this.schedulerProvider = schedulerProvider;
        this.agentTimezone = new MutableLiveData<>();
        this.message = new SingleLiveEvent<>();

        // Both requests start here with no ordering between their results.
        loadTimezone();
        loadForm();
    }

    private void loadTimezone() {
        disposables.add(controller.getCurrentAgent()
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(agent -> agentTimezone.setValue(agent.timezone),
                        throwable -> agentTimezone.setValue(TimeZone.getDefault().getID())));
    }

    public LiveData<Message> getMessage() {
        return message;
    }

    private void loadForm() {
        // A null or empty status id selects the plain form; any other value loads the form with
        // that status prefilled.
        if (statusId == null || statusId.equals("")) {
            progress.setValue(true);
            disposables.add(controller.getEditTicketForm(id)
                    .compose(schedulerProvider.ioToMainSingleScheduler())
                    .subscribe(form -> {
                        progress.setValue(false);
                        setFormFieldList(form.form_fields);
                        formFields.setValue(form.form_fields);
                        formLoaded.setValue(true);
                    }, throwable -> {
                        progress.setValue(false);
                        // A failed plain load leaves formLoaded untouched and reports through the
                        // inherited errors LiveData.
                        errors.setValue(FdErrorUtils.handleLoadException(context, throwable));
                    }));
        } else {
            progress.setValue(true);
            disposables.add(controller.getEditTicketFormWithStatusPrefilled(id, statusId)
                    .flatMapCompletable(form -> {
                        setFormFieldList(form.form_fields);
                        formFields.postValue(form.form_fields);
                        // Completes when the prefilled form passes; a validation exception flows
                        // to the error handler below.
                        return controller.getRequiredFieldValidationErrors(form);
                    })
                    .compose(schedulerProvider.ioToMainCompletableScheduler())
                    .subscribe(() -> {
                        progress.setValue(false);
                        formLoaded.setValue(true);
                    }, throwable -> {
                        progress.setValue(false);
                        // Unlike the plain branch, formLoaded is also set on failure, and
                        // validation errors are converted to the form's error type.
                        formLoaded.setValue(true);
                        if (throwable instanceof FdBackendValidationException) {
                            validationErrors.setValue(toFormErrors(((FdBackendValidationException) throwable).getValidationErrors()));
                        } else {
                            errors.setValue(FdErrorUtils.handleLoadException(context, throwable));
                        }
                    }));
        }
    }

    public void submit(final List<FormField> formFields) {
        // The fields are stored in the base class before the request is sent.
        setFormFields(formFields);
        eventBus.post(new ShowIndeterminateProgress(R.string.edit_ticket_progress));
        disposables.add(controller.editTicket(formFields)
                .compose(schedulerProvider.ioToMainCompletableScheduler())
                .subscribe(() -> {
                    eventBus.post(new HideIndeterminateProgress());
                    eventBus.post(new ShowSuccessMessage(R.string.edit_ticket_success));
                    // On success the progress is hidden, a success message is shown and the edit
                    // screen is asked to close.
                    eventBus.post(new CloseTicketEdit(-1));
                }, throwable -> {
                    eventBus.post(new HideIndeterminateProgress());
                    // Validation failures are shown against the form fields; other failures become
                    // a one-shot message.
                    if (throwable instanceof FdBackendValidationException) {
                        validationErrors.setValue(toFormErrors(((FdBackendValidationException) throwable).getValidationErrors()));
                    } else {
                        message.setValue(FdErrorUtils.getMessage(context, throwable));
                    }
                }));
    }

    public void checkIfAnyFieldIsUpdated(final List<FormField> formFields) {
        // The null second argument is passed as is, and the controller's answer is posted in a
        // BackButtonPressedEvent.
        disposables.add(controller.checkIfAnyFieldIsUpdated(formFields, null)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(result -> eventBus.post(new BackButtonPressedEvent(result))));
    }

    public void fetchUpdateForm(final List<FormField> formFields) {
        // Replaces the whole field list with the form the controller returns for the current
        // values.
        disposables.add(controller.getUpdatedTicketForm(formFields)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(form -> this.formFields.setValue(form.form_fields),
                        throwable -> message.setValue(FdErrorUtils.getMessage(context, throwable))));
    }

    public void setRequester(final Requester requester) {
        // Expects the form to be loaded. Each field whose id is requester_id is paired with its
        // index, found by indexOf, so it can be replaced in place.
        disposables.add(Observable.fromIterable(formFields.getValue())
                .filter(formField -> "requester_id".equals(formField.id))
                .map(formField -> new Pair<>(formFields.getValue().indexOf(formField), formField))
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .subscribe(formFieldPairs -> {
                    // The requester's email becomes the displayed value, the name the meta text
                    // and the id the value sent on submit.
                    final FormField formField = formFieldPairs.second
                            .newBuilder()
                            .display_value(requester.email)
                            .meta(requester.name)
                            .hint("Go Call")
                            .value(requester.id)
                            .build();
                    // The list is changed in place and then set again so observers are notified.
                    formFields.getValue().set(formFieldPairs.first, formField);
                    formFields.setValue(formFields.getValue());
                }));
    }

    public LiveData<String> getAgentTimeZone() {
        return agentTimezone;
    }

    public MutableLiveData<Boolean> getFormLoaded() {
        return formLoaded;
    }
    @Override
    protected void onClickRetryButton() {
        loadForm();
    }

    public static class Factory implements ViewModelProvider.Factory {

        private final Context context;
        private final EventBus eventBus;
        private final TicketUpdateController ticketController;
        private final SchedulerProvider schedulerProvider;
        private final String id;
        private final String statusId;
        private final FdClient client;

        public Factory(final Context context,
                       final EventBus eventBus,
                       final TicketUpdateController ticketController,
                       final SchedulerProvider schedulerProvider,
                       final String id,
                       final String statusId,
                       FdClient client) {
            this.context = context;
            this.eventBus = eventBus;
            this.ticketController = ticketController;
            this.schedulerProvider = schedulerProvider;
            this.id = id;
            this.statusId = statusId;
            this.client = client;
        }

        @Override
        public <T extends ViewModel> T create(final Class<T> modelClass) {
            // Accepts the impl class or any of its supertypes; any other requested class is
            // rejected.
            if (!modelClass.isAssignableFrom(TicketEditViewModelImpl.class)) {
                throw new IllegalArgumentException("Unknown class name");
            }
            return (T) new TicketEditViewModelImpl(context, eventBus, ticketController, schedulerProvider, id, statusId, client);
        }
    }

    /**
     * The form observes the Wire errors; the exception carries the client's errors of the same
     * fields.
     */
    private static List<com.dorvalin.ralrolor.backend.form.model.ValidationError> toFormErrors(
            List<com.dorvalin.ralrolor.backend.ValidationError> errors) {
        // Builds one form error per backend error, in the same order, copying index, code, message
        // and field id.
        List<com.dorvalin.ralrolor.backend.form.model.ValidationError> formErrors = new ArrayList<>();
        for (com.dorvalin.ralrolor.backend.ValidationError error : errors) {
            formErrors.add(new com.dorvalin.ralrolor.backend.form.model.ValidationError(
                    error.getIndex(), error.getCode(), error.getMessage(), error.getFieldId()));
        }
        return formErrors;
    }
}
