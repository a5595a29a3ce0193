/*
 * Backs a ticket's canned response list: the root folder list when folderId is empty, otherwise
 * the responses in one folder. The root path fetches the folders, fetches the items of the folder
 * named "Recently used" if one exists, and flattens both into heading, response and folder rows;
 * the folder path maps each item to a response row. Rows, loading, an empty flag and load errors
 * go out through LiveData. Row clicks post EventBus navigation events, while a response's icon
 * click saves it as recently used, reloads its detail and pushes it into a BehaviorSubject shared
 * with the detail-insert path.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.Message;
import com.ralrolor.helpdesk.R;
import livedata.SingleLiveEvent;
import com.ralrolor.helpdesk.app.FdErrorUtils;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenCannedResponseDetail;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenCannedResponseFolders;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenCannedResponseSearch;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState;
import com.bralelio.errors.FdError;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.ralrolor.backend.ticket.model.CannedResponseFolder;
import com.dorvalin.ralrolor.backend.ticket.model.CannedResponseFolders;
import com.dorvalin.ralrolor.backend.ticket.model.CannedResponseItem;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CannedResponseListViewModel extends ViewModel implements TicketResponseUiState.CannedResponseItemClickHandler {
    /**
     * Matched case-insensitively against folder names; the matching folder becomes the recently
     * used section instead of a folder row.
     */
    private static final String RECENTLY_USED_FOLDER_NAME = "Recently used";
    /**
     * At most this many recently used responses are shown.
     */
    private static final int RECENTLY_USED_DISPLAY_THRESHOLD = 3;
    private final SchedulerProvider schedulerProvider;
    private final TicketResponseController controller;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Receives every item to insert, whether it comes from the detail screen through
     * onInsertCannedResponseFromDetail or from an icon click here; as a BehaviorSubject it replays
     * the latest item to each new subscriber.
     */
    private final BehaviorSubject<CannedResponseItem> insertCannedResponseFromDetailBehaviour =
            BehaviorSubject.create();
    private final EventBus eventBus;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<List<TicketResponseUiState.CannedResponseItemUiState>> cannedResponseList;
    public final MutableLiveData<FdError> errors;
    /**
     * True when the list holds no rows other than headings; see sendCannedResponseFoldersToUi.
     */
    public final MutableLiveData<Boolean> empty;
    private final String ticketId;
    private final String folderId;
    private final Context context;
    private final SingleLiveEvent<Message> message;

    public CannedResponseListViewModel(
            Context context,
            String ticketId,
            String folderId,
            EventBus eventBus,
            @NonNull TicketResponseController controller,
            @NonNull SchedulerProvider schedulerProvider
    ) {
        this.eventBus = eventBus;
        this.controller = controller;
        this.schedulerProvider = schedulerProvider;
        this.loading = new MutableLiveData<>();
        this.cannedResponseList = new MutableLiveData<>();
        this.errors = new MutableLiveData<>();
        this.empty = new MutableLiveData<>();
        this.ticketId = ticketId;
        this.folderId = folderId;
        this.context = context;
        this.message = new SingleLiveEvent<>();
        loadInitialValues();
    }

    public BehaviorSubject<CannedResponseItem> getInsertCannedResponseFromDetailBehaviour() {
        return insertCannedResponseFromDetailBehaviour;
    }

    public void onInsertCannedResponseFromDetail(CannedResponseItem item) {
        insertCannedResponseFromDetailBehaviour.onNext(item);
    }

    public MutableLiveData<FdError> getErrors() {
        return errors;
    }

    public LiveData<Message> getMessage() {
        return message;
    }

    public void onSearchClick() {
        eventBus.post(new OpenCannedResponseSearch(ticketId));
    }

    @Override
    public void onItemClick(TicketResponseUiState.CannedResponseItemUiState cannedResponseItem) {
        // Heading rows match neither branch, so clicking them does nothing.
        if (cannedResponseItem.getType().equals(TicketResponseUiState.CannedResponseListItemType.CANNED_RESPONSE)) {
            eventBus.post(new OpenCannedResponseDetail(cannedResponseItem));
        } else if (cannedResponseItem.getType().equals(TicketResponseUiState.CannedResponseListItemType.FOLDER)) {
            // The folder row itself travels with the event; the first argument is always an empty
            // string here.
            eventBus.post(new OpenCannedResponseFolders("", cannedResponseItem));
        }
    }

    @Override
    public void onIconClick(TicketResponseUiState.CannedResponseItemUiState cannedResponseItem) {
        if (cannedResponseItem.getType().equals(TicketResponseUiState.CannedResponseListItemType.CANNED_RESPONSE)) {
            // Unlike onItemClick, a response's icon inserts it straight away without opening the
            // detail screen.
            insertResponseArticle(cannedResponseItem);
        } else if (cannedResponseItem.getType().equals(TicketResponseUiState.CannedResponseListItemType.FOLDER)) {
            eventBus.post(new OpenCannedResponseFolders("", cannedResponseItem));
        }
    }

    /**
     * Runs two requests in sequence: the save, then on its success the detail load; the item the
     * save returns is ignored and the detail is fetched again by the row's id.
     */
    public void insertResponseArticle(TicketResponseUiState.CannedResponseItemUiState cannedResponseItemUiState) {
        loading.setValue(true);
        Disposable disposable = controller
                .saveCannedResponseItemToRecentlyUsed(cannedResponseItemUiState.getItemId(), ticketId)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(
                        item -> loadCannedResponseItemContent(cannedResponseItemUiState),
                        throwable -> {
                            loading.setValue(false);
                            message.setValue(FdErrorUtils.getMessage(context, throwable));
                        }
                );
        disposables.add(disposable);
    }

    private void loadCannedResponseItemContent(TicketResponseUiState.CannedResponseItemUiState cannedResponseItemUiState) {
        // loading is already true from insertResponseArticle; it goes false only when this load
        // finishes or fails.
        loading.setValue(true);
        Disposable disposable = controller
                .getCannedResponseItemDetail(cannedResponseItemUiState.getItemId(), cannedResponseItemUiState.getTicketId())
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(
                        this::sendCannedResponseItemToUi,
                        throwable -> {
                            loading.setValue(false);
                            // Both insert steps report failure as a message, while list load
                            // failures go to errors.
                            message.setValue(FdErrorUtils.getMessage(context, throwable));
                        }
                );
        disposables.add(disposable);
    }

    private void sendCannedResponseItemToUi(CannedResponseItem item) {
        loading.setValue(false);
        onInsertCannedResponseFromDetail(item);
    }

    private void loadInitialValues() {
        // empty starts false so the empty state is not shown while the first load runs.
        empty.setValue(false);
        // folderId must be non-null; an empty string selects the root folder list, and any other
        // value is used as a folder id.
        if (folderId.equals("")) {
            loadCannedResponseFolders();
        } else {
            loadCannedResponseFolderContent();
        }
    }

    private void loadCannedResponseFolderContent() {
        loading.setValue(true);
        Disposable disposable = controller
                .getCannedResponseFolderItems(folderId)
                .flatMap(this::convertCannedResponseFolderContentToUiState)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(
                        this::sendCannedResponseFoldersToUi,
                        throwable -> {
                            loading.setValue(false);
                            errors.setValue(FdErrorUtils.handleLoadException(context, throwable));
                        }
                );
        disposables.add(disposable);
    }

    private Single<List<TicketResponseUiState.CannedResponseItemUiState>> convertCannedResponseFolderContentToUiState(List<CannedResponseItem> cannedResponseItemList) {
        // Keeps the controller's order; every row is a response row.
        return Single.fromCallable(() -> {
            List<TicketResponseUiState.CannedResponseItemUiState> itemList = new ArrayList<>();
            for (CannedResponseItem item : cannedResponseItemList) {
                itemList.add(getResponseItem(item));
            }
            return itemList;
        });
    }

    private void loadCannedResponseFolders() {
        loading.setValue(true);
        Disposable disposable = controller
                .getCannedResponseFolders()
                .flatMap(this::fetchRecentIfNeeded)
                .flatMap(response ->
                        convertCannedResponsesToUiState(response.first, response.second))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(
                        this::sendCannedResponseFoldersToUi,
                        throwable -> {
                            loading.setValue(false);
                            errors.setValue(FdErrorUtils.handleLoadException(context, throwable));
                        }
                );
        disposables.add(disposable);
    }

    private SingleSource<Pair<CannedResponseFolders, List<CannedResponseItem>>> fetchRecentIfNeeded(
            final CannedResponseFolders folders
    ) {
        // An empty id means no folder matched, so no second request is made.
        String recentlyUsedFolderId = getRecentlyUsedFolderId(folders);
        if (!recentlyUsedFolderId.equals("")) {
            return controller
                    .getCannedResponseFolderItems(recentlyUsedFolderId)
                    .map(cannedResponseItems -> new Pair<>(folders, cannedResponseItems));

        } else {
            return Single.just(new Pair<>(folders, new ArrayList<>(Collections.EMPTY_LIST)));
        }
    }

    private String getRecentlyUsedFolderId(CannedResponseFolders items) {
        String recentlyUsedFolderId = "";
        // If several folders match, the last one's id wins because the loop does not stop at the
        // first match.
        for (CannedResponseFolder folder : items.folders) {
            // Like the row building below, this match ignores case.
            if (folder.name.equalsIgnoreCase(RECENTLY_USED_FOLDER_NAME)) {
                recentlyUsedFolderId = folder.id;
            }
        }
        return recentlyUsedFolderId;
    }

    private Single<List<TicketResponseUiState.CannedResponseItemUiState>> convertCannedResponsesToUiState(
            final CannedResponseFolders folders,
            final List<CannedResponseItem> recentlyUsedList) {
        return Single.fromCallable(() -> {
            List<TicketResponseUiState.CannedResponseItemUiState> itemList = new ArrayList<>();
            // The Folders heading goes first, but the recently used block is later inserted above
            // it.
            itemList.add(0, getHeadingItem(context.getResources().getString(R.string.folders_title)));
            for (CannedResponseFolder folder : folders.folders) {
                if (folder.name.equalsIgnoreCase(RECENTLY_USED_FOLDER_NAME)) {
                    // Inserted at index 0, above the Folders heading and any folder rows added so
                    // far, wherever the recently used folder sits in the list.
                    itemList.add(0, getHeadingItem(context.getResources().getString(R.string.recently_used_title)));
                    // Latest recently used items go first, right below their heading
                    int j = 0;
                    int recentlyUsedListSize = recentlyUsedListDisplaySize(recentlyUsedList.size());
                    // Walks the recently used list from its end, inserting at positions 1, 2, 3
                    // under the heading: for items [A, B, C, D, E] the display size is 3 and the
                    // rows become the Recently used heading, E, D, C, then the Folders heading and
                    // folder rows.
                    for (int i = recentlyUsedList.size() - 1; j < recentlyUsedListSize; i--) {
                        j++;
                        itemList.add(0 + j, getResponseItem(recentlyUsedList.get(i)));
                    }
                } else {
                    // Every other folder is appended after the Folders heading in the controller's
                    // order.
                    itemList.add(getFolderItem(folder));
                }
            }
            return itemList;
        });
    }

    private TicketResponseUiState.CannedResponseItemUiState getFolderItem(CannedResponseFolder folder) {
        // The resource format receives the folder name and its count as arguments.
        String title = String.format(context.getResources().getString(R.string.canned_response_folder_title), folder.name, folder.count);
        return new TicketResponseUiState.CannedResponseItemUiState(
                TicketResponseUiState.CannedResponseListItemType.FOLDER,
                title,
                folder.id,
                ticketId
        );
    }

    private TicketResponseUiState.CannedResponseItemUiState getResponseItem(CannedResponseItem itemContent) {
        String title = itemContent.title;
        return new TicketResponseUiState.CannedResponseItemUiState(
                TicketResponseUiState.CannedResponseListItemType.CANNED_RESPONSE,
                title,
                itemContent.id,
                ticketId
        );
    }

    /**
     * Headings carry an empty item id and the HEADING type, which both click handlers ignore.
     */
    private TicketResponseUiState.CannedResponseItemUiState getHeadingItem(String title) {
        return new TicketResponseUiState.CannedResponseItemUiState(
                TicketResponseUiState.CannedResponseListItemType.HEADING,
                title,
                "",
                ticketId
        );
    }

    private void sendCannedResponseFoldersToUi(List<TicketResponseUiState.CannedResponseItemUiState> items) {
        loading.setValue(false);
        // A one-element array lets the lambda increment the count, since a lambda cannot assign a
        // captured local variable.
        final int[] headingItemCount = {0};
        Observable.fromIterable(items).forEach(
                item -> {
                    if (item.getType().equals(TicketResponseUiState.CannedResponseListItemType.HEADING)) {
                        headingItemCount[0]++;
                    }
                }
        );
        // An empty list (0 >= 0) or a root list with only the Folders heading (1 >= 1) sets empty
        // to true; any response or folder row makes it false.
        if (headingItemCount[0] >= items.size()) {
            empty.setValue(true);
        } else {
            empty.setValue(false);
        }
        cannedResponseList.setValue(items);
    }

    private int recentlyUsedListDisplaySize(int size) {
        // Caps at the threshold: 5 gives 3, 2 gives 2, 0 gives 0, so the loop in
        // convertCannedResponsesToUiState never reads past the list.
        return (size > RECENTLY_USED_DISPLAY_THRESHOLD) ? RECENTLY_USED_DISPLAY_THRESHOLD : size;
    }

    @Override
    protected void onCleared() {
        // clear cancels the subscriptions but leaves the container usable, unlike dispose.
        disposables.clear();
        super.onCleared();
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final Context context;
        private final String ticketId;
        private final String folderId;
        private final EventBus eventBus;
        private final TicketResponseController controller;
        private final SchedulerProvider schedulerProvider;

        public Factory(
                Context context,
                String ticketId,
                String folderId,
                EventBus eventBus,
                @NonNull TicketResponseController controller,
                @NonNull SchedulerProvider schedulerProvider
        ) {
            super();
            this.eventBus = eventBus;
            this.controller = controller;
            this.schedulerProvider = schedulerProvider;
            this.context = context;
            this.ticketId = ticketId;
            this.folderId = folderId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Accepts this class or a supertype of it; any other class throws, and the cast below
            // is unchecked.
            if (modelClass.isAssignableFrom(CannedResponseListViewModel.class)) {
                return (T) new CannedResponseListViewModel(
                        context,
                        ticketId,
                        folderId,
                        eventBus,
                        controller,
                        schedulerProvider
                );
            } else {
                throw new RuntimeException("Unknown class name");
            }
        }
    }
}
