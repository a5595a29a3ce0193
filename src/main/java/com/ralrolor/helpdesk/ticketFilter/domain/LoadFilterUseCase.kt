/*
 * Builds the editable field list for a helpdesk ticket filter screen and fills it with the
 * conditions of a saved or in-progress filter. getTicketFilterFormFields assembles fixed fields
 * (assignment, dates, due dates, status, tags, customers, association) and then fields from the
 * account's custom dropdown, date, nested and lookup ticket fields. The selected conditions come
 * either from the caller or from the stored filter, and they are kept in the mutable queryHashes
 * list. Each condition is copied into the first matching field, and display labels are then
 * resolved through company, user, agent, group or choice lookups. Conditions with no matching
 * field are dropped afterwards, and mergeUpdatedHashes later reads the list that this call leaves
 * behind.
 */
package com.ralrolor.helpdesk.ticketFilter.domain

import android.text.TextUtils
import com.ralrolor.helpdesk.ticketFilter.repository.TicketFormsRepository
import com.dorvalin.form.model.Choice2
import com.dorvalin.form.model.Component
import com.dorvalin.form.model.Form2
import com.dorvalin.form.model.FormField2
import com.dorvalin.form.model.QueryHash
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository
import com.dorvalin.ralrolor.backend.company.CompanyRepository
import com.dorvalin.ralrolor.backend.threads.repository.ThreadsRepository
import com.dorvalin.ralrolor.backend.ticketField.model.ticketField.Choice
import com.dorvalin.ralrolor.backend.ticketField.model.ticketField.NestedTicketField
import com.dorvalin.ralrolor.backend.ticketField.model.ticketField.TicketField
import com.dorvalin.ralrolor.backend.ticketFilter.model.Filter
import com.dorvalin.ralrolor.backend.ticketFilter.model.QueryHash as TicketFilterQueryHash
import com.dorvalin.ralrolor.backend.ticketFilter.network.TicketFilterApi
import com.dorvalin.ralrolor.backend.ticketFilter.repository.TicketFilterRepository
import timber.log.Timber
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadFilterUseCase(
    private val ticketFormsRepository: TicketFormsRepository,
    private val ticketFilterRepository: TicketFilterRepository,
    private val companyRepository: CompanyRepository,
    private val threadsRepository: ThreadsRepository,
    private val multiSelectFilterUseCase: MultiSelectFilterUseCase,
    private val bootstrapRepository: BootstrapRepository,
    private val bootstrapApi: BootstrapApi,
    private val ticketFilterApi: TicketFilterApi,
){
    /**
     * Conditions currently selected; replaced or cleared on each getTicketFilterFormFields call,
     * pruned at its end, and read by mergeUpdatedHashes, so that method depends on a prior load.
     */
    private var queryHashes = mutableListOf<QueryHash>()
    /**
     * Option values for the created, closed and resolved date selects; each string serves as
     * choice id, label and value.
     */
    private val timeRangeValues = listOf("any_time", "5", "15", "30", "60", "240", "720", "1440", "today", "yesterday", "week", "last_week", "month", "last_30_days")
    /**
     * Each pair is (value, label): the first element is written into the query and the second is
     * shown, as toPairOptions destructures it.
     */
    private val dueByOptions = listOf(Pair("1", "overdue"), Pair("2", "today"), Pair("3", "tomorrow"), Pair("4", "next_8_hours"), Pair("5", "next_4_hours"), Pair("6", "next_2_hours"), Pair("7", "next_hour"), Pair("8", "next_30_minutes"))
    /**
     * Same (value, label) layout; "-2"/"none" is the preselected entry in
     * buildAssociationTypeField.
     */
    private val associationTypeOptions = listOf(Pair("-2", "none"), Pair("-1", "no_association"), Pair("1", "parent"), Pair("2", "child"), Pair("3", "tracker"), Pair("4", "related"))
    /**
     * Options for custom date-time fields; unlike the built-in date fields they use the "is"
     * operator rather than "is_greater_than".
     */
    private val dateRangeOptions = listOf("any_time", "none", "today", "tomorrow", "yesterday", "week", "last_week", "next_week", "in_the_past")
    /**
     * All three agent conditions are treated as one field: a saved hash with any of them fills
     * whichever agent field was built.
     */
    private val agentKeys = listOf("responder_id", "internal_agent_id", "any_agent_id")
    private val groupKeys = listOf("group_id", "internal_group_id", "any_group_id")
    /**
     * Prepended as "any" and "-1" choices at every nonempty level of a nested field's choice tree.
     */
    private val unassignedValues = listOf("any", "-1")

    /**
     * Appends fields in a fixed order that sets their order on screen: agent, group, the six date
     * and due-date fields, skill, status, priority, ticket type. A kind missing from ticketFields
     * is simply skipped.
     */
    private fun addAgentAndGroupFilters(ticketFields: List<TicketField>, formFields: MutableList<FormField2>, isMultipleUserAssociationEnabled: Boolean){
        // With shared ownership on, the agent field filters on any_agent_id; otherwise it uses
        // responder_id. The group field below follows the same rule.
        findFieldByType(ticketFields, "agent", QueryHash(if (isMultipleUserAssociationEnabled) "any_agent_id" else "responder_id", "is_in", "default"))?. let {
                formField -> formFields.add(formField)
        }
        findFieldByType(ticketFields, "group", QueryHash(if (isMultipleUserAssociationEnabled) "any_group_id" else "group_id", "is_in", "default"))?. let {
                formField -> formFields.add(formField)
        }
        addDateFilters(formFields)
        findFieldByType(ticketFields, "skill", QueryHash("sl_skill_id", "is_in", "default"))?.let { formField -> formFields.add(formField) }
        // The hash is replaced so that the condition is "status" and the type reflects whether the
        // ticket field is a default one.
        findFieldByType(ticketFields, "status")?.let { formField ->
            formField.queryHash = QueryHash("status", "is_in", toValueType(formField.default))
            formFields.add(formField)
        }
        findFieldByType(ticketFields, "priority")?.let { formField ->
            formField.queryHash = QueryHash("priority", "is_in", toValueType(formField.default))
            formFields.add(formField)
        }
        findFieldByType(ticketFields, "ticket_type")?.let { formField ->
            formField.queryHash = QueryHash("ticket_type", "is_in", toValueType(formField.default))
            formFields.add(formField)
        }

    }

    /**
     * Combines edited conditions with the stored ones, keeping the stored order. Example: stored
     * [status, priority], updated [priority', tags] and a form still holding status gives [status,
     * priority', tags]. Without status in the form it gives [priority', tags]. The caller's
     * updatedQueryHashList is consumed in the process.
     */
    fun mergeUpdatedHashes(updatedQueryHashList: MutableList<QueryHash>, updatedForm: Form2): List<QueryHash>{
        val merged = mutableListOf<QueryHash>()
        for(existing in queryHashes){
            val updated = updatedQueryHashList.find { it.condition == existing.condition }
            if(updated != null){
                merged.add(updated)
                // Removing the matched entry keeps it from being appended a second time by addAll
                // below.
                updatedQueryHashList.remove(updated)
                continue
            }
            // A stored condition that was not edited survives only if the updated form still has a
            // field for it.
            val stillExists = updatedForm.formFields.find { it.queryHash.condition == existing.condition }
            if(stillExists != null) merged.add(existing)
        }
        // Whatever is left has conditions not stored before, so it is appended at the end.
        merged.addAll(updatedQueryHashList)
        return merged
    }

    /**
     * Date select whose options are the shared time ranges followed by any extras. The field id is
     * displayType, the type is "date_" plus displayType, and "any_time" is preselected.
     */
    private fun buildDateField(displayType: String, customOptions: List<String> = emptyList(), queryHash: QueryHash): FormField2{
        val allOptions = toSelectOptions(timeRangeValues, displayType) + toSelectOptions(customOptions, displayType)
        return FormField2(
            id = displayType,
            type = "date_$displayType",
            options = allOptions,
            default = true,
            component = Component.SELECT,
            queryHash = queryHash,
            values = listOf("any_time"),
            displayValues = listOf("any_time")
        )
    }

    // Looks up the default ticket field of the given kind ("default_<type>")
    private fun findFieldByType(ticketFields: List<TicketField>, type: String, queryHash: QueryHash = QueryHash(operator = "is_in", type = "default")): FormField2? =
        ticketFields.find { it.type == "default_$type" }?.let { field -> buildFormField(field, queryHash = queryHash) }

    private fun addDateFilters(formFields: MutableList<FormField2>) {
        // Only the created filter gets the two extra longer ranges.
        formFields.add(buildDateField("created", listOf("last_60_days", "last_180_days"), QueryHash("created_at", "is_greater_than", "default", listOf("any_time"), listOf("any_time"))))
        formFields.add(buildDateField("closed_at", queryHash = QueryHash("helpdesk_ticket_states.closed_at", "is_greater_than", "default", listOf("any_time"), listOf("any_time"))))
        formFields.add(buildDateField("resolved_at", queryHash = QueryHash("helpdesk_ticket_states.resolved_at", "is_greater_than", "default", listOf("any_time"), listOf("any_time"))))
        addDueDateFilters(formFields)
    }

    /**
     * All three due-date selects share one option list and the due_by_op operator; they differ
     * only in id and condition.
     */
    private fun addDueDateFilters(formFields: MutableList<FormField2>) {
        formFields.add(
            buildOptionField(
                "due_by",
                dueByOptions,
                component = Component.MULTI_SELECT,
                queryHash = QueryHash("due_by", "due_by_op", "default")
            )
        )
        formFields.add(
            buildOptionField(
                "fr_due_by",
                dueByOptions,
                component = Component.MULTI_SELECT,
                queryHash = QueryHash("fr_due_by", "due_by_op", "default")
            )
        )
        formFields.add(
            buildOptionField(
                "nr_due_by",
                dueByOptions,
                component = Component.MULTI_SELECT,
                queryHash = QueryHash("nr_due_by", "due_by_op", "default")
            )
        )
    }

    /**
     * Status, priority and source return false, so they get no "none" (value "-1") choice. Every
     * other field type gets one.
     */
    private fun isNotDefaultDropdown(fieldType: String): Boolean {
        return !(fieldType=="default_status" || fieldType=="default_priority" || fieldType=="default_source")
    }

    /**
     * Each string becomes the choice id, label and value at once, tagged with the owning field id.
     */
    private fun toSelectOptions(values: List<String>, id: String) = values.map { Choice2(formFieldId = id, choiceId = it, label = it, value = it) }

    private fun buildOptionField(id: String, options: List<Pair<String, String>>, component: Component = Component.SELECT, type: String = "default_date_time", queryHash: QueryHash, values: List<String> = emptyList(), displayValues: List<String> = emptyList()): FormField2{
        val choices = toPairOptions(options, id)
        return FormField2(
            id = id,
            type = type,
            options = choices,
            component = component,
            queryHash = queryHash,
            values = values,
            displayValues = displayValues
        )
    }

    /**
     * Options built from pairs carry an empty choiceId; only value and label distinguish them.
     */
    private fun toPairOptions(options: List<Pair<String, String>>, id: String): List<Choice2> =
        options.map { (value, label) ->
            Choice2(formFieldId = id, choiceId = "", label = label, value = value)
        }

    /**
     * Starts preselected on "-2"/"none", with the hash already holding that value, so the field
     * shows a selection before any saved filter is applied.
     */
    private fun buildAssociationTypeField(): FormField2 {
        return buildOptionField("association_type", associationTypeOptions, queryHash = QueryHash("association_type", "is", "default", listOf("-2"), listOf("none")), type = "default_association", values = listOf("-2"), displayValues = listOf("none"))
    }

    /**
     * Field order here is the screen order: assignment block, tags, source, company, customers,
     * product, association type.
     */
    private fun buildDefaultFilterFields(ticketFields: List<TicketField>, isMultipleUserAssociationEnabled: Boolean): MutableList<FormField2> {
        val fields = mutableListOf<FormField2>()
        addAgentAndGroupFilters(ticketFields, fields, isMultipleUserAssociationEnabled)
        // Tags and customers have no fixed options; their values come only from a saved or passed
        // condition.
        fields.add(FormField2(id = "tags", type = "default_tags", values = listOf(), component = Component.MULTI_SELECT, queryHash = QueryHash("helpdesk_tags.name", "is_in", toValueType(true))))
        findFieldByType(ticketFields, "source")?.let{field -> field.queryHash=(QueryHash("source", "is_in", toValueType(field.default))); fields.add(field)}
        // Company filters on owner_id, which updateDisplayValuesOfFormFields later resolves to
        // company names.
        findFieldByType(ticketFields, "company")?.let{field -> field.queryHash=(QueryHash("owner_id", "is_in", toValueType(field.default))); fields.add(field)}
        fields.add(FormField2(id = "customers", type = "default_customer", values = listOf(), component = Component.MULTI_SELECT, queryHash = QueryHash("requester_id", "is_in", toValueType(true))))
        findFieldByType(ticketFields, "product")?.let{field -> field.queryHash=(QueryHash("helpdesk_schema_less_tickets.product_id", "is_in", toValueType(field.default))); fields.add(field)}
        fields.add(buildAssociationTypeField())
        return fields
    }

    /**
     * Custom date-time fields get a single select over the date ranges with "any_time"
     * preselected. Lookup fields get the custom-object component, and everything else gets a plain
     * multi-select.
     */
    private fun buildSimpleFields(list: List<TicketField>): List<FormField2> {
        val fields = mutableListOf<FormField2>()
        list.forEach{ field ->
            when (field.type) {
                "custom_date_time" -> fields.add(buildFormField(field, toSelectOptions(dateRangeOptions, field.id.toString()), Component.SELECT, QueryHash(field.name,"is",toValueType(field.default),listOf("any_time"), listOf("any_time")), listOf("any_time"), listOf("any_time")))
                "lookup" -> fields.add(buildFormField(field, component = Component.CUSTOM_OBJECT))
                else -> fields.add(buildFormField(field))
            }
        }
        return fields.toList()
    }

    /**
     * Each nested field becomes a dependent select that starts on "any" and carries its deeper
     * levels as innerFormFields. Those levels enter the main list only when a matching value is
     * applied.
     */
    private fun buildDependentFields(list: List<TicketField>): MutableList<FormField2> {
        val fields = mutableListOf<FormField2>()
        list.forEach{ field ->
            fields.add(FormField2(id = field.id.toString(), type = field.type, options = field.choices?.let { toFormChoices(it) }, innerFormFields = buildNestedFields(field.nestedTicketFields, field), component = Component.DEPENDENT_SELECT, default = field.default, label = field.label, queryHash = QueryHash(field.name,"is_in", toValueType(field.default), listOf("any"),listOf("any")), values = listOf("any"), displayValues = listOf("any")))
        }
        return fields
    }

    /**
     * Converts a choice tree recursively. For example, [A[B]] becomes [any, -1, A[any, -1, B]]. A
     * level that is empty, or null choices, adds no "any"/"-1" entries.
     */
    private fun toFormChoices(ticketFieldChoice: List<Choice>): MutableList<Choice2> {
        val choices = mutableListOf<Choice2>()
        if(ticketFieldChoice.isNotEmpty()) choices.addAll(toSelectOptions(unassignedValues, ""))
        ticketFieldChoice.forEach{ choice ->
            choices.add(Choice2(choiceId = choice.id.toString(), label = choice.label ?: "", value = choice.value.toString(), choices = choice.choices?.let { toFormChoices(it) } ?: mutableListOf()))
        }
        return choices
    }

    /**
     * Options come from customOptions when given, else from the field's choices, else a lone
     * "none" option for non-default dropdowns. The hash defaults to the field name with "is_in".
     */
    private fun buildFormField(
        field: TicketField,
        customOptions: List<Choice2>? = null,
        component: Component = Component.MULTI_SELECT,
        queryHash: QueryHash? = null,
        values: List<String> = emptyList(),
        displayValues: List<String> = emptyList()
    ): FormField2 {
        val isCustomDropdown = isNotDefaultDropdown(field.type)
        val isDefaultStatus = field.type == "default_status"

        // A non-null but empty choices list still goes through choicesWithNoneOption, so a custom
        // dropdown then gets just the "none" option.
        val options = customOptions ?: field.choices?.let { choicesWithNoneOption(it, isCustomDropdown, isDefaultStatus) } ?: buildNoneOptions(isCustomDropdown)

        return FormField2(
            id = field.id.toString(),
            type = field.type,
            options = options,
            component = component,
            default = field.default,
            label = field.label,
            queryHash = queryHash ?: QueryHash(field.name, "is_in", toValueType(field.default)),
            values = values,
            displayValues = displayValues
        )
    }

    /**
     * Maps choices in their given order and may insert special entries at the front.
     */
    private fun choicesWithNoneOption(
        choices: List<Choice>,
        addNoneOption: Boolean,
        isDefaultStatus: Boolean
    ): MutableList<Choice2> {
        val formChoices =
            choices.map {
                Choice2(
                    formFieldId = it.id.toString(),
                    label = it.label ?: "",
                    value = it.value.toString(),
                    choiceId = it.choiceId.toString()
                )
            }.toMutableList()

        // Inserted before the status check, so if both applied, "all_unresolved" would end up
        // first and "none" second.
        if (addNoneOption) formChoices.add(0, Choice2(choiceId = "none", label = "none", value = "-1"))

        // For status the result is [all_unresolved (value "0"), ...choices]. No "none" is added,
        // because status counts as a default dropdown.
        if (isDefaultStatus)
            formChoices.add(
                0,
                Choice2(choiceId = "all_unresolved", label = "all_unresolved", value = "0")
            )

        return formChoices
    }

    private fun buildNoneOptions(isCustomDropdown: Boolean): List<Choice2> =
        if (isCustomDropdown) {
            listOf(Choice2(choiceId = "none", label = "none", value = "-1"))
        } else {
            listOf()
        }

    /**
     * Each deeper level inherits the main field's type and default flag, so the inner fields keep
     * the nested_field type. It records its level and parent for splitNestedChoice.
     */
    private fun buildNestedFields(list: List<NestedTicketField>, mainField: TicketField): MutableList<FormField2> {
        val fields = mutableListOf<FormField2>()
        list.forEach{field ->
            fields.add(FormField2(id = field.id.toString(), component = Component.DEPENDENT_SELECT, values = listOf("any"), displayValues = listOf("any"), label = field.label, type = mainField.type, level = field.level, parentTicketId = field.ticketFieldId.toString(), queryHash = QueryHash(field.name, "is_in", toValueType(mainField.default), listOf("any"), listOf("any"))))
        }
        return fields
    }

    /**
     * Replaces each selected value's display text with the matching choice label, found by
     * ticket-field name. A value with no match keeps its current display text, so displayValues
     * must have an entry for every value.
     */
    private fun setDisplayLabelsFromChoices(ticketFields: List<TicketField>, fieldName: String, formField: FormField2) {
        ticketFields.find { it.name == fieldName }?.let { field ->
            val labels = mutableListOf<String>()
            formField.values.forEachIndexed { index, value ->
                var label: String? = null
                field.choices?.find { choice ->
                    val key = when (val choiceValue = choice.value) {
                        is Double -> choiceValue.toLong().toString()
                        else -> "null"
                    }
                    key == value.trim()
                }?.let { choice -> label = choice.label }
                labels.add(label ?: formField.displayValues[index])
            }
            formField.displayValues = labels
        }
    }

    /**
     * Resolves readable labels per condition: company and customer names are fetched,
     * skill/product/status come from choice labels, and agents and groups from the multi-select
     * lookups. Fields with other conditions keep the display values set earlier. The lookups run
     * for every matching field, even one with no values.
     */
    private suspend fun updateDisplayValuesOfFormFields(formFields: MutableList<FormField2>, ticketFields: List<TicketField>){
        formFields.forEach { formField ->
            when (formField.queryHash.condition) {
                "owner_id" -> formField.displayValues = getCompany(formField.values)
                "requester_id" -> formField.displayValues = getCustomer(formField.values)
                "sl_skill_id" -> setDisplayLabelsFromChoices(ticketFields, "skill", formField)
                "helpdesk_schema_less_tickets.product_id" -> setDisplayLabelsFromChoices(ticketFields, "product", formField)
                "status" -> setDisplayLabelsFromChoices(ticketFields, "status", formField)
                else -> when {
                    formField.queryHash.condition in agentKeys -> {
                        // The label is set to the condition key itself, so the agent field's
                        // heading follows the shared-ownership mode.
                        formField.label = if (formField.queryHash.condition == "any_agent_id") "any_agent_id" else "responder_id"
                        val agentIdToName = multiSelectFilterUseCase.getAgents().map { agent -> Pair(agent.id, agent.name.orEmpty()) }
                        formField.displayValues = mapValuesToLabels(formField.values, agentIdToName)
                    }
                    formField.queryHash.condition in groupKeys -> {
                        formField.label = if (formField.queryHash.condition == "any_group_id") "any_group_id" else "group_id"
                        val groupIdToName = multiSelectFilterUseCase.getGroups().map { group -> Pair(group.id.orEmpty(), group.name.orEmpty()) }
                        formField.displayValues = mapValuesToLabels(formField.values, groupIdToName)
                    }
                }
            }
        }
    }

    // A value of "0" takes the name of the first entry
    private fun mapValuesToLabels(values: List<String>, idToNameMap: List<Pair<String, String>>): List<String>{
        val labels = mutableListOf<String>()
        for(value in values) {
            // A value with no entry adds nothing, so the result can be shorter than values.
            // Example: values ["7","0","99"] with [("3","A"),("7","B")] gives ["B","A"].
            val pair = idToNameMap.find{it.first == value || value == "0"}
            pair?.let { labels.add(it.second) }
        }
        return labels
    }

    /**
     * Copies each stored condition into the first field that matches it: by exact condition, or
     * any agent key to any agent field, or any group key to any group field. A condition with no
     * matching field changes nothing here and is removed later by pruneStaleHashes.
     */
    private fun applySelectedHashes(formFields: MutableList<FormField2>){
        queryHashes.forEach { queryHash->
            for (formField in formFields) {
                if(formField.queryHash.condition==queryHash.condition || queryHash.condition in agentKeys && formField.queryHash.condition in agentKeys || queryHash.condition in groupKeys && formField.queryHash.condition in groupKeys){
                    formField.queryHash=(queryHash)
                    formField.values = queryHash.values
                    // Display text falls back to the raw values when the hash has none or only
                    // [""]. For example, values ["5"] with displayValues [""] shows "5" until the
                    // labels are resolved.
                    formField.displayValues = if (queryHash.displayValues.isNotEmpty() && queryHash.displayValues != listOf("")) queryHash.displayValues else queryHash.values
                    if(formField.type=="nested_field"){
                        addMatchingChoices(formFields, formField)
                    }
                    // Stops at the first match. This also keeps the loop from stepping past a
                    // child field that was just inserted into the list being iterated.
                    break
                }
            }
        }
    }

    /**
     * Compares only the first selected value with each option, so at most the option equal to it
     * opens a deeper level.
     */
    private fun addMatchingChoices(formFields: MutableList<FormField2>, formField: FormField2) {
        formField.options?.forEach { choice->
            if (formField.values.firstOrNull()?.let { isSelectableChoice(choice, it) } == true) splitNestedChoice(formFields, formField, choice)
        }
    }

    /**
     * Placeholder choices ("-1", "any") and leaf choices never open a deeper level.
     */
    private fun isSelectableChoice(choice: Choice2, value: String): Boolean =
        choice.value != "-1" && choice.value != "any" && choice.value == value && choice.choices.isNotEmpty()

    // Inserts the next level of a nested field right after it, offering the chosen choice's sub-choices
    private fun splitNestedChoice(formFields: MutableList<FormField2>, formField: FormField2, choice: Choice2) {
        val parentIndex = formFields.indexOf(formField)
        val innerFormFields = formField.innerFormFields
        val transitionField = innerFormFields.find { formField.level + 1 == it.level }
        innerFormFields.toMutableList().remove(transitionField)
        if (transitionField != null) {
            val childField = transitionField.copy(options = choice.choices, innerFormFields = innerFormFields)
            formFields.add(parentIndex+1, childField)
        }
    }

    /**
     * Maps the ticket field's default flag to the hash type used throughout: "default" or
     * "custom_field".
     */
    private fun toValueType(isDefault: Boolean): String {
        return if(isDefault) "default" else "custom_field"
    }

    /**
     * Fetches every company at once on the IO dispatcher and returns the names in the order of the
     * ids. If any single lookup throws, the whole call fails.
     */
    private suspend fun getCompany(values: List<String>): List<String> =
        withContext(Dispatchers.IO) {
            val deferredList =
                values.map { async { companyRepository.getCompany(it).company.name } }
            deferredList.map { it.await() }
        }

    /**
     * Sends all ids in one comma-joined request. The names follow the response, so their count and
     * order depend on what the server returns, and a null user list yields an empty result.
     */
    private suspend fun getCustomer(values: List<String>): List<String>{
        if(values.isNotEmpty()){
            val allValues = TextUtils.join(",", values)

            return threadsRepository.getUserResponse(allValues).users?.map { it.name } ?: listOf()
        }
        return listOf()
    }

    /**
     * Rewrites saved agent and group conditions to the key the current mode uses. For example,
     * "internal_agent_id" becomes "responder_id" when shared ownership is off. Other conditions
     * pass through unchanged, and a null filter gives an empty list.
     */
    private fun remapAssignmentHashes(filter: Filter?, isMultipleUserAssociationEnabled: Boolean): List<TicketFilterQueryHash>{
        val queryHashes = mutableListOf<TicketFilterQueryHash>()
        filter?.queryHashList?.forEach {
            when (it.condition) {
                in agentKeys -> queryHashes.add(it.copy(condition = if(isMultipleUserAssociationEnabled) "any_agent_id" else "responder_id"))
                in groupKeys -> queryHashes.add(it.copy(condition = if(isMultipleUserAssociationEnabled) "any_group_id" else "group_id"))
                else -> queryHashes.add(it)
            }
        }
        return queryHashes
    }

    /**
     * Converts saved conditions into stored QueryHashes. A list value goes through
     * addListValuedHash and a string becomes a one-element value list. Any other value type is
     * only logged and skipped.
     */
    private fun addSelectedHashes(filterQueryValues: List<TicketFilterQueryHash>?){
        filterQueryValues?.forEach { queryHashValue ->
            when (queryHashValue.value) {
                is List<*> -> {
                    addListValuedHash(queryHashValue)
                }
                is String -> {
                    queryHashes.add(
                        QueryHash(
                            queryHashValue.condition,
                            queryHashValue.operator,
                            queryHashValue.type ?: "default",
                            listOf(queryHashValue.value.toString()),
                        )
                    )
                }
                else -> {
                    Timber.tag("queryHashValue").d("Not matched any case")
                }
            }
        }

    }

    /**
     * Looks only at the first element to choose the conversion, so a mixed list is converted as if
     * every element had that type. Empty lists and lists of other element types add nothing.
     */
    private fun addListValuedHash(queryHashValue: TicketFilterQueryHash){
        val filterValues = queryHashValue.value as List<*>
        if(filterValues.isNotEmpty()){

            when (filterValues.first()) {
                is String -> {
                    val values = filterValues.map{ it.toString() }.toMutableList()
                    // For any_agent_id and any_group_id, one "-1" entry is removed before the
                    // values are stored.
                    if ((queryHashValue.condition == "any_agent_id" || queryHashValue.condition == "any_group_id") && values.contains("-1")) {
                        values.remove("-1")
                    }

                    queryHashes.add(
                        QueryHash(
                            queryHashValue.condition,
                            queryHashValue.operator,
                            queryHashValue.type ?: "default",
                            values,
                            values
                        )
                    )
                }
                is Double -> {
                    // Numeric values arrive as Doubles and become id strings: 2.0 gives "2".
                    // Non-numeric elements become "-1".
                    val values =
                        filterValues.map{ toLongValue(it).toString() }.toMutableList()

                    queryHashes.add(
                        QueryHash(
                            queryHashValue.condition,
                            queryHashValue.operator,
                            queryHashValue.type ?: "default",
                            values,
                            values
                        )
                    )
                }
            }
        }
    }

    private fun toLongValue(value: Any?) =
        when (value) {
            is Double -> value.toLong()
            is Int -> value.toLong()
            is Long -> value
            is Float -> value.toLong()
            else -> -1L
        }

    /**
     * Keeps only conditions that some field now carries. It removes by equality from a copied list
     * rather than while iterating queryHashes itself.
     */
    private fun pruneStaleHashes(formFields: List<FormField2>){
        val activeHashes = queryHashes.map { it.copy() }.toMutableList()
        queryHashes.forEach{
            if(formFields.find { formField ->  formField.queryHash.condition == it.condition } == null){
                activeHashes.remove(it)
            }
        }
        queryHashes=activeHashes
    }

    /**
     * Order matters here: fields are built first, the selection is loaded, values are applied,
     * labels are resolved, and stale conditions are pruned last, since applying can change a
     * field's condition and add nested levels.
     */
    suspend fun getTicketFilterFormFields(filterId: String, queryHashes: List<QueryHash> = emptyList()): List<FormField2> {
        val ticketFields = ticketFormsRepository.getTicketFilterFormFields() ?: listOf()
        // The "shared_ownership" feature decides between the any_* and single-key agent and group
        // conditions, both for the fields built and for remapping saved conditions.
        val isMultipleUserAssociationEnabled = bootstrapRepository.getAccount().features.contains("shared_ownership")
        val defaultFields = buildDefaultFilterFields(ticketFields, isMultipleUserAssociationEnabled)

        val formFields = (
                defaultFields
                        + buildSimpleFields(ticketFields.filter { it.type == "custom_dropdown" || it.type == "custom_date_time" })
                        + buildDependentFields(ticketFields.filter { it.type == "nested_field" })
                        + buildSimpleFields(ticketFields.filter { it.type == "lookup" })
                ).toMutableList()


        // Conditions passed by the caller take priority over the saved filter; this parameter
        // shadows the field, hence this.queryHashes.
        if (queryHashes.isNotEmpty())
            this.queryHashes = queryHashes.filter{ hasNonEmptyValue(it) }.toMutableList()
        else {
            // Cleared first, because addSelectedHashes only appends.
            this.queryHashes.clear()
            val filter = ticketFilterRepository.getSelectedFilterValueForTickets(filterId, ticketFilterApi)
            addSelectedHashes(remapAssignmentHashes(filter, isMultipleUserAssociationEnabled))
        }

        applySelectedHashes(formFields)

        updateDisplayValuesOfFormFields(formFields, ticketFields)

        pruneStaleHashes(formFields)

        return formFields

    }

    /**
     * False only for a single empty string, e.g. [""]. An empty list or [""," "] still counts as
     * having a value.
     */
    private fun hasNonEmptyValue(queryHash: QueryHash):Boolean =
        queryHash.values.size != 1 || queryHash.values.first() != ""
}
