/*
 * Builds the ticket filter screen's dependencies by hand, with each provide method wrapping an API
 * in its repository implementation. The filter form is created from the filter id and tentative
 * query hashes fixed at construction. The form must exist before provideViewModelFactory, which
 * pairs it with the Application to make the view model factory. Nothing is cached, so each call
 * returns a new instance.
 */
package app.ticketfilter.di

import android.app.Application
import com.ralrolor.helpdesk.ticketFilter.TicketFilterForm
import com.ralrolor.helpdesk.ticketFilter.domain.LoadFilterUseCase
import com.ralrolor.helpdesk.ticketFilter.domain.MultiSelectFilterUseCase
import com.ralrolor.helpdesk.ticketFilter.repository.SearchRepository2
import com.ralrolor.helpdesk.ticketFilter.repository.AutoCompleteSearchRepository
import com.ralrolor.helpdesk.ticketFilter.repository.TicketFormsRepository
import com.ralrolor.helpdesk.ticketFilter.repository.TicketFormsRepositoryImpl
import com.ralrolor.helpdesk.ticketFilter.ui.TicketFilterFormViewModel
import com.dorvalin.form.model.QueryHash
import com.dorvalin.ralrolor.backend.company.CompanyRepository
import com.dorvalin.ralrolor.backend.company.CompanyRepositoryImpl
import com.dorvalin.ralrolor.backend.ticketField.TicketFieldApi
import com.dorvalin.ralrolor.backend.ticketFilter.network.AutoCompleteApi
import com.dorvalin.ralrolor.backend.ticketResponse.repository.CompanyApi

class TicketFilterModule(
    private val filterId: String,
    private val tentativeQueryHashList: List<QueryHash>
) {
    fun provideAutoCompleteRepository(autoCompleteApi: AutoCompleteApi): SearchRepository2 =
        AutoCompleteSearchRepository(autoCompleteApi)

    fun provideTicketFormsRepository(ticketFieldApi: TicketFieldApi): TicketFormsRepository =
        TicketFormsRepositoryImpl(ticketFieldApi)

    /**
     * Every form built by one module instance shares the same filterId and tentativeQueryHashList
     * given to the constructor.
     */
    fun provideTicketFilterForm(
        loadFilterUseCase: LoadFilterUseCase,
        multiSelectFilterUseCase: MultiSelectFilterUseCase
    ) = TicketFilterForm(
        filterId,
        loadFilterUseCase,
        multiSelectFilterUseCase,
        tentativeQueryHashList
    )

    fun provideCompanyRepository(companyApi: CompanyApi): CompanyRepository = CompanyRepositoryImpl(companyApi)

    /**
     * The factory holds on to the form it is given, so the view model works on the form built
     * above rather than a fresh one.
     */
    fun provideViewModelFactory(
        application: Application,
        ticketFilterForm: TicketFilterForm
    ) = TicketFilterFormViewModel.Factory(
        application,
        ticketFilterForm
    )
}
