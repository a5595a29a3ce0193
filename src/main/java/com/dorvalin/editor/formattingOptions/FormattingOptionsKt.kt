/*
 * Builds and runs the insert or edit hyperlink dialog and rewrites file URLs it shows and returns.
 * showHyperlinkDialog inflates the layout, marks the URL label with a colored asterisk and shows
 * the dialog. It then binds both text fields so that Save is dimmed and disabled while the URL
 * field is empty, and finally fills in the given URL and text. Pressing Save passes the link text
 * and the URL, rewritten by fixHyperlinkUrl, to the listener.
 */
@file:JvmName("FormattingOptionsKt")

package com.dorvalin.editor.formattingOptions

import android.content.Context
import com.ralrolor.helpdesk.R
import android.content.DialogInterface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorvalin.ui.getDisabledAlpha
import com.dorvalin.ui.onTextChanged
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import res.ColorIds
import res.StyleIds

// Turns a "file" scheme into "http:" by joining the parts split at ':'.
fun fixHyperlinkUrl(url: String): String {
    val parts = url.split(":".toRegex(), 2).toTypedArray()
    if (parts.isNotEmpty() && parts[0] == "file") {
        parts[0] = "http:"
        val validHyperlinkUrl = StringBuilder()
        for (part in parts) {
            validHyperlinkUrl.append(part)
        }
        return validHyperlinkUrl.toString()
    }
    return url
}

fun showHyperlinkDialog(
    context: Context,
    selectedContent: String, url: String?,
    isEditing: Boolean,
    hyperlinkSelectionListener: StringPairListener
) {
    val view = LayoutInflater.from(context).inflate(R.layout.dialog_hyperlink, null, false)
    val hyperLinkTextContent = view.findViewById<EditText>(R.id.hyperlink_text)
    val hyperLink = view.findViewById<EditText>(R.id.hyperlink_url)
    val label = view.findViewById<TextView>(R.id.hyperlink_label)

    val highlight = context.getString(R.string.hyperlink_label)
    val builder = SpannableStringBuilder(highlight)
    val asterisk = SpannableString("*")
    asterisk.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, ColorIds.mandatory_field)),
        0,
        asterisk.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    // The label is the hyperlink_label text followed by a space and an asterisk colored with
    // mandatory_field.
    label.setText(builder.append(" ").append(asterisk))

    // Setting the node text makes accessibility services report the URL field as mandatory, since
    // the red asterisk is only visual.
    hyperLink.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.text = "Mandatory field"
        }
    })

    // AlertDialog.getButton returns the buttons only once the dialog is shown, so show() must run
    // here, before the button bindings below.
    val hyperLinkDialog = MaterialAlertDialogBuilder(context, StyleIds.hyperlink_dialog)
        .setTitle(if (isEditing) R.string.edit_link else R.string.insert_link)
        .setView(view)
        .setPositiveButton(R.string.save) { _, _ ->
            hyperlinkSelectionListener.onPairChosen(
                hyperLinkTextContent.text.toString(),
                fixHyperlinkUrl(hyperLink.text.toString())
            )
        }
        .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }.show()

    bindTextButtonState(hyperLinkTextContent, hyperLinkDialog, context, hyperLink)
    bindUrlButtonState(hyperLink, hyperLinkDialog, context)

    // A null url leaves the field empty; a given url is shown already rewritten by
    // fixHyperlinkUrl.
    url?.let { hyperLink.setText(fixHyperlinkUrl(it)) }
    hyperLinkTextContent.setText(selectedContent)
    // This places the cursor at the end of the prefilled link text.
    hyperLinkTextContent.setSelection(selectedContent.length)
}

/**
 * While the URL field is empty, Save gets the disabled alpha and is disabled; any non-empty URL
 * restores full opacity and enables it.
 */
private fun bindUrlButtonState(
    hyperLink: EditText,
    hyperLinkDialog: androidx.appcompat.app.AlertDialog,
    context: Context,
) {
    hyperLink.onTextChanged { text ->
        hyperLinkDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .apply {
                this.alpha = if (text!!.isEmpty()) getDisabledAlpha(context) else 1.0f
                isEnabled = text.isNotEmpty()
            }
    }
}

/**
 * Save is re-evaluated when the link text changes, but its state still depends only on the URL
 * field, so an empty link text never disables Save.
 */
private fun bindTextButtonState(
    hyperLinkTextContent: EditText,
    hyperLinkDialog: androidx.appcompat.app.AlertDialog,
    context: Context,
    hyperLink: EditText,
) {
    hyperLinkTextContent.onTextChanged {
        hyperLinkDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .apply {
                this.alpha = if (hyperLink.text.isNullOrEmpty()) getDisabledAlpha(context) else 1.0f
                isEnabled = hyperLink.text.isNullOrEmpty().not()
            }
    }
}
