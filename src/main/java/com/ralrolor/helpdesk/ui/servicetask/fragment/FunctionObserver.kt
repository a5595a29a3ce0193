/*
 * Wraps a plain function as a LiveData Observer and calls it with each value.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment

import androidx.lifecycle.Observer

class FunctionObserver<T>(val function: (T) -> Unit) :
    Observer<T> {

    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
