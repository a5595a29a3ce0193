/*
 * Base ViewModel that pages through tickets from the abstract fetchTicketList and appends each
 * page, as TicketListItemUiState items, to a LiveData list. start() subscribes load() to the
 * paginator subject and emits once. refresh() asks for the next page, and reload() restarts from
 * page one. Loading flags, end-of-list and errors go out through LiveData. onPositionChanged posts
 * the current tickets with a position on the EventBus. Every subscription is added to one
 * CompositeDisposable, which is disposed in onCleared.
 */
package com.ralrolor.helpdesk.presentation.common

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.ralrolor.helpdesk.app.CrashReporter
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState
import com.ralrolor.helpdesk.ui.common.exceptions.FdUiException
import com.dorvalin.ralrolor.backend.Ticket
import com.dorvalin.ralrolor.backend.TicketList
import com.bralelio.errors.FdError
import org.greenrobot.eventbus.EventBus
import app.ticket.state.TicketBatch
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import logging.Logger
import com.dorvalin.rx.scheduler.SchedulerProvider

/**
 * A base class for the ViewModel for ticket pagination
 */
abstract class AbstractContactTicketListViewModel(
  private val context: Context,
  private val eventBus: EventBus,
  private val schedulerProvider: SchedulerProvider
) : ViewModel(), Refreshable, TicketListItemUiState.PositionListener {

  /**
   * Set to 1 by resetPagination before any load. Page 1 drives firstPageLoading and every later
   * page drives nextPageLoading.
   */
  private var nextPage: Int = 0
  private val tickets = MutableLiveData<List<TicketListItemUiState>>()
  private val firstPageLoading = MutableLiveData<Boolean>()
  private val nextPageLoading = MutableLiveData<Boolean>()
  private val endOfList = MutableLiveData<Boolean>()
  private val loadingState = MutableLiveData<FdError>()
  private val disposables = CompositeDisposable()
  private val paginator: PublishSubject<Boolean> = PublishSubject.create()
  /**
   * Set by refresh and cleared when a load ends in success or error. It blocks repeat emissions
   * during the gap before the posted loading flags reach their LiveData values.
   */
  private var pageRequested = false


  /**
   * Called again on every paginator emission. The hasNextSetOfTickets of its result decides
   * whether paging continues.
   */
  abstract fun fetchTicketList(): Single<TicketList>

  private fun observePaginator() {
    paginator.observeOn(schedulerProvider.mainScheduler())
      .doOnNext { onPaginate(it) }
      .subscribe()
      .addTo(disposables)
  }

  /**
   * The emitted Boolean is ignored, so every emission triggers exactly one load.
   */
  private fun onPaginate(b: Boolean) {
    load()
  }

  /**
   * This runs while onPositionChanged builds its arguments, before Single.just. With no list value
   * yet, the exception reaches the caller rather than the onError handler.
   */
  private fun getTicketsForAll(searchResults: List<TicketListItemUiState>?): List<Ticket> {
    return searchResults?.map { t -> t.ticket } ?: throw FdUiException(
      "Cannot generate tickets from Ui searchResults. States are null"
    )
  }

  private fun hideLoadingForPage(page: Int) {
    pageRequested = false
    if (page == 1) firstPageLoading.postValue(false) else nextPageLoading.postValue(false)
  }

  private fun showLoadingForPage(page: Int) {
    if (page == 1) firstPageLoading.postValue(true) else nextPageLoading.postValue(true)
  }

  private fun resetPagination() {
    // The list is emptied first, so the load started by onNext appends page 1 to an empty list.
    nextPage = 1
    tickets.postValue(ArrayList())
    paginator.onNext(true)
  }

  private fun showLoading() {
    loadingState.postValue(FdError(true, null))
  }

  private fun convertResponse(response: TicketList)
      : SingleSource<Pair<Boolean, List<TicketListItemUiState>>> {
    return response.run {
      mapResponse(this)
    }
  }

  private fun mapResponse(list: TicketList): Single<Pair<Boolean, List<TicketListItemUiState>>>
      = convertToUiStates(list.ticketList).map { pairResponse(list, it) }

  private fun pairResponse(
    response: TicketList,
    states: List<TicketListItemUiState>
  ): Pair<Boolean, List<TicketListItemUiState>> {
    return Pair(response.hasNextSetOfTickets, states)
  }

  /**
   * Both loading handlers read nextPage before it is incremented, so each clears the same flag the
   * subscription set. For example, on the first load nextPage is 1, so firstPageLoading goes true
   * then false, and with more tickets nextPage becomes 2.
   */
  private fun load() {
    fetchTicketList()
      .flatMap { response -> convertResponse(response) }
      .compose(schedulerProvider.ioToMainSingleScheduler())
      .doOnSubscribe { showLoadingForPage(nextPage) }
      .subscribeBy(onError = { err ->
        hideLoadingForPage(nextPage)
        loadingState.postValue(CrashReporter.reportNonFatal(context, err))
      }, onSuccess = { pair ->
        hideLoadingForPage(nextPage)
        if (!pair.first) {
          // Once this is true, refresh no longer emits. Only the direct emission in
          // resetPagination loads again.
          endOfList.postValue(true)
        } else {
          nextPage++
        }
        // Appends the new page to the list already shown
        val list = (tickets.value ?: ArrayList()) as MutableList<TicketListItemUiState>
        list.addAll(pair.second)
        tickets.postValue(list)
      })
      .addTo(disposables)
  }

  /**
   * Keeps the response order, and an empty ticket list yields an empty list.
   */
  private fun convertToUiStates(list: List<Ticket>): Single<List<TicketListItemUiState>>
      = Observable.fromIterable(list).map { toUiState(it) }.toList()

  private fun toUiState(ticket: Ticket) = TicketListItemUiState(ticket)

  fun getTickets(): LiveData<List<TicketListItemUiState>> {
    return tickets
  }

  fun getEndOfList(): LiveData<Boolean> {
    return endOfList
  }

  fun getNextPageLoading(): LiveData<Boolean> {
    return nextPageLoading
  }

  fun getFirstPageLoading(): LiveData<Boolean> {
    return firstPageLoading
  }

  fun getLoadingState(): LiveData<FdError> {
    return loadingState
  }

  protected fun start() {
    observePaginator()
    resetPagination()
  }

  override fun onPositionChanged(position: Int) {
    // Takes a snapshot of every ticket shown so far, whatever the position.
    Single.just(getTicketsForAll(tickets.value))
      .compose(schedulerProvider.ioToMainSingleScheduler())
      .subscribeBy(onError = { e: Throwable -> Logger.error(e) }, onSuccess = { searchResults: List<Ticket> ->
        eventBus.post(
          TicketBatch(position, searchResults)
        )
      })
      .addTo(disposables)
  }

  override fun onCleared() {
    super.onCleared()
    disposables.dispose()
  }

  override fun refresh() {
    // A page is requested only when nothing is pending or loading and the end has not been
    // reached.
    if (!(pageRequested
          || firstPageLoading.value == true
          || nextPageLoading.value == true
          || endOfList.value == true)
    ) {
      pageRequested = true
      paginator.onNext(true)
    }
  }

  /**
   * Clears the shown list and loads page 1 again.
   */
  fun reload() {
    showLoading()
    resetPagination()
  }
}
