/*
 * Declares a single no-argument callback, onAction, for implementers.
 */
package com.dorvalin.editor.formattingOptions

interface ActionListener {
    fun onAction()
}
