/*
 * Callback that receives a chosen pair of strings.
 */
package com.dorvalin.editor.formattingOptions

interface StringPairListener {
    fun onPairChosen(first: String, second: String)
}
