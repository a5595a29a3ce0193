/*
 * Adapts a plain function into a LiveData Observer, passing each value through unchanged.
 */
package com.ralrolor.helpdesk.ui.more.fragment

import androidx.lifecycle.Observer

internal class MoreOptionFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(o: Any?) = function(o)
}
