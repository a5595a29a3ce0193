/*
 * Implements ChildTicketListViewModel on DisposableViewModel and starts loading as soon as it is
 * constructed. refresh launches two independent coroutines in viewModelScope. One fetches the
 * child count, and the other delegates to the injected ChildType's getTickets and publishes the
 * sections and the can-create flag. Both write to the same error LiveData, so the failure that
 * lands last sets the error shown. isError is set true by either failure but cleared only by a
 * successful list load. The nested factory lets ViewModelProvider build the model with its
 * constructor arguments.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bralelio.errors.FdError
import com.ralrolor.helpdesk.app.CrashReporter
import com.ralrolor.helpdesk.presentation.common.DisposableViewModel
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.ChildTicketsSection
import com.dorvalin.ralrolor.backend.ticket.usecase.ChildTicketUseCase
import kotlinx.coroutines.launch

class ChildTicketListViewModelImpl(
	private val context: Context,
	private val ticketId: String,
	private val childType: ChildTicketListViewModel.ChildType,
	private val childTicketUseCase: ChildTicketUseCase
) : DisposableViewModel(),
	ChildTicketListViewModel {

	// region Instance variables
	private val _ticketSections = MutableLiveData<List<ChildTicketsSection>>()
	private val fetchingState = MutableLiveData<Boolean>()
	private val errorMessage = MutableLiveData<FdError>()
	private val errorState = MutableLiveData<Boolean>()
	private val childCountState = MutableLiveData<Int>()
	private val canCreateState = MutableLiveData<Boolean>()
	// endregion

	// region Getters
	override val ticketSections: MutableLiveData<List<ChildTicketsSection>> get() = _ticketSections
	override val error: MutableLiveData<FdError> get() = errorMessage
	override val isError: MutableLiveData<Boolean> get() = errorState
	override val isFetching: MutableLiveData<Boolean> get() = fetchingState
	override val childCount: MutableLiveData<Int> get() = childCountState
	override val canCreate: MutableLiveData<Boolean> get() = canCreateState
	// endregion

	// region Init block
	init {
		refresh()
	}
	//endregion

	// region Private functions
	private fun getAssociatedTicketCount() {
		viewModelScope.launch {
			try {
				val count = childTicketUseCase.getChildTicketCount(ticketId)
				// Writes through the childCount getter, which returns childCountState.
				this@ChildTicketListViewModelImpl.childCount.value = count
			} catch (ex: FdBackendException) {
				// The value returned by reportNonFatal becomes the published error. Only
				// FdBackendException is handled here.
				errorMessage.value = CrashReporter.reportNonFatal(context, ex)
				errorState.value = true
			}
		}
	}

	private fun loadChildTickets() {
		viewModelScope.launch {
			// fetchingState covers only the list load, not the count request. The finally block
			// clears it after success, a caught failure or any other exit.
			fetchingState.value = true
			try {
				val data = childType.getTickets(ticketId, childTicketUseCase, viewModelScope)
				_ticketSections.value = data.childTicketList
				canCreateState.value = data.shouldShowAddTicketOption
				errorState.value = false
			} catch (ex: FdBackendException) {
				errorMessage.value = CrashReporter.reportNonFatal(context, ex)
				errorState.value = true
			} finally {
				fetchingState.value = false
			}
		}
	}
	// endregion

	override fun refresh() {
		// Neither call waits for the other, so their results can arrive in either order.
		getAssociatedTicketCount()
		loadChildTickets()
	}

	class ChildTicketListViewModelFactory(
		private val context: Context,
		private val ticketId: String,
		private val childType: ChildTicketListViewModel.ChildType,
		private val childTicketUseCase: ChildTicketUseCase
	) : ViewModelProvider.Factory {

		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			// isAssignableFrom also accepts a supertype such as ViewModel or the
			// ChildTicketListViewModel interface.
			if (modelClass.isAssignableFrom(ChildTicketListViewModelImpl::class.java)) {
				@Suppress("UNCHECKED_CAST")
				return ChildTicketListViewModelImpl(
					context,
					ticketId,
					childType,
					childTicketUseCase
				) as T
			}
			throw IllegalArgumentException("Unknown class name")
		}
	}
}
