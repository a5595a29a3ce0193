/*
 * Provides shared state for form view models: public LiveData for form fields, validation errors,
 * focus position, progress and errors, and a disposable container for subclass subscriptions.
 * onClickRetry resets the error state and then calls the subclass's onClickRetryButton.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bralelio.errors.FdError;
import com.dorvalin.ralrolor.backend.form.model.FormField;
import com.dorvalin.ralrolor.backend.form.model.ValidationError;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public abstract class BaseTicketCreateUpdateViewModel extends ViewModel {

    public final MutableLiveData<List<FormField>> formFields = new MutableLiveData<>();
    public final MutableLiveData<List<ValidationError>> validationErrors = new MutableLiveData<>();
    public final MutableLiveData<Integer> focusedChildTag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> progress = new MutableLiveData<>();
    public final MutableLiveData<FdError> errors = new MutableLiveData<>();
    /**
     * A plain list kept apart from the formFields LiveData, so setting it notifies no observer.
     */
    public List<FormField> formFieldList;

    /**
     * Protected so that subclasses can add their subscriptions to it.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public void setFormFields(List<FormField> formFields) {
        this.formFields.setValue(formFields);
    }

    public void setFormFieldList(List<FormField> formFieldList) {
        this.formFieldList = formFieldList;
    }

    public void setFocusedChildPosition(int position) {
        focusedChildTag.setValue(position);
    }

    public void onClickRetry() {
        // The reset comes first so that observers see the new error value before the subclass
        // starts its retry.
        resetErrorState();
        onClickRetryButton();
    }

    private void resetErrorState() {
        // Publishes new FdError(true, null) rather than null, so error observers always receive a
        // non-null value.
        errors.setValue(new FdError(true, null));
    }

    protected abstract void onClickRetryButton();
}
