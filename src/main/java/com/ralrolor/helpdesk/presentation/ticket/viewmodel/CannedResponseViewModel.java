/*
 * Drives a canned-response picker for one ticket. It loads either the top-level folder list with a
 * recently-used section or the responses inside a single folder, turns them into ArticleModel rows
 * of heading, folder or response type, and publishes them through LiveData with loading and empty
 * flags. Taps on rows become EventBus messages. A long-press on a response runs a save-then-fetch
 * chain whose result is pushed to itemSelections. Every request is held in one CompositeDisposable
 * that is cleared with the ViewModel; list-load failures go to viewState, while save and detail
 * failures go to the one-shot events stream.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.errors.ErrorMessage;
import com.bralelio.errors.FdError;
import app.settings.ArticleModel;
import app.settings.ItemActionListener;
import app.ticket.state.LabeledOption;
import app.ticket.state.OptionHolder;
import app.ticket.state.TextHolder;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.CrashReporter;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState;
import com.dorvalin.ralrolor.backend.CannedResponseFolder;
import com.dorvalin.ralrolor.backend.CannedResponseFolders;
import com.dorvalin.ralrolor.backend.CannedResponseItem;
import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.usecase.CannedResponseUseCase;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import com.dorvalin.rx.scheduler.SchedulerProvider;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import livedata.SingleLiveEvent;

import org.greenrobot.eventbus.EventBus;

public class CannedResponseViewModel extends ViewModel implements ItemActionListener {
    /**
     * Holds every subscription started here so onCleared can cancel in-flight requests together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
     /**
      * A PublishSubject reaches only observers subscribed at the moment of emission, so a detail
      * loaded before anyone subscribes is not replayed.
      */
     private final io.reactivex.subjects.PublishSubject<CannedResponseItem> itemSelections = io.reactivex.subjects.PublishSubject.create();
    private final Context context;
    private final String ticketId;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<List<ArticleModel>> items;
    public final MutableLiveData<FdError> viewState;
    public final MutableLiveData<Boolean> isEmpty;
    /**
     * One-shot errors from saving or fetching a single response; kept private and exposed
     * read-only through getEvents.
     */
    private final SingleLiveEvent<ErrorMessage> events;
    private final EventBus eventBus;
    private final SchedulerProvider schedulerProvider;
    private final String folderId;
    private final CannedResponseUseCase cannedResponseUseCase;

    /**
     * Loading starts from the constructor, so the use case and folderId must be ready before the
     * ViewModel is built; Factory passes them through unchanged.
     */
    public CannedResponseViewModel(
            Context context,
            String ticketId,
            String folderId,
            EventBus eventBus,
            SchedulerProvider schedulerProvider,
            CannedResponseUseCase cannedResponseUseCase
    ) {
        this.eventBus = eventBus;
        this.schedulerProvider = schedulerProvider;

        this.isLoading = new MutableLiveData<Boolean>();
        this.items = new MutableLiveData<List<ArticleModel>>();
        this.viewState = new MutableLiveData<FdError>();
        this.isEmpty = new MutableLiveData<Boolean>();
        this.ticketId = ticketId;
        this.folderId = folderId;
        this.context = context;
        this.events = new SingleLiveEvent<ErrorMessage>();

        this.cannedResponseUseCase = cannedResponseUseCase;
        loadInitialItems();
    }

    /**
     * savedItem is not read; after a save, the chosen row's detail is fetched again by its id and
     * ticket id.
     */
    private void onItemSaved(ArticleModel item, CannedResponseItem savedItem) {
        loadItemDetail(item);
    }

    public io.reactivex.subjects.PublishSubject<CannedResponseItem> getItemSelections() {
        return itemSelections;
    }

    @Override
    protected void onCleared() {
        // clear() disposes the pending subscriptions but, unlike dispose(), leaves the container
        // usable.
        disposables.clear();
        super.onCleared();
    }

    @Override
    public void onItemClicked(ArticleModel item) {
        // Response rows post an OptionHolder and folder rows a LabeledOption with an empty label;
        // heading rows match neither branch and are ignored.
        if (item.getType().equals(TicketResponseUiState.CannedResponseListItemType.CANNED_RESPONSE)) {
            this.eventBus.post(new OptionHolder(item));
        } else if (item.getType().equals(TicketResponseUiState.CannedResponseListItemType.FOLDER)) {
            this.eventBus.post(new LabeledOption("", item));
        }
    }

    /**
     * Raises loading, and on success chains into loadItemDetail, so the spinner stays up until
     * onItemDetailLoaded or an error handler lowers it.
     */
    public void saveToRecentlyUsed(ArticleModel item) {
        isLoading.postValue(true);
        disposables.add(
                cannedResponseUseCase
                        .saveCannedResponseItemToRecentlyUsed(item.getId(), ticketId)
                       .observeOn(schedulerProvider.ui())
                        .subscribe(savedItem -> onItemSaved(item, savedItem), error -> onSaveError(error))
        );
    }
    public void emitItemSelection(CannedResponseItem item) {
        itemSelections.onNext(item);
    }

    /**
     * Lowers loading and turns the failure into a one-shot ErrorMessage, unlike list failures,
     * which go to viewState.
     */
    private void onSaveError(Throwable error) {
        isLoading.postValue(false);
        this.events.postValue(CrashReporter.reportError(error));
        return ;
    }

    public void openCannedResponseManager() {
        eventBus.post(new TextHolder(ticketId));
    }

    public LiveData<ErrorMessage> getEvents() {
        return this.events;
    }

    private void loadInitialItems() {
        // Reset before a source is chosen so an earlier empty state is not shown while the new
        // list loads.
        isEmpty.postValue(false);
        // An empty folderId means the root view, and any other value is treated as a folder id;
        // folderId must not be null here.
        if (folderId.equals("")) {
            loadFolders();
        } else {
            loadFolderItems();
        }
    }

    /**
     * Fetches the folders, then the recently-used folder's items, then builds the combined rows,
     * observing on the UI scheduler only before publishing.
     */
    private void loadFolders() {
        isLoading.postValue(true);
        disposables.add(
                cannedResponseUseCase
                        .getCannedResponseFolders()
                        .flatMap(folders -> fetchFolderItemsFor(folders))
                        .flatMap(pair -> buildItemsFromPair(pair))
                        .observeOn(schedulerProvider.ui())
                        .subscribe(items -> publishItems(items), error -> onFoldersError(error))
        );
    }

    private SingleSource<Pair<CannedResponseFolders, List<CannedResponseItem>>> fetchFolderItemsFor(CannedResponseFolders folders) {
        return fetchFolderItems(folders);
    }

    private SingleSource<List<ArticleModel>> buildItemsFromPair(Pair<CannedResponseFolders, List<CannedResponseItem>> pair) {
        return buildItems(pair.first, pair.second);
    }

    /**
     * Folder view: only that folder's responses and no headings, so isEmpty ends up true only when
     * the folder has no items.
     */
    private void loadFolderItems() {
        isLoading.postValue(true);
        disposables.add(
                cannedResponseUseCase
                        .getCannedResponseFolderItems(folderId)
                        .flatMap(folderItems -> mapFolderItems(folderItems))
                        .observeOn(schedulerProvider.ui())
                        .subscribe(items -> publishItems(items), error -> onLoadError(error))
        );
    }

    /**
     * Same handling as onFoldersError: lowers loading and reports through viewState.
     */
    private void onLoadError(Throwable error) {
        isLoading.postValue(false);
        this.viewState.postValue(CrashReporter.reportNonFatal(context, error));
    }

    /**
     * fromCallable defers the conversion until subscription, so it runs on whatever thread the use
     * case emits on.
     */
    private Single<List<ArticleModel>> mapFolderItems(List<CannedResponseItem> folderItems) {
        return Single.fromCallable(() -> toCannedResponseItems(folderItems));
    }

    /**
     * Keeps the backend order; every item becomes a CANNED_RESPONSE row.
     */
    private List toCannedResponseItems(List<CannedResponseItem> folderItems) {
        List result = new ArrayList();
        Iterator iterator = folderItems.iterator();

        while(iterator.hasNext()) {
            CannedResponseItem item = (CannedResponseItem)iterator.next();
            result.add(toCannedResponseItem(item));
        }

        return result;
    }

    /**
     * arr is a one-element counter so the lambda in publishItems can increment it.
     */
    private static void countHeadings(int[] arr, ArticleModel cannedResponseItem) {
        if (cannedResponseItem.getType().equals(TicketResponseUiState.CannedResponseListItemType.HEADING)) {
            arr[0]++;
        }
    }

    @SuppressLint("CheckResult")
    private void publishItems(List<ArticleModel> listItems) {
        this.isLoading.postValue(false);
        int[] emptyHeadings = {
                0
        };
        // fromIterable with no scheduler runs synchronously, so the count is complete before the
        // comparison below.
        Observable.fromIterable(listItems)
                .subscribe(cannedResponseItem -> countHeadings(emptyHeadings, cannedResponseItem));

        // True when every row is a heading: a list holding only the Folders heading gives 1 >= 1,
        // and an empty list gives 0 >= 0, so it is empty too.
        if (emptyHeadings[0] >= listItems.size()) {
            isEmpty.postValue(true);
        } else {
            isEmpty.postValue(false);
        }
        items.postValue(listItems);
    }

    /**
     * Uses the row's own ticket id, which every mapping method here sets to this ViewModel's
     * ticketId.
     */
    private void loadItemDetail(ArticleModel item) {
        isLoading.postValue(true);
        disposables.add(
                cannedResponseUseCase
                        .getCannedResponseItemDetail(item.getId(), item.getTicketId())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(detail -> onItemDetailLoaded(detail), error -> onDetailError(error))
        );
    }

    private void onDetailError(Throwable error) {
        isLoading.postValue(false);
        this.events.postValue(CrashReporter.reportError(error));
        return;
    }

    private void onFoldersError(Throwable error) {
        isLoading.postValue(false);
        this.viewState.postValue(CrashReporter.reportNonFatal(context, error));
        return ;
    }

    /**
     * Loading ends here, the last step of the long-press chain.
     */
    private void onItemDetailLoaded(CannedResponseItem detail) {
        isLoading.postValue(false);
        emitItemSelection(detail);
    }

    private Single<List<ArticleModel>> buildItems(CannedResponseFolders folders, List<CannedResponseItem> recentItems) {
        return Single.fromCallable(() -> buildFolderList(folders, recentItems));
    }

    /**
     * Starts with a Folders heading followed by folder rows. When a folder is named Recently used
     * (any case), a Recently used heading is put at the front with up to three recent items right
     * after it, reading items from the end. With five items, the loop reads indexes 4, 3 and 2 and
     * inserts them at positions 1, 2 and 3, giving [Recently used, item4, item3, item2, Folders,
     * ...]. With no items, only the heading is added. The Recently used folder itself never
     * becomes a folder row.
     */
    private List buildFolderList(CannedResponseFolders folders, List<CannedResponseItem> items) {
        List result = new ArrayList();
        result.add(0, toHeadingItem(this.context.getResources().getString(R.string.folders_title)));
        Iterator iterator = folders.getCannedResponseFolderList().iterator();

        while (iterator.hasNext()) {
            CannedResponseFolder f = (CannedResponseFolder)iterator.next();
            if (f.getName().equalsIgnoreCase("Recently used")) {
                result.add(0, this.toHeadingItem(this.context.getResources().getString(R.string.recently_used_title)));
                int index = items.size() - 1;

                // newest recently used items first, at most three, right after the heading
                for(int i = 0; i < this.limitRecentCount(items.size()); ++i) {
                    result.add(0 + i + 1, this.toCannedResponseItem(items.get(index)));
                    --index;
                }
            } else {
                result.add(this.toFolderItem(f));
            }
        }
        return result;
    }

    /**
     * With no Recently used folder, the pair carries an empty list, so no second request is made
     * and buildFolderList adds no recent rows.
     */
    private SingleSource<Pair<CannedResponseFolders, List<CannedResponseItem>>> fetchFolderItems(CannedResponseFolders folders) {
        // Name match ignoring case. If several folders match, the last one's id is kept.
        String recentlyUsedId = findRecentlyUsedFolderId(folders);
        if (!recentlyUsedId.equals("")) {
            return cannedResponseUseCase.getCannedResponseFolderItems(recentlyUsedId).map(recentItems -> pairFolders(folders, recentItems));
        } else {
            List item = new ArrayList(Collections.EMPTY_LIST);
            return Single.just(new Pair(folders, item));
        }
    }

    private static Pair pairFolders(CannedResponseFolders folders, List<CannedResponseItem> items) {
        return new Pair(folders, items);
    }

    private String findRecentlyUsedFolderId(CannedResponseFolders folders) {
        String id = "";
        Iterator iterator = folders.getCannedResponseFolderList().iterator();

        while(iterator.hasNext()) {
            CannedResponseFolder f = (CannedResponseFolder)iterator.next();
            if (f.getName().equalsIgnoreCase("Recently used")) {
                id = f.getId();
            }
        }
        return id;
    }

    /**
     * The row label is the string resource filled with the folder name and count; the folder id
     * becomes the row id.
     */
    private ArticleModel toFolderItem(CannedResponseFolder folder) {
        String name = String.format(context.getResources().getString(R.string.canned_response_folder_title), folder.getName(), folder.getCount());
        return new ArticleModel(TicketResponseUiState.CannedResponseListItemType.FOLDER, name, folder.getId(), this.ticketId);
    }

    /**
     * Headings get an empty id; publishItems counts them and both click handlers ignore them.
     */
    private ArticleModel toHeadingItem(String name) {
        return new ArticleModel(TicketResponseUiState.CannedResponseListItemType.HEADING, name, "", this.ticketId);
    }

    private ArticleModel toCannedResponseItem(CannedResponseItem item) {
        return new ArticleModel(TicketResponseUiState.CannedResponseListItemType.CANNED_RESPONSE, item.getTitle(), item.getId(), this.ticketId);
    }

    /**
     * Caps recent rows at three: 5 gives 3 and 2 gives 2.
     */
    private int limitRecentCount(int count) {
        return count > 3 ? 3 : count;
    }

    @Override
    public void onItemLongClicked(ArticleModel item) {
        // A long-press on a response saves it as recently used; on a folder it posts the same
        // LabeledOption as a tap; headings are ignored.
        if (item.getType().equals(TicketResponseUiState.CannedResponseListItemType.CANNED_RESPONSE)) {
            saveToRecentlyUsed(item);
        } else if (item.getType().equals(TicketResponseUiState.CannedResponseListItemType.FOLDER)){
            this.eventBus.post(new LabeledOption("", item));
        }
    }

    /**
     * Builds the ViewModel for the given ticket and folder; the ViewModelProvider caches the
     * instance, so these arguments take effect only on first creation.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final Context context;
        private final String ticketId;
        private final EventBus eventBus;
        private final String folderId;
        private final SchedulerProvider schedulerProvider;
        private final CannedResponseUseCase cannedResponseUseCase;

        public Factory(
                Context context,
                String ticketId, String folderId,
                EventBus eventBus,
                SchedulerProvider schedulerProvider,
                CannedResponseUseCase cannedResponseUseCase
        ) {
            this.eventBus = eventBus;
            this.schedulerProvider = schedulerProvider;
            this.context = context;
            this.ticketId = ticketId;
            this.folderId = folderId;
            this.cannedResponseUseCase = cannedResponseUseCase;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            if (modelClass.isAssignableFrom(CannedResponseViewModel.class)) {
                return (T) new CannedResponseViewModel(this.context, this.ticketId, this.folderId, this.eventBus, this.schedulerProvider, this.cannedResponseUseCase);
            }

            // Any other requested class fails at once.
            throw new RuntimeException("Unknown class name");
        }
    }
}
