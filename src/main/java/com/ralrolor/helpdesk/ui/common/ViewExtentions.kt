/*
 * Adds an EditText helper that reports the whole text as a String after each change.
 */
package com.ralrolor.helpdesk.ui.common

import android.text.Editable
import com.dorvalin.ui.SimpleTextWatcher
import android.widget.EditText

fun EditText.onChange(onChangeText: (String) -> Unit) {
    this.addTextChangedListener(object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable becomes the string "null", since toString on a nullable receiver
            // returns that.
            s.toString().let(onChangeText)
        }
    })
}
