/*
 * Backs a screen showing one canned response for a ticket. Construction immediately requests the
 * response detail from the controller and publishes a loading flag, then either the item or a load
 * error, through LiveData. insertResponseArticle later records the response as recently used and,
 * on success, posts a close-activity event over the EventBus carrying the item stored by that
 * first load, so the detail should have loaded before insertion is requested. Insert failures go
 * to a one-shot message rather than to the error LiveData. Every request's subscription is held in
 * one CompositeDisposable that is disposed when the ViewModel is cleared.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.Message;
import livedata.SingleLiveEvent;
import com.ralrolor.helpdesk.app.FdErrorUtils;
import com.ralrolor.helpdesk.presentation.common.attachment.model.AttachmentViewModel;
import com.ralrolor.helpdesk.presentation.common.util.FDAttachmentHelper;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.CloseActivityOnInsertCannedResponse;
import com.bralelio.errors.FdError;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.ralrolor.backend.ticket.model.CannedResponseItem;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class CannedResponseDetailViewModel extends ViewModel {
    private final SchedulerProvider schedulerProvider;
    private final TicketResponseController controller;
    /**
     * Holds each running subscription so onCleared can cancel them all; once disposed, it disposes
     * anything added later instead of keeping it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<Boolean> loading;
    private final MutableLiveData<CannedResponseItem> cannedResponseItem;
    private final String ticketId;
    private final String responseId;
    private final EventBus eventBus;
    private final MutableLiveData<FdError> errors;
    private final Context context;
    /**
     * Insert failures are sent here, while load failures go to errors.
     */
    private final SingleLiveEvent<Message> message;
    private final FDAttachmentHelper attachmentHelper;

    public CannedResponseDetailViewModel(
            Context context,
            String ticketId,
            String responseId,
            EventBus eventBus,
            @NonNull TicketResponseController controller,
            @NonNull SchedulerProvider schedulerProvider,
            @NonNull FDAttachmentHelper attachmentHelper
    ) {
        this.context = context;
        this.eventBus = eventBus;
        this.controller = controller;
        this.schedulerProvider = schedulerProvider;
        this.attachmentHelper = attachmentHelper;
        this.ticketId = ticketId;
        this.responseId = responseId;
        this.loading = new MutableLiveData<>();
        this.cannedResponseItem = new MutableLiveData<>();
        this.errors = new MutableLiveData<>();
        this.message = new SingleLiveEvent<>();
        // Loading starts here, so observers that attach after construction still see the latest
        // loading, item or error value that LiveData retains.
        loadCannedResponseItemContent();
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<CannedResponseItem> getCannedResponseItem() {
        return cannedResponseItem;
    }

    public MutableLiveData<FdError> getErrors() {
        return errors;
    }

    public LiveData<Message> getMessage() {
        return message;
    }

    public void insertResponseArticle() {
        loading.setValue(true);
        // The callbacks below call setValue, which LiveData permits only on the main thread, so
        // they rely on the provider's transformer delivering results there.
        Disposable disposable = controller
                .saveCannedResponseItemToRecentlyUsed(responseId, ticketId)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(
                        this::insertCannedResponseInUi,
                        throwable -> {
                            loading.setValue(false);
                            message.setValue(FdErrorUtils.getMessage(context, throwable));
                        }
                );
        disposables.add(disposable);
    }

    public void startDownloadingAttachment(final AttachmentViewModel viewModel) {
        attachmentHelper.startDownloadingAttachment(viewModel);
    }

    /**
     * The saved item passed in is ignored; the event carries the value stored by
     * loadCannedResponseItemContent, which is null until that load has succeeded.
     */
    private void insertCannedResponseInUi(CannedResponseItem item) {
        loading.setValue(false);
        eventBus.post(new CloseActivityOnInsertCannedResponse(cannedResponseItem.getValue()));
    }

    private void loadCannedResponseItemContent() {
        loading.setValue(true);
        Disposable disposable = controller
                .getCannedResponseItemDetail(responseId, ticketId)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(
                        this::sendCannedResponseItemToUi,
                        throwable -> {
                            loading.setValue(false);
                            // Load failures become an FdError on the error LiveData, unlike insert
                            // failures, which become messages.
                            errors.setValue(FdErrorUtils.handleLoadException(context, throwable));
                        }
                );
        disposables.add(disposable);
    }

    private void sendCannedResponseItemToUi(CannedResponseItem item) {
        loading.setValue(false);
        cannedResponseItem.setValue(item);
    }

    @Override
    protected void onCleared() {
        // dispose rather than clear: the ViewModel is finished, so no later subscription needs to
        // be accepted.
        disposables.dispose();
        super.onCleared();
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final Context context;
        private final String ticketId;
        private final String responseId;
        private final EventBus eventBus;
        private final TicketResponseController controller;
        private final SchedulerProvider schedulerProvider;
        private final FDAttachmentHelper attachmentHelper;

        public Factory(
                Context context,
                String ticketId,
                String responseId,
                EventBus eventBus,
                @NonNull TicketResponseController controller,
                @NonNull SchedulerProvider schedulerProvider,
                @NonNull FDAttachmentHelper attachmentHelper
        ) {
            super();
            this.context = context;
            this.eventBus = eventBus;
            this.controller = controller;
            this.schedulerProvider = schedulerProvider;
            this.ticketId = ticketId;
            this.responseId = responseId;
            this.attachmentHelper = attachmentHelper;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Only this class or a supertype of it, such as ViewModel, is accepted; any other
            // class throws, and the cast below is unchecked.
            if (modelClass.isAssignableFrom(CannedResponseDetailViewModel.class)) {
                return (T) new CannedResponseDetailViewModel(
                        context,
                        ticketId,
                        responseId,
                        eventBus,
                        controller,
                        schedulerProvider,
                        attachmentHelper
                );
            } else {
                throw new RuntimeException("Unknown class name");
            }
        }
    }
}
