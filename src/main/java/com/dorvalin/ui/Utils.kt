/*
 * Holds small Context, View and EditText helpers for unit conversion, theme and resource lookup,
 * visibility, the soft keyboard, number formatting, toasts and text watching.
 * setAlphaOnContentChange combines onTextChanged with getDisabledAlpha, so a dialog's positive
 * button is dimmed and disabled whenever the field is empty.
 */
package com.dorvalin.ui

import android.content.Context
import com.ralrolor.helpdesk.R
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog

/**
 * Returns pixels as a Float; 16 dp on a density of 3.0 gives 48f.
 */
internal fun Context.dpToPx(size: Int) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    size.toFloat(),
    resources.displayMetrics
)

internal fun getDisabledAlpha(context: Context) = context
    .resources
    .run {
        TypedValue().run {
            // Passing true follows references, and reading float means the resource must be a
            // float value.
            getValue(Dimens.disabledAlpha, this, true)
            float
        }
    }

/**
 * False for both INVISIBLE and GONE.
 */
internal val View.isVisible get() = visibility == View.VISIBLE

internal fun View.setVisible(visible: Boolean) {
    // Hides with GONE, so the view takes no layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

internal fun Context.resolveThemeAttribute(attr: Int): Int = TypedValue()
    .apply {
        // If the theme lacks the attribute, the TypedValue keeps its zero defaults and 0 is
        // returned.
        theme.resolveAttribute(attr, this, true)
    }.let {
        // A colour state list (the theme's android:textColorPrimary) gives its default colour.
        if (it.type == TypedValue.TYPE_STRING) androidx.core.content.ContextCompat.getColor(this, it.resourceId) else it.data
    }

internal fun EditText.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

internal fun EditText.hideKeyboard() {
    clearFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Uses the default locale, so formatDouble(3.14159, 2) gives "3.14" or "3,14" depending on the
 * device.
 */
internal fun formatDouble(value: Double, fracDigitCount: Int) = String.format("%.${fracDigitCount}f", value)

internal fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    val layout =
        (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            Layouts.toast,
            null
        )
    // Layouts.toast must contain a TextView with the id toast_message.
    layout.findViewById<TextView>(R.id.toast_message).text = message
    Toast(this).run {
        setDuration(duration)
        view = layout
        show()
    }
}

internal fun EditText.onTextChanged(onChangeText: (s: String) -> Unit) =
    addTextChangedListener(
        object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Not used
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Not used
            }

            override fun afterTextChanged(s: Editable?) {
                // Receives the whole current text after each edit, not just the changed range.
                onChangeText(s.toString())
            }
        }
    )

internal fun EditText.setAlphaOnContentChange(alertDialog: AlertDialog, context: Context) {
    // The button changes only on an edit, so it keeps its earlier state until the first change;
    // clearing the field to "" sets the theme's disabled alpha and disables it.
    onTextChanged {
        with(alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)) {
            if (it.isEmpty()) {
                alpha = getDisabledAlpha(context)
                isEnabled = false
            } else {
                alpha = 1.0f
                isEnabled = true
            }
        }
    }
}
