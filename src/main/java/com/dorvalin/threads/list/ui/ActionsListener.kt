/*
 * Declares a callback that receives a list of Action values to show.
 */
package com.dorvalin.threads.list.ui

import com.dorvalin.threads.model.Action

interface ActionsListener {
    fun showActions(actions: List<Action>)
}
