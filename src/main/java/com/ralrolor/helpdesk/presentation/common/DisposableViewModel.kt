/*
 * Gives subclasses one shared CompositeDisposable, which is cleared when the ViewModel is cleared.
 */
package com.ralrolor.helpdesk.presentation.common

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class DisposableViewModel : ViewModel() {

    @JvmField protected val disposables = CompositeDisposable()

    override fun onCleared() = disposables.clear()
}
