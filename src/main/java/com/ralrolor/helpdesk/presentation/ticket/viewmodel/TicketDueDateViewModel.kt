/*
 * Loads the due date options for one ticket, shows them as selectable items and sends due date
 * edits to the backend. At construction the use case's time sheet options are wrapped as
 * TimeSheetItem objects and published on the main thread into dueDates, and the first item's
 * display text sets minDueDate. A pick through the TimeSheetListener toggles selection flags,
 * republishes the list and posts the picked item on the event bus. setDueDate posts a progress
 * message, runs the edit in viewModelScope and always publishes a DueDateUpdateResult at the end.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.CrashReporter
import com.ralrolor.helpdesk.presentation.common.DisposableViewModel
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.TimeSheet
import com.dorvalin.ralrolor.backend.ticketdetail.duedate.TicketDueDateUseCase
import app.datetime.DateUtils
import app.settings.TimeSheetItem
import app.settings.TimeSheetItem.TimeSheetListener
import org.greenrobot.eventbus.EventBus
import app.ticket.state.DueDateUpdateResult
import app.ticket.state.ItemWithText
import app.ticket.state.NumberHolder
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import app.errors.ErrorMessage
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import com.dorvalin.rx.scheduler.SchedulerProvider
import java.util.Calendar
import java.util.TimeZone

/**
 * View Model that holds the business logic relating to ticket due dates.
 * This includes fetching the due dates from the data layer and publishing
 * the relevant results to subscribers.
 */
class TicketDueDateViewModel(
    private val eventBus: EventBus,
    private val ticketId: String,
    frDueBy: String,
    createdAt: String,
    private val schedulerProvider: SchedulerProvider,
    val agentTimezone: String,
    private val ticketDueDateUseCase: TicketDueDateUseCase
) : DisposableViewModel(), TimeSheetListener {
    /**
     * One-shot messages for the UI: reported errors from loading or editing, and the edit success
     * text.
     */
    val messageEvents = SingleLiveEvent<ErrorMessage>()
    val dueDates = MutableLiveData<List<TimeSheetItem>>()
    val dueDateUpdateState = MutableLiveData<DueDateUpdateResult>()
    /**
     * Assigned only in handleDueDatesLoaded, so reading it before the options have loaded throws
     * UninitializedPropertyAccessException.
     */
    lateinit var minDueDate: LocalDateTime

    init {
        // Observing on the main scheduler lets the callbacks set LiveData values directly; a load
        // failure is reported and turned into a message instead of a list.
        ticketDueDateUseCase.getTimeSheetOptions(frDueBy, createdAt, agentTimezone)
            .flatMap { mapTimeSheetsToDueDates(it) }
            .observeOn(schedulerProvider.main())
            .subscribe({ handleDueDatesLoaded(it) }, { messageEvents.value = CrashReporter.reportError(it) })
            .addTo(disposables)
    }

    /**
     * The list is set before the event is posted, so listeners to the ItemWithText event see
     * dueDates already updated.
     */
    private fun publishHighlightedDueDates(dueDateItem: TimeSheetItem, dueDateItems: List<TimeSheetItem>) {
        this.dueDates.value = dueDateItems
        eventBus.post(ItemWithText(dueDateItem, ticketId))
    }

    /**
     * Each time sheet becomes one Single, and toList gathers them into a single list; an empty
     * input gives an empty list.
     */
    private fun mapTimeSheetsToDueDates(timeSheets: List<TimeSheet>): Single<List<TimeSheetItem>> {
        return Observable.fromIterable(timeSheets)
            .flatMapSingle(this::mapTimeSheetToDueDate)
            .toList()
    }

    /**
     * A null list counts as empty, and items are changed in place. If the picked item is
     * unselected, it becomes selected and every other selected item is cleared; if it is already
     * selected, it is cleared too. Example: A selected, pick B gives only B selected; pick B again
     * gives none selected.
     */
    private fun updateHighlightedState(dueDateItem: TimeSheetItem, dueDateItems: List<TimeSheetItem>?): Single<List<TimeSheetItem>> {
        return Single.fromCallable {
            val list = dueDateItems ?: emptyList()
            for (item in list) {
                when {
                    item == dueDateItem && !item.selected.get() -> item.setSelected(true)
                    item.selected.get() -> item.setSelected(false)
                }
            }
            return@fromCallable list
        }
    }

    /**
     * firstOrNull returns null for an empty list or a null first display, and either case falls
     * back to the current time.
     */
    private fun handleDueDatesLoaded(dueDateItems: List<TimeSheetItem>) {
        dueDates.value = dueDateItems
        val list = ArrayList<String?>(dueDateItems.map { item ->item.timeSheet.display })
        minDueDate = list.firstOrNull()?.let { firstDueDate ->
            DateUtils.parseLocalDateTime(firstDueDate, DateTimeFormatter.ofPattern("E, dd MMM yyyy HH:mm:ss z"))
        } ?: LocalDateTime.now()
    }

    private fun mapTimeSheetToDueDate(timeSheet: TimeSheet): Single<TimeSheetItem> {
        return Single.fromCallable { createDueDateItem(timeSheet) }
    }

    private fun createDueDateItem(timeSheet: TimeSheet): TimeSheetItem {
        return TimeSheetItem(timeSheet)
    }


    /**
     * The ticketId parameter is used here, not the field. The backend gets the time sheet id's
     * enum ordinal. Only FdBackendException is caught, and finally publishes DueDateUpdateResult
     * after a success or a caught failure.
     */
    fun setDueDate(ticketId: String, ticketDueDateItemUiState: TimeSheetItem, value: String) {
        eventBus.post(NumberHolder(R.string.due_date_change_progress))
        viewModelScope.launch {
            try {
                ticketDueDateUseCase.editDueDate(ticketId, ticketDueDateItemUiState.timeSheet.id.ordinal.toLong(), value, agentTimezone)
                messageEvents.value = ErrorMessage.MessageId(R.string.due_date_change_success)
            } catch (e: FdBackendException) {
                messageEvents.value = CrashReporter.reportError(e)
            } finally {
                dueDateUpdateState.value = DueDateUpdateResult()
            }
        }
    }

    /**
     * Reads the current dueDates value, toggles the selection, then publishes it on the main
     * thread.
     */
    override fun onTimeSheetSelected(dueDate: TimeSheetItem) {
        updateHighlightedState(dueDate, dueDates.value)
            .observeOn(schedulerProvider.main())
            .subscribe { dueDateItems ->
                publishHighlightedDueDates(dueDate, dueDateItems)
            }
            .addTo(disposables)
    }

    /**
     * Formats the calendar's instant in UTC with milliseconds and a literal Z; for example,
     * 10:30:00.000 in a +05:30 zone comes out with the time 05:00:00.000Z.
     */
    fun formatUtcDate(calendar: Calendar): String {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(
            DateTimeUtils.toZonedDateTime(calendar).
                withZoneSameInstant(ZoneId.of(TimeZone.getTimeZone("UTC").id))
            )
    }

    class TicketDueDateViewModelFactory(
        private val eventBus: EventBus,
        private val ticketId: String,
        private val frDueBy: String,
        private val createdAt: String,
        private val schedulerProvider: SchedulerProvider,
        private val agentTimezone: String,
        private val ticketDueDateUseCase: TicketDueDateUseCase
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This passes only when the requested class is TicketDueDateViewModel or one of its
            // supertypes; any other class throws.
            if (modelClass.isAssignableFrom(TicketDueDateViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return TicketDueDateViewModel(eventBus, ticketId, frDueBy, createdAt, schedulerProvider, agentTimezone, ticketDueDateUseCase) as T
            } else {
                throw IllegalArgumentException("Unknown class name")
            }
        }

    }

    /**
     * Returns this view model, so views that report a pick end up in onTimeSheetSelected.
     */
    fun getDueDateClickListener(): TimeSheetListener {
        return this
    }
}
