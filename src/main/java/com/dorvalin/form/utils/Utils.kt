package com.dorvalin.form.utils

import android.annotation.SuppressLint
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import util.VersionCheck

/**
 * Clears focus when the keyboard closes while this element is focused.
 *
 * @return a modifier that can be applied to a composable
 */
@SuppressLint("UnnecessaryComposedModifier")
fun Modifier.clearFocusOnKeyboardDismiss() = composed {
    // Focus is tracked from focus events so the keyboard is only watched while this element is
    // focused.
    var isFocused by remember { mutableStateOf(false) }
    var wasKeyboardOpen by remember { mutableStateOf(false) }

    // While unfocused this branch leaves composition, which disposes the layout listener and the
    // effect.
    if (isFocused) {
        val isKeyboardOpen = rememberIsKeyboardOpen()
        val focusManager = LocalFocusManager.current

        // Listen for when the keyboard closes
        LaunchedEffect(isKeyboardOpen.value) {
            // The effect restarts each time the keyboard state flips.
            if (isKeyboardOpen.value) {
                wasKeyboardOpen = true // Keyboard opened
            } else if (wasKeyboardOpen) { // Keyboard closed
                focusManager.clearFocus()
            }
        }
    }

    onFocusEvent {
        if (isFocused != it.isFocused) {
            isFocused = it.isFocused
            if (isFocused) {
                // Reset on gaining focus, so only a keyboard opened during this focus can clear it
                // on closing.
                wasKeyboardOpen = false
            }
        }
    }
}

@Composable
fun rememberIsKeyboardOpen(): State<Boolean> {
    val view = LocalView.current
    // The initial value is read at once so the first frame is correct, and every global layout
    // re-checks it.
    return produceState(initialValue = VersionCheck.isKeyboardOpen(view)) {
        val viewTreeObserver = view.viewTreeObserver
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            value = VersionCheck.isKeyboardOpen(view)
        }

        viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Removes the listener when the producer leaves composition.
        awaitDispose { viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
}


fun <T> SnapshotStateList<T>.replaceContents(newList: List<T>) {
    // The result matches newList in order, including duplicates; an empty newList leaves the list
    // empty.
    clear()
    addAll(newList)
}

/**
 * Right-to-left support for a text input. Compose already places a text field's leading and
 * trailing icons by the layout direction and aligns its text by the text's own direction, so the
 * element is returned as it is.
 */
fun Modifier.rtlSupport(): Modifier = this
