/*
 * Turns a selected start and end calendar day into a service-task date-range filter and hands it
 * to other screens over the EventBus. Construction fetches the current agent's data to learn their
 * time zone, using the device zone if the fetch fails, and then emits today's date in that zone
 * through `today`. applyDateRange builds a range string and a "dd MMM" label on the io scheduler.
 * It posts them as a sticky SetSelectedDateFilter, followed by CloseDateRangeComponent. Building a
 * range reads agentTimeZoneId, which is assigned only when the agent fetch ends, the same moment
 * `today` first gets a value.
 */
package com.ralrolor.helpdesk.presentation.servicetask.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.datetime.DateUtils
import com.ralrolor.helpdesk.presentation.servicetask.CloseDateRangeComponent
import com.ralrolor.helpdesk.presentation.servicetask.SetSelectedDateFilter
import com.dorvalin.rx.scheduler.SchedulerProvider
import com.ralrolor.helpdesk.presentation.servicetask.uistate.RangeDayUiState
import com.ralrolor.helpdesk.presentation.servicetask.model.DateRangeModel
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.ServiceTaskDateFilter
import com.dorvalin.ralrolor.backend.ServiceTaskDateFilterOption
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.greenrobot.eventbus.EventBus
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.TimeZone

class DateRangeSelectorViewModel(
  private val schedulerProvider: SchedulerProvider,
  private val eventBus: EventBus,
  private val disposables: CompositeDisposable = CompositeDisposable(),
  private val fdClient: FdClient
) :
  ViewModel() {

  /**
   * Assigned only inside the init subscription; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var agentTimeZoneId: String

  /**
   * Picks LocalTime.MIN or LocalTime.MAX in formatDayBoundary.
   */
  enum class Duration {
    DAY_START, DAY_END
  }

  /**
   * Exposed read-only; the class writes to it by casting to MutableLiveData.
   */
  val today: LiveData<CalendarDay> = MutableLiveData<CalendarDay>()


  init {

    // doAfterTerminate runs after onSuccess or onError has set agentTimeZoneId, so
    // todayCalendarDay can read it. Observing on the main thread lets it call setValue.
    fdClient.getCurrentAgentData()
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.mainThreadScheduler)
      .doAfterTerminate { (today as MutableLiveData<CalendarDay>).value = todayCalendarDay() }
      .subscribeBy(
        onError = {
          agentTimeZoneId = TimeZone.getDefault().id
        },
        onSuccess = {
          agentTimeZoneId = it.timezone
        }
      )
      .addTo(disposables)
  }


  private fun buildTimeRangeQuery(start: RangeDayUiState, end: RangeDayUiState): String {
    val startQuery = formatDayBoundary(start.day.localDate, Duration.DAY_START, agentTimeZoneId)
    // An empty end makes a one-day range, from the start day at 00:00:00 to the start day at
    // 23:59:59.
    val calendarDay = if (end.isEmpty) start.day.localDate else end.day.localDate
    val endQuery = formatDayBoundary(calendarDay, Duration.DAY_END, agentTimeZoneId)
    return "$startQuery/$endQuery"
  }

  private fun buildDisplayLabel(start: RangeDayUiState, end: RangeDayUiState): String {
    val startLabel = formatDisplayDate(start.day.localDate)
    val endLabel = if (end.isEmpty) startLabel else formatDisplayDate(end.day.localDate)
    // An empty end, or an end that formats the same as the start, gives one date; otherwise the
    // label is "start - end".
    return if (startLabel == endLabel) startLabel else "$startLabel - $endLabel"
  }

  // Start or end of the given day in the agent's time zone, converted by DateUtils
  private fun formatDayBoundary(calendarDay: LocalDate, duration: Duration, zone: String): String {
    // LocalTime.MAX carries nanoseconds, but the pattern prints only to seconds, so the end of the
    // day formats as 23:59:59.
    val time = if (duration == Duration.DAY_START) LocalTime.MIN else LocalTime.MAX
    // The quoted 'Z' is literal text; the printed time is still the wall time in the agent's zone.
    val query =
      DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").format(LocalDateTime.of(calendarDay, time))
    val timeZoneDateStr = DateUtils.convertZoneToUtc(query, zone)
    return timeZoneDateStr
  }

  private fun formatDisplayDate(day: LocalDate): String = DateTimeFormatter.ofPattern("dd MMM").format(day)


  /**
   * fromCallable defers the work to the subscribing scheduler and turns a thrown exception, such
   * as an unset time zone, into an error signal.
   */
  private fun getDateFilterParams2(
    startDate: RangeDayUiState,
    endData: RangeDayUiState
  ): Single<Pair<ServiceTaskDateFilterOption, DateRangeModel>> =
    Single.fromCallable {
      val dateRangeData = buildTimeRangeQuery(startDate, endData)
      val display = buildDisplayLabel(startDate, endData)
      // The label and the hint get the same text.
      val filter = ServiceTaskDateFilterOption(
        id = ServiceTaskDateFilter.SERVICE_TASK_DATE_RANGE,
        displayLabel = display,
        displayHint = display
      )
      val range = DateRangeModel(
        dateRangeData = dateRangeData,
        display = display
      )
      filter to range
    }

  private fun publishDateFilter(filterPair: Pair<ServiceTaskDateFilterOption, DateRangeModel>) {
    // The sticky range is posted before CloseDateRangeComponent, so its handlers can already read
    // it. Later subscribers also receive the latest range.
    eventBus.postSticky(SetSelectedDateFilter(filterPair.first, filterPair.second))
    eventBus.post(CloseDateRangeComponent())
  }

  private fun todayCalendarDay(): CalendarDay {
    // Uses the agent's zone, so near midnight today can differ from the device's date.
    val now = ZonedDateTime.now(ZoneId.of(agentTimeZoneId))
    // CalendarDay counts months from 0.
    return CalendarDay.from(now.year, now.month.value - 1, now.dayOfMonth)
  }

  // CalendarDay counts months from 0, LocalDate from 1.
  private val CalendarDay.localDate: LocalDate
    get() = LocalDate.of(year, month + 1, day)

  override fun onCleared() {
    // Cancels the agent fetch and any range build still pending.
    disposables.clear()
    super.onCleared()
  }

  class Factory(
    private val schedulerProvider: SchedulerProvider,
    private val eventBus: EventBus, private val fdClient: FdClient
  ) : ViewModelProvider.Factory {
    /**
     * Builds this view model whatever modelClass is requested, with a fresh CompositeDisposable.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
      DateRangeSelectorViewModel(
        schedulerProvider = schedulerProvider,
        eventBus = eventBus, fdClient = fdClient
      ) as T
  }


  fun applyDateRange(start: RangeDayUiState, end: RangeDayUiState) {
    // No observeOn follows, so publishDateFilter runs on the io thread; on failure nothing is
    // posted.
    getDateFilterParams2(start, end)
      .doOnSuccess { publishDateFilter(it) }
      .subscribeOn(schedulerProvider.io())
      .subscribeBy(onError = { })
      .addTo(disposables)
  }


}
