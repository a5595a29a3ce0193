/*
 * Animates trailing dots after the current text and does nothing until restart is called. restart
 * strips everything from the first dot and schedules tick every 200 ms. Each tick appends a dot,
 * and the fourth restarts, so at most three dots stay visible.
 */
package com.ralrolor.helpdesk.ui.common.customviews

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

class TypingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : TextView(context, attrs, defStyle) {

    private var count = 0
    private val typer by lazy { Runnable { tick() } }

    private fun tick() {
        text = "$text."
        if (count < 3) {
            count++
            handler?.postDelayed(typer, 200)
        } else restart()
    }

    fun restart() {
        count = 0
        if (!TextUtils.isEmpty(text) && "." in text) {
            text = text.subSequence(0, text.indexOf(".")).toString()
        }
        postDelayed(typer, 200)
    }


    companion object
}
