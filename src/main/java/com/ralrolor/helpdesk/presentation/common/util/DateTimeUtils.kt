package com.ralrolor.helpdesk.presentation.common.util

import java.util.TimeZone

import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

import timber.log.Timber

/**
 * Date and time format patterns and related constants.
 */
const val FORMAT_DATE_FIELD_DISPLAY = "yyyy/MM/dd"
const val DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
const val FORMAT_TIME_12HR = "hh:mm a"
const val DATE_TIME_COMPONENT_FORMAT = "EEE, dd MMM yyyy, hh:mm a"
const val FORMAT_APPOINTMENT_DATE_DISPLAY = "dd MMM, yyyy"
const val FORMAT_TICKET_FIELD_DATE_VALUE = "yyyy-MM-dd"

const val TIMEZONE_ID_UTC = "UTC"
const val FORMAT_COMPLETE_DATE_TIME = "E, dd MMM yyy, hh:mm a"

/**
 * Fields below this value get a leading zero, so minutes and seconds always show two digits.
 */
private const val PADDING_THRESHOLD = 10
private const val EMPTY_TIME_STRING = ""

private const val SEPARATOR = ":"
private const val ZERO_PAD = "0"
private const val SECONDS_IN_MINUTE = 60
private const val SECONDS_IN_HOUR = 60 * 60
/**
 * Caps the accepted parts at three: hours, minutes and seconds.
 */
private const val MAX_TOKEN_SIZE = 3

class DateTimeUtils {
    companion object {

        /**
         * <h1>formatSeconds</h1>
         * Formats a number of seconds as HH:MM:SS.
         * @param timeInSeconds
         * @return String object
         **/
        @JvmStatic
        fun formatSeconds(timeInSeconds: Long): String {
            val hour: Long = timeInSeconds / SECONDS_IN_HOUR
            var secondsLeft: Long = timeInSeconds - hour * SECONDS_IN_HOUR

            val minute: Long = secondsLeft / SECONDS_IN_MINUTE
            secondsLeft -= minute * SECONDS_IN_MINUTE

            // Starts as "0" so an hour below 10 gets one leading zero. At 10 or more the pad is
            // dropped and the hour is written whole. For example, 3725 seconds gives "01:02:05"
            // and 36000 gives "10:00:00".
            var duration = ZERO_PAD

            if (hour < PADDING_THRESHOLD) duration = duration.plus("$hour:") else
                duration = "$hour:"

            duration =
                if (minute < PADDING_THRESHOLD) duration.plus("$ZERO_PAD$minute:") else duration.plus(
                    "$minute:"
                )
            duration =
                if (secondsLeft < PADDING_THRESHOLD) duration.plus("$ZERO_PAD$secondsLeft") else duration.plus(
                    "$secondsLeft"
                )

            return duration
        }

        /**
         * <h1>getSecondsFromHHMMSS</h1>
         * @param hhmmss Time supplied should be in format HH:MM:SS
         * @return Long
         * @throws IllegalArgumentException Time supplied should be in format HH:MM:SS
         **/
        @JvmStatic
        fun getSecondsFromHHMMSS(hhmmss: String): Long {
            val parts = hhmmss.split(SEPARATOR).toTypedArray()

            // Only more than three parts are rejected here. A string with fewer parts fails at the
            // index access below, and a non-numeric part throws NumberFormatException.
            if (parts.size > MAX_TOKEN_SIZE)
                throw IllegalArgumentException("Time supplied should be in format HH:MM:SS")

            // For example, "01:02:05" gives 3600 + 120 + 5 = 3725.
            return ((parts[0].toLong() * SECONDS_IN_HOUR) +
                    (parts[1].toLong() * SECONDS_IN_MINUTE) +
                    parts[2].toLong())
        }

        /**
         * <h1>formatTimestampTo</h1>
         * @param timestamp String: UTC String value in the format "yyyy-MM-dd'T'HH:mm:ss'Z'"
         * @param outFormat String
         * @return String
         **/
        @JvmStatic
        fun formatTimestampTo(timestamp: String, outFormat: String): String {
            // ISO_OFFSET_DATE_TIME reads a trailing "Z" as offset zero. A parse failure propagates
            // to the caller.
            val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

            val utcTime = ZonedDateTime.parse(timestamp, formatter)
            val outputFormat = DateTimeFormatter.ofPattern(outFormat)
            // The value is printed in the offset it was parsed with; no zone conversion happens
            // here.
            return outputFormat.format(utcTime)
        }

        /**
         * <h1>formatTo</h1>
         * @param dateStr String
         * @param inFormat String
         * @param outFormat String
         * @return String
         * @see [DateTimeFormatter.ofPattern]
         **/
        @JvmStatic
        fun formatTo(dateStr: String, inFormat: String, outFormat: String): String {
            val inputFormat: DateTimeFormatter = DateTimeFormatter.ofPattern(inFormat)
            val outputFormat: DateTimeFormatter = DateTimeFormatter.ofPattern(outFormat)
            // The input is parsed as a date only, so outFormat may use only date fields; a time
            // field such as HH makes format throw.
            return outputFormat.format(LocalDate.parse(dateStr, inputFormat))
        }

        /**
         * <h1>convertZoneTimestampToUTCTimestamp</h1>
         * @param dateStr String
         * @param timeZoneId String
         * @return String
         * @see [TimeZone.getTimeZone]
         * @see [convertZoneAtoZoneB]
         * @see [ZoneId.of]
         * @see [ZonedDateTime.withZoneSameInstant]
         **/
        @JvmStatic
        fun convertZoneTimestampToUTCTimestamp(dateStr: String, timeZoneId: String): String {
            return if (TIMEZONE_ID_UTC == timeZoneId) {
                dateStr
            } else {
                val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
                convertZoneAtoZoneB(dateStr, formatter, timeZoneId, TIMEZONE_ID_UTC, formatter)
            }
        }

        /**
         * <h1>convertZoneTimeToUTC</h1>
         * @param dateStr String
         * @param inFormat String
         * @param timeZoneId String
         * @param outFormat String
         * @return String
         * @see [TimeZone.getTimeZone]
         * @see [DateTimeFormatter.ofPattern]
         * @see [convertZoneAtoZoneB]
         **/
        @JvmStatic
        fun convertZoneTimeToUTC(
            dateStr: String,
            inFormat: String,
            timeZoneId: String,
            outFormat: String
        ): String {
            // A UTC zone returns dateStr untouched, so the result stays in inFormat even when
            // outFormat differs.
            return if (TIMEZONE_ID_UTC == timeZoneId) {
                dateStr
            } else {
                val inputFormat: DateTimeFormatter = DateTimeFormatter.ofPattern(inFormat)
                val outputFormat: DateTimeFormatter = DateTimeFormatter.ofPattern(outFormat)
                convertZoneAtoZoneB(dateStr, inputFormat, timeZoneId, TIMEZONE_ID_UTC, outputFormat)
            }
        }

        /**
         * <h1>convertZoneTimeToUTCTimestamp</h1>
         * @param dateStr String
         * @param format String
         * @param timeZoneId String
         * @return String
         * @see [TimeZone.getTimeZone]
         * @see [ZonedDateTime.withZoneSameInstant]
         * @see [ZoneId.of]
         * @see [DateTimeFormatter.ofPattern]
         * @see [convertZoneAtoZoneB]
         **/
        @JvmStatic
        fun convertZoneTimeToUTCTimestamp(
            dateStr: String,
            format: String,
            timeZoneId: String
        ): String {
            return if (TIMEZONE_ID_UTC == timeZoneId) {
                dateStr
            } else {
                val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(format)
                convertZoneAtoZoneB(
                    dateStr,
                    formatter,
                    timeZoneId,
                    TIMEZONE_ID_UTC,
                    DateTimeFormatter.ISO_OFFSET_DATE_TIME
                )
            }
        }

        /**
         * <h1>convertUTCTimestampToZonedFormat</h1>
         * @param timestamp String
         * @param outFormat String
         * @param timeZoneId String
         * @return String
         * @see [DateTimeFormatter]
         * @see [convertZoneAtoZoneB]
         **/
        @JvmStatic
        fun convertUTCTimestampToZonedFormat(
            timestamp: String,
            outFormat: String,
            timeZoneId: String
        ): String {
            return convertZoneAtoZoneB(
                timestamp,
                DateTimeFormatter.ISO_OFFSET_DATE_TIME,
                TIMEZONE_ID_UTC,
                timeZoneId,
                DateTimeFormatter.ofPattern(outFormat)
            )
        }

        /**
         * <h1>convertUTCtoSpecificTimeZone</h1>
         * @param dateStr String
         * @param format String
         * @param timeZoneId String
         * @return String
         * @see [convertZoneAtoZoneB]
         * @see [DateTimeFormatter]
         **/
        @JvmStatic
        fun convertUTCtoSpecificTimeZone(
            dateStr: String,
            format: String,
            timeZoneId: String
        ): String {
            return if (TIMEZONE_ID_UTC == timeZoneId) {
                dateStr
            } else {
                val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(format)
                convertZoneAtoZoneB(dateStr, formatter, TIMEZONE_ID_UTC, timeZoneId, formatter)
            }
        }

        /**
         * <h1>convertZoneAtoZoneB</h1>
         * Returns [dateStr] unchanged when the conversion fails.
         * @param dateStr String
         * @param inFormatter DateTimeFormatter
         * @param zoneA String
         * @param zoneB String
         * @param outFormatter DateTimeFormatter
         * @return String
         * @see [LocalDateTime.of]
         * @see [TimeZone.getTimeZone]
         * @see [ZonedDateTime.withZoneSameInstant]
         * @see [ZoneId.of]
         * @see [localDate]
         * @see [localTime]
         **/
        @JvmStatic
        private fun convertZoneAtoZoneB(
            dateStr: String,
            inFormatter: DateTimeFormatter,
            zoneA: String,
            zoneB: String,
            outFormatter: DateTimeFormatter
        ): String {
            var time = dateStr
            try {
                // Date and time are parsed separately so a date-only pattern still converts. An
                // unparseable time falls back to midnight and an unparseable date falls back to
                // today. Any offset in the string is ignored, and the wall time is read as zoneA.
                val dateTime =
                    LocalDateTime.of(
                        localDate(dateStr, inFormatter),
                        localTime(dateStr, inFormatter)
                    )
                // TimeZone.getTimeZone maps an unknown id to GMT, so an unrecognised zone id
                // converts as GMT instead of failing.
                var timeZone: TimeZone = TimeZone.getTimeZone(zoneA)
                val gmtTime = dateTime.atZone(ZoneId.of(timeZone.id))
                timeZone = TimeZone.getTimeZone(zoneB)
                // For example, 10:00 read in a +05:30 zone becomes 04:30 in UTC.
                time = outFormatter.format(gmtTime.withZoneSameInstant(ZoneId.of(timeZone.id)))
            } catch (exception: Exception) {
                // Any failure leaves time as dateStr, so callers get their input back rather than
                // an exception.
                Timber.i(exception, "Convert $zoneA To $zoneB")
            }
            return time
        }

        /**
         * <h1>localTime</h1>
         * Falls back to midnight when the time cannot be parsed.
         * @param dateStr String
         * @param dateTimeFormatter DateTimeFormatter
         * @return LocalTime
         * @see [LocalTime.parse]
         * @see [DateTimeFormatter]
         **/
        @JvmStatic
        private fun localTime(
            dateStr: String,
            dateTimeFormatter: DateTimeFormatter
        ): LocalTime = try {
            LocalTime.parse(dateStr, dateTimeFormatter)
        } catch (parseException: DateTimeException) {
            Timber.i(parseException, "localTime $dateStr")
            LocalTime.MIDNIGHT
        }

        /**
         * <h1>localDate</h1>
         * Falls back to today when the date cannot be parsed.
         * @param dateStr String
         * @param dateTimeFormatter DateTimeFormatter
         * @return LocalDate
         * @see [LocalDate.parse]
         * @see [LocalDate.now]
         * @see [DateTimeFormatter]
         */
        @JvmStatic
        private fun localDate(
            dateStr: String,
            dateTimeFormatter: DateTimeFormatter
        ): LocalDate = try {
            LocalDate.parse(dateStr, dateTimeFormatter)
        } catch (parseException: DateTimeException) {
            Timber.i(parseException, "localDate $dateStr")
            // LocalDate.now() uses the system default zone, not zoneA.
            LocalDate.now()
        }

        /**
         * <h1>localDateTime</h1>
         * Falls back to the current date-time when the value cannot be parsed.
         * @param dateStr String
         * @param dateTimeFormatter DateTimeFormatter
         * @see [LocalDateTime.parse]
         * @see [DateTimeFormatter]
         * @return LocalDateTime
         */
        @JvmStatic
        fun localDateTime(
            dateStr: String,
            dateTimeFormatter: DateTimeFormatter
        ): LocalDateTime = try {
            // Unlike the private helpers, this needs both a date and a time in the pattern. A
            // date-only pattern fails here and yields the current date-time.
            LocalDateTime.parse(dateStr, dateTimeFormatter)
        } catch (parseException: DateTimeException) {
            Timber.i(parseException, "localDateTime $dateStr")
            LocalDateTime.now()
        }
    }
}
