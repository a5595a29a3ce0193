/*
 * Fetches the detail of one canned response for a ticket as soon as the view model is built, and
 * exposes it as LiveData along with a loading flag and two error values. Both requests run on the
 * io scheduler and report back on the main thread, and every result handler sets loading back to
 * false. saveToRecentlyUsed is a second request; its result is posted on the event bus rather than
 * stored. All subscriptions share one CompositeDisposable that is disposed in onCleared, and the
 * nested factory carries the constructor arguments to ViewModelProvider.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.errors.ErrorMessage;
import com.bralelio.errors.FdError;
import app.ticket.state.CannedResponseHolder;

import com.ralrolor.helpdesk.app.CrashReporter;
import com.dorvalin.attachment.util.AttachmentPicker;
import com.dorvalin.ralrolor.backend.CannedResponseItem;
import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.usecase.CannedResponseUseCase;

import com.dorvalin.attachment.util.ActivityResultCallback;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import livedata.SingleLiveEvent;

import org.greenrobot.eventbus.EventBus;

public class CannedResponseViewModel3 extends ViewModel {

    private final EventBus eventBus;

    private final SchedulerProvider schedulers;

    private final AttachmentPicker attachmentHelper;

    private final Context context;

    private final MutableLiveData<Boolean> loading;

    private final MutableLiveData<CannedResponseItem> cannedResponseItem;

    /**
     * Holds only a failed detail load, reported through CrashReporter.reportNonFatal with the
     * context.
     */
    private final MutableLiveData<FdError> errorMessage;

    /**
     * Holds only a failed save to recently used; getToastMessage exposes it as read-only LiveData.
     */
    private final SingleLiveEvent<ErrorMessage> toastMessage;

    private final CannedResponseUseCase useCase;

    private final String ticketId;

    private final String cannedResponseId;

    private final CompositeDisposable disposables=new CompositeDisposable();

    /**
     * Disposing cancels a load or a save still in flight, so none of the handlers below sets
     * LiveData or posts an event after the screen is gone.
     */
    @Override
    protected void onCleared() {
        disposables.dispose();
        super.onCleared();
    }

    private void onCannedResponseLoaded(CannedResponseItem cannedResponseItem){
        loading.setValue(false);
        // The event carries the item returned by the save to recently used.
        eventBus.post(new CannedResponseHolder(cannedResponseItem));
    }

    /**
     * Failure path of saveToRecentlyUsed; its error lands in toastMessage, while a load failure
     * lands in errorMessage.
     */
    private void onCannedResponseLoadError(Throwable throwable){
        loading.setValue(false);
        toastMessage.setValue(CrashReporter.reportError( throwable));
    }

    /**
     * Success path of loadCannedResponse; only this handler writes cannedResponseItem.
     */
    private void setCannedResponseItem(CannedResponseItem cannedResponseItem){
        loading.setValue(false);
        this.cannedResponseItem.setValue(cannedResponseItem);
    }
    /**
     * Failure path of loadCannedResponse, despite the toast in its name: it writes errorMessage,
     * not toastMessage.
     */
    private void onCannedResponseToastError(Throwable throwable){
        loading.setValue(false);
        errorMessage.setValue(CrashReporter.reportNonFatal(context,throwable));
    }

    /**
     * setValue must run on the main thread, so the flag is set before subscribing and observeOn
     * moves the handlers back to the main thread after the io work.
     */
    private void loadCannedResponse(){
        loading.setValue(true);
        Disposable disposable=useCase.getCannedResponseItemDetail(cannedResponseId,ticketId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(
                        (item)->setCannedResponseItem(item),
                        (throwable)->onCannedResponseToastError(throwable)
                );
        disposables.add(disposable);
    }

    public CannedResponseViewModel3(Context context, String ticketId, String cannedResponseId, EventBus eventBus, SchedulerProvider schedulers, AttachmentPicker attachmentHelper, CannedResponseUseCase useCase) {
        this.context = context;
        this.eventBus = eventBus;
        this.schedulers = schedulers;
        this.attachmentHelper = attachmentHelper;
        this.ticketId = ticketId;
        this.cannedResponseId = cannedResponseId;

        loading = new MutableLiveData<>();
        cannedResponseItem = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        toastMessage=new SingleLiveEvent<>();
        this.useCase = useCase;
        // Kept last because loadCannedResponse reads loading and useCase, which would still be
        // null if it ran earlier. It sets loading synchronously, so the view model has to be
        // created on the main thread.
        loadCannedResponse();
    }

    public LiveData<ErrorMessage> getToastMessage() {
        return toastMessage;
    }

    public MutableLiveData<CannedResponseItem> getCannedResponseItem() {
        return cannedResponseItem;
    }

    public MutableLiveData<FdError> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Runs independently of the initial load; either can finish first, and each clears loading
     * when it does.
     */
    public void saveToRecentlyUsed() {
        loading.setValue(true);
        Disposable disposable=useCase.saveCannedResponseItemToRecentlyUsed(cannedResponseId,ticketId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(
                        (item)->onCannedResponseLoaded(item),
                        (throwable)->onCannedResponseLoadError(throwable)
                );
        disposables.add(disposable);
    }

    /**
     * Only passes the callback on to the picker; the view model keeps no reference to it.
     */
    public void attachFile(ActivityResultCallback attachmentCallback){
        attachmentHelper.registerCallback(attachmentCallback);
    }

    public static class CannedResponseViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final Context context;

        private final String ticketId;

        private final String cannedResponseId;

        private final EventBus eventBus;

        private final SchedulerProvider schedulers;

        private final AttachmentPicker attachmentHelper;
        private final CannedResponseUseCase useCase;


        public CannedResponseViewModelFactory(Context context, String ticketId, String cannedResponseId, EventBus eventBus, SchedulerProvider schedulers, AttachmentPicker attachmentHelper, CannedResponseUseCase useCase) {
            this.context = context;
            this.eventBus = eventBus;
            this.schedulers = schedulers;
            this.attachmentHelper = attachmentHelper;
            this.ticketId = ticketId;
            this.cannedResponseId = cannedResponseId;

            this.useCase=useCase;
        }

        @Override
        public <T extends ViewModel> T create( Class<T> aClass) {
            // isAssignableFrom accepts the view model class itself or any of its supertypes, such
            // as ViewModel; any other requested class throws.
            if (aClass.isAssignableFrom(CannedResponseViewModel3.class)) {
                return (T) new CannedResponseViewModel3(context, ticketId, cannedResponseId, eventBus, schedulers, attachmentHelper, useCase);
            } else {
                throw new RuntimeException("Unknown class name");
            }
        }
    }

}
