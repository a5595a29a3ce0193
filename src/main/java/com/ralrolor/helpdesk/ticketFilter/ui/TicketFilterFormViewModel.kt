/*
 * Turns the raw condition names and values of a ticket filter form into Android string resource
 * ids for display, and passes form loading and query-hash updates on to the TicketFilterForm it
 * was built with. getConditionLabelRes sends any call with a condition to getValueLabelRes, which
 * first runs isNoFilterValue and then picks a per-condition lookup table. Time values that no
 * table entry matches fall through to getDateLabelRes. Unmatched values give 0, which Android
 * treats as no resource, while field and label lookups give R.string.empty instead. Factory
 * carries the Application and form type so the ViewModelProvider can build this ViewModel.
 */
package com.ralrolor.helpdesk.ticketFilter.ui

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ticketFilter.TicketFilterForm
import com.dorvalin.form.components.multiselectbottomsheet.MultiSelectItemsProvider
import com.dorvalin.form.components.multiselectbottomsheet.MultiSelectSearchSource
import com.dorvalin.form.model.Form2
import com.dorvalin.form.model.FormField2
import com.dorvalin.form.model.QueryHash
import com.dorvalin.form.presentation.FormViewModelImpl
import kotlinx.coroutines.launch

/**
 * ViewModel for the ticket filter form; the form type is passed both to FormViewModelImpl and kept
 * here, so every form-specific call below goes through that same instance.
 */
class TicketFilterFormViewModel(application: Application, private val formType: TicketFilterForm) :
    FormViewModelImpl<Form2>(application, formType) {

    /**
     * Runs formType.loadMultiSelectOptions inside a coroutine launched in viewModelScope, so the
     * load is cancelled if this ViewModel is cleared first.
     */
    fun fetchMultiSelectFilterOptions(formField: FormField2) : MultiSelectSearchSource? {
        var multiSelectSearchSource: MultiSelectSearchSource? = null

        val scope = viewModelScope
        scope.launch {
            multiSelectSearchSource = formType.loadMultiSelectOptions(formField)
        }

        return multiSelectSearchSource
    }

    /**
     * Runs formType.getMultiSelectSheet the same way, inside a coroutine tied to viewModelScope.
     */
    fun loadMultiSelectFilterOptions(formField: FormField2): MultiSelectItemsProvider? {
        var multiSelectSearchSource: MultiSelectItemsProvider? = null

        val scope = viewModelScope
        scope.launch {
            multiSelectSearchSource = formType.getMultiSelectSheet(formField)
        }

        return multiSelectSearchSource
    }

    /**
     * Leaves the work to the form type and returns its list as is.
     */
    fun applyFormUpdate(updatedQueryHashList: List<QueryHash>, updatedForm: Form2): List<QueryHash> {
        return formType.updateQueryHashes(updatedQueryHashList, updatedForm)
    }

    /**
     * With a non-empty condition the value is resolved by getValueLabelRes, so ("2", "due_by")
     * gives R.string.today. With an empty condition only due-time words are known, so ("today",
     * "") gives R.string.today and ("week", "") gives 0.
     */
    fun getConditionLabelRes(value: String, condition: String): Int = when {
        condition.isNotEmpty() -> getValueLabelRes(value, condition)
        else -> when (value) {
            "any_time" -> R.string.any_time
            "today" -> R.string.today
            "tomorrow" -> R.string.tomorrow

            "next_hour" -> R.string.next_hour
            "next_2_hours" -> R.string.next_2_hours
            "next_4_hours" -> R.string.next_4_hours
            "next_8_hours" -> R.string.next_8_hours
            "next_30_minutes" -> R.string.next_30_minutes

            "overdue" -> R.string.overdue_tag
            else -> 0

        }
    }

    /**
     * Unknown field ids give R.string.empty, not 0.
     */
    fun getFieldLabelRes(id: String): Int = when (id) {

        "customers" -> R.string.contacts
        "agent_type" -> R.string.agent_type
        "group_type" -> R.string.group_type
        "tags" -> R.string.tags

        "resolved_at" -> R.string.resolved_at
        "closed_at" -> R.string.closed_at
        "created" -> R.string.created

        "fr_due_by" -> R.string.fr_due_by
        "due_by" -> R.string.due_by
        "nr_due_by" -> R.string.nr_due_by

        "association_type" -> R.string.association_type

        else -> R.string.empty
    }

    /**
     * Display names and field keys map to the same resource, for example both "Agent" and
     * "responder_id" give R.string.agents. Anything else gives R.string.empty.
     */
    fun getLabelRes(label: String): Int = when (label) {

        "Agent" -> R.string.agents
        "responder_id" -> R.string.agents
        "Group" -> R.string.groups
        "group_id" -> R.string.groups
        "any_agent_id" -> R.string.agents_or_internal_agents
        "any_group_id" -> R.string.groups_or_internal_groups

        "Company" -> R.string.companies

        else -> R.string.empty
    }

    /**
     * The no-filter check sees the value as given, and only the table lookups get the trimmed
     * value. For example ("-1", "priority") gives R.string.none, while ("-1", "association_type")
     * reaches getAssociationLabelRes and gives R.string.no_association.
     */
    fun getValueLabelRes(
        value: String,
        condition: String
    ): Int {
        // "none" and "-2" give R.string.none for every condition, before any table is consulted.
        if (isNoFilterValue(value, condition)) return R.string.none

        // Conditions with no entry give 0, and so does a value that the chosen table does not
        // know.
        return when (condition) {

            "agent_type_field" -> getAgentTypeLabelRes(value.trim())

            "group_type_field" -> getGroupTypeLabelRes(value.trim())

            "helpdesk_ticket_states.resolved_at" -> getTimeLabelRes(value.trim())

            "helpdesk_ticket_states.closed_at" -> getTimeLabelRes(value.trim())

            "created_at" -> getTimeLabelRes(value.trim())

            "association_type" -> getAssociationLabelRes(value.trim())

            "priority" -> getPriorityLabelRes(value.trim())

            "status" -> getStatusLabelRes(value.trim())
            "source" -> getSourceLabelRes(value.trim())
            "ticket_type" -> getTicketTypeLabelRes(value.trim())

            "due_by" -> getDueTimeLabelRes(value.trim())
            "fr_due_by" -> getDueTimeLabelRes(value.trim())
           "nr_due_by" -> getDueTimeLabelRes(value.trim())
            "custom_date_time" -> getTimeLabelRes(value.trim())

            else -> 0
        }
    }

    /**
     * Unlike getValueLabelRes, this neither trims nor checks for no-filter values, and any other
     * type falls to the time table. So ("created_at", "today") gives R.string.today, while
     * ("priority", "3") gives 0, because "3" is not a time id.
     */
    fun getFilterValueLabelRes(
        type: String,
        value: String
    ): Int = when (type) {
        "default_association" -> getAssociationLabelRes(value)
        "agent_type_field" -> getAgentTypeLabelRes(value)
        "group_type_field" -> getGroupTypeLabelRes(value)

        else -> getTimeLabelRes(value)
    }

    /**
     * Accepts both named ranges and plain minute counts, so "240" and "within_4_hours" give the
     * same label. Any id that neither this table nor getDateLabelRes matches yields 0.
     */
    fun getTimeLabelRes(id: String): Int = when (id) {
        "any_time" -> R.string.any_time
        "today" -> R.string.today
        "yesterday" -> R.string.yesterday
        "tomorrow" -> R.string.tomorrow
        "week" -> R.string.this_week
        "month" -> R.string.this_month

        "within_4_hours" -> R.string.within_4_hours

        "last_week" -> R.string.last_7_days
        "last_30_days" -> R.string.last_30_days
        "last_60_days" -> R.string.last_60_days
        "last_180_days" -> R.string.last_180_days
        "next_week" -> R.string.next_week

        "in_the_past" -> R.string.in_the_past
        "none" -> R.string.none_tag

        "within_12_hours" -> R.string.within_12_hours
        "within_15_minutes" -> R.string.within_15_minutes
        "within_30_minutes" -> R.string.within_30_minutes
        "within_1_hour" -> R.string.within_1_hour
        "within_5_minutes" -> R.string.within_5_minutes
        "within_24_hours" -> R.string.within_24_hours

        // Values given in minutes
        "5" -> R.string.within_5_minutes
        "15" -> R.string.within_15_minutes
        "30" -> R.string.within_30_minutes
        "60" -> R.string.within_1_hour
        "240" -> R.string.within_4_hours
        "720" -> R.string.within_12_hours
        "1440" -> R.string.within_24_hours

        else -> getDateLabelRes(id)
    }

    /**
     * Fallback for getTimeLabelRes, returning 0 for any id it does not list.
     */
    private fun getDateLabelRes(id: String): Int = when (id) {
        "any_time" -> R.string.any_time
        "today" -> R.string.today
        "yesterday" -> R.string.yesterday
        "tomorrow" -> R.string.tomorrow
        "week" -> R.string.this_week
        "month" -> R.string.this_month

        "last_week" -> R.string.last_7_days
        "last_30_days" -> R.string.last_30_days
        "last_60_days" -> R.string.last_60_days
        "next_week" -> R.string.next_week

        "in_the_past" -> R.string.in_the_past

        "none" -> R.string.none_tag
        "last_180_days" -> R.string.last_180_days

        else -> 0
    }

    /**
     * Matches on the full display text, and any other text falls back to R.string.agents.
     */
    fun getAgentTypeLabelRes(id: String): Int = when (id) {
        "Agents" -> R.string.agents
        "Internal agents" -> R.string.internal_agents
        "Agents or internal agents" -> R.string.agents_or_internal_agents
        else -> R.string.agents

    }

    /**
     * Same pattern as the agent lookup, and any other text falls back to R.string.groups.
     */
    fun getGroupTypeLabelRes(id: String): Int = when (id) {
        "Groups" -> R.string.groups
        "Internal groups" -> R.string.internal_groups
        "Groups or internal groups" -> R.string.groups_or_internal_groups
        else -> R.string.groups
    }

    /**
     * Accepts numeric codes and names alike, so "2" and "child" both give R.string.child. Here
     * "-1" is a real choice, R.string.no_association, and unknown ids give R.string.none_tag.
     */
    fun getAssociationLabelRes(id: String): Int = when (id) {
        "1" -> R.string.parent
        "2" -> R.string.child
        "3" -> R.string.tracker
        "4" -> R.string.related
        "-1" -> R.string.no_association
        "parent" -> R.string.parent
        "child" -> R.string.child
        "tracker" -> R.string.tracker
        "related" -> R.string.related
        "no_association" -> R.string.no_association


        else -> R.string.none_tag

    }

    /**
     * Codes "1" to "8" run from overdue down to the next 30 minutes, for example "4" gives
     * R.string.next_8_hours. Unknown values give R.string.any_time, not 0.
     */
    fun getDueTimeLabelRes(value: String): Int = when (value) {
        "1" -> R.string.overdue_tag
        "2" -> R.string.today
        "3" -> R.string.tomorrow
        "4" -> R.string.next_8_hours
        "5" -> R.string.next_4_hours
        "6" -> R.string.next_2_hours
        "7" -> R.string.next_hour
        "8" -> R.string.next_30_minutes

        "overdue" -> R.string.overdue_tag
        "today" -> R.string.today
        "tomorrow" -> R.string.tomorrow
        "next_hour" -> R.string.next_hour
        "next_2_hours" -> R.string.next_2_hours
        "next_4_hours" -> R.string.next_4_hours
        "next_8_hours" -> R.string.next_8_hours
        "next_30_minutes" -> R.string.next_30_minutes

        else -> R.string.any_time
    }

    /**
     * For example ("-2", "association_type") is true, ("-1", "status") is true and ("-1",
     * "association_type") is false. Any other value, including "0", is false.
     */
    private fun isNoFilterValue(value: String, condition: String): Boolean {
        // Check for "none" or -2 first as they mean "No Filter" for all conditions
        if (value == "none" || value == "-2") return true

        // Check for -1 (mapped to No Filter) only if it's NOT Association Type
        // For Association Type, -1 means "No Association" which is a valid selection we want to show
        if (value == "-1" && condition != "association_type") {
            return true
        }

        return false
    }

    /**
     * Each level is listed both as an integer and in ".0" form, so a value that arrives as "3.0"
     * labels the same as "3".
     */
    private fun getPriorityLabelRes(id: String): Int = when (id) {
        "1" -> R.string.ticket_priority_low
        "2" -> R.string.ticket_priority_medium
        "3" -> R.string.ticket_priority_high
        "4" -> R.string.ticket_priority_urgent
        "1.0" -> R.string.ticket_priority_low
        "2.0" -> R.string.ticket_priority_medium
        "3.0" -> R.string.ticket_priority_high
        "4.0" -> R.string.ticket_priority_urgent
        else -> 0
    }

    /**
     * Codes 1 to 12, each also listed in ".0" form, and any other code gives 0.
     */
    private fun getSourceLabelRes(id: String): Int = when (id) {
        "1" -> R.string.email
        "2" -> R.string.portal
        "3" -> R.string.phone
        "4" -> R.string.forum
        "5" -> R.string.twitter
        "6" -> R.string.facebook
        "7" -> R.string.chat
        "8" -> R.string.feedback_widget
        "9" -> R.string.outbound_email
        "10" -> R.string.e_commerce
        "11" -> R.string.bots
        "12" -> R.string.whatsapp

        "1.0" -> R.string.email
        "2.0" -> R.string.portal
        "3.0" -> R.string.phone
        "4.0" -> R.string.forum
        "5.0" -> R.string.twitter
        "6.0" -> R.string.facebook
        "7.0" -> R.string.chat
        "8.0" -> R.string.feedback_widget
        "9.0" -> R.string.outbound_email
        "10.0" -> R.string.e_commerce
        "11.0" -> R.string.bots
        "12.0" -> R.string.whatsapp

        else -> 0
    }

    /**
     * Only the unresolved state has a label here, under "0", "0.0" or "all_unresolved".
     */
    private fun getStatusLabelRes(id: String): Int = when (id) {
        "0" -> R.string.unresolved
        "all_unresolved" -> R.string.unresolved
         "0.0" -> R.string.unresolved
        else -> 0
    }

    /**
     * Matches exact ticket type names, case and spacing included.
     */
    private fun getTicketTypeLabelRes(id: String): Int = when (id) {
        "Question" -> R.string.question
        "Service Task" -> R.string.service_task
       "Bulk Orders" -> R.string.bulk_orders
        else -> 0
    }

    /**
     * Changes the given QueryHash objects in place and returns the same list. It only ever sets
     * hasMultiSelection to true and never clears it.
     */
    fun markRelativeTimeHashes(queryHashes: List<QueryHash>): List<QueryHash> {
        // The same minute counts that getTimeLabelRes maps to "within" labels.
        val relativeTimeValues = listOf("5", "15", "30", "60", "240", "720", "1440")

        queryHashes.forEach { hash ->
            if (hash.condition in listOf("created_at", "helpdesk_ticket_states.closed_at", "helpdesk_ticket_states.resolved_at")) {
                // Only the first value is checked, and an empty values list gives null, which is
                // not in the list, so that hash is left alone.
                val value = hash.values.firstOrNull()
                if (value in relativeTimeValues) {
                    // For example a created_at hash with values ["60"] is flagged, while ["today"]
                    // or a custom_date_time hash is not.
                    hash.hasMultiSelection = true
                }
            }
        }
        return queryHashes
    }

    /**
     * Holds the arguments that the ViewModel constructor needs, because a plain ViewModelProvider
     * cannot supply them.
     */
    class Factory(
        private val application: Application,
        private val formType: TicketFilterForm
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is not consulted: every call builds a new TicketFilterFormViewModel from the
         * stored application and form type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return TicketFilterFormViewModel(application, formType) as T
        }
    }

}
