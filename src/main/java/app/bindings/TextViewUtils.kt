/*
 * Helpers that set a TextView's text or compound drawables: an end drop-down icon, a start
 * attachment icon, list items joined into lines, or text with its whitespace collapsed.
 */
@file:JvmName("TextViewUtils")

package app.bindings

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralrolor.helpdesk.R

fun setDropDownIndicator(textView: TextView, hasDropDown: Boolean) {
    if (hasDropDown) {
        val drawable = ContextCompat.getDrawable(textView.context, R.drawable.ic_drop_down)
        drawable?.let {
            // setCompoundDrawables draws with the drawable's existing bounds, so they are set to
            // its intrinsic size first; a null drawable leaves the view unchanged.
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            textView.setCompoundDrawables(null, null, it, null)
        }
    } else {
        textView.setCompoundDrawables(null, null, null, null)
    }
}

fun setAttachmentIndicator(textView: TextView, show: Boolean) {
    textView.apply {
        if (show) {
            val smallAttachment = ContextCompat.getDrawable(context, R.drawable.ic_small_attachment)
            smallAttachment?.let {
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                setCompoundDrawables(it, null, null, null)
            }
        } else {
            setCompoundDrawables(null, null, null, null)
        }
    }
}

fun setJoinedLines(textView: TextView, list: List<String>?) {
    // A null list leaves the old text in place, while an empty list gives empty text.
    list?.let {
        textView.text = TextUtils.join("\n", it)
    }
}

fun setCollapsedText(textView: TextView, text: String?) {
    // Each whitespace run, newlines included, becomes one space, so "a \n\n b" shows as "a b"; the
    // ends are not trimmed.
    textView.text = text?.replace("\\s+".toRegex(), " ")
}
