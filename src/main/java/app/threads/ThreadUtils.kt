/*
 * Helpers that turn raw thread-type strings into a ThreadType or a localized title, and build a
 * ThreadItem's display text from its title resource and its recipient list.
 */
package app.threads

import android.content.Context

import com.ralrolor.helpdesk.R
import com.dorvalin.threads.model.LocalizedString
import com.dorvalin.threads.model.ThreadItem
import com.dorvalin.threads.model.ThreadType

internal fun toLocalizedString(threadType: String, name: String?): LocalizedString {
    // A given name wins over the default title of the thread type
    val title = when {
        name != null -> LocalizedString(name)
        // Type strings match exactly and case-sensitively; any other value gets the default title.
        threadType == "private" -> LocalizedString(stringId = R.string.privateThreadTitle)
        threadType == "forward" -> LocalizedString(stringId = R.string.forwardedThreadTitle)
        else -> LocalizedString(stringId = R.string.defaultThreadTitle)
    }
    return title
}

fun ThreadItem.getDescription(context: Context): String {
    // Only resource-based titles resolve; a title without a stringId contributes an empty string.
    val emailIdTitle = title.stringId?.let { context.getString(it) } ?: ""
    val learnMore = StringBuilder()
    learnMore.append(" ")
    // With to = [a@x, b@x] the result is the title followed by " a@x, b@x"; an empty list leaves
    // just a trailing space.
    emailIds.to.forEachIndexed { index, email ->
        learnMore.append(email)
        if (index != emailIds.to.size - 1) {
            learnMore.append(", ")
        }
    }
    return "$emailIdTitle$learnMore"
}

internal fun String.getThreadType() = when (this) {
    "forward" -> ThreadType.FORWARDED
    "private" -> ThreadType.PRIVATE_THREAD
    "discussion" -> ThreadType.DISCUSSION
    else -> ThreadType.DEFAULT
}
