package com.dorvalin.ui

import android.content.Context
import android.widget.EditText
import androidx.appcompat.app.AlertDialog

/**
 * Keeps the shown dialog's positive button enabled only while this field holds non-blank text; a
 * disabled button is dimmed to the theme's disabled alpha.
 */
fun EditText.bindSubmitButtonEnabled(dialog: AlertDialog, context: Context) {
    val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE) ?: return
    val update = { value: String ->
        button.isEnabled = value.isNotBlank()
        button.alpha = if (button.isEnabled) 1f else getDisabledAlpha(context)
    }
    update(text.toString())
    onTextChanged(update)
}
