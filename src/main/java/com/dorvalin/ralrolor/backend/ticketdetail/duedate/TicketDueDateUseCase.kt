/*
 * Computes due-date choices for a ticket and sends the chosen one to the repository.
 * getTimeSheetOptions builds preset options, each carrying a display text and a UTC text of the
 * end date that getEndDate returns. It then keeps only options whose display time is after
 * frDueBy, or after createdAt when frDueBy is not a valid time. editDueDate maps an option code to
 * a request string and passes it to TicketRepository.updatePropertiesValue. That string is the
 * caller's custom date for TIME_CUSTOM, and otherwise getEndDate formatted by DateUtils.
 */
package com.dorvalin.ralrolor.backend.ticketdetail.duedate

import app.datetime.DateUtils
import com.dorvalin.ralrolor.backend.PreDefinedTime
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.TimeSheet
import com.dorvalin.ralrolor.backend.convertToDate
import com.dorvalin.ralrolor.backend.isValidTime
import com.dorvalin.ralrolor.backend.parseTimeFromString
import com.dorvalin.ralrolor.backend.ticket.repository.TicketRepository
import com.dorvalin.threads.model.LocalizedString
import io.reactivex.Single
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Option codes read by getEndDate and getPreDefinedPropertyValue; editDueDate receives them as a
 * Long and narrows them to Int. TIME_YESTERDAY is handled by getEndDate but is not offered by
 * getTimeSheetOptions.
 */
private const val TIME_TODAY = 1

private const val TIME_TOMORROW = 2

private const val TIME_THIS_WEEK = 3

private const val TIME_NEXT_WEEK = 4

private const val TIME_THIS_MONTH = 5

private const val TIME_CUSTOM = 6

private const val TIME_YESTERDAY = 7

class TicketDueDateUseCase(
    private val ticketRepository: TicketRepository
) {
    /**
     * Keeps options in their input order. Each option's display text is parsed back into a Date
     * and tested with isValidMinDate, and an empty input gives an empty list.
     */
    private fun filterTimeSheetOptions(
        frDueBy: String,
        createdAt: String,
        sheetOptions: List<TimeSheet>
    ): List<TimeSheet> {
        val sheets = ArrayList<TimeSheet>()
        for (option in sheetOptions) {
            val date = parseTimeFromString(option.display)
            if (isValidMinDate(frDueBy, createdAt, date)) {
                sheets.add(option)
            }
        }
        return sheets
    }

    /**
     * The floor is frDueBy, or createdAt when frDueBy does not convert to a valid time. A date
     * that isValidTime rejects is accepted, so options without a usable time stay in the list.
     * Otherwise the date must be strictly after the floor, and if the floor does not convert, the
     * current time is used instead.
     */
    fun isValidMinDate(frDueBy: String, createdAt: String, date: Date?): Boolean {
        val minDate = if (!isValidTime(convertToDate(frDueBy))) createdAt else frDueBy
        if (!isValidTime(date)) return true
        return (date?.after(convertToDate(minDate) ?: Date()) ?: false)
    }

    private fun getEndDateRequestFormat(
        timeOption: Int,
        timeZone: String?
    ): String {
        val date = getEndDate(timeOption, timeZone)
        return DateUtils.formatDate(date)
    }

    /**
     * Returns the same end date twice: a default-locale display text and a US-locale UTC text.
     * filterTimeSheetOptions parses the first one back, so changing its pattern changes what the
     * filter compares. Either caught exception yields a pair of empty strings.
     */
    private fun getEndDateViewFormat(
        timeOption: Int,
        timeZone: String
    ): Pair<String, String> {
        return try {
            val date = getEndDate(timeOption, timeZone)
            val viewFormatter = SimpleDateFormat(
                "MMM d, EEE, h:mm a", Locale.getDefault()
            )
            val dateFormatSelected = SimpleDateFormat(
                "EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US
            )
            dateFormatSelected.timeZone = TimeZone.getTimeZone("UTC")
            Pair(viewFormatter.format(date), dateFormatSelected.format(date))
        } catch (parseException: ParseException) {
            Pair("", "")
        } catch (illegalArgumentException: IllegalArgumentException) {
            Pair("", "")
        }
    }

    // End of the period chosen by timeOption, in the given time zone
    private fun getEndDate(timeOption: Int, timeZone: String?): Date {
        // Starts from the current instant in the given zone, or in the device default zone when
        // timeZone is null. An unknown zone ID falls back to GMT, as TimeZone.getTimeZone does.
        val date = Calendar.getInstance(
            timeZone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
        ).clone() as Calendar

        when (timeOption) {
            TIME_TODAY -> {
                date.set(Calendar.HOUR_OF_DAY, 23)
                date.set(Calendar.MINUTE, 59)
            }
            TIME_YESTERDAY -> {
                // Goes one day back and resets only the hour, to 0.
                date.add(Calendar.DATE, -1)
                date.set(Calendar.HOUR_OF_DAY, 0)
            }
            TIME_TOMORROW -> {
                date.add(Calendar.DATE, 1)
                date.set(Calendar.HOUR_OF_DAY, 23)
                date.set(Calendar.MINUTE, 59)
            }
            TIME_THIS_WEEK -> {
                date.add(Calendar.WEEK_OF_MONTH, 0)
                // Moves to the last DAY_OF_WEEK value (Saturday in java.util.Calendar) of the
                // current week, then sets the time to 23:59:00.000.
                date.set(
                    Calendar.DAY_OF_WEEK,
                    date.getActualMaximum(
                        Calendar.DAY_OF_WEEK
                    )
                )
                date.set(Calendar.HOUR_OF_DAY, 23)
                date.set(Calendar.MINUTE, 59)
                date.set(Calendar.SECOND, 0)
                date.set(Calendar.MILLISECOND, 0)
                date.add(Calendar.DATE, 0)
            }
            TIME_NEXT_WEEK -> {
                // Same as the current-week case, but one week ahead first.
                date.add(Calendar.WEEK_OF_MONTH, 1)
                date.set(
                    Calendar.DAY_OF_WEEK,
                    date.getActualMaximum(
                        Calendar.DAY_OF_WEEK
                    )
                )
                date.set(Calendar.HOUR_OF_DAY, 23)
                date.set(Calendar.MINUTE, 59)
                date.set(Calendar.SECOND, 0)
                date.set(Calendar.MILLISECOND, 0)
                date.add(Calendar.DATE, 0)
            }
            TIME_THIS_MONTH -> {
                // Last day of the current month at 23:59. For example, Jan 31 plus one month
                // clamps to Feb 28 or 29. Setting the day to 1 gives Feb 1, and subtracting one
                // day gives Jan 31.
                date.add(Calendar.MONTH, 1)
                date[Calendar.DATE] = 1
                date.set(Calendar.HOUR_OF_DAY, 23)
                date.set(Calendar.MINUTE, 59)
                date.set(Calendar.SECOND, 0)
                date.set(Calendar.MILLISECOND, 0)
                date.add(Calendar.DATE, -1)
            }
            else -> {
                // Any other code, TIME_CUSTOM included, keeps today's date and resets only the
                // hour, to 0.
                date.set(Calendar.HOUR_OF_DAY, 0)
            }
        }
        return date.time
    }

    /**
     * TIME_CUSTOM sends customDate as given, or an empty string when it is null. Every other code
     * sends getEndDate in DateUtils' request format.
     */
    private fun getPreDefinedPropertyValue(
        timeOption: Int,
        customDate: String?,
        timeZone: String?
    ): String {
        return when (timeOption) {
            TIME_CUSTOM -> customDate ?: ""
            else -> getEndDateRequestFormat(timeOption, timeZone)
        }
    }

    fun getTimeSheetOptions(
        frDueBy: String,
        createdAt: String,
        timeZone: String
    ): Single<List<TimeSheet>> {
        // Single.create runs this block when the Single is subscribed, so the dates come from the
        // moment of subscription rather than from this call. The six options keep this order. The
        // custom option has no option code and so carries no dates.
        return Single.create<List<TimeSheet>> { resultCallback ->
            resultCallback.onSuccess(
                filterTimeSheetOptions(
                    frDueBy,
                    createdAt,
                    listOf(
                        createTimeSheet(TIME_TODAY, timeZone, PreDefinedTime.TODAY, R.string.today),
                        createTimeSheet(TIME_TOMORROW, timeZone, PreDefinedTime.TOMORROW, R.string.tomorrow),
                        createTimeSheet(TIME_THIS_WEEK, timeZone, PreDefinedTime.THIS_WEEK, R.string.this_week),
                        createTimeSheet(TIME_NEXT_WEEK, timeZone, PreDefinedTime.NEXT_WEEK, R.string.next_week),
                        createTimeSheet(TIME_THIS_MONTH, timeZone, PreDefinedTime.THIS_MONTH, R.string.this_month),
                        createTimeSheet(null, timeZone, PreDefinedTime.CUSTOM, R.string.pick_date_time)
                    )
                )
            )
        }
    }

    private fun createTimeSheet(
        timeOption: Int?,
        timeZone: String,
        preDefinedTime: PreDefinedTime,
        stringResId: Int
    ): TimeSheet {
        // With a null timeOption no date is computed, so the display text is empty and the second
        // value is null.
        val date = timeOption?.let { getEndDateViewFormat(it, timeZone) }
        return TimeSheet(
            preDefinedTime,
            date?.first ?: "",
            date?.second,
            LocalizedString(null, stringResId)
        )
    }

    suspend fun editDueDate(
        ticketId: String?,
        timeOption: Long,
        customDate: String?,
        timeZone: String?
    ) {
        // A null ticketId is sent as an empty string. timeOption.toInt() keeps only the low 32
        // bits, and any code that is not listed falls into getEndDate's else branch.
        ticketRepository.updatePropertiesValue(
            ticketId ?: "",
            getPreDefinedPropertyValue(
                timeOption.toInt(),
                customDate,
                timeZone
            )
        )
    }
}
