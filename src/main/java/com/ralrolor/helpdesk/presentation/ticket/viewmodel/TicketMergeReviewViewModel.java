/*
 * Drives the review step of a ticket merge. At construction it builds the row states for the
 * primary and other tickets. It also fetches two default notes from the controller, formats them
 * into localized strings and stores them as non-private notes. The add-note clicks post
 * GoToMergeNotesScreen with the note's current private flag, and the edited text comes back
 * through onNoteAddedForPrimary and onNoteAddedForOtherTickets. onClickNext turns the ids into
 * integers, sends one Merge request and reports success through the event bus or failure through
 * message.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.Message;
import com.ralrolor.helpdesk.R;
import livedata.SingleLiveEvent;
import com.ralrolor.helpdesk.app.FdErrorUtils;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.GoToMergeNotesScreen;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideProgress;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.NotifyChange;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowMergeSuccess;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowProgressMessage;
import com.ralrolor.helpdesk.presentation.ticket.model.TicketMergeNoteUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.MergeReviewNoteUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketMergeItemUiState;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketMergeController;
import com.dorvalin.ralrolor.backend.ticket.model.Merge;
import com.dorvalin.ralrolor.backend.ticket.model.MergeNote;
import com.dorvalin.ralrolor.backend.ticket.model.Ticket;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class TicketMergeReviewViewModel extends ViewModel
    implements MergeReviewNoteUiState.MergeReviewClickHandler {

  private final Context context;
  private final Ticket primaryTicket;
  private final List<Ticket> otherTickets;
  private final CompositeDisposable disposable;
  private final EventBus eventBus;
  private final TicketMergeController controller;
  private final SchedulerProvider schedulerProvider;
  /**
   * A SingleLiveEvent, so each error message is handed to observers once rather than replayed
   * after a configuration change.
   */
  private final SingleLiveEvent<Message> message;
  /**
   * first is the note text and second is whether it is private. Both stay null until the default
   * notes load or the user adds a note. onClickNext reads them, so it depends on one of these
   * having happened first.
   */
  private Pair<String, Boolean> noteForPrimaryTicket;
  private Pair<String, Boolean> noteForOtherTickets;

  /**
   * These four LiveData fields are public so the layout can bind to them directly; only this class
   * sets them.
   */
  public final MutableLiveData<TicketMergeItemUiState> primaryUiTicket = new MutableLiveData<>();
  public final MutableLiveData<List<TicketMergeItemUiState>> otherUiTickets = new MutableLiveData<>();
  public final MutableLiveData<String> primaryNote = new MutableLiveData<>();
  public final MutableLiveData<String> othersNote = new MutableLiveData<>();

  public TicketMergeReviewViewModel(Context context, Ticket primaryTicket,
      List<Ticket> otherTickets, TicketMergeController controller, EventBus eventBus,
      SchedulerProvider schedulerProvider) {
    this.context = context;
    this.primaryTicket = primaryTicket;
    this.otherTickets = otherTickets;
    this.eventBus = eventBus;
    this.controller = controller;
    this.schedulerProvider = schedulerProvider;
    this.disposable = new CompositeDisposable();
    this.message = new SingleLiveEvent<>();
    // Both loads start here and run independently, so the rows and the default notes may arrive in
    // either order.
    loadTickets();
    createPrivateNotesWithNavigationLinks();
  }

  public LiveData<Message> getMessage() {
    return message;
  }

  /**
   * Each ticket id goes through Integer.parseInt. A non-numeric id, for example "12a", fails the
   * stream and ends in the error branch, which hides progress and sets message. For ids "12" and
   * "15" the Merge gets [12, 15]. Each MergeNote receives the inverse of the stored private flag,
   * so a private note is passed as false.
   */
  public void onClickNext(boolean isPreferUnresponder) {
    // Progress is shown before the request, and both the success and the error branch post
    // HideProgress.
    eventBus.post(new ShowProgressMessage(R.string.loading));
    disposable.add(Observable.fromIterable(otherTickets)
        .map(ticket -> Integer.parseInt(ticket.id))
        .toList()
        .flatMapCompletable(ticketIds -> controller.mergeTickets(new Merge(
            Integer.parseInt(primaryTicket.id),
            ticketIds,
            new MergeNote(!noteForPrimaryTicket.second, noteForPrimaryTicket.first),
            new MergeNote(!noteForOtherTickets.second, noteForOtherTickets.first),
            isPreferUnresponder)))
        .compose(schedulerProvider.ioToMainCompletableScheduler())
        .subscribe(() -> {
          eventBus.post(new HideProgress());
          eventBus.post(new ShowMergeSuccess(primaryTicket));
        }, e -> {
          eventBus.post(new HideProgress());
          message.setValue(FdErrorUtils.getMessage(context, e));
        }));
  }

  @Override
  public void onClickAddNoteForPrimary(String note) {
    // The title is always the primary ticket's subject. The last argument is 0 for the primary
    // note and the number of other tickets for the shared note.
    disposable.add(Single.fromCallable(() -> {
      String subject = primaryTicket.subject;
      return new TicketMergeNoteUiState(subject, R.string.primary_ticket_merge_note_subtitle, note, TicketMergeNoteUiState.Type.PRIMARY, 0);
    })
        .compose(schedulerProvider.ioToMainSingleScheduler())
        .subscribe(state -> {
          // The private flag is false while no primary note is stored.
          eventBus.post(new GoToMergeNotesScreen(state,
              noteForPrimaryTicket != null && noteForPrimaryTicket.second));
        }, e -> {
          message.setValue(FdErrorUtils.getMessage(context, e));
        }));
  }

  @Override
  public void onClickAddNotForOtherTickets(String note) {
    disposable.add(Single.fromCallable(() -> {
      String subject = primaryTicket.subject;
      // Uses the primary subject as well, with otherTickets.size() as the count, for example 3
      // when three tickets merge into the primary.
      return new TicketMergeNoteUiState(subject, R.string.other_ticket_merge_note_subtitle, note, TicketMergeNoteUiState.Type.OTHER, otherTickets.size());
    })
        .compose(schedulerProvider.ioToMainSingleScheduler())
        .subscribe(state -> {
          eventBus.post(new GoToMergeNotesScreen(state,
              noteForOtherTickets != null && noteForOtherTickets.second));
        }, e -> {
          message.setValue(FdErrorUtils.getMessage(context, e));
        }));
  }

  /**
   * Used both for the loaded default note and for text returned from the notes screen. It updates
   * the bound text and the pair that onClickNext reads.
   */
  public void onNoteAddedForPrimary(String note, boolean isPrivate) {
    primaryNote.setValue(note);
    noteForPrimaryTicket = new Pair<>(note, isPrivate);
  }

  public void onNoteAddedForOtherTickets(String note, boolean isPrivate) {
    othersNote.setValue(note);
    noteForOtherTickets = new Pair<>(note, isPrivate);
  }

  private void loadTickets() {
    // zip waits for both sources. The primary row is flagged true and every other row false.
    disposable.add(Single.zip(convertPrimaryTicket(), convertOtherTickets(), Pair::new)
        .compose(schedulerProvider.ioToMainSingleScheduler())
        .subscribe(tickets -> {
          primaryUiTicket.setValue(tickets.first);
          otherUiTickets.setValue(tickets.second);
          // NotifyChange is posted only after both LiveData values are set.
          eventBus.post(new NotifyChange());
        })
    );
  }

  /**
   * The other tickets' ids are joined with commas, for example ids 3 and 7 give "3,7", and go to
   * getPrimaryTicketNote. The primary id goes to getSecondaryTicketNote. Both calls run together
   * through zip.
   */
  private void createPrivateNotesWithNavigationLinks() {
    disposable.add(Observable.fromIterable(otherTickets)
        .map(ticket -> ticket.id)
        .toList()
        .flatMap(ids -> {
          String joined = TextUtils.join(",", ids);
          return Single.zip(controller.getPrimaryTicketNote(joined),
              controller.getSecondaryTicketNote(primaryTicket.id), Pair::new);
        })
        .compose(schedulerProvider.ioToMainSingleScheduler())
        .map(notes -> {
          String primary = String.format(context.getString(R.string.primary_merge_default_message), notes.first);
          String secondary = String.format(context.getString(R.string.secondary_merge_default_message), notes.second);
          return new Pair<>(primary, secondary);
        })
        .subscribe(notes -> {
          // The defaults go through the same setters as user edits, marked not private.
          onNoteAddedForPrimary(notes.first, false);
          onNoteAddedForOtherTickets(notes.second, false);
        }, e -> Timber.e(e))
    );
  }

  private SingleSource<TicketMergeItemUiState> convertPrimaryTicket() {
    return Single.just(new TicketMergeItemUiState(primaryTicket, true));
  }

  private SingleSource<List<TicketMergeItemUiState>> convertOtherTickets() {
    return Observable.fromIterable(otherTickets)
        .map(ticket -> new TicketMergeItemUiState(ticket, false))
        .toList();
  }

  @Override
  protected void onCleared() {
    // Disposing cancels the ticket load, the note load and any merge request still in flight.
    disposable.dispose();
  }

  public static class Factory implements ViewModelProvider.Factory {

    private final Context context;
    private final Ticket primaryTicket;
    private final List<Ticket> otherTickets;
    private final TicketMergeController controller;
    private final EventBus eventBus;
    private final SchedulerProvider schedulerProvider;

    public Factory(Context context, Ticket primaryTicket,
        List<Ticket> otherTickets, TicketMergeController controller,
        EventBus eventBus, SchedulerProvider schedulerProvider) {
      this.context = context;
      this.primaryTicket = primaryTicket;
      this.otherTickets = otherTickets;
      this.controller = controller;
      this.eventBus = eventBus;
      this.schedulerProvider = schedulerProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
      // isAssignableFrom also accepts a request for a supertype of this model. Any other class
      // throws with its name in the message.
      if (modelClass.isAssignableFrom(TicketMergeReviewViewModel.class)) {
        return (T) new TicketMergeReviewViewModel(context, primaryTicket, otherTickets, controller,
            eventBus, schedulerProvider);
      } else {
        throw new RuntimeException("Cannot provide view model for " + modelClass.getName());
      }
    }
  }
}
