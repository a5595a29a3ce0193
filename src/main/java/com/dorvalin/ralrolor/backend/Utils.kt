/*
 * Helpers used across the backend: mapping ticket fields to domain values (source, agent type,
 * deleted and spam flags), parsing and formatting dates with SimpleDateFormat, reading and writing
 * whole files, and rebuilding ordered ticket lists. None of the helpers share state. Each date
 * helper creates its own SimpleDateFormat on every call, so no formatter is shared between
 * threads. convertToDate and parseTimeFromString return null on input they cannot parse, while
 * convertTimestampToSpecificTimeZone lets the ParseException escape.
 */
package com.dorvalin.ralrolor.backend

import com.ralrolor.helpdesk.R
import android.annotation.SuppressLint
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.ralrolor.backend.search.SearchType
import com.dorvalin.threads.model.Source
import timber.log.Timber
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader
import java.net.MalformedURLException
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

const val TYPE_SERVICE_TASK = "Service Task"
const val TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
const val DATE_TIME_FORMAT_WITHOUT_YEAR = "MMM d"

/**
 * OTHER is folded into UNKNOWN_SOURCE, and any value not listed falls through to CUSTOM_SOURCE, so
 * new source values never throw here.
 */
fun TicketSource.get() = when (this.value.unbox()) {
    TicketSource.EMAIL -> Source.EMAIL
    TicketSource.PHONE -> Source.PHONE
    TicketSource.FORUM -> Source.FORUM
    TicketSource.TWITTER -> Source.TWITTER
    TicketSource.FACEBOOK -> Source.FACEBOOK
    TicketSource.CHAT -> Source.CHAT
    TicketSource.MOBIHELP -> Source.MOBIHELP
    TicketSource.FEEDBACK_WIDGET -> Source.FEEDBACK_WIDGET
    TicketSource.OUTBOUND_EMAIL -> Source.OUTBOUND_EMAIL
    TicketSource.UNKNOWN_SOURCE -> Source.UNKNOWN_SOURCE
    TicketSource.PORTAL -> Source.PORTAL
    TicketSource.ECOMMERCE -> Source.ECOMMERCE
    TicketSource.WHATSAPP -> Source.WHATSAPP
    TicketSource.OTHER -> Source.UNKNOWN_SOURCE
    else -> Source.CUSTOM_SOURCE
}

fun Ticket.isParent(): Boolean {
    return associationType == AssociationType.PARENT
}

/**
 * A service task is assigned among all agents except collaborators; every other type, including a
 * null type, uses support agents.
 */
val Ticket.agentType: AgentType
    get() {
        return if (this.type == TYPE_SERVICE_TASK)
            AgentType.ALL_AGENTS_EXCEPT_COLLABORATORS
        else
            AgentType.SUPPORT_AGENTS
    }

fun Ticket.isServiceTask(): Boolean {
    return this.type == TYPE_SERVICE_TASK
}

fun Ticket.isDeleted(): Boolean {
    // A ticket with no tags is never treated as deleted.
    return this.tags.any { ticketTag ->
        ticketTag.id == SLA.DELETED
    }
}

fun Ticket.isSpammed(): Boolean {
    return this.tags.any { ticketTag ->
        ticketTag.id == SLA.SPAMMED
    }
}

/**
 * Same type check as agentType, but it picks the group-level agent kind.
 */
val Ticket.groupAgentType: AgentType
    get() {
        return if (this.type == TYPE_SERVICE_TASK)
            AgentType.FIELD_TECHNICIANS
        else
            AgentType.SUPPORT_AGENTS
    }

fun LoginDomainInfo.getHost(): String? {
    // A malformed login URL is logged and gives null instead of throwing, so callers must handle a
    // missing host.
    return try {
        val loginUrl = URL(this.orgLoginUrl)
        loginUrl.host
    } catch (e: MalformedURLException) {
        Timber.e(e)
        null
    }
}

fun UserAbilities.getSearchTypes(): List<SearchType> {
    // Results follow a fixed order (ticket, customer, solutions), and the list is empty when no
    // view ability is enabled.
    val searchTypes: MutableList<SearchType> = ArrayList()
    if (ticketViewEnabled.unbox()) {
        searchTypes.add(SearchType.TICKET)
    }
    if (contactViewEnabled.unbox()) {
        searchTypes.add(SearchType.CUSTOMER)
    }
    if (solutionViewEnabled.unbox()) {
        searchTypes.add(SearchType.SOLUTIONS)
    }
    return searchTypes
}

/**
 * Each filter matches both its display label and its lowercase key. Anything else yields 0, which
 * Android never uses as a resource id.
 */
fun getStringResourceForFilterName(data: String) = when (data) {
    "Verified Contacts", "verified" -> R.string.verified_contacts
    "Blocked Contacts", "blocked" -> R.string.blocked_contacts
    "Deleted Contacts", "deleted" -> R.string.deleted_contacts
    "Unverified Contacts", "unverified" -> R.string.unverified_contacts
    "All Contacts", "allcontacts" -> R.string.all_contacts
    else -> 0
}


fun convertTimestampToSpecificTimeZone(
    timestamp: String,
    timeZoneId: String
): String? {

    // The input is parsed as UTC and then re-formatted in the target zone as an abbreviated month
    // and unpadded day. A UTC time near midnight can therefore show the neighbouring day.
    val sdf = SimpleDateFormat(TIMESTAMP_FORMAT, Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("UTC")

    val formatter = SimpleDateFormat(DATE_TIME_FORMAT_WITHOUT_YEAR, Locale.getDefault())
    formatter.timeZone = TimeZone.getTimeZone(timeZoneId)

    val formattedDate = sdf.parse(timestamp)?.let { formatter.format(it) }
    val currentYear = formattedDate?.substringBefore(", ").orEmpty()
    return formattedDate?.replace(currentYear, currentYear)
}

@SuppressLint("SimpleDateFormat")
fun convertToDate(strDate: String?): Date? {
    // Patterns are tried in order, and the first one that parses wins. Only the first and third
    // contain Z, so only they are pinned to UTC. The XXX pattern reads the offset from the string
    // itself.
    val formatStringList = listOf(
        "yyyy-MM-dd HH:mm:ss Z",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss'Z'"
    )

    strDate?.let {
        formatStringList.forEach { formatString ->
            val formatter = SimpleDateFormat(formatString, Locale.US)
            if (formatString.contains("Z")) {
                formatter.timeZone = TimeZone.getTimeZone("UTC")
            }
            try {
                // A non-local return exits convertToDate as soon as one pattern succeeds. Each
                // failure is logged before the next pattern is tried.
                return formatter.parse(it)
            } catch (e: ParseException) {
                Timber.tag("DateFormatException").e(e)
            }
        }
    }
    return null
}

fun parseTimeFromString(timeString: String?): Date? {
    // Locale.US keeps English day and month names parsable whatever the device locale is.
    val sdf = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
    return try {
        // A null input skips the let block and yields null, the same result as a string that does
        // not match.
        timeString?.let {
            return sdf.parse(it)
        }
    } catch (ex: ParseException) {
        null
    }
}

fun isValidTime(timeStamp: Date?): Boolean {
    timeStamp?.let {
        val cal = Calendar.getInstance()
        cal.time = it
        val year = cal.get(Calendar.YEAR)
        return year != 1 // year 1 is treated as an unset date
    } ?: return false
}

@Throws(FileNotFoundException::class)
fun readFromFile(pathName: String): String {
    val text = StringBuilder()
    // The stream is opened outside the try, so a missing file throws to the caller, as @Throws
    // declares.
    val fileInputStream = FileInputStream(File(pathName))

    try {
        val bufferReader = BufferedReader(InputStreamReader(fileInputStream))
        bufferReader.use { reader ->
            var line: String? = ""
            // readLine drops line terminators, so the lines are joined with no newline between
            // them. A read error partway is printed and the text read so far is returned.
            while (reader.readLine()?.also { line = it } != null) {
                text.append(line)
            }
        }
    } catch (fileNotFoundException: FileNotFoundException) {
        fileNotFoundException.printStackTrace()
    } catch (ioException: IOException) {
        ioException.printStackTrace()
    } finally {
        fileInputStream.close()
    }

    return text.toString()
}

fun writeToFile(pathName: String, jsonString: String) {
    // FileWriter truncates any existing file and writes in the platform default charset. use
    // closes the writer even if write fails.
    BufferedWriter(FileWriter(File(pathName))).use { out -> out.write(jsonString) }
}

fun List<Ticket>.toIds(): List<String> = map { ticket -> ticket.id }

fun List<Ticket>.restoreTickets(
    removedTickets: List<Ticket>,
    ticketIds: List<String>
): List<Ticket> {
    val ticketList = ArrayList<Ticket>()
    // The current tickets are added before removedTickets, so when both contain the same id,
    // firstOrNull picks the current copy.
    ticketList.addAll(this)
    ticketList.addAll(removedTickets)
    val cachedTickets: MutableList<Ticket> = ArrayList()
    // The output follows the order of ticketIds. Ids with no matching ticket are dropped, and a
    // repeated id adds the same ticket again.
    ticketIds.forEach {
        val ticket = ticketList.firstOrNull { otherTicket -> otherTicket.id == it }
        ticket?.let { cachedTickets.add(it) }
    }
    return cachedTickets
}

/**
 * Each time becomes hour × 3600 + minute × 60: start 22,0 gives 79200 and end 6,0 gives 21600, so true.
 * Equal times also return true.
 */
fun NotificationSchedule.isNextDay(): Boolean {
    val startTime = time.start
    val endTime = time.end
    return startTime.hour * 3600 + startTime.minute * 60 >=
        endTime.hour * 3600 + endTime.minute * 60
}

fun String.toSentenceCase(): String {
    // The whole string is lowercased first, so "hELLO wORLD" becomes "Hello world". An empty
    // string is returned unchanged.
    val sentence = lowercase(Locale.ROOT)
    return if (sentence.isNotEmpty()) {
        val letter = if (sentence[0].isLowerCase()) {
            sentence[0].titlecase(Locale.ROOT)
        } else {
            sentence[0].toString()
        }
        letter + sentence.substring(1)
    } else sentence
}

fun TicketSortOrderOptions.getSortOptions(): List<SelectedSortFields> {
    // Each sort-by option is wrapped unchanged, in the same order.
    return sortByOptions.map { SelectedSortFields(it) }
}

/**
 * Whether a ticket came in as an outbound email (source value OUTBOUND_EMAIL); a null source is not.
 */
fun isOutBoundEmail(source: com.dorvalin.ralrolor.backend.ticket.model.TicketSource?): Boolean =
    source?.value == TicketSource.OUTBOUND_EMAIL
