/*
 * Base ViewModel that collects Rx subscriptions in one CompositeDisposable and clears them in
 * onCleared.
 */
package com.ralrolor.helpdesk.presentation.common

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class AbstractViewModel : ViewModel() {

	@JvmField
	protected val disposables: CompositeDisposable = CompositeDisposable()

	override fun onCleared() {
		disposables.clear()
	}
}
