/*
 * Lets the user pick one day or a range of days on a MaterialCalendarView and hands the choice to
 * DateRangeSelectorViewModel when OK is tapped. Calendar callbacks update two observable day
 * states and two flags that are bound to the layout, and a DateRangeDecorator draws the chosen
 * days. The view model's today value sets the first selection, unless a selection saved in
 * onSaveInstanceState is restored instead. The screen closes on cancel or when a
 * CloseDateRangeComponent event arrives on the EventBus. onLoggedInCreated has to inject the
 * factory and create the view model before onViewCreated observes it.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment

import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.presentation.servicetask.viewmodel.DateRangeSelectorViewModel
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.ralrolor.helpdesk.databinding.FragmentDateRangeSelectorBinding
import org.greenrobot.eventbus.EventBus
import com.ralrolor.helpdesk.presentation.servicetask.CloseDateRangeComponent
import servicetask.factory.DateRangeViewModelFactory
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.ralrolor.helpdesk.presentation.servicetask.uistate.RangeDayUiState
import app.ui.DateRangeDecorator

class DateRangeSelectorFragment : LoggedInBaseFragment(),
    OnDateSelectedListener, OnRangeSelectedListener {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var eventBus: EventBus

    private lateinit var binding: FragmentDateRangeSelectorBinding
    private lateinit var viewModel: DateRangeSelectorViewModel
    private lateinit var navController: NavController
    private lateinit var rangeDecorator: DateRangeDecorator

    /**
     * Filled from the saved bundle in onCreateView and read when today arrives. Only sizes one and
     * two are restored, so a saved list of three days leaves today selected instead.
     */
    private var selectedDates: ArrayList<CalendarDay> = arrayListOf()

    /**
     * Start begins with isEmpty false and end with the default state. Both are bound to the layout
     * in onCreateView and reset together by resetSelection.
     */
    private val startDate = ObservableField(RangeDayUiState(isEmpty = false))
    private val endDate = ObservableField(RangeDayUiState())
    /**
     * isSingleSelection feeds the layout's endSelectedState and isRangeSelected feeds its
     * startSelectedState.
     */
    private val isSingleSelection = ObservableBoolean(true)
    private val isRangeSelected = ObservableBoolean(false)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The restore runs before inflation, so the saved days are ready by the time today's value
        // reaches updateSelectionRange.
        savedInstanceState?.let {
            selectedDates = it.getParcelableArrayList(KEY_DATE_SELECTION) ?: arrayListOf()
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_date_range_selector, container, false)
        binding.startDateState = startDate
        binding.endDateState = endDate
        binding.endSelectedState = isSingleSelection
        binding.startSelectedState = isRangeSelected
        // The listeners and rangeDecorator are set up here, so the decorator exists before any
        // calendar callback or onSaveInstanceState reads it.
        initializeCalendarComponent(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        with(viewModel) {
            // Each new today value reapplies the selection through onTodayChanged.
            today.observe(viewLifecycleOwner) { onTodayChanged(it) }
        }
    }

    override fun onStop() {
        // Pairs with the registration in onStart, so closeFragment receives events only between the
        // two.
        eventBus.unregister(this)
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the decorator's days rather than selectedDates, so the selection currently on
        // screen survives recreation.
        outState.putParcelableArrayList(KEY_DATE_SELECTION, ArrayList(rangeDecorator.getSelectedDays()))
    }

    override fun onStart() {
        super.onStart()
        eventBus.register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeFragment(filterEvent: CloseDateRangeComponent) {
        // Any CloseDateRangeComponent posted while registered leaves this screen through
        // actionDateRangeSelected.
        navController.navigate(ServiceTaskDateRangeDirections.actionDateRangeSelected())
    }

    override fun onDateSelected(
        calendar: MaterialCalendarView,
        date: CalendarDay,
        selected: Boolean
    ) {
        // Every tap clears the previous selection first and starts a new range on its day, also a
        // tap inside the chosen range (which the calendar reports as that day unselected).
        resetSelection(calendar)
        calendar.setDateSelected(date, true)
        selectSingleDate(true, date, calendar)
    }

    override fun onRangeSelected(calendar: MaterialCalendarView, dates: MutableList<CalendarDay>) {
        // The calendar holds each day of a chosen range, so a tap on a day of a three-day range
        // leaves two and it reports them as a range: the tapped day starts a new range instead.
        val start = startDate.get()?.day
        val end = endDate.get()?.day
        if (start != null && end != null && start != end && dates.isNotEmpty()) {
            // Example: with range 3..5, tapping 3 leaves 4..5, so dates.first() is 4, which
            // differs from start 3, and day 3 starts the new range.
            val tapped = if (dates.first() != start) start else if (dates.last() != end) end else dates[1]
            // Clearing the reported days first means onDateSelected starts from an empty calendar.
            dates.forEach { calendar.setDateSelected(it, false) }
            onDateSelected(calendar, tapped, false)
            return
        }
        // An empty list selects nothing and leaves the current state as it is.
        dates.takeIf { it.isNotEmpty() }?.let {
            selectRange(it.first(), it.last(), calendar)
        }
    }

    override fun onLoggedInCreated(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        // Injection has to finish before the next line reads factory.
        FdApplication.getInstance(requireContext()).getLoggedInComponent()
            ?.dateRangeSelectorInjector(DateRangeViewModelFactory())
            ?.inject(this)
        viewModel = ViewModelProvider(this, factory).get(DateRangeSelectorViewModel::class.java)
    }

    private fun resetSelection(view: MaterialCalendarView) {
        // The same default state goes into both fields and both flags go false, so the layout
        // shows no selection until the caller sets new values.
        val state = RangeDayUiState()
        startDate.set(state)
        endDate.set(state)
        isSingleSelection.set(false)
        isRangeSelected.set(false)
        rangeDecorator.clearSelection()
        view.invalidateDecorators()
    }

    private fun initializeCalendarComponent(binding: FragmentDateRangeSelectorBinding) {
        // TYPE_NULL keeps the soft keyboard from opening on the two date fields, which only
        // display the chosen days.
        binding.endDateEditText.setInputType(InputType.TYPE_NULL)
        binding.startDateEditText.setInputType(InputType.TYPE_NULL)
        binding.dateCancelBtn.setOnClickListener { navigateBack(it) }
        binding.dateOkBtn.setOnClickListener { onApplyClicked(binding, it) }
        // colorPrimary is resolved from the current theme so that the month arrows match it.
        val typedValue = TypedValue()
        val theme = requireContext().getTheme()
        theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
        val primaryColor = typedValue.data
        with(binding.dateRangeCalendar) {
            // a first tap picks a day, a second one the range's other end (onRangeSelected)
            selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE
            setOnDateChangedListener(this@DateRangeSelectorFragment)
            setOnRangeSelectedListener(this@DateRangeSelectorFragment)
            rangeDecorator = DateRangeDecorator(requireContext())
            addDecorator(rangeDecorator)
            leftArrowMask.setTint(primaryColor)
            rightArrowMask.setTint(primaryColor)
        }
    }

    private fun navigateBack(view: View) {
        navController.navigateUp()
    }

    private fun onTodayChanged(day: CalendarDay) {
        val view: MaterialCalendarView = binding.dateRangeCalendar
        updateSelectionRange(view, day)
    }

    private fun onApplyClicked(binding: FragmentDateRangeSelectorBinding, view: View) {
        // Reads the states back through the binding, and a null falls back to a default
        // RangeDayUiState.
        viewModel.applyDateRange(binding.startDateState?.get() ?: RangeDayUiState(), binding.endDateState?.get() ?: RangeDayUiState())

    }

    // Restores the saved selection, or selects the given day when nothing was saved.
    private fun updateSelectionRange(view: MaterialCalendarView, day: CalendarDay) {
        when (selectedDates.size) {
            1 -> view.selectRange(selectedDates[0], selectedDates[0])
            2 -> view.selectRange(selectedDates[0], selectedDates[1])
            else -> view.selectRange(day, day)
        }
    }

    private fun selectSingleDate(
        selected: Boolean,
        date: CalendarDay,
        view: MaterialCalendarView
    ) {
        if (selected) {
            // A single day keeps start non-empty and marks end empty while still holding the same
            // day, so applying passes that day in both states.
            startDate.set(RangeDayUiState(isEmpty = false, day = date))
            endDate.set(RangeDayUiState(isEmpty = true, day = date))
            isSingleSelection.set(true)
            // The decorator gets a one-day range whose start equals its end.
            rangeDecorator.selectRange(date, date)
            view.invalidateDecorators()
        }
    }

    private fun selectRange(start: CalendarDay, end: CalendarDay, view: MaterialCalendarView) {
        // Both ends are non-empty here, which is what sets a range apart from selectSingleDate's
        // state. The flags switch to range mode.
        startDate.set(RangeDayUiState(isEmpty = false, day = start))
        endDate.set(RangeDayUiState(isEmpty = false, day = end))
        isSingleSelection.set(false)
        isRangeSelected.set(true)
        rangeDecorator.selectRange(start, end)
        view.invalidateDecorators()
    }

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState and onCreateView.
         */
        private const val KEY_DATE_SELECTION = "KEY_DATE_SELECTION"
    }

}
