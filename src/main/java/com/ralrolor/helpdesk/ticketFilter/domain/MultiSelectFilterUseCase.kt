/*
 * Supplies the option sources for multi-select ticket filter fields, chosen by the field's type
 * string. Agent and group fields get a provider that loads the full lists and adds built-in
 * entries. Tag, company and customer fields get a search source that asks the autocomplete
 * repository once per query. Any other field gets a provider built from its own static options.
 * Search types get null from loadMultiSelectFilterOptions, and all other types get null from
 * fetchMultiSelectFilterOptions, so a field is served by at most one of the two.
 */
package com.ralrolor.helpdesk.ticketFilter.domain

import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ticketFilter.repository.SearchRepository2
import com.dorvalin.form.components.multiselectbottomsheet.MultiSelectItem
import com.dorvalin.form.components.multiselectbottomsheet.MultiSelectItemsProvider
import com.dorvalin.form.components.multiselectbottomsheet.MultiSelectSearchSource
import com.dorvalin.form.model.FormField2
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.Group
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.AgentUseCase
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.GroupUseCase
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository
import com.dorvalin.ralrolor.backend.ticketFilter.model.SearchResult

class MultiSelectFilterUseCase(
    private val agentUseCase: AgentUseCase,
    private val groupUseCase: GroupUseCase,
    private val bootstrapRepository: BootstrapRepository,
    private val bootstrapApi: BootstrapApi,
    private val autoCompleteRepository: SearchRepository2
) {
    /**
     * These types are searched per query, and loadMultiSelectFilterOptions returns null for them.
     */
    private val searchFilterKeys = listOf(
        "default_tags",
        "default_company",
        "default_customer"
    )
    /**
     * These types list every agent or group up front instead of searching.
     */
    private val agentAndGroupFilterKeys = listOf(
        "default_agent",
        "default_group"
    )

    /**
     * Nothing is fetched here: the returned provider keeps formField and loads items only when
     * fetchItems runs, so each call reads fresh data.
     */
    fun loadMultiSelectFilterOptions(formField: FormField2): MultiSelectItemsProvider? {
        if (agentAndGroupFilterKeys.contains(formField.type)) {
            return object : MultiSelectItemsProvider {
                override suspend fun fetchItems(): List<MultiSelectItem> {
                    return when (formField.type) {
                        "default_agent" -> {
                            // "Me" and "Unassigned" match the entries that getAgents adds and get
                            // a string resource id. An agent whose real name is one of these
                            // strings would get the same id.
                            getAgents().map { agent ->
                                when (agent.name) {
                                    "Me" -> MultiSelectItem(
                                        label = agent.name ?: "",
                                        value = agent.id,
                                        id = R.string.me
                                    )

                                    "Unassigned" -> MultiSelectItem(
                                        label = agent.name ?: "",
                                        value = agent.id,
                                        id = R.string.unassigned
                                    )

                                    else -> MultiSelectItem(
                                        label = agent.name ?: "",
                                        value = agent.id
                                    )
                                }
                            }
                        }

                        "default_group" -> {
                            // The "My groups" entry from getGroups gets no resource id; only
                            // "Unassigned" does.
                            getGroups().map { group ->
                                if (group.name == "Unassigned") {
                                    // A null group id becomes an empty string value.
                                    MultiSelectItem(
                                        label = group.name ?: "",
                                        value = group.id ?: "",
                                        id = R.string.unassigned
                                    )
                                } else {
                                    MultiSelectItem(
                                        label = group.name ?: "",
                                        value = group.id ?: ""
                                    )
                                }
                            }
                        }

                        else -> emptyList()
                    }
                }
            }
        } else {
            // Types in neither list fall through to the field's own options.
            if (!searchFilterKeys.contains(formField.type)) {
                return object : MultiSelectItemsProvider {
                    override suspend fun fetchItems(): List<MultiSelectItem> {
                        // Null options give an empty list. Numeric values are reduced to whole
                        // numbers: "5.0" becomes "5", "2.7" is cut to "2", and non-numeric text
                        // such as "open" stays as it is.
                        return formField.options?.map { choice ->
                            when (choice.label) {
                                "none" -> MultiSelectItem(
                                    label = choice.label,
                                    value = choice.value,
                                    id = R.string.none
                                )

                                "all_unresolved" -> MultiSelectItem(
                                    label = choice.label,
                                    value = choice.value,
                                    id = R.string.unresolved
                                )

                                else -> MultiSelectItem(
                                    label = choice.label,
                                    value = choice.value.toDoubleOrNull()
                                        ?.toLong()
                                        ?.toString() ?: choice.value
                                )
                            }
                        } ?: emptyList()
                    }
                }
            }
        }
        // Reached only for the search types.
        return null
    }

    /**
     * Every search call sends the query to the repository, so results follow the typed text rather
     * than a cached list.
     */
    suspend fun fetchMultiSelectFilterOptions(formField: FormField2): MultiSelectSearchSource? {
        if (searchFilterKeys.contains(formField.type)) {
            return object : MultiSelectSearchSource {
                override suspend fun search(query: String): List<MultiSelectItem> {
                    // Tags use the text as both label and value. Companies and contacts use the
                    // result id as the value. The last branch handles "default_customer", the only
                    // search type left.
                    return if (formField.type == "default_tags") {
                        getTagsSearchResults(query).map { searchResult ->
                            MultiSelectItem(
                                label = searchResult.value,
                                value = searchResult.value
                            )
                        }
                    } else if (formField.type == "default_company") {
                        getCompanySearchResults(query).map { searchResult ->
                            MultiSelectItem(
                                label = searchResult.value,
                                value = searchResult.id
                            )
                        }
                    } else {
                        getContactSearchResults(query).map { searchResult ->
                            MultiSelectItem(
                                label = searchResult.value,
                                value = searchResult.id
                            )
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * The account features are read again on every call. For example, with three agents and
     * shared_ownership off the result is [Me, a1, a2, a3, Unassigned]; with it on, Unassigned is
     * left out.
     */
    suspend fun getAgents(): List<Agent> {
        val isSharedOwnershipEnabled =
            bootstrapRepository.getAccount().features.contains("shared_ownership")
        // toMutableList makes a new list, so the inserts below do not change the list the use case
        // returned.
        val agentList: MutableList<Agent> = agentUseCase.getAllAgents().toMutableList()
        // Index 0 keeps the built-in "Me" entry, id "0", ahead of every real agent.
        agentList.add(0, Agent("0", "Me"))
        if (!isSharedOwnershipEnabled) {
            agentList.add(agentList.size, Agent("-1", "Unassigned"))
        }
        return agentList
    }

    suspend fun getCompanySearchResults(query: String): List<SearchResult> {

        // Only the results list is passed on; any other data in the response is dropped.
        return autoCompleteRepository.getCompanySearchResults(query).results
    }

    suspend fun getContactSearchResults(query: String): List<SearchResult> {

        return autoCompleteRepository
            .getContactSearchResults(query)
            .results
    }

    /**
     * Works like getAgents, but puts "My groups" with id "0" first and returns a read-only copy.
     */
    suspend fun getGroups(): List<Group> {
        val isSharedOwnershipEnabled =
            bootstrapRepository.getAccount().features.contains("shared_ownership")
        val groupList = groupUseCase.getAllGroups().toMutableList()
        groupList.add(0, Group("0", "My groups"))
        if (!isSharedOwnershipEnabled) {
            // With shared_ownership on, no "Unassigned" group is added.
            groupList.add(groupList.size, Group(id = "-1", name = "Unassigned"))
        }
        return groupList.toList()
    }

    suspend fun getTagsSearchResults(query: String): List<SearchResult> {
        // Tag results are later used by value only, because the tag text is also its identifier.
        return autoCompleteRepository.getTagsSearchResults(query)
            .results
    }

}
