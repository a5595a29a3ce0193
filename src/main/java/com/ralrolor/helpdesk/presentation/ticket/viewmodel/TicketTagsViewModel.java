/*
 * Supports a tag editing screen for a ticket: it shows the ticket's current tags, offers search
 * suggestions, and sends the final tag list out through the event bus. Tags passed to the
 * constructor are published to uiTags straight away. searchTags fetches matching tag strings from
 * the controller, drops those already selected, and publishes the rest to tagSearchResults.
 * editTags adds the texts of selected tags whose id equals SLA.CUSTOM_SLA to the caller's list,
 * then posts an edit event followed by a dismiss event.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.eventmessage.DismissTagScreen;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.EditTagsForTicket;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.model.SLA;
import com.dorvalin.ralrolor.backend.ticket.model.Tag;
import com.dorvalin.ralrolor.backend.ticket.model.Ticket;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TicketTagsViewModel extends ViewModel {

  /**
   * Tags shown on screen, seeded from the constructor argument.
   */
  @NonNull public final MutableLiveData<List<Tag>> uiTags;

  /**
   * Suggestions from the latest searchTags call, already excluding tags the user has selected.
   */
  @NonNull public final MutableLiveData<List<Tag>> tagSearchResults;

  private final TicketController controller;

  private final EventBus eventBus;

  private final SchedulerProvider schedulerProvider;

  private final CompositeDisposable disposables = new CompositeDisposable();

  public TicketTagsViewModel(
      TicketController controller,
      EventBus eventBus,
      SchedulerProvider schedulerProvider,
      List<Tag> uiTags) {
    this.uiTags = new MutableLiveData<>();
    this.tagSearchResults = new MutableLiveData<>();
    this.controller = controller;
    this.eventBus = eventBus;
    this.schedulerProvider = schedulerProvider;
    load(uiTags);
  }

  @NonNull
  public MutableLiveData<List<Tag>> getUiTags() {
    return uiTags;
  }

  private void load(List<Tag> uiTags) {
    this.uiTags.setValue(uiTags);
  }

  /**
   * Results are compared with selectedTags as plain strings, and each remaining string becomes a
   * Tag with only its text set; e.g. a search returning "bug" and "urgent" with "bug" selected
   * publishes one Tag, "urgent".
   */
  public void searchTags(String keyword, final List<String> selectedTags) {
    disposables.add(controller
        .searchTags(keyword)
        .flatMap(
            tags ->
                Observable.fromIterable(tags)
                    .filter(tag -> !selectedTags.contains(tag))
                    .map(tag -> new Tag.Builder().text(tag).build())
                    .toList())
        .compose(schedulerProvider.ioToMainSingleScheduler())
        .subscribe(
            tagList -> {
              tagSearchResults.setValue(tagList);
            },
            throwable -> {

            }));
  }

  @Override
  protected void onCleared() {
    disposables.clear();
    super.onCleared();
  }

  public void editTags(Ticket ticket, List<String> tags, List<Tag> selectedTags) {
    // Only selected tags whose id equals SLA.CUSTOM_SLA contribute their text, and it is appended
    // to the caller's tags list in place; with no such tag the list is posted unchanged.
    Observable.fromIterable(selectedTags)
        .filter(tag -> tag.id == SLA.CUSTOM_SLA)
        .map(tag -> tag.text)
        .toList()
        .compose(schedulerProvider.ioToMainSingleScheduler())
        .subscribe(
            tagStrings -> {
              tags.addAll(tagStrings);
              // The edit event is posted before the dismiss event.
              eventBus.post(new EditTagsForTicket(ticket, tags));
              eventBus.post(new DismissTagScreen());
            });
  }

  /**
   * Callback for a save action; it takes no arguments, so it carries no tag data.
   */
  public interface SaveTagsActionHandler {
    void saveTags();
  }

  /**
   * Builds a TicketTagsViewModel from its stored arguments; any class not assignable from it is
   * rejected with IllegalArgumentException.
   */
  public static class Factory extends ViewModelProvider.NewInstanceFactory {

    private final TicketController controller;
    private final SchedulerProvider schedulerProvider;
    private final EventBus eventBus;
    private final List<Tag> tags;

    public Factory(
        TicketController controller,
        EventBus eventBus,
        SchedulerProvider schedulerProvider,
        List<Tag> tags) {
      this.controller = controller;
      this.schedulerProvider = schedulerProvider;
      this.eventBus = eventBus;
      this.tags = tags;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      if (modelClass.isAssignableFrom(TicketTagsViewModel.class)) {
        @SuppressWarnings("unchecked")
        T viewModel = (T) new TicketTagsViewModel(controller, eventBus, schedulerProvider, tags);
        return viewModel;
      }
      throw new IllegalArgumentException("Unknown class name");
    }
  }
}
