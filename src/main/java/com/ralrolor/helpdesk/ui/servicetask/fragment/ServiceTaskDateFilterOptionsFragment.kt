/*
 * Lists date filter choices for service tasks and leaves the screen, or moves on to a date range
 * picker, when EventBus events arrive. Calls must run in this order. onLoggedInCreated injects the
 * fields, passing the selectDateFilter argument into the module, and then builds the view model.
 * onCreateView binds the adapter, with the view model as its handler, and binds listUiState.
 * onViewCreated finds the NavController and copies each LiveData emission into listUiState, which
 * the binding shows. Events are delivered only between onStart and onStop.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.NavController
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.presentation.servicetask.viewmodel.DateFilterViewModel
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment
import com.ralrolor.helpdesk.ui.servicetask.adapter.DateFilterListAdapter
import com.ralrolor.helpdesk.databinding.FragmentDateFilterOptionsBinding
import com.ralrolor.helpdesk.presentation.servicetask.CloseDateFilterOptions
import com.ralrolor.helpdesk.presentation.servicetask.ShowDateRangeSelector
import javax.inject.Inject
import servicetask.factory.ServiceTaskDateFilterModule
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.taskdetail.DateFilterItemList

class ServiceTaskDateFilterOptionsFragment : LoggedInBaseFragment() {

    @Inject lateinit var adapter: DateFilterListAdapter
    @Inject lateinit var factory: ViewModelProvider.Factory
    @Inject lateinit var listUiState: DateFilterItemList
    @Inject lateinit var eventBus: EventBus

    private lateinit var viewModel: DateFilterViewModel
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentDateFilterOptionsBinding>(
            inflater, R.layout.fragment_date_filter_options,
            container, false
        )
        // adapter, listUiState and viewModel are set in onLoggedInCreated, which must already have
        // run; otherwise these lateinit reads throw.
        adapter.setHandler(viewModel)
        binding.dateFilterOptionsList.adapter = adapter
        binding.dateFiltersViewState = listUiState
        binding.dateRangeBack.setOnClickListener { navController.navigateUp() }
        return binding.root
    }

    /**
     * EventBus does nothing with the returned Boolean. navigateUp only reports through it whether
     * there was a destination to go back to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeFragment(closeFragmentEvent: CloseDateFilterOptions) : Boolean{
       return navController.navigateUp()
    }

    override fun onStart() {
        super.onStart()
        // Registering here, after onViewCreated has set navController, means no subscriber method
        // can reach the lateinit before it is set.
        eventBus.register(this)
    }

    override fun onStop() {
        // Unregistering before super.onStop stops events reaching this fragment once it is no
        // longer started.
        eventBus.unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. A
        // recreated view therefore gets one fresh observer, not a second one.
        viewModel.getDateFilterItems().observe(viewLifecycleOwner) {
            listUiState.replaceItems(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showDateRangeSelector(event: ShowDateRangeSelector) {
        navController.navigate(ServiceTaskDateFilterOptionsFragmentDirections.actionSelectDateRange())
    }

    override fun onLoggedInCreated(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        // This is null when the fragment has no arguments, and the null is passed to the module as
        // it stands.
        val selectDateFilter = arguments?.let { ServiceTaskDateFilterOptionsFragmentArgs.fromBundle(it).selectDateFilter }
        // If there is no logged-in component, injection is skipped and the @Inject fields stay
        // unset. The factory read below then throws.
        FdApplication.getInstance(requireContext()).getLoggedInComponent()?.let {
            it.serviceTaskDateFilterInjector(ServiceTaskDateFilterModule(selectDateFilter))?.inject(this)
        }
        // The provider is scoped to this fragment, so later calls get the same view model instance
        // while the fragment lives.
        viewModel = ViewModelProvider(this,factory).get(DateFilterViewModel::class.java)
    }
}
