/*
 * Converts and formats date-time strings and durations. It uses SimpleDateFormat for the fixed
 * literal-Z UTC timestamp form and ThreeTen backport types for offset and pattern-based
 * conversions. formatTimestamp renders a UTC timestamp in a target zone and drops the year when
 * that year is the current one. The zone conversions all route through convertDateTime, which
 * parses date and time separately and shifts the instant between zones. On any failure
 * convertDateTime logs the error and returns the input unchanged. Durations move between a count
 * of seconds and HH:MM:SS text.
 */
package app.datetime

import logging.Logger
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class DateUtils {
    companion object {
        fun formatTimestamp(timestamp: String, timeZoneId: String): String? {
            // The input must match the literal-Z form, or parse throws ParseException. It is
            // parsed twice: once inside isSameYear and once below. Example: 2024-05-01T17:30:00Z
            // in zone UTC, during 2024 and in an English locale, gives "Wed 1 May, 5:30 PM".
            var inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            inputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val outputDateFormat = if (isSameYear(inputDateFormat, timestamp))
                SimpleDateFormat("E d MMM, h:mm a", Locale.getDefault())
            else
                SimpleDateFormat("E d MMM yyyy, h:mm a", Locale.getDefault())
            outputDateFormat.timeZone = TimeZone.getTimeZone(timeZoneId)

            val dateTime = inputDateFormat.parse(timestamp)?.let {
                outputDateFormat.format(it)
            }

            // Both output patterns put their only comma just before the time, so this takes the
            // hour, minutes and day-period marker.
            val time = dateTime?.substringAfter(", ") ?: ""

            // Uppercasing the time makes a lowercase marker such as "pm" come out as "PM" and
            // leaves the locale's day and month names as written.
            return dateTime?.replace(time, time.uppercase(java.util.Locale.ROOT))
        }

        /**
         * The date as a UTC timestamp in the form formatTimestamp reads, e.g. 2024-05-01T17:30:00Z.
         */
        fun formatDate(date: Date): String {
            // Locale.US keeps ASCII digits whatever the device locale is.
            val outputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            return outputDateFormat.format(date)
        }

        /**
         * The input needs an offset, as in 2024-05-01T17:30:00Z. convertDateTime reads only its
         * date and time fields and places them in UTC before shifting to timeZoneId.
         */
        fun convertUtcTimestamp(timestamp : String, outFormat : String, timeZoneId:String): String {
            return DateUtils.convertDateTime(
                    timestamp,
                    DateTimeFormatter.ISO_OFFSET_DATE_TIME,
                    "UTC",
                    timeZoneId,
                    DateTimeFormatter.ofPattern(outFormat)
            )
        }

        @JvmStatic
        fun convertDateToZone(dateStr: String, format: String, timeZoneId: String): String {
            // A UTC target returns the input without parsing it. Otherwise one pattern both reads
            // and writes, so only the wall time moves. Example: "2024-05-01 17:30" with
            // "yyyy-MM-dd HH:mm" to Asia/Kolkata gives "2024-05-01 23:00".
            return if ("UTC" == timeZoneId) dateStr
            else {
                val dateFormatter = DateTimeFormatter.ofPattern(format)
                convertDateTime(dateStr, dateFormatter, "UTC", timeZoneId, dateFormatter)
            }
        }

        fun convertZoneToUtc(dateStr: String, timeZoneId: String): String {
            // The wall time is read as being in timeZoneId. Formatting with ISO_OFFSET_DATE_TIME
            // in UTC ends the result in Z.
            return if ("UTC" == timeZoneId) dateStr
            else {
                val dateFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
                convertDateTime(dateStr, dateFormatter, timeZoneId, "UTC", dateFormatter)
            }
        }

        fun formatDuration(durationInSeconds: Long): String {
            // Example: 3725 gives hrs 1, mins 2 and secs 5, which prints as "01:02:05". Hours are
            // not capped at 24, so 100 hours or more print with three digits.
            val hrs = durationInSeconds / 3600
            val mins = (durationInSeconds - (hrs * 3600)) / 60
            val secs = durationInSeconds - (hrs * 3600) - (mins * 60)
            var timeStr = ""

            timeStr += if (hrs < 10) "0$hrs:" else "$hrs:"
            timeStr += if (mins < 10) "0$mins:" else "$mins:"
            timeStr += if (secs < 10) "0$secs" else "$secs"

            return timeStr
        }

        fun Date.toIsoUtcString(): String {
            // With no locale given, this formatter uses the device's default locale, unlike
            // formatDate.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            return sdf.format(this)
        }
        fun formatZonedTimestamp(timestamp: String, outFormat: String): String {
            // Only the format changes: the timestamp keeps its own offset. A parse failure throws
            // instead of falling back.
            val dateTime = ZonedDateTime.parse(timestamp, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            return DateTimeFormatter.ofPattern(outFormat).format(dateTime)
        }

        /**
         * Example: "01:02:05" gives 3725. Anything other than three parts throws.
         */
        fun parseDurationSeconds(hhmmss: String): Long {
            var secs = 0L
            val parts = hhmmss.split(":")
            if (parts.size != 3)
                throw IllegalArgumentException("Time supplied should be in format HH:MM:SS")
            else{
                // toLong throws NumberFormatException on non-numeric parts. Parts are not
                // range-checked, so "00:90:00" gives 5400.
                secs = parts[0].toLong() * 3600 + parts[1].toLong() * 60 + parts[2].toLong()
            }
            return secs
        }

        private fun convertDateTime(dateStr: String, inFormat: DateTimeFormatter, fromTimeZone: String, toTimeZone: String, outFormat: DateTimeFormatter):String {
            var convertedDateStr = dateStr
            // Date and time are parsed separately, so a date-only pattern still converts:
            // parseLocalTime falls back to midnight, while parseLocalDate rethrows into the catch.
            // TimeZone.getTimeZone maps an unknown id to GMT, which ZoneId.of accepts.
            try {
                convertedDateStr =
                        outFormat.format(
                                LocalDateTime.of(parseLocalDate(dateStr,inFormat),parseLocalTime(dateStr,inFormat))
                                        .atZone(ZoneId.of(TimeZone.getTimeZone(fromTimeZone).id))
                                        .withZoneSameInstant(ZoneId.of(TimeZone.getTimeZone(toTimeZone).id)))
            } catch (e: Exception) {
                // Any failure is logged and the input is returned as is, including a pattern that
                // cannot format the shifted result.
                Logger.error(e, "Convert $fromTimeZone To $toTimeZone")
            }
            return convertedDateStr
        }

        private fun parseLocalDate(dateStr: String, dateTimeFormatter: DateTimeFormatter?): LocalDate {
            return try {
                LocalDate.parse(dateStr, dateTimeFormatter)
            } catch (dateTimeException: DateTimeException) {
                Logger.error(dateTimeException, "localDate $dateStr")
                // A bad date is rethrown, so convertDateTime keeps dateStr.
                throw dateTimeException
            }
        }

        fun parseLocalDateTime(dateStr: String, dateTimeFormatter: DateTimeFormatter): LocalDateTime {
            return try {
                LocalDateTime.parse(dateStr, dateTimeFormatter)
            } catch (dateTimeException: DateTimeException) {
                Logger.error(dateTimeException, "localDateTime $dateStr")
                // Unlike the other parsers, a failure here yields the current time in the default
                // zone, so callers cannot tell bad input from now.
                LocalDateTime.now()
            }
        }

        private fun parseLocalTime(dateStr: String, dateTimeFormatter: DateTimeFormatter?): LocalTime {
            return try {
                LocalTime.parse(dateStr, dateTimeFormatter)
            } catch (dateTimeException: DateTimeException) {
                Logger.error(dateTimeException, "localTime $dateStr")
                LocalTime.of(0, 0, 0, 0)
            }
        }

        private fun isSameYear(inputDateFormat: DateFormat, date: String): Boolean {
            // Both years are read in the device's default zone, not the display zone. Near New
            // Year the chosen pattern can therefore differ from the year actually shown.
            val currentYear = Calendar.getInstance().apply {
                val currentDate = Calendar.getInstance().time
                time = currentDate
            }
            val dateTime = inputDateFormat.parse(date)
            val calendarForGivenDate = Calendar.getInstance().apply { time = dateTime }
            val givenYear = calendarForGivenDate.get(Calendar.YEAR)
            val currentYear1 = currentYear.get(Calendar.YEAR)

            return currentYear1 == givenYear
        }
    }
}
