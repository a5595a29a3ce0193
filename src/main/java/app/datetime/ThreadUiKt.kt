/*
 * Helpers for the thread screens: they build a message dialog, map thread actions and thread types
 * to drawable ids and localized labels, format the current time, compare dates by calendar day,
 * show a loading state on a TextView, show a dialog fragment once per tag, and map error types to
 * numeric codes. The functions share no state and can be called in any order. Unmapped enum values
 * come back as an empty label, a null icon or icon id 0, so callers must handle those results.
 */
package app.datetime

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bralelio.errors.FdErrorType
import com.ralrolor.helpdesk.R
import com.dorvalin.threads.model.Action
import com.dorvalin.threads.model.ThreadType
import com.dorvalin.threads.model.ThreadsAction
import com.heapanalytics.android.internal.HeapInternal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

fun Context.createMessageDialog(
    message: Int = R.string.default_dialog_message
): Dialog {
    val messageDialog = Dialog(this, StyleIds.message_dialog)
    // Inflated without a parent; the view is attached through setContentView below.
    val dialogView = LayoutInflater.from(this).inflate(R.layout.message_dialog, null)
    HeapInternal.suppress_android_widget_TextView_setText(dialogView.findViewById<TextView>(R.id.message_text), getString(message))
    messageDialog.setContentView(dialogView)
    // Back presses and outside taps cannot dismiss this dialog, so the caller must dismiss it.
    messageDialog.setCancelable(false)
    // A transparent window background leaves only the inflated layout's own background visible.
    messageDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    return messageDialog
}

/**
 * Only the two start actions have icons; every other Action yields null.
 */
@DrawableRes
fun getActionIconId(action: Action): Int? = when (action) {
    Action.START_DISCUSSION_THREAD -> EmptyStateBinding.ic_start_discussion
    Action.START_FORWARD_THREAD -> EmptyStateBinding.ic_forward_thread
    else -> null
}

fun getActionLabel(context: Context, action: Action): String = when (action) {
    Action.START_DISCUSSION_THREAD -> context.getString(R.string.start_a_discussion)
    Action.START_FORWARD_THREAD -> context.getString(R.string.forward_the_entire_ticket)
    else -> ""
}

/**
 * This when has no else branch, so a new ThreadsAction constant fails compilation until it is
 * mapped here.
 */
@DrawableRes
fun getThreadActionIconId(action: ThreadsAction): Int = when (action) {
    ThreadsAction.COPY_THREAD_MESSAGE -> EmptyStateBinding.ic_copy_message
    ThreadsAction.EDIT_THREAD_MESSAGE -> EmptyStateBinding.ic_edit_message
    // Both delete actions share one icon but get different labels in getThreadActionLabel.
    ThreadsAction.DELETE_THREAD, ThreadsAction.DELETE -> EmptyStateBinding.ic_delete
    ThreadsAction.RENAME_THREAD -> EmptyStateBinding.ic_rename_thread
    // 0 is not a valid resource id, so callers should treat it as "no icon".
    ThreadsAction.UNKNOWN_ACTION -> 0
}

fun getThreadActionLabel(context: Context, action: ThreadsAction): String = when (action) {
    ThreadsAction.COPY_THREAD_MESSAGE -> context.getString(R.string.copy_message)
    ThreadsAction.EDIT_THREAD_MESSAGE -> context.getString(R.string.edit_note)
    ThreadsAction.DELETE_THREAD -> context.getString(R.string.delete_thread)
    ThreadsAction.DELETE -> context.getString(R.string.delete_thread_message)
    ThreadsAction.RENAME_THREAD -> context.getString(R.string.rename_thread)
    else -> ""
}

fun getThreadTypeTitle(context: Context, threadType: ThreadType): String {
    return when (threadType) {
        ThreadType.FORWARDED -> context.getString(R.string.forward_thread)
        ThreadType.PRIVATE_THREAD -> context.getString(R.string.title_private_thread)
        ThreadType.DISCUSSION -> context.getString(R.string.title_discussion)
        else -> ""
    }
}

fun currentTimestamp(): String? {
    return  try {
        // XXX prints the zone offset with a colon, such as +05:30, or Z for UTC, in the device's
        // default zone. A new formatter per call avoids sharing the non-thread-safe
        // SimpleDateFormat.
        @SuppressLint("SimpleDateFormat") val sdfThreads = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX")
        sdfThreads.format(Date())
    } catch (e: NullPointerException) {
        e.printStackTrace()
        null
    }
}

/**
 * The fields are read in the default time zone, so 23:30 and 00:10 the next day are different days
 * even though they are 40 minutes apart.
 */
fun isSameDay(date1: Date, date2: Date): Boolean {
    val calendar1 = Calendar.getInstance()
    calendar1.time = date1

    val calendar2 = Calendar.getInstance()
    calendar2.time = date2

    return (calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
            && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)
            && calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR))
}

fun TextView.setLoadingIndicator(isLoading: Boolean) {
    // The same flag selects both the drawable and the label, so the two stay in step.
    val drawableId = if (isLoading) EmptyStateBinding.animated_loading else EmptyStateBinding.animated_idle
    val animatedVectorDrawable = ContextCompat.getDrawable(
        context,
        drawableId
    ) as AnimatedVectorDrawable?
    HeapInternal.suppress_android_widget_TextView_setText(this, if (isLoading) context.getString(R.string.loading_label) else context.getString(R.string.idle_label))
    animatedVectorDrawable?.let {
        // setCompoundDrawables does not size the drawable, so its bounds are set to its intrinsic
        // size first or it would not show.
        it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        // The drawable goes in the end (right) slot and replaces any drawables already set on the
        // view.
        setCompoundDrawables(null, null, it, null)
        it.start()
    }
}

fun DialogFragment.showDialogIfAbsent(fragmentManager: FragmentManager, tag: String) {
    // If a fragment with the same tag is already in the manager, it is not shown a second time.
    if (fragmentManager.findFragmentByTag(tag) == null) {
        show(fragmentManager, tag)
    }
}

// 10003 for denied access, 10002 for no network, 10001 for everything else
fun getErrorCode(type: FdErrorType?): Int = when (type) {
    // A null type matches neither branch and falls to else, giving 10001.
    FdErrorType.ACCESS_DENIED -> 10003
    FdErrorType.NO_NETWORK -> 10002
    else -> 10001
}
