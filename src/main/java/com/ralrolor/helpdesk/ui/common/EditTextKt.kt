/*
 * Adds an EditText helper that calls a lambda with the full current text after every text change.
 */
package com.ralrolor.helpdesk.ui.common

import android.text.Editable
import com.dorvalin.ui.SimpleTextWatcher
import android.widget.EditText

fun EditText.setOnTextChanged(onChangeText: (String) -> Unit) {
    this.addTextChangedListener(object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            onChangeText(s.toString())
        }
    })
}
