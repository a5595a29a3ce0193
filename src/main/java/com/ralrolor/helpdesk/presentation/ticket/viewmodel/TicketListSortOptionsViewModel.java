/*
 * Builds and handles the choices shown in a ticket-list sort sheet. At construction it asks the
 * controller for the available sort fields and orders, flags the ones that match the pair passed
 * in, and publishes one list: fields, then a separator, then orders. Clicking the entry that is
 * already selected only closes the sheet. Clicking a different entry posts
 * SendSelectedFilterAndOrder, saves the new pair through the controller, and once the save
 * completes posts CloseBottomSheet and then RefreshTicketList.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.bottomsheet.choice.CloseBottomSheet;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.RefreshTicketList;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.SendSelectedFilterAndOrder;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortItemUiState;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TicketListSortOptionsViewModel extends ViewModel
    implements TicketSortItemUiState.TicketSortOptionClickHandler {

  private final TicketController controller;
  private final SchedulerProvider schedulerProvider;
  private final EventBus eventBus;
  private final CompositeDisposable disposables;
  private final MutableLiveData<List<TicketSortItemUiState>> sortItems = new MutableLiveData<>();
  /**
   * first is the current sort field and second the current order. Both are fixed at construction,
   * so every click is compared with the selection the sheet was opened with.
   */
  private final Pair<String, String> selectedOptionAndOrder;

  public TicketListSortOptionsViewModel(EventBus eventBus, SchedulerProvider schedulerProvider,
      TicketController controller, Pair<String, String> selectedOptionAndOrder) {
    this.eventBus = eventBus;
    this.schedulerProvider = schedulerProvider;
    this.controller = controller;
    disposables = new CompositeDisposable();
    this.selectedOptionAndOrder = selectedOptionAndOrder;
    // Loading starts here, so sortItems stays empty until the controller emits; observers get the
    // list asynchronously.
    load();
  }

  public MutableLiveData<List<TicketSortItemUiState>> getSortItems() {
    return sortItems;
  }

  /**
   * getSortFilters yields a pair: first is the list of field names, second the list of order
   * names. For example fields [x, y], orders [p, q] and selection (y, q) give [x off, y on,
   * separator, p off, q on].
   */
  private void load() {
    disposables.add(controller.getSortFilters()
        .map(pair -> {
          List<TicketSortItemUiState> sortItems = createFilterTypes(pair.first,
              selectedOptionAndOrder.first);
          List<TicketSortItemUiState> order = createFilterOrders(pair.second,
              selectedOptionAndOrder.second);
          TicketSortItemUiState separatorLine = createSeparatorLine();
          List<TicketSortItemUiState> list = new ArrayList<>();
          list.addAll(sortItems);
          list.add(separatorLine);
          list.addAll(order);
          return list;
        })
        .compose(schedulerProvider.ioToMainSingleScheduler())
        .subscribe(states -> sortItems.setValue(states), throwable -> {
        }));
  }

  @Override
  protected void onCleared() {
    // Disposing cancels a pending load or save, so their callbacks cannot post events or set
    // LiveData after the model is cleared.
    disposables.dispose();
    super.onCleared();
  }

  /**
   * An entry is marked selected by exact, case-sensitive string equality. If selectedType matches
   * nothing, or is null, no field is marked.
   */
  private List<TicketSortItemUiState> createFilterTypes(List<String> sortTypes,
      String selectedType) {
    List<TicketSortItemUiState> filters = new ArrayList<>();
    for (String type : sortTypes) {
      filters.add(new TicketSortItemUiState(TicketSortItemUiState.TicketSortItemType.FILTER, type,
          type.equals(selectedType)));
    }
    return filters;
  }

  private TicketSortItemUiState createSeparatorLine() {
    // The separator has an empty name and is never selected; a click on it falls to the default
    // branch of onSortOptionClick and does nothing.
    return new TicketSortItemUiState(TicketSortItemUiState.TicketSortItemType.SEPARATOR, "", false);
  }

  private List<TicketSortItemUiState> createFilterOrders(List<String> orderTypes,
      String selectedOrder) {
    List<TicketSortItemUiState> orders = new ArrayList<>();
    for (String ot : orderTypes) {
      orders.add(new TicketSortItemUiState(TicketSortItemUiState.TicketSortItemType.ORDER, ot,
          ot.equals(selectedOrder)));
    }
    return orders;
  }

  /**
   * The sheet is closed and the list refreshed only after the save completes, so the refreshed
   * list is read after the new sort is stored.
   */
  private void setSelectedSortOptions(String filter, String order) {
    disposables.add(controller.setSortFilter(filter, order)
        .compose(schedulerProvider.ioToMainCompletableScheduler())
        .subscribe(() -> {
          eventBus.post(new CloseBottomSheet());
          eventBus.post(new RefreshTicketList());
        }, throwable -> {
        }));
  }

  @Override
  public void onSortOptionClick(TicketSortItemUiState uiState) {
    switch (uiState.getType()) {
      case FILTER:
        onFilterSelected(uiState);
        break;
      case ORDER:
        onOrderSelected(uiState);
        break;
      default:
        break;
    }
  }

  /**
   * Changing the order keeps the current field. SendSelectedFilterAndOrder is posted at once,
   * before the save has finished.
   */
  private void onOrderSelected(TicketSortItemUiState uiState) {
    if (!uiState.getName().equals(selectedOptionAndOrder.second)) {
      eventBus.post(new SendSelectedFilterAndOrder(selectedOptionAndOrder.first, uiState.getName()));
      setSelectedSortOptions(selectedOptionAndOrder.first, uiState.getName());
    } else {
      eventBus.post(new CloseBottomSheet());
    }
  }

  /**
   * Changing the field keeps the current order, as the mirror of onOrderSelected.
   */
  private void onFilterSelected(TicketSortItemUiState uiState) {
    if (!uiState.getName().equals(selectedOptionAndOrder.first)) {
      eventBus.post(new SendSelectedFilterAndOrder(uiState.getName(), selectedOptionAndOrder.second));
      setSelectedSortOptions(uiState.getName(), selectedOptionAndOrder.second);
    } else {
      eventBus.post(new CloseBottomSheet());
    }
  }

  /**
   * Returns this model so the view can bind it as the click handler of every row.
   */
  public TicketSortItemUiState.TicketSortOptionClickHandler getHandler() {
    return this;
  }

  public static class Factory extends ViewModelProvider.NewInstanceFactory {

    private final EventBus eventBus;
    private final SchedulerProvider schedulerProvider;
    private final TicketController ticketController;
    private final Pair<String, String> selectedOptionAndOrder;

    public Factory(TicketController ticketController, EventBus eventBus,
        SchedulerProvider schedulerProvider,
        Pair<String, String> selectedOptionAndOrder) {
      this.ticketController = ticketController;
      this.eventBus = eventBus;
      this.schedulerProvider = schedulerProvider;
      this.selectedOptionAndOrder = selectedOptionAndOrder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      // isAssignableFrom also accepts a request for a supertype such as ViewModel itself.
      if (modelClass.isAssignableFrom(TicketListSortOptionsViewModel.class)) {
        return (T) new TicketListSortOptionsViewModel(eventBus, schedulerProvider,
            ticketController, selectedOptionAndOrder);
      }
      throw new IllegalArgumentException("Unknown class name");
    }
  }
}
