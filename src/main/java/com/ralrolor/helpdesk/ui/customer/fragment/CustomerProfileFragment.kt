/*
 * Shows a customer's profile as a read-only form, bound to an injected list of form fields and to
 * progress and error objects. Data reaches the view model by two routes: the
 * CustomerProfileResponse that newInstance stores in the arguments, read each time the view is
 * created, and sticky EventBus events received while the fragment is started. The view model's
 * LiveData then copies the fields, progress and errors into the bound objects.
 */
package com.ralrolor.helpdesk.ui.customer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus
import com.ralrolor.helpdesk.presentation.customer.RetryCustomerProfileLoad
import com.ralrolor.helpdesk.presentation.customer.ShowCustomerProfileError
import com.ralrolor.helpdesk.presentation.customer.ShowCustomerProfileForm
import com.ralrolor.helpdesk.databinding.FragmentCustomerProfileBinding
import app.di3.CustomerProfileModule
import com.bralelio.errors.ErrorUiState
import com.bralelio.errors.FdError
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.presentation.common.ObservableFlag
import com.ralrolor.helpdesk.presentation.company.uistate.CustomerProfileResponse
import com.ralrolor.helpdesk.presentation.customer.viewmodel.CustomerProfileViewModel
import com.ralrolor.helpdesk.replaceAll
import com.ralrolor.helpdesk.ui.common.fragment.LoggedInBaseFragment
import com.dorvalin.ralrolor.backend.FormField
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomerProfileFragment : LoggedInBaseFragment(), ErrorUiState.RetryHandler {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var items: ObservableArrayList<FormField>

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var progressState: ObservableFlag

    @Inject
    lateinit var errorState: ErrorUiState

    private lateinit var viewModel: CustomerProfileViewModel

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?) =
        run {
            // The overlay is applied to the theme before inflation so that the inflated form views
            // pick up its read-only attributes.
            requireContext().theme.applyStyle(R.style.ThemeOverlay_Form_ReadOnly, true)

            val binding: FragmentCustomerProfileBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_customer_profile,
                group,
                false
            )

            binding.items = items
            binding.errorState = errorState
            binding.progress = progressState

            // Observers are tied to the view lifecycle, so a recreated view registers fresh ones.
            // Each emission of form fields replaces the whole bound list.
            viewModel.getFormFields().observe(viewLifecycleOwner, { formFields ->
                items.replaceAll(formFields)
            })

            // A null progress value is not ignored: error() throws IllegalStateException.
            viewModel.getProgress().observe(viewLifecycleOwner, { progressVisible ->
                progressVisible?.let(progressState::setEnabled)
                    ?: error("Live data state cant be null!")
            })

            viewModel.getErrors().observe(viewLifecycleOwner, { error -> errorState.update(error) })

            // This runs after the observers are attached, so the values it sets on the view model
            // reach the bound list or error state.
            loadResponse()

            binding.root
        }

    private fun loadResponse() {
        // Missing arguments or a missing response set nothing. When hasMore is true the form
        // fields are used; when it is false the response's errorState is used. Both are cast, so a
        // value of another type throws ClassCastException.
        arguments?.let { bundle ->
            bundle.getParcelable<CustomerProfileResponse>(KEY_RESPONSE)?.also { response ->
                if (response.hasMore) {
                    viewModel.setFormFields(response.formFields as List<FormField>)
                } else {
                    viewModel.setError(response.errorState as FdError)
                }
            }
        }
    }

    override fun onStart() {
        // Registering delivers the latest posted ShowCustomerProfileError or
        // ShowCustomerProfileForm to the sticky subscribers below right away, and again on every
        // later start.
        eventBus.register(this)
        super.onStart()
    }

    override fun onClickRetry() {
        viewModel.refresh()
        // Besides refreshing the view model, the fragment asks over the bus for a reload. Results
        // posted as the two sticky events below are passed to the view model.
        eventBus.post(RetryCustomerProfileLoad())
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun showError(error: ShowCustomerProfileError) {
        viewModel.setError(error.error)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun showProfile(response: ShowCustomerProfileForm) {
        viewModel.setFormFields(response.formFields)
    }

    override fun onLoggedInCreated(bundle: Bundle?) {
        // If the logged-in component or its injector is null, inject is skipped and reading
        // factory below throws UninitializedPropertyAccessException.
        requireContext().let { context ->
            FdApplication.getInstance(context).getLoggedInComponent()?.let { component ->
                component.customerProfileInjector(CustomerProfileModule(this))?.inject(this)
            }
        }

        // onCreateView reads viewModel, so this method must run before the view is created.
        viewModel = ViewModelProvider(this, factory).get((CustomerProfileViewModel::class.java))
    }

    companion object {
        private const val KEY_RESPONSE = "RESPONSE"

        fun newInstance(customerProfileResponse: CustomerProfileResponse): Fragment = CustomerProfileFragment()
            .apply {
                arguments = Bundle().apply { putParcelable(KEY_RESPONSE, customerProfileResponse) }
            }
    }
}
