/*
 * Prepares and performs a merge of several secondary tickets into one primary ticket. Construction
 * starts two background jobs: one posts summary states, with the primary marked selected and each
 * secondary not. The other fetches default merge notes from the client, formats them with string
 * resources and stores them unless a note was already set. Note edits from the UI become note UI
 * states posted on the EventBus, while setPrimaryNote and setSecondaryNote record the text with
 * its applyToAll flag. merge parses the ticket ids to integers and sends one Merge request,
 * reporting progress, success and failure through EventBus events and uiEvents; onCleared disposes
 * the shared CompositeDisposable.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.CrashReporter;
import com.ralrolor.helpdesk.presentation.ticket.model.TicketMergeNoteUiState;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.Merge;
import com.dorvalin.ralrolor.backend.MergeNote;
import com.dorvalin.ralrolor.backend.Ticket;

import app.errors.ErrorMessage;
import app.ticket.state.MergeNoteState;
import app.ticket.state.MergeProgressHideEvent;
import app.ticket.state.NumberHolder;
import app.ticket.state.TicketHolder;
import events.TicketsLoadedEvent;
import app.settings.SelectableTicketSummary;
import app.settings.TextInputState;

import io.reactivex.disposables.CompositeDisposable;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import livedata.SingleLiveEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class TicketMergeViewModel2 extends ViewModel implements TextInputState.TextChangeListener {

    public final MutableLiveData<SelectableTicketSummary> primaryTicketState = new MutableLiveData<>();
    public final MutableLiveData<List<SelectableTicketSummary>> secondaryTicketState = new MutableLiveData<>();
    /**
     * Mirror the text last given to setPrimaryNote and setSecondaryNote, whether it came from the
     * defaults or the UI.
     */
    public final MutableLiveData<String> primaryNoteText = new MutableLiveData<>();
    public final MutableLiveData<String> secondaryNoteText = new MutableLiveData<>();

    private final Context context;
    private final Ticket primaryTicket;
    private final List<Ticket> secondaryTickets;
    private final EventBus eventBus;
    private final SchedulerProvider schedulers;
    /**
     * Receives every error passed through CrashReporter.reportError in this class; getUiEvents
     * exposes it as read-only LiveData.
     */
    private final SingleLiveEvent<ErrorMessage> uiEvents;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Each note pair is (text, applyToAll). Both stay null until setPrimaryNote or
     * setSecondaryNote runs, from the default notes or from the UI. mergeTickets reads .second,
     * so the notes must be set before it runs.
     */
    private Pair<String, Boolean> primaryNote;
    private Pair<String, Boolean> secondaryNote;
    private final FdClient client;

    /**
     * Both loads start during construction, so summaries and default notes arrive asynchronously
     * after the model exists. secondaryTickets must be non-null, since Observable.fromIterable
     * throws on null.
     */
    @SuppressLint("NewApi")
    public TicketMergeViewModel2(Context context, Ticket primaryTicket, List<Ticket> secondaryTickets,
                                EventBus eventBus, SchedulerProvider schedulers, FdClient client) {
        this.context = context;
        this.primaryTicket = primaryTicket;
        this.secondaryTickets = secondaryTickets;
        this.eventBus = eventBus;
        this.schedulers = schedulers;
        this.uiEvents = new SingleLiveEvent<>();
        this.client = client;
        loadInitialState();
        subscribeToMergeNotes();
    }

    private SingleSource<List<SelectableTicketSummary>> secondaryTicketStates() {
        return Observable.fromIterable(secondaryTickets)
                .map(TicketMergeViewModel2::toTicketState)
                .toList();
    }

    private static SelectableTicketSummary toTicketState(final Ticket ticket) {
        return new SelectableTicketSummary(ticket, false);
    }

    private Single<SelectableTicketSummary> primaryTicketState() {
        return Single.just(new SelectableTicketSummary(primaryTicket, true));
    }

    /**
     * postValue delivers later on the main thread, so a TicketsLoadedEvent subscriber may run
     * before LiveData observers see the new summaries.
     */
    private void applyTicketStates(final Pair<SelectableTicketSummary, List<SelectableTicketSummary>> pair) {
        primaryTicketState.postValue(pair.first);
        secondaryTicketState.postValue(pair.second);
        eventBus.post(new TicketsLoadedEvent());
    }

    /**
     * The lookups cross over: the primary note is requested with the joined secondary ids, e.g.
     * ids 12 and 15 give "12,15", while the secondary note is requested with the primary id.
     * Single.zip emits once both succeed and fails if either fails.
     */
    private SingleSource<Pair<String, String>> fetchMergeNotes(List<String> secondaryTickets) {
        final String secondaryTicketIds = TextUtils.join(",", secondaryTickets);
        Single<String> primaryNote = client.getPrimaryTicketNote(secondaryTicketIds);
        Single<String> secondaryNote = client.getSecondaryTicketNote(primaryTicket.getId());
        return Single.zip(primaryNote, secondaryNote, Pair::new);
    }

    /**
     * Keeps pair order: first is the primary message built from the fetched primary note, second
     * the secondary one; String.format uses the default locale.
     */
    private Pair<String,String> formatMergeMessages(Pair<String,String> notes){
        String formattedPrimaryNote = String.format(context.getString(R.string.primary_merge_default_message),
                notes.first);
        String formattedSecondaryNote = String.format(context.getString(R.string.secondary_merge_default_message),
                notes.second);
        return new Pair<>(formattedPrimaryNote, formattedSecondaryNote);
    }

    /**
     * Default notes are stored with applyToAll set to false, only for notes not yet set.
     */
    private void applyDefaultMergeNotes(Pair<String,String> mergeMessages){
        // A note the user set before the fetch finished is kept, since its pair is no longer null.
        if (primaryNote == null) {
            setPrimaryNote(mergeMessages.first, false);
        }
        if (secondaryNote == null) {
            setSecondaryNote(mergeMessages.second, false);
        }
    }

    /**
     * Any failure is posted to uiEvents, as the other failures here are, and primaryNote and
     * secondaryNote then stay unset.
     */
    private void subscribeToMergeNotes() {
        // subscribeOn moves the id mapping and the client calls off the caller's thread. There is
        // no observeOn, so applyDefaultMergeNotes runs on whichever thread the zipped calls emit
        // on, which is why the setters use postValue.
        disposables.add(Observable.fromIterable(secondaryTickets)
                .map(Ticket::getId)
                .toList()
                .flatMap(this::fetchMergeNotes)
                .subscribeOn(schedulers.background())
                .map(this::formatMergeMessages)
                .subscribe(this::applyDefaultMergeNotes, t -> uiEvents.postValue(CrashReporter.reportError(t))));
    }

    private Single<TicketMergeNoteUiState> buildPrimaryNoteState(String noteText) {
        // fromCallable reads the subject only at subscription, on the scheduler chosen by
        // onTextChanged.
        return Single.fromCallable(() -> buildPrimaryNoteState(primaryTicket.getSubject(), noteText));
    }

    private TicketMergeNoteUiState buildPrimaryNoteState(String primarySubject, String primaryNoteText){
        return new TicketMergeNoteUiState(primarySubject, R.string.primary_ticket_merge_note_subtitle, primaryNoteText,
                TicketMergeNoteUiState.Type.PRIMARY, 0);
    }

    private Single<TicketMergeNoteUiState> buildSecondaryNoteState(String secondaryNoteText) {
        return Single.fromCallable(() -> buildSecondaryMergeNoteState(primaryTicket.getSubject(), secondaryNoteText,
                secondaryTickets.size()));
    }

    /**
     * size is secondaryTickets.size(), e.g. 3 when three tickets are merged in; the primary state
     * passes 0 in that slot.
     */
    private TicketMergeNoteUiState buildSecondaryMergeNoteState(String primarySubject, String note, int size){
        return new TicketMergeNoteUiState(primarySubject, R.string.other_ticket_merge_note_subtitle, note,
                TicketMergeNoteUiState.Type.OTHER, size);
    }

    private void emitPrimaryNote(final TicketMergeNoteUiState uiState) {
        // The flag is the stored applyToAll, or false while the note is unset; emitSecondaryNote
        // does the same for the secondary note.
        eventBus.post(new MergeNoteState(uiState, primaryNote != null && primaryNote.second));
    }

    private void emitSecondaryNote(final TicketMergeNoteUiState uiState) {
        eventBus.post(new MergeNoteState(uiState, secondaryNote != null && secondaryNote.second));
    }

    private void loadInitialState() {
        // Single.just builds the primary summary at once, while the secondary list is mapped on
        // subscription, on the background scheduler.
        disposables.add(Single.zip(primaryTicketState(), secondaryTicketStates(), Pair::new)
                .subscribeOn(schedulers.background())
                .subscribe(this::applyTicketStates));
    }

    private static Integer parseTicketId(Ticket t) {
        // Integer.parseInt throws NumberFormatException on a non-numeric id; inside merge that
        // error ends at onMergeError.
        return Integer.parseInt(t.getId());
    }

    public void merge(final boolean receiveNotification) {
       // Posted on the caller's thread before the merge starts; onMergeSuccess and onMergeError
       // each later post MergeProgressHideEvent.
       eventBus.post(new NumberHolder(R.string.loading));
        disposables.add(Observable.fromIterable(secondaryTickets)
                .map(TicketMergeViewModel2::parseTicketId)
                .toList()
                .flatMapCompletable(secondaryTicketIds -> mergeTickets(receiveNotification, secondaryTicketIds))
                .subscribeOn(schedulers.network())
                .subscribe(this::onMergeSuccess, this::onMergeError));
    }

    private Completable mergeTickets(final boolean receiveNotification, final List<Integer> secondaryTicketIds) {
        // Each MergeNote takes the inverse of applyToAll, then the text; e.g. a primary note set
        // with applyToAll true yields new MergeNote(false, text). A non-numeric primary id also
        // ends at onMergeError.
        return client.mergeTickets(
                new Merge(Integer.parseInt(primaryTicket.getId()), secondaryTicketIds,
                        new MergeNote(!primaryNote.second, primaryNote.first),
                        new MergeNote(!secondaryNote.second, secondaryNote.first),
                        receiveNotification)
        );
    }

    private void onMergeSuccess() {
        eventBus.post(new MergeProgressHideEvent());
        eventBus.post(new TicketHolder(primaryTicket));
    }

    private void onMergeError(final Throwable t) {
        eventBus.post(new MergeProgressHideEvent());
        uiEvents.postValue(CrashReporter.reportError(t));
    }

    public void setSecondaryNote(final String note, final boolean applyToAll) {
        // The Pair field is replaced at once while the LiveData updates later, so a merge started
        // right after sees the new note.
        secondaryNoteText.postValue(note);
        secondaryNote = new Pair<>(note, applyToAll);
    }

    public void setPrimaryNote(final String note, final boolean applyToAll) {
        primaryNoteText.postValue(note);
        primaryNote = new Pair<>(note, applyToAll);
    }

    public LiveData<ErrorMessage> getUiEvents() {
        return uiEvents;
    }

    @Override
    public void onTextChanged(final String text) {
        disposables.add(buildPrimaryNoteState(text)
                .subscribeOn(schedulers.background())
                .subscribe(this::emitPrimaryNote, this::postPrimaryNoteError));
    }

    @Override
    public void onTextEntered(final String text) {
        disposables.add(buildSecondaryNoteState(text)
                .subscribeOn(schedulers.background())
                .subscribe(this::emitSecondaryNote, this::postSecondaryNoteError));
    }

    private void postPrimaryNoteError(final Throwable t) {
        uiEvents.postValue(CrashReporter.reportError(t));
    }

    private void postSecondaryNoteError(final Throwable t) {
        uiEvents.postValue(CrashReporter.reportError(t));
    }

    @Override
    protected void onCleared() {
        // Disposing ends pending loads, note fetches and merges; a merge still in flight then
        // posts neither its success nor its failure events.
        disposables.dispose();
    }

    /**
     * create accepts TicketMergeViewModel2 or a supertype of it; any other class throws
     * RuntimeException.
     */
    public static class TicketMergeViewModelFactory implements ViewModelProvider.Factory {
        private final Context context;
        private final Ticket ticket;
        private final List<Ticket> tickets;
        private final EventBus eventBus;
        private final SchedulerProvider schedulers;
        private final FdClient client;

        public TicketMergeViewModelFactory(Context context, Ticket ticket, List<Ticket> tickets,
                                           EventBus eventBus, SchedulerProvider schedulers, FdClient client) {
            this.context = context;
            this.ticket = ticket;
            this.tickets = tickets;
            this.eventBus = eventBus;
            this.schedulers = schedulers;
            this.client = client;
        }

        @Override
        public <T extends ViewModel> T create(final Class<T> modelClass) {
            if (modelClass.isAssignableFrom(TicketMergeViewModel2.class)) {
                return (T) new TicketMergeViewModel2(context, ticket, tickets, eventBus, schedulers, client);
            } else {
                throw new RuntimeException("Cannot provide view model for " + modelClass.getName());
            }
        }
    }
}
